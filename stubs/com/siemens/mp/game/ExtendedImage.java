package com.siemens.mp.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.device.DeviceFactory;
import org.microemu.device.j2se.J2SEDeviceDisplay;

// ----------------------------------------------------------------------------				//
// Stand-in for the Siemens phone's ExtendedImage, written from the game's calls.				//
//																								//
// Wraps an image. blitToScreen draws it onto the phone's screen at once: in MicroEmulator		//
// the display image, at (x, y) of the canvas, whose origin is the paintable rectangle.		//
// ----------------------------------------------------------------------------				//

public class ExtendedImage
{
	final Image extendedImage;

	public ExtendedImage(Image image)
	{
		extendedImage = image;
	}

	public void blitToScreen(int x, int y)
	{
		J2SEDeviceDisplay display = (J2SEDeviceDisplay) DeviceFactory.getDevice().getDeviceDisplay();
		display.getDisplayImage().getGraphics().drawImage(extendedImage, x + display.getDisplayPaintable().x,
				y + display.getDisplayPaintable().y, Graphics.TOP | Graphics.LEFT);
	}
}

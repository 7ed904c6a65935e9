package com.siemens.mp.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// ----------------------------------------------------------------------------				//
// Stand-in for the Siemens phone's GraphicObjectManager, written from the game's calls.		//
//																								//
// Holds sprites and paints them into an image, in the order they were added.					//
// ----------------------------------------------------------------------------				//

public class GraphicObjectManager
{
	private Vector managerObjects = new Vector();

	public void addObject(Sprite sprite)
	{
		managerObjects.addElement(sprite);
	}

	public void deleteObject(Sprite sprite)
	{
		managerObjects.removeElement(sprite);
	}

	public void paint(Image image, int x, int y)
	{
		Graphics g = image.getGraphics();
		for (int i = 0; i < managerObjects.size(); i++)
			((Sprite) managerObjects.elementAt(i)).paint(g, x, y);
	}

	public void paint(ExtendedImage image, int x, int y)
	{
		paint(image.extendedImage, x, y);
	}
}

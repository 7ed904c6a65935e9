package com.siemens.mp.game;

import javax.microedition.lcdui.Graphics;

// ----------------------------------------------------------------------------				//
// Stand-in for the Siemens phone's Sprite, written from the game's calls.					//
//																								//
// One bit a pixel, rows of width/8 bytes, the leftmost pixel in the highest bit, the			//
// frames one after another. Where the mask bit is 1 the pixel is drawn, black for 1 and		//
// white for 0; where it is 0 nothing is drawn. A null mask draws every pixel.				//
// ----------------------------------------------------------------------------				//

public class Sprite
{
	private byte[]	spritePixels;
	private int		spritePixelOffset;
	private int		spriteWidth;
	private int		spriteHeight;
	private byte[]	spriteMask;
	private int		spriteMaskOffset;
	private int		spriteFrame = 0;
	private int		spriteX = 0;
	private int		spriteY = 0;

	public Sprite(byte[] pixels, int pixelOffset, int width, int height, byte[] mask, int maskOffset, int frames)
	{
		spritePixels = pixels;
		spritePixelOffset = pixelOffset;
		spriteWidth = width;
		spriteHeight = height;
		spriteMask = mask;
		spriteMaskOffset = maskOffset;
	}

	public void setPosition(int x, int y)
	{
		spriteX = x;
		spriteY = y;
	}

	public void setFrame(int frame)
	{
		spriteFrame = frame;
	}

	/**
	 * Draws the shown frame at the sprite's position, moved by x, y.
	 */
	void paint(Graphics g, int x, int y)
	{
		int frameStart = spriteFrame * spriteWidth / 8 * spriteHeight;
		for (int i = 0; i < spriteWidth * spriteHeight; i++)
		{
			// The width is a multiple of 8, so pixel i lies in byte i / 8 of the frame.
			int bit = 0x80 >> (i % 8);
			int b = frameStart + i / 8;
			if (spriteMask == null || (spriteMask[spriteMaskOffset + b] & bit) != 0)
			{
				g.setColor((spritePixels[spritePixelOffset + b] & bit) != 0 ? 0x000000 : 0xffffff);
				g.fillRect(spriteX + x + i % spriteWidth, spriteY + y + i / spriteWidth, 1, 1);
			}
		}
	}
}

/*
 * Helper routines for loading data and turning it into screen content. Raw bytes are read from a
 * named resource, and a byte buffer can be rendered through the com.siemens.mp.game sprite classes
 * into a standard Image. Keypad codes are mapped to the character printed on the key. The methods
 * share no state, so any of them may be called alone.
 */
package sollelix;

import com.siemens.mp.game.GraphicObjectManager;
import com.siemens.mp.game.Sprite;

import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Tools
{

    /**
     * Fills data with a single read from the stream opened by Connector. On any failure the
     * exception and a hint naming fileName are printed and data keeps its previous contents, so
     * the caller gets no exception.
     */
    public void ReadByteArray(byte data[], String fileName, int length)
    {
        try
        {
            InputStream inputStream = Connector.openInputStream(fileName);
            inputStream.read(data);
            inputStream.close();
        }
        catch(Exception exception)
        {
            System.out.println("Exception: ReadByteArray(): " + exception);
            System.out.println("File not found, please put " + fileName + " in the classpath.");
        }
    }

    public Image createImageWithSprite(byte data[], int width, int height)
    {
        // The manager is local, so each call builds a fresh one that holds only this sprite.
        GraphicObjectManager graphicObjectManager = new GraphicObjectManager();
        Sprite sprite = new Sprite(data, 0, width, height, null, 0, 1);
        graphicObjectManager.addObject(sprite);
        sprite.setPosition(0, 0);
        // The image is filled white first, so pixels the sprite does not set show as white in the
        // result.
        Image image = Image.createImage(width, height);
        Graphics g = image.getGraphics();
        g.setColor(0xffffff);
        g.fillRect(0, 0, width, height);
        g.setColor(0);
        graphicObjectManager.paint(image, 0, 0);
        return image;
    }

    /**
     * Maps the twelve Canvas keypad codes to their key character; for example, KEY_STAR gives "*".
     * Any other code returns an empty string.
     */
    public String getKeySymbol(int keyCode)
    {
        String symbol = new String("");
        switch(keyCode)
        {
        case Canvas.KEY_NUM0:
            symbol = "0";
            break;

        case Canvas.KEY_NUM1:
            symbol = "1";
            break;

        case Canvas.KEY_NUM2:
            symbol = "2";
            break;

        case Canvas.KEY_NUM3:
            symbol = "3";
            break;

        case Canvas.KEY_NUM4:
            symbol = "4";
            break;

        case Canvas.KEY_NUM5:
            symbol = "5";
            break;

        case Canvas.KEY_NUM6:
            symbol = "6";
            break;

        case Canvas.KEY_NUM7:
            symbol = "7";
            break;

        case Canvas.KEY_NUM8:
            symbol = "8";
            break;

        case Canvas.KEY_NUM9:
            symbol = "9";
            break;

        case Canvas.KEY_STAR:
            symbol = "*";
            break;

        case Canvas.KEY_POUND:
            symbol = "#";
            break;
        }
        return symbol;
    }
}

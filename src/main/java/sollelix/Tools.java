package sollelix;

import com.siemens.mp.game.GraphicObjectManager;
import com.siemens.mp.game.Sprite;

import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Tools
{

    public Tools()
    {
    }

    /**
     * Errors are printed, not thrown. A single read call may fill only part of data, and any bytes
     * not read keep their prior values.
     */
    public void ReadByteArray(byte data[], String s, int length)
    {
        try
        {
            InputStream inputstream = Connector.openInputStream(s);
            inputstream.read(data);
            inputstream.close();
        }
        catch(Exception exception)
        {
            System.out.println(String.valueOf((new StringBuffer("Exception: ReadByteArray(): ")).append(exception)));
            System.out.println(String.valueOf((new StringBuffer("File not found, please put ")).append(s).append(" in the classpath.")));
        }
    }

    /**
     * The image is filled white before the sprite is painted, so pixels the sprite leaves
     * uncovered stay white.
     */
    public Image createImageWithSprite(byte data[], int width, int height)
    {
        GraphicObjectManager graphicobjectmanager = new GraphicObjectManager();
        Sprite sprite = new Sprite(data, 0, width, height, null, 0, 1);
        graphicobjectmanager.addObject(sprite);
        sprite.setPosition(0, 0);
        Image image = Image.createImage(width, height);
        Graphics g = image.getGraphics();
        g.setColor(0xffffff);
        g.fillRect(0, 0, width, height);
        g.setColor(0);
        graphicobjectmanager.paint(image, 0, 0);
        return image;
    }

    /**
     * Maps the key codes for '0' to '9', '*' and '#' to the matching one-character string. Any
     * other code gives an empty string.
     */
    public String getKeySymbol(int keyCode)
    {
        String s = new String("");
        switch(keyCode)
        {
        case 48: // '0'
            s = "0";
            break;

        case 49: // '1'
            s = "1";
            break;

        case 50: // '2'
            s = "2";
            break;

        case 51: // '3'
            s = "3";
            break;

        case 52: // '4'
            s = "4";
            break;

        case 53: // '5'
            s = "5";
            break;

        case 54: // '6'
            s = "6";
            break;

        case 55: // '7'
            s = "7";
            break;

        case 56: // '8'
            s = "8";
            break;

        case 57: // '9'
            s = "9";
            break;

        case 42: // '*'
            s = "*";
            break;

        case 35: // '#'
            s = "#";
            break;
        }
        return s;
    }
}

package sollelix;

import com.siemens.mp.game.ExtendedImage;
import com.siemens.mp.game.GraphicObjectManager;
import com.siemens.mp.game.Sprite;

/**
 * Draws text in a 9-pixel-high bitmap font onto ExtendedImages. Each glyph is one frame of an
 * 8-pixel-wide sprite, and the pen then moves right by that glyph's own width, not by 8.
 */
public class FontHelvetica
{

	public static final String	PATH_FONT_IMAGE=new String("resource:sollelix\\font\\");
	private Sprite fontLetterCap; // All the letters of the alphabet, written in Capital
	private Sprite fontLetterSmall; // All the letters of the alphabet, written small
	private Sprite	fontNumber;	// Numbers
	private Sprite fontSpecCharac; // Specifics characters

	/**
	 * Width tables are indexed by sprite frame and give the advance in pixels. printCharacter and
	 * getWidth both read them, so a frame and its width must change together.
	 */
	private int fontCapWidth[]=new int[26];
	private int fontSmallWidth[]=new int[26];
	private int fontNumberWidth[]=new int[10];
	private int fontSpecCharacWidth[]=new int[10];

	public final static int fontHeight=9;

	private Tools fontTools = new Tools();
	// For the graph manager
	private GraphicObjectManager fontGraphManager = new GraphicObjectManager();
	
	public FontHelvetica()
	{
		// Initialization of the width of each letter of the alphabet
		fontCapWidth[0]=6;fontCapWidth[1]=6;fontCapWidth[2]=4;fontCapWidth[3]=5;fontCapWidth[4]=4;fontCapWidth[5]=4;
		fontCapWidth[6]=5;fontCapWidth[7]=5;fontCapWidth[8]=4;fontCapWidth[9]=5;fontCapWidth[10]=5;fontCapWidth[11]=4;
		fontCapWidth[12]=6;fontCapWidth[13]=5;fontCapWidth[14]=5;fontCapWidth[15]=5;fontCapWidth[16]=5;fontCapWidth[17]=5;
		fontCapWidth[18]=5;fontCapWidth[19]=4;fontCapWidth[20]=5;fontCapWidth[21]=5;fontCapWidth[22]=6;fontCapWidth[23]=5;
		fontCapWidth[24]=5;fontCapWidth[25]=4;
		fontSmallWidth[0]=5;fontSmallWidth[1]=5;fontSmallWidth[2]=4;fontSmallWidth[3]=5;fontSmallWidth[4]=5;fontSmallWidth[5]=4;
		fontSmallWidth[6]=5;fontSmallWidth[7]=5;fontSmallWidth[8]=2;fontSmallWidth[9]=3;fontSmallWidth[10]=4;fontSmallWidth[11]=2;
		fontSmallWidth[12]=6;fontSmallWidth[13]=5;fontSmallWidth[14]=5;fontSmallWidth[15]=5;fontSmallWidth[16]=5;fontSmallWidth[17]=4;
		fontSmallWidth[18]=5;fontSmallWidth[19]=3;fontSmallWidth[20]=5;fontSmallWidth[21]=5;fontSmallWidth[22]=6;fontSmallWidth[23]=4;
		fontSmallWidth[24]=5;fontSmallWidth[25]=5;	
		fontNumberWidth[0]=5;fontNumberWidth[1]=3;fontNumberWidth[2]=5;fontNumberWidth[3]=5;fontNumberWidth[4]=5;
		fontNumberWidth[5]=5;fontNumberWidth[6]=5;fontNumberWidth[7]=5;fontNumberWidth[8]=5;fontNumberWidth[9]=5;
		fontSpecCharacWidth[0]=2;fontSpecCharacWidth[1]=5;fontSpecCharacWidth[2]=2;fontSpecCharacWidth[3]=2;
		fontSpecCharacWidth[4]=4;fontSpecCharacWidth[5]=2;fontSpecCharacWidth[6]=2;fontSpecCharacWidth[7]=2;
		fontSpecCharacWidth[8]=4;fontSpecCharacWidth[9]=4;		
		
		// Each 8-pixel row is one byte, so a frame is 9 bytes: 26 frames x 9 = 234. The 90-byte
		// buffers below are 10 frames x 9.
		byte[] bytes_letter_cap = new byte[234];
		byte[] bytes_letter_small = new byte[234];
		byte[] bytes_letter_mask = new byte[234];
		
		// The mask is read first because both the capital and small letter sprites are built over
		// this one mask.
		fontTools.ReadByteArray(bytes_letter_mask, (PATH_FONT_IMAGE+"font_mask_letter.bin"), 234);
		
		// Load the characters on byte array
		fontTools.ReadByteArray(bytes_letter_cap, (PATH_FONT_IMAGE+"font_helv_az_cap.bin"), 234);		
		// Create tile sprites.
		fontLetterCap = new Sprite(bytes_letter_cap,0, 8, fontHeight, bytes_letter_mask, 0, 26);
		// Initialize the array
		fontTools.ReadByteArray(bytes_letter_small, (PATH_FONT_IMAGE+"font_helv_az_small.bin"), 234);		
		fontLetterSmall = new Sprite(bytes_letter_small,0, 8, fontHeight, bytes_letter_mask, 0, 26);
		// Dropping the local buffer references before System.gc() lets them be collected once
		// nothing else holds them.
		bytes_letter_mask = null;
		bytes_letter_cap = null;
		bytes_letter_small = null;
		

		byte[] bytes_number = new byte[90];
		byte[] bytes_spe_charac = new byte[90];
		byte[] bytes_number_mask = new byte[90];
		// load the number on the byte array
		fontTools.ReadByteArray(bytes_number_mask, (PATH_FONT_IMAGE+"font_mask_number.bin"), 90);
		fontTools.ReadByteArray(bytes_number, (PATH_FONT_IMAGE+"font_helv_09.bin"), 90);
		// Create tile sprites.
		fontNumber = new Sprite(bytes_number, 0, 8, fontHeight, bytes_number_mask, 0, 10);
		// Load the specifics characters on the byte array
		fontTools.ReadByteArray(bytes_spe_charac, (PATH_FONT_IMAGE+"font_helv_spec.bin"), 90);
		// Create tile sprites.
		fontSpecCharac = new Sprite(bytes_spe_charac, 0, 8, fontHeight, bytes_number_mask, 0, 10);
		// Let's free the memory		
		bytes_number = null;
		bytes_spe_charac = null;
		bytes_number_mask = null;
		System.gc();
	}

	/**
	 * Clears the first nbTextDisplay images, then writes text line i into image i. extImg and
	 * lowerLineInImg need at least nbTextDisplay entries.
	 */
	public void loadExtImg(ExtendedImage extImg[],int lowerLineInImg[],FormatedText text,int nbTextDisplay)
	{
		int counter1;
		int counter2;
		for(counter1=0;counter1<nbTextDisplay;counter1++)
		{ // In a first time, we initialize all of these extended images
			// 999 marks an image that holds no line. It stays on any image beyond the number of
			// text lines.
			lowerLineInImg[counter1]=999 ; // The number of lines is not define, the image was created, but it is not written
			// Just to be sure all of the images are blank
			for(counter2=0;counter2<12;counter2++)
			{
				fontSpecCharac.setPosition(counter2*8,0);
				fontSpecCharac.setFrame(9);
                // The manager holds only this sprite during paint, so glyphs drawn earlier are not
                // painted again.
                fontGraphManager.addObject(fontSpecCharac);
                fontGraphManager.paint(extImg[counter1],0, 0);
                fontGraphManager.deleteObject(fontSpecCharac);
				} 
			}
			// Puth the text in the images
		for(counter1=0;counter1<nbTextDisplay&&counter1<text.getNumberOfLine() ;counter1++)
		{ // If the array of strings is smaller, we don't want to be out of limits
			String str = text.getStr(counter1);
			int nbLetters=str.length();
			char letter;
			int posx=0, off=0;
			lowerLineInImg[counter1]=counter1;
			for (counter2=0;counter2<nbLetters;counter2++)
			{
				letter=str.charAt(counter2);
				off=printCharacter(extImg[counter1],letter,posx);
				// The pen advances by glyph width. For example, "Hi" puts H at 0 and i at 5,
				// because H is 5 wide.
				posx=posx+off;
			}
		} // end for
	}
	/**
	 * Print a character in an extended picture from its definitive position (or corner left high)
	 * The font characters have the same height (except these specifics characters), it isn't usefult to have as a setting
	 * the position y
	 * 
	 * @param extImg The extended picture in which we write
	 * @param letter The character we are going to write
	 * @param posx The begining of the character. Beware, it is NOT the middle !
	 * @return The True size of the letter 
	 */
	
	public int printCharacter(ExtendedImage extImg,char letter,int posx)
	{
		// Char codes map straight to frames: 'A' is 65, so 'C' gives frame 2, and 'a' is 97, '0'
		// is 48. Any character outside A-Z, a-z, 0-9 and the nine listed punctuation marks draws
		// frame 9.
		int pos=letter;
		if (letter>='A'&&letter<='Z')
		{ // Cap letter 
			pos=pos-65;
			fontLetterCap.setPosition(posx,0);
			fontLetterCap.setFrame(pos);
            fontGraphManager.addObject(fontLetterCap);
            fontGraphManager.paint(extImg,0, 0);
            fontGraphManager.deleteObject(fontLetterCap);
			return fontCapWidth[pos];
		}
		else if (letter>='a'&&letter<='z')
		{ // small letter
			pos=pos-97;
			fontLetterSmall.setPosition(posx,0);
			fontLetterSmall.setFrame(pos);
			fontGraphManager.addObject(fontLetterSmall);
            fontGraphManager.paint(extImg,0, 0);
            fontGraphManager.deleteObject(fontLetterSmall);
			return fontSmallWidth[pos];
		}
		else if (letter>='0'&&letter<='9')
		{ // We are writing numbers
			pos=pos-48;
			fontNumber.setPosition(posx,0);
			fontNumber.setFrame(pos);
            fontGraphManager.addObject(fontNumber);
            fontGraphManager.paint(extImg,0, 0);
            fontGraphManager.deleteObject(fontNumber);
			return fontNumberWidth[pos];
			}
			else
			{ // Specific characters; any other character uses the last frame
				switch(letter)
				{
				case '!':pos=0;break;
				case '?':pos=1;break;
				case ',':pos=2;break;
				case '.':pos=3;break;
				case '\"':pos=4;break;
				case '\'':pos=5;break;
				case ';':pos=6;break;
				case ':':pos=7;break;
				case '-':pos=8;break;
				default:pos=9;
				}
				fontSpecCharac.setPosition(posx,0);
				fontSpecCharac.setFrame(pos);
                fontGraphManager.addObject(fontSpecCharac);
                fontGraphManager.paint(extImg,0, 0);
                fontGraphManager.deleteObject(fontSpecCharac);
				return fontSpecCharacWidth[pos];
			}
	}
	/**
	 * Returns the width of the text (or rather the real size of a character)
	 * @param letter The character we wan't to know the width
	 * @return The real width
	 */
	public int getWidth(char letter)
	{
		// This mapping must stay the same as in printCharacter, or measured widths will not match
		// drawn ones.
		int pos=letter;
		if (letter>='A'&&letter<='Z')
		{
			pos=pos-65;
			return fontCapWidth[pos];
		}
		else if (letter>='a'&&letter<='z')
		{
			pos=pos-97;
			return fontSmallWidth[pos];
				
		}
		else if (letter>='0'&&letter<='9')
		{
			pos=pos-48;
			return fontNumberWidth[pos];
			}
			else
			{
				switch(letter)
				{
				case '!':pos=0;break;
				case '?':pos=1;break;
				case ',':pos=2;break;
				case '.':pos=3;break;
				case '\"':pos=4;break;
				case '\'':pos=5;break;
				case ';':pos=6;break;
				case ':':pos=7;break;
				case '-':pos=8;break;
				default:pos=9;
				}
				return fontSpecCharacWidth[pos];
			}
	}
	/**
	 * Allows to drop one list on the extended images. Granted, we will have to pass the whole list, but only the curved line will
	 * be displayed. To memorize, we have a int [] which is associated with the array of extended images, this int [] keeps somehow the corresponding
	 * between the position of the image in the array, and the lower line in the list.
	 * 
	 * @param image The array of images we are going to be used to drop
	 * @param lowerLineInImg An array remembering in which image which line is curved
	 * @param text All the lines
	 * @param dir In which direction we wan't to drop
	 * @param nbTextDisplay How many times the text has to be curved
	 */
	
	public void updateExtImg(ExtendedImage[] image,int[] lowerLineInImg,FormatedText text, char dir, int nbTextDisplay)
	{
		// Scrolls by one line and reuses images as a ring. Going down, the image with the lowest
		// line gets the line after the highest one. Otherwise the image with the highest line gets
		// the line before the lowest one. For example, images holding lines 4, 5, 6 scrolled 'D'
		// end up holding 7, 5, 6. On ties, the first index is kept.
		int highestImage=0,lowestImage=0,lineToDisplay,counter1,counter2;
		String str;
		for (counter1=1;counter1<nbTextDisplay;counter1++)
		{
			if (lowerLineInImg[counter1]<lowerLineInImg[lowestImage]) lowestImage=counter1;
		}
		for (counter1=1;counter1<nbTextDisplay;counter1++)
		{
			if (lowerLineInImg[counter1]>lowerLineInImg[highestImage]) highestImage=counter1;
		}
		// Is there anything to be displayed ?
		if ( (dir=='D'&&lowerLineInImg[highestImage]==text.getNumberOfLine()-1) ||
				lowerLineInImg[highestImage]==999 )
				// either the bottom of the text reaches the bottom, or nothing is written in
			return;
		if (dir=='U'&&lowerLineInImg[lowestImage]==0)	// Likewise, we are at the top of the list, we cannot go any higher
			return;
		if (dir=='D')		// We ask for a descent, then we will refresh the leave of image of lower level
		{
			lineToDisplay=lowestImage;
			str=text.getStr(lowerLineInImg[highestImage]+1);
			// The index table must be updated here, since the next call finds lowest and highest
			// from it.
			lowerLineInImg[lineToDisplay]=lowerLineInImg[highestImage]+1; 
		}
		else
		{
			lineToDisplay=highestImage;
			str=text.getStr(lowerLineInImg[lowestImage]-1);
			lowerLineInImg[lineToDisplay]=lowerLineInImg[lowestImage]-1;
			}
		// The image is wiped before redrawing so glyphs of the longer old line do not remain.
		for(counter2=0;counter2<12;counter2++)
		{ // Each image is gotted, and wipes her memory
			fontSpecCharac.setPosition(counter2*8,0);
			fontSpecCharac.setFrame(9);
            fontGraphManager.addObject(fontSpecCharac);
            fontGraphManager.paint(image[lineToDisplay],0, 0);
            fontGraphManager.deleteObject(fontSpecCharac);
        }
		// Photo emptied, we can now display the new one
		int nbLetters=str.length();
		char letter;
		int posx=0, off=0;
		for (counter2=0;counter2<nbLetters;counter2++)
		{
			letter=str.charAt(counter2);
			off=printCharacter(image[lineToDisplay],letter,posx);
			posx=posx+off;
		} // End for
	}

}

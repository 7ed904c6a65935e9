package sollelix;

/**
 * Holds text split into lines.
 *
 * The addString method receives a string in which each line is ended by a #,
 * for example "this phrase is too long # it must be cut #" adds the two lines
 *   "this phrase is too long " and
 *   " it must be cut "
 * Text after the last # is not added.
 *
 */

public class FormatedText
{

	/**
	 * Capacity starts at 10 and grows by 5 when full: 10, then 15, then 20.
	 */
	public final static int    INIT_NB_ITEM_IN_ARRAY = 10;
	public final static int    NB_ITEM_TO_ADD       = 5;
	public final static int     MAX_WIDTH_LINE_ON_SCREEN = 94;

											
	private String[]    strArray;
	private int         nbStrInArray;

	private int         maxNbStrInArray;

	public FormatedText()
	{
		empty();
	}

	// Removes all the lines
	public void empty()
	{
		strArray           = new String[INIT_NB_ITEM_IN_ARRAY];
		maxNbStrInArray    = INIT_NB_ITEM_IN_ARRAY;
		nbStrInArray       = 0;
	}

	// End of the phrase are defined by a #
	public void addString(String p_string)
	{
		// A null string throws before the try. A line must be at most 49 characters before its
		// '#'. A longer one overflows the 50-char buffer, the error is printed, lines already
		// added are kept, and the rest is dropped.
		int     k, l, stringSize;
		String  currentString;
		char[]  currentArray;

		stringSize   = p_string.length();
		currentArray = new char [50];

		try
		{
			k = l = 0;

			while( k < stringSize )
			{
				currentArray[l] = p_string.charAt(k);

				if( currentArray[l] == '#' )
				{
					currentString = new String(currentArray, 0, l);
					addStringInArray(currentString);
					// Set to -1 so the increment below restarts at 0. The '#' itself is left out
					// because the line takes only l characters.
					l = -1;
				} //End if
		
				k++;
				l++;
			} //End while
		}
		catch( Exception e )
		{
			System.out.println("Exception: FormatedText::addString(): "+e+"\n");
        }
    }

	
	// Add a string in the array and enlarge it if the array is full....
	private void addStringInArray(String p_string)
	{
		String[]    newArray;
		int         i;

		if( nbStrInArray >= maxNbStrInArray )
		{
			newArray = new String[maxNbStrInArray + NB_ITEM_TO_ADD];

			for( i = 0; i < maxNbStrInArray; i++ )
				newArray[i] = strArray[i];

			maxNbStrInArray += NB_ITEM_TO_ADD;
			strArray         = newArray;
		} //End if

		strArray[nbStrInArray] = p_string;
		nbStrInArray++;
	}

	public int getNumberOfLine()
	{
		return nbStrInArray;
	}              

	public void addBlankLine()
	{
		// A blank line counts as a line in getNumberOfLine.
		String  currentString = new String("");
		
		addStringInArray(currentString);
	}
	
	// If the line requested does not exist, the method will return null
	public String getStr(int p_lineID)
	{
		// An index at or past the count gives null. A negative index throws inside the try, which
		// is printed, and null is returned.
		String  returnString = null;
		
		try
		{
			if( p_lineID < nbStrInArray )
				returnString = strArray[p_lineID];
		}
		catch( Exception e )
		{
			System.out.println("Exception: FormatedText::getStr() : "+e+"\n");
		}

		return returnString;
	}

}

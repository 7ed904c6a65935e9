package sollelix;

public class SceneImage
{
	private String sceneImgFileName;	// The name and path
	private String sceneImgStr;			// What we are going to say on the image
	private int sceneImgNbCond;			// How many conditions
	private int[] sceneImgObject;       // The necessary objects
	private char[] sceneImgFlag;
	
	public SceneImage(String fileName,String str,int nbCond, int[] objects, char[] flags)
	{
		sceneImgFileName=fileName;
		sceneImgNbCond=nbCond;
		// The arrays are kept by reference, so later changes by the caller show up here.
		sceneImgObject=objects;
		sceneImgFlag=flags;
		// A null message becomes "", so getMessage never returns null.
		if (str==null)
				sceneImgStr=new String("");
		else
			sceneImgStr=str;			
	}
	
	/**
	 * @return Returns the name of the file
	 */
	public String getImage()
	{
		return sceneImgFileName;
	}
	/**
	 * @return Returns the string to be displayed in the picture
	 */
	
	public String getMessage()
	{
		return sceneImgStr;
	}
	
	/**
	 * @return Returns how many conditions the image has to be displayed
	 */
	public int getNbCondition()
	{
		return sceneImgNbCond;
	}
	/**
	 * @param pos Which place in the SCE chain to be read
	 * @return An OBJ returns a number, -1 if everything went wrong
	 */
	public int getObject(int pos)
	{
		// A bad position or null array is printed and gives -1.
		int obj=-1;
		try
		{
			obj=sceneImgObject[pos];
		}
		catch (Exception e)
		{
			System.out.println("Exception : Image::getObject() : "+e+"\n");
		}
		return obj;
	}
	/**
	 * @param pos The place in the SCE chain we wan't to read
	 * @return A char, is the OBJ requires or not
	 */
	public char getFlag(int pos)
	{
		// 'C' is neither NEED_OBJECT nor DONT_NEED_OBJECT, so Scene treats an unreadable flag as a
		// failed condition.
		char flag='C';
		try
		{
			flag=sceneImgFlag[pos];
		}
		catch (Exception e)
		{
			System.out.println("Exception : Image::getFlag() : "+e+"\n");
		}	
		return flag;
	}
}

package sollelix;

/**
 * An object for the inventory
 */
public class ItemInventory
{
	/**
	 * Both values are stored as given and never change afterwards.
	 */
	private String gameObjImgFileName;
	private String gameObjDescrip;
	
	public ItemInventory(String imgFileName, String objStr)
	{
		gameObjDescrip=objStr;
		gameObjImgFileName=imgFileName;
	}
	/**
	 * @return The name and path of the picture
	 */
	public String GetObjFileName()
	{
		return (gameObjImgFileName);
	}
	/**
	 * @return Returns a short description of the object
	 */
	public String GetDescrip()
	{
		return (gameObjDescrip);
	}
}

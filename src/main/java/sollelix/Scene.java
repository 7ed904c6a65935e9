package sollelix;

/**
 *	Object containing a scene. A scene must possess :						
 *	- A list of ImageScene to be displayed according to the situation...	
 *	- Orders that will be displayed according to the objects in Inventory   
 *	- ItemJeu objects that must feature in Inventory to move to next scene	
 **/
public class Scene
{
    /**
     * An add beyond these limits is printed and ignored.
     */
    public static final int MAX_IMAGE_BY_SCENE=3;
    public static final int MAX_ORDER_BY_SCENE=6;		
    public static final int MAX_OBJECT_BY_SCENE=2;		

    private SceneImage[]     sceneImg;              // Scene image on the basis on the objects     
    private SceneOrder[]     sceneOdr;              // Orders that will be linked to this scene
    /**
     * -1 marks an unused slot, so an id of -1 would end the duplicate scan in addObject.
     */
    private int[]        sceneObj;              // Identifiers of the objects to be provided for change of scene
    
    private int          sceneNbImg;            // Number of images    
    private int          sceneNbOdr;            // Number of orders   
    private int			 sceneNbObj;			// Number of required objects 
    private int			 sceneNbSelectedOrder;	// Selected orders -> acts like a filter

    public Scene()
	{
        int i;
        
        sceneImg=new SceneImage[MAX_IMAGE_BY_SCENE];
        sceneOdr=new SceneOrder[MAX_ORDER_BY_SCENE];
        sceneObj=new int[MAX_OBJECT_BY_SCENE];

        for( i = 0; i < MAX_IMAGE_BY_SCENE; i++ )
            sceneImg[i] = null;
        for( i = 0; i < MAX_ORDER_BY_SCENE; i++ )
            sceneOdr[i] = null;
        for( i = 0; i < MAX_OBJECT_BY_SCENE; i++ )
            sceneObj[i] = -1;
        
        sceneNbImg           = 0;
        sceneNbObj			 = 0;
        sceneNbOdr           = 0;
        sceneNbSelectedOrder = 0;
    }

    // Caution, the first image added will be the first checked for display
    // in case several images go jointly they will be checked in the order in which you are going to add them
    // Caution: no failsafe is added for the time being to ensure that no image is added more than once
	public void addImage(String pathName,int nbCond,int[] objects, char[] conditions, String str)
    {
        try
        {
            if( sceneNbImg >= MAX_IMAGE_BY_SCENE )
                throw( new Exception("No more available space for Image") );

            
            sceneImg[sceneNbImg++] = new SceneImage(pathName,str,nbCond,objects,conditions);
        }
        catch( Exception e )
        {
            System.out.println("Exception : Scene::addImage() : "+e+"\n");
        } 
    }

    // Caution, the first order added will be the first displayed on the player screen                                                 
    // Caution: no failsafe is added for the time being to ensure that no order is added more once
    public void addOrder(int orderId,int sceneDest, int key, int nbCond,int[] objects, char[] conditions)
    {
        try
        {
            if( sceneNbOdr >= MAX_ORDER_BY_SCENE )
            	throw( new Exception("No more available space for order") );

            sceneOdr[sceneNbOdr++] = new SceneOrder(orderId,sceneDest,key,nbCond,objects,conditions);
        }
        catch( Exception e )
        {
            System.out.println("Exception : Scene::addOrder() : "+e+"\n");
        }        
    }

    // Adds a required object; a duplicate or a full table is only reported
    public void addObject(int ITEM_ID)
    {
        int     i;
    
        try
        {
            // The duplicate scan stops at the first empty (-1) slot.
            for( i = 0; i < MAX_OBJECT_BY_SCENE  && sceneObj[i]!=-1 ; i++ )
            {
                if( sceneObj[i] == ITEM_ID )
                    throw( new Exception("Object is already in table") );
            }
        
            if( sceneNbObj >= MAX_OBJECT_BY_SCENE )
                throw( new Exception("No more available space for this objet") );

            sceneObj[sceneNbObj++] = ITEM_ID;
        }
        catch( Exception e )
        {
        	 System.out.println("Exception : addObject() : "+e+"\n");
        }
    }

    public SceneImage getSceneImage(int[] ownObjects,int nbObject)
    {
        // The first image in the order added that has no conditions, or meets all of them, is
        // returned. At least one image must match. Otherwise sceneImg[-1] throws outside the try.
        int imageIndex=-1,i,j;
        boolean satisfide;
        
        try
        {
        	for(i=0;i<sceneNbImg;i++)
        	{
        		// An image with no conditions is taken at once, so images added after it are never
        		// checked.
        		if (sceneImg[i].getNbCondition()==0)
        		{
        			imageIndex=i;
        			break;
        		}
        		satisfide=true;
        		for (j=0;j<sceneImg[i].getNbCondition();j++)
        		{
        			// A condition holds only if NEED_OBJECT finds the object owned, or
        			// DONT_NEED_OBJECT finds it absent. Any other flag fails.
        			if (!( (sceneImg[i].getFlag(j)==NEED_OBJECT&&ownObject(ownObjects,sceneImg[i].getObject(j),nbObject)) ||
        					(sceneImg[i].getFlag(j)==DONT_NEED_OBJECT&&!ownObject(ownObjects,sceneImg[i].getObject(j),nbObject)) ))
        					{
        				satisfide=false;
        				break;
        					}
        		}
        		if (satisfide)
        		{
        			imageIndex=i;
        			break;
        		}
        	}
        }
        catch( Exception e )
        {
        	 System.out.println("Exception : getSceneImage() : "+e+"\n");
        }
        return (sceneImg[imageIndex]);
    }

    // Returns all the orders and their destinations for a display
    // (to save the array from containing null, we re-build an array of orders)
    // Here, only the orders for which the conditions are OK are returned;
    // orders without any condition are always returned
    public SceneOrder[] getSceneOrder(int[] Items_ID,int nbObject)
    {
        SceneOrder[]     aSO;
        int     i,j;
        boolean satisfide;
        
        // The array is sized to all orders, so entries from getNbSelectedOrder() on are null. For
        // example, 4 orders with 2 passing give length 4, with [2] and [3] null.
        aSO = new SceneOrder[sceneNbOdr];
        // The selected count is reset on every call and describes only the latest result.
        sceneNbSelectedOrder = 0;

        try
        {
        	for(i=0;i<sceneNbOdr;i++)
        	{
        		if (sceneOdr[i].getNbCondition()!=0)
        		{
        			satisfide=true;
        			for (j=0;j<sceneOdr[i].getNbCondition();j++)
        			{
        				if (!( (sceneOdr[i].getFlag(j)==NEED_OBJECT&&ownObject(Items_ID,sceneOdr[i].getObject(j),nbObject)) ||
        						(sceneOdr[i].getFlag(j)==DONT_NEED_OBJECT&&!ownObject(Items_ID,sceneOdr[i].getObject(j),nbObject)) ))
        						{
        					satisfide=false;
        					break;
        						}
        			}
        			if (satisfide)
        			{
        				aSO[sceneNbSelectedOrder++] = new SceneOrder(sceneOdr[i]);
        			}
        		}
        		else
        		{
        			aSO[sceneNbSelectedOrder++] = new SceneOrder(sceneOdr[i]);
        		}
            }
        }
        catch( Exception e )
        {
        	 System.out.println("Exception : getSceneOrder() : "+e+"\n");
        }
        return aSO;
    }

    // Iterative search of a required object in the tables
    public boolean ownObject( int[] Items_ID, int ITEM_ID, int nbObject)
    {
        int i;
        boolean contains=false;
        
        // Only the first nbObject entries are searched. The loop does not stop early, and nbObject
        // above the array length throws.
        for( i = 0; i < nbObject; i++ )
    	{
            if( ITEM_ID == Items_ID[i] )
            {
            	contains=true;
            }
        }
        return contains;
    }

    public int getNbSelectedOrder()
	{
        return sceneNbSelectedOrder;
	}

    public int getNbOrder()
    {
        return sceneNbOdr;
    }

    public int getObject(int idObject)
	{
        return sceneObj[idObject];
	}

    public int getNbObject()
    {
        return sceneNbObj;
    }

	/**
	 * Condition flags stored in SceneImage and SceneOrder.
	 */
	public final static char NEED_OBJECT = 'A';
	public final static char DONT_NEED_OBJECT = 'B';
}

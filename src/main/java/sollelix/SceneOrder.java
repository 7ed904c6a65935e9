/*
 * Holds one scene order: a destination scene, a key and a count of conditions. Each condition is
 * an object number and a flag char stored at the same index of two parallel arrays. An order is
 * built from raw values or copied from another order, and is read only through getters that fall
 * back to defaults on a bad index.
 */
package sollelix;

public class SceneOrder
{

    /**
     * Keeps both arrays as given, so the new order shares them with the caller.
     */
    public SceneOrder(int sceneOrderIndex, int sceneOrderSceneDest, int sceneOrderKey, int sceneOrderNbCond, int sceneOrderObject[], char sceneOrderFlag[])
    {
        this.sceneOrderIndex = sceneOrderIndex;
        this.sceneOrderSceneDest = sceneOrderSceneDest;
        this.sceneOrderKey = sceneOrderKey;
        this.sceneOrderNbCond = sceneOrderNbCond;
        this.sceneOrderObject = sceneOrderObject;
        this.sceneOrderFlag = sceneOrderFlag;
    }

    /**
     * Deep-copies through the source's getters, so a source array shorter than its count gives -1
     * and 'C' in the copy for the missing slots. A count of zero or less leaves both arrays null.
     */
    public SceneOrder(SceneOrder sceneOrder)
    {
        sceneOrderIndex = sceneOrder.getOrder();
        sceneOrderSceneDest = sceneOrder.getSceneDest();
        sceneOrderKey = sceneOrder.getKey();
        sceneOrderNbCond = sceneOrder.getNbCondition();
        if(sceneOrderNbCond > 0)
        {
            sceneOrderObject = new int[sceneOrderNbCond];
            sceneOrderFlag = new char[sceneOrderNbCond];
            for(int i = 0; i < sceneOrderNbCond; i++)
            {
                sceneOrderObject[i] = sceneOrder.getObject(i);
                sceneOrderFlag[i] = sceneOrder.getFlag(i);
            }

        } else
        {
            sceneOrderObject = null;
            sceneOrderFlag = null;
        }
    }

    public int getOrder()
    {
        return sceneOrderIndex;
    }

    public int getSceneDest()
    {
        return sceneOrderSceneDest;
    }

    public int getKey()
    {
        return sceneOrderKey;
    }

    public int getNbCondition()
    {
        return sceneOrderNbCond;
    }

    /**
     * If the index is out of range or the array is null, this prints the exception and returns -1
     * instead of throwing.
     */
    public int getObject(int i)
    {
        int object = -1;
        try
        {
            object = sceneOrderObject[i];
        }
        catch(Exception exception)
        {
            System.out.println("Exception : Order::getObject() : " + exception + "\n");
        }
        return object;
    }

    /**
     * Uses the same fallback as getObject, but the default flag is 'C'.
     */
    public char getFlag(int i)
    {
        char flag = 'C';
        try
        {
            flag = sceneOrderFlag[i];
        }
        catch(Exception exception)
        {
            System.out.println("Exception : Order::getFlag() : " + exception + "\n");
        }
        return flag;
    }

    private int sceneOrderIndex;
    private int sceneOrderSceneDest;
    private int sceneOrderKey;
    private int sceneOrderNbCond;
    private int sceneOrderObject[];
    private char sceneOrderFlag[];
}

package sollelix;

/**
 * To encompass each order, of gather these in an object
 *
 */
public class Order
{
	/**
	 * The order text and its label flag are set once in the constructor.
	 */
	private String orderStr;
	private boolean orderPrintLabel;
	/**
	 * Creates an Order
	 * 
	 * @param order The order that will be displayed in the screen
	 * @param printLabel Is the command going to display the label or not ?
	 */
	public Order(String order,boolean printLabel)
	{
		orderStr=order;
		orderPrintLabel=printLabel;
	}
	
	public String getOrder()
	{
		return (orderStr);
	}
	
	public boolean printLabel()
	{
		return (orderPrintLabel);
	}
	
}

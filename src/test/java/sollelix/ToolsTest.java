/*
 * Tools.getKeySymbol turns digit, star and hash key codes into their character, and KEY_DOWN into
 * an empty string.
 */
package sollelix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ToolsTest
{
	@Test
	public void keyCodesGiveTheirSymbolsAndOthersNothing()
	{
		Tools tools = new Tools();
		for (char key : "0123456789*#".toCharArray())
			assertEquals(String.valueOf(key), tools.getKeySymbol(key));
		assertEquals("", tools.getKeySymbol(GameEngine.KEY_DOWN));
	}
}

/*
 * Tests FormatedText on its own, with no emulator: addString splits text at each '#', keeping the
 * spaces around it, and getNumberOfLine and getStr read the lines back.
 */
package sollelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * How text is cut into the lines the screens show.
 */
public class FormatedTextTest
{
	@Test
	public void linesEndAtHashAndTextAfterTheLastIsDropped()
	{
		FormatedText text = new FormatedText();
		text.addString("this phrase is too long # it must be cut #left over");
		assertEquals(2, text.getNumberOfLine());
		assertEquals("this phrase is too long ", text.getStr(0));
		assertEquals(" it must be cut ", text.getStr(1));
		// Past the last line getStr gives null rather than throwing.
		assertNull(text.getStr(2));
	}

	@Test
	public void theTextGrowsPastTenLines()
	{
		FormatedText text = new FormatedText();
		for (int i = 0; i < 12; i++)
			text.addString(i + "#");
		assertEquals(12, text.getNumberOfLine());
		assertEquals("11", text.getStr(11));
	}
}

package sollelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sollelix.GameEngine.*;
import static sollelix.Phone.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * The end key during a game, and the Exit command: the running game is saved and the MIDlet ends.
 */
public class ExitTest
{
	@Test
	public void theEndKeyOrExitSavesTheGameAndEndsTheMidlet() throws Exception
	{
		start();
		command(START_COMMAND_LABEL);
		press(KEY_NUM2);
		writeSave(0);
		game.keyPressed(KEY_EXIT);
		assertEquals(save(1), save());
		assertFalse(MIDletBridge.getCurrentMIDlet() instanceof Sollelix);
		// Started again, the MIDlet ends from its menu, where no game runs to be saved.
		game = null;
		start();
		assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Sollelix);
		command(EXIT_COMMAND_LABEL);
		assertEquals(save(1), save());
		assertFalse(MIDletBridge.getCurrentMIDlet() instanceof Sollelix);
	}
}

/*
 * Plays the game end to end through Phone. Each test sets its starting point with commands or by
 * writing a save file (the scene, the items, then -1). It presses keys with the pauses Phone
 * builds in, then checks the save file, the text lines, screen pixels, the command labels and the
 * tunes printed by the Melody stub. The MIDlet is started once and shared, so a test's end state
 * is the next test's start until @Before goes back to the main menu.
 */
package sollelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static sollelix.GameEngine.*;
import static sollelix.Phone.*;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * The jobs of the game, played through the MIDlet in MicroEmulator's headless host. Every test
 * starts at the main menu.
 */
public class SollelixTest
{
	/**
	 * The Melody stub prints the note count and tempo, so these lines tell the three tunes apart.
	 */
	static final String SPLASH_TUNE = "Melody of 28 notes at 132 BPM plays";
	static final String DEATH_TUNE = "Melody of 6 notes at 132 BPM plays";
	static final String WIN_TUNE = "Melody of 10 notes at 132 BPM plays";

	@Before
	public void atTheMainMenu() throws Exception
	{
		start();
		command(MAIN_COMMAND_LABEL);
		// Drops what earlier steps printed, so printed() in a test sees only that test's output.
		printed();
	}

	@Test
	public void startShowsTheMainMenuAndPlaysTheSplashTune() throws Exception
	{
		// printedAtStart was captured once, in the first start(), so it holds the launch output
		// whichever test runs first.
		assertTrue(printedAtStart.contains(SPLASH_TUNE));
		assertFalse(printedAtStart.contains("Exception"));
		assertFalse(printedAtStart.contains("File not found"));
		assertEquals(Arrays.asList(START_COMMAND_LABEL, LOAD_COMMAND_LABEL, EXIT_COMMAND_LABEL, HELP_COMMAND_LABEL,
				SOUND_OFF_COMMAND_LABEL), commands());
		// The blank splash art is white, and the menu draws no frame.
		assertFalse(black(0, 40));
	}

	@Test
	public void aResumeGoesOnWithTheSameGame() throws Exception
	{
		command(START_COMMAND_LABEL);
		press(KEY_NUM2);
		// Pausing and starting again must bring back the same canvas, without the splash tune.
		MIDletBridge.getMIDletAccess().pauseApp();
		MIDletBridge.getMIDletAccess().startApp();
		Thread.sleep(200);
		assertSame(game, MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent());
		press(KEY_NUM2);
		// Two presses of 2 from scene 0 reach scene 2, so the pause lost no progress.
		assertEquals(save(2), save());
		assertFalse(printed().contains(SPLASH_TUNE));
	}

	@Test
	public void newGameShowsSceneZeroAndSavesIt() throws Exception
	{
		command(START_COMMAND_LABEL);
		// A new game writes its save at once: scene 0, no items.
		assertEquals(save(0), save());
		// The menu leaves (0, 40) white; (50, 45) is black in the game view and white in help,
		// which is how later tests tell these screens apart.
		assertTrue(black(0, 40));
		assertTrue(black(50, 45));
		assertFalse(black(50, 20));
		assertEquals("You wake from a", lines().get(0));
		assertEquals("Next: Press key 2", lines().get(lines().size() - 1));
	}

	@Test
	public void aKeyFollowsItsOrderAndOthersDoNothing() throws Exception
	{
		command(START_COMMAND_LABEL);
		press(KEY_NUM2);
		assertEquals(save(1), save());
		// Key 1 has no order in scene 1, so the save keeps scene 1.
		press(KEY_NUM1);
		assertEquals(save(1), save());
		// Within 500 ms of the last press: dropped.
		game.keyPressed(KEY_NUM2);
		assertEquals(save(1), save());
		// press waits 550 ms first, so this press counts.
		press(KEY_NUM2);
		assertEquals(save(2), save());
	}

	@Test
	public void itemsAreHandedOutOnceAndOpenTheDoor() throws Exception
	{
		writeSave(11, KEY, MASK, SYRINGE);
		command(LOAD_COMMAND_LABEL);
		assertEquals("You could unlock the", lines().get(0));
		press(KEY_NUM2);
		// Key 2 changes nothing yet; later, once LIGHT is held, the same key leads on to scene 17.
		assertEquals(save(11, KEY, MASK, SYRINGE), save());
		press(KEY_NUM1);
		// Key 1 goes to scene 9 and appends LIGHT after the loaded items, keeping their order.
		assertEquals(save(9, KEY, MASK, SYRINGE, LIGHT), save());
		assertEquals("You find a powerful", lines().get(0));
		press(KEY_NUM3);
		assertEquals("You seems to be", lines().get(0));
		press(KEY_NUM1);
		// Back in scene 9, LIGHT is not handed out again, and the text opens with the choices.
		assertEquals(save(9, KEY, MASK, SYRINGE, LIGHT), save());
		assertEquals("1: Turn Left", lines().get(0));
		press(KEY_NUM3);
		press(KEY_NUM2);
		assertEquals(save(17, KEY, MASK, SYRINGE, LIGHT), save());
	}

	@Test
	public void aFatalChoicePlaysTheDeathTuneAndLeadsBack() throws Exception
	{
		// From scene 2, key 2 leads to scene 4, whose entry plays the death tune; key 2 again goes
		// back to scene 2.
		writeSave(2);
		command(LOAD_COMMAND_LABEL);
		printed();
		press(KEY_NUM2);
		assertEquals(save(4), save());
		assertTrue(printed().contains(DEATH_TUNE));
		press(KEY_NUM2);
		assertEquals(save(2), save());
	}

	@Test
	public void bothEndingsPlayTheWinTune() throws Exception
	{
		// Scene 18 with MASK leads to scene 22, and scene 44 leads to scene 45; both play the win
		// tune.
		writeSave(18, MASK);
		command(LOAD_COMMAND_LABEL);
		printed();
		press(KEY_NUM3);
		assertEquals(save(22, MASK), save());
		assertTrue(printed().contains(WIN_TUNE));
		writeSave(44);
		command(LOAD_COMMAND_LABEL);
		printed();
		press(KEY_NUM2);
		assertEquals(save(45), save());
		assertTrue(printed().contains(WIN_TUNE));
	}

	@Test
	public void upAndDownScrollWhileHeld() throws Exception
	{
		command(START_COMMAND_LABEL);
		// Each screen keeps its own array of shown line indices, so the same check works on all
		// three.
		assertScrolls("gameTextImageInfo");
		command(HELP_COMMAND_LABEL);
		assertScrolls("helpTextInfo");
		writeSave(7, MASK);
		command(LOAD_COMMAND_LABEL);
		press(KEY_NUM4);
		assertScrolls("invFormTextInfo");
	}

	/** The screen's line images remember which text line each shows; the lowest is the top line. */
	private void assertScrolls(String lineInImages) throws Exception
	{
		// After a 100 ms hold of down, the top line has moved and stays put once the key is
		// released.
		hold(KEY_DOWN, 100);
		int top = top(lineInImages);
		assertTrue(top > 0);
		Thread.sleep(200);
		assertEquals(top, top(lineInImages));
		hold(KEY_UP, 1000);
		assertEquals(0, top(lineInImages));
	}

	private int top(String lineInImages) throws Exception
	{
		// Starts high so that the smallest index read replaces it.
		int top = 999;
		for (int line : (int[]) field(lineInImages))
			top = Math.min(top, line);
		return top;
	}

	@Test
	public void inventoryBrowsesTheHeldItems() throws Exception
	{
		// Key 4 opens the inventory on the first of three items.
		writeSave(7, KNIFE, MOUSE, ROPE);
		command(LOAD_COMMAND_LABEL);
		press(KEY_NUM4);
		// The first item offers no Previous choice, and (50, 26) black is the item's picture.
		assertEquals(Arrays.asList("This is a standard", "kitchen knife.", "", "2: Next item", "3: Exit"), lines());
		assertTrue(black(50, 26));
		press(KEY_NUM2);
		assertEquals(Arrays.asList("", "1: Previous item", "2: Next item", "3: Exit"), lines().subList(4, 8));
		press(KEY_NUM2);
		press(KEY_NUM2);
		// Three presses of 2 from the first of three items end on the last one, which offers no
		// Next.
		assertEquals(Arrays.asList("", "1: Previous item", "3: Exit"), lines().subList(5, 8));
		press(KEY_NUM1);
		assertEquals("Just a defenseless", lines().get(0));
		// Key 3 leaves the inventory for the game view.
		press(KEY_NUM3);
		assertTrue(black(50, 45));
	}

	@Test
	public void emptyInventorySaysSo() throws Exception
	{
		writeSave(7);
		command(LOAD_COMMAND_LABEL);
		press(KEY_NUM4);
		// With no items, only the message and the exit choice are shown, and (50, 26) stays white.
		assertEquals(Arrays.asList("The inventory", "is empty", "", "3: Exit"), lines());
		assertTrue(black(0, 40));
		assertFalse(black(50, 26));
	}

	@Test
	public void helpReturnsToTheMenuOrTheGame() throws Exception
	{
		command(HELP_COMMAND_LABEL);
		assertEquals("Sollelix swoops you", lines().get(0));
		assertTrue(black(0, 40));
		assertFalse(black(50, 45));
		// Key 3 leaves help for where it was opened: the menu here, the game view after Start.
		press(KEY_NUM3);
		assertTrue(commands().contains(START_COMMAND_LABEL));
		command(START_COMMAND_LABEL);
		command(HELP_COMMAND_LABEL);
		press(KEY_NUM3);
		assertTrue(black(50, 45));
		assertEquals("You wake from a", lines().get(0));
	}

	@Test
	public void noTunePlaysWhileSoundIsOff() throws Exception
	{
		command(SOUND_OFF_COMMAND_LABEL);
		// The finally turns sound back on, so a failed assertion cannot leave the shared MIDlet
		// silent for later tests.
		try
		{
			assertTrue(commands().contains(SOUND_ON_COMMAND_LABEL));
			command(MAIN_COMMAND_LABEL);
			writeSave(2);
			command(LOAD_COMMAND_LABEL);
			press(KEY_NUM2);
			assertFalse(printed().contains("Melody"));
		}
		finally
		{
			command(SOUND_ON_COMMAND_LABEL);
		}
		assertTrue(commands().contains(SOUND_OFF_COMMAND_LABEL));
		command(MAIN_COMMAND_LABEL);
		// Going back to the main menu with sound on plays the splash tune again.
		assertTrue(printed().contains(SPLASH_TUNE));
	}

	@Test
	public void continueBringsBackTheSavedSceneAndItems() throws Exception
	{
		writeSave(13, LIGHT, SYRINGE);
		command(LOAD_COMMAND_LABEL);
		// Loading scene 13 hands out KEY, and the save lists it after the loaded items.
		assertEquals(save(13, LIGHT, SYRINGE, KEY), save());
		assertEquals("You stumble on some", lines().get(0));
		command(MAIN_COMMAND_LABEL);
		command(LOAD_COMMAND_LABEL);
		assertEquals(save(13, LIGHT, SYRINGE, KEY), save());
		// Loaded a second time, the scene does not give KEY again, so the text opens with the
		// choices.
		assertEquals("1: Turn Left", lines().get(0));
		// With no save file, Continue starts from scene 0.
		new File(PATH_SAVEGAME).delete();
		command(MAIN_COMMAND_LABEL);
		command(LOAD_COMMAND_LABEL);
		assertEquals(save(0), save());
	}

	@Test
	public void resumeAndMainMenuCommands() throws Exception
	{
		command(START_COMMAND_LABEL);
		command(HELP_COMMAND_LABEL);
		command(RESUME_COMMAND_LABEL);
		assertTrue(black(50, 45));
		assertTrue(commands().contains(MAIN_COMMAND_LABEL));
		command(MAIN_COMMAND_LABEL);
		assertFalse(black(0, 40));
		// Resume left help for the running game; back at the menu, Resume is no longer offered.
		assertFalse(commands().contains(RESUME_COMMAND_LABEL));
	}
}

package sollelix;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.device.DeviceFactory;
import org.microemu.device.j2se.J2SEDeviceDisplay;

/**
 * The phone of the tests: starts the MIDlet in MicroEmulator's headless host, once a test JVM,
 * and plays it as a player does, with commands and keys. It reads what the player gets: the
 * screen, the printed tunes and the save file (in the working directory, target/).
 */
class Phone
{
	static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	static String printedAtStart;
	static GameEngine game;

	static
	{
		final PrintStream console = System.out;
		System.setOut(new PrintStream(new FilterOutputStream(console) {
			public void write(int b) throws IOException
			{
				printed.write(b);
				console.write(b);
			}
		}, true));
	}

	static GameEngine start() throws Exception
	{
		if (game == null)
		{
			System.setProperty("java.awt.headless", "true");
			org.microemu.app.Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
					"--device", "org/microemu/device/default/siemens.xml", "sollelix.Sollelix"});
			// What setCurrent sets reaches getCurrent a little later: wait for the game's canvas.
			for (int i = 0; !(MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent() instanceof GameEngine); i++)
			{
				if (i == 100)
					throw new AssertionError("The game's canvas was not current 10 s after the start");
				Thread.sleep(100);
			}
			game = (GameEngine) MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent();
			Thread.sleep(300);
			printedAtStart = printed();
		}
		return game;
	}

	/** What was printed since the last call. */
	static String printed()
	{
		String s = printed.toString();
		printed.reset();
		return s;
	}

	static void command(String label) throws Exception
	{
		game.commandAction(new Command(label, Command.SCREEN, 0), game);
		Thread.sleep(200);
	}

	/** Presses and releases a key, after the 500 ms within which a press is dropped. */
	static void press(int keyCode) throws Exception
	{
		hold(keyCode, 0);
	}

	static void hold(int keyCode, int ms) throws Exception
	{
		Thread.sleep(550);
		game.keyPressed(keyCode);
		Thread.sleep(ms);
		game.keyReleased(keyCode);
		Thread.sleep(150);
	}

	/** Whether the pixel at (x, y) of the game's canvas is black. */
	static boolean black(int x, int y) throws Exception
	{
		J2SEDeviceDisplay display = (J2SEDeviceDisplay) DeviceFactory.getDevice().getDeviceDisplay();
		int[] pixel = new int[1];
		display.getDisplayImage().getRGB(pixel, 0, 1, x + display.getDisplayPaintable().x,
				y + display.getDisplayPaintable().y, 1, 1);
		return (pixel[0] & 0xffffff) == 0;
	}

	static List<String> commands() throws Exception
	{
		Method getCommands = Displayable.class.getDeclaredMethod("getCommands");
		getCommands.setAccessible(true);
		List<String> labels = new ArrayList<String>();
		for (Object command : (Vector<?>) getCommands.invoke(game))
			labels.add(((Command) command).getLabel());
		return labels;
	}

	/** The lines of text the current screen shows, read from the game: the blank art leaves them white. */
	static List<String> lines() throws Exception
	{
		FormatedText text = (FormatedText) field("gameFormatedText");
		List<String> lines = new ArrayList<String>();
		for (int i = 0; i < text.getNumberOfLine(); i++)
			lines.add(text.getStr(i));
		return lines;
	}

	static Object field(String name) throws Exception
	{
		Field field = GameEngine.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(game);
	}

	/** Writes a save of the scene and the items, as the game lays it out. */
	static void writeSave(int scene, int... items) throws Exception
	{
		FileOutputStream out = new FileOutputStream(GameEngine.PATH_SAVEGAME);
		out.write(saved(scene, items));
		out.close();
	}

	static byte[] saved(int scene, int... items)
	{
		byte[] save = new byte[GameEngine.SAVEGAME_SIZE];
		save[0] = (byte) scene;
		for (int i = 0; i < items.length; i++)
			save[i + 1] = (byte) items[i];
		save[items.length + 1] = -1;
		return save;
	}

	static String save() throws Exception
	{
		return Arrays.toString(Files.readAllBytes(Paths.get(GameEngine.PATH_SAVEGAME)));
	}

	static String save(int scene, int... items)
	{
		return Arrays.toString(saved(scene, items));
	}
}

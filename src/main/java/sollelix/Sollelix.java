package sollelix;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

// ----------------------------------------------------------------------------				//
// CLASS Java Sollelix																			//
//																								//
// Basic java Midlet. It starts the game engine.												//
//																								//
// ----------------------------------------------------------------------------				//

public class Sollelix extends MIDlet
{

	private Display sollelixDisplay;
	private GameEngine sollelixGame;

	// The font
	public FontHelvetica    sollelixFont;

	/**
	 * The task repaints the game every 30 ms, starting with no delay.
	 */
	private Timer	gameTimer = new Timer();
	private TimerTask_Game	gameTimerTask = new TimerTask_Game(this);

	protected void pauseApp()
	{
	}
	protected void startApp()
	{
		// A resume goes on with the game as it was paused
		if (sollelixGame != null)
			return;
		// Initialization of the midlet
		sollelixDisplay = Display.getDisplay(this);
		// Only the timer's repaints, started last, are sure to find sollelixFont and the loaded
		// resources in place.
		sollelixGame = new GameEngine(this);
		sollelixDisplay.setCurrent(sollelixGame);
		sollelixGame.repaint();
		// Initialization of the font
        sollelixFont = new FontHelvetica();
		 sollelixGame.loadRessources();
		// Starts the timer event that calls the game
		gameTimer.schedule(gameTimerTask, 0, 30);
	}

	protected void destroyApp(boolean unconditional)
	{
		gameTimer.cancel();
        sollelixDisplay.setCurrent(null);
        notifyDestroyed();
	}
	/*
	 *	------------------------------------------------------------------------	//
	 * CLASS TimerTask_Game 														//
	 *																				//
	 * Managed the forced repaint of Game engine every 30 ms 						//
	 *	------------------------------------------------------------------------	//
	 */
	public static class TimerTask_Game extends TimerTask 
	{

		private final Sollelix	sollelix;
		
		public TimerTask_Game(Sollelix parent)
		{
			sollelix = parent;
		}

	    /**
	     * This runs on the timer thread. repaint() only requests a paint.
	     */
	    public void run()
		{	    	
			sollelix.sollelixGame.repaint();
		}
	}
}

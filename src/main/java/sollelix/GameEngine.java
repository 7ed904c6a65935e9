/*
 * Runs a menu-driven adventure of pictures and text on a Siemens MIDP phone, as a Canvas that both
 * draws every screen and receives key and command events. loadRessources builds the scene graph,
 * order texts, item descriptions and tunes once. After that, commandAction switches between the
 * splash, help, inventory and game screens by setting gameScreenToPrint, and paint draws whatever
 * that state names. During play, keyPressed matches the key against the orders the current Scene
 * offers for the inventory, moves gamePlayerScene and calls loadScene, which picks the picture and
 * text, adds the scene's objects to the inventory and writes the save file. saveGame and loadGame
 * keep the scene number and inventory ids in a small device file.
 */
package sollelix;

import com.siemens.mp.game.ExtendedImage;
import com.siemens.mp.game.GraphicObjectManager;
import com.siemens.mp.game.MelodyComposer;
import com.siemens.mp.game.Sprite;
import com.siemens.mp.io.File;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameEngine extends Canvas implements CommandListener {

	/**
	 * Capacities of the fixed tables below: the first three size gameScene, gameObject and
	 * gameOrderList, and the three line counts size the scrolling text slots of the game, help and
	 * inventory screens.
	 */
	public final static int	NB_MAX_SCENE			=	48;
	public final static int	NB_MAX_OBJECT			=	10;
	public final static int	NB_MAX_ORDER			=	30;
	public final static int	NB_TEXT_LINE			=	3;
	public final static int	NB_HELP_LINE			=	8;
	public final static int	NB_INVENTORY_LINE		=	5;
	/**
	 * Each size constant is the byte count of a one-bit-per-pixel bitmap of the matching width and
	 * height: 104 × 80 / 8 = 1040, 40 × 25 / 8 = 125 and 96 × 44 / 8 = 528. The literal sizes in
	 * loadRessources follow the same rule.
	 */
	public final static int	SPLASH_SCREEN_SIZE		=	1040;
	public final static int	SPLASH_SCREEN_WIDTH		=	104;
	public final static int	SPLASH_SCREEN_HEIGHT	=	80;
	public final static int	IMAGE_OBJECT_SIZE		=	125;
	public final static int	IMAGE_OBJECT_WIDTH		=	40;
	public final static int	IMAGE_OBJECT_HEIGHT		=	25;
	public final static int	IMAGE_SIZE				=	528;
	public final static int	IMAGE_WIDTH				=	96;
	public final static int	IMAGE_HEIGHT			=	44;
	/**
	 * Outlines use SCREEN_WIDTH - 4 as their right edge, so the drawn frame spans x 0 to 97 and y
	 * 0 to 79.
	 */
	public final static int	SCREEN_WIDTH			=	101;
	public final static int	SCREEN_HEIGHT			=	80;
	/**
	 * Values of gameScreenToPrint, on which paint and keyPressed branch. Only commandAction
	 * changes the value, apart from the initial LOADING_SCREEN set in the constructor.
	 */
	public final static char	SPLASH_SCREEN		=	'S';
	public final static char	GAME_SCREEN			=	'G';
	public final static char	INVENTORY_SCREEN	=	'I';
	public final static char	LOADING_SCREEN		=	'L';
	public final static char	HELP_SCREEN			=	'H';
	
	//Gestion de l'inventaire
	public final static int GLOVE			= 0;
	/**
	 * Together with GLOVE above, these ids are the numbers stored in gamePlayerInventory and used
	 * as indexes into gameObject. Each must stay below NB_MAX_OBJECT, and saveGame narrows each
	 * one to a byte.
	 */
	public final static int KNIFE			= 1;
	public final static int MOUSE			= 2;
	public final static int ROPE			= 3;
	public final static int KEY				= 4;
	public final static int LIGHT			= 5;
	public final static int MASK			= 6;
	public final static int SYRINGE			= 7;	
	
	//Gestion de l'inventaire
	public final static int ZERO_OBJ	= 0;
	public final static int ONE_OBJ		= 1;
	public final static int TWO_OBJ		= 2;
	public final static int THREE_OBJ	= 3;
	public final static int FOUR_OBJ	= 4;	
	
	/**
	 * Operator codes passed to Scene.addImage and Scene.addOrder next to each required object id.
	 * Scene decides how they are tested against the inventory.
	 */
	public final static char	NEED_OBJECT			= 'A';
	public final static char	DONT_NEED_OBJECT	= 'B';
	public final static char	INVENTORY			= 'c';
	
	/**
	 * Raw key codes compared with the keyCode argument of keyPressed. The digit codes equal the
	 * character codes of '1' to '6', which is why initScene can give keys as chars: '2' equals 50.
	 */
	public final static int 	 		KEY_NUM1               = 49;
	public final static int 	 		KEY_NUM2               = 50;
	public final static int 	 		KEY_NUM3               = 51;
	public final static int 	 		KEY_NUM4               = 52;
	public final static int 	 		KEY_NUM5               = 53;
	public final static int 	 		KEY_NUM6               = 54;
	public final static int 	 		KEY_UP                 = -59;
	public final static int 	 		KEY_DOWN               = -60;
	public final static int 	 		KEY_EXIT               = -12;
	
	/**
	 * Length of the save record: one byte for the scene, one per inventory item and a -1
	 * terminator. A full 10-slot inventory therefore uses 12 of the 15 bytes.
	 */
	public final static int SAVEGAME_SIZE = 15;

	/**
	 * Resource folders for scene pictures, item pictures and splash bitmaps, plus the device file
	 * name that saveGame writes and loadGame reads.
	 */
	public final static String PATH_IMAGE_RESSOURCE    = new String("resource:sollelix\\res\\");
	public final static String PATH_IMAGE_OBJECT       = new String("resource:sollelix\\objects\\");
	public final static String PATH_IMAGE_SPLASHSCREEN = new String("resource:sollelix\\splashscreen\\");
	public final static String PATH_SAVEGAME		 	= new String("savegame_sollelix");


	/**
	 * Scene graph indexed by scene number. A destination of 99 in an order is not an index here;
	 * keyPressed reads it as the signal to open the inventory.
	 */
	private Scene			gameScene[] = new Scene[NB_MAX_SCENE];
	private ItemInventory	gameObject[] = new ItemInventory[NB_MAX_OBJECT];
	/**
	 * Order texts indexed by the order id given to addOrder. loadScene looks up each offered order
	 * here to get its label.
	 */
	private Order			gameOrderList[] = new Order[NB_MAX_ORDER];
	/**
	 * Buffer reused for every scene picture that loadScene reads, exactly IMAGE_SIZE bytes long.
	 */
	private byte			gameArrayByte[] = new byte[IMAGE_SIZE];
	/**
	 * Last key code pressed, cleared on release or when the press is debounced. paint reads it to
	 * scroll the text, so every repaint while UP or DOWN is still held scrolls one more time.
	 */
	private int				gameKeyPress = 0;
	private FormatedText	gameFormatedText = null;
	private Sollelix			gameApp = null;
	private Tools			gameTools = new Tools();
	/**
	 * gameTime is the time of the current press and gameTimeLastKey the time the last handled
	 * press finished. keyPressed drops any press that comes less than 500 ms after the latter.
	 */
	private long			gameTime = 0;
	private long			gameTimeLastKey = 0;
	/**
	 * Position shown on the inventory screen, kept between 0 and gamePlayerNbObject - 1 by
	 * keyPressed.
	 */
	private int				gameCurrentItem = 0;

	private char			gameScreenToPrint;
	/**
	 * Item ids the player holds, packed into the first gamePlayerNbObject slots with no
	 * duplicates.
	 */
	private int[]			gamePlayerInventory = new int [NB_MAX_OBJECT];
	/**
	 * Current scene number. A value of -1 means no game is in progress; commandAction sets it on
	 * Main Menu, and saveGame, keyPressed and the sound toggle test for it.
	 */
	private int				gamePlayerScene = 0;
	private int				gamePlayerNbObject = 0;
	/**
	 * Picture shown on the game and inventory screens. loadScene sets it to the scene picture, and
	 * loadItem replaces it with an item picture or null, so going back to play needs loadScene
	 * again, which the Resume path does.
	 */
	private Image			gameImage = null;
	private ExtendedImage	gameExtImgLoading;
	private Sprite			gameSpriteMenu;
	private Sprite			gameSpriteSplashScreen;
	private Sprite			gameSpriteCopywrite;
	private GraphicObjectManager 	gameGraphicObjectManager;
	private Image			gameImageSplashScreen;

	/**
	 * Frame counter that makes the menu hint blink on the splash screen.
	 */
	private byte			gameFlashMenu = 0;
	
	/**
	 * Line slots for each text screen. Each ExtendedImage holds one rendered line, and its Info
	 * entry, 999 until loaded, sets the order in which paint draws the slots.
	 */
	private ExtendedImage[]	gameTextImage = new ExtendedImage[NB_TEXT_LINE];
	private int[]			gameTextImageInfo = new int[NB_TEXT_LINE];
	private ExtendedImage[]	helpText = new ExtendedImage[NB_HELP_LINE];
	private int[]			helpTextInfo = new int[NB_HELP_LINE];
	private ExtendedImage[]	invFormText = new ExtendedImage[NB_INVENTORY_LINE];
	private int[]			invFormTextInfo = new int[NB_INVENTORY_LINE];
	
	/**
	 * When false, loadScene queues no tune and paint plays none. gameMusicToPlay holds a pending
	 * tune code, 'S', 'D' or 'W', until the next paint plays it and clears it.
	 */
	private boolean			gamePlaySound = true;
	private char			gameMusicToPlay = ' ';
	private MelodyComposer 	gameMelodySplash = new MelodyComposer();
	private MelodyComposer	gameMelodyDeath = new MelodyComposer();
	private MelodyComposer	gameMelodyWin = new MelodyComposer();
		
	public final static String EXIT_COMMAND_LABEL = "Exit";
	public final static String MAIN_COMMAND_LABEL = "Main Menu";
	public final static String START_COMMAND_LABEL = "New Game";
	public final static String LOAD_COMMAND_LABEL = "Continue Game";
	public final static String HELP_COMMAND_LABEL = "Help";
	public final static String RESUME_COMMAND_LABEL = "Resume Game";
	public final static String SOUND_ON_COMMAND_LABEL = "Turn Sound On";
	public final static String SOUND_OFF_COMMAND_LABEL = "Turn Sound Off";
	public final static String INVENTORY_COMMAND_LABEL = "Inventory";
	
	/**
	 * Each commandAction call removes every command and re-adds the ones it needs, so these fields
	 * must keep their identity. gameSoundCommand is the exception: it is replaced whenever its
	 * label must change.
	 */
	private Command gameMainCommand 		= new Command(MAIN_COMMAND_LABEL, Command.SCREEN, 0);
	private Command gameExitCommand 		= new Command(EXIT_COMMAND_LABEL, Command.SCREEN, 0);
	private Command gameLoadCommand 		= new Command(LOAD_COMMAND_LABEL, Command.SCREEN, 0);
	private Command gameHelpCommand 		= new Command(HELP_COMMAND_LABEL, Command.SCREEN, 0);
	private Command gameResumeCommand 		= new Command(RESUME_COMMAND_LABEL, Command.SCREEN, 0);
	private Command gameStartCommand 		= new Command(START_COMMAND_LABEL, Command.SCREEN, 0);
	private Command gameInventoryCommand 	= new Command(INVENTORY_COMMAND_LABEL, Command.SCREEN, 0);
	private Command gameSoundCommand 		= new Command(SOUND_OFF_COMMAND_LABEL, Command.SCREEN, 0);

	
	//
	// Constructor Method
	//
	
	public GameEngine(Sollelix parent) {
		// The screen starts as LOADING_SCREEN, so any paint before loadRessources switches to the
		// menu shows only the splash bitmap.
		gameApp = parent;
		gameScreenToPrint 						= LOADING_SCREEN;

		//Creation and initialization of the splashscreen
		gameGraphicObjectManager				= new GraphicObjectManager();
		// Off-screen mutable image that paint draws the splash sprites onto before copying it to
		// the display.
		gameImageSplashScreen					= Image.createImage(SPLASH_SCREEN_WIDTH, SPLASH_SCREEN_HEIGHT);
		byte[] gameSpriteSplashScreenArray = new byte[SPLASH_SCREEN_SIZE];
		gameTools.ReadByteArray(gameSpriteSplashScreenArray,
			PATH_IMAGE_SPLASHSCREEN + "loadingSplash.bin",  SPLASH_SCREEN_SIZE);
		// Single-frame sprite made from the 1040-byte splash bitmap, with no mask.
		gameSpriteSplashScreen					= new Sprite(gameSpriteSplashScreenArray, 0,
								SPLASH_SCREEN_WIDTH, SPLASH_SCREEN_HEIGHT, null, 0, 1);
		gameSpriteSplashScreenArray				= null;
	}
	

	//
	// Load method
	// Read the image file, assign value and display first screen
	//
	 
	public void loadRessources() {
		// Must run after the constructor and before any command or key event, because
		// commandAction, paint and loadScene use gameFormatedText, the tables and the text slots
		// created here.
		gameFormatedText = new FormatedText();

		//set to null all the game pointer
		for (int i = 0; i < NB_MAX_SCENE; i++)
			gameScene[i] = null;
		for (int i = 0; i < NB_MAX_OBJECT; i++)
			gameObject[i] = null;
		for (int i = 0; i < NB_MAX_ORDER; i++)
			gameOrderList[i] = null;
			
		//initialize the game with the different constructor
		initOrderList();
		// initOrderList fills all 30 order slots and initScene all 48 scenes. initObjectList fills
		// only the eight item ids, so gameObject slots 8 and 9 stay null.
		initObjectList();
		initScene();
		initMusic();
		
		//Load image which is displayed while loading
		byte gameLoadingByte[] = new byte[207];
		// The 207 bytes are 72 × 23 / 8, the one-bit bitmap of the 72 by 23 loading picture that
		// loadScene and loadItem show while they work.
		gameTools.ReadByteArray(gameLoadingByte, PATH_IMAGE_SPLASHSCREEN + "loading.bin", 207);
		gameExtImgLoading = new ExtendedImage(gameTools.createImageWithSprite(gameLoadingByte,
																					   72,
																					   23));
		gameLoadingByte								= null;


		
		// read the copywrite sprite file and mask
		byte[] gameSpriteCopywriteArray		= new byte[182];
		byte[] gameSpriteCopywriteMaskArray	= new byte[182];
		gameTools.ReadByteArray(gameSpriteCopywriteArray,
							PATH_IMAGE_SPLASHSCREEN + "copywrite.bin", 182);
		gameTools.ReadByteArray(gameSpriteCopywriteMaskArray,
							PATH_IMAGE_SPLASHSCREEN + "copywritemask.bin", 182);
		gameSpriteCopywrite					= new Sprite(gameSpriteCopywriteArray, 0,
								SPLASH_SCREEN_WIDTH, 14, gameSpriteCopywriteMaskArray, 0, 1);
		gameSpriteCopywriteArray			= null;
		gameSpriteCopywriteMaskArray		= null;

		
		// read the menu sprite file and mask
		byte[] gameSpriteMenuArray			= new byte[24];
		// The menu hint is 24 by 8 pixels, so its bitmap and its mask are 24 bytes each. paint
		// blinks it at (77, 67).
		byte[] gameSpriteMenuMaskArray		= new byte[24];
		gameTools.ReadByteArray(gameSpriteMenuArray,
							PATH_IMAGE_SPLASHSCREEN + "menu.bin", 24);
		gameTools.ReadByteArray(gameSpriteMenuMaskArray,
							PATH_IMAGE_SPLASHSCREEN + "menumask.bin", 24);
		gameSpriteMenu						= new Sprite(gameSpriteMenuArray, 0,
								24, 8, gameSpriteMenuMaskArray, 0, 1);
		gameSpriteMenuArray					= null;
		gameSpriteMenuMaskArray				= null;

			
		for (int	i = 0; i < NB_TEXT_LINE; i++) {
			// Each slot is one text line, 96 pixels wide and one font height tall. The starting
			// value 999 is what paint's smallest-first search sees until loadExtImg fills the
			// slots.
			gameTextImage[i] = new ExtendedImage(Image.createImage(IMAGE_WIDTH, FontHelvetica.fontHeight));
			gameTextImageInfo[i] = 999;
		}
		
		for (int	i = 0; i < NB_HELP_LINE; i++) {
			helpTextInfo[i] = 999;
			helpText[i] = new ExtendedImage(Image.createImage(IMAGE_WIDTH, FontHelvetica.fontHeight));
		}
		
		for (int	i = 0; i < NB_INVENTORY_LINE; i++) {
			invFormText[i] = new ExtendedImage(Image.createImage(IMAGE_WIDTH, FontHelvetica.fontHeight));
			invFormTextInfo[i] = 999;
		}
	
		// Entering the main menu screen
		commandAction(gameMainCommand, this);
	}


	//
	// commandAction method 
	//
	
	public void commandAction(Command command, Displayable displayable) {
		
		// Dispatches on the command label. The comparisons use ==, so they match only when
		// getLabel returns the same constant objects the commands were built with. loadRessources,
		// loadGame and keyPressed also call this method directly with their own commands to switch
		// screens.
		String label = command.getLabel();
		
		
		// Delete all the possible commands existing in current displayable canvas
		this.removeCommand(gameMainCommand);
		this.removeCommand(gameLoadCommand);
		// gameSoundCommand is recreated with a new label each time, so this removes the instance
		// added last. On the first call it is one the canvas does not hold, which removes nothing.
		this.removeCommand(gameSoundCommand);
		this.removeCommand(gameStartCommand);
		this.removeCommand(gameHelpCommand);
		this.removeCommand(gameExitCommand);
		this.removeCommand(gameResumeCommand);

		
		// Main Menu resets the player to no game in progress without saving, which leaves the file
		// written by the last loadScene for Continue Game. The 'S' code queues the splash tune for
		// the next paint.
		if(label == MAIN_COMMAND_LABEL) {
			this.addCommand(gameStartCommand);
			this.addCommand(gameLoadCommand);
			this.addCommand(gameExitCommand);
			this.addCommand(gameHelpCommand);

			if (gamePlaySound) {
				gameSoundCommand = new Command(SOUND_OFF_COMMAND_LABEL, Command.SCREEN, 0);
			} else {
				gameSoundCommand = new Command(SOUND_ON_COMMAND_LABEL, Command.SCREEN, 0);
			}
			this.addCommand(gameSoundCommand);
			this.setCommandListener(this);
			gameScreenToPrint = SPLASH_SCREEN;
			gamePlayerNbObject = 0;
			gamePlayerScene = -1;
			gameMusicToPlay = 'S';
		}
		else if (label == HELP_COMMAND_LABEL) {
			gameScreenToPrint = HELP_SCREEN;
			gameFormatedText.empty();
			// The help text replaces the scene text in the shared gameFormatedText. Resume later
			// rebuilds the scene text through loadScene.
			gameFormatedText.addString("Sollelix swoops you#into a fascinating#adventure! At the#bottom of each#screen, choices of#actions are available#to you, press the#key that matches the#action you want to#perform.#");
			gameFormatedText.addBlankLine();
			gameFormatedText.addString("Exit: Press key 3#");
			gameApp.sollelixFont.loadExtImg(helpText, helpTextInfo, gameFormatedText, NB_HELP_LINE);
		}

		else if (label == EXIT_COMMAND_LABEL) {
			// saveGame writes nothing while gamePlayerScene is -1, so exiting from the menu leaves
			// the save file as it was.
			saveGame();
			gameApp.destroyApp(false);
		}
            
        else if (label == SOUND_ON_COMMAND_LABEL || label == SOUND_OFF_COMMAND_LABEL) {
            if (label == SOUND_ON_COMMAND_LABEL) {
            	gamePlaySound = true;
            } else if (label == SOUND_OFF_COMMAND_LABEL) {
				gamePlaySound = false;
            }
            // Clearing the pending code keeps a queued tune from playing after a toggle. The
            // screen is not changed, and the commands rebuilt below depend only on whether a game
            // is in progress.
            gameMusicToPlay = ' '; 
            if (gamePlayerScene == -1) {
				this.addCommand(gameStartCommand);
            	this.addCommand(gameLoadCommand);
            } else {
            	this.addCommand(gameResumeCommand);
            	this.addCommand(gameMainCommand);
           	}         	
            this.addCommand(gameHelpCommand);
            this.addCommand(gameExitCommand);
			if (gamePlaySound) {
				gameSoundCommand = new Command(SOUND_OFF_COMMAND_LABEL, Command.SCREEN, 0);
			} else {
				gameSoundCommand = new Command(SOUND_ON_COMMAND_LABEL, Command.SCREEN, 0);
			}
			this.addCommand(gameSoundCommand);
			this.setCommandListener(this);
      
       	} else if (label == INVENTORY_COMMAND_LABEL) {
			// The inventory opens on its first item. keyPressed then steps through the list, and
			// key 3 goes back through Resume.
			gameScreenToPrint = INVENTORY_SCREEN;
			gameCurrentItem = 0;
			loadItem();
	    } else {
			// Every other label, meaning Resume, New Game and Continue Game, enters play with the
			// in-game command set.
			gameScreenToPrint = GAME_SCREEN;
			this.addCommand(gameResumeCommand);
			this.addCommand(gameHelpCommand);
			this.addCommand(gameMainCommand);
			this.addCommand(gameExitCommand);
			if (gamePlaySound) {
				gameSoundCommand = new Command(SOUND_OFF_COMMAND_LABEL, Command.SCREEN, 0);
			} else {
				gameSoundCommand = new Command(SOUND_ON_COMMAND_LABEL, Command.SCREEN, 0);
			}
			this.addCommand(gameSoundCommand);
			this.setCommandListener(this);
			
			// Continue Game reads the scene and inventory from the file. With no file, loadGame
			// calls this method with New Game, which loads scene 0, and on return the call below
			// loads scene 0 a second time. Resume keeps the current scene and inventory.
			if (label == LOAD_COMMAND_LABEL) {
				loadGame();
			} else if (label == START_COMMAND_LABEL) {
				gamePlayerNbObject = 0;
				gamePlayerScene = 0;
		   	}   
			// loadScene also writes the save file, so starting a New Game overwrites the previous
			// save with scene 0 and an empty inventory.
			loadScene(gamePlayerScene);
	   	}
	}
	
	//
	// paint method
	//
	
    public void paint(Graphics g) {

		// draw the empty rectangle to clear the screen
		g.setColor(0xffffff);
		// Clears the 101 by 80 area to white, then leaves black as the colour for the outlines
		// drawn later.
		g.fillRect(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
		g.setColor(0x0);
	
		//print loading screen
		if (gameScreenToPrint == LOADING_SCREEN) {
			// Each sprite is added, painted into the off-screen image and removed again, so the
			// manager never holds more than one object at a time.
			gameGraphicObjectManager.addObject(gameSpriteSplashScreen);
			gameSpriteSplashScreen.setPosition(0, 0);
			gameGraphicObjectManager.paint(gameImageSplashScreen, 0, 0);
			gameGraphicObjectManager.deleteObject(gameSpriteSplashScreen);
			g.drawImage(gameImageSplashScreen, 0, 0, Graphics.TOP | Graphics.LEFT);			
			return;
		}

		// print splash screen
		else if (gameScreenToPrint == SPLASH_SCREEN) { 
			gameGraphicObjectManager.addObject(gameSpriteSplashScreen);
			gameSpriteSplashScreen.setPosition(0, 0);
			gameGraphicObjectManager.paint(gameImageSplashScreen, 0, 0);
			gameGraphicObjectManager.deleteObject(gameSpriteSplashScreen);
			
			gameGraphicObjectManager.addObject(gameSpriteCopywrite);
			gameSpriteCopywrite.setPosition(0, 66);
			gameGraphicObjectManager.paint(gameImageSplashScreen, 0, 0);
			gameGraphicObjectManager.deleteObject(gameSpriteCopywrite);
			
			// Blink cycle: counts 0 to 6 show the menu hint and 7 to 15 hide it. At 15 the counter
			// is reset to 0 and then incremented, so later cycles show the hint for counts 1 to 6
			// and hide it for 7 to 15.
			if (gameFlashMenu < 7) {
				gameGraphicObjectManager.addObject(gameSpriteMenu);
				gameSpriteMenu.setPosition(77, 67);
				gameGraphicObjectManager.paint(gameImageSplashScreen, 0, 0);
				gameGraphicObjectManager.deleteObject(gameSpriteMenu);
			} else if (gameFlashMenu > 14) {
				gameFlashMenu = 0;
			}
			
			++gameFlashMenu;
			
			g.drawImage(gameImageSplashScreen, 0, 0, Graphics.TOP | Graphics.LEFT);			
		}
		
		//print game content
		else if (gameScreenToPrint == GAME_SCREEN) {
		
		// The text area starts at y 48, just below the 44-pixel picture drawn at y 1 and the
		// divider at y 45. The three lines, 10 pixels apart, land at 48, 58 and 68.
		int i = 0;
		int y = 48;

			//If user press down or up -> move text
		switch (gameKeyPress) {
			case KEY_DOWN:
				// Scrolling is handed to the font with 'D' or 'U'. It re-renders the line slots
				// and their Info values, which the search below then orders.
				gameApp.sollelixFont.updateExtImg(gameTextImage, gameTextImageInfo, gameFormatedText, 'D', NB_TEXT_LINE);
				break;
			case KEY_UP:
				gameApp.sollelixFont.updateExtImg(gameTextImage, gameTextImageInfo, gameFormatedText, 'U', NB_TEXT_LINE);
				break;
			default:
				break;
		}

		//Strategy that print the line (3 first line) which
		//ever inserted first
		for (int j = 1; j < NB_TEXT_LINE; j++)
			if (gameTextImageInfo[j] < gameTextImageInfo[i])
				i = j;

		// Draws from the slot with the smallest Info value onward and wraps past the last slot, so
		// slots used as a ring come out in order. Example: Info values {5, 3, 4} pick slot 1, and
		// slots 1, 2 and 0 are drawn at y 48, 58 and 68.
		for (int j = 0; j < NB_TEXT_LINE; j++) {
			gameTextImage[i].blitToScreen(2, y);
			y += 10;
			if (i == NB_TEXT_LINE - 1)
				i = 0;
			else
				i++;
		}

			// The picture, divider and frame are drawn through g after the text lines have been
			// blitted.
			g.drawImage(gameImage, 1, 1, Graphics.TOP | Graphics.LEFT);
			g.drawLine(0, 45, SCREEN_WIDTH - 4, 45);
			g.drawRect(0, 0, SCREEN_WIDTH - 4, SCREEN_HEIGHT - 1);
		}
		
		//print help screen
		else if (gameScreenToPrint == HELP_SCREEN) {
		
		int i = 0;
		// Help has no picture, so its eight lines start at y 2, 10 pixels apart, using the same
		// smallest-Info-first ring walk as the game screen.
		int y = 2;

			//If user press down or up -> move text
		switch (gameKeyPress) {
			case KEY_DOWN:
				gameApp.sollelixFont.updateExtImg(helpText, helpTextInfo, gameFormatedText, 'D', NB_HELP_LINE);
				break;
			case KEY_UP:
				gameApp.sollelixFont.updateExtImg(helpText, helpTextInfo, gameFormatedText, 'U', NB_HELP_LINE);
				break;
			default:
				break;
		}

		//Strategy that print the lines starting with whichever
		//was inserted first
		for (int j = 1; j < NB_HELP_LINE; j++)
			if (helpTextInfo[j] < helpTextInfo[i])
				i = j;

		for (int j = 0; j < NB_HELP_LINE; j++) {
			helpText[i].blitToScreen(2, y);
			y += 10;
			if (i == NB_HELP_LINE - 1)
				i = 0;
			else
				i++;
		}
 			g.drawRect(0, 0, SCREEN_WIDTH - 4, SCREEN_HEIGHT - 1);
		}
		
		//print inventory
		else if (gameScreenToPrint == INVENTORY_SCREEN) {
		
		int i = 0;
		int y = 2;

			//If user press down or up -> move text
		switch (gameKeyPress) {
			case KEY_DOWN:
				gameApp.sollelixFont.updateExtImg(invFormText, invFormTextInfo, gameFormatedText, 'D', NB_INVENTORY_LINE);
				break;
			case KEY_UP:
				gameApp.sollelixFont.updateExtImg(invFormText, invFormTextInfo, gameFormatedText, 'U', NB_INVENTORY_LINE);
				break;
			default:
				break;
		}

		//Strategy that print the lines starting with whichever
		//was inserted first
		for (int j = 1; j < NB_INVENTORY_LINE; j++)
			if (invFormTextInfo[j] < invFormTextInfo[i])
				i = j;

		// With an item picture, the text starts at y 29, below the 25-pixel picture at y 1 and the
		// divider at y 26. When gameImage is null (empty inventory), the text starts at the top.
		y = 29;
		if(gameImage == null)
			y=2;
		
		for (int j = 0; j < NB_INVENTORY_LINE; j++) {
			invFormText[i].blitToScreen(2, y);
			y += 10;
			if (i == NB_INVENTORY_LINE - 1)
				i = 0;
			else
				i++;
		}
		
		if (gameImage == null) {
			g.drawRect(0, 0, SCREEN_WIDTH - 4, SCREEN_HEIGHT - 1);
		} else {
			g.drawImage(gameImage, 1, 1, Graphics.TOP | Graphics.LEFT);
 			g.drawRect(0, 0, SCREEN_WIDTH - 4, SCREEN_HEIGHT - 1);
			g.drawLine(0, 26, SCREEN_WIDTH - 4, 26);
		}
		}
		
		// Tunes start here, not where they are chosen, so a code queued by commandAction or
		// loadScene plays on the next paint. The code is cleared only while sound is on.
		if (gamePlaySound) {
			if (gameMusicToPlay == 'D') {
				gameMelodyDeath.getMelody().play();
			} else if (gameMusicToPlay == 'W') {
				gameMelodyWin.getMelody().play();
			} else if (gameMusicToPlay == 'S') {
				gameMelodySplash.getMelody().play();
			}
			gameMusicToPlay = ' ';      
		}
     
	}
	
	//
	// loadScene method	
	//
	
	public void loadScene(int sceneNumber) {
		// Shows the loading picture, builds the picture and text for sceneNumber from the current
		// inventory, then picks up the scene's objects and saves. Objects are added only after the
		// image and orders are chosen, so on a first visit the choice still sees an inventory
		// without this scene's finds.
		String tempString = new String("");
	
		//Print loading screen
		gameExtImgLoading.blitToScreen(14, 28);
		//Start music
		if (gamePlaySound)		{
			// These are the scenes whose text in initScene describes the player's death, queuing
			// 'D', and the two ending scenes 22 and 45, queuing 'W'. Changes to the scene graph
			// must keep this list in step.
			if (sceneNumber == 4 || sceneNumber == 5 || sceneNumber == 21
				|| sceneNumber == 38 || sceneNumber == 40 ){
				gameMusicToPlay = 'D';

			}
			else if (sceneNumber == 22 || sceneNumber == 45 ){
				gameMusicToPlay = 'W';
			}
		}
		//Load the scene image
		SceneImage sceneImage = gameScene[sceneNumber].getSceneImage(gamePlayerInventory, gamePlayerNbObject);
		gameTools.ReadByteArray(gameArrayByte, PATH_IMAGE_RESSOURCE +
				sceneImage.getImage(), IMAGE_SIZE);
		// The 528 bytes are decoded as a 96 by 44 bitmap, which replaces gameImage.
		gameImage = gameTools.createImageWithSprite(gameArrayByte, IMAGE_WIDTH, IMAGE_HEIGHT);

		// Load the scene order
		SceneOrder sceneOrder[] = gameScene[sceneNumber].getSceneOrder(gamePlayerInventory, gamePlayerNbObject);
			
		// The text becomes the scene message, if there is one, followed by a blank line, then one
		// string per offered order.
		gameFormatedText.empty();
		
		//load the message if message length >0
		if (!sceneImage.getMessage().equals("")) {
			gameFormatedText.addString(sceneImage.getMessage());
			gameFormatedText.addBlankLine();
		}
		
		for (int i = 0; i < gameScene[sceneNumber].getNbSelectedOrder(); i++) {
			// Orders built with printLabel true get a key prefix from Tools.getKeySymbol. For
			// example, order 1 on key '2' becomes that key's symbol followed by ": Foward#". Order
			// 0 carries its own key hint and is added bare.
			if (gameOrderList[sceneOrder[i].getOrder()].printLabel() == true) {
				tempString = new StringBuffer(gameTools.getKeySymbol(sceneOrder[i].getKey())).append(": ").append(gameOrderList[sceneOrder[i].getOrder()].getOrder()).toString();
			} else {
				tempString = gameOrderList[sceneOrder[i].getOrder()].getOrder();
			}	
			gameFormatedText.addString(tempString);
		}
			
		gameApp.sollelixFont.loadExtImg(gameTextImage, gameTextImageInfo, gameFormatedText, NB_TEXT_LINE);
		
		// The loop stops at getNbObject or at the first -1 entry, whichever comes first. Repeated
		// ids are skipped by addObjectPlayerInventory, so revisiting a scene never grows the
		// inventory.
		for (int i = 0; i < gameScene[sceneNumber].getNbObject() && gameScene[sceneNumber].getObject(i) != -1; i++) 
			addObjectPlayerInventory(gameScene[sceneNumber].getObject(i));
		// Saving on every scene load is what lets Main Menu drop the game state while Continue
		// Game can still restore it.
		saveGame();
	}
	
	
	
	//
	// saveGame method	
	//
	
	public void saveGame() {
		// Record layout: byte 0 is the scene, then the inventory ids in order, then -1. Example:
		// scene 13 holding LIGHT and KEY writes 13, 5, 4, -1, then zeros up to 15 bytes.
		byte[] tmpSave = new byte[SAVEGAME_SIZE];
		final File file = new File();
		
		// Nothing is written while no game is in progress, so a visit to the menu never overwrites
		// the last save.
		if (gamePlayerScene != -1) {
			int i = 0;
			tmpSave[0] = ((byte) gamePlayerScene);
			for (i = 0; i < gamePlayerNbObject; i++)
				tmpSave[i+1] = ((byte) gamePlayerInventory[i]);
			tmpSave[i+1] = -1;
		
			try {
				int fd = file.open(PATH_SAVEGAME);
				// All 15 bytes are written each time, padding included. An exception from open,
				// write or close is only printed, and play continues.
				file.write(fd, tmpSave, 0, SAVEGAME_SIZE);
				file.close(fd);
		  } catch (Exception e) {
			System.out.println("Exception: saveGame(): " + e + "\n");
		  }
		}
		tmpSave = null;
		System.gc();
	}

	//
	// loadGame method	
	//
		
	public void loadGame() {
		// Restores gamePlayerScene and the inventory from the record saveGame writes. It does not
		// load the scene; the caller does that.
		byte[] tmpSave = new byte[SAVEGAME_SIZE];
		final File file = new File();

		try {
			// A negative result from exists counts as no save. The game then starts anew through
			// commandAction, and this method returns before reading.
			if (File.exists(PATH_SAVEGAME) < 0 ){
				commandAction(gameStartCommand, this );
				return;
				}
		} catch (Exception e) {
			System.out.println("Exception: loadGame(): " + e + "\n");
		}
		
		try{
			int fd = file.open(PATH_SAVEGAME); 
			file.read(fd, tmpSave, 0, SAVEGAME_SIZE); 
			file.close(fd);
		} catch (Exception e) {
			System.out.println("Exception: loadGame(): " + e + "\n");
		}
		
		// The scene fits in the first byte because scene numbers stay below 48.
		gamePlayerScene = tmpSave[0];
				
		int i = 1;
		gamePlayerNbObject = 0;
		
		// Copies ids until the -1 terminator. Example: bytes 13, 5, 4, -1 give scene 13, an
		// inventory of LIGHT then KEY, and a count of 2.
		while (tmpSave[i] != -1 && i < SAVEGAME_SIZE) {
			gamePlayerInventory[gamePlayerNbObject] = tmpSave[i];
			i++;
			gamePlayerNbObject++;
		}
			
		tmpSave = null;
		System.gc();
	}

	//
	// addObjectPlayerInventory method	
	//
	
	public void addObjectPlayerInventory (int inventoryItemIndex) {
		// Appends an item id unless it is already there, so the inventory stays free of duplicates
		// and in pickup order. initScene hands out only the eight item ids, so through this path
		// at most eight of the ten slots fill.
		boolean		flag = true;

		try {
			for  (int i = 0; i <	gamePlayerNbObject; i++) {
				if  (gamePlayerInventory[i]	== inventoryItemIndex) {
					flag = false;
					break;
				}
			}
			if (flag) {
				gamePlayerInventory[gamePlayerNbObject++] = inventoryItemIndex;
			}

		} catch (Exception e) {
			System.out.println("Exception : addObjectPlayerInventory() : " + e + "\n");
		}
	}
		

	/**************************************************************************
	**					Event Generated By Users							 **
	**************************************************************************/

	//
	// keyPressed method	
	//
	
	public void keyPressed(int keyCode) {
		// gameKeyPress is set before the debounce check so that paint can use it for scrolling. It
		// is cleared again if the press is dropped.
		gameKeyPress =	keyCode;
		gameTime = System.currentTimeMillis();
		
		// The hardware exit key saves only when a game is in progress, then destroys the app.
		if  (keyCode == KEY_EXIT) {
			if (gamePlayerScene != -1)
				saveGame();
			gameApp.destroyApp(false);
		}
		// A press within 500 ms of the last handled one is ignored. gameTimeLastKey is updated
		// only at the end of a handled press, so quick presses keep being measured against that
		// press.
		if  (gameTime - gameTimeLastKey <  500) {
			gameKeyPress =	0;
			return;
		}

		try {
            if (gameScreenToPrint == GAME_SCREEN) {
                // The order list is rebuilt from the inventory as it is now, which includes
                // objects loadScene added after building the list it displayed. The first order
                // whose key equals keyCode wins; char keys such as '2' compare equal to the digit
                // key codes.
                SceneOrder sceneOrder[] = gameScene[gamePlayerScene].getSceneOrder(gamePlayerInventory, gamePlayerNbObject);
                for (int i = 0; i < gameScene[gamePlayerScene].getNbSelectedOrder(); i++) {
                    if (sceneOrder[i].getKey() == keyCode) {
                        // Destination 99 opens the inventory instead of changing scene, so
                        // gamePlayerScene is kept for the Resume that follows.
                        if (sceneOrder[i].getSceneDest() == 99) {
                        	commandAction(gameInventoryCommand, this);
                        	break;
                        }	
                        gamePlayerScene = sceneOrder[i].getSceneDest();
                        loadScene(gamePlayerScene);
                        break;
                    }
                }
            }
			
            else if (gameScreenToPrint == HELP_SCREEN) {
                // On the help screen, key 3 returns to the menu when no game is running. Otherwise
                // it resumes, which reloads the current scene.
                if (gameTools.getKeySymbol(keyCode).equals("3")) {
                	if (gamePlayerScene == -1) {
                		commandAction(gameMainCommand, this);
                	} else {                              
                        commandAction(gameResumeCommand, this);                  
                	}
                }
            }
            
            else if (gameScreenToPrint == INVENTORY_SCREEN) {
               // Keys 1 and 2 move one item back or forward within 0 to gamePlayerNbObject - 1,
               // reloading the item only when the move is possible. Key 3 resumes play.
               if (gameTools.getKeySymbol(keyCode).equals("1") && gameCurrentItem != 0) {
               		gameCurrentItem--;
               		loadItem();
               } else if (gameTools.getKeySymbol(keyCode).equals("2") && gameCurrentItem < gamePlayerNbObject - 1) {
               		gameCurrentItem++;
               		loadItem();
               } else if (gameTools.getKeySymbol(keyCode).equals("3")) {
               		commandAction(gameResumeCommand, this);
               }
            }
			
			// Reached only when no exception was thrown, so a failed press does not restart the
			// debounce window.
			gameTimeLastKey = System.currentTimeMillis();


		} catch (Exception e) {
			System.out.println("Exception: keyPressed(): " + e + "\n");
		}
	}
	
	// keyReleased method	
	
	public void keyReleased(int keyCode) {
		// Clearing the key here stops paint from scrolling any further once the key is let go.
		gameKeyPress = 0;
	}


	//
	// loadItem method	
	//
	
	public void loadItem () {

	// itemIndex is read even when the inventory is empty, but it is used only inside the branch
	// for gamePlayerNbObject > 0.
	int	itemIndex = gamePlayerInventory[gameCurrentItem];
	boolean firstOption = true;
	
	//Print loading screen
		gameExtImgLoading.blitToScreen(14, 28);

		gameFormatedText.empty();
		
		//If there is an object
		if (gamePlayerNbObject > 0) {
				//Load the object image
				byte[] gameObjectByte = new byte[IMAGE_OBJECT_SIZE];
				// Item pictures are 40 by 25 bitmaps of 125 bytes. Each step reads one from
				// PATH_IMAGE_OBJECT and it replaces gameImage.
				gameTools.ReadByteArray(gameObjectByte, PATH_IMAGE_OBJECT +
						gameObject[itemIndex].GetObjFileName(), IMAGE_OBJECT_SIZE);
				gameImage = gameTools.createImageWithSprite(gameObjectByte, IMAGE_OBJECT_WIDTH,
										IMAGE_OBJECT_HEIGHT);

				gameFormatedText.empty();
				gameFormatedText.addString(gameObject[itemIndex].GetDescrip());
				// Only the moves that are possible are offered. Example with three items at
				// position 0: description, blank line, "2: Next item#", then "3: Exit#" with no
				// second blank line.
				if (gameCurrentItem > 0) {
					firstOption = addStringWithOnlyOneBlankLine(firstOption, "1: Previous item#");
				}
				if (gameCurrentItem < gamePlayerNbObject - 1) {
					firstOption = addStringWithOnlyOneBlankLine(firstOption, "2: Next item#");
				}
		} else {
			// A null picture tells paint to start the text at the top and to skip the divider.
			gameImage = null; 
			gameFormatedText.addString("The inventory#is empty#");	
		}
		firstOption = addStringWithOnlyOneBlankLine(firstOption, "3: Exit#");

		gameApp.sollelixFont.loadExtImg(invFormText, invFormTextInfo, gameFormatedText, NB_INVENTORY_LINE);

	}
	
	/**
	 * Adds a blank line only when firstOption is true, and always returns false. Passing the
	 * result along through successive calls puts one blank line before the first option and none
	 * between the rest.
	 */
	public boolean addStringWithOnlyOneBlankLine (boolean firstOption, String descrip) {
		if (firstOption == true)
			gameFormatedText.addBlankLine();
		gameFormatedText.addString(descrip);
		return false;	
	}
	
	/**************************************************************************
	**					Initialization of the game                       	 **
	**************************************************************************/

	//
	// initOrderList method
	//

	public void initOrderList(){
		
//				 Syntax:	  			 Text of the Order, is key displayed or not
		gameOrderList[	0] =	new Order("Next: Press key 2#", false);
		// The index is the order id used by addOrder, and the boolean decides whether loadScene
		// adds a key prefix. Order 0 is the only one without a prefix, because its text names key
		// 2 itself.
		gameOrderList[	1] =	new Order("Foward#", true);
		gameOrderList[	2] =	new Order("Turn Left#", true);
		gameOrderList[	3] =	new Order("Turn Right#", true);
		gameOrderList[	4] =	new Order("Turn Around#", true);
		gameOrderList[	5] =	new Order("Play again#", true);
		gameOrderList[	6] =	new Order("Inventory#", true);
		gameOrderList[	7] =	new Order("''Extract my brain#first!''#", true);
		gameOrderList[	8] =	new Order("''Extract my kidneys#first''#", true);
		gameOrderList[	9] =	new Order("I say nothing but I#yell for help!#", true);
		gameOrderList[	10] =	new Order("Blind him with the#light#", true);
		gameOrderList[	11] =	new Order("Stab him with the#syringe#", true);
		gameOrderList[	12] =	new Order("Pull the gas mask#over his face#", true);
		gameOrderList[	13] =	new Order("Slam the door in his#face#", true);
		gameOrderList[	14] =	new Order("Prick hime with the#syringue#", true);
		gameOrderList[	15] =	new Order("Try again#", true);
		gameOrderList[	16] =	new Order("Next#", true);
		gameOrderList[	17] =	new Order("Use the knife to#force the window open#", true);
		gameOrderList[	18] =	new Order("Tie the rope#", true);
		gameOrderList[	19] =	new Order("Close window and#turn right#", true);
		gameOrderList[	20] =	new Order("Close window and#turn left#", true);
		gameOrderList[	21] =	new Order("Close window and#turn around#", true);
		gameOrderList[	22] =	new Order("Put the gloves on#", true);
		gameOrderList[	23] =	new Order("Throw the knife at#the doctor#", true);
		gameOrderList[	24] =	new Order("Throw the knife at#the zombie#", true);
		gameOrderList[	25] =	new Order("Set the mouse free#on the floor#", true);
		gameOrderList[	26] =	new Order("Jump out of the#window#", true);
		gameOrderList[	27] =	new Order("Attack the doctor#with your bare hands#", true);
		gameOrderList[	28] =	new Order("Switch the light on#and off#", true);
		gameOrderList[	29] =	new Order("Push the table at the#doctor#", true);

	}
	
	//
	// initObjectList method
	//

	public void initObjectList() {

//										Source file name															displayedDescription
		gameObject[KEY  ] = new ItemInventory("key.bin", 		"Maybe it will let you#open doors.#");
		// Each entry pairs an item bitmap file under PATH_IMAGE_OBJECT with the description
		// loadItem shows. Entries are indexed by the item id constants, not in file order.
		gameObject[LIGHT] = new ItemInventory("light.bin", 		"The flashlight can#blind adversaries#from a distance.#");
		gameObject[MASK] = new ItemInventory("mask.bin", 		"This mask contains#an anesthetic and will#make your opponents#drowsy if you are#able to apply it to#their face.#");
		gameObject[SYRINGE] = new ItemInventory("syringe.bin", 	"The syringe is full of#a strong tranquilizer,#but it need a few#seconds to take#effets.#");
		gameObject[GLOVE] = new ItemInventory("gloves.bin", 	"These are sturdy#leather gloves that#could be very#resistant!#");
		gameObject[MOUSE] = new ItemInventory("mouse.bin", 		"Just a defenseless#mouse!  It looks as if#it wouldn't hurt a#fly, let alone a zombie#");
		gameObject[ROPE] = new ItemInventory("rope.bin", 		"A very thin but#extremely resistant#rope. It can#withstand a load of#400 pounds.#");
		gameObject[KNIFE] = new ItemInventory("knife.bin", 		"This is a standard#kitchen knife.#");
	}


	//
	// initScene method
	//
	
	public void initScene(){
	//Syntax:
	//gameScene[i] = new Scene();											// Initialize Scene object
	//.addImage(ImageFileName,											// Add one more image
	//		#of object to need,									//		Number object to need
	//		{List (array)of object to need},					//		List of object to need
	//		{operator for each item of the array},	//		Operator betwing the need and the check if present
	//		Message);																//				Description

	//gameScene[i].addOrder(Order Id (find in initOrderList()),				// Add one more order
	//		SceneDestination, 									//		Scene destination associated to the order
	//		KeyValue,											//		Key that triggers the order
	//		NumOfObjectToNeed,									//		Number of object to need to appear
	//		{List (array)of object to need},	 	//		List of object to need to appear
	//		{operator for each item of the array}	//		Operator betwing the need and the check if present 

		gameScene[0] = new Scene();
		// Scene 0 opens every new game. Like the other intro scenes up to 6, it offers only orders
		// with no item requirement.
		gameScene[0].addImage("screen1.bin",  0, null, null,
				"You wake from a"+
				"#hazy sleep. You are#tied to an operating#table from where you#can see two zombies#arguing about you:#''We must eat his#brain first!'', ''No,#his kidneys!'' What#an awful situation to#be in.  You realize#that you don't know#how you got here and#even who you are!#One thing's for sure#is that you will be#eaten soon if you#don't do something#quickly.#");
		// Order 0 on key '2' leads to scene 1. The char '2' is the key code 50 that keyPressed
		// compares against.
		gameScene[0].addOrder(0, 1, '2', 0, null, null);

		gameScene[1] = new Scene();
		gameScene[1].addImage("screen2.bin", 0, null, null,
				"Still groggy, you lift#your head up enough#to look around the#room. Some surgical#equipment lies on a#table - you can make#out a scalpel and an#electric circular saw.#The smell of burnt#electric cables wafts#from a wall socket.#The two zombies#return, still#discussing your fate.#");
		gameScene[1].addOrder(0, 2, '2', 0, null, null);

		gameScene[2] = new Scene();
		gameScene[2].addImage("screen3.bin", 0, null, null,
				"''Hey, he's awake!''#shouts the portly#zombie. ''And that#means we can hear#him scream. I like#hearing humans#screaming in agony!''#His slimmer zombie#companion agrees.#You're in trouble -#only your mouth can#save you now. What#do you say to the#zombies?#");
		// The three answers lead to scenes 3, 4 and 5. Scenes 4 and 5 are deaths whose only order,
		// "Play again" on key 2, returns to scene 2.
		gameScene[2].addOrder(7, 3, '1', 0, null, null);
		gameScene[2].addOrder(8, 4, '2', 0, null, null);
		gameScene[2].addOrder(9, 5, '3', 0, null, null);

		gameScene[3] = new Scene();
		gameScene[3].addImage("screen4a.bin", 0, null, null,
				"Grabbing the saw,#the zombie tries to#plug it into the outlet.#Suddenly, he starts#to shake and his#eyes look like they're#about to explode.  A#pungent smell fills the#air. You made the#right choice!!! The#zombie has#electrocuted himself!#His companion is now#trying to pull the saw#out of the wall outlet.#");
		gameScene[3].addOrder(16, 6, '2', 0, null, null);

		gameScene[4] = new Scene();
		gameScene[4].addImage("screen4b.bin", 0, null, null,
				"Bad move. You die#in great pain as the#zombies take out your#kidneys, spilling your#blood all over the#floor. Maybe you let#a vital clue pass you#by.#");
		gameScene[4].addOrder(5, 2, '2', 0, null, null);

		gameScene[5] = new Scene();
		gameScene[5].addImage("screen4b.bin", 0, null, null,
				"Bad move. Nobody#hear your screams#and you die in#hideous pain as the#zombies extract your#kidneys. Maybe you#let a vital clue pass#you by.#");
		gameScene[5].addOrder(5, 2, '2', 0, null, null);

		gameScene[6] = new Scene();
		gameScene[6].addImage("screen5.bin", 0, null, null,
				"Both zombies fall to#the floor. The table#crashes with you#down the stairs .#What a luck! One of#your handcuffs is#now broken off.#Awright! After a few#painful contortions,#you free yourself.#");
		gameScene[6].addOrder(16, 7, '2', 0, null, null);

		gameScene[7] = new Scene();
		gameScene[7].addImage("part_two_03.bin", 0, null, null,
				"You hear muffled#sounds behind you.#");
		gameScene[7].addOrder(1, 8, '2', 0, null, null);
		gameScene[7].addOrder(2, 10,'1', 0, null, null);
		gameScene[7].addOrder(3, 9, '3', 0, null, null);
		gameScene[7].addOrder(4, 11,'5', 0, null, null);
		// Order 6 with destination 99 is the inventory entry, which keyPressed catches before
		// treating 99 as a scene. It appears on key 4 in scenes 7 to 16 and 23 to 35.
		gameScene[7].addOrder(6, 99,'4', 0, null, null);


		gameScene[8] = new Scene();
		gameScene[8].addImage("part_two_06.bin", 0, null, null,
				"");
		gameScene[8].addOrder(1, 13, '2', 0, null, null);
		gameScene[8].addOrder(4, 12, '5', 0, null, null);
		gameScene[8].addOrder(6, 99, '4', 0, null, null);

		gameScene[9] = new Scene();
			// Two images set opposite operators on LIGHT: one carries the discovery message, the
			// other is silent. addObject below makes loadScene add LIGHT after the image has been
			// chosen.
			gameScene[9].addImage("part_two_04a.bin", 1, new int[]{LIGHT},
				new char[]{DONT_NEED_OBJECT}, "You find a powerful#flashlight!#");
			gameScene[9].addImage("part_two_04.bin", 1, new int[]{LIGHT},
				new char[]{NEED_OBJECT}, "");
		gameScene[9].addOrder(2, 7, '1', 0, null, null);
		gameScene[9].addOrder(3, 11,'3', 0, null, null);
		gameScene[9].addOrder(4, 10,'5', 0, null, null);
		gameScene[9].addOrder(6, 99,'4', 0, null, null);
		gameScene[9].addObject(LIGHT);

		gameScene[10] = new Scene();
			gameScene[10].addImage("part_two_01a.bin", 1, new int[]{SYRINGE},
				new char[]{DONT_NEED_OBJECT},"You find a syringe.#");
			gameScene[10].addImage("part_two_01.bin", 1, new int[]{SYRINGE},
				new char[]{NEED_OBJECT},"");
		gameScene[10].addOrder(2, 11, '1', 0, null, null);
		gameScene[10].addOrder(3, 7,  '3', 0, null, null);
		gameScene[10].addOrder(4, 9,  '5', 0, null, null);
		gameScene[10].addOrder(6, 99, '4', 0, null, null);
		gameScene[10].addObject(SYRINGE);
		
		gameScene[11] = new Scene();
				// Three images share one file and differ by their item conditions and message. The
				// forward order to scene 17 requires KEY, MASK, SYRINGE and LIGHT, all with
				// NEED_OBJECT.
				gameScene[11].addImage("part_two_02.bin", 1, new int[]{KEY},
					new char[]{DONT_NEED_OBJECT}, "You now stand in#front of a locked#door. You hear#footsteps; somebody#is behind that door.#You will need#everything you can#get to prepare for an#eventual fight.#Exploring the area#more fully will provide#some useful items.#First of all, to#proceed, you need a#key to open this door.#");
				gameScene[11].addImage("part_two_02.bin", 4,
												new int[]{KEY, MASK, SYRINGE, LIGHT},
												new char[]{NEED_OBJECT, NEED_OBJECT, NEED_OBJECT, NEED_OBJECT}, "You seems to be#ready to confront this#menace. Are you#ready?#");
			gameScene[11].addImage("part_two_02.bin", 1, new int[]{KEY},
				new char[]{NEED_OBJECT}, "You could unlock the#door but is that wise?#I don't think yet! You#might need some more#items to help you get#pass this creature.#");
		gameScene[11].addOrder(1, 17, '2', 4,
											   new int[]{KEY, MASK, SYRINGE, LIGHT},
											   new char[]{NEED_OBJECT, NEED_OBJECT, NEED_OBJECT, NEED_OBJECT});
		gameScene[11].addOrder(2, 9, '1', 0, null, null);
		gameScene[11].addOrder(3, 10, '3', 0, null, null);
		gameScene[11].addOrder(4, 7, '5', 0, null, null);
		gameScene[11].addOrder(6, 99, '4', 0, null, null);

		gameScene[12] = new Scene();
				gameScene[12].addImage("part_two_05.bin", 0, null, null,
					"");
		gameScene[12].addOrder(1, 11, '2', 0, null, null);
		gameScene[12].addOrder(4, 8, '5', 0, null, null);
		gameScene[12].addOrder(6, 99, '4', 0, null, null);

		gameScene[13] = new Scene();
				gameScene[13].addImage("part_two_09a.bin", 1, new int[]{KEY},
					new char[]{DONT_NEED_OBJECT}, "You stumble on some#dead and fried#zombies! Searching#their corpses, you#find a key.#");
					gameScene[13].addImage("part_two_09.bin", 1, new int[]{KEY},
					new char[]{NEED_OBJECT}, "");
		gameScene[13].addOrder(2, 14, '1', 0, null, null);
		gameScene[13].addOrder(3, 15, '3', 0, null, null);
		gameScene[13].addOrder(4, 16, '5', 0, null, null);
		gameScene[13].addOrder(6, 99, '4', 0, null, null);
		gameScene[13].addObject(KEY);

		gameScene[14] = new Scene();
				gameScene[14].addImage("part_two_07a.bin", 1, new int[]{MASK},
					new char[]{DONT_NEED_OBJECT}, "You find an#anesthetizing gas#mask.#");
					gameScene[14].addImage("part_two_07.bin", 1, new int[]{MASK},
					new char[]{NEED_OBJECT}, "");
		gameScene[14].addOrder(2, 16, '1', 0, null, null);
		gameScene[14].addOrder(3, 13, '3', 0, null, null);
		gameScene[14].addOrder(4, 15, '5', 0, null, null);
		gameScene[14].addOrder(6, 99, '4', 0, null, null);
		gameScene[14].addObject(MASK);

		gameScene[15] = new Scene();
				gameScene[15].addImage("part_two_10.bin", 0, null, null,
					"");
		gameScene[15].addOrder(2, 13, '1', 0, null, null);
		gameScene[15].addOrder(3, 16, '3', 0, null, null);
		gameScene[15].addOrder(4, 14, '5', 0, null, null);
		gameScene[15].addOrder(6, 99, '4', 0, null, null);

		gameScene[16] = new Scene();
				gameScene[16].addImage("part_two_08.bin", 0, null, null,
					"");
		gameScene[16].addOrder(1, 12, '2', 0, null, null);
		gameScene[16].addOrder(2, 15, '1', 0, null, null);
		gameScene[16].addOrder(3, 14, '3', 0, null, null);
		gameScene[16].addOrder(4, 13, '5', 0, null, null);
		gameScene[16].addOrder(6, 99, '4', 0, null, null);

		gameScene[17] = new Scene();
				gameScene[17].addImage("iscreen1.bin", 0, null, null,
					"Right on! The door#opens. A terrible#creature looms out of#the darkness: it is#huge and horrible!#There's no way you#can defeat it in a#hand-to-hand combat#- it'd crush you in no#time. You gotta think#a little harder. You#search in your#inventory to find#something to fight the#monster.#");
		// Each weapon is offered only under its own item condition. The outcomes 18, 19 and 20
		// lead on to each other, to the ending scene 22 or to the death scene 21.
		gameScene[17].addOrder(10, 18, '1', 1, new int[]{LIGHT},
															   new char[]{NEED_OBJECT});
		gameScene[17].addOrder(11, 19, '2', 1, new int[]{SYRINGE},
															   new char[]{NEED_OBJECT});
		gameScene[17].addOrder(12, 20, '3', 1, new int[]{MASK},
															   new char[]{NEED_OBJECT});

		gameScene[18] = new Scene();
				gameScene[18].addImage("iscreen2.bin", 0, null, null,
					"You managed to blind#the creature.#");
		gameScene[18].addOrder(13, 21, '1', 0, null, null);
		gameScene[18].addOrder(14, 19, '2', 1, new int[]{SYRINGE},
															   new char[]{NEED_OBJECT});
		gameScene[18].addOrder(12, 22, '3', 1, new int[]{MASK},
																	 new char[]{NEED_OBJECT});

		gameScene[19] = new Scene();
				gameScene[19].addImage("iscreen3.bin", 0, null, null,
					"The monster isn't#completely stunned -#it looks like the drug#takes longer than you#thought to take#effect. Quick! Find#another weapon in#your inventory. You#must not giving the#monster time to get its#energy back!#");
		gameScene[19].addOrder(13, 21, '1', 0, null, null);
		gameScene[19].addOrder(10, 22, '2', 1, new int[]{LIGHT},
															   new char[]{NEED_OBJECT});
		gameScene[19].addOrder(12, 22, '3', 1, new int[]{MASK},
															   new char[]{NEED_OBJECT});

		gameScene[20] = new Scene();
				gameScene[20].addImage("iscreen4.bin", 0, null, null,
					"Not quick enough!#The creature dodges#your attack and#strikes your hand.#Maybe you should do#something else before#you try to get so#near... Say, is that a#face?#");
		gameScene[20].addOrder(13, 21, '1', 0, null, null);
		gameScene[20].addOrder(10, 18, '2', 1, new int[]{LIGHT},
															   new char[]{NEED_OBJECT});
		gameScene[20].addOrder(12, 22, '3', 1, new int[]{MASK},
															   new char[]{NEED_OBJECT});

		gameScene[21] = new Scene();
				gameScene[21].addImage("iscreen5.bin", 0, null, null,
					"That was a bad#move. The monster#dodges your blow and#badly hits you in the#head. The last thing#you hear before#fading to darkness is#the sound of your#crushing skull.#");
		// "Try again" returns to scene 17 with the inventory unchanged.
		gameScene[21].addOrder(15, 17, '2', 0, null, null);

		gameScene[22] = new Scene();
				gameScene[22].addImage("iscreen6.bin", 0, null, null,
					"Well done!  You#managed to make the#monster falls with#noise. He now sleeps#deeply, so you can#approach him without#danger. You decide to#flee right up the#stairs to the door.#After some time, you#stumble on another#door. Everything is#silent and you start#shaking\u2026 It is fear,#cold or something#else? ... You will#know in Episode 2:#'THE DOCTOR'S#LABORATORY'#");
		// Scene 22 ends the first part and continues on key 2 into scene 23. loadScene queues the
		// 'W' tune when it arrives here.
		gameScene[22].addOrder(16, 23, '2', 0, null, null);
		
		gameScene[23] = new Scene();
				gameScene[23].addImage("part_four_04a.bin", 1, new int[]{KNIFE},
					new char[]{DONT_NEED_OBJECT}, "You're in front of#an elevator. Maybe#you should take a#closer look at it.#");
		gameScene[23].addImage("part_four_04.bin", 1, new int[]{KNIFE},
					new char[]{NEED_OBJECT}, "");
		gameScene[23].addOrder(1, 24, '2', 1, new int[]{KNIFE},
						   									 new char[]{DONT_NEED_OBJECT});
		gameScene[23].addOrder(2, 29, '1', 0, null, null);
		gameScene[23].addOrder(3, 28, '3', 0, null, null);
		gameScene[23].addOrder(4, 26, '5', 0, null, null);
		gameScene[23].addOrder(6, 99, '4', 0, null, null);

		gameScene[24] = new Scene();
				gameScene[24].addImage("part_four_06a.bin", 1, new int[]{KNIFE},
					new char[]{DONT_NEED_OBJECT}, "You discover, lying#on a metal table, a#mutilated corpse with#a knife planted in its#back. You suddenly#feel the urge to leave#this place.#");
		gameScene[24].addImage("part_four_06.bin", 1, new int[]{KNIFE},
					new char[]{NEED_OBJECT}, "You can't stand here#looking at this corpse#all day. It's bad for#your health.#");
		gameScene[24].addOrder(4, 25, '5', 0, null, null);
		gameScene[24].addOrder(6, 99, '4', 0, null, null);
		gameScene[24].addObject(KNIFE);


		gameScene[25] = new Scene();
				gameScene[25].addImage("part_four_05.bin", 0, null, null,
					"You look at the#elevator more closely,#but you can't find#any device controlling#it. Maybe its#mechanism is operated#by remote control...#");
		// Key 2 is registered twice with opposite KNIFE conditions, leading to 26 or 27. Scene 25
		// also hands out KNIFE through addObject, and keyPressed tests these orders after that
		// pickup.
		gameScene[25].addOrder(1, 26, '2', 1, new int[]{KNIFE},
															   new char[]{DONT_NEED_OBJECT});
		gameScene[25].addOrder(1, 27, '2', 1, new int[]{KNIFE},
															   new char[]{NEED_OBJECT});
		gameScene[25].addOrder(4, 24, '5', 0, null, null);
		gameScene[25].addOrder(6, 99, '4', 0, null, null);
		gameScene[25].addObject(KNIFE);

		gameScene[26] = new Scene();
				gameScene[26].addImage("part_four_01.bin", 0, null, null,
					"The door is blocked#");
		gameScene[26].addOrder(2, 28, '1', 0, null, null);
		gameScene[26].addOrder(3, 29, '3', 0, null, null);
		gameScene[26].addOrder(4, 23, '5', 0, null, null);
		gameScene[26].addOrder(6, 99, '4', 0, null, null);

		gameScene[27] = new Scene();
				gameScene[27].addImage("part_four_01.bin", 0, null, null,
					"The door is blocked.#You hear the elevator#doors close behind#you. That's not a#good sign. You#wonder if someone's#going to come in that#way.#");
		gameScene[27].addOrder(2, 28, '1', 0, null, null);
		gameScene[27].addOrder(3, 29, '3', 0, null, null);
		gameScene[27].addOrder(4, 23, '5', 0, null, null);
		gameScene[27].addOrder(6, 99, '4', 0, null, null);

		gameScene[28] = new Scene();
				gameScene[28].addImage("part_four_02a.bin", 1, new int[]{GLOVE},
					new char[]{DONT_NEED_OBJECT}, "You see a pair of#sturdy leather gloves#that could be very#resistant!#");
		gameScene[28].addImage("part_four_02.bin", 1, new int[]{GLOVE},
					new char[]{NEED_OBJECT}, "");
		gameScene[28].addOrder(2, 23, '1', 0, null, null);
		gameScene[28].addOrder(3, 26, '3', 0, null, null);
		gameScene[28].addOrder(4, 29, '5', 0, null, null);
		gameScene[28].addOrder(6, 99, '4', 0, null, null);
		gameScene[28].addObject(GLOVE);

		gameScene[29] = new Scene();
				gameScene[29].addImage("part_four_03.bin", 0, null, null,
					"");
		gameScene[29].addOrder(1, 30, '2', 0, null, null);
		gameScene[29].addOrder(2, 26, '1', 0, null, null);
		gameScene[29].addOrder(3, 23, '3', 0, null, null);
		gameScene[29].addOrder(4, 28, '5', 0, null, null);
		gameScene[29].addOrder(6, 99, '4', 0, null, null);

		gameScene[30] = new Scene();
				gameScene[30].addImage("part_four_09a.bin", 1, new int[]{MOUSE},
					new char[]{DONT_NEED_OBJECT}, "You notice something#moving on the#operating table, but#it's too dark to see#anything clearly. You#turn on the lamp and#... Man, how scary is#that thing - it's#running and squealing#all over the room! It#is just a mouse, but#it doesn't seem to#like the light at all!#");
		gameScene[30].addImage("part_four_09.bin", 1, new int[]{MOUSE},
					new char[]{NEED_OBJECT}, "");
		gameScene[30].addOrder(2, 32, '1', 0, null, null);
		gameScene[30].addOrder(3, 33, '3', 0, null, null);
		gameScene[30].addOrder(4, 31, '5', 0, null, null);
		gameScene[30].addOrder(6, 99, '4', 0, null, null);
		gameScene[30].addObject(MOUSE);

		gameScene[31] = new Scene();
				gameScene[31].addImage("part_four_08.bin", 0, null, null,
					"");
		gameScene[31].addOrder(1, 28, '2', 0, null, null);
		gameScene[31].addOrder(2, 33, '1', 0, null, null);
		gameScene[31].addOrder(3, 32, '3', 0, null, null);
		gameScene[31].addOrder(4, 30, '5', 0, null, null);
		gameScene[31].addOrder(6, 99, '4', 0, null, null);

		gameScene[32] = new Scene();
				gameScene[32].addImage("part_four_07a.bin", 1, new int[]{ROPE},
					new char[]{DONT_NEED_OBJECT}, "You find a rope. It#is very thin but#extremely resistant.#");
		gameScene[32].addImage("part_four_07.bin", 1, new int[]{ROPE},
					new char[]{NEED_OBJECT}, "");
		gameScene[32].addOrder(2, 31, '1', 0, null, null);
		gameScene[32].addOrder(3, 30, '3', 0, null, null);
		gameScene[32].addOrder(4, 33, '5', 0, null, null);
		gameScene[32].addOrder(6, 99, '4', 0, null, null);
		gameScene[32].addObject(ROPE);

		gameScene[33] = new Scene();
				gameScene[33].addImage("part_four_10.bin", 0, null, null,
					"");
		// Key 6 is used only in the window steps 33 to 35, and each step needs the next item:
		// KNIFE, then ROPE, then GLOVE.
		gameScene[33].addOrder(17, 34, '6', 1, new int[]{KNIFE},
															   new char[]{NEED_OBJECT});
		gameScene[33].addOrder(2, 30, '1', 0, null, null);
		gameScene[33].addOrder(3, 31, '3', 0, null, null);
		gameScene[33].addOrder(4, 32, '5', 0, null, null);
		gameScene[33].addOrder(6, 99, '4', 0, null, null);

		gameScene[34] = new Scene();
				gameScene[34].addImage("part_four_10a.bin", 0, null, null,
					"You manage to force#the door open using#the knife. Awright!#You take a look#outside and realize#you're 50 feet off#the ground. It's#impossible to jump#out the window. If#only you had#something to get you#out of there!#");
		gameScene[34].addOrder(18, 35, '6', 1, new int[]{ROPE},
														   new char[]{NEED_OBJECT});
		gameScene[34].addOrder(19, 30, '1', 0, null, null);
		gameScene[34].addOrder(20, 31, '3', 0, null, null);
		gameScene[34].addOrder(21, 32, '5', 0, null, null);
		gameScene[34].addOrder(6, 99, '4', 0, null, null);
		
		gameScene[35] = new Scene();
				gameScene[35].addImage("part_four_10a.bin", 0, null, null,
					"You tie the rope#around one of the#decorational poles to#one side of the#window.#");
		gameScene[35].addOrder(22, 36, '6', 1, new int[]{GLOVE},
														   new char[]{NEED_OBJECT});
		gameScene[35].addOrder(19, 30, '1', 0, null, null);
		gameScene[35].addOrder(20, 31, '3', 0, null, null);
		gameScene[35].addOrder(21, 32, '5', 0, null, null);
		gameScene[35].addOrder(6, 99, '4', 0, null, null);

		gameScene[36] = new Scene();
				gameScene[36].addImage("iiscreen1.bin", 0, null, null,
					"As you trying to#force your too small#gloves on, you don't#notice the sound made#by the elevator doors#opening. A strange#man enters the room.#''Yet another#unwilling patient...#Looks like he could do#with more sleep...!''#He jabs a syringe into#your leg. Damn! That#hurt!#");
		gameScene[36].addOrder(16, 37, '2', 0, null, null);

		
		gameScene[37] = new Scene();
				gameScene[37].addImage("iiscreen1b.bin", 0, null, null,
				"The doctor is#followed by a zombie#who is vacantly#chewing on some meat#. There's no point in#jumping out of the#window.  Your only#hope now is to find a#way to defeat the#doctor. You jump up#and crouch behind the#operating table.#Maybe you could get#rid of the zombie#somehow.#");
		// Scene 37 has no inventory order. Both knife throws lead to 39 and the mouse to 46, while
		// key 4, with no condition, leads to the death scene 38.
		gameScene[37].addOrder(23, 39, '1', 1, new int[]{KNIFE},
															   new char[]{NEED_OBJECT});
		gameScene[37].addOrder(24, 39, '2', 1, new int[]{KNIFE},
															   new char[]{NEED_OBJECT});
		gameScene[37].addOrder(25, 46, '3', 1, new int[]{MOUSE},
															   new char[]{NEED_OBJECT});
		gameScene[37].addOrder(26, 38, '4', 0, null, null);
		
		gameScene[38] = new Scene();
				gameScene[38].addImage("iiscreen2c.bin", 0, null, null,
					"You grab the rope#and jump out of the#window, trying to slide#down. What really#speeds your fall is#the doctor, who#appears at the#window and cuts the#rope. You crash to#the ground.#");
		// The deaths in scenes 38 and 40 send the player back to 36, the start of the doctor
		// encounter.
		gameScene[38].addOrder(15, 36, '2', 0, null, null);

		gameScene[39] = new Scene();
				gameScene[39].addImage("iiscreen2a.bin", 0, null, null,
					"Your aim is#disastrous, but you#you've troubled the#zombie's lunch. He#gets really angry!#Maybe there's a way#to get rid of him.#");
		gameScene[39].addOrder(27, 40, '1', 0, null, null);
		gameScene[39].addOrder(25, 41, '2', 1, new int[]{MOUSE},
															   new char[]{NEED_OBJECT});
		
		gameScene[40] = new Scene();
				gameScene[40].addImage("iiscreen5b.bin", 0, null, null,
				"You jump forward#and try to hit the#doctor. The zombie#grabs you by the arm#and bites greedily into#your hand. You look#on helpless as your#hand goes deeper#and deeper down the#zombie's throat#mouthful by mouthful.#");
		gameScene[40].addOrder(15, 36, '2', 0, null, null);
	
		gameScene[41] = new Scene();
				gameScene[41].addImage("iiscreen2b.bin", 0, null, null,
					"You release the#mouse. It starts#running across the#floor but you cannot#make out very much in#this dark room. You#feel dizzy. Could the#doctor's injection be#starting to affect you?#");
		gameScene[41].addOrder(27, 40, '1', 0, null, null);
		gameScene[41].addOrder(28, 42, '2', 0, null, null);

		gameScene[42] = new Scene();
				gameScene[42].addImage("iiscreen3b.bin", 0, null, null,
					"The zombie screams#in terror when he#sees the mouse. He#jump on the table.#The doctor cries in#vain, as his zombie's#panic growth. - Stop#it! Get off my table#NOW! But the zombie#doesn't listen at all...#");
		gameScene[42].addOrder(27, 40, '1', 0, null, null);
		gameScene[42].addOrder(29, 43, '2', 0, null, null);

		gameScene[43] = new Scene();
				gameScene[43].addImage("iiscreen5a.bin", 0, null, null,
					"The zombie falls#right over the doctor#and still scream as#the mouse continues#to jump all around.#The doctor slaps the#zombie: ''You idiot!''#he says, ''Get up#and help me catch#that human!!!''#Angry and confused,#the zombie turns on#the doctor and hits#him.#");
		gameScene[43].addOrder(16, 44, '2', 0, null, null);

		gameScene[44] = new Scene();
				gameScene[44].addImage("iiscreen6.bin", 0, null, null,
				"It really is a nice#scene to watch, as#the two are wrestling#each other furiously.#You suddenly#remember that you#have something to do#- get a heck out of#here!!! You quickly#jump over the window#and slide down the#rope using the gloves.#");
		gameScene[44].addOrder(16, 45, '2', 0, null, null);

		gameScene[45] = new Scene();
				// Scene 45 gets no orders, so keyPressed finds no matching key there and the game
				// can be left only through the commands. loadScene queues 'W' when the player
				// reaches it.
				gameScene[45].addImage("iiscreen7.bin", 0, null, null,
				"You are outside the#castle.  Bravo - you#escaped!!! Suddenly,#you come over all#strange. Did that#syringe contain some#nasty drug? Is there#a curse on you? Who#are you anyway? The#answers are in the#Episode 3: 'HIDDEN#AND HELPLESS'.#");

		gameScene[46] = new Scene();
				gameScene[46].addImage("iiscreen2b.bin", 0, null, null,
				"You release the#mouse. It starts#running across the#floor but you cannot#make out very much in#this dark room. You#feel dizzy. Could the#doctor's injection be#starting to affect you?#");
		// Scenes 46 and 47 reuse the pictures and texts of 41 and 39 with different orders, for
		// the path that frees the mouse before throwing the knife.
		gameScene[46].addOrder(23, 47, '1', 1, new int[]{KNIFE},
															   new char[]{NEED_OBJECT});
		gameScene[46].addOrder(28, 42, '2', 0, null, null);

		gameScene[47] = new Scene();
				gameScene[47].addImage("iiscreen2a.bin", 0, null, null,
					"Your aim is#disastrous, but you#you've troubled the#zombie's lunch. He#gets really angry!#Maybe there's a way#to get rid of him.#");
		gameScene[47].addOrder(27, 40, '1', 1, new int[]{KNIFE},
															   new char[]{NEED_OBJECT});
		gameScene[47].addOrder(28, 42, '2', 0, null, null);


	}
	
	//
	// initMusic	method
	//
	
	public void initMusic() {
		// Builds the three tunes that paint plays, all at 132 BPM. appendNote takes a note number
		// and a length byte. Any exception is printed and stops the remaining appends, leaving
		// later tunes partly built or empty.
		try {
			//TEMPO, NOTENUMBER, LENGTH
			gameMelodySplash.setBPM(132);
		    gameMelodySplash.appendNote(12,(byte)5);
			gameMelodySplash.appendNote(13,(byte)5);
			gameMelodySplash.appendNote(12,(byte)5);
			gameMelodySplash.appendNote(13,(byte)5);
			gameMelodySplash.appendNote(12,(byte)5);
			gameMelodySplash.appendNote(13,(byte)5);
			gameMelodySplash.appendNote(12,(byte)5);
			gameMelodySplash.appendNote(15,(byte)5);
			gameMelodySplash.appendNote(16,(byte)5);
			gameMelodySplash.appendNote(15,(byte)5);
			gameMelodySplash.appendNote(16,(byte)5);
			gameMelodySplash.appendNote(15,(byte)5);
			gameMelodySplash.appendNote(16,(byte)5);
			gameMelodySplash.appendNote(15,(byte)5);
			gameMelodySplash.appendNote(18,(byte)5);
			gameMelodySplash.appendNote(19,(byte)5);
			gameMelodySplash.appendNote(18,(byte)5);
			gameMelodySplash.appendNote(19,(byte)5);
			gameMelodySplash.appendNote(18,(byte)5);
			gameMelodySplash.appendNote(19,(byte)5);
			gameMelodySplash.appendNote(18,(byte)5);
			gameMelodySplash.appendNote(17,(byte)5);
			gameMelodySplash.appendNote(18,(byte)5);
			gameMelodySplash.appendNote(17,(byte)5);
			gameMelodySplash.appendNote(18,(byte)5);
			gameMelodySplash.appendNote(17,(byte)5);
			gameMelodySplash.appendNote(18,(byte)5);
			gameMelodySplash.appendNote(17,(byte)5);

			gameMelodyDeath.setBPM(132);
			gameMelodyDeath.appendNote(16, (byte)3);
			gameMelodyDeath.appendNote(15, (byte)3);
			gameMelodyDeath.appendNote(8, (byte)3);
			gameMelodyDeath.appendNote(7, (byte)3);
			gameMelodyDeath.appendNote(1, (byte)3);
			gameMelodyDeath.appendNote(0, (byte)3);

			gameMelodyWin.setBPM(132);
			gameMelodyWin.appendNote(0, (byte)4);
			gameMelodyWin.appendNote(1, (byte)4);
			gameMelodyWin.appendNote(7, (byte)4);
			gameMelodyWin.appendNote(8, (byte)4);
			gameMelodyWin.appendNote(12, (byte)4);
			gameMelodyWin.appendNote(13, (byte)4);
			gameMelodyWin.appendNote(19, (byte)4);
			gameMelodyWin.appendNote(20, (byte)4);
			gameMelodyWin.appendNote(24, (byte)4);
			gameMelodyWin.appendNote(25, (byte)4);

		} catch (Exception e) {
			System.out.println("Exception: "+"SplashScreen() : " + e + "\n");
		}
	}

}

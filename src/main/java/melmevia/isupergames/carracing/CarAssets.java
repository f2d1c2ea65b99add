/*
 * Loads the game's art and audio in two phases and exposes the results as public static fields
 * that other code reads directly. loadAssets creates the Music and Sound objects at once through
 * Gdx.audio, and only queues fonts, textures and atlases on the shared AssetManager. getLoadAssets
 * then takes the finished assets back out of that manager, sets texture filters, and cuts them
 * into TextureRegions and Animations. Because AssetManager.get throws for an asset that has not
 * finished loading, getLoadAssets must run only after the manager has completed the queue, for
 * example after update() returns true or finishLoading() returns. playSound gates one-shot effects
 * on a stored preference.
 */
package melmevia.isupergames.carracing;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class CarAssets {

	/**
	 * Written only by getTextureAtlas; after getLoadAssets completes it refers to the obstacles
	 * atlas, because "data/obstacles.txt" is the last atlas that method fetches.
	 */
	public static TextureAtlas lastTextureAtlas;
	/**
	 * The single manager that every load and get helper in this class uses, so a queued path is
	 * fetched back with the same string and type it was queued under.
	 */
	public static AssetManager manager = new AssetManager();
	public static AssetManager managerAfterMainMenu = new AssetManager();
	public static AssetManager currentManager;
	/**
	 * Created directly in loadAssets, not queued, so these are ready as soon as loadAssets returns
	 * and do not depend on the manager's progress.
	 */
	public static Sound coinSound, clickSound, powerUpSound, blastSound,
			gameOverSound, breakSound, hitSound;
	public static Sound speedUpSound;
	/**
	 * Consulted by playSound on every call, so a change to the stored preference takes effect on
	 * the next effect played.
	 */
	public static PrefrencesLevel prefrencesLevel = new PrefrencesLevel();


	/**
	 * Must be called before getLoadAssets; the queued entries only become available once the
	 * manager has processed them.
	 */
	public static void loadAssets() {
		// Streams the background track, looping at half volume, instead of loading it fully into
		// memory as a Sound.
		music = Gdx.audio.newMusic(Gdx.files.internal("data/sounds/bg.ogg"));
		music.setLooping(true);
		music.setVolume(0.5f);

		// The same break.wav is also loaded as breakSound below: this Music copy loops for a
		// sustained brake, while the Sound copy plays single shots.
		brakeMusic = Gdx.audio.newMusic(Gdx.files.internal("data/sounds/break.wav"));
		brakeMusic.setLooping(true);
		brakeMusic.setVolume(1.0f);

		// blast.ogg is likewise opened twice, as this looping Music and as blastSound.
		blastmusic = Gdx.audio.newMusic(Gdx.files.internal("data/sounds/blast.ogg"));
		blastmusic.setLooping(true);
		blastmusic.setVolume(1.0f);

		// Fonts are queued before textures; queue order affects only which assets finish first,
		// since getLoadAssets needs all of them.
		loadFont("data/time.fnt");
		loadFont("data/leve.fnt");
		// This background is later exposed as nightThemeTexture and cropped into nightTheme.
		loadTexture("data/background2.jpg");
		
		loadTextureAtlas("data/border.txt");
		loadTexture("data/citytheme.jpg");
		loadTexture("data/highwaytheme.jpg");
		loadTexture("data/beachtheme.jpg");

		loadTexture("data/transparent.png");
		loadTexture("data/help-screen.jpg");
		loadTexture("data/credit.png");

		loadTextureAtlas("data/car.txt");
		loadTextureAtlas("data/bars.txt");
		loadTextureAtlas("data/obstacles.txt");
		loadTextureAtlas("data/select.txt");
		loadTextureAtlas("data/select1.txt");
		loadTextureAtlas("data/powerup.txt");
		loadTextureAtlas("data/dialogue.txt");
		loadTextureAtlas("data/stand.txt");
		loadTextureAtlas("data/levelselection.txt");
		loadTextureAtlas("data/menu.txt");

		loadTexture("data/mainmenu.jpg");

		// Sounds are decoded fully into memory here, so playback latency stays low for short
		// effects.
		coinSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/coin.ogg"));
		clickSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/click.wav"));
		powerUpSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/power_up.wav"));
		blastSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/blast.ogg"));
		// The game-over cue is created from level_up.ogg.
		gameOverSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/level_up.ogg"));
		breakSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/break.wav"));
		hitSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/hit.wav"));
		speedUpSound = Gdx.audio.newSound(Gdx.files.internal("data/sounds/car.ogg"));

	}


	/**
	 * Only queues the texture; it cannot be fetched until the manager has loaded it.
	 */
	private static void loadTexture(String file) {
		manager.load(file, Texture.class);
	}

	/**
	 * Precondition: every path requested here must have been queued by loadAssets and fully
	 * loaded, or AssetManager.get throws.
	 */
	public static void getLoadAssets(){


		scoreFontfnt = getFont("data/time.fnt");
		levelTextFont = getFont("data/leve.fnt");

		nightThemeTexture = getTexture("data/background2.jpg");
		// Linear filtering smooths the image when it is drawn scaled away from its pixel size; the
		// same filter is applied to every full-screen texture below.
		nightThemeTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		highwayThemeTexture = getTexture("data/highwaytheme.jpg");
		highwayThemeTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		beachThemeTexture = getTexture("data/beachtheme.jpg");
		beachThemeTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		cityThemeTexture = getTexture("data/citytheme.jpg");
		cityThemeTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		MainMenuAtlas = getTextureAtlas("data/menu.txt");
		MainMenuTexture = getTexture("data/mainmenu.jpg");
		MainMenuTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		BorderAtlas = getTextureAtlas("data/border.txt");

		DialogTexture = getTexture("data/transparent.png");
		DialogTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		dialogAtlas = getTextureAtlas("data/dialogue.txt");
		// Takes a 680 by 1024 crop from the texture's top-left corner; the help screen, main menu
		// and four theme backgrounds below use the same crop size.
		commonDialogBg = new TextureRegion(DialogTexture, 0, 0, 680, 1024);

		infoCreditTexture = getTexture("data/credit.png");
		infoCreditRegion = new TextureRegion(infoCreditTexture);

		bridgeAtlas = getTextureAtlas("data/stand.txt");
		// findRegion with index -1 matches a region packed without a numeric index, and returns
		// null rather than throwing when the name is absent.
		bridgeRegion = bridgeAtlas.findRegion("stand", -1);


		helpTexture = getTexture("data/help-screen.jpg");
		helpTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		helpBGRegion = new TextureRegion(helpTexture, 0, 0, 680, 1024);

		levelCompletedText = dialogAtlas.findRegion("level-completed", -1);
		currentLevelText = dialogAtlas.findRegion("currentlevel", -1);
		gameOverText = dialogAtlas.findRegion("gameover", -1);
		gamePausedText = dialogAtlas.findRegion("paused", -1);
		totalCoinText = dialogAtlas.findRegion("totalcoin", -1);
		RetryBtn = dialogAtlas.findRegion("retry", -1);
		ResumeBtn = dialogAtlas.findRegion("resume", -1);
		// NextLevelBtn and nextBtn below both resolve to the same "next" region.
		NextLevelBtn = dialogAtlas.findRegion("next", -1);
		ShareFBBtn = dialogAtlas.findRegion("sharefb", -1);
		MenuBtn = dialogAtlas.findRegion("menu", -1);
		exitBtn = dialogAtlas.findRegion("exit", -1);
		nextBtn = dialogAtlas.findRegion("next", -1);
		loveItRegion = dialogAtlas.findRegion("loveit", -1);
		needImprovementRegion = dialogAtlas.findRegion("improvement", -1);
		laterRegion = dialogAtlas.findRegion("later", -1);
		feedbackTextRegion = dialogAtlas.findRegion("feedback", -1);
		payNowBtn = dialogAtlas.findRegion("paynow", -1);
		payNowText = dialogAtlas.findRegion("pay_text", -1);
		carBuy1Text = dialogAtlas.findRegion("pay_text1", -1);
		carBuy2Text = dialogAtlas.findRegion("pay_text2", -1);
		availableText = dialogAtlas.findRegion("availablecoins", -1);
		helpMobile = dialogAtlas.findRegion("phone", -1);
		unlockCar2Text = dialogAtlas.findRegion("unlock3", -1);
		unlockCar3Text = dialogAtlas.findRegion("unlock6", -1);
		unlockBike4Text = dialogAtlas.findRegion("unlock9", -1);
		unlockBike5Text = dialogAtlas.findRegion("unlock12", -1);
		unlockCar6Text  = dialogAtlas.findRegion("unlockcar6", -1);
		unlockCar7Text  = dialogAtlas.findRegion("unlockcar7", -1);
		unlockCar8Text  = dialogAtlas.findRegion("unlockcar8", -1);
		unlockCar9Text  = dialogAtlas.findRegion("unlockcar9", -1);
		unlockCar10Text  = dialogAtlas.findRegion("unlockcar10", -1);
		tiltScreen = dialogAtlas.findRegion("mobile", -1);
		tiltText = dialogAtlas.findRegion("tilt-phone", -1);
		speedUpText = dialogAtlas.findRegion("speed-up", -1);
		enableSoundText = dialogAtlas.findRegion("enable", -1);
		googlePlayServiceText = dialogAtlas.findRegion("googleservice", -1);
		googlePlaySignIn = dialogAtlas.findRegion("signin", -1);
		achievement = dialogAtlas.findRegion("achievement", -1);
		leaderBoard = dialogAtlas.findRegion("leaderboard", -1);

		//select.txt atlas 
		commonBGAtlas = getTextureAtlas("data/select.txt");
		// The selection screen draws from two atlases: commonBGAtlas for buttons, stage and level
		// boxes, and commonBGAtlas2 for vehicle names and images.
		commonBGAtlas2 = getTextureAtlas("data/select1.txt");
		
		powerAtlas = getTextureAtlas("data/powerup.txt");
		magnetRegion = powerAtlas.findRegion("magnet", -1);
		coinRegion = powerAtlas.findRegion("coin", -1);
		timerRegion = powerAtlas.findRegion("timer", -1);
		invincibleRegion = powerAtlas.findRegion("invincible", -1);
		repairRegion = powerAtlas.findRegion("repair", -1);
		nitroBoostRegion = powerAtlas.findRegion("nitro1", -1);

		selectCarTextReg = commonBGAtlas.findRegion("select-car", -1);
		Buybtn = commonBGAtlas.findRegion("buy", -1);
		playBtn = commonBGAtlas.findRegion("play", -1);
		carPropertyBox = commonBGAtlas.findRegion("bar", -1);
		// Field names and region names differ here; for example carNameHurricane reads the
		// "fortika" region, so the mapping in these lines decides which label each field shows.
		carNameHurricane = commonBGAtlas2.findRegion("fortika", -1);
		carNameTyphone = commonBGAtlas2.findRegion("vauhti", -1);
		carNameTornado = commonBGAtlas2.findRegion("gigant", -1);
		carNameTornado2 = commonBGAtlas2.findRegion("tornado", -1);
		carNameStorm = commonBGAtlas2.findRegion("storm", -1);
		carNameThunder = commonBGAtlas2.findRegion("thunder", -1);
		carNameLightning = commonBGAtlas2.findRegion("lightning", -1);
		carNameTsunami = commonBGAtlas2.findRegion("tsunami", -1);
		bikeNameVifter = commonBGAtlas2.findRegion("vifter", -1);
		bikeNameFuerto = commonBGAtlas2.findRegion("fuerto", -1);
		arrowBtn = commonBGAtlas.findRegion("arrow", -1);
		CarBase = commonBGAtlas.findRegion("stage", -1);

		// These "_bike" regions come from the selection atlas; the same names are read again from
		// carAtlas further down, giving separate regions for the selection screen and the race.
		carhurricane = commonBGAtlas2.findRegion("fortika_bike", -1);
		carTyphone = commonBGAtlas2.findRegion("vauhti_bike", -1);
		carTornado = commonBGAtlas2.findRegion("gigant_bike", -1);
		bikeFuerto = commonBGAtlas2.findRegion("fuerto_bike", -1);
		bikeVifter = commonBGAtlas2.findRegion("vifter_bike", -1);
		carTornado2 = commonBGAtlas2.findRegion("tornado_bike", -1);
		carStorm = commonBGAtlas2.findRegion("storm_bike", -1);
		carThunder = commonBGAtlas2.findRegion("thunder_bike", -1);
		carLightning = commonBGAtlas2.findRegion("lightning_bike", -1);
		carTsunami = commonBGAtlas2.findRegion("tsunami_bike", -1);

		// The first frame is repeated, so at 0.1 s per frame "stage" shows for 0.2 s and "stage1"
		// for 0.1 s in each 0.3 s cycle.
		carBaseAnimation = new Animation(0.1f , 
				commonBGAtlas.findRegion("stage", -1),
				commonBGAtlas.findRegion("stage", -1),
				commonBGAtlas.findRegion("stage1", -1)
				);

		// Six frames at 0.05 s alternate box and box1 three times, lasting 0.3 s; played once, it
		// comes to rest on box1.
		levelBoxAnimation = new Animation(0.05f , 
				commonBGAtlas.findRegion("box", -1),
				commonBGAtlas.findRegion("box1", -1),
				commonBGAtlas.findRegion("box", -1),
				commonBGAtlas.findRegion("box1", -1),
				commonBGAtlas.findRegion("box", -1),
				commonBGAtlas.findRegion("box1", -1)
				);

		lockRegion = commonBGAtlas.findRegion("lock", -1);
		// The pressed state reuses the plain "box" region, which is also the first frame of
		// levelBoxAnimation.
		levelBoxPressedRegion = commonBGAtlas.findRegion("box", -1);
		levelTextRegion = commonBGAtlas.findRegion("level_text", -1);
		carPropertysmallBar = commonBGAtlas.findRegion("whitebar", -1);

		levelSelectionAtlas = getTextureAtlas("data/levelselection.txt");

		levelSpringRegion = levelSelectionAtlas.findRegion("spring", -1);
		levelSummerRegion = levelSelectionAtlas.findRegion("summer", -1);
		levelAutumnRegion = levelSelectionAtlas.findRegion("autumn", -1);
		levelWinterRegion = levelSelectionAtlas.findRegion("winter", -1);
		

		// Same 680 by 1024 crop as the other full-screen backgrounds.
		MainMenuBG = new TextureRegion(MainMenuTexture, 0, 0, 680, 1024);
		shareBtn = MainMenuAtlas.findRegion("share", -1);
		facebookBtn = MainMenuAtlas.findRegion("fb", -1);
		googlePlusBtn = MainMenuAtlas.findRegion("gplus", -1);
		whatsAppBtn = MainMenuAtlas.findRegion("watsap", -1);
		moreGameBtn = MainMenuAtlas.findRegion("more_games", -1);
		helpBtn = MainMenuAtlas.findRegion("help", -1);
		creditsBtn = MainMenuAtlas.findRegion("credits", -1);
		googlePlayServiceBtn = MainMenuAtlas.findRegion("google-service", -1);
		highscoreBtn = MainMenuAtlas.findRegion("highscore", -1);
		feedbackBtn = MainMenuAtlas.findRegion("feedback", -1);
		soundOn = MainMenuAtlas.findRegion("sound", -1);
		soundOff = MainMenuAtlas.findRegion("mute", -1);
		removeAddBtn = MainMenuAtlas.findRegion("remove-ads", -1);
		gameNameRegion = MainMenuAtlas.findRegion("name", -1);
		mainMenuPlayBtn = MainMenuAtlas.findRegion("play2", -1);
		circle = MainMenuAtlas.findRegion("circle", -1);
		// settingBtn and notifyBarBtn share the menu atlas's "arrow" region, which is distinct
		// from arrowBtn taken from the selection atlas.
		settingBtn = MainMenuAtlas.findRegion("arrow", -1);
		notifyBarBtn  = MainMenuAtlas.findRegion("arrow", -1);
		transParentBar = MainMenuAtlas.findRegion("siderbar", -1);

		border  	  = BorderAtlas.findRegion("border", -1);

		carAtlas = getTextureAtlas("data/car.txt");
		barSheetAtlas = getTextureAtlas("data/bars.txt");
		obstacleAtlas = getTextureAtlas("data/obstacles.txt");

		// Each theme background is a 680 by 1024 crop of its own texture, so the themes differ
		// only by texture.
		nightTheme 	= 	new TextureRegion(nightThemeTexture, 0, 0, 680, 1024);
		highwayTheme=	new TextureRegion(highwayThemeTexture, 0, 0, 680, 1024);
		beachTheme	=	new TextureRegion(beachThemeTexture, 0, 0, 680, 1024);
		cityTheme	=	 new TextureRegion(cityThemeTexture, 0, 0, 680, 1024);
		stoneRegion = obstacleAtlas.findRegion("stone2", -1);
		stopperRegion = obstacleAtlas.findRegion("stopper", -1);


		emptyBarReg = barSheetAtlas.findRegion("upper_bar", -1);
		fillBarReg = barSheetAtlas.findRegion("fill_bar", -1);
		pauseBtn = barSheetAtlas.findRegion("pause", -1);
		nitroBoostIcon = barSheetAtlas.findRegion("nitrobust_icon", -1);
		fuelIcon = barSheetAtlas.findRegion("fuel_icon", -1);
		distanceIcon = barSheetAtlas.findRegion("distance_icon", -1);
		timeIcon = barSheetAtlas.findRegion("time_icon", -1);
		// distanceBar and timeBar are the same "time_bar" region, and fuelText below is the same
		// region as fuelIcon.
		distanceBar = barSheetAtlas.findRegion("time_bar", -1);
		timeBar = barSheetAtlas.findRegion("time_bar", -1);
		AcceleratorRegion = barSheetAtlas.findRegion("brake", -1);
		fuelText = barSheetAtlas.findRegion("fuel_icon", -1);
		// Region names containing spaces must match the packed atlas exactly, spaces included.
		magnetIcon = barSheetAtlas.findRegion("magnet icon", -1);
		invincibleIcon = barSheetAtlas.findRegion("invincible icon", -1);
		finishingLine = barSheetAtlas.findRegion("finish-line", -1);
		winnerTextRegion = barSheetAtlas.findRegion("winner", -1);
		nitroPowerBtn = barSheetAtlas.findRegion("nitropower", -1);


		// In-race vehicle images come from carAtlas, under the same "_bike" names as the selection
		// images above.
		carRegion1 = carAtlas.findRegion("fortika_bike", -1);
		carRegion2 = carAtlas.findRegion("vifter_bike", -1);
		carRegion3 = carAtlas.findRegion("fuerto_bike", -1);
		bikeRegion4 = carAtlas.findRegion("vauhti_bike", -1);
		bikeRegion5 = carAtlas.findRegion("gigant_bike", -1);
		bikeRegion6 = carAtlas.findRegion("tornado_bike", -1);
		bikeRegion7 = carAtlas.findRegion("storm_bike", -1);
		bikeRegion8 = carAtlas.findRegion("thunder_bike", -1);
		bikeRegion9 = carAtlas.findRegion("lightning_bike", -1);
		bikeRegion10 = carAtlas.findRegion("tsunami_bike", -1);


		// Two frames at 0.3 s each give a 0.6 s cycle; the red variant below has the same timing.
		carGateAnimationYellow = new Animation(0.3f, 
				carAtlas.findRegion("yellowcar4", -1), 
				carAtlas.findRegion("yellowcar5", -1));

		carGateAnimationRed = new Animation(0.3f,
				carAtlas.findRegion("redcar3", -1),
				carAtlas.findRegion("redcar4", -1));
		
		fuelIconAnimation = new Animation(0.3f , 
				powerAtlas.findRegion("fuel1", -1),
				powerAtlas.findRegion("fuel", -1) 
				);
		
		// At 0.7 s per frame this blinks more slowly than the other two-frame animations, with a
		// 1.4 s cycle.
		googleServiceAnimation = new Animation(0.7f , 
				MainMenuAtlas.findRegion("google-service", -1),
				MainMenuAtlas.findRegion("google-service1", -1) 
				);
		greenCarReg = carAtlas.findRegion("green_car", -1);
		blueCarReg = carAtlas.findRegion("blue_car", -1);
		greenBikeReg = carAtlas.findRegion("green_bike", -1);
		blueBikeReg = carAtlas.findRegion("blue_bike", -1);
		truckReg = carAtlas.findRegion("truck", -1);
		redCarReg = carAtlas.findRegion("redcar", -1);
		orangeCarReg = carAtlas.findRegion("orange car", -1);
		jeepReg = carAtlas.findRegion("jeep", -1);
		lorryReg = carAtlas.findRegion("lory", -1);
		cementMixReg = carAtlas.findRegion("cement", -1);
		purpleCarReg = carAtlas.findRegion("purple", -1);
		yellowCarReg = carAtlas.findRegion("yellow", -1);
		cementMixGreenReg = carAtlas.findRegion("cement1", -1);

		nitroBoosterAnimation = new Animation(0.2f,
				carAtlas.findRegion("nitro1", -1),
				carAtlas.findRegion("nitro2", -1)
				);

		bikeRunningAnimation = new Animation(0.1f,
				carAtlas.findRegion("smoke1", -1),
				carAtlas.findRegion("smoke2", -1),
				carAtlas.findRegion("smoke3", -1)
				);
		
		// Frames are listed from blast5 down to blast1, so the explosion plays in descending order
		// over 0.5 s.
		carBlastAnimation = new Animation(0.1f,
				obstacleAtlas.findRegion("blast5", -1),
				obstacleAtlas.findRegion("blast4", -1),
				obstacleAtlas.findRegion("blast3", -1),
				obstacleAtlas.findRegion("blast2", -1),
				obstacleAtlas.findRegion("blast1", -1)
				);
		
		// Three frames at 0.2 s give a 0.6 s cycle.
		carInvinciblePowerAnimation = new Animation(0.2f,
				powerAtlas.findRegion("invincible1", -1),
				powerAtlas.findRegion("invincible2", -1),
				powerAtlas.findRegion("invincible3", -1)
				);

		// Its first frame is the same powerup-atlas "nitro1" region stored in nitroBoostRegion.
		carBoostPowerAnimation = new Animation(0.2f,
				powerAtlas.findRegion("nitro1", -1),
				powerAtlas.findRegion("nitro", -1)
				);
		
		// Alternates stone3 and stone2 every 0.1 s; stone2 is also the static stoneRegion.
		stopAnimation = new Animation(0.1f,
				obstacleAtlas.findRegion("stone3", -1),
				obstacleAtlas.findRegion("stone2", -1)
				);
		// A countdown at 1 s per frame: a state time in [0,1) shows "three", [1,2) "two", and
		// [2,3) "one"; played once, it stays on "one" after 3 s.
		startAnimation = new Animation(1f , 
				barSheetAtlas.findRegion("three", -1),
				barSheetAtlas.findRegion("two", -1) ,
				barSheetAtlas.findRegion("one", -1) 
				);

	}

	


	/**
	 * Returns the instance the manager owns, so callers should not dispose it themselves; disposal
	 * goes through the manager.
	 */
	public static Texture getTexture(String file) {
		return manager.get(file, Texture.class);
	}

	public static void loadTextureAtlas(String file){

		manager.load(file, TextureAtlas.class);
	}

	/**
	 * Also stores the atlas in lastTextureAtlas, which therefore always holds the last atlas
	 * fetched through this method.
	 */
	public static TextureAtlas getTextureAtlas(String file){

		// Throws if the file was not queued and fully loaded, in which case lastTextureAtlas keeps
		// its previous value.
		lastTextureAtlas = manager.get(file, TextureAtlas.class);
		return lastTextureAtlas;
	}


	public static void loadFont(String file){

		// Only queues the font; getFont can return it only after the manager has loaded it.
		manager.load(file, BitmapFont.class);
	}

	public static BitmapFont getFont(String file){

		return manager.get(file, BitmapFont.class);
	}

	/**
	 * Plays at full volume only when the stored preference is on; each call starts a new playback
	 * of the sound, so overlapping calls overlap audibly.
	 */
	public static void playSound(Sound sound) {
		if(prefrencesLevel.getMusic()){
			sound.play(1);
		}
	}
	public static Music music, brakeMusic, blastmusic, romanticMusic,
	alertMusic;

	/**
	 * Assigned in getLoadAssets from the two fonts queued in loadAssets.
	 */
	public static BitmapFont levelTextFont, scoreFontfnt;

	public static Texture DialogTexture, infoCreditTexture,
	nightThemeTexture, highwayThemeTexture, beachThemeTexture, cityThemeTexture,
	MainMenuTexture, helpTexture;

	public static Texture testingBg;

	/**
	 * The theme regions here are the 680 by 1024 crops set in getLoadAssets.
	 */
	public static TextureRegion nightTheme, beachTheme, highwayTheme, cityTheme, cementMixReg, cementMixGreenReg;
	public static Animation<TextureRegion> nitroBoosterAnimation, bikeRunningAnimation, carAnimation1,
	carAnimation2, carAnimation3, carInvinciblePowerAnimation, carBlastAnimation, carBoostPowerAnimation
	,carBaseAnimation, levelBoxAnimation, carGateAnimationYellow, carGateAnimationRed, googleServiceAnimation,
	fuelIconAnimation, stopAnimation, startAnimation, bikeAnimation4 ,bikeAnimation5;

	public static TextureRegion nitroPowerBtn;


	public static TextureRegion commonDialogBg, 
	highwayRoadRegions, infoCreditRegion, coinRegion, bridgeRegion, helpBGRegion;

	public static TextureRegion timerRegion, invincibleRegion, repairRegion, magnetRegion, 
	MainMenuBG, nitroBoostRegion;

	public static TextureRegion carRegion1, carRegion2, carRegion3, bikeRegion4, bikeRegion5, 
	truckReg, jeepReg, lorryReg;

	public static TextureRegion carThunder,carLightning, carTsunami , 
	carNameThunder, carNameLightning, carNameTsunami,
	carStorm, carNameStorm, carNameTornado2, carTornado2;

	public static TextureRegion bikeFuerto, carNameHurricane, carhurricane, bikeVifter
	, bikeNameVifter ,bikeNameFuerto ;

	public static TextureRegion bikeRegion6, bikeRegion7, bikeRegion8, bikeRegion9,bikeRegion10;

	public static TextureRegion blueCarReg, redCarReg, purpleCarReg, orangeCarReg,
	yellowCarReg;

	public static TextureRegion blueBikeReg, carTyphone, carNameTyphone;

	public static TextureRegion greenCarReg, greenBikeReg, carNameTornado ,carTornado ; 
	public static TextureRegion facebookBtn, whatsAppBtn, googlePlusBtn, playBtn,
	notifyBarBtn, settingBtn;
	public static TextureRegion moreGameBtn, feedbackBtn, shareBtn, soundOn,
	soundOff, helpBtn, removeAddBtn, highscoreBtn, creditsBtn, googlePlayServiceBtn;
	public static TextureRegion levelCompletedText, currentLevelText,
	gameOverText, gamePausedText, totalCoinText;

	public static TextureRegion stoneRegion, stopperRegion;
	public static TextureRegion RetryBtn, ResumeBtn, NextLevelBtn, ShareFBBtn,
	MenuBtn, exitBtn;
	public static TextureRegion winnerTextRegion, needImprovementRegion,
	laterRegion, loveItRegion, feedbackTextRegion, tiltScreen,
	enableSoundText, gameNameRegion, tiltText, circle,
	googlePlayServiceText, speedUpText, googlePlaySignIn, achievement , leaderBoard ;

	public static TextureRegion emptyBarReg, fillBarReg, pauseBtn,
	nextBtn , distanceIcon, timeIcon, distanceBar, timeBar, AcceleratorRegion,
	finishingLine, fuelText, fuelIcon, invincibleIcon, magnetIcon , nitroBoostIcon;




	public static TextureRegion levelSpringRegion, levelSummerRegion,
	levelAutumnRegion, levelWinterRegion ;

	public static TextureRegion payNowBtn, payNowText, carBuy1Text, carBuy2Text ;
	public static TextureRegion ORText, priceText1, priceText2;
	public static TextureRegion mainMenuPlayBtn, helpMobile, transParentBar; 


	public static TextureAtlas dialogAtlas,
	bridgeAtlas, BorderAtlas, MainMenuAtlas;
	public static TextureAtlas levelSelectionAtlas, powerAtlas, commonBGAtlas, commonBGAtlas2;

	public static TextureRegion highwaySideRegions;

	public static TextureAtlas creditAtlas, obstacleAtlas, highwaySideAtlas,
	carAtlas, barSheetAtlas, selectBikeAtlas;

	public static TextureRegion creditRegion, creditNameRegion;

	public static Texture selectBikeTexture;

	public static TextureRegion selectCarTextReg, carPropertyBox, carPropertysmallBar,
	Buybtn, CarBase, border, arrowBtn ;

	public static TextureRegion levelTextRegion, levelBoxPressedRegion, lockRegion;
	public static TextureRegion unlockCar2Text, unlockCar3Text, unlockBike4Text, unlockBike5Text;
	public static TextureRegion unlockCar6Text, unlockCar7Text, unlockCar8Text,unlockCar9Text, unlockCar10Text;

	public static TextureRegion bike;

	public static TextureRegion rightBtn;

	public static TextureRegion availableText;

}

/*
 * Runs one racing stage as a libGDX Screen. Each frame first updates, then draws, according to a
 * static state value that goes from a countdown (GAME_READY) to running, and from there to paused,
 * game over, level complete or game complete. Game logic lives in a CarWorld and the road is drawn
 * by a CarWorldRenderer; this class draws the HUD, power-up bars and dialogs on top with one
 * SpriteBatch and a fixed 680×1024 orthographic camera. Fuel, power-up and level clocks are
 * wall-clock end times in static CarWorld fields, so pausing stores the remaining milliseconds and
 * resuming adds them back to the current time. Touches are unprojected into camera units and
 * tested against static button rectangles, some of which the draw methods re-place every frame.
 */
package melmevia.isupergames.carracing;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class CarPlayingScreen implements Screen {

	/**
	 * Remaining milliseconds of each timed effect, captured by setPauseTime and added back onto
	 * the clock by GetResumePowerTime; saveTimeRunning instead holds CarWorld.timeRemaining for
	 * the level clock.
	 */
	public static long saveTimeRunning = 0;
	public static long saveTimeBoost = 0;
	public static long saveTimeFuel = 0;
	public static long saveTimeInvincible = 0;
	public static long saveTimeTimer = 0;
	public static long saveTimeMagnet = 0;

	public static boolean saveTimeTimerBool = false;
	public static boolean saveTimeBoostBool = false;
	public static boolean saveTimeMagnetBool = false;
	public static boolean saveTimeInvincibleBool = false;
	public static boolean saveTimeFuelBool = false;

	/**
	 * Total frame time since this screen was built, advanced in updatePlaying.
	 */
	private float stateTime;
	/**
	 * Elapsed time of the start countdown animation; drawReady advances it each frame and resets
	 * it to 0 once the animation has finished.
	 */
	private float stateTimeNumber;

	/**
	 * Turns world events into sound playback; handed to the CarWorld in the constructor.
	 */
	public CarWorld.CarWorldListener worldListener;
	private Game gamePlayingObj;

	private SpriteBatch batch;

	public CarWorld world;
	public CarWorldRenderer worldrenderer;

	/**
	 * Shared camera in virtual units, so layout and hit tests use 680×1024 coordinates whatever
	 * the device size; screen touches are mapped into it with unproject.
	 */
	public static OrthographicCamera camera;
	static float frustrumwidth = 680, frustrumheight = 1024;
	
	/**
	 * Y positions of the two border images that slide together on game over; they start at the
	 * bottom and top edges and each moves 20 units per frame towards the middle.
	 */
	float botBorderY=0,topBorderY=frustrumheight;


	public static Vector3 touchPoint;
	
	/**
	 * Pixel widths of the filled part of each bar: the fill region's full width times the
	 * remaining fraction of that effect.
	 */
	public static float powerBarHeight;
	/**
	 * Holds the fill bar's width from the constructor until the first running frame, then a 0..100
	 * fuel percentage shown in the HUD.
	 */
	public static float fuelPercentage;
	
	/**
	 * Current zoom of the countdown animation and whether it is growing; drawReady swings it
	 * between about 1 and 2.
	 */
	private float scale=2;
	private boolean counterScaleUp;

	public static float powerBarWidth;
	public static float nitroBoostPowerHeight;
	public static float nitroBoostPowerWidth;
	public static float magnetPowerWidth;
	public static float invinciblePowerWidth;


	/**
	 * Chosen car; it sets carLife and is passed again whenever retry or next level builds a fresh
	 * screen.
	 */
	public int UserCarChoice;
	public int totalCoins;
	public static boolean saveTimeBool = false;

	/**
	 * Lives for the chosen car: choices 1 to 10 give 2 to 11 lives (choice plus one); any other
	 * choice leaves the previous static value in place.
	 */
	public static int carLife;
	public static int carRemainingLife;

	Car carObj;

	public static int prevState;
	/**
	 * Current screen state, one of the constants below; update and draw both switch on it.
	 */
	public static int state;
	
	/**
	 * Wall-clock time until which the tilt hint is shown; it is set only on stage 1.
	 */
	private long tiltScreenTime;

	public static final int GAME_READY = 1;
	public static final int GAME_RUNNING = 2;
	public static final int GAME_PAUSED = 3;
	public static final int GAME_OVER = 4;
	public static final int LEVEL_COMPLETE= 5;
	public static final int GAME_COMPLETE= 6;

	boolean unlockLevelSelection =false;
    PrefrencesLevel prefLevel;
    
    
	/**
	 * Hit areas in camera units for the on-screen buttons; they are static, so every screen
	 * instance shares them.
	 */
	public static Rectangle speedUpRectangle = new Rectangle();
	public static Rectangle brakeRectangle = new Rectangle(); 
	public static Rectangle retryRectangle = new Rectangle();
	public static Rectangle exitRectangle = new Rectangle();
	public static Rectangle nextLevelRectangle = new Rectangle();
	public static Rectangle pauseRectangle = new Rectangle();
	public static Rectangle shareFBRectangle = new Rectangle();
	
	
	/**
	 * One-shot flags: the matching update method runs its ads and coin saving once, then clears
	 * the flag.
	 */
	public static boolean levelCompleteBool;
	public static boolean gameOverBool;
	
	/**
	 * Level group number; each group covers 20 stages, and setLevelTimeDistance reads it to pick
	 * the stage's limits.
	 */
	private int levelSelection;

	public CarPlayingScreen(Game gameSplashObj, int UserCarChoice,
			int levelSelection) {
		
		
		this.levelSelection= levelSelection;
		// The banner is hidden first and shown again further down only when
		// prefLevel.getLevelInApp() is true.
		if (Resolver.myActionResolver != null)
			Resolver.myActionResolver.showBannerAds(false);
	
		this.UserCarChoice = UserCarChoice;
		worldListener = new CarWorld.CarWorldListener() {
			@Override
			public void coin() {
				CarAssets.playSound(CarAssets.coinSound);
			}

			@Override
			public void blast() {
				CarAssets.playSound(CarAssets.blastSound);
			}

			@Override
			public void powerUp() {
				CarAssets.playSound(CarAssets.powerUpSound);
			}
			
			@Override
			public void click() {
				CarAssets.playSound(CarAssets.clickSound);
			}

			@Override
			public void gameOver() {
				CarAssets.playSound(CarAssets.gameOverSound);
			}

			@Override
			public void carHit() {
				CarAssets.playSound(CarAssets.hitSound);
			}

			@Override
			public void breakSound() {
				CarAssets.playSound(CarAssets.breakSound);
			}

			@Override
			public void acceleratorSound() {
				CarAssets.playSound(CarAssets.speedUpSound);

			}

		};
		
		// Every new screen begins with the countdown, even when built by retry or next level.
		state = GAME_READY;
		gamePlayingObj = gameSplashObj;
		// Centring the camera at half the frustum puts (0,0) at the bottom-left and (680,1024) at
		// the top-right, which every hard-coded position in this class assumes.
		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
		batch = new SpriteBatch();
		// The world gets the sound listener, and the renderer shares this screen's batch with the
		// world.
		world = new CarWorld(worldListener, UserCarChoice,levelSelection);
		worldrenderer = new CarWorldRenderer(batch, world,levelSelection);
		touchPoint = new Vector3();


		// Every bar starts at the fill region's full width, which is what the first drawn frame of
		// each bar uses.
		powerBarHeight = CarAssets.fillBarReg.getRegionHeight();
		powerBarWidth = CarAssets.fillBarReg.getRegionWidth();

		nitroBoostPowerHeight = CarAssets.fillBarReg.getRegionHeight();
		nitroBoostPowerWidth = CarAssets.fillBarReg.getRegionWidth();

		magnetPowerWidth = CarAssets.fillBarReg.getRegionWidth();
		invinciblePowerWidth = CarAssets.fillBarReg.getRegionWidth();
		prefLevel = new PrefrencesLevel();
		
		
		
		// Lives grow by one per car choice; for example, choice 4 gives 5 lives.
		switch (UserCarChoice) {
		case 1:
			carLife = 2;
			break;
		case 2:
			carLife = 3;
			break;
		case 3:
			carLife = 4;
			break;
		case 4:
			carLife = 5;
			break;
		case 5:
			carLife = 6;
			break;
		case 6:
			carLife = 7;
			break;
		case 7:
			carLife = 8;
			break;
		case 8:
			carLife = 9;
			break;
		case 9:
			carLife = 10;
			break;
		case 10:
			carLife = 11;
			break;

		}
		carObj = new Car();
		// The accelerator sits at the right edge, 300 units below the point one button height
		// under the middle. With a 100-unit-tall button, y = 512 − 100 − 300 = 112. The brake
		// mirrors it at the left edge.
		speedUpRectangle.set(frustrumwidth - CarAssets.AcceleratorRegion.getRegionWidth(),
				frustrumheight / 2- CarAssets.AcceleratorRegion.getRegionHeight()-300,
				CarAssets.AcceleratorRegion.getRegionWidth(),
				CarAssets.AcceleratorRegion.getRegionHeight());
		brakeRectangle.set(0, frustrumheight / 2- CarAssets.AcceleratorRegion.getRegionHeight()-300,
				CarAssets.AcceleratorRegion.getRegionWidth(),
				CarAssets.AcceleratorRegion.getRegionHeight());
		// Next level is centred horizontally at y 130, the same row as retry and exit.
		nextLevelRectangle.set(frustrumwidth / 2- CarAssets.NextLevelBtn.getRegionWidth()/2,
				130, CarAssets.NextLevelBtn.getRegionWidth(),
				CarAssets.NextLevelBtn.getRegionHeight());
		// The pause button is flush with the right edge, three button heights below the top.
		pauseRectangle.set(frustrumwidth-CarAssets.pauseBtn.getRegionWidth(),
				frustrumheight-CarAssets.pauseBtn.getRegionHeight()*3,				
				CarAssets.pauseBtn.getRegionWidth(),
				CarAssets.pauseBtn.getRegionHeight());
		
		if (Resolver.myActionResolver != null){
			if(prefLevel.getLevelInApp()){
				Resolver.myActionResolver.showBannerAds(true);
				Resolver.myActionResolver.adjustBannerPos(true);
			}
			else{
				Resolver.myActionResolver.showBannerAds(false);
				Resolver.myActionResolver.adjustBannerPos(false);
			}
		}
		// Starts as the bar width in pixels, not a percentage; drawFuelPowerBar replaces it on the
		// first running frame.
		fuelPercentage=CarAssets.fillBarReg.getRegionWidth();


	}

	/**
	 * Update runs before draw, so a state change made in update is already drawn in the same
	 * frame.
	 */
	@Override
	public void render(float delta) {

		updatePlaying(delta);
		drawPlaying(delta);
	}


	private void drawPlaying(float delta) {
		camera.update();
		GL20 gl = Gdx.gl;
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		gl.glClearColor(0, 0, 0, 0);
		// The road is drawn by the renderer before this batch begins, so HUD and dialogs end up on
		// top of it.
		worldrenderer.render(0);
		// The renderer shares this batch, so the HUD projection is set again after the renderer
		// has drawn.
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();

		// The accelerator and brake buttons are drawn in every state, underneath any dialog.
		drawSpeedBrakeBtn();
		switch (state) {
		case GAME_READY:
			drawReady();
			break;
		case GAME_RUNNING:
			drawRunning(delta);
			break;
		case GAME_PAUSED:
			drawPaused();
			break;
		case GAME_OVER:
			drawGameOver();
			break;
		case LEVEL_COMPLETE:
			drawLevelComplete();
			break;
		case GAME_COMPLETE:
			drawGameComplete();
			break;
		}
		
		batch.end();
		
	}

	/**
	 * Besides drawing the pause button, this places retry and exit at y 130 on every running
	 * frame, so the pause dialog's resume and exit buttons are hit-testable as soon as the state
	 * changes.
	 */
	private void drawPauseBtn() {
		batch.draw(CarAssets.pauseBtn, pauseRectangle.x, pauseRectangle.y);
		retryRectangle.set(frustrumwidth - CarAssets.RetryBtn.getRegionWidth(),
				130, CarAssets.RetryBtn.getRegionWidth(),
				CarAssets.RetryBtn.getRegionHeight());
		exitRectangle.set(0, 130,
				CarAssets.exitBtn.getRegionWidth(),
				CarAssets.exitBtn.getRegionHeight());
	}

	/**
	 * The rectangles are set to exactly where the buttons are drawn below; nextLevelRectangle
	 * keeps the position set in the constructor.
	 */
	private void drawLevelComplete() {
		retryRectangle.set(frustrumwidth - CarAssets.RetryBtn.getRegionWidth(),
				130, CarAssets.RetryBtn.getRegionWidth(),
				CarAssets.RetryBtn.getRegionHeight());
		exitRectangle.set(0, 130,
				CarAssets.exitBtn.getRegionWidth(),
				CarAssets.exitBtn.getRegionHeight());
		
		shareFBRectangle.set(0, 210,
				CarAssets.ShareFBBtn.getRegionWidth(),
				CarAssets.ShareFBBtn.getRegionHeight());
		
		batch.draw(CarAssets.commonDialogBg, 0, 0);
		batch.draw(CarAssets.levelCompletedText, frustrumwidth / 2 - CarAssets.levelCompletedText.getRegionWidth()/ 2,
				frustrumheight - CarAssets.levelCompletedText.getRegionHeight()*2);
		
		batch.draw(CarAssets.currentLevelText, frustrumwidth / 2 - CarAssets.currentLevelText.getRegionWidth()/ 2,
				frustrumheight / 2 - CarAssets.currentLevelText.getRegionHeight() / 2);
		
		// Each label is centred and its number is written just to the right of the label's right
		// edge.
		CarAssets.scoreFontfnt.draw(batch, " " + prefLevel.getCurrentStage(),
				(frustrumwidth / 2) + CarAssets.currentLevelText.getRegionWidth() / 2,
				(frustrumheight / 2) + CarAssets.currentLevelText.getRegionHeight() -20);
		
		batch.draw(CarAssets.totalCoinText, frustrumwidth / 2 - CarAssets.currentLevelText.getRegionWidth()/ 2,
				frustrumheight / 2 + CarAssets.currentLevelText.getRegionHeight() / 2);
		
		CarAssets.scoreFontfnt.draw(batch, " " + prefLevel.getTotalCoin(),
				(frustrumwidth / 2) + CarAssets.currentLevelText.getRegionWidth() / 2,
				(frustrumheight / 2) + CarAssets.currentLevelText.getRegionHeight() +20);
		
		
		batch.draw(CarAssets.RetryBtn, frustrumwidth
				- CarAssets.RetryBtn.getRegionWidth(), 130);
		batch.draw(CarAssets.NextLevelBtn, frustrumwidth/ 2 - CarAssets.NextLevelBtn.getRegionWidth()/2, 130);
		
		batch.draw(CarAssets.ShareFBBtn, 0, 210);
		batch.draw(CarAssets.exitBtn, 0, 130);

	}


	/**
	 * With nothing drawn here, GAME_COMPLETE shows only the road and the speed buttons, and its
	 * hit areas keep whatever positions earlier frames gave them.
	 */
	private void drawGameComplete() {
	}
	
	private void drawGameOver() {
		// Retry is emptied while the borders slide so it cannot be hit, and it is placed again
		// once the borders have met.
		retryRectangle.set( 0,0,0,0 );
		
		// The two borders slide towards the middle before the game-over dialog is shown
		if(topBorderY<=frustrumheight/2-10){
		batch.draw(CarAssets.border, 0, frustrumheight/2-10,CarAssets.border.getRegionWidth(),
				CarAssets.border.getRegionHeight());
		
		// The second border has a negative height, so it is drawn flipped, hanging down from 30
		// units above the middle.
		batch.draw(CarAssets.border, 0, frustrumheight/2+30,CarAssets.border.getRegionWidth(),
				-CarAssets.border.getRegionHeight());
		
		
		batch.draw(CarAssets.gameOverText, frustrumwidth / 2 - CarAssets.gameOverText.getRegionWidth()/ 2,
				frustrumheight - CarAssets.gameOverText.getRegionHeight() * 2);
		
		
		batch.draw(CarAssets.currentLevelText, frustrumwidth / 2 - CarAssets.currentLevelText.getRegionWidth()/ 2,320);
		CarAssets.scoreFontfnt.draw(batch, " " + prefLevel.getCurrentStage(), frustrumwidth - 180,350);
		
		batch.draw(CarAssets.totalCoinText, frustrumwidth / 2 - CarAssets.currentLevelText.getRegionWidth()/ 2, 250);
		// Shows the stored total plus this run's coins, so the number stays the same before and
		// after saveCoin moves the run's coins into the total.
		CarAssets.scoreFontfnt.draw(batch, " " + (prefLevel.getTotalCoin()+CarWorld.coinCounter), frustrumwidth - 180, 285);
		
		batch.draw(CarAssets.RetryBtn, frustrumwidth
				- CarAssets.RetryBtn.getRegionWidth(), 130);
		batch.draw(CarAssets.exitBtn, 0, 130);
		
		
		retryRectangle.set(frustrumwidth - CarAssets.RetryBtn.getRegionWidth(),130,
				CarAssets.RetryBtn.getRegionWidth(),
				CarAssets.RetryBtn.getRegionHeight());
		exitRectangle.set(0, 130,
				CarAssets.exitBtn.getRegionWidth(),
				CarAssets.exitBtn.getRegionHeight());
		}
		else{
			
			// The compound assignments move the borders before drawing. The top one starts at 1024
			// and, after 27 frames, reaches 1024 − 540 = 484, which is at or below 502, so the
			// dialog branch takes over on the next frame.
			batch.draw(CarAssets.border, 0, topBorderY-=20,CarAssets.border.getRegionWidth(),
					CarAssets.border.getRegionHeight());
			
			batch.draw(CarAssets.border, 0, botBorderY+=20,CarAssets.border.getRegionWidth(),
					-CarAssets.border.getRegionHeight());
		}
			
	}

	private void drawPaused() {

		// The full-screen dialog background covers the road behind the pause text.
		batch.draw(CarAssets.commonDialogBg, 0, 0);
		
		batch.draw(CarAssets.gamePausedText, frustrumwidth / 2 - CarAssets.gamePausedText.getRegionWidth()/ 2,
				frustrumheight - CarAssets.gamePausedText.getRegionHeight() * 2);
		
		
		batch.draw(CarAssets.currentLevelText, frustrumwidth / 2 - CarAssets.currentLevelText.getRegionWidth()/ 2 -20,
				frustrumheight / 2 - CarAssets.currentLevelText.getRegionHeight() / 2 -25);
		CarAssets.scoreFontfnt.draw(batch, "" + prefLevel.getCurrentStage(), (frustrumwidth / 2) + CarAssets.currentLevelText.getRegionWidth() / 2,(frustrumheight / 2) + CarAssets.currentLevelText.getRegionHeight() - 40);
		
		batch.draw(CarAssets.totalCoinText, frustrumwidth / 2 - CarAssets.currentLevelText.getRegionWidth()/ 2 -20,
				frustrumheight / 2 + CarAssets.currentLevelText.getRegionHeight() / 2);
		
		CarAssets.scoreFontfnt.draw(batch, "" + prefLevel.getTotalCoin(), (frustrumwidth / 2) + CarAssets.currentLevelText.getRegionWidth() / 2,(frustrumheight / 2) + CarAssets.currentLevelText.getRegionHeight() + 20);
		// Resume is drawn at the retry button's position, so retryRectangle, placed by
		// drawPauseBtn while running, acts as the resume hit area.
		batch.draw(CarAssets.ResumeBtn, frustrumwidth
				- CarAssets.RetryBtn.getRegionWidth(), 130);
		batch.draw(CarAssets.exitBtn, 0, 130);
		
	}

	private void drawRunning(float delta) {

		
		// The hint shows while tiltScreenTime is ahead of the last running frame's time and the
		// game counter is below 1. The first frame without the hint sets the counter to 2, so
		// later checks fail; on other stages that happens on the very first running frame.
		if(tiltScreenTime>CarWorld.gameRunningTime && prefLevel.getGameCounter()<1){
			batch.draw(CarAssets.tiltText, frustrumwidth/2 - CarAssets.tiltText.getRegionWidth()/2,
					frustrumheight / 2 +CarAssets.tiltScreen.getRegionHeight() / 2);
			batch.draw(CarAssets.tiltScreen, frustrumwidth/2 - CarAssets.tiltScreen.getRegionWidth()/2,
					frustrumheight / 2 +CarAssets.tiltScreen.getRegionHeight() );
		}else{
			prefLevel.setGameCounter(2);
		}

		
		
		// drawFuelPowerBar can switch the state to GAME_OVER partway through this list; the
		// remaining bars and counters are still drawn for that frame.
		drawPauseBtn();
		drawFuelPowerBar();
		drawMagnetPower();
		drawInvinciblePower();
		drawNitroBoost();
		drawDistance();
		drawTime();

	}

	private void drawInvinciblePower() {

		// Shown only while the end time is ahead of gameRunningTime, which updateRunning sets on
		// each running frame.
		if (CarWorld.invinciblePowerUpTime > CarWorld.gameRunningTime) {
			batch.draw(CarAssets.fillBarReg,
					frustrumwidth / 2 - CarAssets.fillBarReg.getRegionWidth()
							/ 2,
					frustrumheight - CarAssets.invincibleIcon.getRegionHeight()
							* 6 + 5, invinciblePowerWidth,
					CarAssets.fillBarReg.getRegionHeight());

			batch.draw(CarAssets.emptyBarReg,
					frustrumwidth / 2 - CarAssets.fillBarReg.getRegionWidth()
							/ 2,
					frustrumheight - CarAssets.invincibleIcon.getRegionHeight()
							* 6);
			batch.draw(CarAssets.invincibleIcon, frustrumwidth / 2
					- CarAssets.emptyBarReg.getRegionWidth() / 1.8f,
					frustrumheight - CarAssets.invincibleIcon.getRegionHeight()
							* 6);
			// The width is computed after drawing, so each frame draws the width from the previous
			// frame. A local value of 1.5 out of 3 gives half the fill width.
			invinciblePowerWidth = CarAssets.fillBarReg.getRegionWidth()
					* (CarWorld.invincibleTime_local / 3.0f);

		} else {
			invinciblePowerWidth = 0;

		}
		
	
	}

	private void drawMagnetPower() {

		// The magnet bar sits five icon heights below the top, between nitro (four) and invincible
		// (six).
		if (CarWorld.magnetPowerUpTime > CarWorld.gameRunningTime) {
			batch.draw(
					CarAssets.fillBarReg,
					frustrumwidth / 2 - CarAssets.fillBarReg.getRegionWidth()
							/ 2,
					frustrumheight - CarAssets.magnetIcon.getRegionHeight() * 5
							+ 5, magnetPowerWidth,
					CarAssets.fillBarReg.getRegionHeight());

			batch.draw(
					CarAssets.emptyBarReg,
					frustrumwidth / 2 - CarAssets.fillBarReg.getRegionWidth()
							/ 2 + 0,
					frustrumheight - CarAssets.nitroBoostIcon.getRegionHeight()
							* 5);
			batch.draw(CarAssets.magnetIcon, frustrumwidth / 2
					- CarAssets.emptyBarReg.getRegionWidth() / 1.8f,
					frustrumheight - CarAssets.magnetIcon.getRegionHeight() * 5);
			// The magnet's fraction is out of 9 rather than 3; for example, 4.5 gives half the
			// bar.
			magnetPowerWidth = CarAssets.fillBarReg.getRegionWidth()
					* (CarWorld.magnetTime_local / 9.0f);

		} else {
			magnetPowerWidth = 0;

		}

	}

	private void drawSpeedBrakeBtn() {
		
		// Drawn at the rectangle's own position and size, so the image and the hit area match.
		batch.draw(CarAssets.AcceleratorRegion, speedUpRectangle.x,
				speedUpRectangle.y, CarAssets.AcceleratorRegion.getRegionWidth(),
				CarAssets.AcceleratorRegion.getRegionHeight());
		
		// Brake button reuses the accelerator image, flipped vertically
		batch.draw(CarAssets.AcceleratorRegion, brakeRectangle.x,
				brakeRectangle.y+ CarAssets.AcceleratorRegion.getRegionHeight(), CarAssets.AcceleratorRegion.getRegionWidth(),
				-CarAssets.AcceleratorRegion.getRegionHeight());
		
	}

	private void drawTime() {
		
		// The time panel sits at the top-right corner.
		batch.draw(CarAssets.distanceBar, frustrumwidth-CarAssets.distanceBar.getRegionWidth(),frustrumheight-CarAssets.distanceBar.getRegionHeight(),
				CarAssets.distanceBar.getRegionWidth(),CarAssets.distanceBar.getRegionHeight());
		
		batch.draw(CarAssets.timeIcon, frustrumwidth-2.2f*CarAssets.timeIcon.getRegionWidth(),frustrumheight-5.5f*CarAssets.timeIcon.getRegionHeight());
		// The remaining time is divided by 1000 for display; timeRemaining is treated as
		// milliseconds by setPauseTime and GetResumePowerTime.
		CarAssets.scoreFontfnt.draw(batch, "" + (CarWorld.timeRemaining / 1000), 500, frustrumheight-30);

	}

	private void drawDistance() {
		// The same panel image is drawn at the left edge with a negative width, so it is mirrored
		// and spans x 0 to its width.
		batch.draw(CarAssets.distanceBar, CarAssets.distanceBar.getRegionWidth()+0,frustrumheight-CarAssets.distanceBar.getRegionHeight(),
				-CarAssets.distanceBar.getRegionWidth(),CarAssets.distanceBar.getRegionHeight());
		
		batch.draw(CarAssets.distanceIcon, 35,frustrumheight-5.5f*CarAssets.distanceIcon.getRegionHeight());
		CarAssets.scoreFontfnt.draw(batch, "" +CarWorld.distanceRemaining, 70, frustrumheight-30);

	}

	private void drawNitroBoost() {

		// Nitro uses the same scheme as invincible, four icon heights below the top, with its
		// fraction out of 3.
		if (CarWorld.nitroBoostUpTime > CarWorld.gameRunningTime) {
			batch.draw(
					CarAssets.fillBarReg,
					frustrumwidth / 2 - CarAssets.fillBarReg.getRegionWidth()
							/ 2,
					frustrumheight - CarAssets.nitroBoostIcon.getRegionHeight()
							* 4 + 5, nitroBoostPowerWidth,
					CarAssets.fillBarReg.getRegionHeight());

			batch.draw(
					CarAssets.emptyBarReg,
					frustrumwidth / 2 - CarAssets.fillBarReg.getRegionWidth()
							/ 2 + 0,
					frustrumheight - CarAssets.nitroBoostIcon.getRegionHeight()
							* 4);
			batch.draw(CarAssets.nitroBoostIcon, frustrumwidth / 2
					- CarAssets.emptyBarReg.getRegionWidth() / 1.8f,
					frustrumheight
							- CarAssets.nitroBoostIcon.getRegionHeight() * 4);
			nitroBoostPowerWidth = CarAssets.fillBarReg.getRegionWidth()
					* (CarWorld.nitroBoostUpTime_local / 3.0f);

		} else {
			nitroBoostPowerWidth = 0;

		}

	}

	private void drawFuelPowerBar() {

		// The fuel panel is centred between the distance and time panels.
		batch.draw(CarAssets.distanceBar, frustrumwidth/2-CarAssets.distanceBar.getRegionWidth()/2,frustrumheight-CarAssets.distanceBar.getRegionHeight(),
				CarAssets.distanceBar.getRegionWidth(),CarAssets.distanceBar.getRegionHeight());
		
		batch.draw(CarAssets.fuelText, frustrumwidth/2 -CarAssets.fuelText.getRegionWidth()/2,frustrumheight - 5.5f*CarAssets.distanceIcon.getRegionHeight());
		CarAssets.scoreFontfnt.draw(batch, "" + String.valueOf(fuelPercentage), frustrumwidth / 2 - 60 , frustrumheight-30);

		// Fuel runs on the wall clock. drawReady sets its end 20000 ms ahead, and pause and resume
		// carry it under CarWorld.fuelPower.
		if (CarWorld.fuelpowerUpTime > System.currentTimeMillis()) {

			powerBarWidth = CarAssets.fillBarReg.getRegionWidth()
					* (CarWorld.fuelPowerUp_time_local / 19.0f);
			// The percentage comes back out of the bar width; for example, a local value of 9.5
			// gives width × 0.5 and so 50. It is stored as a float, so it is displayed as "50.0".
			fuelPercentage = (int) ((powerBarWidth / CarAssets.fillBarReg.getRegionWidth()) * 100);

		} else {

			// Out of fuel ends the game
			gameOverBool = true;
			// The state changes during drawing; on the next frame updateGameOver sees gameOverBool
			// and runs its one-time ad and coin saving.
			state = GAME_OVER;
			if (Resolver.myActionResolver != null)
				Resolver.myActionResolver.showBannerAds(true);
			powerBarWidth = 0;

		}
	}

	

	/**
	 * Moves the run's coins into the stored total and zeroes the counter, so repeat calls add
	 * nothing. For example, a total of 120 with 15 collected becomes 135 with the counter at 0,
	 * and a second call leaves 135.
	 */
	private void saveCoin() {
		totalCoins = prefLevel.getTotalCoin() + CarWorld.coinCounter;
		prefLevel.setTotalCoins(totalCoins);
		CarWorld.coinCounter = 0;
	}

	private void drawReady() {
		
		// Pulse the start animation between scale 1 and 2
		if(scale>2 && counterScaleUp){
			counterScaleUp = false;
		}else if(!counterScaleUp && scale<1){
			counterScaleUp = true;
		}
		
		if(counterScaleUp){
			// Steps of 0.008 per frame: starting at 2 and shrinking, the scale falls below 1 after
			// about 126 frames, then grows back.
			scale += .008f;
		}
		else{
			scale -= .008f;
		}
		
		
		// Key frame 0 gives the size used for every frame. The image is placed one frame-size left
		// of and below the centre and scaled around an origin twice the frame size from its
		// corner. The non-looping key frame holds on the last frame once the animation is over.
		batch.draw(CarAssets.startAnimation.getKeyFrame(stateTimeNumber, false),
				frustrumwidth / 2
						- CarAssets.startAnimation.getKeyFrame(0, false)
								.getRegionWidth(),
				frustrumheight / 2
						- CarAssets.startAnimation.getKeyFrame(0, false)
								.getRegionHeight(),

				CarAssets.startAnimation.getKeyFrame(0, false).getRegionWidth(),
				CarAssets.startAnimation.getKeyFrame(0, false)
						.getRegionHeight(),
				2 * CarAssets.startAnimation.getKeyFrame(0, false)
						.getRegionWidth(),
				2 * CarAssets.startAnimation.getKeyFrame(0, false)
						.getRegionHeight(), scale, scale, 0);
		
		
		// The speed-up hint sits just left of the accelerator button, at y 150.
		batch.draw(CarAssets.speedUpText, frustrumwidth -CarAssets.speedUpText.getRegionWidth()- CarAssets.AcceleratorRegion.getRegionWidth(), 150);

		// Play starts here. currentPower1 = fuelPower marks fuel as active, so pause and resume
		// carry its 20000 ms clock. The tilt hint gets 2000 ms only on stage 1; on other stages
		// tiltScreenTime stays 0.
		if (CarAssets.startAnimation.isAnimationFinished(stateTimeNumber)) {
			CarWorld.repairBool = true;

			// The level clock and distance are set before the state turns to running, so the first
			// running frame already has them.
			setLevelTimeDistance();

			// Resetting it means the countdown plays from the start when a new screen's drawReady
			// runs.
			stateTimeNumber = 0;
			CarWorld.fuelpowerUpTime = System.currentTimeMillis() + 20000;
			if(prefLevel.getCurrentStage()==1)
			tiltScreenTime = System.currentTimeMillis() + 2000;
			
			CarWorld.currentPower1=CarWorld.fuelPower;
			state = GAME_RUNNING;
			
			
		} else{
			stateTimeNumber+=Gdx.graphics.getDeltaTime();
			
		}

	}
	
	

	private void updatePlaying(float delta) {

		// The pointer is unprojected every frame before dispatch; handlers that react to a fresh
		// tap unproject again themselves.
		stateTime += Gdx.graphics.getDeltaTime();
		camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

		switch (state) {
		case GAME_READY:
			updateReady();
			break;
		case GAME_RUNNING:
			updateRunning(delta);
			break;
		case GAME_PAUSED:
			updatePaused();
			break;
		case GAME_OVER:
			updateGameOver();
			break;
		case LEVEL_COMPLETE:
			updateLevelComplete(delta);
			break;
		case GAME_COMPLETE:
			updateGameComplete();
			break;
		}
		
	}

	private void updateLevelComplete(float delta) {

		// CarMainMenu.time is a shared 400 ms lockout, so one held back press is not handled again
		// on the following frames or screens.
		if (Gdx.input.isKeyPressed(Keys.BACK) && CarMainMenu.time < System.currentTimeMillis()) {
			CarMainMenu.time = System.currentTimeMillis() + 400;
			gamePlayingObj.setScreen(new CarSelectionScreen(gamePlayingObj));			
		}
		
		// Runs once after the level is completed: it clears the level clocks and fuel, stores the
		// coins and submits the stage.
		if (levelCompleteBool) {
			

			// Even and odd stages call different ad methods on the resolver.
			if (prefLevel.getCurrentStage() % 2 == 0){
				if (Resolver.myActionResolver != null)
					Resolver.myActionResolver.showAdmobInterestialOnExit(false);
			}
			else{
				if (Resolver.myActionResolver != null)
					Resolver.myActionResolver.showStartAppExitAd();
				
			}
				
			levelCompleteBool = false;
			CarWorld.levelClearTime = 0;
			CarWorld.timeRemaining = 0;
			CarWorld.distanceRemaining = 0;
			CarWorld.fuelpowerUpTime = 0;
			saveCoin();
			manageScore();
			
		}
		if (unlockLevelSelection) {
			if(levelSelection<=4){
				levelSelection += 1;
			}
			else{
				levelSelection = 4;
			}
			unlockLevelSelection = false;
		}
		

		if (Gdx.input.justTouched()) {
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));

			// Retry builds a fresh screen with the same car and level group; its countdown then
			// sets the stage's limits again.
			if (retryRectangle.contains(touchPoint.x, touchPoint.y)) {
				
				gamePlayingObj.setScreen(new CarPlayingScreen(gamePlayingObj,
						UserCarChoice, levelSelection));
			}
			else if (exitRectangle.contains(touchPoint.x, touchPoint.y)) {
				
				gamePlayingObj.setScreen(new CarMainMenu(gamePlayingObj,true));
			}
			else if (shareFBRectangle.contains(touchPoint.x, touchPoint.y)) {
				if (Resolver.myActionResolver != null)
					Resolver.myActionResolver.facebook(prefLevel.getCurrentStage()+1);

			}
			else if (nextLevelRectangle.contains(touchPoint.x, touchPoint.y)) {
				
				// Every 20 stages the next level group starts
				if(prefLevel.getCurrentStage() == prefLevel.getStage() && prefLevel.getStage() < 80){
					prefLevel.setStage(prefLevel.getCurrentStage() + 1);
					prefLevel.setCurrentStage(prefLevel.getCurrentStage() + 1);
					if (prefLevel.getCurrentStage() == 21 || prefLevel.getCurrentStage() == 41
							|| prefLevel.getCurrentStage() == 61 )  {
						levelSelection += 1;
					}
					// The limits are set with the new levelSelection here, and the new screen's
					// countdown sets them again when it ends.
					setLevelTimeDistance();
					gamePlayingObj.setScreen(new CarPlayingScreen(gamePlayingObj,UserCarChoice, levelSelection));
				}else if(prefLevel.getStage() >= 80 && prefLevel.getCurrentStage() >= 80){
					state = GAME_COMPLETE;
				}else{
					prefLevel.setCurrentStage(prefLevel.getCurrentStage() + 1);
					if (prefLevel.getCurrentStage() == 21 || prefLevel.getCurrentStage() == 41
							|| prefLevel.getCurrentStage() == 61 ) {
						levelSelection += 1;
					}
					setLevelTimeDistance();
					gamePlayingObj.setScreen(new CarPlayingScreen(gamePlayingObj,UserCarChoice, levelSelection));
				}
			}
		}
	}

	/**
	 * Submits the current stage number as both score and achievement progress; nothing happens
	 * without a resolver.
	 */
	private void manageScore() {
		 if (Resolver.myActionResolver != null){
			 Resolver.myActionResolver.submitScoreGooglePlay(prefLevel.getCurrentStage());
		 		Resolver.myActionResolver.submitAchievmentGooglePlay(prefLevel.getCurrentStage());
		 }
	}

	private void updateGameComplete() {

		// Back leads to the main menu here, whereas level complete and game over lead to car
		// selection.
		if (Gdx.input.isKeyPressed(Keys.BACK) && CarMainMenu.time < System.currentTimeMillis()) {
			CarMainMenu.time = System.currentTimeMillis() + 400;
			gamePlayingObj.setScreen(new CarMainMenu(gamePlayingObj,true));
			
		}

		if (Gdx.input.justTouched()) {
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));

			if (retryRectangle.contains(touchPoint.x, touchPoint.y)) {
				gamePlayingObj.setScreen(new CarPlayingScreen(gamePlayingObj,UserCarChoice, levelSelection));
			} else if (exitRectangle.contains(touchPoint.x, touchPoint.y)) {
				gamePlayingObj.setScreen(new CarMainMenu(gamePlayingObj,true));
			} else if (nextLevelRectangle.contains(touchPoint.x, touchPoint.y)) {
				gamePlayingObj.setScreen(new CarMainMenu(gamePlayingObj,true));
			}
		}
	
	}

	private void updateGameOver() {

		// Back goes to car selection and stores the run's coins; since saveCoin zeroes the
		// counter, a later call adds nothing more.
		if (Gdx.input.isKeyPressed(Keys.BACK) && CarMainMenu.time < System.currentTimeMillis()) {
			CarMainMenu.time = System.currentTimeMillis() + 400;
			gamePlayingObj.setScreen(new CarSelectionScreen(gamePlayingObj));
			saveCoin();
			
		}
		
		// Runs once after game over: it shows the exit ad and stores the coins.
		if (gameOverBool) {
			if (Resolver.myActionResolver != null) 
				Resolver.myActionResolver.showStartAppExitAd();
			
			gameOverBool = false;
			saveCoin();

		}
		
		if (Gdx.input.justTouched()) {
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));

			if (retryRectangle.contains(touchPoint.x, touchPoint.y)) {
				gamePlayingObj.setScreen(new CarPlayingScreen(gamePlayingObj,
						UserCarChoice, levelSelection));
			} else if (exitRectangle.contains(touchPoint.x, touchPoint.y)) {
				
				if (Resolver.myActionResolver != null)
					Resolver.myActionResolver.showStartAppExitAd();
				
				saveCoin();
				gamePlayingObj.setScreen(new CarMainMenu(gamePlayingObj,true));
			}
		}
	}

	private void updatePaused() {
		
		if (Gdx.input.isKeyPressed(Keys.BACK) && CarMainMenu.time <System.currentTimeMillis()) {
			CarMainMenu.time = System.currentTimeMillis() + 400;
			GetResumePowerTime();
			// Back resumes: the saved durations go back onto the clock before the state returns to
			// running.
			state = GAME_RUNNING;

		}
		
		if (Gdx.input.justTouched()) {
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));

			// This area holds the resume button, placed here by drawPauseBtn before the pause.
			if (retryRectangle.contains(touchPoint.x, touchPoint.y)) {
				
				GetResumePowerTime();
				state = GAME_RUNNING;

			} else if (exitRectangle.contains(touchPoint.x, touchPoint.y)) {
				// Exit clears the saved durations, four power slots and the level clocks, so none
				// of these values carry into the next game started from the menu.
				saveTimeBoost = 0;
				saveTimeMagnet = 0;
				saveTimeTimer = 0;
				saveTimeFuel = 0;
				saveTimeInvincible = 0;
				saveTimeRunning=0;
				CarWorld.currentPower1 = 0;
				CarWorld.currentPower2 = 0;
				CarWorld.currentPower3 = 0;
				CarWorld.currentPower4 = 0;
				CarWorld.levelClearTime = 0;
				CarWorld.timeRemaining = 0;
				CarWorld.distanceRemaining = 0;
				CarWorld.fuelpowerUpTime = 0;
				saveCoin();
				gamePlayingObj.setScreen(new CarMainMenu(gamePlayingObj,true));
				
			}
		}
		
		
		
	}

	// Restores the power-up end times from the durations saved when pausing
	private void GetResumePowerTime() {
		// Each power counts when its id, as in setPauseTime, is found in any of the five slots.
		// Its end time becomes now plus the saved remaining ms, so 3000 ms left at pause ends
		// 3000 ms after resuming.
		if (CarWorld.currentPower1 == CarWorld.boostPower || CarWorld.currentPower2 == CarWorld.boostPower
				|| CarWorld.currentPower3 == CarWorld.boostPower || CarWorld.currentPower4 == CarWorld.boostPower
				|| CarWorld.currentPower5 == CarWorld.boostPower)
			CarWorld.nitroBoostUpTime = System.currentTimeMillis()
					+ saveTimeBoost;
		if (CarWorld.currentPower1 == CarWorld.magnetPower || CarWorld.currentPower2 == CarWorld.magnetPower
				|| CarWorld.currentPower3 == CarWorld.magnetPower || CarWorld.currentPower4 == CarWorld.magnetPower
				|| CarWorld.currentPower5 == CarWorld.magnetPower)
			CarWorld.magnetPowerUpTime = System.currentTimeMillis()
					+ saveTimeMagnet;
		if (CarWorld.currentPower1 == CarWorld.timerPower || CarWorld.currentPower2 == CarWorld.timerPower
				|| CarWorld.currentPower3 == CarWorld.timerPower || CarWorld.currentPower4 == CarWorld.timerPower
				|| CarWorld.currentPower5 == CarWorld.timerPower)
			CarWorld.timerPowerUpTime = System.currentTimeMillis()
					+ saveTimeTimer;
		if (CarWorld.currentPower1 == CarWorld.invinciblePower || CarWorld.currentPower2 == CarWorld.invinciblePower
				|| CarWorld.currentPower3 == CarWorld.invinciblePower || CarWorld.currentPower4 == CarWorld.invinciblePower
				|| CarWorld.currentPower5 == CarWorld.invinciblePower)
			CarWorld.invinciblePowerUpTime = System.currentTimeMillis()
					+ saveTimeInvincible;
		if (CarWorld.currentPower1 == CarWorld.fuelPower || CarWorld.currentPower2 == CarWorld.fuelPower
				|| CarWorld.currentPower3 == CarWorld.fuelPower || CarWorld.currentPower4 == CarWorld.fuelPower
				|| CarWorld.currentPower5 == CarWorld.fuelPower)
			CarWorld.fuelpowerUpTime = System.currentTimeMillis() + saveTimeFuel;

		// The level clock is put back from saveTimeRunning the same way, guarded by comparing
		// timeRemaining with the last running frame's time.
		if(CarWorld.timeRemaining<CarWorld.gameRunningTime){
			CarWorld.levelClearTime = System.currentTimeMillis()+ saveTimeRunning;
		}
	}
	
	private void updateRunning(float delta) {
		// The wall clock is recorded once per running frame, and the power bars compare their end
		// times against it; it stops advancing while the game is not running.
		CarWorld.gameRunningTime = System.currentTimeMillis();
		
		// The durations are saved before the state changes, so the pause dialog is drawn from the
		// same frame on.
		if (Gdx.input.isKeyPressed(Keys.BACK) && CarMainMenu.time < System.currentTimeMillis()) {
			CarMainMenu.time = System.currentTimeMillis() + 400;
			setPauseTime();
			state = GAME_PAUSED;
			
		}
		
		// isTouched fires while a finger is held down, so holding the pause button pauses without
		// waiting for a fresh tap.
		if (Gdx.input.isTouched()) {

			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));
			if (pauseRectangle.contains(touchPoint.x, touchPoint.y)) {
				setPauseTime();

				state = GAME_PAUSED;
			}
		}

		// The world still updates on the frame the pause is triggered, because the state change is
		// only checked on the next frame.
		world.update(Gdx.graphics.getDeltaTime());
		
		

	}

	// Saves the remaining duration of each active power-up
	private void setPauseTime() {
		
		// The level clock's remainder is saved only while the clock is still running.
		if (CarWorld.levelClearTime > CarWorld.gameRunningTime)
			saveTimeRunning = CarWorld.timeRemaining;

		if (CarWorld.currentPower1 == CarWorld.boostPower || CarWorld.currentPower2 == CarWorld.boostPower
				|| CarWorld.currentPower3 == CarWorld.boostPower || CarWorld.currentPower4 == CarWorld.boostPower
				|| CarWorld.currentPower5 == CarWorld.boostPower)
			saveTimeBoost = CarWorld.nitroBoostUpTime
					- System.currentTimeMillis();
		if (CarWorld.currentPower1 == CarWorld.magnetPower || CarWorld.currentPower2 == CarWorld.magnetPower
				|| CarWorld.currentPower3 == CarWorld.magnetPower || CarWorld.currentPower4 == CarWorld.magnetPower
				|| CarWorld.currentPower5 == CarWorld.magnetPower)
			saveTimeMagnet = CarWorld.magnetPowerUpTime
					- System.currentTimeMillis();
		if (CarWorld.currentPower1 == CarWorld.timerPower || CarWorld.currentPower2 == CarWorld.timerPower
				|| CarWorld.currentPower3 == CarWorld.timerPower || CarWorld.currentPower4 == CarWorld.timerPower
				|| CarWorld.currentPower5 == CarWorld.timerPower) {
			CarWorld.timerBool = true;
			saveTimeTimer = CarWorld.timerPowerUpTime
					- System.currentTimeMillis();
		}
		if (CarWorld.currentPower1 == CarWorld.invinciblePower || CarWorld.currentPower2 == CarWorld.invinciblePower
				|| CarWorld.currentPower3 == CarWorld.invinciblePower || CarWorld.currentPower4 == CarWorld.invinciblePower
				|| CarWorld.currentPower5 == CarWorld.invinciblePower)
			saveTimeInvincible = CarWorld.invinciblePowerUpTime
					- System.currentTimeMillis();
		// The remaining fuel time saved here becomes the new end time on resume; for example, 8000
		// ms left at pause ends 8000 ms after resuming.
		if (CarWorld.currentPower1 == CarWorld.fuelPower || CarWorld.currentPower2 == CarWorld.fuelPower
				|| CarWorld.currentPower3 == CarWorld.fuelPower || CarWorld.currentPower4 == CarWorld.fuelPower
				|| CarWorld.currentPower5 == CarWorld.fuelPower)
			saveTimeFuel = CarWorld.fuelpowerUpTime - System.currentTimeMillis();

	}

	private void updateReady() {
		

	}

	// Sets the time limit and distance for the stage, by its group of five within the level
	private void setLevelTimeDistance() {

		// Stage ranges are relative to the group's first stage, (levelSelection − 1) × 20. For
		// example, with levelSelection 2 and stage 27, 25 < 27 ≤ 30 selects the second five: 80000
		// + 80000 = 160000 ms and 700 + 800 = 1500 distance. A stage outside the group matches no
		// branch and leaves the previous limits.
		if (prefLevel.getCurrentStage() <= ((levelSelection - 1) * 20) + 5
				&& prefLevel.getCurrentStage() > ((levelSelection - 1) * 20) + 0) {

			// Each setting is stored under a key made by string concatenation and read straight
			// back to set the CarWorld values; for example, "10" + 2 gives the key "102".
			prefLevel.setTimeClearLevel("5" + levelSelection,
					60000 + ((levelSelection - 1) * 80000));
			prefLevel.setLevelDistance("firstFive" + levelSelection,
					500 + ((levelSelection - 1) * 800));
			CarWorld.levelClearTime = System.currentTimeMillis()
					+ prefLevel.getTimeClearLevel("5" + levelSelection);
			CarWorld.levelDistance = prefLevel.getLevelDistance("firstFive"
					+ levelSelection);

		} else if (prefLevel.getCurrentStage() <= ((levelSelection - 1) * 20) + 10
				&& prefLevel.getCurrentStage() > ((levelSelection - 1) * 20) + 5) {

			prefLevel.setTimeClearLevel("10" + levelSelection,
					80000 + ((levelSelection - 1) * 80000));
			prefLevel.setLevelDistance("secondFive" + levelSelection,
					700 + ((levelSelection - 1) * 800));
			CarWorld.levelClearTime = System.currentTimeMillis()
					+ prefLevel.getTimeClearLevel("10" + levelSelection);
			CarWorld.levelDistance = prefLevel.getLevelDistance("secondFive"
					+ levelSelection);

		} else if (prefLevel.getCurrentStage() <= ((levelSelection - 1) * 20) + 15
				&& prefLevel.getCurrentStage() > ((levelSelection - 1) * 20) + 10) {

			prefLevel.setTimeClearLevel("15" + levelSelection,
					100000 + ((levelSelection - 1) * 80000));
			prefLevel.setLevelDistance("thirdFive" + levelSelection,
					900 + ((levelSelection - 1) * 800));
			CarWorld.levelClearTime = System.currentTimeMillis()
					+ prefLevel.getTimeClearLevel("15" + levelSelection);
			CarWorld.levelDistance = prefLevel.getLevelDistance("thirdFive"
					+ levelSelection);

		} else if (prefLevel.getCurrentStage() <= ((levelSelection - 1) * 20) + 20
				&& prefLevel.getCurrentStage() > ((levelSelection - 1) * 20) + 15) {

			prefLevel.setTimeClearLevel("20" + levelSelection,
					120000 + ((levelSelection - 1) * 80000));
			prefLevel.setLevelDistance("fourthFive" + levelSelection,
					1100 + ((levelSelection - 1) * 800));
			CarWorld.levelClearTime = System.currentTimeMillis()
					+ prefLevel.getTimeClearLevel("20" + levelSelection);
			CarWorld.levelDistance = prefLevel.getLevelDistance("fourthFive"
					+ levelSelection);

		}

	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
		// Durations are saved only while running: the pause dialog has saved them already, and the
		// countdown has not started the clocks. Only RUNNING is changed, to GAME_PAUSED, so coming
		// back shows the pause dialog; the countdown and the other states carry on as they were.
		if(state == GAME_RUNNING)
			setPauseTime();

		// The branches for other states assign the same value back, leaving those states
		// unchanged.
		if(state == LEVEL_COMPLETE){
			state = LEVEL_COMPLETE;
		}else if(state == GAME_COMPLETE){
			state = GAME_COMPLETE;
		}else if(state == GAME_PAUSED){
			state = GAME_PAUSED;
		}else if(state == GAME_OVER){
			state = GAME_OVER;
		}else if(state != GAME_READY){
			state = GAME_PAUSED;
		}

	}

	/**
	 * Nothing is restored here, so after the app returns the player resumes from the pause dialog,
	 * which calls GetResumePowerTime.
	 */
	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		// Only the batch created in the constructor is released here; the shared CarAssets
		// resources are left alone.
		batch.dispose();
	}
	
	
}

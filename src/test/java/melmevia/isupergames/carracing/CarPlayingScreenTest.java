/*
 * Drives CarPlayingScreen through GameHarness. Each test starts fresh at the main menu with
 * platform calls recorded, builds a level for a car and group, and renders frames until the
 * countdown ends. It then steers with held keys and taps at world points. Outcomes are read from
 * the screen's static state, CarWorld's static counters and timers, the stored PrefrencesLevel and
 * the recorded calls. A level is ended on purpose by moving levelDistance onto the car or by
 * setting a timer into the past.
 */
package melmevia.isupergames.carracing;

import static melmevia.isupergames.carracing.CarPlayingScreen.GAME_COMPLETE;
import static melmevia.isupergames.carracing.CarPlayingScreen.GAME_OVER;
import static melmevia.isupergames.carracing.CarPlayingScreen.GAME_PAUSED;
import static melmevia.isupergames.carracing.CarPlayingScreen.GAME_READY;
import static melmevia.isupergames.carracing.CarPlayingScreen.GAME_RUNNING;
import static melmevia.isupergames.carracing.CarPlayingScreen.LEVEL_COMPLETE;
import static melmevia.isupergames.carracing.GameHarness.calls;
import static melmevia.isupergames.carracing.GameHarness.frames;
import static melmevia.isupergames.carracing.GameHarness.game;
import static melmevia.isupergames.carracing.GameHarness.input;
import static melmevia.isupergames.carracing.GameHarness.runUntil;
import static melmevia.isupergames.carracing.GameHarness.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

/** A level: countdown, driving, pause, and how it ends. */
public class CarPlayingScreenTest {
	/**
	 * The stored progress, cleared by the harness before each test; tests seed stages and coins
	 * through it before playing.
	 */
	PrefrencesLevel prefs;

	@Before
	public void setUp() {
		prefs = GameHarness.startRecordedAtMenu();
	}

	/** Starts the stored current stage with the given car and group and runs the countdown. */
	private CarPlayingScreen play(int car, int group) {
		CarPlayingScreen screen = new CarPlayingScreen(game, car, group);
		game.setScreen(screen);
		assertEquals(GAME_READY, CarPlayingScreen.state);
		// Allows at most 400 frames, about 6.7 s at the harness's 1/60 s frame time, for the
		// countdown; the assert after the loop fails if the state is still GAME_READY.
		for (int i = 0; i < 400 && CarPlayingScreen.state == GAME_READY; i++)
			frames(1);
		assertEquals(GAME_RUNNING, CarPlayingScreen.state);
		return screen;
	}

	/**
	 * The key counts as pressed for exactly frameCount frames and is then released.
	 */
	private void hold(int key, int frameCount) {
		input.keys.add(key);
		frames(frameCount);
		input.keys.remove(key);
	}

	/** Brings the finish to the car: the next frame completes the level. */
	private void finish(CarPlayingScreen screen) {
		// A level distance equal to the car's current Y puts the finish where the car already is;
		// two frames give the screen time to notice.
		CarWorld.levelDistance = screen.world.carObj.car_Y;
		frames(2);
		assertEquals(LEVEL_COMPLETE, CarPlayingScreen.state);
	}

	private void next() {
		// Taps the next answer of the level-complete dialog at world point (340, 165).
		tap(340, 165);
	}

	@Test
	public void countdownThenDrivePauseResumeAndExit() {
		// The first level is left through a pause and resume in the middle of its countdown; 200
		// frames later it must still reach GAME_RUNNING.
		game.setScreen(new CarPlayingScreen(game, 1, 1));
		frames(30);
		game.pause(); // the app is left during the countdown, then comes back
		game.resume();
		frames(200);
		assertEquals(GAME_RUNNING, CarPlayingScreen.state);

		// A second, fresh level is played for the driving checks.
		CarPlayingScreen screen = play(1, 1);
		Car car = screen.world.carObj;
		float y = car.car_Y;
		hold(Keys.UP, 120);
		assertTrue(car.car_Y > y + 3);
		// Stage 1 has a distance of 500, so 120 frames of UP must bring the remaining distance
		// below that.
		assertTrue(CarWorld.distanceRemaining < 500);
		float x = car.car_X;
		hold(Keys.LEFT, 10);
		assertTrue(car.car_X < x);
		x = car.car_X;
		hold(Keys.RIGHT, 10);
		assertTrue(car.car_X > x);

		tap(645, 849); // pause button
		assertEquals(GAME_PAUSED, CarPlayingScreen.state);
		y = car.car_Y;
		frames(30);
		// While paused the car's Y must not change at all, hence the zero tolerance.
		assertEquals(y, car.car_Y, 0);
		tap(600, 165); // resume
		assertEquals(GAME_RUNNING, CarPlayingScreen.state);
		frames(5);
		assertTrue(car.car_Y > y);

		tap(645, 849);
		tap(80, 165); // exit
		runUntil(CarMainMenu.class, 2);
	}

	@Test
	public void finishingSavesCoinsOnceUnlocksNextStageAndSubmitsScore() {
		// Starts from 10 coins. The 4 collected are added once on completion, giving 14, and the
		// later tap on next must not add them again.
		prefs.setTotalCoins(10);
		CarPlayingScreen screen = play(1, 1);
		hold(Keys.UP, 60);
		CarWorld.coinCounter = 4;
		finish(screen);
		frames(10);
		assertEquals(14, prefs.getTotalCoin());
		// Stage 1 is submitted both as the score and as the achievement steps.
		assertTrue(calls.containsAll(Arrays.asList("submitScoreGooglePlay[1]", "submitAchievmentGooglePlay[1]")));
		tap(80, 245); // share on Facebook
		// After stage 1 the screen passes 2 to facebook.
		assertTrue(calls.contains("facebook[2]"));
		next();
		assertNotSame(screen, game.getScreen());
		// Both the unlocked stage and the current stage move to 2.
		assertEquals(2, prefs.getStage());
		assertEquals(2, prefs.getCurrentStage());
		assertEquals(14, prefs.getTotalCoin());
	}

	@Test
	public void nextAfterAnEarlierStageOnlyMovesTheCurrentStage() {
		// Replays an earlier stage: finishing stage 2 while stage 5 is unlocked moves the current
		// stage to 3 and leaves the unlocked stage at 5.
		prefs.setStage(5);
		prefs.setCurrentStage(2);
		finish(play(2, 1));
		next();
		assertEquals(3, prefs.getCurrentStage());
		assertEquals(5, prefs.getStage());
	}

	@Test
	public void stageTwentyOneOpensTheNextGroup() {
		// Finishing stage 20 unlocks 21; the assertions pin the distance and the stored clear time
		// that the following level is given.
		prefs.setStage(20);
		prefs.setCurrentStage(20);
		finish(play(1, 1));
		next();
		assertEquals(21, prefs.getStage());
		// the next level is set up as stage 1 of the summer group
		assertEquals(1300, CarWorld.levelDistance, 0);
		assertEquals(140000, prefs.getTimeClearLevel("52"));
	}

	@Test
	public void pastStageEightyTheGameIsComplete() {
		// At stage 80 in group 4, next unlocks nothing further and the state becomes
		// GAME_COMPLETE.
		prefs.setStage(80);
		prefs.setCurrentStage(80);
		CarPlayingScreen screen = play(1, 4);
		finish(screen);
		next();
		assertEquals(GAME_COMPLETE, CarPlayingScreen.state);
		assertEquals(80, prefs.getStage());
	}

	@Test
	public void fuelTimeOrLivesRunningOutIsGameOver() {
		// 1 stored coin plus 2 collected gives 3 at game over; the exit at the end checks the
		// total is still 3.
		prefs.setTotalCoins(1);
		play(1, 1);
		CarWorld.coinCounter = 2;
		// A fuel timer one millisecond in the past ends the run within two frames.
		CarWorld.fuelpowerUpTime = System.currentTimeMillis() - 1;
		frames(2);
		assertEquals(GAME_OVER, CarPlayingScreen.state);
		assertEquals(3, prefs.getTotalCoin());
		frames(40); // the borders close in, then retry and exit answer
		// Counts live shader programs before retrying; an equal count afterwards means the retry
		// leaves no extra sprite batch alive.
		int batches = GameHarness.livePrograms();
		tap(600, 165); // retry
		assertEquals(GAME_READY, CarPlayingScreen.state);
		assertEquals(batches, GameHarness.livePrograms());

		play(1, 1);
		// The level-clear timer running out ends the run the same way.
		CarWorld.levelClearTime = System.currentTimeMillis() - 1;
		frames(2);
		assertEquals(GAME_OVER, CarPlayingScreen.state);

		play(1, 1);
		// With no lives left, the blast plays over 40 frames before the state is checked.
		CarPlayingScreen.carLife = 0;
		frames(40); // the blast plays
		assertEquals(GAME_OVER, CarPlayingScreen.state);
		frames(40);
		tap(80, 165); // exit
		runUntil(CarMainMenu.class, 2);
		assertEquals(3, prefs.getTotalCoin());
	}

	@Test
	public void levelTimeAndDistanceFollowTheBandOfFive() {
		// Each row holds stage, group, clear time in ms and distance. Every band of five stages
		// adds 20000 ms and 200 distance, so stage 27 lies in band (27 - 1) / 5 = 5 and gets 60000
		// + 5 * 20000 = 160000 and 500 + 5 * 200 = 1500.
		int[][] stageGroupTimeDistance = { { 1, 1, 60000, 500 }, { 6, 1, 80000, 700 }, { 11, 1, 100000, 900 },
				{ 16, 1, 120000, 1100 }, { 27, 2, 160000, 1500 } };
		for (int[] c : stageGroupTimeDistance) {
			prefs.setCurrentStage(c[0]);
			play(1, c[1]);
			// The timer is measured from now, so up to 2000 ms of real time spent since it was set
			// is allowed for.
			long time = CarWorld.levelClearTime - System.currentTimeMillis();
			assertTrue("stage " + c[0], time <= c[2] && time > c[2] - 2000);
			assertEquals("stage " + c[0], c[3], CarWorld.levelDistance, 0);
		}
	}

	@Test
	public void carStaysOnTheRoadOfEachTheme() {
		// Each row holds a theme and its left and right limits; stages 1 to 4 pick the four themes
		// in this order.
		float[][] themeMinMax = { { CarWorld.NIGHT_THEME, 1.65f, 8f }, { CarWorld.HIGHWAY_THEME, 1.7f, 7.8f },
				{ CarWorld.BEACH_THEME, 2.6f, 7.2f }, { CarWorld.CITY_THEME, 2.8f, 7.1f } };
		for (int stage = 1; stage <= 4; stage++) {
			prefs.setCurrentStage(stage);
			// A world is built directly, with a null first argument and no screen, only to test
			// how the car is clamped.
			Car car = new CarWorld(null, 1, 1).carObj;
			assertEquals(themeMinMax[stage - 1][0], CarWorld.currentTheme, 0);
			// X values of -3 and 12 lie beyond every limit, so one update must clamp the car
			// exactly to each theme's edge.
			car.car_X = -3;
			car.update(1 / 60f, 0);
			assertEquals(themeMinMax[stage - 1][1], car.car_X, 0);
			car.car_X = 12;
			car.update(1 / 60f, 0);
			assertEquals(themeMinMax[stage - 1][2], car.car_X, 0);
		}
	}

	@Test
	public void coinPowerUpAndCrashChangeTheirCountsAndPauseKeepsPowerTime() {
		CarPlayingScreen screen = play(1, 1);
		CarWorld world = screen.world;
		Car car = world.carObj;
		// Clears the level's coins and places one on the car, so the next frame collects exactly
		// one.
		world.coinArraylist.clear();
		world.coinArraylist.add(new CoinPower(car.car_X, car.car_Y));
		frames(1);
		assertEquals(1, CarWorld.coinCounter);

		// A slow car half a unit ahead takes a life, leaving carLife at 1, and counts one crash.
		world.slowMovingCarX = car.car_X;
		world.slowMovingCarY = car.car_Y + 0.5f;
		frames(2);
		assertEquals(1, CarPlayingScreen.carLife);
		assertEquals(1, CarWorld.carCrashCounter);

		frames(40); // past the crash's slow-down
		world.boostPowerX = car.car_X;
		world.boostPowerY = car.car_Y;
		frames(2);
		long left = CarWorld.nitroBoostUpTime - System.currentTimeMillis();
		// Two frames after pick-up, between 3000 and 4000 ms of boost remain.
		assertTrue(left > 3000 && left <= 4000);
		assertTrue(CarWorld.currentPower2 == CarWorld.boostPower);

		tap(645, 849); // pause
		// Reads the boost time left at the pause. After 400 ms paused plus an app pause and
		// resume, at most 200 ms of it may be lost, so paused time must not run the power down.
		left = CarWorld.nitroBoostUpTime - System.currentTimeMillis();
		try {
			Thread.sleep(400);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		game.pause(); // the app is left while the pause dialog shows, then comes back
		game.resume();
		tap(600, 165); // resume
		assertTrue(CarWorld.nitroBoostUpTime - System.currentTimeMillis() > left - 200);
	}

	@Test
	public void boostOfABoughtCarPassesItsTopSpeedAndTheNextBoostLiesAhead() {
		CarWorld world = play(2, 1).world;
		Car car = world.carObj;
		// Far up the road, so the next boost can be placed ahead of the car.
		car.car_Y = 300; // far up the road
		world.boostPowerX = car.car_X;
		world.boostPowerY = car.car_Y;
		frames(2);
		assertTrue(CarWorld.nitroBoostUpTime > System.currentTimeMillis());
		// The next boost must lie between 140 and 200 units ahead of the car.
		assertTrue(world.boostPowerY > car.car_Y + 140 && world.boostPowerY < car.car_Y + 200);
		frames(300);
		// After 300 frames with a boost, car 2 must be faster than its speed without nitro.
		assertTrue(world.carSpeed > world.carBasicSpeedWithoutNitro);
	}

	@Test
	public void progressIsKeptInThePreferencesFile() {
		// Turns sound off through the main menu before a level is played and a car is bought.
		GameHarness.game.setScreen(new CarMainMenu(game, false));
		tap(50, 50);
		tap(60, 330); // sound off
		CarPlayingScreen screen = play(1, 1);
		// 301 coins from stage 1; buying car 2 for 300 leaves 1.
		CarWorld.coinCounter = 301;
		finish(screen);
		next();
		game.setScreen(new CarSelectionScreen(game));
		tap(630, 512);
		frames(140);
		tap(600, 165); // buy car 2 for 300 coins

		// Reads the preferences file from disk, under the user.home that the harness set, so the
		// check covers what was flushed and not only what is held in memory.
		HeadlessPreferences stored = new HeadlessPreferences("CityRider11", ".prefs/");
		assertEquals(1, stored.getInteger("TotalCoin"));
		assertEquals(2, stored.getInteger("Stage"));
		assertTrue(stored.getBoolean("vifter"));
		assertTrue(!stored.getBoolean("Music", true));
	}
}

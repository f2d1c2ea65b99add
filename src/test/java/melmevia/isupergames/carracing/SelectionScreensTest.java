/*
 * Tests car selection and level selection by building the screens directly on a game that waits at
 * the menu with platform calls recorded. Car tests move with the forward arrow, set coins or
 * stages through the shared PrefrencesLevel, then tap buy-or-play and check coins, ownership
 * flags, toast or in-app calls, and the car passed on to LevelSelectionScreen. Level tests tap
 * grid cells, whose centres come from cell, and expect CarPlayingScreen only for stages the stored
 * stage has reached. Sprite-batch counts from livePrograms check that leaving a screen frees what
 * it made.
 */
package melmevia.isupergames.carracing;

import static melmevia.isupergames.carracing.GameHarness.calls;
import static melmevia.isupergames.carracing.GameHarness.frames;
import static melmevia.isupergames.carracing.GameHarness.game;
import static melmevia.isupergames.carracing.GameHarness.press;
import static melmevia.isupergames.carracing.GameHarness.runUntil;
import static melmevia.isupergames.carracing.GameHarness.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Car selection (locks, prices, in-app cars) and level selection (locks, groups). */
public class SelectionScreensTest {
	PrefrencesLevel prefs;

	@Before
	public void setUp() {
		// Each test gets the preferences the game uses, so values set here reach the screens.
		prefs = GameHarness.startRecordedAtMenu();
	}

	private CarSelectionScreen carSelection() {
		CarSelectionScreen screen = new CarSelectionScreen(game);
		game.setScreen(screen);
		return screen;
	}

	/** The forward arrow: the car shrinks, the next one shows and grows back. */
	private void nextCar() {
		tap(630, 512);
		// The 140 frames let the animation finish before the caller checks carSelection or taps
		// again.
		frames(140);
	}

	private void buyOrPlay() {
		tap(600, 165);
	}

	@Test
	public void carOneIsFreeAndPlayOpensLevelSelection() {
		int batches = GameHarness.livePrograms();
		tap(340, 480);
		runUntil(CarSelectionScreen.class, 2);
		buyOrPlay();
		LevelSelectionScreen levels = (LevelSelectionScreen) runUntil(LevelSelectionScreen.class, 2);
		assertEquals(1, levels.selectedCar);
		press(Keys.BACK);
		runUntil(CarMainMenu.class, 2);
		// each screen left frees its sprite batch
		assertEquals(batches, GameHarness.livePrograms());
	}

	@Test
	public void stagesThreeSixNineTwelveUnlockCarsTwoToFive() {
		// Stage 6 is expected to unlock only cars two and three. Stage 12 unlocks four and five
		// once a screen is built again.
		prefs.setStage(6);
		carSelection();
		assertTrue(prefs.getVifterBool());
		assertTrue(prefs.getFuertoBool());
		assertFalse(prefs.getTyphoonBool());
		prefs.setStage(12);
		carSelection();
		assertTrue(prefs.getTyphoonBool());
		assertTrue(prefs.getTornadoBool());
	}

	@Test
	public void coinsBuyCarsTwoToFiveAtTheirPrices() {
		int[] prices = { 300, 500, 700, 900 };
		List<BooleanSupplier> owned = Arrays.asList(prefs::getVifterBool, prefs::getFuertoBool,
				prefs::getTyphoonBool, prefs::getTornadoBool);
		CarSelectionScreen screen = carSelection();
		for (int i = 0; i < 4; i++) {
			nextCar();
			assertEquals(i + 2, screen.carSelection);
			// Each car gets its price plus 5 coins. For example, car two receives 305 and costs
			// 300, so 5 must remain.
			prefs.setTotalCoins(prices[i] + 5);
			buyOrPlay();
			assertEquals(5, prefs.getTotalCoin());
			assertTrue(owned.get(i).getAsBoolean());
		}
		buyOrPlay(); // car 5 is owned now: Play
		assertEquals(5, ((LevelSelectionScreen) runUntil(LevelSelectionScreen.class, 2)).selectedCar);
	}

	@Test
	public void tooFewCoinsLeaveCoinsAndLockAndToastThePrice() {
		CarSelectionScreen screen = carSelection();
		nextCar();
		// One coin short of car two's 300 leaves the coins and the lock unchanged and shows the
		// toast. A second tap must keep the same screen.
		prefs.setTotalCoins(299);
		buyOrPlay();
		assertEquals(299, prefs.getTotalCoin());
		assertFalse(prefs.getVifterBool());
		assertTrue(calls.contains("showToastMessage[You need 300 coins to buy this car OR unlock 3rd Level]"));
		buyOrPlay();
		assertSame(screen, game.getScreen());
	}

	@Test
	public void inAppCarsAskToBuyOrPlayWhenOwned() {
		CarSelectionScreen screen = carSelection();
		for (int car = 6; car <= 10; car++) {
			// Setting carSelection directly skips the arrow animation. Each car from six to ten
			// must make its own showInapp call.
			screen.carSelection = car;
			buyOrPlay();
		}
		assertTrue(calls.containsAll(Arrays.asList("showInapp[255]", "showInapp[256]", "showInapp[257]",
				"showInapp[258]", "showInapp[259]")));
		prefs.setTornado2Bool("tornado2", true);
		screen = carSelection();
		screen.carSelection = 6;
		// The calls are cleared so that only calls made after ownership is stored are checked.
		calls.clear();
		buyOrPlay();
		assertFalse(calls.contains("showInapp[255]"));
		assertEquals(6, ((LevelSelectionScreen) runUntil(LevelSelectionScreen.class, 2)).selectedCar);
	}

	private static float[] cell(int index) {
		// Four cells make a row, spaced 150 apart, and y drops by 150 per row. For example,
		// cell(5) gives column 1 and row 1, which is (240, 660), and cell(0) gives (90, 810).
		return new float[] { index % 4 * 150 + 90, (5 - index / 4) * 150 + 60 };
	}

	private LevelSelectionScreen levelSelection(int group) {
		LevelSelectionScreen screen = new LevelSelectionScreen(game, 1, group);
		game.setScreen(screen);
		return screen;
	}

	@Test
	public void unlockedLevelOpensThePlayingScreenLockedOneDoesNot() {
		LevelSelectionScreen screen = levelSelection(1);
		float[] second = cell(1);
		// The second cell of group 1 is locked at first, so after 30 frames the screen must still
		// be the same.
		tap(second[0], second[1]);
		frames(30);
		assertSame(screen, game.getScreen());
		float[] first = cell(0);
		int batches = GameHarness.livePrograms();
		tap(first[0], first[1]);
		runUntil(CarPlayingScreen.class, 30);
		assertEquals(1, prefs.getCurrentStage());
		// Moving to the playing screen must leave the number of live sprite batches unchanged.
		assertEquals(batches, GameHarness.livePrograms());
	}

	@Test
	public void cellOpensOnlyWhenStoredStageReachesIt() {
		prefs.setStage(25);
		// With stage 25 stored, cell 4 of group 2 opens and sets current stage 25. Cell 5 is one
		// stage past the stored one, so it stays shut.
		LevelSelectionScreen screen = levelSelection(2);
		float[] sixth = cell(5);
		tap(sixth[0], sixth[1]);
		frames(30);
		assertSame(screen, game.getScreen());
		float[] fifth = cell(4);
		tap(fifth[0], fifth[1]);
		runUntil(CarPlayingScreen.class, 30);
		assertEquals(25, prefs.getCurrentStage());
	}

	@Test
	public void groupArrowsStayWithinOneToFour() {
		LevelSelectionScreen screen = levelSelection(1);
		// The 2 frames after each tap let the screen react before levelSelection is read. Five
		// forward taps must stop at group 4.
		tap(50, 942); // back arrow, absent on the first group
		frames(2);
		assertEquals(1, screen.levelSelection);
		for (int i = 0; i < 5; i++) {
			tap(630, 942);
			frames(2);
		}
		assertEquals(4, screen.levelSelection);
		tap(50, 942);
		frames(2);
		assertEquals(3, screen.levelSelection);
	}
}

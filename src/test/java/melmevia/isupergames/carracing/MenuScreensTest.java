/*
 * Tests the main menu and the screens it opens by driving GameHarness with taps at screen
 * coordinates and BACK presses. Each test then checks which screen runUntil reaches, the stored
 * music setting, the static flags of CarMainMenu, or the recorded platform call strings. Each test
 * begins from GameHarness.reset(), and the tests that check calls turn recording on before the
 * menu appears.
 */
package melmevia.isupergames.carracing;

import static melmevia.isupergames.carracing.GameHarness.calls;
import static melmevia.isupergames.carracing.GameHarness.game;
import static melmevia.isupergames.carracing.GameHarness.press;
import static melmevia.isupergames.carracing.GameHarness.runUntil;
import static melmevia.isupergames.carracing.GameHarness.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

/** The main menu, its bars and the screens they open, driven by touches and BACK. */
public class MenuScreensTest {
	PrefrencesLevel prefs;

	@Before
	public void setUp() {
		GameHarness.reset();
		prefs = new PrefrencesLevel();
	}

	private void openSettings() {
		tap(50, 50);
	}

	@Test
	public void soundPromptStoresOnOrOff() {
		// With music stored off, the menu starts with musicStateMain false and shows the sound
		// prompt.
		prefs.setMusic(false);
		GameHarness.startToMenu();
		assertFalse(CarMainMenu.musicStateMain);
		tap(220, 392); // ON
		assertTrue(prefs.getMusic());
		assertTrue(CarMainMenu.musicStateMain);

		prefs.setMusic(false);
		// A fresh menu with music stored off brings the prompt back. Tapping OFF then stores
		// false, yet musicStateMain is expected to be true.
		game.setScreen(new CarMainMenu(game, false));
		tap(460, 392); // OFF
		assertFalse(prefs.getMusic());
		assertTrue(CarMainMenu.musicStateMain);
		tap(340, 480); // the menu answers again: PLAY
		runUntil(CarSelectionScreen.class, 2);
	}

	@Test
	public void leavingTheAppStoresMusicOffUnlessForAnOutsideView() {
		GameHarness.startToMenu();
		// With an outside view marked open, the first pause must keep music stored on. The pause
		// after resume must store it off and clear musicStateMain.
		CarMainMenu.adViewBool = true;
		game.pause();
		assertTrue(prefs.getMusic());
		game.resume();
		game.pause();
		assertFalse(prefs.getMusic());
		assertFalse(CarMainMenu.musicStateMain);
	}

	@Test
	public void mainMenuButtonsReachTheirScreensAndCalls() {
		// Recording starts before startToMenu so that the banner calls made on entering the menu
		// are captured.
		GameHarness.recordPlatformCalls();
		GameHarness.startToMenu();
		assertTrue(calls.containsAll(Arrays.asList("showBannerAds[true]", "adjustBannerPos[false]")));

		openSettings();
		// Music starts stored on here, so each tap of the toggle flips it: off, then on again.
		tap(60, 330); // sound toggle
		assertFalse(prefs.getMusic());
		tap(60, 330);
		assertTrue(prefs.getMusic());
		openSettings(); // closes the bar

		tap(630, 50); // notify arrow
		tap(470, 200);
		tap(415, 110);
		tap(630, 330);
		tap(540, 270);
		// containsAll checks only that the four calls were made, not their order.
		assertTrue(calls.containsAll(Arrays.asList("share[]", "facebook[1]", "openWhatsAppSharing", "openUri")));
		assertTrue(CarMainMenu.adViewBool);
		tap(630, 50); // closes the bar

		tap(340, 50); // Google Play button
		runUntil(GooglePlayServiceScreen.class, 2);
		press(Keys.BACK);
		runUntil(CarMainMenu.class, 2);
		tap(340, 380); // low on PLAY
		runUntil(CarSelectionScreen.class, 2);
	}

	@Test
	public void helpShowsThenTouchGoesToCarSelectionAndBackToMenu() {
		GameHarness.startToMenu();
		openSettings();
		tap(150, 265);
		runUntil(CarHelpScreen.class, 2);
		press(Keys.BACK);
		runUntil(CarMainMenu.class, 2);
		openSettings();
		tap(150, 265);
		runUntil(CarHelpScreen.class, 2);
		tap(340, 500);
		runUntil(CarSelectionScreen.class, 2);
	}

	@Test
	public void creditsReturnToMenuOnBack() {
		GameHarness.startToMenu();
		openSettings();
		tap(220, 190);
		runUntil(CreditScreen.class, 2);
		// BACK is pressed only after the credits have run for 30 frames.
		GameHarness.frames(30);
		press(Keys.BACK);
		runUntil(CarMainMenu.class, 2);
	}

	@Test
	public void feedbackRatesMailsOrReturns() {
		GameHarness.recordPlatformCalls();
		GameHarness.startToMenu();
		openSettings();
		tap(270, 60);
		runUntil(FeedBackScreen.class, 2);
		tap(340, 680); // love it
		tap(340, 460); // needs improvement
		assertTrue(calls.containsAll(Arrays.asList("openUriRate", "sendFeedBack")));
		tap(340, 240); // later
		runUntil(CarMainMenu.class, 2);
	}

	@Test
	public void googlePlayButtonsCallTheServices() {
		GameHarness.recordPlatformCalls();
		GameHarness.startToMenu();
		// The screen is set directly rather than through the menu's button.
		game.setScreen(new GooglePlayServiceScreen(game));
		tap(340, 650);
		tap(340, 490);
		tap(340, 330);
		// Filtering keeps only the Play-services calls, so the banner calls recorded on the menu
		// don't spoil the equality, while the order of the three is still checked.
		assertEquals(Arrays.asList("loginGooglePlay", "showAchievmentGooglePlay", "showLeaderBoardGooglePlay"),
				calls.stream().filter(c -> c.contains("GooglePlay")).toList());
		press(Keys.BACK);
		runUntil(CarMainMenu.class, 2);
	}
}

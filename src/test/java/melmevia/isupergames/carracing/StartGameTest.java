/*
 * Boots a real StartGame and checks that CompanyScreen comes first and gives way to CarMainMenu
 * once CarAssets.manager has finished loading.
 */
package melmevia.isupergames.carracing;

import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class StartGameTest {
	@Before
	public void setUp() {
		GameHarness.reset();
	}

	@Test
	public void logoScreenHandsOverToMainMenuOnceAssetsLoad() {
		StartGame game = new StartGame();
		GameHarness.game = game;
		game.create();
		assertTrue(game.getScreen() instanceof CompanyScreen);
		GameHarness.runUntil(CarMainMenu.class, 5000);
		assertTrue(CarAssets.manager.isFinished());
	}
}

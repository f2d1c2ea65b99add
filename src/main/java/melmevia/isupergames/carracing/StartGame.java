package melmevia.isupergames.carracing;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

/**
 * The game: shows the logo animation while CarAssets loads, then the main menu.
 */
public class StartGame extends Game {

	@Override
	public void create() {
		// Every screen reads BACK itself; uncaught, Android would close the app instead.
		Gdx.input.setCatchKey(Input.Keys.BACK, true);
		setScreen(new CompanyScreen(this));
	}
}

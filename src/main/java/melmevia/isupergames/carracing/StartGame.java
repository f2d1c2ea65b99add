package melmevia.isupergames.carracing;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;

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

	@Override
	public void render() {
		Screen shown = getScreen();
		super.render();
		// Every screen is made anew when it is entered, so one left during this frame is done with.
		// It is disposed only now, as it goes on drawing after it has set the next screen.
		if (shown != getScreen())
			shown.dispose();
	}
}

package melmevia.isupergames.carracing;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start: a window at half the 680x1024 world the screens draw. No ActionResolver is set,
 * so the screens skip the platform calls.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Car Racing");
		config.setWindowedMode(340, 512);
		new Lwjgl3Application(new StartGame(), config);
	}
}

package melmevia.isupergames.carracing;

import static org.mockito.Mockito.RETURNS_DEFAULTS;
import static org.mockito.Mockito.mock;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;

import org.mockito.Mockito;
import org.mockito.invocation.Invocation;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Runs the real screens without a display: libGDX's headless backend, a mocked GL20 whose shaders
 * and programs are created and report "compiled", a 680x1024 screen, a fixed frame time and scripted input.
 */
final class GameHarness {
	static final ScriptedInput input = new ScriptedInput();
	static Game game;
	/** What the screens asked of the platform, as "method[arguments]". */
	static final List<String> calls = new ArrayList<>();

	/** Starts the headless backend once per JVM, then clears the stored progress. */
	static synchronized void reset() {
		if (Gdx.app == null) {
			// Keeps the preferences of the test runs away from a player's own.
			System.setProperty("user.home", new File("target/home").getAbsolutePath());
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			config.updatesPerSecond = -1;
			new HeadlessApplication(new ApplicationAdapter() {}, config);
			Gdx.gl = Gdx.gl20 = mock(GL20.class, invocation -> {
				String name = invocation.getMethod().getName();
				if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
					int pname = invocation.getArgument(1);
					((IntBuffer) invocation.getArgument(2)).put(0,
							pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
				}
				if (name.startsWith("glCreate"))
					return 1;
				return RETURNS_DEFAULTS.answer(invocation);
			});
			Gdx.graphics = new MockGraphics() {
				@Override public float getDeltaTime() { return 1 / 60f; }
				@Override public int getWidth() { return 680; }
				@Override public int getHeight() { return 1024; }
				@Override public int getBackBufferWidth() { return 680; }
				@Override public int getBackBufferHeight() { return 1024; }
			};
			Gdx.input = input;
		}
		Mockito.clearInvocations(Gdx.gl);
		Gdx.app.getPreferences("CityRider11").clear();
		Gdx.app.getPreferences("CityRider11").flush();
		input.release();
		Resolver.myActionResolver = null;
		calls.clear();
		CarMainMenu.musicStateMain = CarSelectionScreen.musicStateMain = LevelSelectionScreen.musicStateMain = true;
		CarHelpScreen.musicStateMain = CreditScreen.musicStateMain = FeedBackScreen.musicStateMain = true;
		GooglePlayServiceScreen.musicStateMain = true;
		CarMainMenu.adViewBool = false;
		CarWorld.coinCounter = 0;
		CarWorld.nitroBoostUpTime = CarWorld.invinciblePowerUpTime = CarWorld.magnetPowerUpTime = 0;
		CarWorld.timerPowerUpTime = CarWorld.collisionTimeSlow = CarWorld.collisionTimeObs = 0;
		CarWorld.currentPower1 = CarWorld.currentPower2 = CarWorld.currentPower3 = CarWorld.currentPower4 = 0;
		CarWorld.currentPower5 = 0;
	}

	/** Stands for the platform: records each call that the screens make. */
	static void recordPlatformCalls() {
		Resolver.myActionResolver = (ActionResolver) Proxy.newProxyInstance(ActionResolver.class.getClassLoader(),
				new Class<?>[] { ActionResolver.class }, (proxy, method, args) -> {
					calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
					return null;
				});
	}

	/** A fresh start at the main menu with the platform calls recorded; returns the progress. */
	static PrefrencesLevel startRecordedAtMenu() {
		reset();
		recordPlatformCalls();
		startToMenu();
		return new PrefrencesLevel();
	}

	/** Starts the game as the desktop does and runs it until the main menu shows. */
	static Game startToMenu() {
		game = new StartGame();
		game.create();
		runUntil(CarMainMenu.class, 5000);
		return game;
	}

	/** Shader programs made and not yet deleted since the reset: one for each sprite batch alive. */
	static int livePrograms() {
		int live = 0;
		for (Invocation call : Mockito.mockingDetails(Gdx.gl).getInvocations()) {
			String name = call.getMethod().getName();
			live += name.equals("glCreateProgram") ? 1 : name.equals("glDeleteProgram") ? -1 : 0;
		}
		return live;
	}

	static void frames(int n) {
		for (int i = 0; i < n; i++) {
			game.render();
			input.justTouched = false;
		}
	}

	/** Renders frames until the given screen shows, failing after maxFrames. */
	static Screen runUntil(Class<? extends Screen> screen, int maxFrames) {
		for (int i = 0; i < maxFrames && !screen.isInstance(game.getScreen()); i++) {
			frames(1);
			Thread.yield();
		}
		if (!screen.isInstance(game.getScreen()))
			throw new AssertionError("expected " + screen.getSimpleName() + " but was " + game.getScreen());
		return game.getScreen();
	}

	/**
	 * A touch at a point of the 680x1024 world that the screens draw in, seen for one frame, after
	 * one frame in which the screen has set up its camera.
	 */
	static void tap(float worldX, float worldY) {
		frames(1);
		input.x = Math.round(worldX);
		input.y = Math.round(1023 - worldY);
		input.touched = true;
		input.justTouched = true;
		frames(1);
		input.touched = false;
	}

	/** A key held down for one frame, once the screens' shared BACK lockout has passed. */
	static void press(int key) {
		CarMainMenu.time = 0;
		input.keys.add(key);
		frames(1);
		input.keys.remove(key);
	}

	static final class ScriptedInput extends MockInput {
		int x, y;
		boolean touched, justTouched;
		final Set<Integer> keys = new HashSet<>();

		void release() {
			touched = justTouched = false;
			keys.clear();
		}

		@Override public int getX() { return x; }
		@Override public int getY() { return y; }
		@Override public boolean isTouched() { return touched; }
		@Override public boolean justTouched() { return justTouched; }
		@Override public boolean isKeyPressed(int key) { return keys.contains(key); }
	}
}

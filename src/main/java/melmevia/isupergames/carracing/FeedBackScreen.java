/*
 * A libGDX screen that asks the player for feedback with three buttons, "love it", "needs
 * improvement" and "later", drawn over the menu background. Each frame, render checks the static
 * musicStateMain flag and runs either the feedback update/draw pair or a sound prompt with on and
 * off buttons. pause() switches to the prompt and stores music as off, unless
 * CarMainMenu.adViewBool was set just before handing a tap to the resolver; resume() clears that
 * flag. Taps are unprojected into a fixed 682x1024 camera space, so the hit rectangles built in
 * the constructor must keep matching the draw coordinates.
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

public class FeedBackScreen implements Screen{
	PrefrencesLevel prefLevel;
	Rectangle soundOnBtnRect;
	/**
	 * Static, so it is shared by every FeedBackScreen instance and survives screen changes;
	 * GooglePlayServiceScreen keeps its own separate flag.
	 */
	public static boolean musicStateMain = true;
	Rectangle soundOffBtnRect;
	private Game gameFeedback;
	private OrthographicCamera camera;
	private SpriteBatch batch;
	/**
	 * Virtual coordinate space that all drawing and hit rectangles use, independent of the device
	 * resolution.
	 */
	int frustrumwidth = 682;
	int frustrumheight = 1024;
	private Vector3 touchPoint;
	private Rectangle rateAppRectangle, feedbackRectangle, laterRectangle;

	public FeedBackScreen(Game menuGameObj) {
		super();
		prefLevel = new PrefrencesLevel();
		soundOnBtnRect = new Rectangle();
		soundOffBtnRect = new Rectangle();
	rateAppRectangle = new Rectangle();
	feedbackRectangle = new Rectangle();
	laterRectangle = new Rectangle();
	gameFeedback = menuGameObj;
		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		// Centering the camera on half the frustum (341, 512) maps world (0,0) to the bottom-left
		// corner, so draw positions can be given from the bottom-left.
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
		batch = new SpriteBatch();
		touchPoint = new Vector3();

		// The button is scaled 1.5x and centered: x = 341 - w*0.75 and width w*1.5, so its middle
		// sits at x 341; these numbers must stay equal to the loveItRegion draw call.
		rateAppRectangle.set(
				frustrumwidth / 2
						- CarAssets.loveItRegion.getRegionWidth() * 0.75f,
				620, CarAssets.loveItRegion.getRegionWidth() * 1.5f,
				CarAssets.loveItRegion.getRegionHeight() * 1.5f);
		feedbackRectangle
				.set(frustrumwidth / 2
						- CarAssets.needImprovementRegion.getRegionWidth()
						* 0.75f, 400, CarAssets.needImprovementRegion
						.getRegionWidth() * 1.5f,
						CarAssets.needImprovementRegion.getRegionHeight() * 1.5f);
		// The sound-on hit area sits two button widths left of center and two heights below it,
		// the same spot where drawFeedBackFalse draws soundOn.
		soundOnBtnRect.set(
				frustrumwidth / 2 - CarAssets.soundOn.getRegionWidth() * 2,
				frustrumheight / 2 - CarAssets.soundOn.getRegionHeight() * 2,
				CarAssets.soundOn.getRegionWidth(),
				CarAssets.soundOn.getRegionHeight());
		// The sound-off hit area starts one button width right of center, mirroring the soundOff
		// draw position.
		soundOffBtnRect.set(
				frustrumwidth / 2 + CarAssets.soundOff.getRegionWidth(),
				frustrumheight / 2 - CarAssets.soundOff.getRegionHeight() * 2,
				CarAssets.soundOff.getRegionWidth(),
				CarAssets.soundOff.getRegionHeight());
		// Sized from needImprovementRegion's dimensions at y 180, while the drawn image is
		// laterRegion.
		laterRectangle
				.set(frustrumwidth / 2
						- CarAssets.needImprovementRegion.getRegionWidth()
						* 0.75f, 180, CarAssets.needImprovementRegion
						.getRegionWidth() * 1.5f,
						CarAssets.needImprovementRegion.getRegionHeight() * 1.5f);
		// Banner visibility and position follow the stored in-app flag; the call is skipped when
		// no resolver is registered.
		if (Resolver.myActionResolver != null) {
			if (prefLevel.getLevelInApp()) {
				Resolver.myActionResolver.showBannerAds(true);
				Resolver.myActionResolver.adjustBannerPos(true);
			} else {
				Resolver.myActionResolver.showBannerAds(false);
				Resolver.myActionResolver.adjustBannerPos(false);
			}
		}
	}

	@Override
	public void render(float delta) {
		if (musicStateMain) {
			updateFeedBack();
			drawFeedBack();
		} else {
			// While the prompt is up, every frame pauses the music and stores music off, until a
			// prompt button or back sets musicStateMain true again.
			CarAssets.music.pause();
			prefLevel.setMusic(false);
			updateFeedBackFalse();
			drawFeedBackFalse();
		}
	}

	private void drawFeedBackFalse() {
		Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		batch.draw(CarAssets.commonDialogBg, 0, 0);
		batch.draw(CarAssets.enableSoundText, frustrumwidth / 2
				- CarAssets.enableSoundText.getRegionWidth() / 2, frustrumheight
				/ 2 + CarAssets.enableSoundText.getRegionHeight() / 2);
		batch.draw(CarAssets.soundOn, frustrumwidth / 2
				- CarAssets.soundOn.getRegionWidth() * 2, frustrumheight / 2
				- CarAssets.soundOn.getRegionHeight() * 2);
		batch.draw(CarAssets.soundOff, frustrumwidth / 2
				+ CarAssets.soundOff.getRegionWidth(), frustrumheight / 2
				- CarAssets.soundOff.getRegionHeight() * 2);
		batch.end();
	}

	private void updateFeedBackFalse() {
		// Back is debounced through the shared CarMainMenu.time, which allows at most one action
		// per 400 ms across screens. Both branches leave musicStateMain true, so back always
		// returns to the feedback view; the music plays only if the stored preference is on.
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			if (CarMainMenu.time < System.currentTimeMillis()) {
				CarMainMenu.time = System.currentTimeMillis() + 400;
				musicStateMain = prefLevel.getMusic();
				if (musicStateMain){
					CarAssets.music.play();
				}else{
					CarAssets.music.pause();
					musicStateMain = true;
				}
			}
		}
		if (Gdx.input.justTouched()) {
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));
			// Either button stores the choice, starts or pauses the music and sets musicStateMain
			// true, so the next frame shows the feedback buttons again.
			if (soundOnBtnRect.contains(touchPoint.x, touchPoint.y)) {
				prefLevel.setMusic(true);
				CarAssets.music.play();
				musicStateMain = true;
			} else if (soundOffBtnRect.contains(touchPoint.x, touchPoint.y)) {
				prefLevel.setMusic(false);
				CarAssets.music.pause();
				musicStateMain = true;
			}
		}
	}

	private void drawFeedBack() {

		// The background and dialog are stretched 30 units wider than their regions. The border is
		// drawn at the top (y 1024-172 = 852) and again at y 215 with a negative height, which
		// mirrors it so it extends downward.
		camera.update();
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		batch.draw(CarAssets.MainMenuBG, 0, 0,
				CarAssets.MainMenuBG.getRegionWidth() + 30,
				CarAssets.MainMenuBG.getRegionHeight());
		batch.draw(CarAssets.border, 0, frustrumheight - 172,
				CarAssets.border.getRegionWidth(),
				CarAssets.border.getRegionHeight());
		batch.draw(CarAssets.border, 0, 215, CarAssets.border.getRegionWidth(),
				-CarAssets.border.getRegionHeight());
		batch.draw(CarAssets.commonDialogBg, 0, 0,
				CarAssets.commonDialogBg.getRegionWidth()+30,
				CarAssets.commonDialogBg.getRegionHeight());
		// The title is scaled 1.5x, centered on x 341, and placed two region heights below the top
		// edge.
		batch.draw(CarAssets.feedbackTextRegion, frustrumwidth / 2
				- CarAssets.feedbackTextRegion.getRegionWidth() * 0.75f,
				frustrumheight - CarAssets.feedbackTextRegion.getRegionHeight()
						* 2, CarAssets.feedbackTextRegion.getRegionWidth()
						* 1.5f, CarAssets.feedbackTextRegion.getRegionHeight()
						* 1.5f);
		// These three button draws must keep the same positions and sizes as rateAppRectangle,
		// feedbackRectangle and laterRectangle, or taps will miss the visible buttons.
		batch.draw(CarAssets.loveItRegion, frustrumwidth / 2
				- CarAssets.loveItRegion.getRegionWidth() * 0.75f, 620,
				CarAssets.loveItRegion.getRegionWidth() * 1.5f,
				CarAssets.loveItRegion.getRegionHeight() * 1.5f);
		batch.draw(CarAssets.needImprovementRegion, frustrumwidth / 2
				- CarAssets.needImprovementRegion.getRegionWidth() * 0.75f,
				400, CarAssets.needImprovementRegion.getRegionWidth() * 1.5f,
				CarAssets.needImprovementRegion.getRegionHeight() * 1.5f);
		batch.draw(CarAssets.laterRegion, frustrumwidth / 2
				- CarAssets.laterRegion.getRegionWidth() * 0.75f, 180,
				CarAssets.laterRegion.getRegionWidth() * 1.5f,
				CarAssets.laterRegion.getRegionHeight() * 1.5f);
		batch.end();

	}

	private void updateFeedBack() {
		// Back replaces this screen with a fresh CarMainMenu, under the same 400 ms debounce the
		// prompt uses.
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			if (CarMainMenu.time < System.currentTimeMillis()) {
				CarMainMenu.time = System.currentTimeMillis() + 400;
				gameFeedback.setScreen(new CarMainMenu(gameFeedback, false));
			}
		}
		if (Gdx.input.justTouched()) {
			// Unprojecting converts the y-down screen touch into the y-up camera space the
			// rectangles use. The else-if chain means only the first matching rectangle acts.
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));
			if (rateAppRectangle.contains(touchPoint.x, touchPoint.y)) {
				CarAssets.playSound(CarAssets.clickSound);
			// Set before opening the rating page so that the pause caused by leaving the app does
			// not force music off.
			CarMainMenu.adViewBool = true;
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver
							.flurry("Feedb BAck Screen Love it Clicked");
					Resolver.myActionResolver.openUriRate();
				}

			} else if (feedbackRectangle.contains(touchPoint.x, touchPoint.y)) {
				CarMainMenu.adViewBool = true;
				CarAssets.playSound(CarAssets.clickSound);
				if (Resolver.myActionResolver != null) {
					Resolver.myActionResolver
							.flurry("Feedb BAck Screen Improvement Clicked");
					Resolver.myActionResolver.sendFeedBack();
				}
			} else if (laterRectangle.contains(touchPoint.x, touchPoint.y)) {
				// "Later" does not set adViewBool, because it only changes screen and never leaves
				// the app.
				if (Resolver.myActionResolver != null)
					Resolver.myActionResolver
							.flurry("Feedb BAck Screen LAter Clicked");
				CarAssets.playSound(CarAssets.clickSound);
				gameFeedback.setScreen(new CarMainMenu(gameFeedback, false));
			}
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
		// A pause not caused by a resolver hand-off switches this screen to the sound prompt and
		// stores music as off.
		if (!CarMainMenu.adViewBool) {
			FeedBackScreen.musicStateMain = false;
			prefLevel.setMusic(false);
			CarAssets.music.pause();
		}
	}

	@Override
	public void resume() {
		// adViewBool is one-shot: it is cleared on the first resume after a hand-off. If music is
		// stored off, the prompt is drawn once right away; otherwise the feedback view is
		// restored.
		if (CarMainMenu.adViewBool) {
			CarMainMenu.adViewBool = false;
		}
		if (!prefLevel.getMusic()) {
			CarAssets.music.pause();
			drawFeedBackFalse();
		} else {
			FeedBackScreen.musicStateMain = true;
		}
	}

	@Override
	public void dispose() {
		// Only the batch belongs to this screen; the regions and music live in CarAssets.
		batch.dispose();
	}

}

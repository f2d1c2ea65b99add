/*
 * Shows the help image on a 680 by 1024 camera, or, when a pause has turned the music off, a sound
 * on/off dialog instead. Each render picks one of the two from the static musicStateMain flag. The
 * help view goes to the main menu on back or to car selection on any touch; the dialog writes the
 * music preference and turns the flag back on. Back presses are debounced with a 400 ms gap
 * through CarMainMenu.time, which the main menu shares.
 */
package melmevia.isupergames.carracing;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class CarHelpScreen implements Screen {
	private OrthographicCamera camera;
	private SpriteBatch batch;
	private Game gameHelpObj;
	TextureRegion mainMenuBg;
	/**
	 * Width 680 and height 1024 in camera units; touch and layout math uses these values, not the
	 * screen size.
	 */
	int frustrumwidth = 480 + 200, frustrumheight = 1024;
	private boolean adViewBool;
	public static boolean musicStateMain = true;
	Vector3 touchPoint;
	PrefrencesLevel prefLevel;
	private Rectangle soundOnBtnRect = new Rectangle();
	private Rectangle soundOffBtnRect = new Rectangle();
	public static float stateTime;
	public CarHelpScreen(Game menuGameObj) {
		camera= new OrthographicCamera(frustrumwidth, frustrumheight);
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
		gameHelpObj=menuGameObj;
		batch=new SpriteBatch();
		mainMenuBg = CarAssets.MainMenuBG;
		touchPoint = new Vector3();
		prefLevel=new PrefrencesLevel();
		
		// The hit boxes use the same positions as the buttons drawn in helpDrawFalse, so both must
		// change together.
		soundOnBtnRect.set(frustrumwidth/2-CarAssets.soundOn.getRegionWidth()*2, frustrumheight/2-CarAssets.soundOn.getRegionHeight()*2, CarAssets.soundOn.getRegionWidth(), CarAssets.soundOn.getRegionHeight());
		soundOffBtnRect.set(frustrumwidth/2+CarAssets.soundOff.getRegionWidth(), frustrumheight/2-CarAssets.soundOff.getRegionHeight()*2, CarAssets.soundOff.getRegionWidth(), CarAssets.soundOff.getRegionHeight());
		
		
		if (Resolver.myActionResolver != null) {
			// If the stored in-app flag is set, both banner calls get true; otherwise both get
			// false.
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
		if(musicStateMain)
		{
		helpUpdate();
		helpDraw();
	
		}
		else{
			
			CarAssets.music.pause();
			prefLevel.setMusic(false);
			helpUpdateFalse();
			helpDrawFalse();
		}

		
	}

	private void helpDrawFalse() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		batch.draw(CarAssets.commonDialogBg,0,0);
		batch.draw(CarAssets.enableSoundText, frustrumwidth / 2- CarAssets.enableSoundText.getRegionWidth()/2,
				frustrumheight / 2 +CarAssets.enableSoundText.getRegionHeight()/2);
		batch.draw(CarAssets.soundOn, frustrumwidth/2-CarAssets.soundOn.getRegionWidth()*2, frustrumheight/2-CarAssets.soundOn.getRegionHeight()*2);
		batch.draw(CarAssets.soundOff, frustrumwidth/2+CarAssets.soundOff.getRegionWidth(), frustrumheight/2-CarAssets.soundOff.getRegionHeight()*2);
	
		batch.end();

		
	}
	private void helpUpdateFalse() {

		if (Gdx.input.isKeyPressed(Keys.BACK)) {
		// Ignores the press unless 400 ms have passed since the last accepted one, because
		// isKeyPressed is true on every frame the key is held.
		if(CarMainMenu.time<System.currentTimeMillis()){
		CarMainMenu.time=System.currentTimeMillis()+400;
			// In both branches the flag ends up true, so the next render shows the help image;
			// only the music state differs.
			musicStateMain = prefLevel.getMusic();

			if (musicStateMain){
				CarAssets.music.play();
			}
			else {
				CarAssets.music.stop();
				musicStateMain = true;
			}
		}
		}

		if (Gdx.input.justTouched()) {
			// Converts screen pixels to camera units before hit-testing.
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),0 ));
			
			if(soundOnBtnRect.contains(touchPoint.x,touchPoint.y)){
				prefLevel.setMusic(true);
				CarAssets.music.play();
				musicStateMain=true;
			}
			else if(soundOffBtnRect.contains(touchPoint.x,touchPoint.y)){
				prefLevel.setMusic(false);
				
				
				CarAssets.music.pause();
				// Also set to true, so leaving the dialog does not depend on which button was
				// pressed.
				musicStateMain = true;
			}

		}
		

		}

	


	private void helpDraw() {
		camera.update();
		Gdx.gl.glClearColor(1, 1, 1, 1); 
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending() ;
		batch.begin();
		batch.draw(CarAssets.helpBGRegion,0,0);
		batch.end();
		
	}

	private void helpUpdate() {
		if (Gdx.input.isKeyPressed(Keys.BACK)) 
		{
			
			if(CarMainMenu.time<System.currentTimeMillis())
			{
				CarMainMenu.time=System.currentTimeMillis()+400;
			gameHelpObj.setScreen(new CarMainMenu(gameHelpObj,false));
			}
		
		}
		if (Gdx.input.justTouched()) {
			// A touch anywhere on the screen leaves the help screen.
			gameHelpObj.setScreen(new CarSelectionScreen(gameHelpObj));
		};
		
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
		// adViewBool marks a pause caused by an ad. Only other pauses switch to the sound dialog
		// and save music as off.
		if (!CarMainMenu.adViewBool) {
			musicStateMain = false;
			prefLevel.setMusic(false);
			CarAssets.music.pause();
		}
	
	}

	@Override
	public void resume() {
		
		// Clears the ad marker so the next pause is treated as a normal one.
		if (CarMainMenu.adViewBool)
			CarMainMenu.adViewBool=false;

		if (!prefLevel.getMusic())
		{
			CarAssets.music.pause();
			// Drawn here rather than waiting for render, so the dialog appears as soon as the
			// screen resumes.
			helpDrawFalse();
		}
		else{
				musicStateMain = true;
		}
	}

	@Override
	public void dispose() {
		batch.dispose();
	}

}

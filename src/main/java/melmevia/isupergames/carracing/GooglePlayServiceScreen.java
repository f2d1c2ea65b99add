/*
 * A libGDX screen that shows sign-in, achievement and leaderboard buttons for Google Play services
 * and forwards each tap to Resolver.myActionResolver, if one is set. It follows the same two-mode
 * pattern as the feedback screen. render picks the service view or a sound on/off prompt from its
 * own static musicStateMain flag. pause() drops into the prompt unless CarMainMenu.adViewBool
 * marks a resolver hand-off, and resume() clears that mark. All hit rectangles live in a 680x1024
 * camera space and mirror the positions used when drawing.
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

public class GooglePlayServiceScreen implements Screen{
	int frustrumheight = 1024;
	int frustrumwidth = 680;
	Rectangle acheivementRect, googleSignInRect, leaderBoardRect,
	multiplayerRect, soundOnBtnRect, soundOffBtnRect;
	/**
	 * Static and separate from FeedBackScreen.musicStateMain; pause() clears it and a prompt
	 * button or back sets it again.
	 */
	public static boolean musicStateMain = true;
	private OrthographicCamera camera;
	private SpriteBatch batch;
	private Vector3 touchPoint;
	private TextureRegion googleBg;
private PrefrencesLevel levelSharedPref ;
	private Game gameGoogleplay;

	public GooglePlayServiceScreen(Game menuGameObj) {
		 acheivementRect=new Rectangle();
		 levelSharedPref = new PrefrencesLevel();
		 googleSignInRect=new Rectangle();
		 leaderBoardRect=new Rectangle();
		 multiplayerRect=new Rectangle();
		 soundOnBtnRect=new Rectangle();
		 soundOffBtnRect=new Rectangle();
		gameGoogleplay = menuGameObj;
		camera=new OrthographicCamera(frustrumwidth, frustrumheight);
		// Centering the camera at (340, 512) puts world (0,0) at the bottom-left, which all
		// positions below assume.
		camera.position.set(frustrumwidth/2, frustrumheight/2, 0);
		batch = new SpriteBatch();
		touchPoint = new Vector3();
		// Buttons are scaled 1.5x and centered on x 340. With a region height h of 60, sign-in
		// spans y 572-662, achievements 452-542 and leaderboard 332-422, so equal heights never
		// overlap.
		googleSignInRect.set(frustrumwidth/2-CarAssets.googlePlaySignIn.getRegionWidth()/2f*1.5f, frustrumheight/2+CarAssets.googlePlaySignIn.getRegionHeight(),
				CarAssets.googlePlaySignIn.getRegionWidth()*1.5f, CarAssets.googlePlaySignIn.getRegionHeight()*1.5f);
		acheivementRect.set(frustrumwidth/2-CarAssets.achievement.getRegionWidth()/2f*1.5f,frustrumheight/2-CarAssets.achievement.getRegionHeight(),  CarAssets.achievement.getRegionWidth()*1.5f,  CarAssets.achievement.getRegionHeight()*1.5f);
		leaderBoardRect.set(frustrumwidth/2-CarAssets.leaderBoard.getRegionWidth()/2f*1.5f, frustrumheight/2-CarAssets.leaderBoard.getRegionHeight()*3,CarAssets.leaderBoard.getRegionWidth()*1.5f, CarAssets.leaderBoard.getRegionHeight()*1.5f);
		// The sound on/off hit areas match the positions where drawGoogleFalse draws the soundOn
		// and soundOff regions.
		soundOnBtnRect.set(frustrumwidth/2-CarAssets.soundOn.getRegionWidth()*2, frustrumheight/2-CarAssets.soundOn.getRegionHeight()*2,CarAssets.soundOn.getRegionWidth(),CarAssets.soundOn.getRegionHeight());
		soundOffBtnRect.set(frustrumwidth/2+CarAssets.soundOff.getRegionWidth(),frustrumheight/2-CarAssets.soundOff.getRegionHeight()*2,CarAssets.soundOff.getRegionWidth(),CarAssets.soundOff.getRegionHeight());
// Both branches hide the banner, so it is hidden on this screen whatever the in-app flag holds.
if (Resolver.myActionResolver != null) {
			if (levelSharedPref.getLevelInApp()) {
				Resolver.myActionResolver.showBannerAds(false);
				Resolver.myActionResolver.adjustBannerPos(false);
			} else {
				Resolver.myActionResolver.showBannerAds(false);
				Resolver.myActionResolver.adjustBannerPos(false);
			}
		}
			
	}
private void drawGoogle() {
		camera.update();
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		// The background is drawn, then the top border at y 852, then the lower border at y 215
		// with a negative height so it mirrors downward, then the dialog over them.
		batch.draw(CarAssets.MainMenuBG, 0, 0,CarAssets.MainMenuBG.getRegionWidth(),CarAssets.MainMenuBG.getRegionHeight());
		batch.draw(CarAssets.border, 0, frustrumheight - 172, CarAssets.border.getRegionWidth(), CarAssets.border.getRegionHeight());
		batch.draw(CarAssets.border, 0, 215,CarAssets.border.getRegionWidth(), -CarAssets.border.getRegionHeight());
		batch.draw(CarAssets.commonDialogBg, 0, 0);
		// The title is drawn at 2x size, so x = 340 - w centers it; it sits two region heights
		// below the top edge.
		batch.draw(CarAssets.googlePlayServiceText, frustrumwidth/2-CarAssets.googlePlayServiceText.getRegionWidth(), frustrumheight-CarAssets.googlePlayServiceText.getRegionHeight()*2, CarAssets.googlePlayServiceText.getRegionWidth()*2, CarAssets.googlePlayServiceText.getRegionHeight()*2);
		// These three draws must stay in step with googleSignInRect, acheivementRect and
		// leaderBoardRect in the constructor.
		batch.draw(CarAssets.googlePlaySignIn, frustrumwidth/2-CarAssets.googlePlaySignIn.getRegionWidth()/2f*1.5f, frustrumheight/2+CarAssets.googlePlaySignIn.getRegionHeight(), CarAssets.googlePlaySignIn.getRegionWidth()*1.5f, CarAssets.googlePlaySignIn.getRegionHeight()*1.5f);
		batch.draw(CarAssets.achievement, frustrumwidth/2-CarAssets.achievement.getRegionWidth()/2f*1.5f,frustrumheight/2-CarAssets.achievement.getRegionHeight(), CarAssets.achievement.getRegionWidth()*1.5f, CarAssets.achievement.getRegionHeight()*1.5f);
		batch.draw(CarAssets.leaderBoard,frustrumwidth/2-CarAssets.leaderBoard.getRegionWidth()/2f*1.5f, frustrumheight/2-CarAssets.leaderBoard.getRegionHeight()*3, CarAssets.leaderBoard.getRegionWidth()*1.5f, CarAssets.leaderBoard.getRegionHeight()*1.5f);
		batch.end();
	}

	/**
	 * The prompt clears to black and draws only the dialog, the "enable sound" text and the two
	 * buttons, with no scaling.
	 */
	private void drawGoogleFalse() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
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


private void updateGoogle() {
		// Back goes to a new CarMainMenu, rate-limited to once per 400 ms through the
		// CarMainMenu.time value shared with the other screens.
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			if (CarMainMenu.time < System.currentTimeMillis()) {
				CarMainMenu.time = System.currentTimeMillis() + 400;
				gameGoogleplay.setScreen(new CarMainMenu(gameGoogleplay,false));
			}
		}
		if (Gdx.input.justTouched()) {
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			// Only the first rectangle that contains the touch acts. Each button sets adViewBool
			// before calling the resolver, so the pause caused by the Play services UI does not
			// turn the music off.
			if (acheivementRect.contains(touchPoint.x, touchPoint.y)) {
				CarAssets.playSound(CarAssets.clickSound);
			CarMainMenu.adViewBool = true;
				System.out.println("achievement clicked");
				if(Resolver.myActionResolver!=null)
				{Resolver.myActionResolver.flurry("GoogleServiceScreen Achievement Btn Clicked");
				Resolver.myActionResolver.showAchievmentGooglePlay();
				}
			} else if (leaderBoardRect.contains(touchPoint.x, touchPoint.y)) {
				CarMainMenu.adViewBool = true;
				System.out.println("leadedrboard clicked");
				CarAssets.playSound(CarAssets.clickSound);
				if(Resolver.myActionResolver!=null){
					
					Resolver.myActionResolver.flurry("GoogleServiceScreen LeaderBoard Btn Clicked");
					Resolver.myActionResolver.showLeaderBoardGooglePlay();}
			} else if (googleSignInRect.contains(touchPoint.x, touchPoint.y)) {
				System.out.println("google Sign In  clicked");
				CarMainMenu.adViewBool = true;
				CarAssets.playSound(CarAssets.clickSound);
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("GoogleServiceScreen SignIn Btn Clicked");
					Resolver.myActionResolver.loginGooglePlay();}
			}
		}
	}
private void updateGoogleFalse() {
	// Whatever the stored music preference holds, musicStateMain ends up true, so back always
	// leaves the prompt; the music plays only when the preference is on.
	if (Gdx.input.isKeyPressed(Keys.BACK)) {
		if (CarMainMenu.time < System.currentTimeMillis()) {
			CarMainMenu.time = System.currentTimeMillis() + 400;
			musicStateMain = levelSharedPref.getMusic();
			if (musicStateMain) {
				CarAssets.music.play();
			} else {
				CarAssets.music.pause();
				musicStateMain = true;
			}
		}
	}
	if (Gdx.input.justTouched()) {
		camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		// Each prompt button stores its choice, plays or pauses the music, and sets the flag so
		// the next frame shows the service buttons.
		if (soundOnBtnRect.contains(touchPoint.x, touchPoint.y)) {
			levelSharedPref.setMusic(true);
			CarAssets.music.play();
			musicStateMain = true;
		} else if (soundOffBtnRect.contains(touchPoint.x, touchPoint.y)) {
			levelSharedPref.setMusic(false);
			CarAssets.music.pause();
			musicStateMain = true;
		}
	}
}
	@Override
	public void show() {
		
	}

	@Override
	public void render(float delta) {
		if (musicStateMain) {
			updateGoogle();
			drawGoogle();
		} else {
			// Each prompt frame re-pauses the music and stores it as off until the player chooses.
			CarAssets.music.pause();
			levelSharedPref.setMusic(false);
			updateGoogleFalse();
			drawGoogleFalse();
		}
	
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void pause() {
		// An ordinary pause switches to the sound prompt and persists music off; a pause flagged
		// by adViewBool leaves the music state alone.
		if (!CarMainMenu.adViewBool) {
			GooglePlayServiceScreen.musicStateMain = false;
			levelSharedPref.setMusic(false);
			CarAssets.music.pause();
		}
	
		
	}

	@Override
	public void resume() {
		// Clears the one-shot hand-off flag. When music is stored off, the prompt is drawn
		// immediately; otherwise the service view returns.
		if (CarMainMenu.adViewBool) {
			CarMainMenu.adViewBool = false;
		}
		if (!levelSharedPref.getMusic()) {
			CarAssets.music.pause();
			drawGoogleFalse();
		} else {
			GooglePlayServiceScreen.musicStateMain = true;
		}
		
		
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void dispose() {
		// Only the batch is owned here; textures and music belong to CarAssets.
		batch.dispose();
	}}

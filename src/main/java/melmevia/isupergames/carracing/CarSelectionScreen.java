/*
 * Shows a car picker for ten cars in a fixed 680 by 1024 world, with arrow buttons to step through
 * them, a play button for unlocked cars and a buy button for locked ones. Each frame, render
 * either runs the picker (updateCarSelection, then drawCarSelection) or, when the static
 * musicStateMain is false, a sound on/off dialog (updateCarSelectionFalse, then
 * drawCarSelectionFalse). The update methods rebuild the tap rectangles from carSelection before
 * hit testing, and the draw methods paint the matching images at the same coordinates, so a
 * button's image and its touch area must be changed together. Unlock state, coins and the music
 * setting are read from and written to PrefrencesLevel, and the ad banner, analytics, toasts and
 * in-app purchases go through Resolver.myActionResolver whenever it is non-null.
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

public class CarSelectionScreen implements Screen{
	private SpriteBatch batch;
	/**
	 * Seconds accumulated across frames, used to pick the car-base animation frame. It is static,
	 * so the animation keeps its phase across new instances of this screen.
	 */
	public static float stateTime;
	/**
	 * Rotation in degrees for the shown car. It is decremented once per drawn frame, so the car
	 * spins one degree per frame in libGDX's clockwise direction and makes a full turn every 360
	 * frames.
	 */
	int rotate;
	/**
	 * Set by a tap on an arrow and cleared when the shrink-and-grow animation in
	 * updateCarSelection finishes. While either is set, the animation runs.
	 */
	boolean forwardBtnBool,backBtnBool;
	int frustrumwidth=680;
	int frustrumheight=1024;
	Rectangle carA=new Rectangle();
	Rectangle carB=new Rectangle();
	Rectangle carC=new Rectangle();
	Rectangle forwardBtnRectangle=new Rectangle();
	Rectangle backBtnRectangle=new Rectangle();
	Rectangle playRectangle=new Rectangle();
	Rectangle buyRectangle=new Rectangle();
	/**
	 * Scale applied to both the car and its base. It stays at 1 when idle and drops to just under
	 * 0.5 during a car change.
	 */
	float scale=1;
	private Rectangle soundOnBtnRect=new Rectangle();
	private Rectangle soundOffBtnRect = new Rectangle();
	private OrthographicCamera camera;
	private Game gameCarSelectionObj;
	Vector3 touchPoint;
	PrefrencesLevel prefLevel;
	/**
	 * Arms a single carSelection step per arrow tap. It is set by the tap and cleared as soon as
	 * the step is taken.
	 */
	private boolean carChangeBool;
	public static final int typhoonCar=3;
	public static final int tornadoCar=1;
	public static boolean typhoonLockBool,torandoLockBool;
	/**
	 * carSelection ranges over 1 to 10, matching the draw and rectangle switches. leveSelection is
	 * never changed here and is passed unchanged to LevelSelectionScreen.
	 */
	int carSelection,leveSelection=1;
	/**
	 * False while the car is shrinking and true while it grows back. The car changes only during
	 * the grow phase.
	 */
	boolean counterScaleUp;
	/**
	 * While musicStateMain is false, render shows the sound dialog instead of the picker.
	 */
	public static boolean musicStateMain=true,hurricaneBool=true;
	public CarSelectionScreen(Game menuGameObj) {
		camera=new OrthographicCamera(frustrumwidth, frustrumheight);
		// Centering the camera on half the frustum makes world coordinates run from 0 to 680
		// horizontally and 0 to 1024 vertically, with the origin at the bottom left. Every
		// hard-coded position below relies on this.
		camera.position.set(frustrumwidth/2, frustrumheight/2, 0);
		gameCarSelectionObj=menuGameObj;
		batch = new SpriteBatch();
		touchPoint= new Vector3(); 
		prefLevel= new PrefrencesLevel();
		carA.set(100,800,100,100);
		carB.set(100,400,100,100);
		carC.set(100,100,100,100);
		// Matches where drawCarSelection paints the play button: flush with the right edge at y
		// 130.
		playRectangle.set(frustrumwidth-CarAssets.playBtn.getRegionWidth(),130,CarAssets.playBtn.getRegionWidth(), CarAssets.playBtn.getRegionHeight());
		// These rectangles repeat the positions drawCarSelectionFalse uses for the two images. For
		// example, with a 100-wide region the on button starts at x 140 and the off button at x
		// 440, on either side of the centre at 340.
		soundOnBtnRect.set(frustrumwidth/2-CarAssets.soundOn.getRegionWidth()*2,frustrumheight/2-CarAssets.soundOn.getRegionHeight()*2,CarAssets.soundOn.getRegionWidth(), CarAssets.soundOn.getRegionHeight());
		soundOffBtnRect.set(frustrumwidth/2 + CarAssets.soundOff.getRegionWidth(),frustrumheight/2-CarAssets.soundOff.getRegionHeight()*2,CarAssets.soundOff.getRegionWidth(),CarAssets.soundOff.getRegionHeight());
		// Car 1 is the start because it is always playable. Cases 1 and 10 of the switches are the
		// ends of the range.
		carSelection=1;
		if (Resolver.myActionResolver != null) {
			Resolver.myActionResolver.showBannerAds(true);
			Resolver.myActionResolver.adjustBannerPos(true);
		}
		// Stage progress unlocks cars permanently through the preference setters: stage 3 or more
		// unlocks car 2, stage 6 car 3, stage 9 car 4, and stage 12 car 5. The checks are
		// independent, so a stage of 12 sets all four.
		if(prefLevel.getStage()>=12)
			prefLevel.setTornadoBool("tornado",true);
		
		if(prefLevel.getStage()>=9)
			prefLevel.setTyphoonBool("typhoon",true);
		
		if(prefLevel.getStage()>=6)
			prefLevel.setFuertoBool("fuerto",true);
		
		if(prefLevel.getStage()>=3)
			prefLevel.setVifterBool("vifter",true);
		
		// This block decides the final banner state, showing it only when getLevelInApp is true.
		// It runs after the unconditional show above.
		if (Resolver.myActionResolver != null) {
			if(prefLevel.getLevelInApp()){
				Resolver.myActionResolver.showBannerAds(true);
				Resolver.myActionResolver.adjustBannerPos(true);
			}else{
				Resolver.myActionResolver.showBannerAds(false);
				Resolver.myActionResolver.adjustBannerPos(false);
			}
		}
		counterScaleUp=false;
	}

	@Override
	public void render(float delta) {
		// stateTime is advanced in both branches, so the base animation keeps moving even while
		// the dialog is shown.
		stateTime+=Gdx.graphics.getDeltaTime();
		if(musicStateMain){
			updateCarSelection();
			drawCarSelection();
		}else{
			// Each dialog frame pauses the music and stores music as off. The stored value stays
			// off until a dialog button sets it.
			CarAssets.music.pause();
			prefLevel.setMusic(false);
			updateCarSelectionFalse();
			drawCarSelectionFalse();
		}

	}
	/**
	 * Paints the sound dialog: a black clear, the dialog background at its native size, the prompt
	 * text, and the two buttons at the positions of soundOnBtnRect and soundOffBtnRect.
	 */
	private void drawCarSelectionFalse() {
		Gdx.gl.glClearColor(0,0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		batch.draw(CarAssets.commonDialogBg,0,0);
		// Centres the prompt horizontally and lifts its bottom half its height above the screen
		// centre, so it sits above the buttons.
		batch.draw(CarAssets.enableSoundText,frustrumwidth/2-CarAssets.enableSoundText.getRegionWidth()/2,
				frustrumheight/2+CarAssets.enableSoundText.getRegionHeight()/2);
		batch.draw(CarAssets.soundOn,frustrumwidth/2-CarAssets.soundOn.getRegionWidth()*2,frustrumheight/2-CarAssets.soundOn.getRegionHeight()*2);
		batch.draw(CarAssets.soundOff, frustrumwidth/2+CarAssets.soundOff.getRegionWidth(),frustrumheight/2-CarAssets.soundOff.getRegionHeight()*2);
		batch.end();
	}
	/**
	 * Handles input for the sound dialog. Every path that acts here sets musicStateMain to true,
	 * so any handled BACK press or button tap closes the dialog on the next frame.
	 */
	private void updateCarSelectionFalse(){
		// isKeyPressed reports a held key on every frame. The shared CarMainMenu.time deadline,
		// pushed 400 ms ahead, lets one press act only once.
		if (Gdx.input.isKeyPressed(Keys.BACK) && CarMainMenu.time < System.currentTimeMillis()) {
			CarMainMenu.time = System.currentTimeMillis() + 400;
			musicStateMain=prefLevel.getMusic();
			if(musicStateMain)
				CarAssets.music.play();
			else{
				// When the stored setting is off, the music stays paused, but musicStateMain is
				// still set to true so the dialog closes.
				CarAssets.music.pause();
				musicStateMain=true;
			}
		}
		if (Gdx.input.justTouched()) {
			// unproject turns window pixels, whose y axis points down, into the 680 by 1024 world,
			// so the rectangles can be tested in the same coordinates they were drawn in.
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			// The on button is tested first. A tap can only hit one of the two because they sit on
			// opposite sides of the centre.
			if (soundOnBtnRect.contains(touchPoint.x, touchPoint.y)) {
				prefLevel.setMusic(true);
				CarAssets.music.play();
				musicStateMain=true;
			}else
				if(soundOffBtnRect.contains(touchPoint.x, touchPoint.y)){
					prefLevel.setMusic(false);
					CarAssets.music.pause();
					musicStateMain=true;
				}
		}
	}
	/**
	 * Paints the picker: the backgrounds and title, the spinning car on its animated base, the
	 * coin total, then, through the switch on carSelection, the play or buy button, the car and
	 * its name, the arrows, and five rows of stat bars.
	 */
	private void drawCarSelection() {

		camera.update();
		Gdx.gl.glClearColor(1,1,1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();

		// The main background and dialog background are stretched 30 units wider than their
		// regions.
		batch.draw(CarAssets.MainMenuBG,0,0,CarAssets.MainMenuBG.getRegionWidth()+30,CarAssets.MainMenuBG.getRegionHeight());
		batch.draw(CarAssets.border,0,frustrumheight-172,CarAssets.border.getRegionWidth(),CarAssets.border.getRegionHeight());
		// A negative height draws the border flipped vertically, hanging downward from y 215. This
		// gives a mirrored copy of the top border, which sits at 1024 minus 172.
		batch.draw(CarAssets.border,0,215,CarAssets.border.getRegionWidth(),-CarAssets.border.getRegionHeight());
		batch.draw(CarAssets.commonDialogBg,0,0,CarAssets.commonDialogBg.getRegionWidth()+30,CarAssets.commonDialogBg.getRegionHeight());
		batch.draw(CarAssets.selectCarTextReg,frustrumwidth/2-CarAssets.selectCarTextReg.getRegionWidth()/2,frustrumheight-CarAssets.selectCarTextReg.getRegionHeight());
		// Decremented in the draw step, so the spin speed is tied to the frame rate, not to
		// stateTime.
		rotate--;
		// The base is drawn as a square of the CarBase width divided by 1.15, rotating about the
		// point at the width divided by 2.3. It uses the shared scale but a fixed rotation of 0,
		// so it shrinks with the car without spinning.
		batch.draw(CarAssets.carBaseAnimation.getKeyFrame(stateTime,true),frustrumwidth/2-CarAssets.CarBase.getRegionWidth()/2.5f,frustrumheight/2+80,
				CarAssets.CarBase.getRegionWidth()/2.3f,CarAssets.CarBase.getRegionWidth()/2.3f,CarAssets.CarBase.getRegionWidth()/1.15f,
				CarAssets.CarBase.getRegionWidth()/1.15f, scale,scale,0);
		batch.draw(CarAssets.carPropertyBox,frustrumwidth/2-CarAssets.carPropertyBox.getRegionWidth()/2,220);
		batch.draw(CarAssets.availableText,0,130);
		// The coin total is drawn as text. Its x position is derived from the currentLevelText
		// width plus 150, and its baseline is at y 165, beside the availableText label at y 130.
		CarAssets.scoreFontfnt.draw(batch,""+prefLevel.getTotalCoin(),frustrumwidth/2-CarAssets.currentLevelText.getRegionWidth()/2+150,165);
		// Each case draws the car image rotated about its centre, with the origin at half the
		// size. Five stat rows are drawn at y 395, 359, 323, 284 and 248, and the loop count in
		// each row sets how many bar segments that stat shows.
		switch (carSelection) {
		case 1:
			// Car 1 has no locked state here, so it always shows the play button and never the buy
			// button.
			batch.draw(CarAssets.playBtn,frustrumwidth-CarAssets.playBtn.getRegionWidth(),130);
			batch.draw(CarAssets.carhurricane,frustrumwidth/2-CarAssets.carTornado.getRegionWidth()/2,frustrumheight/2+110,
					CarAssets.carTornado.getRegionWidth()/2,CarAssets.carTornado.getRegionHeight()/2,
					CarAssets.carTornado.getRegionWidth(),CarAssets.carTornado.getRegionHeight(),
					scale,scale,rotate);
			batch.draw(CarAssets.carNameHurricane,frustrumwidth/2-CarAssets.carNameTornado.getRegionWidth()/2,frustrumheight/2-50);
			// Car 1 draws only the forward arrow, matching the zero-size back rectangle set for
			// case 1 in updateCarSelection.
			batch.draw(CarAssets.arrowBtn,frustrumwidth-CarAssets.arrowBtn.getRegionWidth(),frustrumheight/2-50);
			// Segment i starts at the bar width times i, plus 250, so the segments sit edge to
			// edge. For example, with a 20-wide bar, the second segment of this row starts at x
			// 270.
			for(int i=0;i<2;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,395);
			for(int i=0;i<3;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,359);
			for(int i=0;i<4;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,323);
			for(int i=0;i<2;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,284);
			for(int i=0;i<2;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,248);
			break;
		case 2:
			// A locked car shows an unlock hint at the screen centre, and the buy button takes the
			// play button's place at the same x and y. settingPlayBtnRectangle makes the same
			// unlocked-or-locked choice for the touch areas.
			if(prefLevel.getVifterBool())
				batch.draw(CarAssets.playBtn,frustrumwidth-CarAssets.playBtn.getRegionWidth(),130);
			else {
				batch.draw(CarAssets.unlockCar2Text,frustrumwidth/2-CarAssets.unlockCar2Text.getRegionWidth()/2,frustrumheight/2);
				batch.draw(CarAssets.Buybtn,frustrumwidth-CarAssets.Buybtn.getRegionWidth(),130);}
			batch.draw(CarAssets.bikeVifter,frustrumwidth/2-CarAssets.carTornado.getRegionWidth()/2,frustrumheight/2+100,
					CarAssets.carTornado.getRegionWidth()/2,CarAssets.carTornado.getRegionHeight()/2,
					CarAssets.carTornado.getRegionWidth(),CarAssets.carTornado.getRegionHeight(),
					scale,scale,rotate);
			batch.draw(CarAssets.bikeNameVifter,frustrumwidth/2-CarAssets.carNameTornado.getRegionWidth()/2,frustrumheight/2-50);
			// A negative width mirrors the arrowBtn image, so the same texture serves as the
			// backward arrow covering x 0 to its width. This matches backBtnRectangle.
			batch.draw(CarAssets.arrowBtn,CarAssets.arrowBtn.getRegionWidth()+0,frustrumheight/2-50,-CarAssets.arrowBtn.getRegionWidth(),CarAssets.arrowBtn.getRegionHeight());
			// Middle cars draw both arrows. The right one is unflipped and matches
			// forwardBtnRectangle.
			batch.draw(CarAssets.arrowBtn,frustrumwidth-CarAssets.arrowBtn.getRegionWidth(),frustrumheight/2-50);
			for(int i=0;i<3;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,395);
			for(int i=0;i<3;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,359);
			for(int i=0;i<4;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,323);
			for(int i=0;i<3;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,284);
			for(int i=0;i<2;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,248);
			break;
		case 3:
			if(prefLevel.getFuertoBool())
				batch.draw(CarAssets.playBtn,frustrumwidth-CarAssets.playBtn.getRegionWidth(),130);
			else {
				batch.draw(CarAssets.unlockCar3Text,frustrumwidth/2-CarAssets.unlockCar3Text.getRegionWidth()/2,frustrumheight/2);
				batch.draw(CarAssets.Buybtn,frustrumwidth-CarAssets.Buybtn.getRegionWidth(),130);}
			batch.draw(CarAssets.bikeFuerto,frustrumwidth/2-CarAssets.carTornado.getRegionWidth()/2,frustrumheight/2+110,
					CarAssets.carTornado.getRegionWidth()/2,CarAssets.carTornado.getRegionHeight()/2,
					CarAssets.carTornado.getRegionWidth(),CarAssets.carTornado.getRegionHeight(),
					scale,scale,rotate);
			batch.draw(CarAssets.bikeNameFuerto,frustrumwidth/2-CarAssets.carNameTornado.getRegionWidth()/2,frustrumheight/2-50);
			batch.draw(CarAssets.arrowBtn,frustrumwidth-CarAssets.arrowBtn.getRegionWidth(),frustrumheight/2-50);
			batch.draw(CarAssets.arrowBtn,CarAssets.arrowBtn.getRegionWidth()+0,frustrumheight/2-50,-CarAssets.arrowBtn.getRegionWidth(),CarAssets.arrowBtn.getRegionHeight());
			for(int i=0;i<4;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,395);
			for(int i=0;i<5;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,359);
			for(int i=0;i<4;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,323);
			for(int i=0;i<4;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,284);
			for(int i=0;i<3;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,248);
			break;
		case 4:
			if(prefLevel.getTyphoonBool())
				batch.draw(CarAssets.playBtn,frustrumwidth-CarAssets.playBtn.getRegionWidth(),130);
			else {
				batch.draw(CarAssets.unlockBike4Text,frustrumwidth/2-CarAssets.unlockBike4Text.getRegionWidth()/2,frustrumheight/2);
				batch.draw(CarAssets.Buybtn,frustrumwidth-CarAssets.Buybtn.getRegionWidth(),130);}
			// The size and pivot come from the bikeFuerto region while the image comes from
			// carTyphone, so resizing either region changes how this car is drawn.
			batch.draw(CarAssets.carTyphone,frustrumwidth/2-CarAssets.bikeFuerto.getRegionWidth()/2,frustrumheight/2+110,
					CarAssets.bikeFuerto.getRegionWidth()/2,CarAssets.bikeFuerto.getRegionHeight()/2,
					CarAssets.bikeFuerto.getRegionWidth(),CarAssets.bikeFuerto.getRegionHeight(),
					scale,scale,rotate);
			batch.draw(CarAssets.carNameTyphone,frustrumwidth/2-CarAssets.bikeNameFuerto.getRegionWidth()/2,frustrumheight/2-50);
			batch.draw(CarAssets.arrowBtn,frustrumwidth-CarAssets.arrowBtn.getRegionWidth(),frustrumheight/2-50);
			batch.draw(CarAssets.arrowBtn,CarAssets.arrowBtn.getRegionWidth()+0,frustrumheight/2-50,-CarAssets.arrowBtn.getRegionWidth(),CarAssets.arrowBtn.getRegionHeight());
			for(int i=0;i<4;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,395);
			for(int i=0;i<5;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,359);
			for(int i=0;i<4;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,323);
			for(int i=0;i<5;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,284);
			for(int i=0;i<5;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,248);
			break;
		case 5:
			if(prefLevel.getTornadoBool())
				batch.draw(CarAssets.playBtn,frustrumwidth-CarAssets.playBtn.getRegionWidth(),130);
			else {
				batch.draw(CarAssets.unlockBike5Text,frustrumwidth/2-CarAssets.unlockBike5Text.getRegionWidth()/2,frustrumheight/2);
				batch.draw(CarAssets.Buybtn,frustrumwidth-CarAssets.Buybtn.getRegionWidth(),130);
			}
			batch.draw(CarAssets.carTornado,frustrumwidth/2-CarAssets.bikeVifter.getRegionWidth()/2,frustrumheight/2+110,
					CarAssets.bikeVifter.getRegionWidth()/2,CarAssets.bikeVifter.getRegionHeight()/2,
					CarAssets.bikeVifter.getRegionWidth(),CarAssets.bikeVifter.getRegionHeight(),
					scale,scale,rotate);
			batch.draw(CarAssets.carNameTornado,frustrumwidth/2-CarAssets.bikeNameVifter.getRegionWidth()/2,frustrumheight/2-50);
			batch.draw(CarAssets.arrowBtn,CarAssets.arrowBtn.getRegionWidth()+0,frustrumheight/2-50,-CarAssets.arrowBtn.getRegionWidth(),CarAssets.arrowBtn.getRegionHeight());
			batch.draw(CarAssets.arrowBtn,frustrumwidth-CarAssets.arrowBtn.getRegionWidth(),frustrumheight/2-50);
			for(int i=0;i<4;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,395);
			for(int i=0;i<5;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,359);
			for(int i=0;i<6;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,323);
			for(int i=0;i<5;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,284);
			for(int i=0;i<6;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,248);
			break;
		case 6:
			if(prefLevel.getTornado2Bool())
				batch.draw(CarAssets.playBtn,frustrumwidth-CarAssets.playBtn.getRegionWidth(),130);
			else {
				batch.draw(CarAssets.unlockCar6Text,frustrumwidth/2-CarAssets.unlockCar6Text.getRegionWidth()/2,frustrumheight/2);
				batch.draw(CarAssets.Buybtn,frustrumwidth-CarAssets.Buybtn.getRegionWidth(),130);
			}
			batch.draw(CarAssets.carTornado2,frustrumwidth/2-CarAssets.carTornado2.getRegionWidth()/2,frustrumheight/2+110,
					CarAssets.carTornado2.getRegionWidth()/2,CarAssets.carTornado2.getRegionHeight()/2,
					CarAssets.carTornado2.getRegionWidth(),CarAssets.carTornado2.getRegionHeight(),
					scale,scale,rotate);
			batch.draw(CarAssets.carNameTornado2,frustrumwidth/2-CarAssets.carNameTornado2.getRegionWidth()/2,frustrumheight/2-50);
			batch.draw(CarAssets.arrowBtn,CarAssets.arrowBtn.getRegionWidth()+0,frustrumheight/2-50,-CarAssets.arrowBtn.getRegionWidth(),CarAssets.arrowBtn.getRegionHeight());
			batch.draw(CarAssets.arrowBtn,frustrumwidth-CarAssets.arrowBtn.getRegionWidth(),frustrumheight/2-50);
			for(int i=0;i<5;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,395);
			for(int i=0;i<6;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,359);
			for(int i=0;i<6;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,323);
			for(int i=0;i<6;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,284);
			for(int i=0;i<6;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,248);
			break;
		case 7:
			if(prefLevel.getStormBool())
				batch.draw(CarAssets.playBtn,frustrumwidth-CarAssets.playBtn.getRegionWidth(),130);
			else {
				batch.draw(CarAssets.unlockCar7Text,frustrumwidth/2-CarAssets.unlockCar7Text.getRegionWidth()/2,frustrumheight/2);
				batch.draw(CarAssets.Buybtn,frustrumwidth-CarAssets.Buybtn.getRegionWidth(),130);
			}
			batch.draw(CarAssets.carStorm,frustrumwidth/2-CarAssets.carStorm.getRegionWidth()/2,frustrumheight/2+110,
					CarAssets.carStorm.getRegionWidth()/2,CarAssets.carStorm.getRegionHeight()/2,
					CarAssets.carStorm.getRegionWidth(),CarAssets.carStorm.getRegionHeight(),
					scale,scale,rotate);
			batch.draw(CarAssets.carNameStorm,frustrumwidth/2-CarAssets.carNameStorm.getRegionWidth()/2,frustrumheight/2-50);
			batch.draw(CarAssets.arrowBtn,CarAssets.arrowBtn.getRegionWidth()+0,frustrumheight/2-50,-CarAssets.arrowBtn.getRegionWidth(),CarAssets.arrowBtn.getRegionHeight());
			batch.draw(CarAssets.arrowBtn,frustrumwidth-CarAssets.arrowBtn.getRegionWidth(),frustrumheight/2-50);
			for(int i=0;i<6;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,395);
			for(int i=0;i<6;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,359);
			for(int i=0;i<7;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,323);
			for(int i=0;i<6;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,284);
			for(int i=0;i<6;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,248);
			break;
		case 8:
			if(prefLevel.getThunderBool())
				batch.draw(CarAssets.playBtn,frustrumwidth-CarAssets.playBtn.getRegionWidth(),130);
			else {
				batch.draw(CarAssets.unlockCar8Text,frustrumwidth/2-CarAssets.unlockCar8Text.getRegionWidth()/2,frustrumheight/2);
				batch.draw(CarAssets.Buybtn,frustrumwidth-CarAssets.Buybtn.getRegionWidth(),130);
			}
			batch.draw(CarAssets.carThunder,frustrumwidth/2-CarAssets.carThunder.getRegionWidth()/2,frustrumheight/2+110,
					CarAssets.carThunder.getRegionWidth()/2,CarAssets.carThunder.getRegionHeight()/2,
					CarAssets.carThunder.getRegionWidth(),CarAssets.carThunder.getRegionHeight(),
					scale,scale,rotate);
			batch.draw(CarAssets.carNameThunder,frustrumwidth/2-CarAssets.carNameThunder.getRegionWidth()/2,frustrumheight/2-50);
			batch.draw(CarAssets.arrowBtn,CarAssets.arrowBtn.getRegionWidth()+0,frustrumheight/2-50,-CarAssets.arrowBtn.getRegionWidth(),CarAssets.arrowBtn.getRegionHeight());
			batch.draw(CarAssets.arrowBtn,frustrumwidth-CarAssets.arrowBtn.getRegionWidth(),frustrumheight/2-50);
			for(int i=0;i<6;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,395);
			for(int i=0;i<7;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,359);
			for(int i=0;i<7;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,323);
			for(int i=0;i<6;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,284);
			for(int i=0;i<6;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,248);
			break;
		case 9:
			if(prefLevel.getLightningBool())
				batch.draw(CarAssets.playBtn,frustrumwidth-CarAssets.playBtn.getRegionWidth(),130);
			else {
				batch.draw(CarAssets.unlockCar9Text,frustrumwidth/2-CarAssets.unlockCar9Text.getRegionWidth()/2,frustrumheight/2);
				batch.draw(CarAssets.Buybtn,frustrumwidth-CarAssets.Buybtn.getRegionWidth(),130);
			}
			batch.draw(CarAssets.carLightning,frustrumwidth/2-CarAssets.carLightning.getRegionWidth()/2,frustrumheight/2+110,
					CarAssets.carLightning.getRegionWidth()/2,CarAssets.carLightning.getRegionHeight()/2,
					CarAssets.carLightning.getRegionWidth(),CarAssets.carLightning.getRegionHeight(),
					scale,scale,rotate);
			batch.draw(CarAssets.carNameLightning,frustrumwidth/2-CarAssets.carNameLightning.getRegionWidth()/2,frustrumheight/2-50);
			batch.draw(CarAssets.arrowBtn,CarAssets.arrowBtn.getRegionWidth()+0,frustrumheight/2-50,-CarAssets.arrowBtn.getRegionWidth(),CarAssets.arrowBtn.getRegionHeight());
			batch.draw(CarAssets.arrowBtn,frustrumwidth-CarAssets.arrowBtn.getRegionWidth(),frustrumheight/2-50);
			for(int i=0;i<6;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,395);
			for(int i=0;i<7;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,359);
			for(int i=0;i<7;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,323);
			for(int i=0;i<7;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,284);
			for(int i=0;i<7;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,248);
			break;
		case 10:
			if(prefLevel.getTsunamiBool())
				batch.draw(CarAssets.playBtn,frustrumwidth-CarAssets.playBtn.getRegionWidth(),130);
			else {
				batch.draw(CarAssets.unlockCar10Text,frustrumwidth/2-CarAssets.unlockCar10Text.getRegionWidth()/2,frustrumheight/2);
				batch.draw(CarAssets.Buybtn,frustrumwidth-CarAssets.Buybtn.getRegionWidth(),130);
			}
			batch.draw(CarAssets.carTsunami,frustrumwidth/2-CarAssets.carTsunami.getRegionWidth()/2,frustrumheight/2+110,
					CarAssets.carTsunami.getRegionWidth()/2,CarAssets.carTsunami.getRegionHeight()/2,
					CarAssets.carTsunami.getRegionWidth(),CarAssets.carTsunami.getRegionHeight(),
					scale,scale,rotate);
			batch.draw(CarAssets.carNameTsunami,frustrumwidth/2-CarAssets.carNameTsunami.getRegionWidth()/2,frustrumheight/2-50);
			// The last car draws only the back arrow, matching the zero-size forward rectangle set
			// for case 10 in updateCarSelection.
			batch.draw(CarAssets.arrowBtn,CarAssets.arrowBtn.getRegionWidth()+0,frustrumheight/2-50,-CarAssets.arrowBtn.getRegionWidth(),CarAssets.arrowBtn.getRegionHeight());
			for(int i=0;i<7;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,395);
			for(int i=0;i<7;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,359);
			for(int i=0;i<7;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,323);
			for(int i=0;i<7;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,284);
			for(int i=0;i<7;i++)
				batch.draw(CarAssets.carPropertysmallBar,CarAssets.carPropertysmallBar.getRegionWidth()*i+251-1,248);
			break;
		}
		batch.end();
	}
	/**
	 * Runs the picker's per-frame logic in a fixed order: BACK handling, the arrow touch areas for
	 * the current car, one step of the change animation, the play and buy areas, and then tap hit
	 * tests. The areas are rebuilt before the hit tests so a tap is judged against the car
	 * currently shown.
	 */
	private void updateCarSelection() {
		if (Gdx.input.isKeyPressed(Keys.BACK) && CarMainMenu.time < System.currentTimeMillis()) {
			CarMainMenu.time = System.currentTimeMillis() + 400;
			// setScreen does not return early, so the rest of this method still runs for this
			// frame.
			gameCarSelectionObj.setScreen(new CarMainMenu(gameCarSelectionObj,false));
		}
		switch (carSelection) {
		case 1:
			// A zero-size rectangle at the origin leaves only that single point inside it, because
			// Rectangle.contains includes its edges. This turns the back arrow off for the first
			// car, and case 10 does the same for the forward arrow on the last car.
			backBtnRectangle.set(0,0,0,0);
			forwardBtnRectangle.set(frustrumwidth-CarAssets.arrowBtn.getRegionWidth(),frustrumheight/2-50,CarAssets.arrowBtn.getRegionWidth(),CarAssets.arrowBtn.getRegionHeight());
			break;
		case 2:
			backBtnRectangle.set(0,frustrumheight/2-50,CarAssets.arrowBtn.getRegionWidth(),CarAssets.arrowBtn.getRegionHeight());
			forwardBtnRectangle.set(frustrumwidth-CarAssets.arrowBtn.getRegionWidth(),frustrumheight/2-50,CarAssets.arrowBtn.getRegionWidth(),CarAssets.arrowBtn.getRegionHeight());
			break;
		case 3:
			backBtnRectangle.set(0,frustrumheight/2-50,CarAssets.arrowBtn.getRegionWidth(),CarAssets.arrowBtn.getRegionHeight());
			forwardBtnRectangle.set(frustrumwidth-CarAssets.arrowBtn.getRegionWidth(),frustrumheight/2-50,CarAssets.arrowBtn.getRegionWidth(),CarAssets.arrowBtn.getRegionHeight());
			break;
		case 4:
			backBtnRectangle.set(0,frustrumheight/2-50,CarAssets.arrowBtn.getRegionWidth(),CarAssets.arrowBtn.getRegionHeight());
			forwardBtnRectangle.set(frustrumwidth-CarAssets.arrowBtn.getRegionWidth(),frustrumheight/2-50,CarAssets.arrowBtn.getRegionWidth(),CarAssets.arrowBtn.getRegionHeight());
			break;
		case 5:
			backBtnRectangle.set(0,frustrumheight/2-50,CarAssets.arrowBtn.getRegionWidth(),CarAssets.arrowBtn.getRegionHeight());
			forwardBtnRectangle.set(frustrumwidth-CarAssets.arrowBtn.getRegionWidth(),frustrumheight/2-50,CarAssets.arrowBtn.getRegionWidth(),CarAssets.arrowBtn.getRegionHeight());
			break;
		case 6:
			backBtnRectangle.set(0,frustrumheight/2-50,CarAssets.arrowBtn.getRegionWidth(),CarAssets.arrowBtn.getRegionHeight());
			forwardBtnRectangle.set(frustrumwidth-CarAssets.arrowBtn.getRegionWidth(),frustrumheight/2-50,CarAssets.arrowBtn.getRegionWidth(),CarAssets.arrowBtn.getRegionHeight());
			break;
		case 7:
			backBtnRectangle.set(0,frustrumheight/2-50,CarAssets.arrowBtn.getRegionWidth(),CarAssets.arrowBtn.getRegionHeight());
			forwardBtnRectangle.set(frustrumwidth-CarAssets.arrowBtn.getRegionWidth(),frustrumheight/2-50,CarAssets.arrowBtn.getRegionWidth(),CarAssets.arrowBtn.getRegionHeight());
			break;
		case 8:
			backBtnRectangle.set(0,frustrumheight/2-50,CarAssets.arrowBtn.getRegionWidth(),CarAssets.arrowBtn.getRegionHeight());
			forwardBtnRectangle.set(frustrumwidth-CarAssets.arrowBtn.getRegionWidth(),frustrumheight/2-50,CarAssets.arrowBtn.getRegionWidth(),CarAssets.arrowBtn.getRegionHeight());
			break;
		case 9:
			backBtnRectangle.set(0,frustrumheight/2-50,CarAssets.arrowBtn.getRegionWidth(),CarAssets.arrowBtn.getRegionHeight());
			forwardBtnRectangle.set(frustrumwidth-CarAssets.arrowBtn.getRegionWidth(),frustrumheight/2-50,CarAssets.arrowBtn.getRegionWidth(),CarAssets.arrowBtn.getRegionHeight());
			break;
		case 10:
			backBtnRectangle.set(0,frustrumheight/2-50,CarAssets.arrowBtn.getRegionWidth(),CarAssets.arrowBtn.getRegionHeight());
			forwardBtnRectangle.set(0,0,0,0);
			break;
		}

		// Shrink the car, switch the selection once it is small, then grow it back
		if(backBtnBool||forwardBtnBool){
			// Traced from scale 1: 63 frames of subtracting 0.008 reach 0.496, below 0.5, which
			// flips counterScaleUp. Then 63 frames of growth reach 1.008. On the next frame the
			// flags clear, and the else branch below subtracts 0.008 once more, leaving the scale
			// at about 1.
			if(scale>1&&counterScaleUp){
				counterScaleUp=false;
				backBtnBool=false;
				forwardBtnBool=false;
			}else
				if(!counterScaleUp&&scale<.5){
					counterScaleUp=true;
				}
			if(counterScaleUp){
				// carChangeBool limits each tap to one step, because counterScaleUp stays true for
				// every frame of the grow phase. The forward arrow sits on the right edge, the
				// mirrored back arrow on the left edge.
				if(forwardBtnBool&&carSelection<=10&&carChangeBool){
					carSelection++;
					carChangeBool=false;
				}else
					if(carSelection>10){
						carSelection=10;
					}
					else
					if(backBtnBool&&carSelection>=1&&carChangeBool){
						carSelection--;
						carChangeBool=false;
					}else
						if(carSelection<1){
							carSelection=1;
						}
				// A fixed 0.008 per frame, so the animation length depends on the frame rate.
				scale+=.008f;
			}else
				scale-=.008f; 
		}
		// Called every frame so the play and buy areas follow both the current car and any unlock
		// that happened since the last frame.
		settingPlayBtnRectangle();
		// The areas are tested in the order forward, back, play, buy, and only the first hit acts.
		// Play comes before buy, so where an old buy area overlaps a current play area, the tap
		// plays.
		if (Gdx.input.justTouched()) {
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (forwardBtnRectangle.contains(touchPoint.x, touchPoint.y)) {
				if (Resolver.myActionResolver != null){
					Resolver.myActionResolver.flurry("CarSelection left btn");
				}
				// A forward tap also starts the shrink animation through forwardBtnBool. The car
				// itself changes later, at the turn from shrinking to growing.
				carChangeBool=true;
				forwardBtnBool=true;
			}else 
				if(backBtnRectangle.contains(touchPoint.x, touchPoint.y)){
					if (Resolver.myActionResolver != null){
						Resolver.myActionResolver.flurry("CarSelection right btn");
					}
					carChangeBool=true;
					backBtnBool=true;
				}else
					if(playRectangle.contains(touchPoint.x, touchPoint.y)){
						if (Resolver.myActionResolver != null){
							Resolver.myActionResolver.flurry("CarSelection play btn");
						}
						// Passes the current car and the fixed level selection 1 to the level
						// screen.
						gameCarSelectionObj.setScreen(new LevelSelectionScreen(gameCarSelectionObj,carSelection,leveSelection));
					}else
						if(buyRectangle.contains(touchPoint.x, touchPoint.y)){
							if (Resolver.myActionResolver != null){
								Resolver.myActionResolver.flurry("CarSelection buy btn");
							}
							// Cars 2 to 5 are bought with coins for 300, 500, 700 and 900. For
							// example, with 750 coins car 4 costs 700, leaving 50 and setting its
							// unlock flag, while car 5 shows the toast and changes nothing.
							if(carSelection==5){
								if(prefLevel.getTotalCoin()>=900){
									prefLevel.setTotalCoins(prefLevel.getTotalCoin()-900);
									prefLevel.setTornadoBool("tornado",true);}
								else{
									if(Resolver.myActionResolver!=null){
										Resolver.myActionResolver.showToastMessage("You need 900 coins to buy this car OR unlock 12th Level");
									}
								}
							}else
								if(carSelection==4){
									if(prefLevel.getTotalCoin()>=700){
										prefLevel.setTotalCoins(prefLevel.getTotalCoin()-700);
										prefLevel.setTyphoonBool("typhoon",true);}
									else{
										if(Resolver.myActionResolver!=null){
											Resolver.myActionResolver.showToastMessage("You need 700 coins to buy this car OR unlock 9th Level");
										}
									}
								}else
									if(carSelection==3){
										if(prefLevel.getTotalCoin()>=500){
											prefLevel.setTotalCoins(prefLevel.getTotalCoin()-500);
											prefLevel.setFuertoBool("fuerto",true);}
										else{
											if(Resolver.myActionResolver!=null){
												Resolver.myActionResolver.showToastMessage("You need 500 coins to buy this car OR unlock 6th Level");
											}
										}
									}else
										if(carSelection==2){
											if(prefLevel.getTotalCoin()>=300){
												prefLevel.setTotalCoins(prefLevel.getTotalCoin()-300);
												prefLevel.setVifterBool("vifter",true);}
											else{
												if(Resolver.myActionResolver!=null){
													Resolver.myActionResolver.showToastMessage("You need 300 coins to buy this car OR unlock 3rd Level");
												}
											}
										}else if(carSelection==6){
											if(prefLevel.getTornado2Bool()){
												if(Resolver.myActionResolver!=null){
													Resolver.myActionResolver.showToastMessage("You had been purchased this item");
												}
											}else{
												if(Resolver.myActionResolver!=null){
													Resolver.myActionResolver.showInapp(255);
												}
											}
										}else if(carSelection==7){
											if(prefLevel.getStormBool()){
												if(Resolver.myActionResolver!=null){
													Resolver.myActionResolver.showToastMessage("You had been purchased this item");
												}
											}else{
												if(Resolver.myActionResolver!=null){
													Resolver.myActionResolver.showInapp(256);
												}
											}
										}else if(carSelection==8){
											if(prefLevel.getThunderBool()){
												if(Resolver.myActionResolver!=null){
													Resolver.myActionResolver.showToastMessage("You had been purchased this item");
												}
											}else{
												if(Resolver.myActionResolver!=null){
													Resolver.myActionResolver.showInapp(257);
												}
											}
										}else if(carSelection==9){
											if(prefLevel.getLightningBool()){
												if(Resolver.myActionResolver!=null){
													Resolver.myActionResolver.showToastMessage("You had been purchased this item");
												}
											}else{
												if(Resolver.myActionResolver!=null){
													Resolver.myActionResolver.showInapp(258);
												}
											}
										}else if(carSelection==10){
											if(prefLevel.getTsunamiBool()){
												if(Resolver.myActionResolver!=null){
													Resolver.myActionResolver.showToastMessage("You had been purchased this item");
												}
											}else{
												if(Resolver.myActionResolver!=null){
													Resolver.myActionResolver.showInapp(259);
												}
											}
										}
						}
		}
	}
	/**
	 * Places the play and buy touch areas for the current car. A locked car gets a buy area at the
	 * play button's spot and a zero-size play area. An unlocked car gets a play area, and its buy
	 * area is left as it was, which is why play is tested first in updateCarSelection.
	 */
	public void settingPlayBtnRectangle(){
		// Car 1 only ever gets a play area, because it has no lock check.
		if(carSelection==1)
			playRectangle.set(frustrumwidth-CarAssets.playBtn.getRegionWidth(),130,CarAssets.playBtn.getRegionWidth(), CarAssets.playBtn.getRegionHeight());
		else
		if(carSelection==2){
			if(!prefLevel.getVifterBool()){
				// The buy area's x comes from the play button width, so its left edge matches the
				// play button's, while its size comes from the Buybtn region.
				buyRectangle.set(frustrumwidth-CarAssets.playBtn.getRegionWidth(),130,CarAssets.Buybtn.getRegionWidth(), CarAssets.Buybtn.getRegionHeight());
				playRectangle.set(0,0,0,0);
			}else
				playRectangle.set(frustrumwidth-CarAssets.playBtn.getRegionWidth(),130,CarAssets.playBtn.getRegionWidth(), CarAssets.playBtn.getRegionHeight());
		}else
		if(carSelection==3){
			if(!prefLevel.getFuertoBool()){
				buyRectangle.set(frustrumwidth-CarAssets.playBtn.getRegionWidth(),130,CarAssets.Buybtn.getRegionWidth(), CarAssets.Buybtn.getRegionHeight());
				playRectangle.set(0,0,0,0);
			}else
				playRectangle.set(frustrumwidth-CarAssets.playBtn.getRegionWidth(),130,CarAssets.playBtn.getRegionWidth(), CarAssets.playBtn.getRegionHeight());
		}else
		if(carSelection==4){
			if(!prefLevel.getTyphoonBool()){
				buyRectangle.set(frustrumwidth-CarAssets.playBtn.getRegionWidth(),130,CarAssets.Buybtn.getRegionWidth(), CarAssets.Buybtn.getRegionHeight());
				playRectangle.set(0,0,0,0);
			}else
				playRectangle.set(frustrumwidth-CarAssets.playBtn.getRegionWidth(),130,CarAssets.playBtn.getRegionWidth(), CarAssets.playBtn.getRegionHeight());
		}else
		if(carSelection==5){
			if(!prefLevel.getTornadoBool()){
				buyRectangle.set(frustrumwidth-CarAssets.playBtn.getRegionWidth(),130,CarAssets.Buybtn.getRegionWidth(), CarAssets.Buybtn.getRegionHeight());
				playRectangle.set(0,0,0,0);
			}else
				playRectangle.set(frustrumwidth-CarAssets.playBtn.getRegionWidth(),130,CarAssets.playBtn.getRegionWidth(), CarAssets.playBtn.getRegionHeight());
		}else
		if(carSelection==6){
			if(!prefLevel.getTornado2Bool()){
				buyRectangle.set(frustrumwidth-CarAssets.playBtn.getRegionWidth(),130,CarAssets.Buybtn.getRegionWidth(), CarAssets.Buybtn.getRegionHeight());
				playRectangle.set(0,0,0,0);
			}else
				playRectangle.set(frustrumwidth-CarAssets.playBtn.getRegionWidth(),130,CarAssets.playBtn.getRegionWidth(), CarAssets.playBtn.getRegionHeight());
		}else
		if(carSelection==7){
			if(!prefLevel.getStormBool()){
				buyRectangle.set(frustrumwidth-CarAssets.playBtn.getRegionWidth(),130,CarAssets.Buybtn.getRegionWidth(), CarAssets.Buybtn.getRegionHeight());
				playRectangle.set(0,0,0,0);
			}else
				playRectangle.set(frustrumwidth-CarAssets.playBtn.getRegionWidth(),130,CarAssets.playBtn.getRegionWidth(), CarAssets.playBtn.getRegionHeight());
		}else
		if(carSelection==8){
			if(!prefLevel.getThunderBool()){
				buyRectangle.set(frustrumwidth-CarAssets.playBtn.getRegionWidth(),130,CarAssets.Buybtn.getRegionWidth(), CarAssets.Buybtn.getRegionHeight());
				playRectangle.set(0,0,0,0);
			}else
				playRectangle.set(frustrumwidth-CarAssets.playBtn.getRegionWidth(),130,CarAssets.playBtn.getRegionWidth(), CarAssets.playBtn.getRegionHeight());
		}else
		if(carSelection==9){
			if(!prefLevel.getLightningBool()){
				buyRectangle.set(frustrumwidth-CarAssets.playBtn.getRegionWidth(),130,CarAssets.Buybtn.getRegionWidth(), CarAssets.Buybtn.getRegionHeight());
				playRectangle.set(0,0,0,0);
			}else
				playRectangle.set(frustrumwidth-CarAssets.playBtn.getRegionWidth(),130,CarAssets.playBtn.getRegionWidth(), CarAssets.playBtn.getRegionHeight());
		}else
		if(carSelection==10){
			if(!prefLevel.getTsunamiBool()){
				buyRectangle.set(frustrumwidth-CarAssets.playBtn.getRegionWidth(),130,CarAssets.Buybtn.getRegionWidth(), CarAssets.Buybtn.getRegionHeight());
				playRectangle.set(0,0,0,0);
			}else
				playRectangle.set(frustrumwidth-CarAssets.playBtn.getRegionWidth(),130,CarAssets.playBtn.getRegionWidth(), CarAssets.playBtn.getRegionHeight());
		}
	}

	/**
	 * The camera keeps its fixed 680 by 1024 viewport, so a resize stretches the picture without
	 * changing the world coordinates used for touches.
	 */
	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
	}


	@Override
	public void hide() {
	}

	/**
	 * When CarMainMenu.adViewBool is set, the pause is treated as coming from an ad and the music
	 * state is left alone. Otherwise the music is paused and stored as off, and musicStateMain is
	 * cleared so the sound dialog appears when rendering continues.
	 */
	@Override
	public void pause() {
		if(!CarMainMenu.adViewBool){
			musicStateMain=false;
			prefLevel.setMusic(false);
			CarAssets.music.pause();
		}
	}

	@Override
	public void resume() {
		// Clears the ad flag so that only one pause is excused per ad.
		if(CarMainMenu.adViewBool)
			CarMainMenu.adViewBool=false;
		if(!prefLevel.getMusic()){
			CarAssets.music.pause();
			// Draws the dialog once right away. musicStateMain is not changed in this branch, so
			// the dialog keeps showing only if a pause has already cleared it.
			drawCarSelectionFalse();
		}
		else
			musicStateMain=true;
	}

	@Override
	public void dispose() {
		// Only the batch is freed here, and only when dispose is called on this screen.
		batch.dispose();
	}
}

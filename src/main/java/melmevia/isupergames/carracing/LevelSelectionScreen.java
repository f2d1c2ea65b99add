/*
 * Shows a paged grid of race levels, four pages of twenty cells each, and starts the chosen level
 * once its press animation has played. Each frame, render either runs updateLevel then drawLevel,
 * or, while the static musicStateMain is false, runs a sound on/off dialog through
 * updateLevelFalse and drawLevelFalse. updateLevel turns taps into pending page-step flags and a
 * chosen cell. drawLevelIcon advances the shared LevelstateTime, which updateLevel later checks
 * before handing off to CarPlayingScreen. Unlocked cells, the current stage, per-level timing and
 * distance values and the music setting are all read from or written to a PrefrencesLevel
 * instance.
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

import java.util.ArrayList;

public class LevelSelectionScreen implements Screen {

	/**
	 * Fixed 680×1024 world camera. resize leaves it untouched, so this world space is what fills
	 * the window.
	 */
	private OrthographicCamera camera;
	private Game gameLevelSelectionObj;
	/**
	 * Pending page-step requests. An arrow tap sets them, and the paging block of updateLevel
	 * consumes them on a later frame.
	 */
	boolean forwardBtnBool, backBtnBool;
	private SpriteBatch batch;
	/**
	 * Reused for every unprojected touch, so no vector is allocated per tap.
	 */
	Vector3 touchPoint;
	/**
	 * World size in camera units. Every button and grid coordinate in this class is in this space.
	 */
	int frustrumwidth = 680,frustrumheight = 1024;
	int carSelection,rotate;
	/**
	 * Current page, 1 to 4. Each page holds levels (levelSelection-1)*20+1 through
	 * levelSelection*20, so page 3 shows levels 41 to 60.
	 */
	int levelSelection = 1;
	/**
	 * Index into levelNos of the cell whose press animation drawLevelIcon plays while
	 * levelTouchBool is set.
	 */
	private int levelAnimationNo;
	/**
	 * Hit boxes for the twenty grid cells, filled top row first and left to right. Index 0 is the
	 * top-left cell and index 19 the bottom-right.
	 */
	ArrayList<Rectangle> levelNos = new ArrayList<Rectangle>();
	/**
	 * Cell counter shared by the constructor loop and drawLevelIcon. drawLevelIcon resets it to 0
	 * before each pass.
	 */
	int k=0;
	Rectangle forwardBtnRectangle = new Rectangle();
	Rectangle backBtnRectangle = new Rectangle();
	/**
	 * levelTouchBool marks that an unlocked cell was tapped and its animation is running.
	 * levelChangeBool lets each arrow tap move at most one page.
	 */
	private boolean levelTouchBool,levelChangeBool;
	/**
	 * Animation clock for the tapped cell. drawLevelIcon advances it, and updateLevel resets it
	 * when the animation ends. Because it is static, every instance shares it.
	 */
	public static float LevelstateTime;
	public static float stateTime;
	Rectangle soundOnBtnRect = new Rectangle();
	Rectangle soundOffBtnRect = new Rectangle();
	/**
	 * Static switch read by render: true shows the level grid, false shows the sound dialog. pause
	 * sets it false, and the dialog's buttons and back key set it true again.
	 */
	public static boolean musicStateMain = true;
	/**
	 * Car chosen before this screen, passed unchanged to CarPlayingScreen.
	 */
	int selectedCar;
	
	PrefrencesLevel preflLevel;
	/**
	 * The carSelection argument is stored in selectedCar, not in the carSelection field. CarAssets
	 * regions must already be loaded, because the grid and sound hit boxes take their sizes from
	 * them.
	 */
	public LevelSelectionScreen(Game gameCarSelectionObj,int carSelection,int levelSelection) {
		this.selectedCar = carSelection;
		preflLevel = new PrefrencesLevel();
		camera = new OrthographicCamera(frustrumwidth,frustrumheight);
		// Centres the camera so world x 0..680 and y 0..1024 fill the view. The halves divide
		// exactly, to 340 and 512.
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);

		gameLevelSelectionObj = gameCarSelectionObj;
		batch = new SpriteBatch();
		touchPoint = new Vector3();
		this.levelSelection = levelSelection ;

		// Rows run from y = 750 down to y = 150 in steps of 150, and columns from x = 30 to x =
		// 480. drawLevelIcon repeats this exact order, which keeps each list index matched to the
		// cell drawn at that spot.
		for(int i=5;i>0;i--){
			for(int j=0;j<4;j++){
				Rectangle levelNoRectangle = new Rectangle(j*150+30, i*150, CarAssets.levelBoxPressedRegion.getRegionWidth(),CarAssets.levelBoxPressedRegion.getRegionHeight());
				levelNos.add(levelNoRectangle);
				k++;
				}
			
		}
		// These hit boxes use the same positions drawLevelFalse draws at. The on icon sits two
		// icon widths left of centre, the off icon one width right of centre, and both sit two
		// icon heights below centre.
		soundOnBtnRect.set(frustrumwidth/2-CarAssets.soundOn.getRegionWidth()*2,frustrumheight/2-CarAssets.soundOn.getRegionHeight()*2, CarAssets.soundOn.getRegionWidth(),CarAssets.soundOn.getRegionHeight());
		soundOffBtnRect.set(frustrumwidth/2+CarAssets.soundOff.getRegionWidth(),frustrumheight/2-CarAssets.soundOff.getRegionHeight()*2, CarAssets.soundOff.getRegionWidth(),CarAssets.soundOff.getRegionHeight());
		// Banner calls are skipped when no resolver is set. The PrefrencesLevel in-app flag picks
		// the argument passed to both calls.
		if(Resolver.myActionResolver !=null){
			if(preflLevel.getLevelInApp()){
				Resolver.myActionResolver.showBannerAds(true);
				Resolver.myActionResolver.adjustBannerPos(true);
			}else{
				Resolver.myActionResolver.showBannerAds(false);
				Resolver.myActionResolver.adjustBannerPos(false);
			}
		}
		
	}

	@Override
	public void render(float delta) {
		// render re-reads musicStateMain every frame, so a change made during an update takes
		// effect on the next frame.
		if(musicStateMain){
		
		updateLevel();
		drawLevel();
		}else{
			// While the dialog is showing, each frame pauses the music and stores the music
			// setting as off.
			CarAssets.music.pause();
			preflLevel.setMusic(false);
			updateLevelFalse();
			drawLevelFalse();
 		}
		

	}
	/**
	 * Draws the sound dialog on black: the background, the prompt centred just above the middle,
	 * then the on and off icons at the spots soundOnBtnRect and soundOffBtnRect test.
	 */
	private void drawLevelFalse(){
		Gdx.gl.glClearColor(0,0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();        
        batch.setProjectionMatrix(camera.combined);
        batch.enableBlending();
		batch.begin();
		batch.draw(CarAssets.commonDialogBg, 0, 0);
		batch.draw(CarAssets.enableSoundText, frustrumwidth/2-CarAssets.enableSoundText.getRegionWidth()/2, frustrumheight/2+CarAssets.enableSoundText.getRegionHeight()/2);
		batch.draw(CarAssets.soundOn, frustrumwidth/2-CarAssets.soundOn.getRegionWidth()*2, frustrumheight/2-CarAssets.soundOn.getRegionHeight()*2);
		batch.draw(CarAssets.soundOff, frustrumwidth/2+CarAssets.soundOff.getRegionWidth(), frustrumheight/2-CarAssets.soundOff.getRegionHeight()*2);
		
			batch.end();
	}
	private void updateLevelFalse(){

		// CarMainMenu.time is a shared timestamp gate. Each accepted press pushes it 400 ms ahead,
		// so a held back key acts at most once per 400 ms.
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			if (CarMainMenu.time < System.currentTimeMillis()) {
				CarMainMenu.time = System.currentTimeMillis() + 400;
				// Both branches leave musicStateMain true, so back always closes the dialog. Only
				// whether the music plays depends on the stored setting.
				musicStateMain = preflLevel.getMusic();
				if(musicStateMain)
					CarAssets.music.play();
				else {
					CarAssets.music.pause();
					musicStateMain = true;
				}
			}
			
			

		}
		if (Gdx.input.justTouched()) {
			// Unprojecting converts screen pixels, with y running down, into world units, with y
			// running up, so the tap can be tested against world-space rectangles.
			camera.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(), 0));
			// Either button closes the dialog by setting musicStateMain true. They differ only in
			// the stored setting and whether the music plays or pauses.
			if (soundOnBtnRect.contains(touchPoint.x, touchPoint.y)) {
				preflLevel.setMusic(true);
				CarAssets.music.play();
				musicStateMain = true;
			} else if (soundOffBtnRect.contains(touchPoint.x, touchPoint.y)) {
				preflLevel.setMusic(false);
				CarAssets.music.pause();
				musicStateMain = true;
			}
			}
	}

	/**
	 * Draws the page: background, two borders and the dialog panel, then the arrows, grid and page
	 * title for levelSelection. If levelSelection is outside 1..4, only the background layers are
	 * drawn.
	 */
	private void drawLevel() {	
	        camera.update();        
	        Gdx.gl.glClearColor(1, 1, 1, 1);
	        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	        batch.setProjectionMatrix(camera.combined);
	        batch.enableBlending();
	        batch.begin();      
	        batch.draw(CarAssets.MainMenuBG, 0, 0, CarAssets.MainMenuBG.getRegionWidth()+30, CarAssets.MainMenuBG.getRegionHeight());
			batch.draw(CarAssets.border, 0, frustrumheight-172, CarAssets.border.getRegionWidth(), CarAssets.border.getRegionHeight());
			// The negative height flips the border vertically, so it extends down from y 215 by
			// its own height. This mirrors the top border drawn at y 852.
			batch.draw(CarAssets.border, 0, 215, CarAssets.border.getRegionWidth(), -CarAssets.border.getRegionHeight());
			batch.draw(CarAssets.commonDialogBg, 0, 0, CarAssets.commonDialogBg.getRegionWidth()+30, CarAssets.commonDialogBg.getRegionHeight());

			switch (levelSelection) {
			case 1:
				
				// Arrows sit at y = 512 + 380 = 892. Page 1 shows only the right arrow, which
				// matches the empty back hit box updateLevel sets for that page.
				batch.draw(CarAssets.arrowBtn, frustrumwidth-CarAssets.arrowBtn.getRegionWidth(),frustrumheight/2+380);
				drawLevelIcon(1);
				// The page title is centred horizontally, with its top 50 units below the top
				// edge.
				batch.draw(CarAssets.levelSpringRegion,frustrumwidth/2-CarAssets.levelSpringRegion.getRegionWidth()/2,frustrumheight-CarAssets.levelSpringRegion.getRegionHeight()-50);
				break;
			case 2:
				
				// A negative width mirrors the arrow horizontally. Starting at x = width, it
				// covers 0..width, the same area backBtnRectangle uses in updateLevel.
				batch.draw(CarAssets.arrowBtn, CarAssets.arrowBtn.getRegionWidth()+0,frustrumheight/2+380, -CarAssets.arrowBtn.getRegionWidth(), CarAssets.arrowBtn.getRegionHeight());
				batch.draw(CarAssets.arrowBtn, frustrumwidth-CarAssets.arrowBtn.getRegionWidth(),frustrumheight/2+380);
				drawLevelIcon(2);
				batch.draw(CarAssets.levelSummerRegion,frustrumwidth/2-CarAssets.levelSummerRegion.getRegionWidth()/2,frustrumheight-CarAssets.levelSummerRegion.getRegionHeight()-50);
				break;
			case 3:
				
				batch.draw(CarAssets.arrowBtn, CarAssets.arrowBtn.getRegionWidth()+0,frustrumheight/2+380, -CarAssets.arrowBtn.getRegionWidth(), CarAssets.arrowBtn.getRegionHeight());
				batch.draw(CarAssets.arrowBtn, frustrumwidth-CarAssets.arrowBtn.getRegionWidth(),frustrumheight/2+380);
				drawLevelIcon(3);
				batch.draw(CarAssets.levelAutumnRegion,frustrumwidth/2-CarAssets.levelAutumnRegion.getRegionWidth()/2,frustrumheight-CarAssets.levelAutumnRegion.getRegionHeight()-50);
				break;
			case 4:
				
				// The last page shows only the left arrow, because updateLevel empties
				// forwardBtnRectangle for page 4.
				batch.draw(CarAssets.arrowBtn, CarAssets.arrowBtn.getRegionWidth()+0,frustrumheight/2+380, -CarAssets.arrowBtn.getRegionWidth(), CarAssets.arrowBtn.getRegionHeight());
				drawLevelIcon(4);
				batch.draw(CarAssets.levelWinterRegion,frustrumwidth/2-CarAssets.levelWinterRegion.getRegionWidth()/2,frustrumheight-CarAssets.levelWinterRegion.getRegionHeight()-50);
				break;

			default:
				break;
			}
			
			batch.end();

	}
	/**
	 * Draws the twenty cells of the current page, each as the static box or, for the tapped cell,
	 * the current frame of the press animation. It then draws a lock or the level number over each
	 * cell, based on levelSelection and getStage.
	 */
	private void drawLevelIcon(int levelDrawNo) {
		
		k=0;
		for(int i=5;i>0;i--){
			for(int j=0;j<4;j++){		
				// This is where LevelstateTime advances, so drawing drives the animation.
				// updateLevel, which runs first each frame, checks the time left by the previous
				// frame's draw.
				if(levelTouchBool && k==levelAnimationNo){
					LevelstateTime +=Gdx.graphics.getDeltaTime(); 
					// The animation frame is drawn at the static box's size, so it stays aligned
					// with that cell's hit box.
					batch.draw(CarAssets.levelBoxAnimation.getKeyFrame(LevelstateTime,false), j*150+30, i*150, CarAssets.levelBoxPressedRegion.getRegionWidth(),CarAssets.levelBoxPressedRegion.getRegionHeight());
				}else{
					batch.draw(CarAssets.levelBoxPressedRegion, j*150+30, i*150, CarAssets.levelBoxPressedRegion.getRegionWidth(),CarAssets.levelBoxPressedRegion.getRegionHeight());
				}
			
			
				// After this increment k is the 1-based cell number, so the global level is k +
				// (levelSelection-1)*20. For example, the sixth cell on page 2 is level 26, and it
				// stays locked while getStage() is below 26.
				k++;
				if(k+(levelSelection-1)*20>preflLevel.getStage()){
					batch.draw(CarAssets.lockRegion, j*150+45, i*150,CarAssets.lockRegion.getRegionWidth(),CarAssets.lockRegion.getRegionHeight());
				}else{
					// The number is drawn 40 units right of where the lock would sit and raised by
					// the lock's height.
					CarAssets.levelTextFont.draw(batch, ""+String.valueOf(k+(levelSelection-1)*20), j*150+70, i*150+CarAssets.lockRegion.getRegionHeight());
				}
			}
		}
	}

	/**
	 * Runs once per frame in this order: back key, arrow hit boxes for the page, pending page
	 * steps, animation hand-off, then new taps. Because taps are read last, whatever they set
	 * takes effect from the next frame.
	 */
	private void updateLevel() {
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			if (CarMainMenu.time < System.currentTimeMillis()) {
				// Pushes the shared back-key gate 380 ms ahead before switching to the main menu.
				CarMainMenu.time = System.currentTimeMillis() + 380;
				gameLevelSelectionObj.setScreen(new CarMainMenu(gameLevelSelectionObj,false));
			}
		}
		switch (levelSelection) {
		case 1:
			// An empty box at the origin stops the back arrow being used on page 1. Page 4 does
			// the same for the forward arrow.
			backBtnRectangle.set(0, 0, 0, 0);
			forwardBtnRectangle.set(frustrumwidth-CarAssets.arrowBtn.getRegionWidth(),frustrumheight/2+380, CarAssets.arrowBtn.getRegionWidth(), CarAssets.arrowBtn.getRegionHeight());
			break;
		case 2:
			backBtnRectangle.set(0, frustrumheight/2+380, CarAssets.arrowBtn.getRegionWidth(), CarAssets.arrowBtn.getRegionHeight());
			forwardBtnRectangle.set(frustrumwidth-CarAssets.arrowBtn.getRegionWidth(),frustrumheight/2+380, CarAssets.arrowBtn.getRegionWidth(), CarAssets.arrowBtn.getRegionHeight());
			break;
		case 3:
			backBtnRectangle.set(0, frustrumheight/2+380, CarAssets.arrowBtn.getRegionWidth(), CarAssets.arrowBtn.getRegionHeight());
			forwardBtnRectangle.set(frustrumwidth-CarAssets.arrowBtn.getRegionWidth(),frustrumheight/2+380, CarAssets.arrowBtn.getRegionWidth(), CarAssets.arrowBtn.getRegionHeight());
			break;
		case 4:
			backBtnRectangle.set(0, frustrumheight/2+380, CarAssets.arrowBtn.getRegionWidth(), CarAssets.arrowBtn.getRegionHeight());
			forwardBtnRectangle.set(0, 0, 0, 0);
			break;

		default:
			break;
		}
		// Arrow taps only set flags; the page changes on the next frame's pass. levelChangeBool
		// limits each tap to one page step. The >4 branch pulls levelSelection back to the last
		// page. While a tapped cell's animation plays, the page stays with the stored stage.
		if((backBtnBool || forwardBtnBool) && !levelTouchBool){
			if(forwardBtnBool && levelSelection<=4 && levelChangeBool){
				levelSelection++;
					levelChangeBool = false;
					forwardBtnBool = false;
					System.out.println("levelSelection: "+levelSelection);
			}else if(levelSelection>4){
				levelSelection = 4;
				forwardBtnBool = false;
				backBtnBool = false;
				System.out.println("levelSelection: "+levelSelection);
			}else if(backBtnBool && levelSelection>=1 && levelChangeBool){
				levelSelection--;
				levelChangeBool = false;
				backBtnBool = false;
				System.out.println("levelSelection: "+levelSelection);
			}else if(carSelection<1){
				levelSelection = 1;
				System.out.println("levelSelection: "+levelSelection);
			}
		}	
		
		// The hand-off waits for the non-looping press animation to finish. LevelstateTime is
		// reset first so the next animation starts from its first frame. The playing screen
		// receives the page number, while the exact stage was already stored with setCurrentStage
		// at tap time.
		if(levelTouchBool && CarAssets.levelBoxAnimation.isAnimationFinished(LevelstateTime )){
			LevelstateTime = 0;
			levelTouchBool = false;
			gameLevelSelectionObj.setScreen(new CarPlayingScreen(gameLevelSelectionObj,selectedCar,levelSelection));
		}
			
		
		if (Gdx.input.justTouched()) {
			camera.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(), 0));
			// forwardBtnRectangle sits at the right edge and moves forward a page. backBtnRectangle
			// sits at the left edge and moves back. These hit boxes must stay matched to the arrow
			// positions in drawLevel.
			if (forwardBtnRectangle.contains(touchPoint.x, touchPoint.y)) {
				if(Resolver.myActionResolver !=null)
					Resolver.myActionResolver.flurry( "CarSelection right btn");
				levelChangeBool = true;
				forwardBtnBool = true;
				
			} else if (backBtnRectangle.contains(touchPoint.x, touchPoint.y)) {
				if(Resolver.myActionResolver !=null)
					Resolver.myActionResolver.flurry( "CarSelection left btn");
				levelChangeBool = true;
				backBtnBool = true;
			}
			// The cell checks form a single else-if chain, so one tap selects at most one cell.
			// Cell index n is level (levelSelection-1)*20+n+1 and is playable when getStage() is
			// at least that. Unlike the other cells, this one logs its analytics event before the
			// lock check.
			if(levelNos.get(0).contains(touchPoint.x, touchPoint.y)){
				if(Resolver.myActionResolver !=null)
					Resolver.myActionResolver.flurry( "LevelSelection 1st btn");
				// Tapping another unlocked cell while the animation runs replaces the stored stage
				// and levelAnimationNo, but LevelstateTime keeps counting, so the animation does
				// not restart.
				if(preflLevel.getStage()>=(levelSelection-1)*20+1){
					preflLevel.setCurrentStage((levelSelection-1)*20+1);
					System.out.println("level click"+preflLevel.getCurrentStage() );
					levelTouchBool = true;
					levelAnimationNo = 0;
					// Cells 1 to 5 of a page write time key "5" plus the page with 60000 +
					// (page-1)*80000, and distance key "firstFive" plus the page with 500 +
					// (page-1)*800. For page 3 that is "53" with 220000 and "firstFive3" with
					// 2100.
					preflLevel.setTimeClearLevel("5"+levelSelection, (60000+(levelSelection-1)*80000));
					preflLevel.setLevelDistance("firstFive"+levelSelection, (500+(levelSelection-1)*800));
				}
			} else if(levelNos.get(1).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage()>=(levelSelection-1)*20+2){
					if(Resolver.myActionResolver !=null)
						Resolver.myActionResolver.flurry( "LevelSelection 2 btn");
					preflLevel.setCurrentStage((levelSelection-1)*20+2);
					System.out.println("level click"+preflLevel.getCurrentStage() );
					levelTouchBool = true;
				levelAnimationNo = 1;
					preflLevel.setTimeClearLevel("5"+levelSelection, (60000+(levelSelection-1)*80000));
					preflLevel.setLevelDistance("firstFive"+levelSelection, (500+(levelSelection-1)*800));
				}
				else {
					System.out.println("Level is Locked" );
				}
			}else if(levelNos.get(2).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage()>=(levelSelection-1)*20+3){
					if(Resolver.myActionResolver !=null)
						Resolver.myActionResolver.flurry( "LevelSelection 3 btn");
					levelTouchBool = true;
				preflLevel.setCurrentStage((levelSelection-1)*20+3);
					System.out.println("level click"+preflLevel.getCurrentStage() );
					levelAnimationNo = 2;
					preflLevel.setTimeClearLevel("5"+levelSelection, (60000+(levelSelection-1)*80000));
					preflLevel.setLevelDistance("firstFive"+levelSelection, (500+(levelSelection-1)*800));
				}
				else {
					System.out.println("Level is Locked" );
				}
			}else if(levelNos.get(3).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage()>=(levelSelection-1)*20+4){
					if(Resolver.myActionResolver !=null)
						Resolver.myActionResolver.flurry( "LevelSelection 4 btn");
					preflLevel.setCurrentStage((levelSelection-1)*20+4);
					System.out.println("level click"+preflLevel.getCurrentStage() );
					levelTouchBool = true;
					levelAnimationNo = 3;
					preflLevel.setTimeClearLevel("5"+levelSelection, (60000+(levelSelection-1)*80000));
					preflLevel.setLevelDistance("firstFive"+levelSelection, (500+(levelSelection-1)*800));
				}
				else {
					System.out.println("Level is Locked" );
				}
			}else if(levelNos.get(4).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage()>=(levelSelection-1)*20+5){
					if(Resolver.myActionResolver !=null)
						Resolver.myActionResolver.flurry( "LevelSelection 5 btn");
					preflLevel.setCurrentStage((levelSelection-1)*20+5);
					System.out.println("level click"+preflLevel.getCurrentStage() );
					levelTouchBool = true;
					levelAnimationNo = 4;
					preflLevel.setTimeClearLevel("5"+levelSelection, (60000+(levelSelection-1)*80000));
					preflLevel.setLevelDistance("firstFive"+levelSelection, (500+(levelSelection-1)*800));
				}
				else {
					System.out.println("Level is Locked" );
				}
			}else if(levelNos.get(5).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage()>=(levelSelection-1)*20+6){
					if(Resolver.myActionResolver !=null)
						Resolver.myActionResolver.flurry( "LevelSelection 6 btn");
					preflLevel.setCurrentStage((levelSelection-1)*20+6);
					System.out.println("level click"+preflLevel.getCurrentStage() );
					levelTouchBool = true;
					levelAnimationNo = 5;
					// Cells 6 to 10 write time key "10" plus the page with 80000 + (page-1)*80000,
					// and "secondFive" with a distance 200 above the first five. For page 2 that
					// is "102" with 160000 and "secondFive2" with 1500.
					preflLevel.setTimeClearLevel("10"+levelSelection, ((levelSelection-1)*80000+80000));
					preflLevel.setLevelDistance("secondFive"+levelSelection, (500+(levelSelection-1)*800+200));
				}
				else {
					System.out.println("Level is Locked" );
				}
			}else if(levelNos.get(6).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage()>=(levelSelection-1)*20+7){
					if(Resolver.myActionResolver !=null)
						Resolver.myActionResolver.flurry( "LevelSelection 7 btn");
					preflLevel.setCurrentStage((levelSelection-1)*20+7);
					System.out.println("level click"+preflLevel.getCurrentStage() );
					levelTouchBool = true;
					levelAnimationNo = 6;
					preflLevel.setTimeClearLevel("10"+levelSelection, ((levelSelection-1)*80000+80000));
					preflLevel.setLevelDistance("secondFive"+levelSelection, (500+(levelSelection-1)*800+200));
				}
				else {
					System.out.println("Level is Locked" );
				}
			}else if(levelNos.get(7).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage()>=(levelSelection-1)*20+8){
					if(Resolver.myActionResolver !=null)
						Resolver.myActionResolver.flurry( "LevelSelection 8 btn");
					preflLevel.setCurrentStage((levelSelection-1)*20+8);
					System.out.println("level click"+preflLevel.getCurrentStage() );
					levelTouchBool = true;
					levelAnimationNo = 7;
					preflLevel.setTimeClearLevel("10"+levelSelection, ((levelSelection-1)*80000+80000));
					preflLevel.setLevelDistance("secondFive"+levelSelection, (500+(levelSelection-1)*800+200));
				}
				else {
					System.out.println("Level is Locked" );
				}
			}else if(levelNos.get(8).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage()>=(levelSelection-1)*20+9){
					if(Resolver.myActionResolver !=null)
						Resolver.myActionResolver.flurry( "LevelSelection 9 btn");
					preflLevel.setCurrentStage((levelSelection-1)*20+9);
					System.out.println("level click"+preflLevel.getCurrentStage() );
					levelTouchBool = true;
					levelAnimationNo = 8;
					preflLevel.setTimeClearLevel("10"+levelSelection, ((levelSelection-1)*80000+80000));
					preflLevel.setLevelDistance("secondFive"+levelSelection, (500+(levelSelection-1)*800+200));
				}
				else {
					System.out.println("Level is Locked" );
				}
			}else if(levelNos.get(9).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage()>=(levelSelection-1)*20+10){
					if(Resolver.myActionResolver !=null)
						Resolver.myActionResolver.flurry( "LevelSelection 10 btn");
					preflLevel.setCurrentStage((levelSelection-1)*20+10);
					System.out.println("level click"+preflLevel.getCurrentStage() );
					levelTouchBool = true;
					levelAnimationNo = 9;
					preflLevel.setTimeClearLevel("10"+levelSelection, ((levelSelection-1)*80000+80000));
					preflLevel.setLevelDistance("secondFive"+levelSelection, (500+(levelSelection-1)*800+200));
				}
				else {
					System.out.println("Level is Locked" );
				}
			}else if(levelNos.get(10).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage()>=(levelSelection-1)*20+11){
					if(Resolver.myActionResolver !=null)
						Resolver.myActionResolver.flurry( "LevelSelection 11 btn");
					preflLevel.setCurrentStage((levelSelection-1)*20+11);
					System.out.println("level click"+preflLevel.getCurrentStage() );
					levelTouchBool = true;
					levelAnimationNo = 10;
					// Cells 11 to 15 write time key "15" plus the page with 100000 +
					// (page-1)*80000, and a distance 400 above the first five. For page 1 that is
					// "151" with 100000 and "thirdFive1" with 900.
					preflLevel.setTimeClearLevel("15"+levelSelection, (100000+(levelSelection-1)*80000));
					preflLevel.setLevelDistance("thirdFive"+levelSelection, (500+(levelSelection-1)*800+400));
				}
				else {
					System.out.println("Level is Locked" );
				}
			}else if(levelNos.get(11).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage()>=(levelSelection-1)*20+12){
					if(Resolver.myActionResolver !=null)
						Resolver.myActionResolver.flurry( "LevelSelection 12 btn");
					preflLevel.setCurrentStage((levelSelection-1)*20+12);
					levelTouchBool = true;
					levelAnimationNo = 11;
					preflLevel.setTimeClearLevel("15"+levelSelection, (100000+(levelSelection-1)*80000));
					preflLevel.setLevelDistance("thirdFive"+levelSelection, (500+(levelSelection-1)*800+400));
				}
				else {
					System.out.println("Level is Locked" );
				}
			}else if(levelNos.get(12).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage()>=(levelSelection-1)*20+13){
					if(Resolver.myActionResolver !=null)
						Resolver.myActionResolver.flurry( "LevelSelection 13 btn");
					preflLevel.setCurrentStage((levelSelection-1)*20+13);
					System.out.println("level click"+preflLevel.getCurrentStage() );
					levelTouchBool = true;
					levelAnimationNo = 12;
					preflLevel.setTimeClearLevel("15"+levelSelection, (100000+(levelSelection-1)*80000));
					preflLevel.setLevelDistance("thirdFive"+levelSelection, (500+(levelSelection-1)*800+400));
				}
				else {
					System.out.println("Level is Locked" );
				}
			}else if(levelNos.get(13).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage()>=(levelSelection-1)*20+14){
					if(Resolver.myActionResolver !=null)
						Resolver.myActionResolver.flurry( "LevelSelection 14 btn");
					preflLevel.setCurrentStage((levelSelection-1)*20+14);
					System.out.println("level click"+preflLevel.getCurrentStage() );
					levelTouchBool = true;
					levelAnimationNo = 13;
					preflLevel.setTimeClearLevel("15"+levelSelection, (100000+(levelSelection-1)*80000));
					preflLevel.setLevelDistance("thirdFive"+levelSelection, (500+(levelSelection-1)*800+400));
				}
				else {
					System.out.println("Level is Locked" );
				}
			}else if(levelNos.get(14).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage()>=(levelSelection-1)*20+15){
					if(Resolver.myActionResolver !=null)
						Resolver.myActionResolver.flurry( "LevelSelection 15 btn");
					preflLevel.setCurrentStage((levelSelection-1)*20+15);
					System.out.println("level click"+preflLevel.getCurrentStage() );
					levelTouchBool = true;
					levelAnimationNo = 14;
					preflLevel.setTimeClearLevel("15"+levelSelection, (100000+(levelSelection-1)*80000));
					preflLevel.setLevelDistance("thirdFive"+levelSelection, (500+(levelSelection-1)*800+400));
				}
				else {
					System.out.println("Level is Locked" );
				}
			}else if(levelNos.get(15).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage()>=(levelSelection-1)*20+16){
					if(Resolver.myActionResolver !=null)
						Resolver.myActionResolver.flurry( "LevelSelection 16 btn");
					preflLevel.setCurrentStage((levelSelection-1)*20+16);
					System.out.println("level click"+preflLevel.getCurrentStage() );
					levelTouchBool = true;
					levelAnimationNo = 15;
					// Cells 16 to 20 write time key "20" plus the page with 120000 +
					// (page-1)*80000, and a distance 600 above the first five. For page 4 that is
					// "204" with 360000 and "fourthFive4" with 3500.
					preflLevel.setTimeClearLevel("20"+levelSelection, (120000+(levelSelection-1)*80000));
					preflLevel.setLevelDistance("fourthFive"+levelSelection, (500+(levelSelection-1)*800+600));
				}
				else {
					System.out.println("Level is Locked" );
				}
			}else if(levelNos.get(16).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage()>=(levelSelection-1)*20+17){
					if(Resolver.myActionResolver !=null)
						Resolver.myActionResolver.flurry( "LevelSelection 17 btn");
					preflLevel.setCurrentStage((levelSelection-1)*20+17);
					System.out.println("level click"+preflLevel.getCurrentStage() );
					levelTouchBool = true;
					levelAnimationNo = 16;
					preflLevel.setTimeClearLevel("20"+levelSelection, (120000+(levelSelection-1)*80000));
					preflLevel.setLevelDistance("fourthFive"+levelSelection, (500+(levelSelection-1)*800+600));
				}
				else {
					System.out.println("Level is Locked" );
				}
			}else if(levelNos.get(17).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage()>=(levelSelection-1)*20+18){
					if(Resolver.myActionResolver !=null)
						Resolver.myActionResolver.flurry( "LevelSelection 18 btn");
					preflLevel.setCurrentStage((levelSelection-1)*20+18);
					System.out.println("level click"+preflLevel.getCurrentStage() );
					levelTouchBool = true;
					levelAnimationNo = 17;
					preflLevel.setTimeClearLevel("20"+levelSelection, (120000+(levelSelection-1)*80000));
					preflLevel.setLevelDistance("fourthFive"+levelSelection, (500+(levelSelection-1)*800+600));
				}
				else {
					System.out.println("Level is Locked" );
				}
			}else if(levelNos.get(18).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage()>=(levelSelection-1)*20+19){
					if(Resolver.myActionResolver !=null)
						Resolver.myActionResolver.flurry( "LevelSelection 19 btn");
					preflLevel.setCurrentStage((levelSelection-1)*20+19);
					System.out.println("level click"+preflLevel.getCurrentStage() );
					levelTouchBool = true;
					levelAnimationNo = 18;
					preflLevel.setTimeClearLevel("20"+levelSelection, (120000+(levelSelection-1)*80000));
					preflLevel.setLevelDistance("fourthFive"+levelSelection, (500+(levelSelection-1)*800+600));
				}
				else {
					System.out.println("Level is Locked" );
				}
			}else if(levelNos.get(19).contains(touchPoint.x, touchPoint.y)){
				if(preflLevel.getStage()>=(levelSelection-1)*20+20){
					if(Resolver.myActionResolver !=null)
						Resolver.myActionResolver.flurry( "LevelSelection 20 btn");
					preflLevel.setCurrentStage((levelSelection-1)*20+20);
					System.out.println("level click"+preflLevel.getCurrentStage() );
					levelTouchBool = true;
					levelAnimationNo = 19;
					preflLevel.setTimeClearLevel("20"+levelSelection, (120000+(levelSelection-1)*80000));
					preflLevel.setLevelDistance("fourthFive"+levelSelection, (500+(levelSelection-1)*800+600));
				}
				else {
					System.out.println("Level is Locked" );
				}
			}
		}
		
	}
	
	/**
	 * Left empty, so the camera keeps its 680×1024 world and the scene stretches to any window
	 * shape.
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
	 * A pause without CarMainMenu.adViewBool set stores music as off, and render then shows the
	 * sound dialog.
	 */
	@Override
	public void pause() {
		if(!CarMainMenu.adViewBool){
			musicStateMain = false;
			preflLevel.setMusic(false);
			CarAssets.music.pause();
		}

	}

	@Override
	public void resume() {
		// Clearing adViewBool means the next pause is treated as a normal pause unless the flag is
		// set again.
		if(CarMainMenu.adViewBool){
			CarMainMenu.adViewBool = false;
		}
		// With music stored off, the dialog is drawn once immediately, before the next render
		// call. Otherwise musicStateMain goes back to true and the grid returns.
		if(!preflLevel.getMusic()){
			CarAssets.music.pause();
			drawLevelFalse();
		}else {
			musicStateMain = true;
		}
	}

	/**
	 * Only the batch is released here. The CarAssets regions, music and fonts are not disposed in
	 * this class.
	 */
	@Override
	public void dispose() {
		batch.dispose();
	}

	

}

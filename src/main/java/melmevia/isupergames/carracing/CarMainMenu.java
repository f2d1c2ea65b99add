/*
 * Runs the main menu screen of a libGDX car racing game, drawn in a fixed 680x1024 world through
 * an orthographic camera and one SpriteBatch. Each render frame picks one of two modes from the
 * static musicStateMain flag: the normal menu (update input, then draw), or a sound prompt asking
 * the player to turn music on or off. The normal menu has a pulsing settings button at the bottom
 * left and a notify button at the bottom right. Each opens a side panel whose buttons appear one
 * at a time, about every 100 ms. Taps are unprojected into world units and tested against
 * Rectangle hit areas that match the draw positions; they lead to other screens, toggle music, or
 * go to Resolver.myActionResolver when it is not null.
 */
package melmevia.isupergames.carracing;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class CarMainMenu implements Screen {

    /**
     * Millisecond deadline before which the back key is ignored; static, so every CarMainMenu
     * instance shares it.
     */
    static long time;
    public static float stateTime;
    /**
     * Virtual world size; the camera, every draw coordinate and every hit rectangle use these
     * units, and touches are unprojected into them before testing.
     */
    int frustrumwidth = 680, frustrumheight = 1024;
    private OrthographicCamera camera = new OrthographicCamera(frustrumwidth, frustrumheight);
    /**
     * Tap areas in world units, filled once in the constructor, except settingRectangle and
     * notifyArrowRect, which updateMainMenu resets every frame.
     */
    private Rectangle playBtnRect, notifyArrowRect, settingRectangle,shareRectangle,facebookRectangle, soundRectangle,helpRectangle,googlePlayServiceRectangle,
            googlePlusRectangle,whatsAppRectangle,highScoRectangle,creditsRectangle,feedBackRectangle,moreGamRectangle,soundOnBtnRect,soundOffBtnRect;
    TextureRegion mainMenuBg ;

    Vector3 touchPoint;
    /**
     * Which side panel is open; drawSettingBar clears notifyBool and drawNotifyBar clears
     * settingBool, so after a draw pass at most one stays true.
     */
    private boolean notifyBool, settingBool;
    private SpriteBatch batch;
    private Game menuGameObj;

    /**
     * Chooses the render path: true shows the menu, false shows the sound prompt. The constructor
     * and pause() set it to false, and a tap in the prompt sets it back to true.
     */
    public static boolean musicStateMain = true;
    /**
     * Direction of the button pulse: false while scaleX and scaleY grow, true while they shrink.
     */
    boolean maxBool;
    /**
     * scaleX and scaleY start at 0.7 and move between 0.7 and about 1.0; they scale the settings
     * and notify buttons when drawn.
     */
    float scaleX, scaleY, bikeX, bikeY,transParentBarY,transParentBarX,settingBarY,settingBarX;
    /**
     * Number of panel buttons revealed so far, from 0 to 4; reset to 0 only when the player taps
     * to close that panel.
     */
    int counterNotify = 0, counterSetting=0;
    /**
     * Deadline for the next reveal step; shared by both panels, and only one of them is drawn open
     * at a time.
     */
    long timer1 = 0;

    public void show() {

    }

    public CarMainMenu(Game gameSplashObj, boolean addBool) {

        // Centres the camera on the world, so world (0,0) is the bottom-left corner of the view
        // and y grows upward.
        camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
        menuGameObj = gameSplashObj;
        batch = new SpriteBatch();
        // Back presses in the first 500 ms after the menu is built are ignored, so a press carried
        // over from the previous screen does not exit at once.
        time = System.currentTimeMillis() + 500;
        mainMenuBg=CarAssets.MainMenuBG;
        touchPoint = new Vector3();

        scaleX = 0.7f;
        scaleY = 0.7f;
        bikeX = 455;
        bikeY = 580;

        playBtnRect = new Rectangle();
        notifyArrowRect = new Rectangle();
        settingRectangle = new Rectangle();
        shareRectangle = new Rectangle();
        facebookRectangle= new Rectangle();
        soundRectangle = new Rectangle();
        helpRectangle = new Rectangle();
        googlePlayServiceRectangle = new Rectangle();
        googlePlusRectangle = new Rectangle();
        whatsAppRectangle = new Rectangle();
        highScoRectangle = new Rectangle();
        creditsRectangle = new Rectangle();
        feedBackRectangle = new Rectangle();
        moreGamRectangle = new Rectangle();
        soundOnBtnRect=new Rectangle();
        soundOffBtnRect=new Rectangle();

        // The x is centred on the unscaled width, but width and height are scaled by 1.5, so the
        // box grows only to the right and upward. Example: a 200 wide region gives x = 340 - 100 =
        // 240 and a box spanning 240..540. The draw call in drawMainMenu uses the same x, y
        // and scale.
        playBtnRect.set((frustrumwidth / 2) - (CarAssets.mainMenuPlayBtn.getRegionWidth() / 2), (frustrumheight / 2) - (CarAssets.mainMenuPlayBtn.getRegionHeight()) - 50, CarAssets.mainMenuPlayBtn.getRegionWidth() * 1.5f, CarAssets.mainMenuPlayBtn.getRegionHeight() * 1.5f);

        transParentBarY= -380;
        // X origin of the panel graphic for the right-hand bar; only used to place the Google Play
        // services image in drawNotifyBar.
        transParentBarX = frustrumwidth-CarAssets.transParentBar.getRegionWidth()+ CarAssets.notifyBarBtn.getRegionWidth()/2;
        settingBarY=0;
        settingBarX=0;

        // The x and y of the panel hit areas match the draw calls in drawNotifyBar and
        // drawSettingBar, so changing a button's position needs both places edited.
        shareRectangle.set(frustrumwidth-CarAssets.shareBtn.getRegionWidth()-170,CarAssets.transParentBar.getRegionHeight()-CarAssets.shareBtn.getRegionHeight()-160,CarAssets.shareBtn.getRegionWidth(),CarAssets.transParentBar.getRegionHeight());
        // The two prompt buttons sit below the centre, one left and one right of it: soundOn's
        // left edge is two widths left of centre, soundOff's is one width right of it, as drawn in
        // drawMenuFalse.
        soundOnBtnRect.set(frustrumwidth/2-(CarAssets.soundOn.getRegionWidth()*2),frustrumheight/2-(CarAssets.soundOn.getRegionHeight()*2), CarAssets.soundOn.getRegionWidth(), CarAssets.soundOn.getRegionHeight());
        soundOffBtnRect.set(frustrumwidth/2+(CarAssets.soundOff.getRegionWidth()),frustrumheight/2-(CarAssets.soundOff.getRegionHeight()*2), CarAssets.soundOff.getRegionWidth(), CarAssets.soundOff.getRegionHeight());
        feedBackRectangle.set(CarAssets.creditsBtn.getRegionWidth()+150,20 ,CarAssets.facebookBtn.getRegionWidth(), CarAssets.facebookBtn.getRegionHeight());
        whatsAppRectangle.set(frustrumwidth-CarAssets.whatsAppBtn.getRegionWidth()-10,CarAssets.transParentBar.getRegionHeight()-CarAssets.whatsAppBtn.getRegionHeight()-30,CarAssets.whatsAppBtn.getRegionWidth(),CarAssets.transParentBar.getRegionHeight());
        moreGamRectangle.set(frustrumwidth-CarAssets.moreGameBtn.getRegionWidth()-100,CarAssets.transParentBar.getRegionHeight()-CarAssets.moreGameBtn.getRegionHeight()-90,CarAssets.moreGameBtn.getRegionWidth(),CarAssets.moreGameBtn.getRegionHeight());
        facebookRectangle.set(frustrumwidth-CarAssets.facebookBtn.getRegionWidth()-225,CarAssets.transParentBar.getRegionHeight()-CarAssets.facebookBtn.getRegionHeight()-250,CarAssets.facebookBtn.getRegionWidth(),CarAssets.facebookBtn.getRegionHeight());
        soundRectangle.set(20,CarAssets.transParentBar.getRegionHeight()-CarAssets.creditsBtn.getRegionHeight()-30,CarAssets.soundOn.getRegionWidth(),CarAssets.transParentBar.getRegionHeight());
        helpRectangle.set(CarAssets.helpBtn.getRegionWidth()+30,CarAssets.transParentBar.getRegionHeight()-CarAssets.helpBtn.getRegionHeight()-95,CarAssets.helpBtn.getRegionWidth(),CarAssets.helpBtn.getRegionHeight());
        creditsRectangle.set(CarAssets.creditsBtn.getRegionWidth()+100,CarAssets.transParentBar.getRegionHeight()-CarAssets.creditsBtn.getRegionHeight()-170, CarAssets.creditsBtn.getRegionWidth(),CarAssets.creditsBtn.getRegionHeight());
        googlePlayServiceRectangle.set(frustrumwidth/2-(CarAssets.googlePlayServiceBtn.getRegionWidth()/2),0, CarAssets.googlePlayServiceBtn.getRegionWidth(), CarAssets.googlePlayServiceBtn.getRegionHeight());
        moreGamRectangle.set(frustrumwidth-CarAssets.moreGameBtn.getRegionWidth()-100,CarAssets.transParentBar.getRegionHeight()-CarAssets.moreGameBtn.getRegionHeight()-90,CarAssets.moreGameBtn.getRegionWidth(),CarAssets.moreGameBtn.getRegionHeight());

        // Starts or pauses the music from the stored setting; when music is off, musicStateMain
        // becomes false, so the first frame shows the sound prompt and not the menu.
        if (prefLevel.getMusic()) {
            CarAssets.music.play();
        } else if (!prefLevel.getMusic()) {
            CarAssets.music.pause();
            musicStateMain = false;

        }

        // When prefLevel.getLevelInApp() is true the banner is shown, otherwise hidden; both
        // branches then call adjustBannerPos(false).
        if (Resolver.myActionResolver != null) {
            if (prefLevel.getLevelInApp()) {
                Resolver.myActionResolver.showBannerAds(true);
                Resolver.myActionResolver.adjustBannerPos( false);

            } else {
                Resolver.myActionResolver.showBannerAds(false);
                Resolver.myActionResolver.adjustBannerPos(false);
            }
        }

    }

    /**
     * Called once per frame by libGDX; delta is not used, and updateMainMenu reads the frame time
     * from Gdx.graphics itself.
     */
    public void render(float delta) {

        if (musicStateMain) {
            updateMainMenu();
            drawMainMenu();

        }

        else {
            // While the prompt is showing, music stays paused and the stored setting is written as
            // off on every frame, until a prompt button sets musicStateMain back to true.
            CarAssets.music.pause();
            prefLevel.setMusic(false);
            updateMenuFalse();
            drawMenuFalse();

        }

    }
    /**
     * Field initialisers run before the constructor body wherever they are written, so prefLevel
     * is ready when the constructor reads it.
     */
    PrefrencesLevel prefLevel = new PrefrencesLevel();

    /**
     * Draws the sound prompt on a black clear: dialog background at the origin, a title above the
     * centre, and the on and off buttons at the spots soundOnBtnRect and soundOffBtnRect cover.
     */
    private void drawMenuFalse() {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        camera.update();
        batch.setProjectionMatrix(camera.combined);
        batch.enableBlending();
        batch.begin();
        batch.draw(CarAssets.commonDialogBg, 0, 0);
        batch.draw(CarAssets.enableSoundText, frustrumwidth / 2 - (CarAssets.enableSoundText.getRegionWidth() / 2), (frustrumheight / 2) + (CarAssets.enableSoundText.getRegionHeight() / 2));
        batch.draw(CarAssets.soundOn,frustrumwidth/2-(CarAssets.soundOn.getRegionWidth())*2,frustrumheight/2-(CarAssets.soundOn.getRegionHeight())*2);
        batch.draw(CarAssets.soundOff,frustrumwidth/2+(CarAssets.soundOff.getRegionWidth()),frustrumheight/2-(CarAssets.soundOff.getRegionHeight())*2);
        batch.end();
    }

    /**
     * Input for the sound prompt. Back (after the time deadline) exits the process; a tap on
     * either button stores the choice and returns to the menu.
     */
    private void updateMenuFalse() {
        if (Gdx.input.isKeyPressed(Input.Keys.BACK) && time < System.currentTimeMillis()) {
            // Restores music from the stored setting before the process exits; System.exit ends
            // the process whichever branch runs.
            musicStateMain=prefLevel.getMusic();
            if(musicStateMain) {
                CarAssets.music.play();
        } else {
                CarAssets.music.stop();
                musicStateMain=true;
            }
            System.exit(0);
        }
        if (Gdx.input.justTouched()) {
            // Converts the screen touch, whose y runs downward, into world units with y upward, so
            // it can be tested against the rectangles.
            camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
           if(soundOnBtnRect.contains(touchPoint.x, touchPoint.y)){
               prefLevel.setMusic(true);
               CarAssets.music.play();
               musicStateMain=true;
           }else if(soundOffBtnRect.contains(touchPoint.x,touchPoint.y)){
               prefLevel.setMusic(false);
               CarAssets.music.pause();
               musicStateMain=true;
           }
            }
    }

    /**
     * Draw order sets layering: background, borders, title, play button, circle and Google Play
     * image, then the settings and notify panels last so they cover the menu.
     */
    private void drawMainMenu() {

        camera.update();
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.setProjectionMatrix(camera.combined);
        batch.enableBlending();
        batch.begin();
        batch.draw(mainMenuBg,0,0,mainMenuBg.getRegionWidth(),mainMenuBg.getRegionHeight());
        batch.draw(CarAssets.border,0,frustrumheight-172,CarAssets.border.getRegionWidth(),CarAssets.border.getRegionHeight());
        // A negative height flips the border vertically, so this copy hangs downward from y = 215
        // as a mirror of the top one.
        batch.draw(CarAssets.border,0,235-20, CarAssets.border.getRegionWidth(),-CarAssets.border.getRegionHeight());
        batch.draw(CarAssets.gameNameRegion,frustrumwidth/2- CarAssets.gameNameRegion.getRegionWidth()/2f,frustrumheight-448,CarAssets.gameNameRegion.getRegionWidth(),CarAssets.gameNameRegion.getRegionHeight());
        batch.draw(CarAssets.mainMenuPlayBtn, (frustrumwidth / 2) - (CarAssets.mainMenuPlayBtn.getRegionWidth() / 2), (frustrumheight / 2) - (CarAssets.mainMenuPlayBtn.getRegionHeight()) - 50, CarAssets.mainMenuPlayBtn.getRegionWidth() * 1.5f, CarAssets.mainMenuPlayBtn.getRegionHeight() * 1.5f);
        batch.draw(CarAssets.circle,frustrumwidth/2-(CarAssets.circle.getRegionWidth()/2),0);;

        batch.draw(CarAssets.googlePlayServiceBtn,frustrumwidth/2-(CarAssets.googlePlayServiceBtn.getRegionWidth()/2),0);;
       drawSettingBar();
        drawNotifyBar();

        batch.end();

    }

    /**
     * Draws the right-hand panel when open, then always draws the notify button and the Google
     * Play services image on top of it.
     */
    private void drawNotifyBar() {
        if (notifyBool) {
            settingBool=false;
            // Drawn at x = 680 with negative width, so the panel is mirrored and spans leftward
            // from the right edge of the world.
            batch.draw(CarAssets.transParentBar, frustrumwidth, 0, -CarAssets.transParentBar.getRegionWidth(), CarAssets.transParentBar.getRegionHeight());
            // Steps the reveal at most once per 100 ms: opening at t = 0 gives count 1 at once, 2
            // after 100 ms, 3 after 200 ms and 4 after 300 ms, after which it stays at 4.
            if (counterNotify < 4 && timer1 < System.currentTimeMillis()) {
                timer1 = System.currentTimeMillis() + 100;
                counterNotify++;
            }
            // Each case draws all earlier buttons plus one more, so the panel fills in order
            // WhatsApp, more games, share, Facebook; a count of 0 draws only the empty panel.
            switch (counterNotify) {

                case 1:
                    batch.draw(CarAssets.whatsAppBtn,frustrumwidth-CarAssets.whatsAppBtn.getRegionWidth()-10,CarAssets.transParentBar.getRegionHeight()-CarAssets.whatsAppBtn.getRegionHeight()-30);
                    break;

                case 2:
                    batch.draw(CarAssets.whatsAppBtn,frustrumwidth-CarAssets.whatsAppBtn.getRegionWidth()-10,CarAssets.transParentBar.getRegionHeight()-CarAssets.whatsAppBtn.getRegionHeight()-30);
                    batch.draw(CarAssets.moreGameBtn,frustrumwidth-CarAssets.moreGameBtn.getRegionWidth()-100,CarAssets.transParentBar.getRegionHeight()-CarAssets.moreGameBtn.getRegionHeight()-90);
                    break;

                case 3:
                    batch.draw(CarAssets.whatsAppBtn,frustrumwidth-CarAssets.whatsAppBtn.getRegionWidth()-10,CarAssets.transParentBar.getRegionHeight()-CarAssets.whatsAppBtn.getRegionHeight()-30);
                    batch.draw(CarAssets.moreGameBtn,frustrumwidth-CarAssets.moreGameBtn.getRegionWidth()-100,CarAssets.transParentBar.getRegionHeight()-CarAssets.moreGameBtn.getRegionHeight()-90);
                    batch.draw(CarAssets.shareBtn,frustrumwidth-CarAssets.shareBtn.getRegionWidth()-170,CarAssets.transParentBar.getRegionHeight()-CarAssets.shareBtn.getRegionHeight()-160);
                    break;

                case 4:
                    batch.draw(CarAssets.whatsAppBtn,frustrumwidth-CarAssets.whatsAppBtn.getRegionWidth()-10,CarAssets.transParentBar.getRegionHeight()-CarAssets.whatsAppBtn.getRegionHeight()-30);
                    batch.draw(CarAssets.moreGameBtn,frustrumwidth-CarAssets.moreGameBtn.getRegionWidth()-100,CarAssets.transParentBar.getRegionHeight()-CarAssets.moreGameBtn.getRegionHeight()-90);
                    batch.draw(CarAssets.shareBtn,frustrumwidth-CarAssets.shareBtn.getRegionWidth()-170,CarAssets.transParentBar.getRegionHeight()-CarAssets.shareBtn.getRegionHeight()-160);
                    batch.draw(CarAssets.facebookBtn,frustrumwidth-CarAssets.facebookBtn.getRegionWidth()-225,CarAssets.transParentBar.getRegionHeight()-CarAssets.facebookBtn.getRegionHeight()-250);
                    break;

            }
        }
        // Origin (0,0) with negative width mirrors the button leftward from the right edge, and
        // the pulse scale shrinks or grows it about the bottom-right corner; the hit area in
        // updateMainMenu is the unscaled size.
        batch.draw(CarAssets.notifyBarBtn,frustrumwidth,0, 0, 0, -CarAssets.notifyBarBtn.getRegionWidth(), CarAssets.notifyBarBtn.getRegionHeight(),  scaleX,scaleY,0);
        // The position comes from transParentBarX and transParentBarY, which the constructor sets
        // and nothing later changes, so this image does not move with the panel.
        batch.draw(CarAssets.googlePlayServiceBtn,transParentBarX-10, transParentBarY + CarAssets.transParentBar.getRegionHeight() - CarAssets.googlePlayServiceBtn.getRegionHeight() - 200);


    }

    /**
     * Left-hand version of drawNotifyBar: panel drawn normally from the origin, buttons revealed
     * sound, help, credits, feedback, then the pulsing settings button drawn last.
     */
    private void drawSettingBar() {

        if (settingBool) {
            notifyBool=false;

            batch.draw(CarAssets.transParentBar, 0, 0, CarAssets.transParentBar.getRegionWidth(), CarAssets.transParentBar.getRegionHeight());
            // Uses the same timer1 as the notify panel, so the 100 ms steps follow the same
            // timing.
            if (counterSetting < 4 && timer1 < System.currentTimeMillis()) {
                timer1 = System.currentTimeMillis() + 100;
                counterSetting++;
            }
            switch (counterSetting) {

                case 1:

                   batch.draw(CarAssets.soundOn, 20, CarAssets.transParentBar.getRegionHeight() - CarAssets.creditsBtn.getRegionHeight() - 30);
                    break;
                case 2:
                    batch.draw(CarAssets.soundOn, 20, CarAssets.transParentBar.getRegionHeight() - CarAssets.creditsBtn.getRegionHeight() - 30);
                    batch.draw(CarAssets.helpBtn, CarAssets.helpBtn.getRegionWidth() + 30, CarAssets.transParentBar.getRegionHeight() - CarAssets.feedbackBtn.getRegionHeight() - 95);

                    // Draws over the soundOn icon drawn just above, so from count 2 on the icon
                    // shows the stored music setting; at count 1 it is always the "on" icon.
                    drawSound();

                     break;
                case 3:
                    batch.draw(CarAssets.soundOn, 20, CarAssets.transParentBar.getRegionHeight() - CarAssets.creditsBtn.getRegionHeight() - 30);
                    batch.draw(CarAssets.helpBtn, CarAssets.helpBtn.getRegionWidth() + 30, CarAssets.transParentBar.getRegionHeight() - CarAssets.feedbackBtn.getRegionHeight() - 95);
                    batch.draw(CarAssets.creditsBtn, CarAssets.creditsBtn.getRegionWidth() + 100,CarAssets.transParentBar.getRegionHeight() - CarAssets.creditsBtn.getRegionHeight() - 170);

                    drawSound();
                    break;

                case 4:
                    batch.draw(CarAssets.soundOn, 20, CarAssets.transParentBar.getRegionHeight() - CarAssets.creditsBtn.getRegionHeight() - 30);
                    batch.draw(CarAssets.helpBtn, CarAssets.helpBtn.getRegionWidth() + 30, CarAssets.transParentBar.getRegionHeight() - CarAssets.feedbackBtn.getRegionHeight() - 95);
                    batch.draw(CarAssets.creditsBtn, CarAssets.creditsBtn.getRegionWidth() + 100,CarAssets.transParentBar.getRegionHeight() - CarAssets.creditsBtn.getRegionHeight() - 170);
                    batch.draw(CarAssets.feedbackBtn,CarAssets.feedbackBtn.getRegionWidth()+150,20);

                   drawSound();
                    break;

            }
        }
        // Scaled about origin (0,0), so the pulse grows the button up and to the right from the
        // bottom-left corner.
        batch.draw(CarAssets.settingBtn, 0, 0, 0, 0, CarAssets.settingBtn.getRegionWidth(),
                CarAssets.settingBtn.getRegionHeight(),
                scaleX, scaleY, 0);
    }

    /**
     * Picks the sound icon from the stored setting, at the same x and near the same y as the
     * soundRectangle hit area.
     */
    private void drawSound(){
        if (prefLevel.getMusic()) {
            batch.draw(CarAssets.soundOn, 20, CarAssets.transParentBar.getRegionHeight() - CarAssets.creditsBtn.getRegionHeight() - 30);
        } else {
            batch.draw(CarAssets.soundOff, 20, CarAssets.transParentBar.getRegionHeight() - CarAssets.soundOff.getRegionHeight()- 30);
        }
    }

    /**
     * Seconds the menu update has run, summed from frame deltas in updateMainMenu.
     */
    float googleAnimStateTime = 0;

    /**
     * Per-frame logic for the normal menu: animate the pulse, handle back, then route a new tap to
     * the main buttons and to whichever panel is open.
     */
    private void updateMainMenu() {
        googleAnimStateTime += Gdx.graphics.getDeltaTime();

        // Steps 0.007 per frame, not per second: from 0.7 it takes about 43 frames to reach 1.0
        // and about as many to come back, so pulse speed follows frame rate.
        if (!maxBool) {
            scaleX += 0.007f;
            scaleY += 0.007f;


                if (scaleX >= 1) {

                    maxBool = true;

            }


        } else {
            scaleX -= 0.007f;
            scaleY -= 0.007f;

            if (scaleX <= 0.7f) {
                maxBool = false;

            }
        }
        // Back exits after pausing music; the exit ad is requested only when a resolver exists and
        // prefLevel.getLevelInApp() is false.
        if (Gdx.input.isKeyPressed(Input.Keys.BACK) && time < System.currentTimeMillis()) {
            time = System.currentTimeMillis() + 400;
            CarAssets.music.pause();
           if(Resolver.myActionResolver!=null&&!prefLevel.getLevelInApp()){Resolver.myActionResolver.showStartAppExitAd();}
            System.exit(0);
        }

        // Refreshed each frame at the unscaled button size at the bottom corners, whatever the
        // current pulse scale.
        settingRectangle.set(0, 0, CarAssets.settingBtn.getRegionWidth(), CarAssets.settingBtn.getRegionHeight());
        notifyArrowRect.set(frustrumwidth - CarAssets.notifyBarBtn.getRegionWidth(), 0, CarAssets.notifyBarBtn.getRegionWidth(), CarAssets.notifyBarBtn.getRegionHeight());
        if (Gdx.input.justTouched()) {
            camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            // One chain: play is tested first, then the notify button, then the settings button,
            // so a tap lands on at most one of these three.
            if (playBtnRect.contains(touchPoint.x, touchPoint.y)) {
                CarAssets.playSound(CarAssets.clickSound);
                if(Resolver.myActionResolver!=null)    {Resolver.myActionResolver.flurry("MainMenu play btn");
                    Resolver.myActionResolver.Doquery();}
                    // Replaces this screen; libGDX calls hide on it, but dispose is not called
                    // here, so the batch stays allocated.
                    menuGameObj.setScreen(new CarSelectionScreen(menuGameObj));


            }else if (notifyArrowRect.contains(touchPoint.x, touchPoint.y)) {
                CarAssets.playSound(CarAssets.clickSound);
                if(Resolver.myActionResolver!=null)    {Resolver.myActionResolver.flurry("MainMenu notify btn");}
                // Toggles the right panel; opening it closes the settings panel, and closing it
                // resets the reveal so reopening animates again from nothing.
                if (!notifyBool) {

                    settingBool = false;
                    notifyBool = true;
                } else {
                    notifyBool = false;
                    counterNotify=0;
                }
            } else if (settingRectangle.contains(touchPoint.x, touchPoint.y)) {
                CarAssets.playSound(CarAssets.clickSound);
                if(Resolver.myActionResolver!=null)    {Resolver.myActionResolver.flurry("MainMenu setting btn");}
                // Toggles the left panel; opening it does not clear notifyBool here,
                // drawSettingBar does that in the same frame.
                if (!settingBool) {
                    settingBool = true;
                } else {
                    settingBool = false;
                    counterSetting=0;
                }

            }

            // Checked after the chain above with the same touch point, so a tap that opens a panel
            // is also tested against that panel's buttons.
            if(settingBool){
                if(soundRectangle.contains(touchPoint.x, touchPoint.y)){
                    CarAssets.playSound(CarAssets.clickSound);
                    if(Resolver.myActionResolver!=null&&!prefLevel.getaddEnable())    {Resolver.myActionResolver.flurry("Sound btn clicked");}
                    // Flips music from the stored setting, not from musicStateMain, and stores the
                    // new value, which drawSound then shows.
                    if (prefLevel.getMusic()) {
                        CarAssets.music.pause();
                        prefLevel.setMusic(false);
                    } else
                    {   CarAssets.music.play();
                        prefLevel.setMusic(true);
                    }
                }
                else if(helpRectangle.contains(touchPoint.x, touchPoint.y)){
                if(Resolver.myActionResolver!=null)    {Resolver.myActionResolver.flurry("MainMenu help btn");}
                    CarAssets.playSound(CarAssets.clickSound);
                    menuGameObj.setScreen(new CarHelpScreen(menuGameObj));
                }
                else if(feedBackRectangle.contains(touchPoint.x, touchPoint.y)){
                    CarAssets.playSound(CarAssets.clickSound);
                    menuGameObj.setScreen(new FeedBackScreen(menuGameObj));
                } else if(creditsRectangle.contains(touchPoint.x, touchPoint.y)){
                    CarAssets.playSound(CarAssets.clickSound);
                    menuGameObj.setScreen(new CreditScreen(menuGameObj));

                }

            }

            // The four external actions set adViewBool before calling the resolver, so the pause
            // that follows leaving the app does not turn music off.
            if(notifyBool){
                if(shareRectangle.contains(touchPoint.x, touchPoint.y)){
                    CarAssets.playSound(CarAssets.clickSound);
                    adViewBool=true;
                    if(Resolver.myActionResolver!=null)    {Resolver.myActionResolver.flurry("share Btn clicked");
                        Resolver.myActionResolver.share("");}

                }
                else if(facebookRectangle.contains(touchPoint.x,touchPoint.y)){
                    CarAssets.playSound(CarAssets.clickSound);
                    adViewBool=true;
                    if(Resolver.myActionResolver!=null)    {Resolver.myActionResolver.flurry("facebook Btn clicked");
                         Resolver.myActionResolver.facebook(prefLevel.getCurrentStage());}

                }
                else if(whatsAppRectangle.contains(touchPoint.x,touchPoint.y)){
                    adViewBool=true;
                    CarAssets.playSound(CarAssets.clickSound);
                    if(Resolver.myActionResolver!=null)    { Resolver.myActionResolver.openWhatsAppSharing();
                        Resolver.myActionResolver.flurry("WhatsApp Btn clicked");}

                }else if(moreGamRectangle.contains(touchPoint.x,touchPoint.y)){
                    adViewBool=true;
                    CarAssets.playSound(CarAssets.clickSound);
                    if(Resolver.myActionResolver!=null)    {Resolver.myActionResolver.flurry("MoreApp button clicked");
                        Resolver.myActionResolver.openUri();}

                }
            }
        }

        // checked every frame against the last touch point
        if(!notifyBool&&!settingBool) {
            if (googlePlayServiceRectangle.contains(touchPoint.x, touchPoint.y)) {
                if(Resolver.myActionResolver!=null)    {Resolver.myActionResolver.flurry("MainMenu googlePlayService btn");
                    CarAssets.playSound(CarAssets.clickSound);
                    menuGameObj.setScreen(new GooglePlayServiceScreen(menuGameObj));}

            }
        }
    }

    @Override
    public void resize(int width, int height) {

    }

    /**
     * Unless an external action is under way, going to the background stores music as off and
     * clears musicStateMain, so the sound prompt appears on return.
     */
    @Override
    public void pause() {
        if (!adViewBool) {
            musicStateMain = false;
            prefLevel.setMusic(false);
            CarAssets.music.pause();
        }
    }

    /**
     * Clears the external action flag; if music is stored as off, it draws the prompt right away,
     * otherwise it returns to the menu path.
     */
    @Override
    public void resume() {
        if (adViewBool) {
            adViewBool = false;
        }
        if (!prefLevel.getMusic()) {
            CarAssets.music.pause();
            // Safe outside render because drawMenuFalse runs its own batch begin and end.
            drawMenuFalse();
        } else
            musicStateMain = true;

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        // Only the batch is released here; textures and sounds come from CarAssets and are not
        // disposed by this screen.
        batch.dispose();
    }

    /**
     * Static, so it is shared between menu instances; it is set by the share, Facebook, WhatsApp
     * and more-games taps and cleared in resume.
     */
    public static boolean adViewBool;

    public static final int OnlyRemoveAdd = 2;

}

/*
 * Shows a credits screen over the main-menu art, with credit text that scrolls upward, and returns
 * to CarMainMenu on the Back key. The static musicStateMain flag chooses between two modes in
 * render: the credits, or a black sound dialog with on and off buttons. pause switches to the
 * dialog unless CarMainMenu.adViewBool is set. Choosing a button or pressing Back in the dialog
 * sets the flag back to true. Music choices are stored through PrefrencesLevel, and Back presses
 * are spaced 400 ms apart by the static CarMainMenu.time shared with the menu.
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

public class CreditScreen implements Screen{

    public static final int OnlyRemoveAdd     = 2;

    public static boolean adViewBool;
     public static float stateTime;
    /**
     * Static, so the mode survives screen changes; true shows the credits and false shows the
     * sound dialog.
     */
    public static boolean musicStateMain = true;

    static long time;
    int frustrumwidth = 680;
    int frustrumheight = 1024;
    int counterNotify = 0;
    int counterSetting = 0;
    long timer1 = 0;
    float scaleX = 0.7f;
    float scaleY = 0.7f;
    float bikeX = 455;
    float bikeY = 580;

    float googleAnimStateTime;

    float infoX = 0;
    /**
     * Vertical position of the credit text; it starts below the screen and rises one unit per
     * update.
     */
    float infoY = -250;



    private Rectangle soundOnBtnRect = new Rectangle();


    private Rectangle soundOffBtnRect = new Rectangle();


    PrefrencesLevel prefLevel = new PrefrencesLevel();


    private OrthographicCamera camera = new OrthographicCamera(frustrumwidth, frustrumheight);

    private SpriteBatch batch;
    private Game gameCredit;
    Vector3 touchPoint;

    TextureRegion mainMenuBg;
    float transParentBarY;

    float transParentBarX;

    float settingBarX;
    float settingBarY;

    boolean maxBool;

    public CreditScreen(Game menuGameObj) {
        camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
        batch = new SpriteBatch();
        gameCredit = menuGameObj;
        touchPoint = new Vector3();
        time = System.currentTimeMillis() + 500;

        mainMenuBg = CarAssets.MainMenuBG;

        touchPoint = new Vector3();

        transParentBarY = -380;

        // Places the transparent bar against the right edge, shifted right by half the notify
        // button's width.
        transParentBarX = frustrumwidth - CarAssets.transParentBar.getRegionWidth() + CarAssets.notifyBarBtn.getRegionWidth()/2;


        // Sound-on button at (340 − 2w, 512 − 2h); a 100×60 region, for example, sits at (140,
        // 392). The same rectangle is used both to draw the button and to hit-test it.
        soundOnBtnRect.set(frustrumwidth/2 - CarAssets.soundOn.getRegionWidth()*2,frustrumheight/2 - CarAssets.soundOn.getRegionHeight()*2 ,CarAssets.soundOn.getRegionWidth(),CarAssets.soundOn.getRegionHeight());

        // Sound-off button one width right of centre at the same height, for example (440, 392)
        // for a 100×60 region.
        soundOffBtnRect.set(frustrumwidth/2 + CarAssets.soundOff.getRegionWidth() ,frustrumheight/2 - CarAssets.soundOff.getRegionHeight()*2 ,CarAssets.soundOff.getRegionWidth(),CarAssets.soundOff.getRegionHeight());

        // The banner calls are skipped when no resolver is registered; otherwise getLevelInApp
        // picks the banner state and position.
        if (Resolver.myActionResolver!= null)
        {
            if(prefLevel.getLevelInApp()){

                Resolver.myActionResolver.showBannerAds(true);
                Resolver.myActionResolver.adjustBannerPos(true);
            }
            else
            {
                Resolver.myActionResolver.showBannerAds(false);
                Resolver.myActionResolver.adjustBannerPos(false);


            }
        }

    }




    @Override
    public void render(float delta) {
        if(musicStateMain){
            // While the screen is held down the credit motion stops, but the credits are still
            // drawn.
            if(!Gdx.input.isTouched()){
                updateCredit();
            }
            drawCredit();
        }
        else{
            // Runs every frame in dialog mode, so the stored music setting stays false until a
            // button is chosen.
            CarAssets.music.pause();
            prefLevel.setMusic(false);
            updateCreditFalse();
            drawCreditFalse();
        }




    }



    private void drawCreditFalse() {

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        camera.update();

        batch.setProjectionMatrix(camera.combined);

        batch.enableBlending();

        batch.begin();

        batch.draw(CarAssets.commonDialogBg,0,0);
        batch.draw(CarAssets.enableSoundText,frustrumwidth/2 - CarAssets.enableSoundText.getRegionWidth()/2 ,frustrumheight/2 + CarAssets.enableSoundText.getRegionHeight()/2 );

        batch.draw(CarAssets.soundOn,soundOnBtnRect.x,soundOnBtnRect.y);

        batch.draw(CarAssets.soundOff,soundOffBtnRect.x,soundOffBtnRect.y);
        batch.end();



    }

    private void updateCreditFalse() {

        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){
            // Back acts only once the shared CarMainMenu.time has passed, and then it is blocked
            // for another 400 ms. The credits mode uses the same timestamp, so one press is not
            // handled twice.
            if (CarMainMenu.time < System.currentTimeMillis()) {

                CarMainMenu.time = System.currentTimeMillis() + 400;

                // Both branches below leave musicStateMain true, so Back always closes the dialog;
                // the stored setting only decides whether music plays.
                musicStateMain =  prefLevel.getMusic();


                if(musicStateMain){
                    CarAssets.music.play();
                }
                else{
                    CarAssets.music.pause();
                    musicStateMain = true;
                }



            }

        }

        if (Gdx.input.justTouched()) {
            // Converts screen pixels into the 680×1024 world so they can be tested against the
            // rectangles, which are in world units.
            camera.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(),0));


            // Either button closes the dialog; they differ only in the stored setting and in
            // playback.
            if(soundOnBtnRect.contains(touchPoint.x , touchPoint.y))
            {
                System.out.println("Sound on clicked");
                prefLevel.setMusic(true);

                CarAssets.music.play();

                musicStateMain = true;

            }

            else if(soundOffBtnRect.contains(touchPoint.x , touchPoint.y))
            {
                System.out.println("Sound off clicked");
                prefLevel.setMusic(false);
                CarAssets.music.pause();

                musicStateMain = true;


            }
        }
    }

    private void updateCredit() {
        // Rises from −250 to 300 at one unit per frame, so the scroll takes 550 updates and then
        // stops. Because the step is per frame, the speed follows the frame rate.
        if(infoY <300){
            infoY +=1;
        }



        // Moves the scale between 0.7 and 1.0 in steps of 0.007, about 43 updates in each
        // direction.
        if(!maxBool)
        {
            scaleX+=0.007f;
            scaleY+=0.007f;

            if(scaleX>=1.0f)
            {
                maxBool = true;
            }
        }
        else {
            scaleX-=0.007f;
            scaleY-=0.007f;

            if(scaleX<=0.7f)
            {
                maxBool = false;
            }

        }

        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){
            if (CarMainMenu.time < System.currentTimeMillis()) {
                CarMainMenu.time = System.currentTimeMillis() + 400;
                gameCredit.setScreen(new CarMainMenu(gameCredit,false));
            }
        }




    }

    private void drawCredit() {
        camera.update();

        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);



        batch.setProjectionMatrix(camera.combined);

        batch.enableBlending();

        batch.begin();



        batch.draw(mainMenuBg, 0, 0, mainMenuBg.getRegionWidth(), mainMenuBg
                .getRegionHeight());

        batch.draw(CarAssets.border, 0f,frustrumheight -172 , CarAssets.border.getRegionWidth(), CarAssets.border.getRegionHeight());
        // A negative height flips the border vertically, so it hangs down from y = 215 and mirrors
        // the top border drawn at y = 852.
        batch.draw(CarAssets.border, 0f,215 , CarAssets.border.getRegionWidth(), -CarAssets.border.getRegionHeight());
        batch.draw(CarAssets.gameNameRegion,frustrumwidth/2 - CarAssets.gameNameRegion.getRegionWidth()/2f, frustrumheight - 448, CarAssets.gameNameRegion.getRegionWidth(),CarAssets.gameNameRegion.getRegionHeight() );

        if(infoY<=450) {
            batch.draw(CarAssets.infoCreditRegion, frustrumwidth / 2 - CarAssets.infoCreditRegion.getRegionWidth() / 2, infoY, CarAssets.infoCreditRegion.getRegionWidth(), CarAssets.infoCreditRegion.getRegionHeight());

        }




        batch.end();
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
        // A pause caused by an ad view leaves the music alone; any other pause switches to the
        // sound dialog and stores music as off.
        if(!CarMainMenu.adViewBool){
            musicStateMain = false;
            prefLevel.setMusic(false);
            CarAssets.music.pause();
        }

    }

    @Override
    public void resume() {
        // Clears the ad flag so the next pause is treated as an ordinary one.
        if(CarMainMenu.adViewBool){
            CarMainMenu.adViewBool = false;
        }
        // With music stored as off, the dialog is drawn at once; with it on, the credits mode is
        // restored.
        if (!prefLevel.getMusic())
        {
            CarAssets.music.pause();
            drawCreditFalse();
        }
        else
        {
            musicStateMain = true;
        }


    }
    @Override
    public void dispose() {
        // Only the batch is owned here; the shared CarAssets regions are left alone.
        batch.dispose();
    }

}

/*
 * Shows an animated logo on a white screen while game assets load, then opens the main menu. The
 * constructor builds the camera, the batch, the logo atlas and a 26-frame animation, and starts
 * loading through CarAssets. Each render runs update and then draw. update polls the shared
 * CarAssets.manager and switches to CarMainMenu on the first frame that reports completion, so the
 * logo can end partway through. Until then it advances stateTime, which draw uses to pick the
 * frame.
 */
package melmevia.isupergames.carracing;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class CompanyScreen implements Screen {


    /**
     * Static, so every instance shares one atlas; dispose releases it, so its regions must not be
     * drawn after that.
     */
    public static TextureAtlas companyTextureAtlas;
    public  static Texture texture;
    /**
     * Frames "1" to "26" at 0.2 s each, so one pass lasts 26 × 0.2 = 5.2 s.
     */
    public Animation<TextureRegion> logoAnimation;



    // A variable for tracking elapsed time for the animation
    private float stateTime;
    private TextureRegion region ;


    /**
     * Set once the asset manager reports completion; the same update call then leaves the screen.
     */
    boolean isAssestLoaded;
    PrefrencesLevel preflLevel;

    /**
     * Virtual viewport in world units; the camera is centred on it, so world coordinates run from
     * 0 to these sizes.
     */
    int       frustrumwidth  = 682;
    int       frustrumheight = 1024;


    private Game                gameCompanyScreen;
    private OrthographicCamera camera;

    private SpriteBatch batch;



    public CompanyScreen(StartGame startgame){
        gameCompanyScreen = startgame;
        camera            = new OrthographicCamera(frustrumwidth, frustrumheight);
        camera.position.set(frustrumwidth / 2,
              frustrumheight / 2, 0);

        batch                   = new SpriteBatch();
        // The region names in this atlas file must match the frame names "1" to "26" used below.
        companyTextureAtlas = new TextureAtlas(Gdx.files.internal("data/logo.txt"));

        // Called before the first render because update polls CarAssets.manager from the very
        // first frame.
        CarAssets.loadAssets();

        // findRegion with index -1 looks a region up by name alone; the raw Animation built from
        // the varargs is assigned to the typed field.
        logoAnimation = new Animation(0.2f, companyTextureAtlas.findRegion("1", -1),
                                            companyTextureAtlas.findRegion("2", -1),
                                            companyTextureAtlas.findRegion("3", -1),
                                            companyTextureAtlas.findRegion("4", -1),
                                            companyTextureAtlas.findRegion("5", -1),
                                            companyTextureAtlas.findRegion("6", -1),
                                            companyTextureAtlas.findRegion("7", -1),
                                            companyTextureAtlas.findRegion("8", -1),
                                            companyTextureAtlas.findRegion("9", -1),
                                            companyTextureAtlas.findRegion("10", -1),
                                            companyTextureAtlas.findRegion("11", -1),
                                            companyTextureAtlas.findRegion("12", -1),
                                            companyTextureAtlas.findRegion("13", -1),
                                            companyTextureAtlas.findRegion("14", -1),
                                            companyTextureAtlas.findRegion("15", -1),
                                            companyTextureAtlas.findRegion("16", -1),
                                            companyTextureAtlas.findRegion("17", -1),
                                            companyTextureAtlas.findRegion("18", -1),
                                            companyTextureAtlas.findRegion("19", -1),
                                            companyTextureAtlas.findRegion("20", -1),
                                            companyTextureAtlas.findRegion("21", -1),
                                            companyTextureAtlas.findRegion("22", -1),
                                            companyTextureAtlas.findRegion("23", -1),
                                            companyTextureAtlas.findRegion("24", -1),
                                            companyTextureAtlas.findRegion("25", -1),
                                            companyTextureAtlas.findRegion("26", -1));


    }


    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {

        update();
        draw();

    }

    private void draw() {
        camera.update();

        // Clears to white, so transparent pixels of the logo show white.
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);


        batch.setProjectionMatrix(camera.combined);

        batch.enableBlending();

        batch.begin();
        // Frame 0's size is used for every frame. Each frame is drawn at twice that size, starting
        // one frame width left of the centre and one frame height below it, so it ends up centred.
        // For example, a 100×50 frame is drawn 200×100 from (241, 462).
        batch.draw(logoAnimation.getKeyFrame(stateTime, false),frustrumwidth / 2 - logoAnimation.getKeyFrame(0, false).getRegionWidth(),frustrumheight / 2 - logoAnimation.getKeyFrame(0, false).getRegionHeight(),logoAnimation.getKeyFrame(0, false).getRegionWidth() *2, logoAnimation.getKeyFrame(0, false).getRegionHeight()*2);
        batch.end();






    }

    private void update() {

        // AssetManager.update loads part of the queue and returns true once everything is loaded;
        // getLoadAssets is called only after that point.
        if(CarAssets.manager.update())
        {
            isAssestLoaded = true;
            CarAssets.getLoadAssets();
        }



        // Non-looping, so the animation counts as finished once stateTime reaches 5.2 s. Resetting
        // to 4.0 s lands on frame index 20 (4.0 / 0.2), so frames "21" to "26" replay until
        // loading ends.
        if(logoAnimation.isAnimationFinished(stateTime))
        {
          stateTime =4.0f;
        }



        // A new CarMainMenu replaces this screen; stateTime is not advanced on this last frame.
        if(isAssestLoaded){
            gameCompanyScreen.setScreen(new CarMainMenu(gameCompanyScreen,false));

        }
        else{
            // Uses the frame time from Gdx.graphics rather than the delta passed to render.
            stateTime +=Gdx.graphics.getDeltaTime();

        }


    }


    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        // Also releases the static atlas shared by all instances.
        batch.dispose();
        companyTextureAtlas.dispose();
    }
}

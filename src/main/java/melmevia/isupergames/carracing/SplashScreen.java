/*
 * Shows a centred splash image that slowly zooms in while CarAssets loads, then switches the game
 * to a new CarMainMenu. The constructor sets up a 680 by 1024 camera, a sprite batch and the
 * splash texture, and calls CarAssets.loadAssets. Each render call first draws the splash and then
 * runs updateSplash, which polls CarAssets.manager once per frame. When that poll reports loading
 * complete, updateSplash calls CarAssets.getLoadAssets and hands control to the main menu in the
 * same frame.
 */
package melmevia.isupergames.carracing;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class SplashScreen implements Screen {

    private SpriteBatch batch;
    private float stateTime;
    private TextureRegion region;
    public static Texture texture;
    private Game gameSplash;
    private OrthographicCamera camera;
    int frustrumwidth = 680;
    int frustrumheight = 1024;
    float scalex = 1;
    float scaley = 1;
    boolean isAssestLoaded;
    PrefrencesLevel preflLevel;
    public SplashScreen(StartGame startGame) {
        gameSplash = startGame;

        //set Camera here 
        camera = new OrthographicCamera(frustrumwidth, frustrumheight);
        // Centring the camera on (340, 512) puts world (0, 0) at the bottom-left corner, so the
        // drawing coordinates below match the frustum size.
        camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
        
        batch = new SpriteBatch();
        
        texture = new Texture(Gdx.files.internal("data/splash.png"));
        region = new TextureRegion(texture);
        
        // This call must come before the first render, because updateSplash polls
        // CarAssets.manager on every frame.
        CarAssets.loadAssets();
    }

    @Override
    public void render(float delta) {
        drawSplash();
        updateSplash();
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
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        batch.dispose();
        texture.dispose();
    }

    private void drawSplash() {
        camera.update();
        //clear the background to black
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        //Set projection matrix to Camera 
        batch.setProjectionMatrix(camera.combined);
        batch.enableBlending();
        batch.begin();
        //draw your region here 
        batch.draw(region, frustrumwidth / 2 - region.getRegionWidth() / 2, frustrumheight / 2 - region.getRegionHeight() / 2, region.getRegionWidth() / 2, region.getRegionHeight() / 2, region.getRegionWidth(), region.getRegionHeight(), scalex, scaley, 0);
        batch.end();
    }

    private void updateSplash() {

        // A true result is taken to mean every queued asset is loaded.
        if (CarAssets.manager.update()) {
            //All assets are loaded
            isAssestLoaded = true;
            CarAssets.getLoadAssets();

        }
        stateTime = 4.0f;
        //simple zoom effect: grow the splash until its scale reaches 1.5
        if (scalex <= 1.5f) {
            // The scale grows by 0.005 per frame rather than per second of delta. Starting from 1,
            // it takes about 101 frames to pass 1.5 and stops near 1.505.
            scalex += 0.005f;
            scaley += 0.005f;
        }
        //check if all assets are loaded then got to MainMenu 
        if (isAssestLoaded) {
            //Set your screen here and reset splash scale fx
            gameSplash.setScreen(new CarMainMenu(gameSplash,false));
            scalex = 1;
            scaley = 1;
        } else {
            //increase the elapsed time
            stateTime += Gdx.graphics.getDeltaTime();

        }
    }
}

/*
 * Draws one frame of the racing world with libGDX. render clears the screen, gives the shared
 * SpriteBatch the camera's projection and calls draw between begin and end. draw moves the static
 * camera to follow the player's car, then paints in layers: three repeating background tiles, the
 * finish line, power-ups, obstacles, enemy vehicles and the player's car with its shield, nitro or
 * blast effect, and on the highway theme a bridge on top. Positions come from the CarWorld
 * instance and from static CarWorld and CarPlayingScreen fields. Sizes are texture pixels divided
 * by 64, so 64 pixels make one world unit.
 */
package melmevia.isupergames.carracing;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Iterator;

public class CarWorldRenderer {
	/**
	 * The view is 10.625 by 16 world units. At 64 pixels per unit that spans 680 by 1024 texture
	 * pixels.
	 */
	static final float FRUSTUM_WIDTH = 10.625f;
	static final float FRUSTUM_HEIGHT = 16f;

	/**
	 * Level-group index. drawEnemyCar uses it to decide from which level sideways cars can appear.
	 */
	private int levelSelector;
	private SpriteBatch batchObj;
	private CarWorld worldclsObj;

	/**
	 * Public and static, so all renderers share one camera, and each constructor call replaces it.
	 */
	public static OrthographicCamera camera;
	/**
	 * Public and static, so the stone's angle carries over between frames and between renderer
	 * instances.
	 */
	public static float stoneRotation = 0;

	/**
	 * Keeps the last chosen background, so drawBg can reuse it when the theme matches no case.
	 */
	TextureRegion currentBG;
	float currentY;
	float currentX;

	/**
	 * initialY, midY and lastY are the bottom edges of the three background tiles, 16 units apart.
	 * drawBg moves them upward as the camera climbs.
	 */
	float initialY;
	float midY;
	float lastY;

	float initial2Y;
	float mid2Y;
	float last2Y;

	float initialX;
	float midX;
	float lastX;

	float initial2X;
	float mid2X;
	float last2X;

	/**
	 * Set to 0 at the start of drawCar and not changed anywhere else in this class, so the nitro
	 * checks in drawCar compare against 0.
	 */
	private float carAnim;
	/**
	 * Goes up by one degree per frame in drawPower and turns the repair and magnet icons by the
	 * same angle.
	 */
	private float powerRotation;

	TextureRegion userCarRegion, fastCarReg, midCarReg, slowCarReg, nitroReg;
	Animation<TextureRegion> userCarAnimation;

	/**
	 * Read only for the music setting, before the blast sound is played.
	 */
	PrefrencesLevel prefLevel = new PrefrencesLevel();

	/**
	 * Centres the camera at (5.3125, 8), so the first view covers x 0 to 10.625 and y 0 to 16. The
	 * three background tiles start at y 0, 16 and 32.
	 */
	public CarWorldRenderer(SpriteBatch batch, CarWorld world, int levelSelector) {
		camera = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		camera.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
		batchObj = batch;
		worldclsObj = world;
		this.levelSelector = levelSelector;
		initialY = 0;
		midY = initialY + 16f;
		lastY = midY + 16f;

		initial2Y = 0;
		mid2Y = initial2Y + 16f;
		last2Y = mid2Y + 16f;

		carAnim = 0;
	}

	public void render(float y_Cord) {
		// update runs before draw changes camera.position.y, so the follow position set in draw
		// reaches the projection at the next frame's update.
		camera.update();

		GL20 gl = Gdx.gl;
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// glClear above uses the clear colour already in effect. This white with zero alpha is
		// used by the next clear.
		gl.glClearColor(1, 1, 1, 0);
		// Blending is needed so the transparent parts of sprites show the layers drawn under them.
		batchObj.enableBlending();

		batchObj.setProjectionMatrix(camera.combined);
		batchObj.begin();
		draw(y_Cord);
		batchObj.end();
	}

	private void draw(float y_Cord) {
		// The camera follows the car only while GAME_RUNNING, keeping the car 6 units below the
		// view centre. In any other state the view stays where it was.
		if (CarPlayingScreen.state == CarPlayingScreen.GAME_RUNNING) {
			camera.position.y = worldclsObj.carObj.car_Y + 6f;
		}
		// Later draws paint over earlier ones. The background goes first and the car near last. In
		// the highway theme the bridge is drawn after the car and covers it.
		drawBg();
		drawFinishingLine();
		drawPower();
		drawObstacle();
		drawEnemyCar();
		drawCar();
		if (CarWorld.currentTheme == CarWorld.HIGHWAY_THEME) {
			drawBridge();
		}

	}

	private void drawFinishingLine() {
		// The finish line is stretched to twice its pixel width and 1.2 times its height.
		batchObj.draw(CarAssets.finishingLine, worldclsObj.finishingX, worldclsObj.finishingY, 2f * CarAssets.finishingLine.getRegionWidth() / 64.0f, 1.2f * CarAssets.finishingLine.getRegionHeight() / 64.0f);
		// The winner text sits at x = 4, one unscaled line height above finishingY. Because the
		// line is drawn 1.2 times as tall, the text overlaps the top fifth of it.
		batchObj.draw(CarAssets.winnerTextRegion, 4F, worldclsObj.finishingY + CarAssets.finishingLine.getRegionHeight() / 64.0f, CarAssets.winnerTextRegion.getRegionWidth() / 64.0f, CarAssets.winnerTextRegion.getRegionHeight() / 64.0f);

	}

	private void drawBridge() {
		// Stretched 1.39 times wide and 1.2 times tall. It is called after drawCar, so it covers
		// the car.
		batchObj.draw(CarAssets.bridgeRegion, worldclsObj.footBridgeX, worldclsObj.footBridgeY, 1.39f * CarAssets.bridgeRegion.getRegionWidth() / 64.0f, 1.2f * CarAssets.bridgeRegion.getRegionHeight() / 64.0f);
	}

	/**
	 * The three upward-moving vehicles are always drawn. Example with levelSelector 2, where the
	 * sideways threshold is (2-1)*20+15 = 35: level 36 gets the downward vehicles because 36 % 3
	 * == 0. Level 40 gets the sideways car because 40 % 3 != 0, 40 > 35 and 40 % 4 == 0. Level 38
	 * gets neither.
	 */
	private void drawEnemyCar() {

		drawFastMovingCar();
		drawMidMovingCar();
		drawSlowMovingCar();

		if (CarWorld.currentLevel % 3 == 0) {
			drawFastMovingDownCar();
			drawMidMovingDownCar();
			drawSlowMovingDownCar();
		} else if (CarWorld.currentLevel > (levelSelector - 1) * 20 + 15 && CarWorld.currentLevel % 4 == 0) {
			drawHorizontalCar();
		}
	}

	private void drawObstacle() {
		drawStoneObstacle();
		drawStopperObstacle();
	}

	private void drawPower() {
		// The angle is stepped before any power-up is drawn, so repair and magnet share this
		// frame's angle.
		powerRotation = powerRotation + 1;
		drawBoostPower();
		drawFuelPower();
		drawMagnet();
		drawCoins();
		drawTimer();
		drawInvincible();
		drawrepair();

	}

	private void drawrepair() {
		// The origin is half the scaled size, so the icon spins about its centre instead of its
		// corner.
		batchObj.draw(CarAssets.repairRegion, worldclsObj.repairX, worldclsObj.repairY, (CarAssets.repairRegion.getRegionWidth()) / 64.0f / 2.0f, (CarAssets.repairRegion.getRegionHeight()) / 64.0f / 2.0f, (CarAssets.repairRegion.getRegionWidth()) / 64.0f, (CarAssets.repairRegion.getRegionHeight()) / 64.0f, 1, 1, powerRotation);
	}

	private void drawInvincible() {
		// Dividing by 48 instead of 64 draws the icon 64/48, about 1.33, times larger than the
		// usual scale.
		batchObj.draw(CarAssets.invincibleRegion, worldclsObj.invincibleX, worldclsObj.invincibleY, (CarAssets.invincibleRegion.getRegionWidth()) / 48.0f, (CarAssets.invincibleRegion.getRegionHeight()) / 48.0f);
	}

	private void drawTimer() {
		// Drawn at the plain 64-pixels-per-unit scale with no rotation.
		batchObj.draw(CarAssets.timerRegion, worldclsObj.timerPowerX, worldclsObj.timerPowerY, (CarAssets.timerRegion.getRegionWidth()) / 64.0f, (CarAssets.timerRegion.getRegionHeight()) / 64.0f);
	}

	private void drawMagnet() {
		// Scaled by 48 like drawInvincible, and spun about its centre by the shared powerRotation.
		batchObj.draw(CarAssets.magnetRegion, worldclsObj.magnetPowerX, worldclsObj.magnetPowerY, (CarAssets.magnetRegion.getRegionWidth()) / 48.0f / 2.0f, (CarAssets.magnetRegion.getRegionHeight()) / 48.0f / 2.0f, (CarAssets.magnetRegion.getRegionWidth()) / 48.0f, (CarAssets.magnetRegion.getRegionHeight()) / 48.0f, 1, 1, powerRotation);
	}

	/**
	 * Each coin is drawn with the size of its own coinRectangle, so the picture matches the area
	 * the rectangle covers.
	 */
	private void drawCoins() {
		CoinPower obj;

		Iterator<CoinPower> coinIterator = worldclsObj.coinArraylist.iterator();
		while (coinIterator.hasNext()) {
			obj = coinIterator.next();
			batchObj.draw(CarAssets.coinRegion, obj.x, obj.y, obj.coinRectangle.width, obj.coinRectangle.height);
		}
	}

	private void drawStopperObstacle() {
		// Position comes from the world's stopper coordinates, and size from the obstacle's
		// rectangle.
		batchObj.draw(CarAssets.stopperRegion, worldclsObj.stopperX, worldclsObj.stopperY, worldclsObj.obstacleObj.stopperObstacleRect.width, worldclsObj.obstacleObj.stopperObstacleRect.height);
	}

	private void drawStoneObstacle() {
		// stoneRotation is static and keeps its angle across frames and renderers. It turns +2
		// degrees per frame moving left and -2 moving right.
		if (CarWorld.obstacleMoveLeft) {
			stoneRotation = stoneRotation + 2.0f;
			// The frame comes from the looping stopAnimation at CarWorld.stateTime. Size and
			// centre origin come from stoneRegion, so the stone keeps one size whatever frame
			// shows.
			batchObj.draw(CarAssets.stopAnimation.getKeyFrame(CarWorld.stateTime, true), worldclsObj.obstacleObj.stoneObstacleRect.x, worldclsObj.obstacleObj.stoneObstacleRect.y, (CarAssets.stoneRegion.getRegionWidth()) / 64.0f / 2.0f, (CarAssets.stoneRegion.getRegionHeight()) / 64.0f / 2.0f, (CarAssets.stoneRegion.getRegionWidth()) / 64.0f, (CarAssets.stoneRegion.getRegionHeight()) / 64.0f, 1, 1, stoneRotation);
		} else if (CarWorld.obstacleMoveRight) {
			stoneRotation = stoneRotation - 2.0f;
			batchObj.draw(CarAssets.stopAnimation.getKeyFrame(CarWorld.stateTime, true), worldclsObj.obstacleObj.stoneObstacleRect.x, worldclsObj.obstacleObj.stoneObstacleRect.y, (CarAssets.stoneRegion.getRegionWidth()) / 64.0f / 2.0f, (CarAssets.stoneRegion.getRegionHeight()) / 64.0f / 2.0f, (CarAssets.stoneRegion.getRegionWidth()) / 64.0f, (CarAssets.stoneRegion.getRegionHeight()) / 64.0f, 1, 1, stoneRotation);
		} else {
			// When it is not moving sideways the stone is still drawn, frozen at the angle it last
			// reached.
			batchObj.draw(CarAssets.stopAnimation.getKeyFrame(CarWorld.stateTime, true), worldclsObj.obstacleObj.stoneObstacleRect.x, worldclsObj.obstacleObj.stoneObstacleRect.y, (CarAssets.stoneRegion.getRegionWidth()) / 64.0f / 2.0f, (CarAssets.stoneRegion.getRegionHeight()) / 64.0f / 2.0f, (CarAssets.stoneRegion.getRegionWidth()) / 64.0f, (CarAssets.stoneRegion.getRegionHeight()) / 64.0f, 1, 1, stoneRotation);
		}
	}

	private void drawFuelPower() {
		// Sizing from frame 0 keeps the icon a steady size even if the looping frames have
		// different dimensions.
		batchObj.draw(CarAssets.fuelIconAnimation.getKeyFrame(CarWorld.stateTime, true),
				worldclsObj.fuelPowerX, worldclsObj.fuelPowerY, CarAssets.fuelIconAnimation.getKeyFrame(0, false).getRegionWidth() / 64.0f, CarAssets.fuelIconAnimation.getKeyFrame(0, false).getRegionHeight() / 64.0f);
	}

	private void drawBoostPower() {
		// Same pattern as drawFuelPower: the frame is animated and the size is fixed from frame 0.
		batchObj.draw(CarAssets.carBoostPowerAnimation.getKeyFrame(CarWorld.stateTime, true),
				worldclsObj.boostPowerX, worldclsObj.boostPowerY, CarAssets.carBoostPowerAnimation.getKeyFrame(0, false).getRegionWidth() / 64.0f, CarAssets.carBoostPowerAnimation.getKeyFrame(0, false).getRegionHeight() / 64.0f);
	}

	private void drawSlowMovingDownCar() {
		// The negative height flips the sprite upside down so it faces downward. Adding one height
		// to y keeps the flipped image on the span from y to y plus that height. All three
		// downward vehicles take their size from cementMixReg, not from their own region.
		batchObj.draw(CarAssets.lorryReg, worldclsObj.slowMovingCarDownX, worldclsObj.slowMovingCarDownY + CarAssets.cementMixReg.getRegionHeight() / 64.0f, (CarAssets.cementMixReg.getRegionWidth()) / 64.0f / 2.0f, (CarAssets.cementMixReg.getRegionHeight()) / 64.0f / 2.0f, (CarAssets.cementMixReg.getRegionWidth()) / 64.0f, -(CarAssets.cementMixReg.getRegionHeight()) / 64.0f, 1, 1, 0);
	}

	private void drawMidMovingDownCar() {
		// Same flip and sizing as drawSlowMovingDownCar, using the truck picture.
		batchObj.draw(CarAssets.truckReg, worldclsObj.midMovingCarDownX, worldclsObj.midMovingCarDownY + CarAssets.cementMixReg.getRegionHeight() / 64.0f, (CarAssets.cementMixReg.getRegionWidth()) / 64.0f / 2.0f, (CarAssets.cementMixReg.getRegionHeight()) / 64.0f / 2.0f, (CarAssets.cementMixReg.getRegionWidth()) / 64.0f, -(CarAssets.cementMixReg.getRegionHeight()) / 64.0f, 1, 1, 0);
	}

	private void drawFastMovingDownCar() {
		// Same flip and sizing, using the blue bike picture.
		batchObj.draw(CarAssets.blueBikeReg, worldclsObj.fastMovingCarDownX, worldclsObj.fastMovingCarDownY + CarAssets.cementMixReg.getRegionHeight() / 64.0f, (CarAssets.cementMixReg.getRegionWidth()) / 64.0f / 2.0f, (CarAssets.cementMixReg.getRegionHeight()) / 64.0f / 2.0f, (CarAssets.cementMixReg.getRegionWidth()) / 64.0f, -(CarAssets.cementMixReg.getRegionHeight()) / 64.0f, 1, 1, 0);
	}

	private void drawHorizontalCar() {
		// Turned 90 degrees about its centre so the car lies sideways across the road.
		batchObj.draw(CarAssets.carRegion2, worldclsObj.horizontalCar1X, worldclsObj.horizontalCar1Y, (CarAssets.carRegion2.getRegionWidth()) / 64.0f / 2.0f, (CarAssets.carRegion2.getRegionHeight()) / 64.0f / 2.0f, (CarAssets.carRegion2.getRegionWidth()) / 64.0f, (CarAssets.carRegion2.getRegionHeight()) / 64.0f, 1, 1, 90);
	}

	private void drawSlowMovingCar() {
		// CarWorld.slowCarInt picks the picture. Any value outside 1 to 7, such as 0 or 8, gives
		// the jeep.
		switch (CarWorld.slowCarInt) {
		case 1:
			slowCarReg = CarAssets.truckReg;
			break;
		case 2:
			slowCarReg = CarAssets.blueBikeReg;
			break;
		case 3:
			slowCarReg = CarAssets.lorryReg;
			break;
		case 4:
			slowCarReg = CarAssets.greenBikeReg;
			break;
		case 5:
			slowCarReg = CarAssets.cementMixGreenReg;
			break;
		case 6:
			slowCarReg = CarAssets.redCarReg;
			break;
		case 7:
			slowCarReg = CarAssets.orangeCarReg;
			break;
		default:
			slowCarReg = CarAssets.jeepReg;
		}
		// The origin is set to the full width and height, but with scale 1 and rotation 0 the
		// origin does not move the sprite.
		batchObj.draw(slowCarReg, worldclsObj.slowMovingCarX, worldclsObj.slowMovingCarY, slowCarReg.getRegionWidth() / 64.0f, slowCarReg.getRegionHeight() / 64.0f, slowCarReg.getRegionWidth() / 64.0f, slowCarReg.getRegionHeight() / 64.0f, 1, 1, 0);
	}

	private void drawMidMovingCar() {
		// Values outside 1 to 5 give the jeep.
		switch (CarWorld.midCarInt) {
		case 1:
			midCarReg = CarAssets.truckReg;
			break;
		case 2:
			midCarReg = CarAssets.blueBikeReg;
			break;
		case 3:
			midCarReg = CarAssets.lorryReg;
			break;
		case 4:
			midCarReg = CarAssets.greenBikeReg;
			break;
		case 5:
			midCarReg = CarAssets.yellowCarReg;
			break;
		default:
			midCarReg = CarAssets.jeepReg;
		}
		batchObj.draw(midCarReg, worldclsObj.midMovingCarX, worldclsObj.midMovingCarY, midCarReg.getRegionWidth() / 64.0f, midCarReg.getRegionHeight() / 64.0f, midCarReg.getRegionWidth() / 64.0f, midCarReg.getRegionHeight() / 64.0f, 1, 1, 0);

	}

	private void drawFastMovingCar() {
		// Values outside 1 to 5 give the blue car.
		switch (CarWorld.fastCarInt) {
		case 1:
			fastCarReg = CarAssets.greenBikeReg;
			break;
		case 2:
			fastCarReg = CarAssets.truckReg;
			break;
		case 3:
			fastCarReg = CarAssets.lorryReg;
			break;
		case 4:
			fastCarReg = CarAssets.greenCarReg;
			break;
		case 5:
			fastCarReg = CarAssets.purpleCarReg;
			break;
		default:
			fastCarReg = CarAssets.blueCarReg;
		}
		batchObj.draw(fastCarReg, worldclsObj.fastMovingCarX, worldclsObj.fastMovingCarY, fastCarReg.getRegionWidth() / 64.0f, fastCarReg.getRegionHeight() / 64.0f, fastCarReg.getRegionWidth() / 64.0f, fastCarReg.getRegionHeight() / 64.0f, 1, 1, 0);

	}

	private void drawCar() {
		// Because carAnim is 0 here, each nitro condition further down comes down to its CarNo
		// test.
		carAnim = 0.0f;
		// invinciblePowerUpTime is a wall-clock millisecond deadline. The shield shows until the
		// clock passes it, and only while GAME_RUNNING.
		if ((CarWorld.invinciblePowerUpTime > System.currentTimeMillis()) && CarPlayingScreen.state == CarPlayingScreen.GAME_RUNNING) {
			// The car is drawn first and the shield after it, so the shield sits on top. The
			// shield is offset by (-1.5, -1) and sized from frame 2 at 40 pixels per unit.
			drawUserCar();
			if (CarWorld.CarNo == 2) {
				batchObj.draw(CarAssets.carInvinciblePowerAnimation.getKeyFrame(CarWorld.stateTime, true), worldclsObj.carObj.car_X - 1.5f, worldclsObj.carObj.car_Y - 1.0f, CarAssets.carInvinciblePowerAnimation.getKeyFrame(2, false).getRegionWidth() / 40.0f, CarAssets.carInvinciblePowerAnimation.getKeyFrame(2, false).getRegionHeight() / 40.0f);
			} else if (CarWorld.CarNo == 3) {
				batchObj.draw(CarAssets.carInvinciblePowerAnimation.getKeyFrame(CarWorld.stateTime, true), worldclsObj.carObj.car_X - 1.5f, worldclsObj.carObj.car_Y - 1.0f, CarAssets.carInvinciblePowerAnimation.getKeyFrame(2, false).getRegionWidth() / 40.0f, CarAssets.carInvinciblePowerAnimation.getKeyFrame(2, false).getRegionHeight() / 40.0f);
			} else
				batchObj.draw(CarAssets.carInvinciblePowerAnimation.getKeyFrame(CarWorld.stateTime, true), worldclsObj.carObj.car_X - 1.5f, worldclsObj.carObj.car_Y - 1.0f, CarAssets.carInvinciblePowerAnimation.getKeyFrame(2, false).getRegionWidth() / 40.0f, CarAssets.carInvinciblePowerAnimation.getKeyFrame(2, false).getRegionHeight() / 40.0f);

		} else {
			// With lives left, only CarNo 1 to 10 are drawn, and any other value draws no car.
			// With no lives left outside GAME_RUNNING, nothing is drawn.
			if (CarPlayingScreen.carLife > 0) {
				if (CarWorld.CarNo == 3) {
					drawUserCar();
				} else if (CarWorld.CarNo == 1) {
					drawUserCar();
				} else if (CarWorld.CarNo == 2) {
					drawUserCar();
				} else if (CarWorld.CarNo == 4) {
					drawUserCar();
				} else if (CarWorld.CarNo == 5) {
					drawUserCar();
				} else if (CarWorld.CarNo == 6) {
					drawUserCar();
				} else if (CarWorld.CarNo == 7) {
					drawUserCar();
				} else if (CarWorld.CarNo == 8) {
					drawUserCar();
				} else if (CarWorld.CarNo == 9) {
					drawUserCar();
				} else if (CarWorld.CarNo == 10) {
					drawUserCar();
				}
			} else if (CarPlayingScreen.state == CarPlayingScreen.GAME_RUNNING) {
				// No lives left: play the blast animation, then switch the screen state
				if (prefLevel.getMusic() && !CarAssets.blastmusic.isPlaying()) {
					CarAssets.blastmusic.play();
				}

				// carBlastStateTime is used with looping off, so the last frame holds once time
				// passes the end.
				batchObj.draw(CarAssets.carBlastAnimation.getKeyFrame(CarWorld.carBlastStateTime, false), worldclsObj.carObj.car_X, worldclsObj.carObj.car_Y, CarAssets.carBlastAnimation.getKeyFrame(0, false).getRegionWidth() / 64.0f, CarAssets.carBlastAnimation.getKeyFrame(0, false).getRegionHeight() / 64.0f);
				// carBlastStateTime advances by the frame delta each frame. When the non-looping
				// blast ends, the time resets, the sound stops and GAME_OVER stops this branch.
				if (CarAssets.carBlastAnimation.isAnimationFinished(CarWorld.carBlastStateTime)) {
					CarWorld.carBlastStateTime = 0.0f;
					CarAssets.blastmusic.stop();
					CarPlayingScreen.state = CarPlayingScreen.GAME_OVER;
				} else
					CarWorld.carBlastStateTime = CarWorld.carBlastStateTime + Gdx.graphics.getDeltaTime();
			}
		}

		// Nitro shows while its wall-clock deadline lies ahead, and only while GAME_RUNNING. It is
		// drawn after the car, offset (-0.5, -1.2) from the car's rectangle. CarNo values outside
		// 1 to 10 get no flame.
		if ((CarWorld.nitroBoostUpTime > System.currentTimeMillis()) && CarPlayingScreen.state == CarPlayingScreen.GAME_RUNNING) {
			nitroReg = CarAssets.nitroBoosterAnimation.getKeyFrame(CarWorld.stateTime, true);
			if (CarWorld.CarNo == 3 && carAnim <= 4.0f) {
				batchObj.draw(nitroReg, worldclsObj.carObj.carRectObj.x - 0.5f, worldclsObj.carObj.carRectObj.y - 1.2f, nitroReg.getRegionWidth() / 64.0f, nitroReg.getRegionHeight() / 64.0f);
			} else if (CarWorld.CarNo == 1 && carAnim <= 2.0f) {
				batchObj.draw(nitroReg, worldclsObj.carObj.carRectObj.x - 0.5f, worldclsObj.carObj.carRectObj.y - 1.2f, nitroReg.getRegionWidth() / 64.0f, nitroReg.getRegionHeight() / 64.0f);
			} else if (CarWorld.CarNo == 2 && carAnim <= 3.0f) {
				batchObj.draw(nitroReg, worldclsObj.carObj.carRectObj.x - 0.5f, worldclsObj.carObj.carRectObj.y - 1.2f, nitroReg.getRegionWidth() / 64.0f, nitroReg.getRegionHeight() / 64.0f);
			} else if (CarWorld.CarNo == 4 && carAnim <= 3.0f) {
				batchObj.draw(nitroReg, worldclsObj.carObj.carRectObj.x - 0.5f, worldclsObj.carObj.carRectObj.y - 1.2f, nitroReg.getRegionWidth() / 64.0f, nitroReg.getRegionHeight() / 64.0f);
			} else if (CarWorld.CarNo == 5 && carAnim <= 3.0f) {
				batchObj.draw(nitroReg, worldclsObj.carObj.carRectObj.x - 0.5f, worldclsObj.carObj.carRectObj.y - 1.2f, nitroReg.getRegionWidth() / 64.0f, nitroReg.getRegionHeight() / 64.0f);
			} else if (CarWorld.CarNo == 6 && carAnim <= 3.0f) {
				batchObj.draw(nitroReg, worldclsObj.carObj.carRectObj.x - 0.5f, worldclsObj.carObj.carRectObj.y - 1.2f, nitroReg.getRegionWidth() / 64.0f, nitroReg.getRegionHeight() / 64.0f);
			} else if (CarWorld.CarNo == 7 && carAnim <= 3.0f) {
				batchObj.draw(nitroReg, worldclsObj.carObj.carRectObj.x - 0.5f, worldclsObj.carObj.carRectObj.y - 1.2f, nitroReg.getRegionWidth() / 64.0f, nitroReg.getRegionHeight() / 64.0f);
			} else if (CarWorld.CarNo == 8 && carAnim <= 3.0f) {
				batchObj.draw(nitroReg, worldclsObj.carObj.carRectObj.x - 0.5f, worldclsObj.carObj.carRectObj.y - 1.2f, nitroReg.getRegionWidth() / 64.0f, nitroReg.getRegionHeight() / 64.0f);
			} else if (CarWorld.CarNo == 9 && carAnim <= 3.0f) {
				batchObj.draw(nitroReg, worldclsObj.carObj.carRectObj.x - 0.5f, worldclsObj.carObj.carRectObj.y - 1.2f, nitroReg.getRegionWidth() / 64.0f, nitroReg.getRegionHeight() / 64.0f);
			} else if (CarWorld.CarNo == 10 && carAnim <= 3.0f) {
				batchObj.draw(nitroReg, worldclsObj.carObj.carRectObj.x - 0.5f, worldclsObj.carObj.carRectObj.y - 1.2f, nitroReg.getRegionWidth() / 64.0f, nitroReg.getRegionHeight() / 64.0f);
			}
		}

	}

	private void drawUserCar() {
		// The car's body is drawn at the car rectangle's corner. CarNo values outside 1 to 10 draw
		// no body, but still get the overlay below.
		switch (CarWorld.CarNo) {
		case 1:
			batchObj.draw(CarAssets.carRegion1, worldclsObj.carObj.carRectObj.x, worldclsObj.carObj.carRectObj.y, CarAssets.carRegion1.getRegionWidth() / 64.0f, CarAssets.carRegion1.getRegionHeight() / 64.0f, CarAssets.carRegion1.getRegionWidth() / 64.0f, CarAssets.carRegion1.getRegionHeight() / 64.0f, 1, 1, 0);
			break;
		case 2:
			batchObj.draw(CarAssets.carRegion2, worldclsObj.carObj.carRectObj.x, worldclsObj.carObj.carRectObj.y, CarAssets.carRegion2.getRegionWidth() / 64.0f, CarAssets.carRegion2.getRegionHeight() / 64.0f, CarAssets.carRegion2.getRegionWidth() / 64.0f, CarAssets.carRegion2.getRegionHeight() / 64.0f, 1, 1, 0);
			break;
		case 3:
			batchObj.draw(CarAssets.carRegion3, worldclsObj.carObj.carRectObj.x, worldclsObj.carObj.carRectObj.y - 0.0f, CarAssets.carRegion3.getRegionWidth() / 64.0f, CarAssets.carRegion3.getRegionHeight() / 64.0f, CarAssets.carRegion3.getRegionWidth() / 64.0f, CarAssets.carRegion3.getRegionHeight() / 64.0f, 1, 1, 0);
			break;
		case 4:
			batchObj.draw(CarAssets.bikeRegion4, worldclsObj.carObj.carRectObj.x, worldclsObj.carObj.carRectObj.y, CarAssets.bikeRegion4.getRegionWidth() / 64.0f, CarAssets.bikeRegion4.getRegionHeight() / 64.0f, CarAssets.bikeRegion4.getRegionWidth() / 64.0f, CarAssets.bikeRegion4.getRegionHeight() / 64.0f, 1, 1, 0);
			break;
		case 5:
			batchObj.draw(CarAssets.bikeRegion5, worldclsObj.carObj.carRectObj.x, worldclsObj.carObj.carRectObj.y, CarAssets.bikeRegion5.getRegionWidth() / 64.0f, CarAssets.bikeRegion5.getRegionHeight() / 64.0f, CarAssets.bikeRegion5.getRegionWidth() / 64.0f, CarAssets.bikeRegion5.getRegionHeight() / 64.0f, 1, 1, 0);
			break;
		case 6:
			batchObj.draw(CarAssets.bikeRegion6, worldclsObj.carObj.carRectObj.x, worldclsObj.carObj.carRectObj.y, CarAssets.bikeRegion6.getRegionWidth() / 64.0f, CarAssets.bikeRegion6.getRegionHeight() / 64.0f, CarAssets.bikeRegion6.getRegionWidth() / 64.0f, CarAssets.bikeRegion6.getRegionHeight() / 64.0f, 1, 1, 0);
			break;
		case 7:
			batchObj.draw(CarAssets.bikeRegion7, worldclsObj.carObj.carRectObj.x, worldclsObj.carObj.carRectObj.y, CarAssets.bikeRegion7.getRegionWidth() / 64.0f, CarAssets.bikeRegion7.getRegionHeight() / 64.0f, CarAssets.bikeRegion7.getRegionWidth() / 64.0f, CarAssets.bikeRegion7.getRegionHeight() / 64.0f, 1, 1, 0);

			break;
		case 8:
			batchObj.draw(CarAssets.bikeRegion8, worldclsObj.carObj.carRectObj.x, worldclsObj.carObj.carRectObj.y, CarAssets.bikeRegion8.getRegionWidth() / 64.0f, CarAssets.bikeRegion8.getRegionHeight() / 64.0f, CarAssets.bikeRegion8.getRegionWidth() / 64.0f, CarAssets.bikeRegion8.getRegionHeight() / 64.0f, 1, 1, 0);
			break;
		case 9:
			batchObj.draw(CarAssets.bikeRegion9, worldclsObj.carObj.carRectObj.x, worldclsObj.carObj.carRectObj.y, CarAssets.bikeRegion9.getRegionWidth() / 64.0f, CarAssets.bikeRegion9.getRegionHeight() / 64.0f, CarAssets.bikeRegion9.getRegionWidth() / 64.0f, CarAssets.bikeRegion9.getRegionHeight() / 64.0f, 1, 1, 0);

			break;
		case 10:
			batchObj.draw(CarAssets.bikeRegion10, worldclsObj.carObj.carRectObj.x, worldclsObj.carObj.carRectObj.y, CarAssets.bikeRegion10.getRegionWidth() / 64.0f, CarAssets.bikeRegion10.getRegionHeight() / 64.0f, CarAssets.bikeRegion10.getRegionWidth() / 64.0f, CarAssets.bikeRegion10.getRegionHeight() / 64.0f, 1, 1, 0);
			break;
		default:
			break;
		}
		// The looping running overlay is drawn half a unit below the body, at the car's x, sized
		// from frame 2. With rotation 0 and scale 1, the origin taken from frames 1 and 2 does not
		// shift it.
		batchObj.draw(CarAssets.bikeRunningAnimation.getKeyFrame(CarWorld.stateTime, true), worldclsObj.carObj.carRectObj.x, worldclsObj.carObj.carRectObj.y - 0.5f, CarAssets.bikeRunningAnimation.getKeyFrame(1, false).getRegionWidth() / 64.0f, CarAssets.bikeRunningAnimation.getKeyFrame(2, false).getRegionHeight() / 64.0f, CarAssets.bikeRunningAnimation.getKeyFrame(2, false).getRegionWidth() / 64.0f, CarAssets.bikeRunningAnimation.getKeyFrame(2, false).getRegionHeight() / 64.0f, 1, 1, 0);
	}

	private void drawBg() {
		// A theme outside the four keeps whichever background was chosen on an earlier frame.
		switch (CarWorld.currentTheme) {
		case CarWorld.NIGHT_THEME:
			currentBG = CarAssets.nightTheme;
			break;
		case CarWorld.HIGHWAY_THEME:
			currentBG = CarAssets.highwayTheme;
			break;
		case CarWorld.BEACH_THEME:
			currentBG = CarAssets.beachTheme;
			break;
		case CarWorld.CITY_THEME:
			currentBG = CarAssets.cityTheme;
			break;
		default:
			break;
		}

		// The same region is drawn at three heights to cover the road continuously.
		batchObj.draw(currentBG, 0, initialY, currentBG.getRegionWidth() / 64.0f, currentBG.getRegionHeight() / 64.0f);
		batchObj.draw(currentBG, 0, midY, currentBG.getRegionWidth() / 64.0f, currentBG.getRegionHeight() / 64.0f);
		batchObj.draw(currentBG, 0, lastY, currentBG.getRegionWidth() / 64.0f, currentBG.getRegionHeight() / 64.0f);

		// Move background tiles that fell behind the camera ahead of the others
		if (camera.position.y - FRUSTUM_HEIGHT > midY) {
			initialY = lastY + 16f;

		}

		// Moves the middle tile above the tile just relocated to initialY, keeping the 16-unit
		// spacing.
		if (camera.position.y - FRUSTUM_HEIGHT > lastY) {
			midY = initialY + 16f;
		}
		// Moves the last tile above midY, completing one cycle. After this the first check moves
		// initialY again.
		if (camera.position.y - FRUSTUM_HEIGHT > initialY) {
			lastY = midY + 16f;

		}

	}

}

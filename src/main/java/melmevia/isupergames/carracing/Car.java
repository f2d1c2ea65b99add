/*
 * Moves the player car each frame and keeps its collision rectangle in step. Normally the car
 * advances by walkTime and steers by tilt on Android or by arrow keys elsewhere, clamped to the
 * road edges of the current theme. While a collision slowdown is in effect, it drifts back
 * instead.
 */
package melmevia.isupergames.carracing;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

public class Car {
	/**
	 * Sizes convert texture pixels to world units at 64 pixels per unit, and the width is further
	 * divided by 1.5; for example, a 96-pixel region gives a width of 1 unit.
	 */
	public float car_Height = CarAssets.carRegion1.getRegionHeight() / 64f;
	public float car_HeightVert = CarAssets.carRegion1.getRegionHeight() / 64f;
	public float car_width = (CarAssets.carRegion1.getRegionWidth() / 64f) / 1.5f;
	/**
	 * Starts centred on x 5.3125.
	 */
	public float car_X = 5.3125f - car_width / 2;
	public float car_Y = 2f;
	float deviceAccelaration;
	PrefrencesLevel prefLevel;
	public Rectangle carRectObj;

	
	public Car(){
		prefLevel = new PrefrencesLevel();
		carRectObj = new Rectangle(car_X, car_Y,car_width, car_HeightVert);
	}
	public void update(float delta, float walkTime) {
		// collisionTimeSlow is a wall-clock deadline. Until it passes, the else branch moves the
		// car back by a quarter of walkTime per call, with no steering.
		if(CarWorld.collisionTimeSlow< System.currentTimeMillis()){
		car_Y += walkTime;
		
		if (Gdx.app.getType() == Application.ApplicationType.Android){
			deviceAccelaration=Gdx.input.getAccelerometerX();
			
			if(deviceAccelaration<2 || deviceAccelaration>-2)
				car_X -= deviceAccelaration*2 * delta;
		}
		
		else{
			
			if (Gdx.input.isKeyPressed(Keys.LEFT)) {
				// Arrow keys move the car 10 world units per second.
				car_X -=  10 * delta;	
	
		
			}

			if (Gdx.input.isKeyPressed(Keys.RIGHT)) {
				car_X +=  10* delta;
	

			}
		}
		
		// keep the car on the road of the current theme
		switch (CarWorld.currentTheme) {
		case CarWorld.NIGHT_THEME:
			car_X = MathUtils.clamp(car_X, 1.65f, 8f);
			break;
			
		case CarWorld.HIGHWAY_THEME:
			car_X = MathUtils.clamp(car_X, 1.7f, 7.8f);
			break;
		case CarWorld.BEACH_THEME:
			car_X = MathUtils.clamp(car_X, 2.6f, 7.2f);
			break;
		
		case CarWorld.CITY_THEME:
			car_X = MathUtils.clamp(car_X, 2.8f, 7.1f);
			break;
	
		default:
			break;
		}
		carRectObj.set(car_X,car_Y,car_width,car_HeightVert);
		}else{
			car_Y -=walkTime/4;
			carRectObj.set(car_X,car_Y,car_width,car_HeightVert);
			
		}
	}
}

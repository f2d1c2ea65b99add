/*
 * Keeps collision rectangles for a stone obstacle and a stopper obstacle in world units, using the
 * pixel size divided by 64. updateObstacle moves one of them, chosen by type.
 */
package melmevia.isupergames.carracing;

import com.badlogic.gdx.math.Rectangle;

public class Obstacle {
	float stoneObstacleX,stoneObstacleY, x=0f, y=0f, stopperObstacleX, stopperObstacleY;
	/**
	 * Field initializers read CarAssets regions, so assets must be loaded before any Obstacle is
	 * created.
	 */
	float stoneWidth = CarAssets.stoneRegion.getRegionWidth()/64f;
	float stoneHeight =(CarAssets.stoneRegion.getRegionHeight()/64f)/4f;
	float stopperWidth = CarAssets.stopperRegion.getRegionWidth()/64f;
	float stopperHeight = CarAssets.stopperRegion.getRegionHeight()/64f;
	Rectangle stoneObstacleRect = new Rectangle(-10,-10, 0, 0);
	Rectangle stopperObstacleRect = new Rectangle();

	public void updateObstacle(float x, float y, int type) {
		// Type 1 moves the stone, type 2 the stopper; any other value changes nothing.
		switch (type) {
		case 1:
			stoneObstacleX = x;
			stoneObstacleY = y;
			stoneObstacleRect.set(stoneObstacleX, stoneObstacleY, stoneWidth,
					stoneHeight);
			break;
		case 2:
			stopperObstacleX = x;
			stopperObstacleY = y;
			stopperObstacleRect.set(stopperObstacleX, stopperObstacleY,
					stopperWidth, stopperHeight);
			break;
		}
	}
}

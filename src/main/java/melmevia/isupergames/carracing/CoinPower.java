/*
 * Keeps a coin's spawn position and a rectangle, sized from the coin image at 64 pixels per unit,
 * which updateCoin moves to the coin's current place.
 */
package melmevia.isupergames.carracing;

import com.badlogic.gdx.math.Rectangle;

public class CoinPower {

	float x = 0,y=0,coinX,coinY;
	float coinWidth = (CarAssets.coinRegion.getRegionWidth()/64f);
	float coinHeight =(CarAssets.coinRegion.getRegionHeight()/64f);
	Rectangle coinRectangle = new Rectangle();

	public CoinPower(float coin_X, float coin_Y) {
		x = coin_X;
		y = coin_Y;
		
	}
	public void updateCoin(float coinX,float coinY){
		this.coinX=coinX;
		this.coinY=coinY;
		coinRectangle.set(this.coinX, this.coinY,coinWidth,coinHeight);
	}

}

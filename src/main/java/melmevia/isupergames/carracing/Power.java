/*
 * Keeps a position and a matching hit rectangle for each of six power-up kinds: boost, fuel,
 * magnet, timer, repair and invincible. A caller passes a position and an integer kind code to
 * updatePower, which stores the position and resets that kind's rectangle. The rectangle sizes are
 * computed once, when the object is constructed, from CarAssets texture regions. So those regions
 * must already be loaded before any Power is created.
 */
package melmevia.isupergames.carracing;

import com.badlogic.gdx.math.Rectangle;

public class Power {

    
    public float fuelPowerX,fuelPowerY;
    public float magnetX,magnetY;
    public float timerX,timerY;
    public float repairX,repairY;
    public float invincibleX,invincibleY;
    public float boostPowerX , boostPowerY;

    //Update X , Y and the matching hit rectangle of the given power-up type
    public void updatePower(float x,float y, int type){
        // Kind codes run from 1 to 6. Any other value falls to default and leaves every position
        // and rectangle unchanged.
        switch (type) {
            case 1: //Boost Power Up
                this.boostPowerX = x;
                this.boostPowerY = y;
                BoostPowerRect.set(this.boostPowerX , this.boostPowerY,boostWidth,boostHeight);
                break;
            case 2: //Fuel Power Up
                this.fuelPowerX = x;
                this.fuelPowerY = y;
                FuelPowerRect.set(this.fuelPowerX , this.fuelPowerY, fuelWidth,fuelHeight);
                break;
            case 3: //Magnet Power Up
                this.magnetX = x;
                this.magnetY = y;
                magnetRectangle.set(this.magnetX, this.magnetY,magnetWidth,magnetHeight);
                break;
            case 4: //Timer Power Up
                this.timerX = x;
                this.timerY = y;
                timerRectangle.set(this.timerX, this.timerY,timerWidth,timerHeight);
                break;
            case 5: //Repair Power Up
                this.repairX = x;
                this.repairY = y;
                repairRectangle.set(this.repairX , this.repairY,repairWidth,repairHeight);
                break;
            case 6: //Invincible Power Up
                this.invincibleX = x;
                this.invincibleY = y;
                invincibleRectangle.set(this.invincibleX, this.invincibleY,invincibleWidth,invincibleHeight);
                break;
            default:
                break;
        }
    }
    float x = 0;
    float y = 0;
    /**
     * These rectangles are created once and changed in place by set. Any code holding one of them
     * sees the new bounds after each updatePower call.
     */
    Rectangle BoostPowerRect = new Rectangle();
    Rectangle FuelPowerRect = new Rectangle();
    Rectangle magnetRectangle= new Rectangle();
    Rectangle timerRectangle= new Rectangle();
    Rectangle invincibleRectangle= new Rectangle();
    Rectangle repairRectangle= new Rectangle();
    Rectangle nitroRectangle= new Rectangle();
    
    /**
     * Each size is the region's pixel size divided by 64, giving world units. For example, a
     * 128-pixel-wide region gives a width of 2.
     */
    public float boostWidth = CarAssets.nitroBoostRegion.getRegionWidth() / 64f;
    public float boostHeight = CarAssets.nitroBoostRegion.getRegionHeight() / 64f;

    public float fuelWidth = CarAssets.fuelIcon.getRegionWidth() / 64f;
    public float fuelHeight = CarAssets.fuelIcon.getRegionHeight() / 64f;

    /**
     * The magnet box is shrunk by a further factor of 1.2. For example, 96 pixels gives 1.5 and
     * then 1.25 units, so its hit box is smaller than the other kinds would be for the same
     * region.
     */
    public float magnetWidth = (CarAssets.magnetRegion.getRegionWidth()) / 64f/1.2f;
    public float magnetHeight = (CarAssets.magnetRegion.getRegionHeight()/64f)/1.2f;

    public float timerWidth = CarAssets.timerRegion.getRegionWidth() / 64f;
    public float timerHeight = CarAssets.timerRegion.getRegionHeight() / 64f;

    public float repairWidth = (CarAssets.repairRegion.getRegionWidth()/64f);
    public float repairHeight = (CarAssets.repairRegion.getRegionHeight()/64f);

     public float invincibleWidth = CarAssets.invincibleRegion.getRegionWidth() / 64f;
    public float invincibleHeight = CarAssets.invincibleRegion.getRegionHeight() / 64f;
}

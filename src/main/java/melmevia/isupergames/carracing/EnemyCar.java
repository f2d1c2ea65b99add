/*
 * Holds collision rectangles for an enemy car in world units, one rectangle for each movement
 * kind. update copies a given position into the rectangle chosen by carPos and leaves the others
 * unchanged. Callers should therefore read the rectangle that matches the kind they passed.
 */
package melmevia.isupergames.carracing;

import com.badlogic.gdx.math.Rectangle;

public class EnemyCar
{
    int carPosition;
    public float x,y;
    /**
     * 18.375/12 gives a height of 1.53125 units; the width below is 10.3125/12 = 0.859375 units.
     */
    public float enemy_car_Height     = 18.375f/12;
    public float enemy_car_HeightVert = 18.375f/12;
    public float enemy_car_width  = 10.3125f/12;
    /**
     * Centres the car on x = 5.3125: 5.3125 − 0.4296875 = 4.8828125.
     */
    public float enemy_car_X      = 5.3125f-(enemy_car_width/2);
    public float enemy_car_Y      = 0;

    /**
     * Every rectangle starts with this same position and size until update moves it.
     */
    public Rectangle enemy_carRectObj             = new Rectangle(enemy_car_X,enemy_car_Y,enemy_car_width,enemy_car_HeightVert);
    public Rectangle enemycarDownwardRect         = new Rectangle(enemy_car_X,enemy_car_Y,enemy_car_width,enemy_car_HeightVert);

    public Rectangle slowCarMovingRect            = new Rectangle(enemy_car_X,enemy_car_Y,enemy_car_width,enemy_car_HeightVert);
    public Rectangle midCarMovingRect             = new Rectangle(enemy_car_X,enemy_car_Y,enemy_car_width,enemy_car_HeightVert);
    public Rectangle fastCarMovingRect            = new Rectangle(enemy_car_X,enemy_car_Y,enemy_car_width,enemy_car_HeightVert);

    public Rectangle slowCarMovingDownRect        = new Rectangle(enemy_car_X,enemy_car_Y,enemy_car_width,enemy_car_HeightVert);
    public Rectangle midCarMovingDownRect         = new Rectangle(enemy_car_X,enemy_car_Y,enemy_car_width,enemy_car_HeightVert);
    public Rectangle fastCarMovingDownRect        = new Rectangle(enemy_car_X,enemy_car_Y,enemy_car_width,enemy_car_HeightVert);
    public Rectangle horizontalCarMovingDownRect  = new Rectangle(enemy_car_X,enemy_car_Y,enemy_car_width,enemy_car_HeightVert);

    /**
     * Stores the start position; the kind is given later to update.
     */
    public EnemyCar(float x,float y,int carPos){
        this.x = x;
        this.y = y;
    }

    public void update(float enemyCarX,float enemyCarY,int carPos){
         carPosition = carPos;
         // Codes 1 to 9 each pick one rectangle; any other value still sets carPosition but moves
         // no rectangle.
         switch (carPosition){
             case 1:
                 enemy_carRectObj.set(enemyCarX,enemyCarY,enemy_car_width,enemy_car_Height);
                 break;
             case 2:
                 enemycarDownwardRect.set(enemyCarX,enemyCarY,enemy_car_width,enemy_car_Height);
                 break;
             case 3:
                 fastCarMovingRect.set(enemyCarX,enemyCarY,enemy_car_width,enemy_car_Height);
                 break;
             case 4:
                 midCarMovingRect.set(enemyCarX,enemyCarY,enemy_car_width,enemy_car_Height);
                 break;
             case 5:
                 slowCarMovingRect.set(enemyCarX,enemyCarY,enemy_car_width,enemy_car_Height);
                 break;
             case 6:
                 fastCarMovingDownRect.set(enemyCarX,enemyCarY,enemy_car_width,enemy_car_Height);
                 break;
             case 7:
                 midCarMovingDownRect.set(enemyCarX,enemyCarY,enemy_car_width,enemy_car_Height);
                 break;
             case 8:
                 slowCarMovingDownRect.set(enemyCarX,enemyCarY,enemy_car_width,enemy_car_Height);
                 break;
             case 9:
                 // Width and height are swapped, so this box is 1.53125 wide and 0.859375 tall,
                 // which turns it sideways.
                 horizontalCarMovingDownRect.set(enemyCarX,enemyCarY,enemy_car_Height,enemy_car_width);
                 break;
             default:
                 break;
         }

    }
}

/*
 * Simulates one race: the player's car, same-direction traffic, oncoming and crossing cars, stone
 * and stopper obstacles, coins and timed power-ups, all placed in world units relative to the
 * player's y. The constructor reads the current stage, then sets the theme, lane positions,
 * finishing distance, car speeds and first power positions. update then runs each frame. It
 * advances the clock and distance, reads touch or arrow keys, moves and respawns every object, and
 * resolves hits. Much of the state is static and shared with CarPlayingScreen and
 * CarWorldRenderer, such as game state, lives, power slots and the stone rotation. Objects are
 * recycled rather than created: once one falls out of view below the camera, it is moved ahead of
 * the car, and many of these respawns stop near the finish.
 */
package melmevia.isupergames.carracing;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;

public class CarWorld {
	/**
	 * Callbacks, one per game event or sound, that a caller hands to the constructor; the world's
	 * own code plays its sounds through CarAssets.playSound.
	 */
	public interface CarWorldListener {
		public void click();
		public void coin();
		public void carHit();
		public void blast();
		public void gameOver();
		public void breakSound();
		public void powerUp();
		public void acceleratorSound();
	}
	private double coinToCarTheta;
	/**
	 * Step in world units that startMagnetEffect moves a pulled coin per call; that method sets it
	 * to 0.5 before each use.
	 */
	private float Object_Velocity = 0.03f;
	/**
	 * Block of 20 stages being played. The term currentLevel - (levelSelection - 1) * 20 recurs
	 * below as the stage offset within the block, 1 to 20; for example, selection 2 and stage 27
	 * give offset 7, which shortens most spawn gaps by 7 units.
	 */
	private int levelSelection;

	/**
	 * Category codes used as switch labels in carCat, getMovingCarX and getMovingCarXDownward; as
	 * final fields with constant initializers they are constant expressions, which case labels
	 * require. Codes 4 to 6 are oncoming cars, which only run on stages divisible by 3.
	 */
	public final int slowMovingCar = 1;
	public final int midMovingCar = 2;
	public final int fastMovingCar = 3;
	public final int slowMovingCarDown = 4;
	public final int midMovingCarDown = 5;
	public final int fastMovingCarDown = 6;
	public final int horizontalCarMoving= 7;
	
    /**
     * Theme ids picked by levelGenerate from the stage offset modulo 4: offsets 1, 5, 9, 13, 17
     * give night, 2, 6, 10, ... highway, 3, 7, 11, ... beach and 4, 8, 12, ... city.
     */
    public static final int NIGHT_THEME=1,HIGHWAY_THEME=2,BEACH_THEME=3,CITY_THEME=4;
    public static final float WORLD_WIDTH = 10.625f;
    public static final float WORLD_HEIGHT = 16f;

    
    /**
     * Slots holding the ids of collected powers in pickup order; setPower fills the first zero
     * slot and update zeroes all five together.
     */
    public static int currentPower1,currentPower2,currentPower3,currentPower4,currentPower5;
    /**
     * Power ids. Values 1 to 5 are the range setPowerCounter draws from; fuel is 6 and is only
     * placed by direct calls.
     */
    public static final int fuelPower=6,boostPower=1,magnetPower=2,timerPower=3,invinciblePower=4,repairPower=5;

	PrefrencesLevel prefLevel;

	/**
	 * Player car; its car_Y is the reference point for nearly every spawn distance below, and
	 * carRectObj is what pickups and hits test against.
	 */
	Car carObj;
	/**
	 * Points at whichever enemy rectangle checkSideCollision is handling, so the sideways nudge
	 * changes that rectangle's x.
	 */
	private Rectangle enemyCarRect = new Rectangle();
	Power powerObj;
	Obstacle obstacleObj;
	/**
	 * Holds the enemy rectangles; update(x, y, id) positions the one with that id, 3 to 9, from
	 * the enemy update methods.
	 */
	EnemyCar enemyCarObj;
	
	/**
	 * Chosen car, 1 to 10 in the switches below; it picks acceleration, coasting, nitro and brake
	 * rates, both top speeds, and how many crashes bring the repair item.
	 */
	public static int CarNo;
      
	public static float stateTime,levelDistance,enemyCarBlastX,enemyCarBlastY,fastCarBlastStateTime,midCarBlastStateTime,slowCarBlastStateTime;
	/**
	 * carCrashCounter rises on every side-collision check and falls by one on each repair pickup.
	 */
	public static int currentLevel,levelCategory,coinCounter,distanceRemaining,currentLane,carDistTravel,currentCarCategory,prevCarCategory,currentCarCategoryDown,carCrashCounter,currentTheme;
    
	/**
	 * carBasicSpeed caps speed during nitro and carBasicSpeedWithoutNitro caps normal
	 * acceleration; both start at the values car 1 uses and setCarSpeed raises them for other
	 * cars.
	 */
	public float fuelPowerX,fuelPowerY,coinPowerX,coinPowerY,finishingX,finishingY,boostPowerX,carSpeed,carBasicSpeed=.6f,carBasicSpeedWithoutNitro=.2f,
	coinDistance,fastMovingCarY,midMovingCarY,slowMovingCarY,slowMovingCarX,fastMovingCarX,midMovingCarX,slowSpeed,fastSpeed,midSpeed,
	randomX,randomDownX,footBridgeX,footBridgeY,magnetPowerX,repairX,invincibleX,timerPowerX;

	public float enemyCarRandomX,enemyCarRandomDownX,fastMovingCarDownX,slowMovingCarDownX,midMovingCarDownX;
	public float horizontalCar1X,horizontalCar1Y,horizontalCar2X,horizontalCar2Y;
	
	/**
	 * Base gaps ahead of the player at which same-direction and oncoming cars respawn;
	 * settingEnemyCarDistance derives the actual gaps from them.
	 */
	public float carDistanceUp=34;public  float carDistanceDown=50;
	public float  enemyCarX,enemyCarY,enemyCarDownwardsY,enemyCarDownwardsX;

	public float fastMovingCarDownY,midMovingCarDownY,slowMovingCarDownY,
					fastSpeedDown,midSpeedDown,slowSpeedDown,
					fastSpeedH;
	
	/**
	 * Respawn gaps computed by settingEnemyCarDistance and read by generateEnemyCar and
	 * generateEnemyCarDownWard.
	 */
	public float CurrentcarDistanceUp,CurrentCarDistanceDown;
	public float fastMovingCarDistance,slowMovingCarDistance,midMovingCarDistance;
	/**
	 * Static flags shared with the screen and renderer; timerBool marks a freshly collected timer
	 * that distanceCalculation has not yet added to the deadline.
	 */
	public static boolean boostPowerBool,fastCarBool,midCarBool,slowCarBool,enemyCarBlast,repairBool,fastCarDownBool,midCarDownBool,slowCarDownBool,
	timerBool,nitroBoostBool,carTurnLeftBool,carTurnRightBool,obstacleMoveLeft,obstacleMoveRight,slowCarCollisionBool,midcarCollisionBool;
	/**
	 * True on two-lane stages, those divisible by 3; it turns off the lane-edge steering in the
	 * same-direction car updates.
	 */
	private boolean doubleLaneBool;
	public boolean genCarBool;
	private long collisionTime;
	/**
	 * Game clock in milliseconds that every cooldown and power end time is compared against; the
	 * power end times themselves are set from System.currentTimeMillis.
	 */
	public static long gameRunningTime;
    
	/**
	 * Absolute end times in milliseconds; a power counts as active while its end time is greater
	 * than gameRunningTime. The _local fields hold whole seconds left, recomputed at the top of
	 * update.
	 */
	public static long invinciblePowerUpTime,timerPowerUpTime,magnetPowerUpTime,magnetTime_local,nitroBoostUpTime_local,
	levelClearTime,timeRemaining,fuelPowerUp_time_local,invincibleTime_local,fuelpowerUpTime,nitroBoostUpTime;
	/**
	 * Cooldown end times. A hit sets one to gameRunningTime plus 500 or 1,000 ms and the same
	 * check is skipped until the clock passes it, so an overlap lasting many frames counts as one
	 * hit.
	 */
	public static long collisionTimeObs = 0,collisionTimeImmune = 0,collisionTimeSlowDown=0,collisionTimeSlow=0,collisionTimeMid=0,
	collisionTimeFast=0,collisionTimeMidDown=0,collisionTimeFastDown=0,enemyCarCollTime=0;
	
	float [] randomenemyX = new float[2];

	/**
	 * carUpdatedY is the player's y captured at the start of carUpdate, before this frame's
	 * movement.
	 */
	public static float carUpdatedY,carInitialY;
	public static float carBlastStateTime;

	/**
	 * Current column of coins; generateCoins adds a new column only once this list is empty.
	 */
	ArrayList<CoinPower> coinArraylist = new ArrayList<CoinPower>();


	public float boostPowerY;
	public float boostPowerDistance=45,magnetDistance=150;
	public float timerPowerDistance,invinciblePowerDistance;
	public float magnetPowerY,timerPowerY,invincibleY,repairY;
	public static int fastCarInt,midCarInt,slowCarInt;

	public float enemyClampMin,enemyClampMax,stoneObstacleX,stoneObstacleY,stoneDistance,stopperX,stopperY,stopperDistance;
	/**
	 * Counts setPowerCounter calls; every fourth one resets it and spawns a random power.
	 */
	public int powerCounter;

	/**
	 * Order matters: CarNo and currentLevel are assigned before the steps that read them, and
	 * carObj exists before levelGenerate and generatePowerFirstTime place objects relative to its
	 * y.
	 */
	public CarWorld(CarWorldListener worldListener,int userCarChoice,int levelSelection2) {
		levelSelection=levelSelection2;
		prefLevel = new PrefrencesLevel();
		carObj = new Car();
		powerObj = new Power();
		obstacleObj = new Obstacle();
		enemyCarObj=new EnemyCar(0, 0, 0);
		CarNo=userCarChoice;
		currentLevel=prefLevel.getCurrentStage();
		// Picks the theme and initial lanes from currentLevel, read on the line above.
		levelGenerate(levelSelection);
		settingDistanceToCover();
		// Reads CarNo, assigned a few lines above.
		setCarSpeed();
		generatePowerFirstTime();
		carCrashCounter=0;
		enemyClampMin=2f;
		enemyClampMax=6.8f;
		// A y of -100 lies below the camera, so each parked item's update finds it out of view on
		// an early running frame and respawns it ahead of the car.
		stoneObstacleY=-100;
		obstacleObj.stoneObstacleY =-100;
		stopperY=-100;
		repairY=-100;
		invincibleY=-100;
		timerPowerY=-100;
		magnetPowerY=-100;
		boostPowerY=-100;
		powerCounter=0;
		// These gates on enemy-to-enemy hits start open; respawning the slow or mid car reopens
		// its gate.
		slowCarCollisionBool=true;
		midcarCollisionBool=true;
	}
	
	

	/**
	 * Called once per frame. Power timers are in milliseconds and compared with gameRunningTime.
	 * Gameplay advances only while CarPlayingScreen.state is GAME_RUNNING; distanceCalculation
	 * moves it to GAME_OVER or LEVEL_COMPLETE.
	 */
	public void update(float deltaTime) {
		// Advances by the graphics delta on every call, whatever the game state.
		stateTime+=Gdx.graphics.getDeltaTime();
		// remaining seconds of each active power
		nitroBoostUpTime_local = (nitroBoostUpTime-gameRunningTime)/1000;
		fuelPowerUp_time_local = (fuelpowerUpTime-gameRunningTime)/1000;
		magnetTime_local = (magnetPowerUpTime-gameRunningTime)/1000;
		invincibleTime_local = (invinciblePowerUpTime-gameRunningTime)/1000;
		if(CarPlayingScreen.state == CarPlayingScreen.GAME_RUNNING){
			// Runs first and may switch the state to GAME_OVER or LEVEL_COMPLETE, but the rest of
			// this frame still runs because the state was already checked.
			distanceCalculation();

			carUpdate(deltaTime);
			generateCoins();
			powerUpdate();
			// Stones and stoppers start from stage 2.
			if(CarWorld.currentLevel>1){
				obstacleUpdate();
			}
			// Runs before enemyCarUpdate, so enemy hits are tested against the positions last
			// passed to enemyCarObj.
			collisionDetection();
			enemyCarUpdate();
			if(currentTheme==HIGHWAY_THEME){
				bridgeUpdate();}

			// All five end times must be past before the slots are cleared, so a slot stays filled
			// until the last active power ends.
			if(nitroBoostUpTime<gameRunningTime && magnetPowerUpTime< gameRunningTime&& timerPowerUpTime< gameRunningTime &&invinciblePowerUpTime< gameRunningTime && fuelpowerUpTime< gameRunningTime){
				currentPower1=0;currentPower2=0;currentPower3=0;currentPower4=0;currentPower5=0;
			}
			
			// The move flags end when the renderer's stoneRotation passes +50 or -50.
			if(obstacleMoveLeft && CarWorldRenderer.stoneRotation>50){
				obstacleMoveLeft=false;
			}
			if(obstacleMoveRight && CarWorldRenderer.stoneRotation<-50){
				obstacleMoveRight=false;
			}
			
		}
	}


	private void bridgeUpdate() {

		// Region heights are in pixels and are divided by 64 to get world units; the same test,
		// top edge more than 8 units below the camera centre, drives most respawns in this class.
		if(footBridgeY +CarAssets.bridgeRegion.getRegionHeight()/64.0f < CarWorldRenderer.camera.position.y-8 )
		{
			// The bridge is moved 50 units ahead of the car rather than recreated.
			footBridgeY = carObj.car_Y+50; 
		}
	}



	private void generateCoins() {
		// No new coins within 50 units of the finish.
		if((finishingY-carObj.car_Y) > 50){
		if(coinArraylist.size()==0){

			CoinPower coin ;
			// Example: car at y 100 and a drawn distance of 30 put four coins at 130, 131, 132 and
			// 133, all at the car's current x.
			coinDistance = MathUtils.random(20f, 45f);
			for(int i=0 ; i <4;i++){
				coinPowerX = carObj.car_X  ;
				coinPowerY = carObj.car_Y + coinDistance + i*1;
				coin= new CoinPower(coinPowerX, coinPowerY);

				coinArraylist.add(coin);
			}

		}
		}
	}

	/**
	 * The three same-direction cars move every frame. Stages divisible by 3 add oncoming cars;
	 * otherwise the crossing car runs on stages past offset 15 that are divisible by 4, for
	 * example 16 and 20 when levelSelection is 1.
	 */
	private void enemyCarUpdate() {
		fastCarUpdate();
		midCarUpdate();
		slowCarUpdate();
		if(currentLevel%3==0){
			doubleLaneBool=true;
			fastCarDownUpdate();
			midCarDownUpdate();
			slowCarDownUpdate();
		}else if(currentLevel>((levelSelection-1)*20 + 15) && currentLevel%4==0){
			horizontalCarUpdate();
		}else{
	doubleLaneBool=false;}

	}

	private void obstacleUpdate() {
		// Stones are skipped on every third level, but the stopper still runs. There it is placed
		// ahead of the car instead of the stone.
		if(currentLevel%3!=0){
			stoneObstacleUpdate();

		}
		stopperObstacleUpdate();
	}

	/**
	 * Boost and fuel run on every stage; magnet from stage 4, timer from stage 6, and
	 * invincibility on stages divisible by 3 from stage 3 and on every stage above 7.
	 */
	private void powerUpdate() {
		boostPowerUpdate();
		fuelPowerUpdate();
		if(currentLevel >1 ){
			if(currentLevel%3==0){
				invinciblePowerUpdate();
			}
			if(currentLevel >3 ){
				magnetUpdate();
				if(currentLevel > 5)
					timerUpdate();
				if(currentLevel > 7)
					invinciblePowerUpdate();
			}
		}
		// repair appears once the crash count exceeds what the chosen car can take
		if(CarNo==1)
		{
			// Each branch requires carCrashCounter > CarNo - 1, so car 4 starts updating the
			// repair item after its fourth counted crash; a CarNo outside 1 to 10 never does.
			if(carCrashCounter>0){
				repairUpdate();
			}
		}else if(CarNo==2)
		{
			if(carCrashCounter>1){
				repairUpdate();
			}
		}
		else if(CarNo==3)
		{
			if(carCrashCounter>2){
				repairUpdate();
			}
		}else if(CarNo==4)
		{
			if(carCrashCounter>3){
				repairUpdate();
			}
		}else if(CarNo==5)
		{
			if(carCrashCounter>4){
				repairUpdate();
			}
		}else if(CarNo==6)
		{
			if(carCrashCounter>5){
				repairUpdate();
			}
		}else if(CarNo==7)
		{
			if(carCrashCounter>6){
				repairUpdate();
			}
		}else if(CarNo==8)
		{
			if(carCrashCounter>7){
				repairUpdate();
			}
		}else if(CarNo==9)
		{
			if(carCrashCounter>8){
				repairUpdate();
			}
		}else if(CarNo==10)
		{
			if(carCrashCounter>9){
				repairUpdate();
			}
		}
		
		// Coins are updated last, on every stage.
		coinUpdate();

	}

	/**
	 * Public entry point given a y to spawn from. Calls one to three only count; the fourth resets
	 * the counter and places a random power, 1 to 5, relative to lastPosY.
	 */
	public void setPowerCounter(float lastPosY){
		powerCounter++;
		if(powerCounter == 4){
			powerCounter=0;
			generatePower(MathUtils.random(1, 5),lastPosY);
		}
	}

	/**
	 * Places one power by id, but only while the car is more than 100 units from the finish;
	 * closer than that, only the fuel item is moved, parked at -100, and the others keep their
	 * positions.
	 */
	private void generatePower(int powerNo,float lastPosY)
	{
		if((finishingY-carObj.car_Y) > 100){
		switch (powerNo)
		{
		case boostPower:
				boostPowerX = MathUtils.random(3, 5.5f);
				// Boost, magnet, timer and invincible are placed ahead of lastPosY alone.
				boostPowerY = lastPosY +  MathUtils.random(150f, 200f)-(currentLevel-((levelSelection-1)*20 ));
			break;

		case magnetPower:
				magnetPowerX = MathUtils.random(2f, 7f);
				magnetPowerY = MathUtils.random(200f, 250f) + lastPosY-(currentLevel-((levelSelection-1)*20 ));
			break;
		case timerPower:
			timerPowerX = MathUtils.random(2f, 7f);
			timerPowerY = MathUtils.random(200f, 250f) + lastPosY-(currentLevel-((levelSelection-1)*20));
			break;
		case invinciblePower:
			invincibleX = MathUtils.random(2f, 7f);
			invincibleY = carObj.car_Y+20 ;
			invincibleY = MathUtils.random(200f, 250f) +lastPosY-(currentLevel-((levelSelection-1)*20));
			break;
		case fuelPower:
				fuelPowerX = MathUtils.random(3f, 6f);
				// Fuel ignores lastPosY and lands 25 units ahead of the car.
				fuelPowerY = (carObj.car_Y + 25);
			break;
		case repairPower:
			// While repairBool is false the repair item is not moved.
			if(repairBool){
				repairX = MathUtils.random(2f, 7f);
				repairY = carObj.car_Y + MathUtils.random(20f, 25f)-(currentLevel-((levelSelection-1)*20 ));
			}
			break;
		default:


		}
	}
	else{
	 	fuelPowerX = -100;
		fuelPowerY = -100;
	}
	}
	/**
	 * Each frame with boost active adds nitro speed; a pickup is accepted only when no boost is
	 * running.
	 */
	private void boostPowerUpdate() {
		if(nitroBoostUpTime > gameRunningTime){
			nitroBoostApplied();
		}
		if(carObj.carRectObj.overlaps(powerObj.BoostPowerRect) && nitroBoostUpTime < gameRunningTime ){
			CarAssets.playSound(CarAssets.powerUpSound);
			// Boost lasts 4,000 ms from the wall clock, and the item is moved ahead from its
			// current y at once.
			nitroBoostUpTime = System.currentTimeMillis() + 4000;
			setPower(boostPower);		
			boostPowerBool=true;
			generatePower(boostPower,boostPowerY);
		}
		// Id 1 tells powerObj which rectangle to place at this position.
		powerObj.updatePower(boostPowerX, boostPowerY, 1);
		// While a boost is active a missed item is left where it is, below the view.
		if(boostPowerY+CarAssets.nitroBoostIcon.getRegionHeight()/64.0f < CarWorldRenderer.camera.position.y-8  &&  nitroBoostUpTime < gameRunningTime)
		{
			generatePower(boostPower,boostPowerY);
		}
	}

	/**
	 * Fills the first empty slot; with all five filled a new pickup is not recorded. A second
	 * pickup of the same power takes another slot.
	 */
	private void setPower(int power) {
		if(currentPower1==0){currentPower1=power;}
		else if(currentPower2==0){currentPower2=power;}
		else if(currentPower3==0){currentPower3=power;}
		else if(currentPower4==0){currentPower4=power;}
		else if(currentPower5==0){currentPower5=power;}
	}


	private void repairUpdate() {
		if(carObj.carRectObj.overlaps(powerObj.repairRectangle))
		{
			CarAssets.playSound(CarAssets.powerUpSound);
			// Pickup adds 5% of the fill bar's pixel width to the screen's power bar, one life,
			// and removes one counted crash.
			CarPlayingScreen.powerBarWidth+=.05f*CarAssets.fillBarReg.getRegionWidth();
			repairBool=false;

			// Moves the item 100 units behind the car, out of view.
			repairY = carObj.car_Y-100;
			
			generatePower(repairPower,repairY);
			CarPlayingScreen.carLife++;
			carCrashCounter--;
		}
		powerObj.updatePower(repairX,repairY,5);
		if(repairY+CarAssets.repairRegion.getRegionHeight()/64.0f < CarWorldRenderer.camera.position.y-8)
		{
			generatePower(repairPower,repairY);
		}
	}

	private void invinciblePowerUpdate() {
		if(carObj.carRectObj.overlaps(powerObj.invincibleRectangle) && invinciblePowerUpTime < gameRunningTime){
			CarAssets.playSound(CarAssets.powerUpSound);
			// Invincibility lasts 4,000 ms.
			invinciblePowerUpTime = System.currentTimeMillis()+4000;
			setPower(invinciblePower);
			generatePower(invinciblePower,invincibleY);
		}
		powerObj.updatePower(invincibleX, invincibleY,6);
		if(invincibleY+CarAssets.invincibleRegion.getRegionHeight()/64.0f < CarWorldRenderer.camera.position.y-8 && invinciblePowerUpTime < gameRunningTime){
			generatePower(invinciblePower,invincibleY);
		}
	}

	private void timerUpdate() {
		if(carObj.carRectObj.overlaps(powerObj.timerRectangle) && timerPowerUpTime < gameRunningTime){
			CarAssets.playSound(CarAssets.powerUpSound);
			timerPowerUpTime = System.currentTimeMillis()+4000;
			// timerBool lets distanceCalculation add this timer's span to the level deadline once.
			timerBool=true;
			setPower(timerPower);
			generatePower(timerPower,timerPowerY);
		}
		powerObj.updatePower(timerPowerX, timerPowerY,4);
		if(timerPowerY+CarAssets.timerRegion.getRegionHeight()/64.0f < CarWorldRenderer.camera.position.y-8 && timerPowerUpTime < gameRunningTime){
			generatePower(timerPower,timerPowerY);
		}
	}

	private void fuelPowerUpdate() {
		if(carObj.carRectObj.overlaps(powerObj.FuelPowerRect)){
			// Fuel has no active-power check: each overlap restarts a 20,000 ms span and takes a
			// slot, and no sound is played.
			fuelpowerUpTime = System.currentTimeMillis() + 20000;
			generatePower(fuelPower,fuelPowerY);
			setPower(fuelPower);
		}
		// Fuel is respawned whenever it falls out of view, with no timer condition.
		powerObj.updatePower(fuelPowerX, fuelPowerY,2);
		if(fuelPowerY+CarAssets.fuelIcon.getRegionHeight()/64.0f < CarWorldRenderer.camera.position.y-8)
		{
			generatePower(fuelPower,fuelPowerY);
		}
	}

	/**
	 * Writes each coin's own position back through updateCoin, which picks up any move made by the
	 * magnet, then drops coins whose y is more than 8 units below the camera centre.
	 */
	private void coinUpdate() {
		CoinPower coinObj;
		for(int i=0 ; i < coinArraylist.size(); i++){
		
			 coinObj = coinArraylist.get(i);
			 coinPowerX = coinObj.x;
			 coinPowerY = coinObj.y;
				coinObj.updateCoin(coinPowerX, coinPowerY);
			if(coinPowerY < CarWorldRenderer.camera.position.y-8)
			{
				coinArraylist.remove(coinObj);
				coinArraylist.trimToSize();
				}
		}
	}
	
	private void magnetUpdate() {
		if(carObj.carRectObj.overlaps(powerObj.magnetRectangle) && magnetPowerUpTime < gameRunningTime){
			CarAssets.playSound(CarAssets.powerUpSound);
			// Magnet lasts 10,000 ms.
			magnetPowerUpTime = System.currentTimeMillis() + 10000;
			setPower(magnetPower);
			generatePower(magnetPower,magnetPowerY);
		}
		powerObj.updatePower(magnetPowerX, magnetPowerY,3);

		if(magnetPowerY+CarAssets.magnetRegion.getRegionHeight()/64.0f < CarWorldRenderer.camera.position.y-8 && magnetPowerUpTime < gameRunningTime){
			generatePower(magnetPower,magnetPowerY);
		}

	}
	
	/**
	 * Pulls one coin straight toward the car by Object_Velocity per call, but only if the coin
	 * lies within 5 units of the car's position and below the camera centre plus 8.
	 */
	private void startMagnetEffect(CoinPower coinObj)
	{
		Object_Velocity = 0.5f;// speed at which coins are pulled toward the car
		Circle carCircle = new Circle(carObj.car_X, carObj.car_Y,5);
		
		if (carCircle.contains(coinObj.x,coinObj.y) && coinObj.y<CarWorldRenderer.camera.position.y+8) 
		{
			// Example: coin at (2, 10) and car rectangle at (5, 14) give differences 3 and 4, an
			// angle of about 0.93 radians, and a step of 0.3 in x and 0.4 in y.
			double coinToCarXDiff = carObj.carRectObj.x- coinObj.x;
			double coinToCarYDiff = carObj.carRectObj.y - coinObj.y;
			coinToCarTheta= Math.atan2(coinToCarYDiff, coinToCarXDiff);

			coinObj.x += (Object_Velocity * Math.cos(coinToCarTheta));
			coinObj.y += (Object_Velocity * Math.sin(coinToCarTheta));

		}
	}

	/**
	 * Theme and lane x for the three same-direction cars come from the stage offset modulo 4.
	 */
	private void levelGenerate(int levelSelection2) {
		if(currentLevel==((levelSelection2-1)*20 + 4) || currentLevel==((levelSelection2-1)*20 + 8) || currentLevel==((levelSelection2-1)*20 + 12) || currentLevel==((levelSelection2-1)*20 + 16) || currentLevel==((levelSelection2-1)*20 + 20) ){
			fastMovingCarX = MathUtils.random(6.0f, 6.5f);
			slowMovingCarX = MathUtils.random(4.0f, 4.8f);
			midMovingCarX = MathUtils.random(3.0f, 3.2f);
			currentTheme=CITY_THEME;
		}else if(currentLevel==((levelSelection2-1)*20 + 3) || currentLevel==((levelSelection2-1)*20 + 7) || currentLevel==((levelSelection2-1)*20 + 11) || currentLevel==((levelSelection2-1)*20 + 15) || currentLevel==((levelSelection2-1)*20 + 19)){
			fastMovingCarX = MathUtils.random(6.0f, 6.5f);
			slowMovingCarX = MathUtils.random(4.1f, 4.8f);
			midMovingCarX = MathUtils.random(2.3f, 2.4f);
			currentTheme=BEACH_THEME;

		}else if(currentLevel==((levelSelection2-1)*20 + 2) || currentLevel==((levelSelection2-1)*20 + 6) || currentLevel==((levelSelection2-1)*20 + 10) || currentLevel==((levelSelection2-1)*20 + 14) || currentLevel==((levelSelection2-1)*20 + 18)){
			fastMovingCarX = MathUtils.random(6.0f, 6.5f);
			slowMovingCarX = MathUtils.random(4.0f, 4.8f);
			midMovingCarX = MathUtils.random(2.0f, 2.8f);
			currentTheme=HIGHWAY_THEME;
			// The highway's footbridge starts 10 units ahead of the car.
			footBridgeY = carObj.car_Y + 10;
			footBridgeX=0;

		}else if(currentLevel==((levelSelection2-1)*20 + 1) || currentLevel==((levelSelection2-1)*20 + 5) || currentLevel==((levelSelection2-1)*20 + 9) || currentLevel==((levelSelection2-1)*20 + 13) || currentLevel==((levelSelection2-1)*20 + 17)){
			fastMovingCarX = MathUtils.random(6.0f, 6.5f);
			slowMovingCarX = MathUtils.random(4.0f, 4.8f);
			midMovingCarX = MathUtils.random(2.6f, 2.8f);
			currentTheme=NIGHT_THEME;

		}
		// The three cars start staggered 14 to 20 units ahead, fast nearest.
		fastMovingCarY  = carObj.car_Y + MathUtils.random(14f, 16f);
		midMovingCarY  = carObj.car_Y + MathUtils.random(16f, 18f);
		slowMovingCarY  = carObj.car_Y + MathUtils.random(18f, 20f);


		// Starting speeds in world units per update; the car updates decay any excess by 0.01 a
		// frame down to floors of 0.05, 0.07 and 0.09, so mid starts above its floor.
		slowSpeed=.05f;
		midSpeed=.08f;
		fastSpeed=.09f;
		// Two-lane stages fix the same-direction cars at x 3.0 and 4.2 and park mid at -100, out
		// of view; oncoming slow and mid use 5.9 and 6.8, fast is parked, and they start 40 to 100
		// units ahead.
		if(currentLevel%3==0){
			fastMovingCarX = 3.0f;
			slowMovingCarX = 4.2f;
			midMovingCarX = -100;

			fastMovingCarDownX = -100;
			slowMovingCarDownX = 5.9f;
			midMovingCarDownX = 6.8f;

			fastMovingCarDownY = carObj.car_Y + MathUtils.random(40f, 50f);
			midMovingCarDownY = carObj.car_Y + MathUtils.random(60f, 90f);
			slowMovingCarDownY = carObj.car_Y + MathUtils.random(90f, 100f);

			slowSpeedDown=.004f;			midSpeedDown=.008f;			fastSpeedDown=.010f;
		}	
	}

	/**
	 * The sound plays on any hit once the cooldown is over, but the stop, push and cooldown apply
	 * only without invincibility or boost.
	 */
	private void stoneObstacleUpdate() {
		if(carObj.carRectObj.overlaps(obstacleObj.stoneObstacleRect) && collisionTimeObs < gameRunningTime)
		{
			CarAssets.playSound(CarAssets.hitSound);
			if(invinciblePowerUpTime < gameRunningTime && nitroBoostUpTime < gameRunningTime){// when no any power
				carSpeed= 0;
				collisionTimeObs = gameRunningTime+500;
				// The car is pushed 0.3 away from the side it hit, and the stone is flagged to
				// roll the other way.
				if(carObj.car_X > obstacleObj.stoneObstacleRect.x){
					obstacleMoveLeft=true;
					carObj.car_X+=.3f;
				}
				else{
					obstacleMoveRight=true;
					carObj.car_X-=.3f;
				}
			}
		}
		// Id 1 selects the stone rectangle in obstacleObj.
		obstacleObj.updateObstacle(stoneObstacleX,stoneObstacleY,1	);
		if(stoneObstacleY+CarAssets.stoneRegion.getRegionHeight()/64.0f < CarWorldRenderer.camera.position.y-8)
		{
			CarWorldRenderer.stoneRotation=0;
			stoneObstacleX = MathUtils.random(3.5f, 4.0f);
			// Example: offset 5 places the next stone 45 to 65 units ahead.
			stoneDistance=MathUtils.random(50f,70f)-(CarWorld.currentLevel-((levelSelection-1)*20 ));//goes less value for upper level
			// Within 100 units of the finish the stone is not moved back ahead and stays out of
			// view.
			if((finishingY-carObj.car_Y) >= 100)
			stoneObstacleY = carObj.car_Y + stoneDistance;
		}
		// While the 500 ms cooldown runs, speed drops by 0.002 per frame; stopper hits share
		// collisionTimeObs, so this also follows them on stages where stones run.
		if(collisionTimeObs > gameRunningTime)
		{
			carSpeed-=.002f;
		}


	}

	/**
	 * Same hit rule as the stone, but without the obstacle move flags. It runs after
	 * stoneObstacleUpdate, so a freshly respawned stone y is used. The stopper goes 35 minus the
	 * stage beyond it, e.g. 31 at stage 4, or beyond the car on levels without stones.
	 */
	private void stopperObstacleUpdate() {
		if(carObj.carRectObj.overlaps(obstacleObj.stopperObstacleRect)  && collisionTimeObs < gameRunningTime)
		{
			CarAssets.playSound(CarAssets.hitSound);
			if(invinciblePowerUpTime < gameRunningTime && nitroBoostUpTime < gameRunningTime){// when no any power
				carSpeed= 0;
				if(carObj.car_X > obstacleObj.stopperObstacleRect.x)
					carObj.car_X+=.3f;
				else
					carObj.car_X-=.3f;
				collisionTimeObs = gameRunningTime+500;
			}
		}
		// Id 2 selects the stopper rectangle.
		obstacleObj.updateObstacle(stopperX,stopperY,2);
		
		if(stopperY+CarAssets.stopperRegion.getRegionHeight()/64.0f < CarWorldRenderer.camera.position.y-8)
		{
			stopperX = MathUtils.random(3.5f, 4.0f);
			stopperDistance=35-(CarWorld.currentLevel-((levelSelection-1)*20 ));
			// Near the finish the stopper stays where it is.
			if((finishingY-carObj.car_Y) >= 100)
			stopperY = (currentLevel%3!=0 ? stoneObstacleY : carObj.car_Y) + stopperDistance;
		}
	}

	/**
	 * Sets the remaining distance and the clock, then ends the level; the deadline is checked
	 * first, so running out of time on the frame the car finishes counts as game over.
	 */
	private void distanceCalculation() {


		// levelDistance minus the car's y, cast to int, is the distance left; reaching 0 or below
		// completes the level.
		carDistTravel  = (int) (levelDistance - carObj.car_Y) ;
		distanceRemaining = carDistTravel;

		// With no timer power pending, timeRemaining follows the deadline; while a timer power
		// runs after its bonus was added, it is not refreshed.
		if(timerPowerUpTime < System.currentTimeMillis() && !timerBool ){
			timeRemaining = (Math.abs(levelClearTime - System.currentTimeMillis()  ));
		}
		else if(timerPowerUpTime > System.currentTimeMillis() && timerBool)
		{
			timerBool=false;
			// Adds the timer's span to the deadline once: deadline D and timer end now + 4,000
			// give D - now + now + 4,000 = D + 4,000.
			levelClearTime = (levelClearTime-System.currentTimeMillis() + timerPowerUpTime);
		}

		if(levelClearTime <= System.currentTimeMillis()){
			CarPlayingScreen.gameOverBool=true;
			CarPlayingScreen.state = CarPlayingScreen.GAME_OVER;
		}else if((carDistTravel) <= 0){
			CarPlayingScreen.levelCompleteBool=true;
			CarPlayingScreen.state = CarPlayingScreen.LEVEL_COMPLETE;
		}
	}

	/**
	 * Order: player hits, enemy-to-enemy hits, enemies against obstacles, then coins.
	 */
	private void collisionDetection() {
		userCarCollision();
		enemyCarCollision();
		stoneEnemyCollision();
		coinCollision();
	}

	private void coinCollision() {
		// Each overlapping coin adds one to coinCounter; while the magnet is active, every coin
		// visited here is also pulled toward the car.
		for(int i=0;i<coinArraylist.size();i++){
			CoinPower coinObj = coinArraylist.get(i);
		if( carObj.carRectObj.overlaps(coinObj.coinRectangle)){
			CarAssets.playSound(CarAssets.coinSound);
			coinCounter++;
			coinArraylist.remove(i);
		}
			if(CarWorld.magnetPowerUpTime> CarWorld.gameRunningTime){
				startMagnetEffect(coinObj);	
			} 
		}

		
	}

	/**
	 * Only the first enemy found on a stone or stopper is handled per frame. Its speed is zeroed,
	 * but the floor in its update restores it this same frame, so it loses one step; it is also
	 * pushed sideways, 0.5 for slow and fast and 0.05 for mid, judged against the stone's x even
	 * for stopper hits.
	 */
	private void stoneEnemyCollision() {
		if(enemyCarObj.slowCarMovingRect.overlaps(obstacleObj.stoneObstacleRect) || enemyCarObj.slowCarMovingRect.overlaps(obstacleObj.stopperObstacleRect)){
			slowSpeed=0;
			if(slowMovingCarX > obstacleObj.stoneObstacleRect.x){
				obstacleMoveLeft=true;
				slowMovingCarX+=.5f;
			}
			else{
				obstacleMoveRight=true;
				slowMovingCarX-=.5f;
			}
			
		}		
		else if(enemyCarObj.midCarMovingRect.overlaps(obstacleObj.stoneObstacleRect) || enemyCarObj.midCarMovingRect.overlaps(obstacleObj.stopperObstacleRect)){
			midSpeed=0;
			if(midMovingCarX > obstacleObj.stoneObstacleRect.x){
				obstacleMoveLeft=true;
				midMovingCarX+=.05f;
			}
			else{
				obstacleMoveRight=true;
				midMovingCarX-=.05f;
			}
			
		}
		else if(enemyCarObj.fastCarMovingRect.overlaps(obstacleObj.stoneObstacleRect) || enemyCarObj.fastCarMovingRect.overlaps(obstacleObj.stopperObstacleRect)){
			fastSpeed=0;
			if(fastMovingCarX > obstacleObj.stoneObstacleRect.x){
				obstacleMoveLeft=true;
				fastMovingCarX+=.5f;
			}
			else{
				obstacleMoveRight=true;
				fastMovingCarX-=.5f;
			}
			
		}
	}

	/**
	 * Only the first overlapping pair counts per frame, and one 500 ms cooldown covers all three
	 * same-direction pairs.
	 */
	private void enemyCarCollision() {
		if(enemyCarObj.slowCarMovingRect.overlaps(enemyCarObj.midCarMovingRect) && slowCarCollisionBool && enemyCarCollTime<gameRunningTime){
			enemyCarBlast=true;
			enemyCarCollTime=gameRunningTime+500; 
			// the car ahead is pushed forward and moved to a new lane
			if(enemyCarObj.slowCarMovingRect.y>enemyCarObj.midCarMovingRect.y){
				// The bump decays by 0.01 a frame in slowCarUpdate, so +0.2 from the 0.05 floor
				// lasts about 20 frames.
				slowSpeed+=0.2f;
			slowMovingCarX=getMovingCarX(slowMovingCar);
			}
			else{
				// +0.8 from the 0.07 floor takes about 80 frames to decay.
				midSpeed+=0.8f;
						midMovingCarX=getMovingCarX(midMovingCar);}								

		}else if(enemyCarObj.slowCarMovingRect.overlaps(enemyCarObj.fastCarMovingRect) && slowCarCollisionBool && enemyCarCollTime<gameRunningTime){
			enemyCarBlast=true;
			enemyCarCollTime=gameRunningTime+500;
			if(enemyCarObj.slowCarMovingRect.y>enemyCarObj.fastCarMovingRect.y){
				slowSpeed+=0.2f;			
				slowMovingCarX=getMovingCarX(slowMovingCar);
			}
			else{
				fastSpeed+=0.4f;
						fastMovingCarX=getMovingCarX(fastMovingCar);}									
			
		}else if(enemyCarObj.midCarMovingRect.overlaps(enemyCarObj.fastCarMovingRect) && midcarCollisionBool && enemyCarCollTime<gameRunningTime){
			enemyCarBlast=true;
			enemyCarCollTime=gameRunningTime+500;
			if(enemyCarObj.midCarMovingRect.y>enemyCarObj.fastCarMovingRect.y){
				midSpeed+=0.2f;			
				midMovingCarX=getMovingCarX(midMovingCar);
			}
			else{
				fastSpeed+=0.005f;
						fastMovingCarX=getMovingCarX(fastMovingCar);}							
			
		}
		else if(enemyCarObj.slowCarMovingDownRect.overlaps(enemyCarObj.fastCarMovingDownRect)){// stop the car ahead until the overlap clears
			slowSpeedDown=0;

		}	
		else if(enemyCarObj.midCarMovingDownRect.overlaps(enemyCarObj.fastCarMovingDownRect)){
			midSpeedDown=0;

		}
		else if(enemyCarObj.slowCarMovingDownRect.overlaps(enemyCarObj.midCarMovingDownRect)){
			slowSpeedDown=0;

		}
	}

	private void userCarCollision() {
		// No player hit registers while invincibility or boost is active.
		if(invinciblePowerUpTime < gameRunningTime && nitroBoostUpTime < gameRunningTime){	
		// The three same-direction cars share collisionTimeSlow; each hit costs a life, 0.1 speed
		// and a sideways nudge.
		if(carObj.carRectObj.overlaps(enemyCarObj.slowCarMovingRect) && collisionTimeSlow < gameRunningTime ){
			CarAssets.playSound(CarAssets.hitSound);
			CarPlayingScreen.carLife--;
			checkSideCollision(enemyCarObj.slowCarMovingRect,slowMovingCar);
			Gdx.input.vibrate(100);
			carSpeed-=.1f;
			collisionTimeSlow = gameRunningTime+500;
		}
		else if(carObj.carRectObj.overlaps(enemyCarObj.midCarMovingRect) && collisionTimeSlow < gameRunningTime){
			CarAssets.playSound(CarAssets.hitSound);
			CarPlayingScreen.carLife--;
			Gdx.input.vibrate(100);
			checkSideCollision(enemyCarObj.midCarMovingRect,midMovingCar);
			carSpeed-=.1f;
			collisionTimeSlow = gameRunningTime+500;
		}
		else if(carObj.carRectObj.overlaps(enemyCarObj.fastCarMovingRect) && collisionTimeSlow < gameRunningTime){
			CarAssets.playSound(CarAssets.hitSound);
			CarPlayingScreen.carLife--;
			Gdx.input.vibrate(100);
			checkSideCollision(enemyCarObj.fastCarMovingRect,fastMovingCar);
			carSpeed-=.1f;
			collisionTimeSlow = gameRunningTime+500;
		}
		//------- up Collision ends-----------
		else if(carObj.carRectObj.overlaps(enemyCarObj.horizontalCarMovingDownRect) && collisionTimeSlow < gameRunningTime){
			CarAssets.playSound(CarAssets.hitSound);
			CarPlayingScreen.carLife--;
			Gdx.input.vibrate(100);
			carSpeed=0f;
			collisionTimeSlow=gameRunningTime+500;
		}
		else if(carObj.carRectObj.overlaps(enemyCarObj.horizontalCarMovingDownRect) && collisionTimeSlow < gameRunningTime){
			CarAssets.playSound(CarAssets.hitSound);
			CarPlayingScreen.carLife--;
			Gdx.input.vibrate(100);
			carSpeed=0f;
			collisionTimeSlow=gameRunningTime+500;
		}
		else if(carObj.carRectObj.overlaps(enemyCarObj.slowCarMovingDownRect) && collisionTimeSlowDown < gameRunningTime){
			CarAssets.playSound(CarAssets.hitSound);
			CarPlayingScreen.carLife--;
			checkSideCollision(enemyCarObj.slowCarMovingDownRect,slowMovingCarDown);
			Gdx.input.vibrate(100);
			collisionTimeSlowDown = gameRunningTime+500;
		 
		}else if(carObj.carRectObj.overlaps(enemyCarObj.midCarMovingDownRect) && collisionTimeMidDown < gameRunningTime){
			CarAssets.playSound(CarAssets.hitSound);
			CarPlayingScreen.carLife--;
			checkSideCollision(enemyCarObj.midCarMovingDownRect,midMovingCarDown);
			Gdx.input.vibrate(100);
			collisionTimeMidDown = gameRunningTime+1000;
		}
		else if(carObj.carRectObj.overlaps(enemyCarObj.fastCarMovingDownRect) && collisionTimeFastDown < gameRunningTime){
			CarAssets.playSound(CarAssets.hitSound);
			CarPlayingScreen.carLife--;
			checkSideCollision(enemyCarObj.fastCarMovingDownRect,fastMovingCarDown);
			Gdx.input.vibrate(100);
			collisionTimeFastDown = gameRunningTime+500;
		}
	}
	}


	/**
	 * Sorts the hit by the signs of the x and y differences between the two rectangles. If the
	 * player's x is at or left of the enemy's, the enemy moves 0.15 right unless already at 7.2 or
	 * beyond; otherwise it moves 0.15 left unless at 1.8 or below. Example: player at x 3.0 and
	 * enemy at 3.5 move the enemy to 3.65. The crash count rises in every branch, even when no
	 * nudge applies.
	 */
	private void checkSideCollision(Rectangle enemy_carRectObj,int CarCat) {
		enemyCarRect = enemy_carRectObj;
		if(carObj.carRectObj.x - enemyCarRect.x <=0 && carObj.carRectObj.y - enemyCarRect.y <=0){
			// collision NE
			carCrashCounter++;
			if(enemyCarRect.x < 7.2f){
				enemyCarRect.x += 0.15f;
				// carCat copies the new x back into the world field so the next enemy update keeps
				// it.
				carCat(enemyCarRect.x,CarCat);
			}	
		}else if(carObj.carRectObj.x - enemyCarRect.x <=0 && carObj.carRectObj.y - enemyCarRect.y >=0){
			// collision SE
			carCrashCounter++;
			if(enemyCarRect.x < 7.2f){
				enemyCarRect.x += 0.15f;
				carCat(enemyCarRect.x,CarCat);
			}
		}else if(carObj.carRectObj.x - enemyCarRect.x >=0 && carObj.carRectObj.y - enemyCarRect.y >=0){
			// collision SW
			carCrashCounter++;
			if(enemyCarRect.x > 1.8f){
				enemyCarRect.x -= 0.15f;
				carCat(enemyCarRect.x,CarCat);
			}
		}else if(carObj.carRectObj.x - enemyCarRect.x >=0 && carObj.carRectObj.y - enemyCarRect.y <=0){
			// collision NW
			carCrashCounter++;
			if(enemyCarRect.x > 1.8f){
				enemyCarRect.x -= 0.15f;
				carCat(enemyCarRect.x,CarCat);
			}
		}							
	}

	
	/**
	 * Writes x to the lane field for the category; fast oncoming cars have no case, so only their
	 * rectangle moves.
	 */
	private void carCat(float x,int carCategory) {
			switch (carCategory){
			case slowMovingCar: 
				slowMovingCarX = x;
				break;
			case midMovingCar:
				midMovingCarX = x;
				break;
			case fastMovingCar:
				fastMovingCarX=x;
				break;
			case slowMovingCarDown: 
				slowMovingCarDownX = x;
				break;
			case midMovingCarDown:
				midMovingCarDownX = x;
				break;
			case horizontalCarMoving:
				horizontalCar1X=x;
				break;
			default:
				break;
			}
		}
	

	/**
	 * Moves the crossing car left by four times fastSpeedH, which then settles to 0.03; starting
	 * from 0, it stays put on the first frame and then moves 0.12 per frame.
	 */
	private void horizontalCarUpdate() {
		horizontalCar1X -= 4*fastSpeedH;
		if(fastSpeedH>.08f){
			fastSpeedH -= .01f;
		}
		else if (fastSpeedH < .03f){
			fastSpeedH =.03f;}

		enemyCarObj.update(horizontalCar1X, horizontalCar1Y, 9 );
		// Uses the region width and a 16-unit margin; once out of view, the car returns to x
		// 15.9375, 32 units further up.
		if(horizontalCar1Y + CarAssets.carRegion2.getRegionWidth()/64.0f  <CarWorldRenderer.camera.position.y -16){//enemycar down
			horizontalCar1X = 15.9375f;
			horizontalCar1Y+=32;	
		}
	}

	/**
	 * Moves down by its speed; during the 500 ms after a player hit it climbs 0.1 per frame
	 * instead.
	 */
	private void slowCarDownUpdate() {
		if(collisionTimeSlowDown < gameRunningTime){
			if(slowSpeedDown>.4f){
				slowSpeedDown=.4f;
				slowSpeedDown -=.01f;}
			else if (slowSpeedDown < .04f)
			{slowSpeedDown=.04f;
			}
		slowMovingCarDownY -= slowSpeedDown;
		}
		else{
			slowMovingCarDownY += .1f;
		}
		// Id 8 here; mid uses 7 and fast 6.
		enemyCarObj.update(slowMovingCarDownX, slowMovingCarDownY, 8);
		if(slowMovingCarDownY+CarAssets.carRegion1.getRegionHeight()/64.0f < CarWorldRenderer.camera.position.y-8 ){//enemycar down
			generateEnemyCarDownWard(slowMovingCarDown);
		}	
	}

	/**
	 * Same pattern, with a floor of 0.08 and a 1,000 ms hit cooldown.
	 */
	private void midCarDownUpdate() {
		if(collisionTimeMidDown < gameRunningTime){
		if(midSpeedDown>.8f)
		{			midSpeedDown-=.01f;}
		else if  (midSpeedDown < .08f)
		{	midSpeedDown=.08f;}
		midMovingCarDownY -= midSpeedDown;}
		else{
			midMovingCarDownY += .1f;
		}
		enemyCarObj.update(midMovingCarDownX, midMovingCarDownY, 7 );
		if(midMovingCarDownY+CarAssets.carRegion1.getRegionHeight()/64.0f < CarWorldRenderer.camera.position.y-8 ){//enemycar down
			generateEnemyCarDownWard(midMovingCarDown);
		}				
	}

	/**
	 * Same pattern, with a floor of 0.01.
	 */
	private void fastCarDownUpdate() {
		if(collisionTimeFastDown < gameRunningTime){
		if(fastSpeedDown>.15f){
			fastSpeedDown -=.01f;}
		else if (fastSpeedDown < .01f){
			fastSpeedDown=.01f;
		}
		fastMovingCarDownY -= fastSpeedDown;
		}
		else{
			fastMovingCarDownY += .1f;
		}
		enemyCarObj.update(fastMovingCarDownX, fastMovingCarDownY,6 );
		if(fastMovingCarDownY+CarAssets.carRegion1.getRegionHeight()/64.0f < CarWorldRenderer.camera.position.y-8){//enemycar down
			generateEnemyCarDownWard(fastMovingCarDown);
		}
		
	}

	/**
	 * Moves up by slowSpeed, then decays any bump by 0.01 a frame to the 0.05 floor.
	 */
	private void slowCarUpdate() {
		slowMovingCarY += slowSpeed;
		if(slowSpeed>.05f)			{slowSpeed-=.01f;}
		else if(slowSpeed < .05f)	{slowSpeed=.05f;}

		// Within 8 units ahead of the player on one-lane stages, a car between x 3 and 5 drifts
		// away from x 4: right if above 4, left if below, 0.05 per frame for slow and 0.1 for mid
		// and fast; exactly 4 does not move.
		if(slowMovingCarY-carObj.car_Y < 8 && !doubleLaneBool){
			if(slowMovingCarX >4 && slowMovingCarX <5)
				slowMovingCarX+=0.05f;
			else if(slowMovingCarX <4 && slowMovingCarX >3)
				slowMovingCarX-=0.05f;
		}

		enemyCarObj.update(slowMovingCarX, slowMovingCarY, 5);
		if(slowMovingCarY+CarAssets.carRegion1.getRegionHeight()/64.0f < CarWorldRenderer.camera.position.y-8 ){//enemycar down
			// A respawn reopens this car's gate for enemy-to-enemy hits.
			slowCarCollisionBool=true;
			generateEnemyCar(slowMovingCar);
		}	


	}

	private void midCarUpdate() {
		midMovingCarY += midSpeed;
		if(midSpeed>.07f)				{midSpeed -= .01f;}
		else if(midSpeed < .07f)	{midSpeed = .07f;}
		if(midMovingCarY-carObj.car_Y < 8 && !doubleLaneBool){
			if(midMovingCarX >4 && midMovingCarX <5)
				midMovingCarX+=0.1f;
			else if(midMovingCarX <4 && midMovingCarX >3)
				midMovingCarX-=0.1f;
		}

		enemyCarObj.update(midMovingCarX, midMovingCarY, 4);
		if(midMovingCarY+CarAssets.carRegion1.getRegionHeight()/64.0f < CarWorldRenderer.camera.position.y-8 ){//enemycar down
			midcarCollisionBool=true;
			generateEnemyCar(midMovingCar);
		}				
	}

	private void fastCarUpdate() {

		fastMovingCarY += fastSpeed;
		if(fastSpeed>.09f) {fastSpeed -= .01f;}
		else if(fastSpeed < .09f)fastSpeed = .09f;

		if(fastMovingCarY-carObj.car_Y < 8 && !doubleLaneBool){
			if(fastMovingCarX >4 && fastMovingCarX <5)
				fastMovingCarX+=0.1f;
			else if(fastMovingCarX <4 && fastMovingCarX >3)
				fastMovingCarX-=0.1f;
		}
	

		enemyCarObj.update(fastMovingCarX, fastMovingCarY, 3);
		if(fastMovingCarY+CarAssets.carRegion1.getRegionHeight()/64.0f < CarWorldRenderer.camera.position.y-8 ){//enemycar down
			generateEnemyCar(fastMovingCar);
		}						

	}

	/**
	 * Respawns an oncoming car at its fixed lane, CurrentCarDistanceDown ahead of the player,
	 * unless within 50 units of the finish.
	 */
	private void generateEnemyCarDownWard(int CarCat) {//Car Category
		if((finishingY-carObj.car_Y) > 50){
		currentCarCategoryDown = CarCat;
		settingEnemyCarDistance(currentCarCategoryDown);
		

		if(currentCarCategoryDown == fastMovingCarDown ){
			fastMovingCarDownX = getMovingCarXDownward(currentCarCategoryDown);
			fastMovingCarDownY = carObj.car_Y + CurrentCarDistanceDown;

		}else if(currentCarCategoryDown == midMovingCarDown){
			midMovingCarDownX = getMovingCarXDownward(currentCarCategoryDown);
			midMovingCarDownY = carObj.car_Y + CurrentCarDistanceDown;

		}else if(currentCarCategoryDown == slowMovingCarDown){
			slowMovingCarDownX = getMovingCarXDownward(currentCarCategoryDown);
			slowMovingCarDownY = carObj.car_Y + CurrentCarDistanceDown;
		}

	}
	}

	/**
	 * Fixed lanes: mid 6.5, slow 5.3, and fast -100, out of view; any other code also gets -100.
	 */
	private float getMovingCarXDownward(int currentCarCategoryDown) {
		float fastDownX=-100,midDownX=6.5f,slowDownX=5.3f;
		switch (currentCarCategoryDown){
		case fastMovingCarDown: 
			return fastDownX;
		case midMovingCarDown:
			return midDownX;
		case slowMovingCarDown:
			return slowDownX;
		}
		return fastDownX;
	}

	/**
	 * Respawns a same-direction car CurrentcarDistanceUp ahead, unless within 100 units of the
	 * finish, and draws a static variant number, 1 to 5, or 1 to 7 for the slow car.
	 */
	private void generateEnemyCar(int carCat) {
		if((finishingY-carObj.car_Y) > 100){
		
			currentCarCategory = carCat;
		
		settingEnemyCarDistance(carCat);

		if(currentCarCategory == fastMovingCar){

			fastCarInt = (MathUtils.random(1,5));

			fastMovingCarX = getMovingCarX(currentCarCategory);
			fastMovingCarY = carObj.car_Y + CurrentcarDistanceUp;

		}else if(currentCarCategory == midMovingCar){

			midCarInt = (MathUtils.random(1,5));
			midMovingCarX = getMovingCarX(currentCarCategory);
			midMovingCarY = carObj.car_Y + CurrentcarDistanceUp;


		}else if(currentCarCategory == slowMovingCar){

			slowCarInt = (MathUtils.random(1,7));
			slowMovingCarX = getMovingCarX(currentCarCategory);
			slowMovingCarY = carObj.car_Y + CurrentcarDistanceUp;


		}
	}
	}

	/**
	 * Draws x for all three cars from the theme's one-lane or two-lane ranges and returns the one
	 * asked for; on two-lane stages mid gets -100, out of view. An unknown theme leaves all at 0,
	 * and an unknown category gets the fast value.
	 */
	private float getMovingCarX(int CarCat) {
		float fastX=0,midX=0,slowX=0;

		if(currentTheme==CITY_THEME){
			if(currentLevel%3!=0){
				fastX = MathUtils.random(6.0f, 6.5f);
				slowX = MathUtils.random(4.0f, 4.8f);
				midX = MathUtils.random(3.0f, 3.2f);
			}else{
				fastX =  MathUtils.random(2.8f,3.0f);
				slowX = MathUtils.random(4.2f, 4.6f);
				midX = -100;}
		}else if(currentTheme==BEACH_THEME){
			if(currentLevel%3!=0){
				fastX = MathUtils.random(6.0f, 6.5f);
				slowX = MathUtils.random(4.0f, 4.8f);
				midX = MathUtils.random(2.3f, 2.8f);
			}else{
				fastX = MathUtils.random(2.5f,2.7f);
				slowX = MathUtils.random(3.9f, 4.1f);
				midX = -100;}
		}else if(currentTheme==HIGHWAY_THEME){
			if(currentLevel%3!=0){
				fastX = MathUtils.random(6.0f, 6.5f);
				slowX = MathUtils.random(4.0f, 4.8f);
				midX = MathUtils.random(2.0f, 2.8f);
			}else{
				fastX = MathUtils.random(1.6f,2.3f);
				slowX = MathUtils.random(3.5f, 4.2f);
				midX = -100;}
		}else if(currentTheme==NIGHT_THEME){
			if(currentLevel%3!=0){
				fastX = MathUtils.random(6.0f, 6.5f);
				slowX = MathUtils.random(4.0f, 4.8f);
				midX = MathUtils.random(2.6f, 2.8f);
			}else{
				fastX = MathUtils.random(1.8f,2.5f);
				slowX = MathUtils.random(3.7f, 4.0f);
				midX = -100;}
		}
		switch (CarCat){
		case fastMovingCar: 
			return fastX;
		case midMovingCar:
			return midX;
		case slowMovingCar:
			return slowX;
		}
		return fastX;
	}

	/**
	 * Redraws all three lane x values and the theme from the stage offset, as levelGenerate does,
	 * and returns 0.
	 */
	private float getMidMovingCarX() {
		if(currentLevel==((levelSelection-1)*20 )+4 || currentLevel==((levelSelection-1)*20 )+8 || currentLevel==((levelSelection-1)*20 )+12 || currentLevel==((levelSelection-1)*20 )+16 || currentLevel==((levelSelection-1)*20 )+20 ){
			fastMovingCarX = MathUtils.random(6.0f, 6.5f);
					slowMovingCarX = MathUtils.random(4.0f, 4.8f);
					midMovingCarX = MathUtils.random(3.0f, 3.2f);

					currentTheme=CITY_THEME;
		}else if(currentLevel==((levelSelection-1)*20 + 3) || currentLevel==((levelSelection-1)*20 )+7 || currentLevel==((levelSelection-1)*20 )+11 || currentLevel==((levelSelection-1)*20 )+15 || currentLevel==((levelSelection-1)*20 )+19){
					fastMovingCarX = MathUtils.random(6.0f, 6.5f);
			slowMovingCarX = MathUtils.random(4.0f, 4.8f);
			midMovingCarX = MathUtils.random(2.3f, 2.8f);
			currentTheme=BEACH_THEME;
		}else if(currentLevel==((levelSelection-1)*20 + 2) || currentLevel==((levelSelection-1)*20 )+6 || currentLevel==((levelSelection-1)*20 + 10) || currentLevel==((levelSelection-1)*20 + 14) || currentLevel==((levelSelection-1)*20 + 18)){
			fastMovingCarX = MathUtils.random(6.0f, 6.5f);
			slowMovingCarX = MathUtils.random(4.0f, 4.8f);
			midMovingCarX = MathUtils.random(2.0f, 2.8f);
			currentTheme=HIGHWAY_THEME;	
			footBridgeY = carObj.car_Y + 10;
			footBridgeX=0;
			
		}else if(currentLevel==((levelSelection-1)*20 + 1) || currentLevel==((levelSelection-1)*20 )+5 || currentLevel==((levelSelection-1)*20 + 9) || currentLevel==((levelSelection-1)*20 + 13) || currentLevel==((levelSelection-1)*20 + 17)){
			fastMovingCarX = MathUtils.random(6.0f, 6.5f);
			slowMovingCarX = MathUtils.random(4.0f, 4.8f);
			midMovingCarX = MathUtils.random(2.6f, 2.8f);
			currentTheme=NIGHT_THEME;
		}
		return 0;
	}
	/**
	 * Redraws fastMovingCarX for offsets 1 to 20 and returns it; other offsets return the current
	 * value unchanged.
	 */
	private float getFastMovingCarX() {
		if(currentLevel==((levelSelection-1)*20 )+4 || currentLevel==((levelSelection-1)*20 )+8 || currentLevel==((levelSelection-1)*20 )+12 || currentLevel==((levelSelection-1)*20 )+16 || currentLevel==((levelSelection-1)*20 )+20 ){
			fastMovingCarX = MathUtils.random(6.0f, 6.5f);
					
		}else if(currentLevel==((levelSelection-1)*20 + 3) || currentLevel==((levelSelection-1)*20 )+7 || currentLevel==((levelSelection-1)*20 )+11 || currentLevel==((levelSelection-1)*20 )+15 || currentLevel==((levelSelection-1)*20 )+19){
					fastMovingCarX = MathUtils.random(6.0f, 6.5f);
			
		}else if(currentLevel==((levelSelection-1)*20 + 2) || currentLevel==((levelSelection-1)*20 )+6 || currentLevel==((levelSelection-1)*20 + 10) || currentLevel==((levelSelection-1)*20 + 14) || currentLevel==((levelSelection-1)*20 + 18)){
			fastMovingCarX = MathUtils.random(6.0f, 6.5f);
			
			
		}else if(currentLevel==((levelSelection-1)*20 + 1) || currentLevel==((levelSelection-1)*20 )+5 || currentLevel==((levelSelection-1)*20 + 9) || currentLevel==((levelSelection-1)*20 + 13) || currentLevel==((levelSelection-1)*20 + 17)){
			fastMovingCarX = MathUtils.random(6.0f, 6.5f);
			
		}
		return fastMovingCarX;
	}
	private void settingEnemyCarDistance(int carCat) {// distance shrinks as the stage within the selection rises

		// Example: offset 10 gives 34 - 10 = 24 units, and on stages divisible by 3 the oncoming
		// gap is 1.5 × 50 - 10 = 65.
		CurrentcarDistanceUp = carDistanceUp-(prefLevel.getCurrentStage()-((levelSelection-1)*20 ));
		if(currentLevel%3==0){
			CurrentCarDistanceDown = (1.5f* carDistanceDown)-(prefLevel.getCurrentStage()-((levelSelection-1)*20 ));
		}
	}

	/**
	 * Draws a random enemy x within bounds for the theme, narrower on two-lane stages, stores it
	 * in enemyCarRandomX and returns it; an unknown theme returns the previous value.
	 */
	private float setClampValue() {
		if(currentLevel%3==0){
			switch (currentTheme){
			case NIGHT_THEME: 
				enemyCarRandomX = MathUtils.random(1.8f,4.2f);
				break;
			case HIGHWAY_THEME:
				enemyCarRandomX = MathUtils.random(1.6f,4.6f);
				break;
			case BEACH_THEME:
				enemyCarRandomX = MathUtils.random(2.3f,4.1f);
				break;
			case CITY_THEME:
				enemyCarRandomX = MathUtils.random(2.8f,4.95f);
				break;	}
		}
		else{
			switch (currentTheme){
			case NIGHT_THEME: 
				enemyCarRandomX = MathUtils.random(1.8f,7.2f);
				break;
			case HIGHWAY_THEME:
				enemyCarRandomX = MathUtils.random(1.6f,7.1f);
				break;
			case BEACH_THEME:
				enemyCarRandomX = MathUtils.random(2.3f,7.1f);
				break;
			case CITY_THEME:
				enemyCarRandomX = MathUtils.random(2.8f,6.5f);
				break;	}
		}
		return enemyCarRandomX;
	}


	/**
	 * Same for oncoming cars, from 4.9 up to a bound set by the theme.
	 */
	private float setClampValueDown() {
		switch (currentTheme){
		case NIGHT_THEME: 
			enemyCarRandomDownX = MathUtils.random(4.9f,7.2f);
			break;
		case HIGHWAY_THEME:
			enemyCarRandomDownX = MathUtils.random(4.9f,7.6f);
			break;
		case BEACH_THEME:
			enemyCarRandomDownX = MathUtils.random(4.9f,7.1f);
			break;
		case CITY_THEME:
			enemyCarRandomDownX = MathUtils.random(4.9f,6.95f);
			break;
		}
		return enemyCarRandomDownX;
	}

	/**
	 * Reads input each frame: touch on the speed-up area or the up key accelerates, touch on the
	 * brake area or the down key brakes, and no input coasts.
	 */
	private void carUpdate(float deltaTime) {
		carUpdatedY =carObj.car_Y;
		if(Gdx.input.isTouched() || Gdx.input.isKeyPressed(Input.Keys.UP)){

			// Converts the touch to world coordinates for the button tests below; this also runs
			// when only the up key is held.
			CarPlayingScreen.camera.unproject(CarPlayingScreen.touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

			// Touching speed-up accelerates at any time, but the up key only when no obstacle
			// cooldown or boost is running.
			if(CarPlayingScreen.speedUpRectangle.contains(CarPlayingScreen.touchPoint.x, CarPlayingScreen.touchPoint.y) || (Gdx.input.isKeyPressed(Input.Keys.UP) &&   collisionTimeObs < gameRunningTime  && nitroBoostUpTime < gameRunningTime)){
				normalSpeed();
			}	
			
			else if(CarPlayingScreen.brakeRectangle.contains(CarPlayingScreen.touchPoint.x, CarPlayingScreen.touchPoint.y)){
				brakeApplied();
			}
		} else if(Gdx.input.isKeyPressed(Input.Keys.DOWN)){
			brakeApplied();
		}else{
			// Coasting waits until the obstacle cooldown is over, so the speed loss after a hit is
			// not undone.
			if(collisionTimeObs < gameRunningTime )
			normalSpeedDown();
		}
		// Hands the speed, as adjusted by input above, to carObj.update.
		carObj.update(deltaTime,carSpeed);
	}


	/**
	 * Adds a per-car step each frame while at or below normal top speed, and snaps anything above
	 * it back down, which also ends leftover boost speed. Example: car 1 goes from 0.1 to 0.2 in
	 * about 100 frames. Any other CarNo only adds 0.00075, with no cap.
	 */
	private void normalSpeed() {

		switch (CarNo){
		case 1: 
			if(carSpeed <=carBasicSpeedWithoutNitro ){carSpeed += .001f;}
			else if(carSpeed > carBasicSpeedWithoutNitro){carSpeed = carBasicSpeedWithoutNitro;}
			break;	
		case 2: 
			if(carSpeed <=carBasicSpeedWithoutNitro ){carSpeed += .0012f;}
			else if(carSpeed > carBasicSpeedWithoutNitro){carSpeed = carBasicSpeedWithoutNitro;}
			break;
		case 3: 
			if(carSpeed <=carBasicSpeedWithoutNitro ){carSpeed += .0014f;}
			else if(carSpeed > carBasicSpeedWithoutNitro){carSpeed = carBasicSpeedWithoutNitro;}
			break;
		case 4: 
			if(carSpeed <=carBasicSpeedWithoutNitro ){carSpeed += .0014f;}
			else if(carSpeed > carBasicSpeedWithoutNitro){carSpeed = carBasicSpeedWithoutNitro;}
			break;
		case 5: 
			if(carSpeed <=carBasicSpeedWithoutNitro ){carSpeed += .0014f;}
			else if(carSpeed > carBasicSpeedWithoutNitro){carSpeed = carBasicSpeedWithoutNitro;}
			break;
		case 6: 
			if(carSpeed <=carBasicSpeedWithoutNitro ){carSpeed += .0016f;}
			else if(carSpeed > carBasicSpeedWithoutNitro){carSpeed = carBasicSpeedWithoutNitro;}
			break;
		case 7: 
			if(carSpeed <=carBasicSpeedWithoutNitro ){carSpeed += .0018f;}
			else if(carSpeed > carBasicSpeedWithoutNitro){carSpeed = carBasicSpeedWithoutNitro;}
			break;
		case 8: 
			if(carSpeed <=carBasicSpeedWithoutNitro ){carSpeed += .0018f;}
			else if(carSpeed > carBasicSpeedWithoutNitro){carSpeed = carBasicSpeedWithoutNitro;}
			break;
		case 9: 
			if(carSpeed <=carBasicSpeedWithoutNitro ){carSpeed += .0018f;}
			else if(carSpeed > carBasicSpeedWithoutNitro){carSpeed = carBasicSpeedWithoutNitro;}
			break;
		case 10: 
			if(carSpeed <=carBasicSpeedWithoutNitro ){carSpeed += .002f;}
			else if(carSpeed > carBasicSpeedWithoutNitro){carSpeed = carBasicSpeedWithoutNitro;}
			break;
		default:
			if(carSpeed <=carBasicSpeedWithoutNitro )carSpeed += .00075f;
			break;

		}

		
	}
	/**
	 * Without input, speed above normal top is cut to it once the boost has ended; above 0.05
	 * speed decays by a per-car step, below 0.01 it is raised to 0.01, and in between it holds.
	 * Example: car 1 coasts from 0.2 to 0.05 in about 500 frames.
	 */
	private void normalSpeedDown() {

		switch (CarNo){
		case 1: 
			if(carSpeed > carBasicSpeedWithoutNitro && nitroBoostUpTime < gameRunningTime )carSpeed = carBasicSpeedWithoutNitro;
			if(carSpeed > .05f){ carSpeed -= .0003f;}
			else if(carSpeed < .01f){ carSpeed = .01f;}
			break;	
		case 2: 
			if(carSpeed > carBasicSpeedWithoutNitro && nitroBoostUpTime < gameRunningTime )carSpeed = carBasicSpeedWithoutNitro;
			if(carSpeed > .05f){carSpeed -= .0003f;}
			else if(carSpeed < .01f){carSpeed = .01f;}
			break;
		case 3:
			
			if(carSpeed > carBasicSpeedWithoutNitro && nitroBoostUpTime < gameRunningTime )carSpeed = carBasicSpeedWithoutNitro;
			if(carSpeed > .05f){carSpeed -= .00025f;}
			else if(carSpeed < .01f){carSpeed = .01f;}
			break;
		case 4: 
			if(carSpeed > carBasicSpeedWithoutNitro && nitroBoostUpTime < gameRunningTime )carSpeed = carBasicSpeedWithoutNitro;
			if(carSpeed > .05f){carSpeed -= .00015f;}
			else if(carSpeed < .01f){carSpeed = .01f;}
			break;
		case 5: 
			if(carSpeed > carBasicSpeedWithoutNitro && nitroBoostUpTime < gameRunningTime )carSpeed = carBasicSpeedWithoutNitro;
			if(carSpeed > .05f){carSpeed -= .0001f;}
			else if(carSpeed < .01f){carSpeed = .01f;}
			break;
		case 6: 
			if(carSpeed > carBasicSpeedWithoutNitro && nitroBoostUpTime < gameRunningTime )carSpeed = carBasicSpeedWithoutNitro;
			if(carSpeed > .05f){carSpeed -= .0001f;}
			else if(carSpeed < .01f){carSpeed = .01f;}
			break;
		case 7: 
			if(carSpeed > carBasicSpeedWithoutNitro && nitroBoostUpTime < gameRunningTime )carSpeed = carBasicSpeedWithoutNitro;
			if(carSpeed > .05f){carSpeed -= .0001f;}
			else if (carSpeed < .01f){carSpeed = .01f;}
			break;
		case 8: 
			if(carSpeed > carBasicSpeedWithoutNitro && nitroBoostUpTime < gameRunningTime )carSpeed = carBasicSpeedWithoutNitro;
			if(carSpeed > .05f){carSpeed -= .0001f;}
			else if (carSpeed < .01f){carSpeed = .01f;}
			break;
		case 9: 
			if(carSpeed > carBasicSpeedWithoutNitro && nitroBoostUpTime < gameRunningTime )carSpeed = carBasicSpeedWithoutNitro;
			if(carSpeed > .05f){carSpeed -= .00005f;}
			else if (carSpeed < .01f){carSpeed = .01f;}
			break;
		case 10: 
			if(carSpeed > carBasicSpeedWithoutNitro && nitroBoostUpTime < gameRunningTime )carSpeed = carBasicSpeedWithoutNitro;
			if(carSpeed > .05f){carSpeed -= .00005f;}
			else if (carSpeed < .01f){carSpeed = .01f;}
			break;
		default:

			break;

		}


	}
	/**
	 * Runs every frame of an active boost and raises speed toward carBasicSpeed by a per-car step,
	 * so it can end up to one step past the cap; car 2 gains fastest, at 0.002.
	 */
	private void nitroBoostApplied() {
		nitroBoostBool=true;
		switch (CarNo){
		case 1: 
			if(carSpeed < carBasicSpeed )carSpeed += .0015f;
			break;	
		case 2: 
			if(carSpeed < carBasicSpeed )carSpeed += .002f;
			break;
		case 3: 
			if(carSpeed < carBasicSpeed )carSpeed += .001f;
			break;
		case 4: 
			if(carSpeed < carBasicSpeed )carSpeed += .001f;
			break;
		case 5: 
			if(carSpeed < carBasicSpeed )carSpeed += .001f;
			break;
		case 6: 
			if(carSpeed < carBasicSpeed )carSpeed += .001f;
			break;
		case 7: 
			if(carSpeed < carBasicSpeed )carSpeed += .001f;
			break;
		case 8: 
			if(carSpeed < carBasicSpeed )carSpeed += .001f;
			break;
		case 9: 
			if(carSpeed < carBasicSpeed )carSpeed += .001f;
			break;
		case 10: 
			if(carSpeed < carBasicSpeed )carSpeed += .001f;
			break;
		default:

			break;

		}




	}

	/**
	 * Plays the brake sound on every braking frame and lowers speed by a per-car step while above
	 * 0.05, so it settles near that value.
	 */
	private void brakeApplied() {
		CarAssets.playSound(CarAssets.breakSound);
		nitroBoostBool=false;

		switch (CarNo){
		case 1: 
			if(carSpeed > .05f){ carSpeed -= .0015f;}
			break;	
		case 2: 
			if(carSpeed > .05f){carSpeed -= .0015f;}
			break;
		case 3:
			
			if(carSpeed > .05f){carSpeed -= .0025f;}
			
			break;
		case 4: 
			if(carSpeed > .05f){carSpeed -= .0025f;}
			break;
		case 5: 
			if(carSpeed > .05f){carSpeed -= .0025f;}
			break;
		case 6: 
			if(carSpeed > .05f){carSpeed -= .0030f;}
			break;
		case 7: 
			if(carSpeed > .05f){carSpeed -= .0030f;}			
			break;
		case 8: 
			if(carSpeed > .05f){carSpeed -= .0035f;}
			break;
		case 9: 
			if(carSpeed > .05f){carSpeed -= .0035f;}
			break;
		case 10: 
			if(carSpeed > .05f){carSpeed -= .0035f;}
			break;
		default:
			break;

		}




	}



	/**
	 * Must run once, after CarNo is set. Each case adds to the field defaults, so a second call
	 * would compound. Car 1 gets 0.6 and 0.2. Car 2 gets 0.6 × 1.05 = 0.63 and 0.2 + 0.15 = 0.35.
	 * Car 10 gets 0.6 × 1.29 = 0.774 and 0.55.
	 */
	private void setCarSpeed() {


		switch (CarNo){
		case 1: 
			carBasicSpeed = .6f;
			carBasicSpeedWithoutNitro = .2f;
			break;	
		case 2: 
			carBasicSpeed  += (carBasicSpeed * 5.0f)/100;
			carBasicSpeedWithoutNitro += .15f;
			break;
		case 3:
			carBasicSpeed  += (carBasicSpeed * 8.0f)/100;	
			carBasicSpeedWithoutNitro += .2f;
			break;
		case 4: 
			carBasicSpeed  += (carBasicSpeed * 11.0f)/100;
			carBasicSpeedWithoutNitro += .25f;
			break;
		case 5: 
			carBasicSpeed  += (carBasicSpeed * 14.0f)/100;
			carBasicSpeedWithoutNitro += .25f;
			break;
		case 6: 
			carBasicSpeed  += (carBasicSpeed * 17.0f)/100;
			carBasicSpeedWithoutNitro += .25f;
			break;
		case 7: 
			carBasicSpeed  += (carBasicSpeed * 20.0f)/100;
			carBasicSpeedWithoutNitro += .3f;
			break;
		case 8: 
			carBasicSpeed  += (carBasicSpeed * 23.0f)/100;
			carBasicSpeedWithoutNitro += .3f;
			break;
		case 9: 
			carBasicSpeed  += (carBasicSpeed * 26.0f)/100;
			carBasicSpeedWithoutNitro += .35f;
			break;
		case 10: 
			carBasicSpeed  += (carBasicSpeed * 29.0f)/100;
			carBasicSpeedWithoutNitro += .35f;
			break;
		default:
			break;

		}


	}

	/**
	 * Looks up finishingY by the five-stage group of the block the stage falls in: offsets 1 to 5
	 * use firstFive plus the selection, 6 to 10 secondFive, and so on, so stage 27 with selection
	 * 2 reads secondFive2. An offset outside 1 to 20 leaves finishingY unchanged.
	 */
	private void settingDistanceToCover() {
		if(prefLevel.getCurrentStage() <= ((levelSelection-1)*20) + 5 && prefLevel.getCurrentStage() > ((levelSelection-1)*20) + 0){
			finishingY = prefLevel.getLevelDistance("firstFive"+levelSelection);}
		else if(prefLevel.getCurrentStage() <= ((levelSelection-1)*20) + 10 && prefLevel.getCurrentStage() > ((levelSelection-1)*20) + 5){
			finishingY = prefLevel.getLevelDistance("secondFive"+levelSelection);}
		else if(prefLevel.getCurrentStage() <= ((levelSelection-1)*20) + 15 && prefLevel.getCurrentStage() > ((levelSelection-1)*20) + 10){
			finishingY = prefLevel.getLevelDistance("thirdFive"+levelSelection);}
		else if(prefLevel.getCurrentStage() <= ((levelSelection-1)*20) + 20 && prefLevel.getCurrentStage() > ((levelSelection-1)*20) + 15){
			finishingY = prefLevel.getLevelDistance("fourthFive"+levelSelection);}
	}
	
	/**
	 * Initial power positions: boost 35 to 40 and fuel 20 to 30 units ahead of the car; from stage
	 * 4 the magnet goes 30 beyond the boost, from stage 6 the timer goes 30 beyond that, and above
	 * stage 7 invincibility goes 30 further.
	 */
	private void generatePowerFirstTime() {
		boostPowerX = MathUtils.random(3f, 6f);
		boostPowerY = carObj.car_Y + MathUtils.random(35f,40f) ;
		fuelPowerX = MathUtils.random(3f, 6f);
		fuelPowerY  = carObj.car_Y + MathUtils.random(20f,30f) ;
		if(currentLevel > 3 ){
			magnetPowerX = MathUtils.random(3f, 6f);
			magnetPowerY  = boostPowerY + 30;
			if(currentLevel > 5 ){
				timerPowerX = MathUtils.random(3f, 6f);
				timerPowerY  = magnetPowerY + 30 ;
				if(currentLevel > 7 ){
					invincibleX = MathUtils.random(3f, 6f);
					invincibleY  = timerPowerY + 30;
				}
			}
		}
	}


}

/*
 * Wraps a single libGDX Preferences store with getter and setter pairs for coins, stage progress,
 * settings flags, per-car or per-level unlock flags, level clear times and level distances. Every
 * setter writes one key and flushes at once, so the value is persisted immediately. Getters return
 * a fixed default when the key has never been written. The unlock-flag setters first replace the
 * key-name field with the name passed in. Afterwards the matching getter reads that same key, and
 * before that it reads the initial name held in the field.
 */
package melmevia.isupergames.carracing;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class PrefrencesLevel {
    int firstScore,secondScore,thirdScore;
    static int counter =0;
    static boolean  gethelpbool;
    /**
     * These fields hold the preference key names for the unlock flags. Setters overwrite them, and
     * the change lasts only for this instance; a new instance starts again from these initial
     * names.
     */
    String typhoon = "typhoon";
    String tornado = "tornado";
    String fuerto = "fuerto";
    String vifter = "vifter";
    String tornado2 = "tornado2";
    String storm = "storm";
    String thunder = "thunder";
    String lightning = "lightning";
    String tsunami = "tsunami";
    
    
    /**
     * The store is opened when the instance is created, so Gdx.app must already exist. All
     * instances read and write the same named store.
     */
    public Preferences pref = Gdx.app.getPreferences("CityRider11");

    public void setLevelInApp(boolean ApsLevel) {
        pref.putBoolean("Level11InApp", ApsLevel);
        pref.flush();
    }

    public boolean getLevelInApp() {
        // A missing key reads as true, as do GooglePlus, SaveMe and Music below.
        return pref.getBoolean("Level11InApp", true);
    }
    
    public void setTotalCoins(int TotalCoin) {
        pref.putInteger("TotalCoin", TotalCoin);
        pref.flush();
    }

    public int getTotalCoin() {
        return pref.getInteger("TotalCoin", 0);
    }

    public void setStage(int Stage) {
        pref.putInteger("Stage", Stage);
        pref.flush();
    }

    public int getStage() {
        // Stage and CurrentStage both default to 1 when they have never been saved.
        return pref.getInteger("Stage", 1);
    }

    public void setCurrentStage(int CurrentStage) {
        pref.putInteger("CurrentStage", CurrentStage);
        pref.flush();
    }

    public int getCurrentStage() {
        return pref.getInteger("CurrentStage", 1);
    }

   public void setMusic(boolean Music) {
        pref.putBoolean("Music", Music);
        pref.flush();
    }

    public boolean getMusic() {
        return pref.getBoolean("Music", true);
    }

    /**
     * This flag is stored under "RemoveAdds" and reads false until it is set.
     */
    public boolean getaddEnable(){
        return pref.getBoolean("RemoveAdds",false);
    }
    public void setadEnable(boolean isAdEnable){
        pref.putBoolean("RemoveAdds",isAdEnable);
        pref.flush();
    }

        public boolean getIsTab() {
        return pref.getBoolean("TabBool", false);
    }

    public void setIsTab(boolean isTab) {
        pref.putBoolean("TabBool", isTab);
        pref.flush();
    }

    public boolean getGooglePlus() {
        return pref.getBoolean("GooglePlus",true);
    }
    
    public void setGooglePlusEnable(boolean isGoogleEnable){
        pref.putBoolean("GooglePlus", isGoogleEnable);
        pref.flush();
    }
    
    public boolean getSaveState() {
        return pref.getBoolean("SaveMe", true);
    }

    public void setSaveState(boolean save){
        pref.putBoolean("SaveMe",save);
        pref.flush();
    }

    /**
     * For example, setTornadoBool("x", true) sets tornado to "x" and stores true there, so
     * getTornadoBool then reads "x". Whatever was stored under the old key name is left in place.
     */
    public void setTornadoBool(String type,boolean b){
        tornado = type;
        pref.putBoolean(type,b);
        pref.flush();
    }

    public void setTornado2Bool(String type,boolean b){
        tornado2 = type;
        pref.putBoolean(tornado2,b);
        pref.flush();
    }    

    public void setTyphoonBool(String type,boolean b){
        typhoon = type;
        pref.putBoolean(typhoon, b);
        pref.flush();
    }
    
    public boolean getFuertoBool(){
        return pref.getBoolean(fuerto,false);
    }

    public void setFuertoBool(String type,boolean b){
        fuerto = type;
        pref.putBoolean(fuerto, b);
        pref.flush();
    }
    
    public boolean getVifterBool(){
        return pref.getBoolean(vifter,false);
    }

    public void setVifterBool(String type,boolean b){
        vifter = type;
        pref.putBoolean(vifter, b);
        pref.flush();
    }

    public boolean getTyphoonBool(){
        return pref.getBoolean(typhoon,false);
    }

    public boolean getTornadoBool(){
        return pref.getBoolean(tornado,false);
    }
    public boolean getTornado2Bool(){
        return pref.getBoolean(tornado2,false);
    }

    public void setStormBool(String level,boolean b){
        storm = level;
        pref.putBoolean(storm, b);
        pref.flush();
    }

    public boolean getStormBool(){
        return pref.getBoolean(storm,false);
    }

    public void setThunderBool(String level,boolean b){
        thunder = level;
        pref.putBoolean(thunder, b);
        pref.flush();
    }
    
    public boolean getThunderBool(){
        return pref.getBoolean(thunder,false);
    }

    public void setLightningBool(String level,boolean b){
        lightning = level;
        pref.putBoolean(lightning, b);
        pref.flush();
    }

    public boolean getLightningBool(){
        return pref.getBoolean(lightning,false);
    }

    public void setTsunamiBool(String level,boolean b){
        tsunami = level;
        pref.putBoolean(tsunami, b);
        pref.flush();
    }

    public boolean getTsunamiBool(){
        return pref.getBoolean(tsunami,false);
    }
    
    /**
     * The key is the caller's level string and lives in the same store as every other key. Clear
     * times and distances therefore need different strings: using one string for both would write
     * an int and a float to the same key.
     */
    public void setTimeClearLevel(String level,int time){
        pref.putInteger(level, time);
        pref.flush();
    }

    public int getTimeClearLevel(String level){
        // A level with no stored time reads as 60000.
        return pref.getInteger(level,60000);
    }
    
    public float getLevelDistance(String level){
        // A level with no stored distance reads as 500.
        return  pref.getFloat(level,500);
    }

    public void setLevelDistance(String level,float value){
        pref.putFloat(level, value);
        pref.flush();
    }

    public void setGameCounter(int i){
       pref.putInteger("gameCounter", i);
       pref.flush();
    }

   public int getGameCounter(){
       // The counter starts at 0 until setGameCounter is called.
       return pref.getInteger("gameCounter",0);
   }
}

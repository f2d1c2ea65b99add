package melmevia.isupergames.carracing;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}

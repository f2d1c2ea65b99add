/*
 * Builds the game through StartGame and stores the given ActionResolver in a static field, which
 * each construction overwrites.
 */
package melmevia.isupergames.carracing;

public class Resolver extends StartGame {
    
    public static ActionResolver myActionResolver;
    
        public Resolver (ActionResolver actionResolver) {
            super();
	    myActionResolver = actionResolver;
	}
}

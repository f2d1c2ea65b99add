/*
 * Holds app-wide settings as static fields: identifiers, store and share links, message texts, and
 * the current activity with a getter and setter.
 */
package melmevia.isupergames.carracing;

import android.app.Activity;

public class ApplicationConstant {
	/**
	 * Null until setActivity is called.
	 */
	public static Activity activity;
	public static final String BugSenseId = "";
	public static final String AdMobId = "";
	public static final String FlurryId = "";
	public static final String inAppKey = "remove_ads";
	public static final String FB_ID = "";
	public static final String LeaderboardId = "leaderboard_stages";
	public static final String AchievementId = "achievement_stages";
	public static String packageName = "melmevia.isupergames.carracing";
	
	public static String gameImageName = "carracing.png";

	public static String MoreGameLink = "https://play.google.com/store/apps/developer?id=SampleStudio";
	/**
	 * Built once when the class loads, from packageName's value at that moment. Assigning
	 * packageName later changes neither this link nor the rate link.
	 */
	public static String GooglePlayLink = "https://play.google.com/store/apps/details?id="+packageName;
	public static String RateThisAppLink = "https://play.google.com/store/apps/details?id="+packageName;

	public static String FeedBackSubject = "Feedback for Car Racing Game";
	public static String ShareBody =  "Lets check out friends !! Challenge me and clear more level to beat me. I had been complete level ";
	public static String ShareSubject = "Wow !! This Sporty Car is great fun \n";
	
	/**
	 * Likewise fixed at class load from gameImageName.
	 */
	public static String FBImage = "http://studio.example/wp-content/uploads/2015/04/"+gameImageName;

	public static String ERROR_STRING = "Some error has occured";
	public static String NetworkError = "Network Not Available";

	public static Activity getActivity() {
		return activity;
	}

	public static void setActivity(Activity activity) {
		ApplicationConstant.activity = activity;
	}
	
	
}

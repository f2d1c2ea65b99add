/*
 * Implements the platform calls for the Android build in two ways. Actions that need only an
 * intent start an activity straight from the stored activity. Everything else posts an empty
 * message to one of the handlers passed to the constructor. Any argument a handler needs is first
 * written to a public static field, so the handler can read it later on its own thread; the write
 * must come before the send. The codes 1 and 0 serve as a generic do/undo signal for the handlers.
 */
package melmevia.isupergames.carracing;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;

import com.google.example.games.basegameutils.GameHelper;

public class ActionResolverAndroid implements ActionResolver {

	/**
	 * Static, so each new instance replaces the activity that every instance uses for its intent
	 * calls.
	 */
	static CarRaceMainActivity context;
	/**
	 * Message code 1, also used as the plain trigger code for handlers that have no show/hide
	 * choice.
	 */
	private final int SHOW_ADS = 1;
	private final int HIDE_ADS = 0;
	public static int levelNo, fbLevelNo, buyStatus;
	public static int totalScore;
	/**
	 * The toast handler reads toastMsg after showToastMessage stores the text.
	 */
	public static String toastMsg, adComingPos;
	Handler handler, bannerHandler, globalScoreHandler,
			interstitialOnExitHandler, toastHandler,removeAddHandler,fbHandler,showLeaderBoardHandler,showStartAppExitAdHandler;
	public static  String ScoreFb;
	GameHelper gameHelper;
	/**
	 * Not reassigned in this class, so toasts and RemoveAd send code 1 unless other code changes
	 * it.
	 */
	Boolean Show = true;
	public static int achievementScore;
	Handler queryPurchase,handlerInAppBilling;
	Handler handlerBannerAddRight;
	public static boolean mainMenuExitBool;
	Handler googlePlusHandler,loginHandler,logoutHandler,showAchievmentHandler,submitAchievmentHandler,submitScoreHandler,showScoreHandler;
	public static boolean enableGooglePlus = true;
	/**
	 * Only stores the handlers; nothing is posted until an interface method is called. All
	 * arguments are positional Handlers, so swapping two at the call site still compiles but
	 * routes messages to the wrong handler.
	 */
	public ActionResolverAndroid(CarRaceMainActivity cont,
			Handler handler, GameHelper gameHelper,
			Handler bannerHandler, 
			Handler handlerBannerAddRight,
			Handler glabalscorehandler, Handler interstitialOnExitHandler,
			Handler toastHandler,Handler removeAddHandler,Handler googlePlusHandler,Handler fbHandler,Handler loginHandler,Handler logoutHandler,Handler showAchievmentHandler,Handler showLeaderBroardHandler,Handler showStartAppExitAdHandler,Handler submitAchievmentHandler,Handler submitScoreHandler,Handler showScoreHandler,Handler handlerInAppBilling,Handler queryPurchase) {
		context = cont;
		this.handler = handler;
		this.gameHelper = gameHelper;
		this.bannerHandler = bannerHandler;
		this.handlerBannerAddRight = handlerBannerAddRight;
		globalScoreHandler = glabalscorehandler;
		this.interstitialOnExitHandler = interstitialOnExitHandler;
		this.toastHandler = toastHandler;
		this.removeAddHandler=removeAddHandler;
		this.googlePlusHandler=googlePlusHandler;
		this.fbHandler=fbHandler;
		this.loginHandler=loginHandler;
		this.logoutHandler=logoutHandler;
		this.showAchievmentHandler=showAchievmentHandler;
		this.showLeaderBoardHandler=showLeaderBroardHandler;
		this.showStartAppExitAdHandler=showStartAppExitAdHandler;
		this.submitAchievmentHandler=submitAchievmentHandler;
		this.submitScoreHandler=submitScoreHandler;
		this.showScoreHandler=showScoreHandler;
		this.handlerInAppBilling=handlerInAppBilling;
		this.queryPurchase=queryPurchase;
	}

	/**
	 * Asks the package manager for the app's info. The lookup throws when the package is absent,
	 * and that exception becomes false.
	 */
	private boolean whatsappInstalledOrNot() {
		PackageManager packagemanager = context.getPackageManager();
		boolean app_installed = false;
		try {
			packagemanager.getApplicationInfo("com.whatsapp", 0);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}
	
	public void sendFeedBack() {
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setType("plain/text");
		emailIntent.putExtra(Intent.EXTRA_EMAIL,new String[] { "feedback@mail.example" });
		emailIntent.putExtra(Intent.EXTRA_SUBJECT,ApplicationConstant.FeedBackSubject);
		emailIntent.putExtra(Intent.EXTRA_TEXT, "Insert your feedback");
		// Wrapping the intent in a chooser lets the user pick the mail app instead of a fixed
		// default.
		context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));

	}

	@Override
	public void showToastMessage(String message) {
		toastMsg = message;
		// The value is stored above before this send, so the handler finds the new text when it
		// runs.
		toastHandler.sendEmptyMessage(Show ? SHOW_ADS : HIDE_ADS);
	}


	@Override
	public void flurry(String screenName) {
	}

	@Override
	public void showAdmobInterestialOnExit(boolean isExit) {
		interstitialOnExitHandler.sendEmptyMessage(SHOW_ADS);

	}

	@Override
	public void showBannerAds(boolean show) {

		// Maps true to code 1 and false to code 0 for the banner handler.
		if (show)
			bannerHandler.sendEmptyMessage(SHOW_ADS);

		else
			bannerHandler.sendEmptyMessage(HIDE_ADS);

	}



	@Override
	public void adjustBannerPos(boolean isCenter) {
		if (isCenter)
			handlerBannerAddRight.sendEmptyMessage(SHOW_ADS);
		else
			handlerBannerAddRight.sendEmptyMessage(HIDE_ADS);

	}

	@Override
	public void openUri() {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse(ApplicationConstant.MoreGameLink)));

	}

	@Override
	public void openUriRate() {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse(ApplicationConstant.RateThisAppLink)));

	}

	@Override
	public void loginGooglePlay() {
		loginHandler.sendEmptyMessage(SHOW_ADS);
	}

	@Override
	public void logoutGooglePlay() {
		logoutHandler.sendEmptyMessage(SHOW_ADS);
	}

	@Override
	public void showLeaderBoardGooglePlay() {
		showLeaderBoardHandler.sendEmptyMessage(SHOW_ADS);
	}

	@Override
	public void showScoreGooglePlay() {
		showScoreHandler.sendEmptyMessage(SHOW_ADS);
	}

	@Override
	public void showAchievmentGooglePlay() {
		showAchievmentHandler.sendEmptyMessage(SHOW_ADS);
	}

	@Override
	public void submitAchievmentGooglePlay(int level) {
		// Stored before sending so the achievement handler finds the value when it runs.
		achievementScore=level;
		submitAchievmentHandler.sendEmptyMessage(SHOW_ADS);
	}

	@Override
	public void submitScoreGooglePlay(int level) {
		// The level argument becomes the score the handler submits, held in totalScore.
		totalScore=level;
		submitScoreHandler.sendEmptyMessage(SHOW_ADS);
	}

	@Override
	public void share(String shareScore) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		// The score text is appended to the fixed body, followed by a newline and the store link;
		// for example, "12" yields body + "12\n" + link.
		String shareBody = ApplicationConstant.ShareBody+ shareScore +"\n"+ApplicationConstant.GooglePlayLink;
		shareIntent
				.putExtra(Intent.EXTRA_SUBJECT, ApplicationConstant.ShareSubject);
		shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
		// The same body goes into both the text and the title extras, so targets that read either
		// one show it.
		shareIntent.putExtra(Intent.EXTRA_TITLE,shareBody);
		context.startActivity(Intent.createChooser(shareIntent, "Share via"));

	}

	@Override
	public void openWhatsAppSharing() {
		// If the app is missing, its store page opens instead; if it is installed, the send intent
		// is pinned to that package.
		boolean isWhatsAppInstalled = whatsappInstalledOrNot();
		if (!isWhatsAppInstalled) {
			context.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp&hl=en")));
		}

		else {
			Intent shareWhatAppIntent = new Intent(Intent.ACTION_SEND);
			shareWhatAppIntent.setType("text/plain");
			String shareBody = ApplicationConstant.ShareBody+" \n"+"Download this app for free at"+ApplicationConstant.GooglePlayLink;
			shareWhatAppIntent.setPackage("com.whatsapp");
			shareWhatAppIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

			context.startActivity(Intent.createChooser(shareWhatAppIntent,"Share with"));

		}
	
	}

	@Override
	public void googlePlusRating(boolean show) {
		// The flag is public static, so other code can read the last requested state.
		enableGooglePlus=show;
		if(enableGooglePlus)
			googlePlusHandler.sendEmptyMessage(SHOW_ADS);
		else
			googlePlusHandler.sendEmptyMessage(HIDE_ADS);
	
	}

	@Override
	public void RemoveAd() {
		if (Show)
			removeAddHandler.sendEmptyMessage(SHOW_ADS);
		else
			removeAddHandler.sendEmptyMessage(HIDE_ADS);

	
	}

	@Override
	public void facebook(int level) {
		// Stored one higher than the given level before the handler runs; for example, level 4 is
		// stored as 5.
		fbLevelNo =level+1;
		fbHandler.sendEmptyMessage(SHOW_ADS);
	
	}


	@Override
	public void Doquery() {
		queryPurchase.sendEmptyMessage(SHOW_ADS);
		
	}

	@Override
	public void showStartAppExitAd() {
		showStartAppExitAdHandler.sendEmptyMessage(SHOW_ADS);
		
	}

	@Override
	public void showInapp(int BuyState) {
		// Unlike the other methods, here the value itself is the message code, so the in-app
		// handler branches on what.
		buyStatus = BuyState;
		handlerInAppBilling.sendEmptyMessage(buyStatus);
		
	}



}

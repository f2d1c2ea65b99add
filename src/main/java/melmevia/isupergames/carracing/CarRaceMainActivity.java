/*
 * Hosts the game on Android. onCreate builds the Play Games, billing, interstitial, StartApp and
 * Facebook helpers, wraps each platform action in a Handler bound to the main looper and passes
 * those handlers to an ActionResolverAndroid. It then stacks the game view under a hidden banner
 * at the top right and a hidden +1 button at the bottom centre. When the game side posts a
 * message, its handler runs on the main thread and reads any extra argument from msg.what or from
 * ActionResolverAndroid's static fields. Purchase and inventory callbacks end in grant, which
 * writes the unlock into PrefrencesLevel, and onActivityResult lets billing claim a returned
 * result before GameHelper sees it.
 */
package melmevia.isupergames.carracing;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Inventory;
import com.example.android.trivialdrivesample.util.Purchase;
import com.facebook.android.Facebook;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;
import com.google.android.gms.plus.PlusOneButton;
import com.google.example.games.basegameutils.GameHelper;
import com.startapp.android.publish.StartAppAd;

/**
 * The Android start: runs the game with an ActionResolverAndroid whose handlers, on the main
 * thread, show the ads, the +1 button and the toasts, talk to Google Play Games, billing and
 * Facebook. Each handler reads its arguments from ActionResolverAndroid's static fields.
 */
public class CarRaceMainActivity extends AndroidApplication implements GameHelper.GameHelperListener {

	/**
	 * The msg.what value that means show, or centre for the banner position; any other value
	 * hides, or moves the banner right.
	 */
	static final int SHOW = 1;
	/**
	 * Request codes for board activities, the billing flow and the +1 button; every result first
	 * goes to IabHelper in onActivityResult.
	 */
	static final int REQUEST_BOARD = 5001, REQUEST_PURCHASE = 10001, REQUEST_PLUS_ONE = 0;
	/** The in-app items of cars 6 to 10, whose buy states are 255 to 259. */
	static final String[] CAR_SKUS = { "tornado2", "storm", "thunder", "lightning", "tsunami" };

	/**
	 * All of these are created once in onCreate, then used only from the main-looper handlers and
	 * the lifecycle callbacks.
	 */
	GameHelper gameHelper;
	IabHelper iabHelper;
	AdView adView;
	InterstitialAd interstitialAd;
	StartAppAd startAppAd;
	PlusOneButton plusOneButton;
	Facebook facebook;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ApplicationConstant.setActivity(this);

		// GameHelper is set up here because onStart, onStop and onActivityResult all call into it.
		gameHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
		gameHelper.setup(this);
		iabHelper = new IabHelper(this, "");
		// The setup callback does nothing, so nothing in this class waits for billing setup to
		// finish.
		iabHelper.startSetup(result -> { });
		// The first interstitial is requested up front, so one can already be loaded when
		// showInterstitial first runs.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(ApplicationConstant.AdMobId);
		interstitialAd.loadAd(new AdRequest.Builder().build());
		startAppAd = new StartAppAd(this);
		facebook = new Facebook(ApplicationConstant.FB_ID);

		// Each handler is bound to its role only by its position in this argument list; two
		// positions get handlers that do nothing.
		ActionResolverAndroid actionResolver = new ActionResolverAndroid(this,
				handler(msg -> { }), gameHelper,
				handler(this::banner), handler(this::bannerPosition),
				handler(msg -> { }),
				handler(msg -> showInterstitial()),
				handler(msg -> Toast.makeText(this, ActionResolverAndroid.toastMsg, Toast.LENGTH_SHORT).show()),
				handler(msg -> iabHelper.launchPurchaseFlow(this, ApplicationConstant.inAppKey, REQUEST_PURCHASE, this::purchased)),
				handler(this::plusOne),
				handler(msg -> postLevelOnFacebook()),
				handler(msg -> gameHelper.beginUserInitiatedSignIn()),
				handler(msg -> gameHelper.signOut()),
				handler(msg -> showBoard(Games.Achievements.getAchievementsIntent(gameHelper.getApiClient()))),
				handler(msg -> showBoard(Games.Leaderboards.getLeaderboardIntent(gameHelper.getApiClient(),
						ApplicationConstant.LeaderboardId))),
				handler(msg -> startAppAd.showAd()),
				handler(msg -> {
					// Achievement steps and leaderboard scores are sent only while signed in;
					// otherwise the call is dropped, with no queueing and no sign-in.
					if (gameHelper.isSignedIn())
						Games.Achievements.setSteps(gameHelper.getApiClient(), ApplicationConstant.AchievementId,
								ActionResolverAndroid.achievementScore);
				}),
				handler(msg -> {
					if (gameHelper.isSignedIn())
						Games.Leaderboards.submitScore(gameHelper.getApiClient(), ApplicationConstant.LeaderboardId,
								ActionResolverAndroid.totalScore);
				}),
				handler(msg -> showBoard(Games.Leaderboards.getAllLeaderboardsIntent(gameHelper.getApiClient()))),
				handler(msg -> {
					// msg.what carries the car's buy state, and 255 to 259 map to CAR_SKUS indexes
					// 0 to 4. For example, 257 - 255 = 2 picks "thunder"; any other value is
					// ignored.
					if (msg.what >= 255 && msg.what <= 259)
						iabHelper.launchPurchaseFlow(this, CAR_SKUS[msg.what - 255], REQUEST_PURCHASE, this::purchased);
				}),
				handler(msg -> iabHelper.queryInventoryAsync(this::restore)));

		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// The resolver reaches the game wrapped in a Resolver. initializeForView returns the
		// libGDX view instead of making it the content view, so it can be stacked in the layout
		// below.
		View gameView = initializeForView(new Resolver(actionResolver), config);

		RelativeLayout layout = new RelativeLayout(this);
		// Added first, so it is drawn underneath the banner and the +1 button added after it.
		layout.addView(gameView);
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(ApplicationConstant.AdMobId);
		// The banner stays hidden and empty until the banner handler receives SHOW.
		adView.setVisibility(View.GONE);
		layout.addView(adView, bannerParams(RelativeLayout.ALIGN_PARENT_RIGHT));
		plusOneButton = new PlusOneButton(this);
		plusOneButton.setVisibility(View.GONE);
		RelativeLayout.LayoutParams plusParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		plusParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		plusParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layout.addView(plusOneButton, plusParams);
		setContentView(layout);
	}

	/**
	 * Every handler uses the main looper, so actions that touch views run on the UI thread
	 * whichever thread posts the message; returning true marks the message as handled.
	 */
	private Handler handler(MessageAction action) {
		return new Handler(Looper.getMainLooper(), msg -> {
			action.run(msg);
			return true;
		});
	}

	private interface MessageAction {
		void run(Message msg);
	}

	/**
	 * SHOW sends a fresh ad request and shows the banner; any other value only hides it.
	 */
	private void banner(Message msg) {
		if (msg.what == SHOW) {
			adView.loadAd(new AdRequest.Builder().build());
			adView.setVisibility(View.VISIBLE);
		} else
			adView.setVisibility(View.GONE);
	}

	/** The banner stays at the top: centred, or at the right edge. */
	private void bannerPosition(Message msg) {
		// New params replace the old ones, so the previous horizontal rule is dropped. For
		// example, SHOW leaves ALIGN_PARENT_TOP plus CENTER_HORIZONTAL, with no
		// ALIGN_PARENT_RIGHT.
		adView.setLayoutParams(bannerParams(msg.what == SHOW ? RelativeLayout.CENTER_HORIZONTAL
				: RelativeLayout.ALIGN_PARENT_RIGHT));
	}

	private RelativeLayout.LayoutParams bannerParams(int horizontalRule) {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		params.addRule(horizontalRule);
		return params;
	}

	/**
	 * An ad is shown only once it has finished loading, and another is requested in both cases, so
	 * the next call finds one loading or loaded.
	 */
	private void showInterstitial() {
		if (interstitialAd.isLoaded())
			interstitialAd.show();
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * SHOW initializes the button with the store link and REQUEST_PLUS_ONE each time before
	 * showing it; any other value only hides it.
	 */
	private void plusOne(Message msg) {
		if (msg.what == SHOW) {
			plusOneButton.initialize(ApplicationConstant.GooglePlayLink, REQUEST_PLUS_ONE);
			plusOneButton.setVisibility(View.VISIBLE);
		} else
			plusOneButton.setVisibility(View.GONE);
	}

	/** Opens a Play Games board when signed in; otherwise starts the sign-in. */
	private void showBoard(Intent board) {
		if (gameHelper.isSignedIn())
			startActivityForResult(board, REQUEST_BOARD);
		else
			gameHelper.beginUserInitiatedSignIn();
	}

	/**
	 * The feed description is ShareBody followed by ActionResolverAndroid.fbLevelNo, and
	 * PostDialogListener receives this activity for reporting the outcome.
	 */
	private void postLevelOnFacebook() {
		Bundle params = new Bundle();
		params.putString("name", ApplicationConstant.ShareSubject);
		params.putString("description", ApplicationConstant.ShareBody + ActionResolverAndroid.fbLevelNo);
		params.putString("picture", ApplicationConstant.FBImage);
		params.putString("link", ApplicationConstant.GooglePlayLink);
		facebook.dialog(this, "feed", params, new PostDialogListener(this));
	}

	/**
	 * Only a successful result grants anything; a failed or cancelled flow changes nothing.
	 */
	private void purchased(IabResult result, Purchase purchase) {
		if (result.isSuccess())
			grant(purchase.getSku());
	}

	/**
	 * Re-grants everything the inventory still lists, the ad-removal item and then each car SKU; a
	 * failed query returns without any change.
	 */
	private void restore(IabResult result, Inventory inventory) {
		if (result.isFailure())
			return;
		if (inventory.hasPurchase(ApplicationConstant.inAppKey))
			grant(ApplicationConstant.inAppKey);
		for (String sku : CAR_SKUS)
			if (inventory.hasPurchase(sku))
				grant(sku);
	}

	/** What an item bought gives: no more ads, or the car unlocked in the preferences. */
	private void grant(String sku) {
		// Writes through a new PrefrencesLevel each time; a SKU matching no case falls through and
		// changes nothing.
		PrefrencesLevel prefs = new PrefrencesLevel();
		switch (sku) {
		// Removing ads stores the flag and also hides the banner at once.
		case ApplicationConstant.inAppKey:
			prefs.setLevelInApp(false);
			adView.setVisibility(View.GONE);
			break;
		case "tornado2":
			prefs.setTornado2Bool(sku, true);
			break;
		case "storm":
			prefs.setStormBool(sku, true);
			break;
		case "thunder":
			prefs.setThunderBool(sku, true);
			break;
		case "lightning":
			prefs.setLightningBool(sku, true);
			break;
		case "tsunami":
			prefs.setTsunamiBool(sku, true);
			break;
		}
	}

	@Override
	protected void onStart() {
		// Forwards the start and stop of the activity to the GameHelper set up in onCreate.
		super.onStart();
		gameHelper.onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		gameHelper.onStop();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Billing gets each result first; only results it does not claim reach the superclass and
		// GameHelper, which is how board and sign-in results arrive.
		if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
			gameHelper.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Sign-in outcomes need no action here, because showBoard and the score handlers check
	 * isSignedIn at the moment they run.
	 */
	@Override
	public void onSignInSucceeded() {
	}

	@Override
	public void onSignInFailed() {
	}
}

/*
 * Builds CarRaceMainActivity under Robolectric and calls the ActionResolver that the activity
 * registered in Resolver.myActionResolver, as the screens would. Calls that go through the
 * activity's handlers take effect only after idle() drains the main looper. Sharing, feedback and
 * browser calls start their activity at once and are read from the shadow activity. The Play
 * Games, billing, ad and Facebook classes used here expose counters and stores that the tests
 * read, such as times shown, posts, best score and IabHelper.store.
 */
package melmevia.isupergames.carracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.leaderboard.Leaderboards;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/** Each ActionResolver call, made as the screens make it, through the activity's handlers. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class CarRaceMainActivityTest {
	/**
	 * Rebuilt before every test by start().
	 */
	CarRaceMainActivity activity;
	ShadowActivity shadow;
	ActionResolver resolver;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(CarRaceMainActivity.class).setup().get();
		shadow = shadowOf(activity);
		// The resolver the activity created during setup, so every call runs the activity's real
		// dispatch code.
		resolver = Resolver.myActionResolver;
	}

	@After
	public void unpaid() {
		// IabHelper.store is static, so without this reset a PaidStore set by one test would
		// answer the next test's purchases.
		IabHelper.store = IabHelper.Store.UNPAID;
	}

	private void idle() {
		// Runs the messages queued on the main looper, where every handler of the activity runs.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The intent inside the chooser that the activity started last. */
	private Intent chosen() {
		// Sharing and feedback go through a chooser, so the real intent is taken out of
		// EXTRA_INTENT.
		Intent chooser = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void feedbackOpensMailChooser() {
		resolver.sendFeedBack();
		Intent mail = chosen();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals(ApplicationConstant.FeedBackSubject, mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void toastShowsMessage() {
		resolver.showToastMessage("You need 300 coins to buy this car OR unlock 3rd Level");
		// The toast is shown by a handler, so it appears only after the looper runs.
		idle();
		assertEquals("You need 300 coins to buy this car OR unlock 3rd Level", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void bannerShowsAndHides() {
		resolver.showBannerAds(true);
		idle();
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		// Showing the banner sends exactly one ad request.
		assertEquals(1, activity.adView.getAdsLoaded());
		resolver.showBannerAds(false);
		idle();
		assertEquals(View.GONE, activity.adView.getVisibility());
	}

	@Test
	public void bannerCentredOrMovedRight() {
		// Each position call replaces the layout params, so only one of the two horizontal rules
		// is set at a time.
		resolver.adjustBannerPos(true);
		idle();
		int[] rules = ((RelativeLayout.LayoutParams) activity.adView.getLayoutParams()).getRules();
		assertNotEquals(0, rules[RelativeLayout.CENTER_HORIZONTAL]);
		assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
		resolver.adjustBannerPos(false);
		idle();
		rules = ((RelativeLayout.LayoutParams) activity.adView.getLayoutParams()).getRules();
		assertNotEquals(0, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
		assertEquals(0, rules[RelativeLayout.CENTER_HORIZONTAL]);
	}

	@Test
	public void interstitialShowsAndNextLoads() {
		resolver.showAdmobInterestialOnExit(true);
		idle();
		// The interstitial loaded in onCreate is shown, and the handler's new request leaves
		// another one loaded.
		assertEquals(1, activity.interstitialAd.getTimesShown());
		assertTrue(activity.interstitialAd.isLoaded());
	}

	@Test
	public void startAppExitAdShows() {
		resolver.showStartAppExitAd();
		idle();
		assertEquals(1, activity.startAppAd.getTimesShown());
	}

	@Test
	public void moreGamesAndRateOpenBrowser() {
		resolver.openUri();
		Intent more = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals(Uri.parse(ApplicationConstant.MoreGameLink), more.getData());
		resolver.openUriRate();
		assertEquals(Uri.parse(ApplicationConstant.RateThisAppLink), shadow.getNextStartedActivity().getData());
	}

	@Test
	public void shareCarriesScoreAndStoreLink() {
		resolver.share("12");
		Intent share = chosen();
		assertEquals(ApplicationConstant.ShareBody + "12\n" + ApplicationConstant.GooglePlayLink,
				share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(ApplicationConstant.ShareSubject, share.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void whatsAppSharesWhenInstalledElseOpensItsStorePage() {
		// Without the package installed the call falls back to a store page; once the package is
		// installed, it shares through a chooser aimed at that package.
		resolver.openWhatsAppSharing();
		Intent store = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getDataString().contains("id=com.whatsapp"));

		PackageInfo whatsApp = new PackageInfo();
		whatsApp.packageName = "com.whatsapp";
		shadowOf(activity.getPackageManager()).installPackage(whatsApp);
		resolver.openWhatsAppSharing();
		Intent share = chosen();
		assertEquals("com.whatsapp", share.getPackage());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(ApplicationConstant.GooglePlayLink));
	}

	@Test
	public void signInAndOut() {
		resolver.loginGooglePlay();
		idle();
		assertTrue(activity.gameHelper.isSignedIn());
		resolver.logoutGooglePlay();
		idle();
		assertFalse(activity.gameHelper.isSignedIn());
	}

	@Test
	public void boardsOpenWhenSignedInElseSignInStarts() {
		// While signed out the first call only starts sign-in, so no board opens; that sign-in
		// succeeds, so the second call opens the board.
		resolver.showLeaderBoardGooglePlay();
		idle();
		assertNull(shadow.getNextStartedActivityForResult());
		assertTrue(activity.gameHelper.isSignedIn());

		resolver.showLeaderBoardGooglePlay();
		idle();
		Intent board = shadow.getNextStartedActivityForResult().intent;
		assertEquals(Leaderboards.ACTION_VIEW_LEADERBOARD, board.getAction());
		assertEquals(ApplicationConstant.LeaderboardId, board.getStringExtra(Leaderboards.EXTRA_LEADERBOARD_ID));
		resolver.showScoreGooglePlay();
		idle();
		assertEquals(Leaderboards.ACTION_VIEW_ALL_LEADERBOARDS, shadow.getNextStartedActivityForResult().intent.getAction());
		resolver.showAchievmentGooglePlay();
		idle();
		assertEquals(Achievements.ACTION_VIEW_ACHIEVEMENTS, shadow.getNextStartedActivityForResult().intent.getAction());
	}

	@Test
	public void stageGoesToLeaderboardAndAchievementOnlySignedIn() {
		// Signed out, both calls are dropped. Then the login, score and achievement messages are
		// queued and run in that order by one idle, so 7 is sent while signed in.
		resolver.submitScoreGooglePlay(9);
		resolver.submitAchievmentGooglePlay(9);
		idle();
		assertNull(Games.Leaderboards.getBestScore(ApplicationConstant.LeaderboardId));

		resolver.loginGooglePlay();
		resolver.submitScoreGooglePlay(7);
		resolver.submitAchievmentGooglePlay(7);
		idle();
		assertEquals(Long.valueOf(7), Games.Leaderboards.getBestScore(ApplicationConstant.LeaderboardId));
		assertEquals(7, Games.Achievements.getSteps(ApplicationConstant.AchievementId));
	}

	@Test
	public void plusOneShowsAndHides() {
		resolver.googlePlusRating(true);
		idle();
		assertEquals(View.VISIBLE, activity.plusOneButton.getVisibility());
		assertEquals(ApplicationConstant.GooglePlayLink, activity.plusOneButton.getUrl());
		resolver.googlePlusRating(false);
		idle();
		assertEquals(View.GONE, activity.plusOneButton.getVisibility());
	}

	@Test
	public void purchasesAnswerUnpaid() {
		// With the unpaid store nothing is granted: getLevelInApp stays true, no car flag is set
		// and the banner stays visible.
		resolver.showBannerAds(true);
		resolver.RemoveAd();
		resolver.showInapp(255);
		resolver.showInapp(259);
		resolver.Doquery();
		idle();
		PrefrencesLevel prefs = new PrefrencesLevel();
		assertTrue(prefs.getLevelInApp());
		assertFalse(prefs.getTornado2Bool());
		assertFalse(prefs.getTsunamiBool());
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
	}

	@Test
	public void paidRemoveAdsStopsAds() {
		// A paid store completes the purchase, so grant clears the flag and hides the banner.
		IabHelper.store = new PaidStore();
		resolver.showBannerAds(true);
		resolver.RemoveAd();
		idle();
		assertFalse(new PrefrencesLevel().getLevelInApp());
		assertEquals(View.GONE, activity.adView.getVisibility());
	}

	@Test
	public void paidCarUnlocksAndOwnedCarsAreRestored() {
		PaidStore store = new PaidStore();
		IabHelper.store = store;
		// 256 - 255 = 1 picks CAR_SKUS[1], "storm"; only that car unlocks.
		resolver.showInapp(256);
		idle();
		PrefrencesLevel prefs = new PrefrencesLevel();
		assertTrue(prefs.getStormBool());
		assertFalse(prefs.getThunderBool());

		// Adding "thunder" to the owned set and querying restores it through the inventory path.
		store.owned.add("thunder");
		resolver.Doquery();
		idle();
		assertTrue(prefs.getThunderBool());
	}

	@Test
	public void facebookPostsLevelAndToastsResult() {
		// The resolver is given 4 and the description ends in 5, so the posted level is one more
		// than the argument; the post listener's toast reports the result.
		resolver.facebook(4);
		idle();
		assertEquals(1, activity.facebook.getPosts().size());
		assertEquals(ApplicationConstant.ShareBody + 5, activity.facebook.getPosts().get(0).getString("description"));
		assertEquals(ApplicationConstant.FBImage, activity.facebook.getPosts().get(0).getString("picture"));
		assertEquals("Posted on your wall", ShadowToast.getTextOfLatestToast());
	}

	/** A store that completes every purchase; only these tests use one. */
	static final class PaidStore implements IabHelper.Store {
		/**
		 * The SKUs bought so far: purchase adds to the set, and inventory queries read it.
		 */
		final Set<String> owned = new HashSet<>();

		@Override
		public boolean purchase(String sku) {
			owned.add(sku);
			return true;
		}

		@Override
		public Set<String> owned() {
			return owned;
		}
	}
}

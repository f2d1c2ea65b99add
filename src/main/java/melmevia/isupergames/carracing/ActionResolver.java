/*
 * Declares the platform calls the shared game code makes without touching Android directly:
 * feedback, toasts, ads, store links, Google Play Games sign-in, scores and achievements, sharing
 * and in-app purchase.
 */
package melmevia.isupergames.carracing;

public interface ActionResolver {
	public void sendFeedBack();

	public void showToastMessage(String message);

	public void showAdmobInterestialOnExit(boolean b);

	public void showBannerAds(boolean b);

	public void openUri();

	public void openUriRate();

	public void loginGooglePlay();

	public void logoutGooglePlay();

	public void showLeaderBoardGooglePlay();

	public void showScoreGooglePlay();

	public void showAchievmentGooglePlay();

	public void submitAchievmentGooglePlay(int level);

	public void submitScoreGooglePlay(int level);

	public void share(String shareScore);
	public void openWhatsAppSharing();
	public void googlePlusRating(boolean show);
	public void flurry(String screenName);

	public void adjustBannerPos(boolean b);
	public void RemoveAd();
	public void facebook(int level);
	public void Doquery();
	public void showStartAppExitAd();
	/**
	 * The Android implementation forwards BuyState unchanged as the handler's message code.
	 */
	public void showInapp(int BuyState);
}

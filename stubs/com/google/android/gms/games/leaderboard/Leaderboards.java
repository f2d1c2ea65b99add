// Stand-in for Google Play Games' leaderboard API, which no package registry serves. No server is
// reached: each leaderboard keeps the best score submitted to it on this device, and the boards
// are shown by an intent of the Play Games app.
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public class Leaderboards {
	public static final String ACTION_VIEW_LEADERBOARD = "com.google.android.gms.games.VIEW_LEADERBOARD";
	public static final String ACTION_VIEW_ALL_LEADERBOARDS = "com.google.android.gms.games.VIEW_LEADERBOARDS";
	public static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";

	private final Map<String, Long> bestScores = new HashMap<>();

	public Intent getLeaderboardIntent(GoogleApiClient apiClient, String leaderboardId) {
		return new Intent(ACTION_VIEW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
	}

	public Intent getAllLeaderboardsIntent(GoogleApiClient apiClient) {
		return new Intent(ACTION_VIEW_ALL_LEADERBOARDS);
	}

	public void submitScore(GoogleApiClient apiClient, String leaderboardId, long score) {
		if (apiClient.isConnected())
			bestScores.merge(leaderboardId, score, Math::max);
	}

	/** The best score on this device, or null when none was submitted. */
	public Long getBestScore(String leaderboardId) {
		return bestScores.get(leaderboardId);
	}
}

// Stand-in for Google Play Games' achievement API, which no package registry serves. No server is
// reached: each incremental achievement keeps its steps on this device, and the list is shown by
// an intent of the Play Games app.
package com.google.android.gms.games.achievement;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public class Achievements {
	public static final String ACTION_VIEW_ACHIEVEMENTS = "com.google.android.gms.games.VIEW_ACHIEVEMENTS";

	private final Map<String, Integer> steps = new HashMap<>();

	public Intent getAchievementsIntent(GoogleApiClient apiClient) {
		return new Intent(ACTION_VIEW_ACHIEVEMENTS);
	}

	/** Raises the achievement's steps to numSteps; steps never go down. */
	public void setSteps(GoogleApiClient apiClient, String achievementId, int numSteps) {
		if (apiClient.isConnected())
			steps.merge(achievementId, numSteps, Math::max);
	}

	public int getSteps(String achievementId) {
		return steps.getOrDefault(achievementId, 0);
	}
}

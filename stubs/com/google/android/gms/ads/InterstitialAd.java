/*
 * Stand-in for the ad service's interstitial, not the service itself: it has no network, a load
 * gives a blank ad, and showing it shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/** Loads a blank interstitial for the request. */
	public void loadAd(AdRequest request) {
		loaded = adUnitId != null;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/** Shows the interstitial: a blank one has nothing to show. */
	public void show() {
		loaded = false;
	}
}

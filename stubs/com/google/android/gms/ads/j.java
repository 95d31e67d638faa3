/*
 * Stand-in for the ad service's interstitial, not the service itself: it has no network, a load
 * gives a blank ad, and showing it shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class j {

	private String adUnitId;
	private boolean loaded;

	public j(Context context) {
	}

	/** Sets the ad unit id. */
	public void a(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/** Loads a blank interstitial for the request. */
	public void a(f request) {
		loaded = adUnitId != null;
	}

	/** Whether an interstitial is loaded. */
	public boolean a() {
		return loaded;
	}

	/** Shows the interstitial: a blank one has nothing to show. */
	public void b() {
		loaded = false;
	}
}

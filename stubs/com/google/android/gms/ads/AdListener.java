/*
 * Stand-in for the ad service's listener: the screens override its loaded callback.
 */
package com.google.android.gms.ads;

public class AdListener {

	public void onAdLoaded() {
	}
}

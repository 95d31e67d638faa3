/*
 * Stand-in for the ad service's listener whose loaded callback is a(), as the screens override it.
 */
package com.google.android.gms.ads;

public class a_2 extends AdListener {

	@Override
	public void onAdLoaded() {
		a();
	}

	public void a() {
	}
}

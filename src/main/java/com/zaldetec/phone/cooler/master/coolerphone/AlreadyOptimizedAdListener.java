package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Makes the AlreadyOptimized banner visible when onAdLoaded() is called, before the inherited
 * onAdLoaded() runs.
 */
class AlreadyOptimizedAdListener extends AdListener {
	final AlreadyOptimized activity;

	AlreadyOptimizedAdListener(AlreadyOptimized activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {

		this.activity.adView.setVisibility(View.VISIBLE);
		super.onAdLoaded();
	}
}

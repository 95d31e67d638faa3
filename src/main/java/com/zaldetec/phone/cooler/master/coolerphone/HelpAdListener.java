package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the Help banner after the inherited onAdLoaded() has run.
 */
class HelpAdListener extends AdListener {
	final Help activity;

	HelpAdListener(Help activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		this.activity.adView.setVisibility(View.VISIBLE);
	}

}

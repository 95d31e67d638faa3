package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the CoolingTips banner after the inherited onAdLoaded() has run.
 */
class CoolingTipsAdListener extends AdListener {

	final CoolingTips activity;

	CoolingTipsAdListener(CoolingTips activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		activity.adView.setVisibility(View.VISIBLE);
	}
}

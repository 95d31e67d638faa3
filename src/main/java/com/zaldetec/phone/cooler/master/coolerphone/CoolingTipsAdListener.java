package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;

import com.google.android.gms.ads.a_2;

/**
 * Shows the CoolingTips banner after the inherited a() has run.
 */
class CoolingTipsAdListener extends a_2 {

	final CoolingTips activity;

	CoolingTipsAdListener(CoolingTips activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		super.a();
		activity.adView.setVisibility(View.VISIBLE);
	}
}

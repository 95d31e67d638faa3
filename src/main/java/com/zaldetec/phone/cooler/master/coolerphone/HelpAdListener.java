package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;

import com.google.android.gms.ads.a_2;

/**
 * Shows the Help banner after the inherited a() has run.
 */
class HelpAdListener extends a_2 {
	final Help activity;

	HelpAdListener(Help activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		super.a();
		this.activity.adView.setVisibility(View.VISIBLE);
	}

}

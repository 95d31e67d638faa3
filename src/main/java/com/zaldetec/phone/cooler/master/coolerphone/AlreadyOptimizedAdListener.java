package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;

import com.google.android.gms.ads.a_2;

/**
 * Makes the AlreadyOptimized banner visible when a() is called, before the inherited a() runs.
 */
class AlreadyOptimizedAdListener extends a_2 {
	final AlreadyOptimized activity;

	AlreadyOptimizedAdListener(AlreadyOptimized activity) {
		this.activity = activity;
	}

	@Override
	public void a() {

		this.activity.adView.setVisibility(View.VISIBLE);
		super.a();
	}
}

/*
 * Makes Setting's banner ad view visible once an ad has loaded, then passes the event on to the
 * base AdListener.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class SettingAdListener extends AdListener {

	final Setting setting;

	SettingAdListener(Setting setting) {
		this.setting = setting;
	}

	@Override
	public void onAdLoaded() {

		setting.bannerAd.setVisibility(View.VISIBLE);
		super.onAdLoaded();
	}

}

/*
 * Leaves the splash screen for CoolingTips with a slide-left transition, finishing Splash so that
 * Back does not return to it.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.content.Intent;

class SplashOpenTips implements Runnable {

	final Splash splash;

	SplashOpenTips(Splash splash) {
		this.splash = splash;
	}

	@Override
	public void run() {

		splash.startActivity(new Intent(splash.context, CoolingTips.class));
		splash.overridePendingTransition(R.anim.push_left_in,
				R.anim.push_left_out);
		splash.finish();

	}
}

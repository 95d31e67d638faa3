/*
 * Runnable that makes splash.fanImage visible and then starts splash.rotateAnim on it. The
 * visibility change comes first, so the animation runs on a shown view.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;
import android.view.animation.AnimationUtils;

class SplashShowFanTask implements Runnable {

	final Splash splash;

	SplashShowFanTask(Splash splash) {
		this.splash = splash;
	}

	@Override
	public void run() {
		
		// Reloads splash.postUpAnim without using it here. fanImage runs rotateAnim instead.
		splash.postUpAnim = AnimationUtils.loadAnimation(splash.context,
				R.anim.postoup);
		
		splash.fanImage.setVisibility(View.VISIBLE);
		splash.fanImage.startAnimation(splash.rotateAnim);
		
	}
}

/*
 * Loads a fresh postoup animation into splash.postUpAnim, replacing any earlier one. It then makes
 * the app name text visible and plays the animation on it.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;
import android.view.animation.AnimationUtils;

class SplashShowAppNameTask implements Runnable {

	final Splash splash;

	SplashShowAppNameTask(Splash splash) {
		this.splash = splash;
	}

	@Override
	public void run() {
		splash.postUpAnim = AnimationUtils.loadAnimation(splash.context,
				R.anim.postoup);
	
		splash.appNameText.setVisibility(View.VISIBLE);
		splash.appNameText.startAnimation(splash.postUpAnim);
		
	}
}

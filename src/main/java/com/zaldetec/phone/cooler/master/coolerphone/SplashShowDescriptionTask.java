/*
 * Loads a fresh postoup animation into the shared splash.postUpAnim field, replacing any earlier
 * one. It then makes splashDiscText visible and plays the animation on that view.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;
import android.view.animation.AnimationUtils;

class SplashShowDescriptionTask implements Runnable {

	final Splash splash;

	SplashShowDescriptionTask(Splash splash) {
		this.splash = splash;
	}

	@Override
	public void run() {
		
		splash.postUpAnim = AnimationUtils.loadAnimation(splash.context,
				R.anim.postoup);
		
		splash.splashDiscText.setVisibility(View.VISIBLE);
		splash.splashDiscText.startAnimation(splash.postUpAnim);
		
	}
}

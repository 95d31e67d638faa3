/*
 * Runnable that makes helpContentLayout visible and slides it in with push_left_in. Setting uses
 * the same animation as its transition into Help. The animation is loaded fresh on each run.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class HelpSlideInTask implements Runnable {
	final Help activity;

	HelpSlideInTask(Help activity) {
		this.activity = activity;
	}

	public void run() {
		Animation slideIn = AnimationUtils.loadAnimation(
				activity.context, R.anim.push_left_in);
		activity.helpContentLayout.setVisibility(View.VISIBLE);
		activity.helpContentLayout.startAnimation(slideIn);

	}

}

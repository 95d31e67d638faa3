/*
 * Runnable that shows bottomLayout and plays the bottomtop animation on it. The animation is a
 * local loaded on each run, so it shares no state with other tasks.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class CoolingTipsSlideUpTask implements Runnable {

	final CoolingTips activity;

	CoolingTipsSlideUpTask(CoolingTips activity) {
		this.activity = activity;
	}

	public void run() {

		Animation anim = AnimationUtils.loadAnimation(
				activity, R.anim.bottomtop);
		activity.bottomLayout.setVisibility(View.VISIBLE);
		activity.bottomLayout.startAnimation(anim);
	}

}

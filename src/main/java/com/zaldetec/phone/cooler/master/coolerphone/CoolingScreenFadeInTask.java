/*
 * Runnable that reveals the activity's coolDownTipText with a fade-in. Each run loads a fresh
 * animation into the shared fadeInAnim field and then starts it.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;
import android.view.animation.AnimationUtils;

class CoolingScreenFadeInTask implements Runnable {

	final CoolingScreen activity;

	CoolingScreenFadeInTask(CoolingScreen activity) {
		this.activity = activity;
	}

	public void run() {

		activity.fadeInAnim = AnimationUtils.loadAnimation(
				activity.context, R.anim.fade_in);

		activity.coolDownTipText.setVisibility(View.VISIBLE);
		activity.coolDownTipText.startAnimation(activity.fadeInAnim);

	}
}

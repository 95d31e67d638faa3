/*
 * Runnable for the end of cooling. It sets coolingText to the device-is-cool string and fades it
 * in, while tickLayout grows from the middle. Both animations are loaded fresh into the activity's
 * shared fields on each run.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;
import android.view.animation.AnimationUtils;

class CoolingScreenRevealTask implements Runnable {

	final CoolingScreen activity;

	CoolingScreenRevealTask(CoolingScreen activity) {
		this.activity = activity;
	}

	public void run() {

		activity.growFromMiddleAnim = AnimationUtils.loadAnimation(
				activity.context, R.anim.grow_from_middle);

		activity.fadeInAnim = AnimationUtils.loadAnimation(
				activity.context, R.anim.fade_in);

		activity.coolingText.setText(R.string.deviceiscoolnow);
		activity.coolingText.setVisibility(View.VISIBLE);
		activity.coolingText.startAnimation(activity.fadeInAnim);
		activity.tickLayout.setVisibility(View.VISIBLE);
		activity.tickLayout.startAnimation(activity.growFromMiddleAnim);

	}
}

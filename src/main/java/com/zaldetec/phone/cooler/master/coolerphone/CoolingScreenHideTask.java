/*
 * Runnable that sets the activity's coolingText to INVISIBLE, so it keeps its layout space, and
 * plays a fade-out. The fade-out is freshly loaded into fadeOutAnim on each run.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;
import android.view.animation.AnimationUtils;

class CoolingScreenHideTask implements Runnable {
	final CoolingScreen activity;

	CoolingScreenHideTask(CoolingScreen activity) {
		this.activity = activity;
	}

	public void run() {
		activity.fadeOutAnim = AnimationUtils.loadAnimation(
				activity.context, R.anim.fade_out);
		activity.coolingText.setVisibility(View.INVISIBLE);
		activity.coolingText.startAnimation(activity.fadeOutAnim);

	}

}

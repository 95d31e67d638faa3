/*
 * Runs on the UI thread on behalf of CoolingTipsAnimateTask. It makes the four tip layouts visible
 * and attaches the parent's single animation to each.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;

class CoolingTipsAnimateViewsTask implements Runnable {
	final CoolingTipsAnimateTask parent;

	CoolingTipsAnimateViewsTask(CoolingTipsAnimateTask parent) {
		this.parent = parent;
	}

	public void run() {
		parent.activity.firstTipLayout.setVisibility(View.VISIBLE);
		// setAnimation only attaches the animation and does not start it the way startAnimation
		// would. All four views share one Animation object, so they move in step once it runs.
		parent.activity.firstTipLayout.setAnimation(parent.animation);

		parent.activity.secondTipLayout.setVisibility(View.VISIBLE);
		parent.activity.secondTipLayout.setAnimation(parent.animation);

		parent.activity.thirdTipLayout.setVisibility(View.VISIBLE);
		parent.activity.thirdTipLayout.setAnimation(parent.animation);

		parent.activity.fourthTipLayout.setVisibility(View.VISIBLE);
		parent.activity.fourthTipLayout.setAnimation(parent.animation);
	}

}

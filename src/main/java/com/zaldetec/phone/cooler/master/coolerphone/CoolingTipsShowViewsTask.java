/*
 * UI-thread half of CoolingTipsUiPoster. It makes the temperature text, unit text and thermometer
 * visible, then fades all three in together.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;
import android.view.animation.AnimationUtils;

class CoolingTipsShowViewsTask implements Runnable {
	final CoolingTipsUiPoster parent;

	CoolingTipsShowViewsTask(CoolingTipsUiPoster parent) {
		this.parent = parent;
	}

	public void run() {
		parent.activity.fadeInAnim = AnimationUtils.loadAnimation(
				parent.activity, R.anim.fade_in);
		parent.activity.tempText.setVisibility(View.VISIBLE);
		parent.activity.unitText.setVisibility(View.VISIBLE);
		parent.activity.thermometerView.setVisibility(View.VISIBLE);
		// One animation instance drives all three views, so they fade in step. It is reloaded into
		// the shared fadeInAnim field on every run.
		parent.activity.tempText.startAnimation(parent.activity.fadeInAnim);
		parent.activity.unitText.startAnimation(parent.activity.fadeInAnim);
		parent.activity.thermometerView.startAnimation(parent.activity.fadeInAnim);
	}

}

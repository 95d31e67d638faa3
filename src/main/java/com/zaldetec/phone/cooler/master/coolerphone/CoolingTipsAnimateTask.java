/*
 * Runnable that can be called from any thread. It hands the stored animation to
 * CoolingTipsAnimateViewsTask on the UI thread, where views may be changed.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.animation.Animation;

class CoolingTipsAnimateTask implements Runnable {

	final CoolingTips activity;
	final Animation animation;

	CoolingTipsAnimateTask(CoolingTips activity, Animation animation) {
		this.activity = activity;
		this.animation = animation;
	}

	public void run() {
		activity.runOnUiThread(new CoolingTipsAnimateViewsTask(this));
	}
}

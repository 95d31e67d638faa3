/*
 * Runnable that can run on any thread. It posts CoolingTipsShowViewsTask to the UI thread to
 * reveal the temperature views.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

class CoolingTipsUiPoster implements Runnable {

	final CoolingTips activity;

	CoolingTipsUiPoster(CoolingTips activity) {
		this.activity = activity;
	}

	public void run() {
		activity.runOnUiThread(new CoolingTipsShowViewsTask(this));
	}
}

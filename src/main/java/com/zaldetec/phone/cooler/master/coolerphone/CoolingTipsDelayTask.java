/*
 * Blocks its thread for two seconds and then resets the activity's backPressCount to 0. If the
 * sleep is interrupted, the count is left as it was.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

class CoolingTipsDelayTask implements Runnable {

	final CoolingTips activity;

	CoolingTipsDelayTask(CoolingTips activity) {
		this.activity = activity;

	}

	public void run() {
		try {
			Thread.sleep(2000);
			activity.backPressCount = 0;
		} catch (InterruptedException e) {
			e.printStackTrace();

		}
	}
}

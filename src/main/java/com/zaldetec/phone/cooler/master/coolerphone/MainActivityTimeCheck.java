/*
 * Runs on MainActivity's UI thread, posted by MainActivityDelayedCheck, and reaches the activity
 * through it. It starts the activity's animation on animatedView and then tests the stored
 * "timeChk" time against a two-minute window.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import java.util.concurrent.TimeUnit;

class MainActivityTimeCheck implements Runnable {

	final MainActivityDelayedCheck runner;

	MainActivityTimeCheck(MainActivityDelayedCheck runner) {
		this.runner = runner;
	}

	@Override
	public void run() {
		
		runner.activity.animatedView.startAnimation(runner.activity.animation);

		long timeStamp = System.currentTimeMillis();
		long lastChk = runner.activity.prefs.getLong("timeChk", 0);
		long diff = TimeUnit.MINUTES.toMillis(2);

		if (timeStamp - diff < lastChk) {

		} else {
			
		}
	
	}
}

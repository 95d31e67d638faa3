/*
 * Reads the "timeChk" preference, which is 0 when unset, and tests whether it lies within two
 * minutes of now. For example, a check 90 seconds ago is inside the window.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import java.util.concurrent.TimeUnit;

class MainActivityTimeProbe implements Runnable {

	final MainActivity activity;

	MainActivityTimeProbe(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {

		long timeStamp = System.currentTimeMillis();
		long lastChk = activity.prefs.getLong("timeChk", 0);
		long diff = TimeUnit.MINUTES.toMillis(2);

		if (timeStamp - diff < lastChk) {

		} else {
			
		}
	}

}

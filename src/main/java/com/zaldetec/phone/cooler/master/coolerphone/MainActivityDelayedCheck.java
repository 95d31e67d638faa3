/*
 * Hops from whichever thread runs it onto MainActivity's UI thread to run MainActivityTimeCheck.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

class MainActivityDelayedCheck implements Runnable {

	final MainActivity activity;

	MainActivityDelayedCheck(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {

		activity.runOnUiThread(new MainActivityTimeCheck(this));
	}
}

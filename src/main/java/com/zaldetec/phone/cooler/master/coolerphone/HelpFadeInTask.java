/*
 * Moves to Help's UI thread, where HelpFadeInViews reveals the later help views.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

class HelpFadeInTask implements Runnable {

	final Help help;

	HelpFadeInTask(Help help) {
		this.help = help;
	}

	@Override
	public void run() {

		help.runOnUiThread(new HelpFadeInViews(this));

	}
}

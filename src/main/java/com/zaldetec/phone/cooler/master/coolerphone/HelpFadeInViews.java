/*
 * Runs on Help's UI thread, posted by HelpFadeInTask, and reaches Help through that task. It makes
 * the fourth through seventh help views visible and attaches a single fade-in animation, loaded
 * once here, to all four of them.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class HelpFadeInViews implements Runnable {

	final HelpFadeInTask runner;

	HelpFadeInViews(HelpFadeInTask runner) {
		this.runner = runner;
	}

	@Override
	public void run() {
		
		Animation fadeIn = AnimationUtils.loadAnimation(runner.help.context,
				R.anim.fade_in);
		runner.help.fourthView.setVisibility(View.VISIBLE);
		runner.help.fourthView.setAnimation(fadeIn);
		runner.help.fifthView.setVisibility(View.VISIBLE);
		runner.help.fifthView.setAnimation(fadeIn);
		runner.help.sixthView.setVisibility(View.VISIBLE);
		runner.help.sixthView.setAnimation(fadeIn);
		runner.help.seventhView.setVisibility(View.VISIBLE);
		runner.help.seventhView.setAnimation(fadeIn);
		
	}
}

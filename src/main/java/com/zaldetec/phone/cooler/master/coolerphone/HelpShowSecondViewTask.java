/*
 * Slides the second help view in. It loads a fresh push_left_in animation, makes secondView
 * visible, and starts the animation on that view.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class HelpShowSecondViewTask implements Runnable {

	final Help help;

	HelpShowSecondViewTask(Help help) {
		this.help = help;
	}

	@Override
	public void run() {
		Animation slideIn = AnimationUtils.loadAnimation(help.context, R.anim.push_left_in);
		help.secondView.setVisibility(View.VISIBLE);
		help.secondView.startAnimation(slideIn);
		
	}
}

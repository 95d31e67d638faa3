/*
 * Slides the third help view in. It loads a fresh push_left_in animation, makes thirdView visible,
 * and starts the animation on that view.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class HelpShowThirdViewTask implements Runnable {

	final Help help;

	HelpShowThirdViewTask(Help help) {
		this.help = help;
	}

	@Override
	public void run() {
		Animation slideIn = AnimationUtils.loadAnimation(help.context, R.anim.push_left_in);
		help.thirdView.setVisibility(View.VISIBLE);
		help.thirdView.startAnimation(slideIn);
		
	}
}

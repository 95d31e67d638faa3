/*
 * Slides the first help view in. It loads push_left_in, makes firstView visible, and then starts
 * the animation on it, as a Runnable that Help can post.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class HelpShowFirstViewTask implements Runnable {

	final Help help;

	HelpShowFirstViewTask(Help help) {
		this.help = help;
	}

	@Override
	public void run() {
		
		Animation slideIn = AnimationUtils.loadAnimation(help.context, R.anim.push_left_in);
		help.firstView.setVisibility(View.VISIBLE);
		help.firstView.startAnimation(slideIn);
		
	}
}

/*
 * Fades in the CoolingScreen's coolingText and moves the snow image with the top_tofix_pos
 * animation, which is loaded anew on each run.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class TopFixRunnable implements Runnable {

    final CoolingScreen coolingScreen;

    TopFixRunnable(CoolingScreen screen) {
        coolingScreen = screen;
    }

    @Override
    public void run() {

        Animation topFixPos = AnimationUtils.loadAnimation(coolingScreen.context, R.anim.top_tofix_pos);

        // Made visible before fadeInAnim starts; ResetAnimationsRunnable later clears this
        // animation.
        coolingScreen.coolingText.setVisibility(View.VISIBLE);
        coolingScreen.coolingText.startAnimation(coolingScreen.fadeInAnim);
        coolingScreen.snowImage.startAnimation(topFixPos);
    }
}

/*
 * Slides the CoolingActivity's cool button into view with the bottomtop animation; it touches
 * views, so it has to run on the UI thread.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class BottomSlideRunnable implements Runnable {

    final CoolingActivity coolingActivity;

    BottomSlideRunnable(CoolingActivity activity) {
        coolingActivity = activity;
    }

    @Override
    public void run() {

        Animation bottomTopAnim = AnimationUtils.loadAnimation(coolingActivity.context, R.anim.bottomtop);

        // Shown first so the animation plays on a visible view.
        coolingActivity.coolButton.setVisibility(View.VISIBLE);
        coolingActivity.coolButton.startAnimation(bottomTopAnim);
    }
}

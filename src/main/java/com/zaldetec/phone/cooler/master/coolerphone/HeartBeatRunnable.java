/*
 * Shows the AlreadyOptimized activity's rippleImage and starts a heart_beat animation on it.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class HeartBeatRunnable implements Runnable {

    final AlreadyOptimized optimizedActivity;

    HeartBeatRunnable(AlreadyOptimized optimized) {
        optimizedActivity = optimized;

    }

    @Override
    public void run() {

        // Loaded fresh on each run, so repeated runs do not share one Animation instance.
        Animation rippleAnim = AnimationUtils.loadAnimation(optimizedActivity, R.anim.heart_beat);

        optimizedActivity.rippleImage.setVisibility(View.VISIBLE);
        optimizedActivity.rippleImage.startAnimation(rippleAnim);
    }
}

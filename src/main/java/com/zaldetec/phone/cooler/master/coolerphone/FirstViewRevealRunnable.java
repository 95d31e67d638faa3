/*
 * Shows the AlreadyOptimized activity's optimizeText with the activity's shared fadeInAnim, the
 * same animation object the second and third reveal runnables attach.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;

class FirstViewRevealRunnable implements Runnable {

    final AlreadyOptimized optimizedActivity;

    FirstViewRevealRunnable(AlreadyOptimized optimized) {
        optimizedActivity = optimized;

    }

    @Override
    public void run() {
        optimizedActivity.optimizeText.setVisibility(View.VISIBLE);
        optimizedActivity.optimizeText.setAnimation(optimizedActivity.fadeInAnim);
    }
}

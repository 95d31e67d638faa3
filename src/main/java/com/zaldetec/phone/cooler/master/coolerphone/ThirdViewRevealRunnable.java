/*
 * Shows the AlreadyOptimized activity's bottomLayout and attaches the shared fadeInAnim that the
 * first and second reveal runnables also use.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;

class ThirdViewRevealRunnable implements Runnable {

    final AlreadyOptimized optimizedActivity;

    ThirdViewRevealRunnable(AlreadyOptimized optimized) {
        optimizedActivity = optimized;

    }

    @Override
    public void run() {
        optimizedActivity.bottomLayout.setVisibility(View.VISIBLE);
        optimizedActivity.bottomLayout.setAnimation(optimizedActivity.fadeInAnim);
    }
}

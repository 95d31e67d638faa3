/*
 * Shows the AlreadyOptimized activity's tempOkText and attaches the activity's shared fadeInAnim,
 * the same object the first and third reveal runnables use.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;

class SecondViewRevealRunnable implements Runnable {

    final AlreadyOptimized optimizedActivity;

    SecondViewRevealRunnable(AlreadyOptimized optimized) {
        optimizedActivity = optimized;

    }

    @Override
    public void run() {
        optimizedActivity.tempOkText.setVisibility(View.VISIBLE);
        optimizedActivity.tempOkText.setAnimation(optimizedActivity.fadeInAnim);
    }
}

package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;

/**
 * Starts the three background tasks and animates the app layout in.
 */
class StartWorkersRunnable implements Runnable {

    final CoolingActivity coolingActivity;

    StartWorkersRunnable(CoolingActivity activity) {
        coolingActivity = activity;

    }

    @Override
    public void run() {
        // Each task gets its own thread, so the three counters run at the same time. All of them
        // write isCounting, and starting order does not fix finishing order.
        new Thread(coolingActivity.thirdTask).start();
        new Thread(coolingActivity.secondTask).start();
        new Thread(coolingActivity.firstTask).start();
        coolingActivity.appLayout.setVisibility(View.VISIBLE);
        coolingActivity.appLayout.startAnimation(coolingActivity.growAnim);
    }
}

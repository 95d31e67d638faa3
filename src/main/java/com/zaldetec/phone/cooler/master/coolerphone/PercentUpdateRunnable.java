package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;

class PercentUpdateRunnable implements Runnable {

    final PercentCountRunnable percentRunnable;

    PercentUpdateRunnable(PercentCountRunnable percentRunnable) {
        this.percentRunnable = percentRunnable;

    }

    /**
     * Runs on the UI thread. It reads percentCount when it executes, which may be past the value
     * that was posted.
     */
    @Override
    public void run() {
        percentRunnable.coolingActivity.waveView.setVisibility(View.VISIBLE);
        percentRunnable.coolingActivity.waveView.setProgress(percentRunnable.coolingActivity.percentCount);
        percentRunnable.coolingActivity.percentText.setText(percentRunnable.coolingActivity.percentCount + "");
    }
}

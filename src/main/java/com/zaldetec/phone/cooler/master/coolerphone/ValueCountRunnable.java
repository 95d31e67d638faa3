/*
 * Background counter that raises the CoolingActivity's tempCount by one every 36 ms, posting a
 * ValueTextRunnable each step to show it, until it reaches 140 or tempWhole.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

class ValueCountRunnable implements Runnable {

    final CoolingActivity coolingActivity;

    ValueCountRunnable(CoolingActivity activity) {
        coolingActivity = activity;

    }

    @Override
    public void run() {

        coolingActivity.isCounting = true;

        while (coolingActivity.tempCount < 140) {
            coolingActivity.tempCount++;

            // Posted, not run at once, so the text may show a later count than this step's.
            coolingActivity.runOnUiThread(new ValueTextRunnable(this));

            // Stops early at tempWhole, and isCounting is still cleared at the end.
            if (coolingActivity.tempCount >= coolingActivity.tempWhole) {
                break;
            }

            try {
                Thread.sleep(36);

            } catch (InterruptedException s) {
                s.printStackTrace();
            }
        }
        coolingActivity.isCounting = false;
    }
}

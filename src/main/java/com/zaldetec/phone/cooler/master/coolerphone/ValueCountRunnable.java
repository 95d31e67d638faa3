package com.zaldetec.phone.cooler.master.coolerphone;

class ValueCountRunnable implements Runnable {

    final CoolingActivity coolingActivity;

    ValueCountRunnable(CoolingActivity activity) {
        coolingActivity = activity;

    }

    @Override
    public void run() {

        coolingActivity.hasSelection = true;

        // Runs off the UI thread. It adds one every 36 ms, capped at 140, and posts each value to
        // tempText.
        while (coolingActivity.selectedCountB < 140) {
            coolingActivity.selectedCountB++;

            coolingActivity.runOnUiThread(new ValueTextRunnable(this));

            // Stops early at tempWhole, and hasSelection is still cleared at the end.
            if (coolingActivity.selectedCountB >= coolingActivity.tempWhole) {
                break;
            }

            try {
                Thread.sleep(36);

            } catch (InterruptedException s) {
                s.printStackTrace();
            }
        }
        coolingActivity.hasSelection = false;
    }
}

package com.zaldetec.phone.cooler.master.coolerphone;

class CoolingCounterRunnable implements Runnable {

    final CoolingActivity coolingActivity;

    CoolingCounterRunnable(CoolingActivity activity) {
        coolingActivity = activity;

    }

    @Override
    public void run() {

        // The flag is cleared when the loop ends, at 120 or at the early stop below.
        coolingActivity.hasSelection = true;

        while (coolingActivity.selectedCountC < 120) {
            coolingActivity.selectedCountC++;

            coolingActivity.runOnUiThread(new EmptyRunnable(this));


            // Stops at tempFahrenheit minus 26. For example, 98 °F stops the count at 72.
            if (coolingActivity.selectedCountC >= (coolingActivity.tempFahrenheit - 26)) {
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

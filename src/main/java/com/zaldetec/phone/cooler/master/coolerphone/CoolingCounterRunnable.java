/*
 * Background counter that raises the CoolingActivity's coolingCount by one every 36 ms, posting a
 * UI-thread task each step, until it reaches 120 or tempFahrenheit minus 26.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

class CoolingCounterRunnable implements Runnable {

    final CoolingActivity coolingActivity;

    CoolingCounterRunnable(CoolingActivity activity) {
        coolingActivity = activity;

    }

    @Override
    public void run() {

        // The flag is cleared when the loop ends, at 120 or at the early stop below.
        coolingActivity.isCounting = true;

        while (coolingActivity.coolingCount < 120) {
            coolingActivity.coolingCount++;

            coolingActivity.runOnUiThread(new EmptyRunnable(this));


            // Example: tempFahrenheit 95 stops the count at 69; the check follows the increment,
            // so a count below 120 advances at least once.
            if (coolingActivity.coolingCount >= (coolingActivity.tempFahrenheit - 26)) {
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

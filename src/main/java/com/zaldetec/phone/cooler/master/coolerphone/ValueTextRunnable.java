/*
 * Displays the temperature as tempCount, a dot and tempFraction, so count 36 with fraction 5 shows
 * "36.5"; it runs on the UI thread.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

/**
 * Set the value of text using runnable
 */
class ValueTextRunnable implements Runnable {

    final ValueCountRunnable counterRunnable;

    ValueTextRunnable(ValueCountRunnable counterRunnable) {
        this.counterRunnable = counterRunnable;

    }

    @Override
    public void run() {
        counterRunnable.coolingActivity.tempText.setText(
                counterRunnable.coolingActivity.tempCount + "."
                        + counterRunnable.coolingActivity.tempFraction);
    }
}

package com.zaldetec.phone.cooler.master.coolerphone;

/**
 * Starts the shared shakingAnim on the empty tick ring.
 */
class FadeStartRunnable implements Runnable {

    final CoolingScreen coolingScreen;

    FadeStartRunnable(CoolingScreen screen) {
        coolingScreen = screen;
    }

    @Override
    public void run() {
        coolingScreen.tickEmptyRingImage.startAnimation(coolingScreen.shakingAnim);
    }
}

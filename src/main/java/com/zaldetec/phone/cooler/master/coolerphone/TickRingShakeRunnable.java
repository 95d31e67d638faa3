/*
 * Plays the CoolingScreen's shared shakingAnim on its empty tick ring image; visibility is left as
 * it is.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

class TickRingShakeRunnable implements Runnable {

    final CoolingScreen coolingScreen;

    TickRingShakeRunnable(CoolingScreen screen) {
        coolingScreen = screen;
    }

    @Override
    public void run() {
        coolingScreen.tickEmptyRingImage.startAnimation(coolingScreen.shakingAnim);
    }
}

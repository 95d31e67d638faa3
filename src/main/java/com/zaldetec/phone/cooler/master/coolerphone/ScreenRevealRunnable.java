/*
 * Shows a loaded interstitial ad if there is one, then reveals the CoolingScreen's bottom layout
 * with the shared bottomToTopAnim and a clickable rippleImage pulsing with a heart_beat animation.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class ScreenRevealRunnable implements Runnable {

    final CoolingScreen coolingScreen;

    ScreenRevealRunnable(CoolingScreen screen) {
        coolingScreen = screen;
    }

    @Override
    public void run() {

        // The null check short-circuits, so isLoaded() and show() are called only on an existing
        // interstitialAd.
        if (coolingScreen.interstitialAd != null &&
                coolingScreen.interstitialAd.isLoaded()) {
            coolingScreen.interstitialAd.show();
        }

        // Loaded per run, unlike bottomToTopAnim, a field that FanSoundRunnable also starts.
        Animation rippleAnim = AnimationUtils.loadAnimation(coolingScreen, R.anim.heart_beat);

        coolingScreen.coolingBottomLayout.setVisibility(View.VISIBLE);
        coolingScreen.coolingBottomLayout.startAnimation(coolingScreen.bottomToTopAnim);
        coolingScreen.rippleImage.setVisibility(View.VISIBLE);
        coolingScreen.rippleImage.startAnimation(rippleAnim);
        // The ripple becomes clickable only here, once it is visible.
        coolingScreen.rippleImage.setClickable(true);
        coolingScreen.rippleImage.setVisibility(View.VISIBLE);
    }
}

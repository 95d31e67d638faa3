/*
 * Ties an ad's load event to a CoolingScreen, whose adView it reveals.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Makes the ad view visible when the callback fires.
 */
class AdLoadedListener extends AdListener {

    final CoolingScreen coolingScreen;

    AdLoadedListener(CoolingScreen screen) {
        this.coolingScreen = screen;

    }

    @Override
    public void onAdLoaded() {
        coolingScreen.adView.setVisibility(View.VISIBLE);

        // Forwards the event to the base AdListener after the reveal.
        super.onAdLoaded();
    }
}

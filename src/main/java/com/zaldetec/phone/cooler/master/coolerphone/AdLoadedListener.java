package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;

import com.google.android.gms.ads.a_2;

/**
 * Makes the ad view visible when the callback fires.
 */
class AdLoadedListener extends a_2 {

    final CoolingScreen coolingScreen;

    AdLoadedListener(CoolingScreen screen) {
        this.coolingScreen = screen;

    }

    /**
     * Shows adView first, then lets the superclass callback run.
     */
    @Override
    public void a() {
        coolingScreen.adView.setVisibility(View.VISIBLE);

        super.a();
    }
}

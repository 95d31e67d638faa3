/*
 * Click handler that closes the CoolingScreen by calling its finish; the clicked view is not used.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;

class ScreenCloseClickListener implements View.OnClickListener {

    final CoolingScreen coolingScreen;

    ScreenCloseClickListener(CoolingScreen screen) {
        coolingScreen = screen;
    }

    @Override
    public void onClick(View v) {
        coolingScreen.finish();
    }
}

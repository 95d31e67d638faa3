/*
 * On click, opens CoolingTips from the CoolingScreen with a push-right transition and finishes the
 * screen, so Back does not return to it.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.content.Intent;
import android.view.View;

class ScreenTipsClickListener implements View.OnClickListener{

    final CoolingScreen coolingScreen;

    ScreenTipsClickListener(CoolingScreen screen) {
        coolingScreen = screen;
    }

    @Override
    public void onClick(View v) {
        coolingScreen.startActivity(new Intent(coolingScreen.context, CoolingTips.class));
        coolingScreen.overridePendingTransition(R.anim.push_right_in,
                R.anim.push_right_out);
        coolingScreen.finish();
    }

}

/*
 * Moves from CoolingActivity to CoolingScreen with a push-right transition and closes the current
 * activity.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.content.Intent;

class OpenCoolingScreenRunnable implements Runnable {

    final CoolingActivity coolingActivity;

    OpenCoolingScreenRunnable(CoolingActivity activity) {
        coolingActivity = activity;

    }

    @Override
    public void run() {
        coolingActivity.startActivity(new Intent(coolingActivity.context, CoolingScreen.class));
        // Called right after startActivity so it applies to that transition; finish then removes
        // CoolingActivity from the back stack.
        coolingActivity.overridePendingTransition(R.anim.push_right_in,
                R.anim.push_right_out);
        coolingActivity.finish();
    }
}

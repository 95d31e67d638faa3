/*
 * On click, opens CoolingTips from the AlreadyOptimized activity with a push-right transition,
 * then finishes that activity so Back does not return to it.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.content.Intent;
import android.view.View;

class TipsClickListener implements View.OnClickListener {

    final AlreadyOptimized optimizedActivity;

    TipsClickListener(AlreadyOptimized optimized) {
        optimizedActivity = optimized;

    }

    @Override
    public void onClick(View v) {
        optimizedActivity.startActivity(new Intent(optimizedActivity.context, CoolingTips.class));
        optimizedActivity.overridePendingTransition(R.anim.push_right_in,
                R.anim.push_right_out);
        optimizedActivity.finish();
    }

}

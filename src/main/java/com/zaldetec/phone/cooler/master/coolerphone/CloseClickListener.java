/*
 * Click handler that closes the AlreadyOptimized activity by calling its finish; the clicked view
 * itself is not used.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final AlreadyOptimized optimizedActivity;

    CloseClickListener(AlreadyOptimized optimized) {
        optimizedActivity = optimized;

    }

    @Override
    public void onClick(View v) {
        optimizedActivity.finish();
    }
}

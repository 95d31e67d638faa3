/*
 * Click handler that leaves Help for the screen recorded in previousState, with a right-slide
 * transition. It finishes Help so it does not stay on the back stack.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.content.Intent;
import android.view.View;

class HelpNavClickListener implements View.OnClickListener {
	final Help activity;

	HelpNavClickListener(Help activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// State 0 does nothing, and Help stays open. State 1 opens CoolingTips. Any other value,
		// such as 2, opens Setting.
		if (activity.previousState == 0) {
		} else if (activity.previousState == 1) {
			Intent i = new Intent(activity.context,
					CoolingTips.class);
			activity.startActivity(i);
			activity.overridePendingTransition(R.anim.push_right_in,
					R.anim.push_right_out);
			activity.finish();

		} else {
			Intent i2 = new Intent(activity.context, Setting.class);
			activity.startActivity(i2);
			activity.overridePendingTransition(R.anim.push_right_in,
					R.anim.push_right_out);

			activity.finish();
		}
	}
}

/*
 * Click handler that cancels the Dialog it was built with, which dismisses it and notifies any
 * cancel listener set on it.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {

	final Setting setting;
	final Dialog dialog;
	
	DialogCancelListener(Setting setting,Dialog dialog) {
		this.setting = setting;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		
		dialog.cancel();
		
	}

}

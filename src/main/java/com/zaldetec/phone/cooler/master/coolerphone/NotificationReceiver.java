package com.zaldetec.phone.cooler.master.coolerphone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the repeating alarm that Setting schedules and starts TempStatusService, which checks
 * the battery temperature.
 */
public class NotificationReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		context.startService(new Intent(context, TempStatusService.class));
	}
}

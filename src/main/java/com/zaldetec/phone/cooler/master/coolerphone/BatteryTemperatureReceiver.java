/*
 * Handles battery broadcasts for TempStatusService. It records when this check ran and how long it
 * has been since the stored "time" value. When the battery is above 36 °C, "autoDetectChk" is on
 * (the default) and more than 15 minutes (900000 ms) have passed, it reports the temperature and
 * stops the service.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

class BatteryTemperatureReceiver extends BroadcastReceiver {
	
	final TempStatusService service;

	BatteryTemperatureReceiver(TempStatusService service){
		this.service = service;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		
		
		service.lastUpdateTime = service.prefs.getLong("time", 0);
		service.lastNotifyTime = System.currentTimeMillis();
		service.lastCheckTime = service.lastNotifyTime-service.lastUpdateTime;
		
		service.lastTemp = intent
				.getIntExtra("temperature", 0);
		float lastTempFloat;
		float cmp;
		
		try {
			// The extra is in tenths of a degree, so 372 becomes 37.2, which passes the 36.0
			// cutoff. A missing extra reads as 0 and never passes.
			lastTempFloat = service.lastTemp / 10f;
			cmp = 36.0f;
			boolean checked = service.prefs.getBoolean("autoDetectChk", true);
			
			if (Float.compare(lastTempFloat, cmp) > 0) {
				if (checked) {
					if(service.lastCheckTime>15*60*1000){
					service.updateTemperature(lastTempFloat, context);
					service.stopSelf();
					}
				}
				
			}
			
		} catch (Exception e) {
			Log.e("Exception", "GraphActivity batteryInfoReceiver: " +e.getMessage());
		}
	
	}

}

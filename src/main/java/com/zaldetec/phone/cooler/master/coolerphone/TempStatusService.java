/*
 * Started service that registers BatteryTemperatureReceiver for battery-changed broadcasts and
 * shows each reading as a status notification. updateTemperature converts the reading to the saved
 * unit. showTempNotification then posts a custom-layout notification under one fixed id, so each
 * new reading replaces the one before.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.RemoteViews;

public class TempStatusService extends Service
{

	private Context appContext;
	public float temperature = 0.0f;
	long lastCheckTime = 0;
	long lastUpdateTime;
	long lastNotifyTime;
	float lastTemp;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	public NotificationManager notificationManager;
	private String unitSymbol;

	BroadcastReceiver batteryReceiver = new BatteryTemperatureReceiver(this);

	@Override
	public IBinder onBind(Intent intent)
	{
		// Only started use is supported; binding throws.
		throw new UnsupportedOperationException("Not yet implemented");
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		appContext = this;
		prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
		prefsEditor = prefs.edit();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		// ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current battery state right
		// after it registers, not just on the next change.
		registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * tempunit 2 passes temp through CoolerUtils.celsiusToFahrenheit. A tempunit of 1 or any other
	 * value, including the unset 0, keeps Celsius. The value is turned into text by string
	 * concatenation, so 34.5 becomes "34.5" with no rounding.
	 */
	public void updateTemperature(float temp, Context context)
	{
		int tempunit = prefs.getInt("tempunit", 0);
		if (tempunit == 1)
		{
			unitSymbol = "°C";
			temperature = temp;
		}
		else if (tempunit == 2)
		{

			unitSymbol = "°F";
			temperature = CoolerUtils.celsiusToFahrenheit(temp);

		}
		else
		{
			unitSymbol = "°C";
			temperature = temp;
		}
		showTempNotification(context, unitSymbol, "" + temperature);
	}
	/**
	 * Because the id is fixed at 1, every notify replaces the same notification, and Setting
	 * cancels id 1 when auto-detect is turned off.
	 */
	private static int notificationId = 1;

	public void showTempNotification(Context context, String unitsymbol, String temperature) {		
		
		long when = System.currentTimeMillis();
		Notification notification = new Notification(R.drawable.appicon,"", when);		
		notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);		
		RemoteViews notificationView = new RemoteViews(context.getPackageName(),
				R.layout.notification_lay);	
		
		
		// Auto-cancel removes the notification when it is tapped, and vibration uses the system
		// default.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.defaults |= Notification.DEFAULT_VIBRATE;

		
		notificationView.setTextViewText(R.id.tempText, temperature);
		notificationView.setTextViewText(R.id.unitTxt, unitsymbol);
		
		
        // Sound plays only when the ringer is in normal mode and soundchk (default true) is on.
        // The URI names the raw resource notify in this package.
        boolean soundCheck = prefs.getBoolean("soundchk", true);
        if ( CoolerUtils.getAudioManager(context).getRingerMode() == AudioManager.RINGER_MODE_NORMAL && soundCheck)
        {
        	notification.sound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/notify");
        }
        else notification.sound=null;
		
		notification.contentView = notificationView;
		Intent notificationIntent = new Intent(context, Splash.class);
		// FLAG_CANCEL_CURRENT drops any earlier matching pending intent before this one is made,
		// and a tap opens Splash.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
				notificationIntent,PendingIntent.FLAG_CANCEL_CURRENT);
		notification.contentIntent = contentIntent;		
		notificationManager.notify(notificationId, notification);		
	}
	
	@Override
	public void onDestroy()
	{
		try
		{
			// Unregistering throws if the receiver was never registered, for example when
			// onStartCommand never ran. The error is only logged so that shutdown continues.
			unregisterReceiver(batteryReceiver);
		}
		catch (Exception e)
		{
			Log.e("onDestroy()", "" + e.getMessage());
		}
		super.onDestroy();
	}

}

/*
 * Robolectric tests for the hot-phone path: the alarm that the settings screen schedules starts
 * TempStatusService, which posts notification 1 for a hot battery reading. The helper check
 * broadcasts a sticky battery intent, runs the service once, drains the main looper, reads
 * notification 1 and clears the tray, so each call sees only its own result. Between calls the
 * tests change the default SharedPreferences that the service reads: the time of the last alert,
 * the auto-detect flag, the sound flag and the temperature unit.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Job 10: the alarm starts TempStatusService, which posts the hot-phone notification. */
@RunWith(RobolectricTestRunner.class)
public class HotPhoneNotificationTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

	/** Runs the service on a battery reading and gives notification 1, or null. */
	private Notification check(int temperature) {
		// The broadcast is sticky, so a receiver registered later by the service still gets this
		// reading. The extra is in tenths of a degree Celsius, so 372 means 37.2 °C.
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", temperature));
		ServiceController<TempStatusService> service = Robolectric.buildService(TempStatusService.class)
				.create().startCommand(0, 1);
		shadowOf(Looper.getMainLooper()).idle();
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification posted = shadowOf(manager).getNotification(1);
		// The service must stop itself exactly when it has posted, and must not stop itself when
		// it posts nothing.
		assertEquals(posted != null, shadowOf(service.get()).isStoppedBySelf());
		// Clearing the tray keeps one call's notification from being read by the next call.
		manager.cancelAll();
		return posted;
	}

	private String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void theAlarmStartsTheServiceWhichPostsTheHotReading() throws Exception {
		// Unit 2 selects Fahrenheit, as the °F assertion below confirms.
		prefs.edit().putInt("tempunit", 2).commit();
		Robolectric.buildActivity(Setting.class).setup();
		AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		// The shadow alarm manager never fires an alarm on its own, so the test sends the alarm's
		// PendingIntent by hand.
		shadowOf(alarmManager).getNextScheduledAlarm().operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(TempStatusService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());

		// 37.2 °C × 9/5 + 32 = 98.96 °F, which is the text the layout must show.
		Notification notification = check(372);
		// contentView is a RemoteViews, so it has to be inflated into a parent before its text
		// views can be read.
		View shown = notification.contentView.apply(app, new FrameLayout(app));
		assertEquals("98.96", text(shown, R.id.tempText));
		assertEquals("°F", text(shown, R.id.unitTxt));
		assertEquals(Splash.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
		assertNotNull(notification.sound);
	}

	@Test
	public void postsOnlyWhenHotDetectingAndDueWithSoundOnlyWhenAllowed() {
		assertNull(check(355));
		assertNull(check(360));
		// An alert stored 14 minutes ago still blocks a new one, even for a hot reading.
		prefs.edit().putLong("time", System.currentTimeMillis() - 14 * 60 * 1000).commit();
		assertNull(check(372));
		// Time 0 removes the wait, but with auto-detect turned off nothing is posted.
		prefs.edit().putLong("time", 0).putBoolean("autoDetectChk", false).commit();
		assertNull(check(372));

		prefs.edit().putBoolean("autoDetectChk", true).putBoolean("soundchk", false).commit();
		assertNull(check(372).sound);
		prefs.edit().putBoolean("soundchk", true).commit();
		((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
		assertNull(check(372).sound);
	}
}

/*
 * Tests the Setting screen. Each check row toggles its CheckBox and the matching
 * default-SharedPreferences key together. The auto-detect row also schedules the repeating alarm,
 * or clears the notification tray when it is turned off. The other rows start the store, a mail
 * intent, Help or CoolingTips, or show a dialog. Preferences are written before open(), because
 * the screen restores its widgets from them during setup. The helpers read a checkbox's state, a
 * unit row's background ColorDrawable colour and the class of the next started activity.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 8: each settings row flips its preference and widget, or opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
	/**
	 * The shadow exposes scheduled alarms so the tests can check whether one was set and what its
	 * interval is.
	 */
	private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
	private final NotificationManager notifications =
			(NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

	private Setting open() {
		return Robolectric.buildActivity(Setting.class).setup().get();
	}

	private boolean checked(Setting setting, int id) {
		return ((CheckBox) setting.findViewById(id)).isChecked();
	}

	private int colour(Setting setting, int id) {
		return ((ColorDrawable) setting.findViewById(id).getBackground()).getColor();
	}

	private String nextStarted(Setting setting) {
		return shadowOf(setting).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void rowsRestoreAndFlipTheirPreferences() {
		int primary = app.getResources().getColor(R.color.colorPrimary);
		// With auto-detect stored as off, opening the screen must not schedule an alarm. Unit 2
		// highlights the Fahrenheit row.
		prefs.edit().putBoolean("autoDetectChk", false).putInt("tempunit", 2).commit();
		Setting setting = open();
		assertFalse(checked(setting, R.id.autoDetectChk));
		assertNull(alarms.getNextScheduledAlarm());
		// soundchk was never written, so the sound box starts checked by default.
		assertTrue(checked(setting, R.id.soundchk));
		assertEquals(primary, colour(setting, R.id.farronLay));

		setting.findViewById(R.id.autoDetectLay).performClick();
		assertTrue(checked(setting, R.id.autoDetectChk) && prefs.getBoolean("autoDetectChk", false));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
		// The alarm repeats every 15 minutes, which is 900,000 ms, and targets
		// NotificationReceiver.
		assertEquals(15 * 60 * 1000, alarm.interval);
		assertEquals(NotificationReceiver.class.getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

		// A notification is posted first so the test can see that turning auto-detect off empties
		// the tray.
		notifications.notify(1, new Notification());
		setting.findViewById(R.id.autoDetectLay).performClick();
		assertFalse(checked(setting, R.id.autoDetectChk) || prefs.getBoolean("autoDetectChk", true));
		assertEquals(0, shadowOf(notifications).size());

		setting.findViewById(R.id.soundLay).performClick();
		assertFalse(checked(setting, R.id.soundchk) || prefs.getBoolean("soundchk", true));
		setting.findViewById(R.id.soundLay).performClick();
		assertTrue(checked(setting, R.id.soundchk) && prefs.getBoolean("soundchk", false));

		// The unit row toggles between 1 and 2. Going from 2 to 1 moves the primary colour to the
		// Celsius row and gives the Fahrenheit row the divider colour. The second click reverses
		// both.
		setting.findViewById(R.id.temUnitlay).performClick();
		assertEquals(1, prefs.getInt("tempunit", 0));
		assertEquals(primary, colour(setting, R.id.degreeLay));
		assertEquals(app.getResources().getColor(R.color.dividerColor), colour(setting, R.id.farronLay));
		setting.findViewById(R.id.temUnitlay).performClick();
		assertEquals(2, prefs.getInt("tempunit", 0));
		assertEquals(primary, colour(setting, R.id.farronLay));
	}

	@Test
	public void rowsOpenTheStoreAboutFeedbackHelpAndHome() {
		Setting setting = open();
		setting.findViewById(R.id.RateUslay).performClick();
		Intent store = shadowOf(setting).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The store link carries the app's own package name as its id query.
		assertEquals("id=" + app.getPackageName(), store.getData().getQuery());

		setting.findViewById(R.id.aboutuslay).performClick();
		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());
		about.findViewById(R.id.dialogButton).performClick();
		assertFalse(about.isShowing());

		setting.findViewById(R.id.feedbackLay).performClick();
		Intent mail = shadowOf(setting).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains(Build.MODEL));
		// After this call, starting an activity that nothing resolves throws, so the second
		// feedback click takes the no-mail-app path and shows the toast.
		shadowOf(app).checkActivities(true);
		setting.findViewById(R.id.feedbackLay).performClick();
		assertEquals("Plz Install app for email", ShadowToast.getTextOfLatestToast());

		setting.findViewById(R.id.HelpLay).performClick();
		Intent help = shadowOf(setting).getNextStartedActivity();
		assertEquals(Help.class.getName(), help.getComponent().getClassName());
		// The Help intent carries 2 under checkPreviousSate, and the settings screen finishes as
		// it opens Help.
		assertEquals(2, help.getIntExtra("checkPreviousSate", 0));
		assertTrue(setting.isFinishing());

		// A fresh screen is opened because the first one has finished. Both the back row and the
		// back button lead to CoolingTips.
		Setting other = open();
		other.findViewById(R.id.backlay).performClick();
		assertEquals(CoolingTips.class.getName(), nextStarted(other));
		Setting third = open();
		third.onBackPressed();
		assertEquals(CoolingTips.class.getName(), nextStarted(third));
	}
}

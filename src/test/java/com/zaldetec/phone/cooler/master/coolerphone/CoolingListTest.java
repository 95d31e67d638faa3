/*
 * Robolectric test of the cooling list, CoolingActivity. setUp puts two checked apps into
 * MainActivity's static lists and stores 37.2 °C with unit 2, Fahrenheit. The test then clicks
 * rows and the cool button and checks the selection counter, the kill, the stored cool state and
 * the delayed move to CoolingScreen.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 5: the cooling list, its toggles, its counters and the cool button. */
@RunWith(RobolectricTestRunner.class)
public class CoolingListTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

	@Before
	public void setUp() {
		// The lists are static and outlive each activity, so entries left over from another test
		// would change the row count.
		MainActivity.runningApps.clear();
		MainActivity.selectedApps.clear();
		for (String name : new String[] {"com.example.alpha", "com.example.beta"}) {
			RunningAppInfo info = new RunningAppInfo();
			info.setPackageName(name);
			// substring(12) drops the "com.example." prefix, leaving alpha and beta as the labels.
			info.setLabel(name.substring(12));
			info.setChecked(true);
			MainActivity.runningApps.add(info);
			MainActivity.selectedApps.add(info);
		}
		// 37.2 °C is 98.96 °F, which the list is expected to show as 99.0.
		prefs.edit().putFloat("temperature", 37.2f).putInt("tempunit", 2).commit();
	}

	private boolean rowChecked(CoolingActivity list, int position) {
		// Asks the adapter for a new row view for the position, so the checkbox shows the
		// adapter's current state.
		View row = list.appList.getAdapter().getView(position, null, list.appList);
		return ((CheckBox) row.findViewById(R.id.checkBox)).isChecked();
	}

	private void tapRow(CoolingActivity list, int position) {
		// Fires the list's item-click listener for the position, with a null view and an id of 0.
		list.appList.performItemClick(null, position, 0);
	}

	@Test
	public void listsCountsTogglesAndCoolsTheCheckedApps() throws Exception {
		CoolingActivity list = Robolectric.buildActivity(CoolingActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertEquals(2, list.appList.getAdapter().getCount());
		assertTrue(rowChecked(list, 0) && rowChecked(list, 1));

		// The temperature counts up to the stored reading in the stored unit.
		for (int i = 0; i < 200 && !"99.0".contentEquals(list.tempText.getText()); i++) {
			// The count-up advances in real time, so each round sleeps 60 ms and then drains the
			// looper. The loop stops at 200 rounds, about 12 s.
			Thread.sleep(60);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("99.0", list.tempText.getText().toString());
		assertEquals("°F", ((android.widget.TextView) list.findViewById(R.id.textView2)).getText().toString());
		assertEquals(View.VISIBLE, list.waveView.getVisibility());
		assertTrue(Integer.parseInt(list.percentText.getText().toString()) > 0);

		// Tapping both rows unchecks them, dropping selectedCount from 2 to 0.
		tapRow(list, 0);
		tapRow(list, 1);
		assertEquals(0, list.selectedCount);
		assertTrue(!rowChecked(list, 0) && !rowChecked(list, 1));
		// Zeroes tempVal and timeChk, so the asserts below can show that a cool with nothing
		// checked writes neither value.
		prefs.edit().putLong("timeChk", 0).putInt("tempVal", 0).commit();
		list.coolButton.performClick();
		assertEquals("Select Item First", ShadowToast.getTextOfLatestToast());
		assertEquals(2, MainActivity.runningApps.size());
		// Nothing checked leaves the stored state as it was.
		assertEquals(0, prefs.getInt("tempVal", 0));
		assertEquals(0, prefs.getLong("timeChk", 0));

		// Rechecks only beta, so the cool kills beta, removes it from runningApps and leaves
		// alpha.
		tapRow(list, 1);
		assertEquals(1, list.selectedCount);
		list.coolButton.performClick();
		ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
		// Robolectric's ActivityManager shadow records the last package passed to
		// killBackgroundProcesses.
		assertEquals("com.example.beta", shadowOf(am).getBackgroundPackage());
		assertEquals(1, MainActivity.runningApps.size());
		assertEquals("com.example.alpha", MainActivity.runningApps.get(0).getPackageName());
		// A cool sets tempVal to 1 and timeChk to the current time, which is the state CoolingTips
		// reads when it shows a cooled reading.
		assertEquals(1, prefs.getInt("tempVal", 0));
		assertTrue(System.currentTimeMillis() - prefs.getLong("timeChk", 0) < 60_000);
		// CoolingScreen opens only after a delay, so nothing has started until the looper is
		// advanced a second.
		assertNull(shadowOf(list).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertEquals(CoolingScreen.class.getName(),
				shadowOf(list).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backOpensTheHomeScreen() {
		CoolingActivity list = Robolectric.buildActivity(CoolingActivity.class).setup().get();
		// Back leaves for the home screen and finishes the list on the first press.
		list.onBackPressed();
		assertEquals(CoolingTips.class.getName(),
				shadowOf(list).getNextStartedActivity().getComponent().getClassName());
		assertTrue(list.isFinishing());
	}
}

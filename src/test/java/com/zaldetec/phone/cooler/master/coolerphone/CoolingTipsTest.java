/*
 * Robolectric test of the home screen. setUp sends a sticky battery broadcast with a temperature
 * of 372, in tenths of a degree, so the receiver that CoolingTips registers in onCreate gets 37.2
 * °C at once. open advances the looper 1300 ms, the latest delay CoolingTips posts, so every
 * reveal task has run.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2 and 3: the home screen's temperature and the controls that leave it. */
@RunWith(RobolectricTestRunner.class)
public class CoolingTipsTest {

	private SharedPreferences prefs;

	@Before
	public void setUp() {
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		RuntimeEnvironment.getApplication().sendStickyBroadcast(
				new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 372));
	}

	private CoolingTips open() {
		CoolingTips tips = Robolectric.buildActivity(CoolingTips.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
		return tips;
	}

	private String shown(CoolingTips tips) {
		return tips.tempText.getText() + " " + tips.unitText.getText() + " " + tips.statusText.getText();
	}

	@Test
	public void showsTheBatteryReadingInTheStoredUnitAndAnimatesIn() {
		// Unit 1 shows Celsius with one decimal. Unit 2 converts 37.2 to 98.96 °F, which is shown
		// as 99.
		prefs.edit().putInt("tempunit", 1).commit();
		CoolingTips tips = open();
		assertEquals("37.2 °C Your phone is hot", shown(tips));
		// The receiver stores the Celsius reading under "temperature".
		assertEquals(37.2f, prefs.getFloat("temperature", 0), 0.001f);
		assertEquals(View.VISIBLE, tips.tempText.getVisibility());
		assertEquals(View.VISIBLE, tips.fourthTipLayout.getVisibility());
		assertEquals(View.VISIBLE, tips.bottomLayout.getVisibility());

		prefs.edit().putInt("tempunit", 2).commit();
		assertEquals("99 °F Your phone is hot", shown(open()));
	}

	@Test
	public void aCooledReadingShowsTheStoredValueLowerUntilItIsTwoMinutesOld() {
		// tempVal 1 with a fresh timeChk marks a recent cool, so the screen shows 37.1 from the
		// stored 38 and reports the phone as cool.
		prefs.edit().putInt("tempunit", 1).putInt("tempVal", 1).putFloat("temperature", 38f)
				.putLong("timeChk", System.currentTimeMillis()).commit();
		assertEquals("37.1 °C Your phone is cool", shown(open()));

		// 121 s is past two minutes, so the live 37.2 returns and tempVal is reset to 0.
		prefs.edit().putLong("timeChk", System.currentTimeMillis() - 121_000).commit();
		assertEquals("37.2 °C Your phone is hot", shown(open()));
		assertEquals(0, prefs.getInt("tempVal", -1));
	}

	@Test
	public void eachControlOpensItsScreen() {
		int[] buttons = {R.id.coolDownBtn, R.id.settingBtn, R.id.helpBtn};
		Class<?>[] screens = {MainActivity.class, Setting.class, Help.class};
		for (int i = 0; i < buttons.length; i++) {
			// Each control opens a fresh screen, since every control finishes the one it was
			// clicked on.
			CoolingTips tips = open();
			tips.findViewById(buttons[i]).performClick();
			Intent next = shadowOf(tips).getNextStartedActivity();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			assertTrue(tips.isFinishing());
			if (screens[i] == Help.class) {
				assertEquals(1, next.getIntExtra("checkPreviousSate", 0));
			}
		}
	}

	@Test
	public void backArmsExitAndBackAgainExits() throws Exception {
		CoolingTips tips = open();
		tips.onBackPressed();
		assertFalse(tips.isFinishing());
		assertEquals("Press Back again to exit", ShadowToast.getTextOfLatestToast());
		// A second Back inside the two-second window finishes the screen.
		tips.onBackPressed();
		assertTrue(tips.isFinishing());

		CoolingTips later = open();
		later.onBackPressed();
		// 2600 ms is longer than the two-second window, so by then the delay task has reset the
		// count and this Back only re-arms the exit.
		Thread.sleep(2600);
		later.onBackPressed();
		assertFalse(later.isFinishing());
	}
}

/*
 * Robolectric test of Help. Its texts appear over time, and both its back control and Back leave
 * for the screen named by the checkPreviousSate extra: 2 for Setting, 1 for CoolingTips.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 9: help reveals its texts and returns to the screen that opened it. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

	private Help open(int previousState) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Help.class)
				.putExtra("checkPreviousSate", previousState);
		return Robolectric.buildActivity(Help.class, intent).setup().get();
	}

	@Test
	public void revealsItsTextsAndReturnsWhereItCameFrom() throws Exception {
		Help fromSetting = open(2);
		// 1400 ms covers the last delay Help posts. The loop then polls up to 50 times, 20 ms
		// apart, for the texts set from the worker thread.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
		// The last four texts come from a worker thread.
		for (int i = 0; i < 50 && fromSetting.seventhView.getVisibility() != View.VISIBLE; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		for (View text : new View[] {fromSetting.helpContentLayout, fromSetting.firstView,
				fromSetting.thirdView, fromSetting.seventhView}) {
			assertEquals(View.VISIBLE, text.getVisibility());
		}
		fromSetting.findViewById(R.id.backlay).performClick();
		assertEquals(Setting.class.getName(),
				shadowOf(fromSetting).getNextStartedActivity().getComponent().getClassName());
		assertTrue(fromSetting.isFinishing());

		Help fromHome = open(1);
		// Back performs a click on the back control, so it follows the same route, here to
		// CoolingTips.
		fromHome.onBackPressed();
		assertEquals(CoolingTips.class.getName(),
				shadowOf(fromHome).getNextStartedActivity().getComponent().getClassName());
	}
}

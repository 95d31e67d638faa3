/*
 * Robolectric test of the AlreadyOptimized screen. It builds the activity and advances the main
 * looper's clock so the posted reveal tasks run. It then checks which views are shown and where
 * Done, Back and Exit each lead.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the already-optimized screen reveals itself; Done and Back go home, Exit finishes. */
@RunWith(RobolectricTestRunner.class)
public class AlreadyOptimizedTest {

	@Test
	public void revealsItsViewsAndItsButtonsLeave() {
		AlreadyOptimized screen = Robolectric.buildActivity(AlreadyOptimized.class).setup().get();
		assertEquals(View.INVISIBLE, screen.bottomLayout.getVisibility());
		// Five seconds of looper time is enough for every delayed reveal task to run. Before that,
		// bottomLayout is still INVISIBLE.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
		assertEquals(View.VISIBLE, screen.optimizeText.getVisibility());
		assertEquals(View.VISIBLE, screen.tempOkText.getVisibility());
		assertEquals(View.VISIBLE, screen.bottomLayout.getVisibility());
		assertEquals(View.VISIBLE, screen.rippleImage.getVisibility());
		// The tick's flip ran both halves.
		assertEquals(false, screen.animatingForward);

		screen.findViewById(R.id.doneBtn).performClick();
		assertEquals(CoolingTips.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());

		// Each path builds a fresh activity, because the first one is already finishing after
		// Done.
		AlreadyOptimized back = Robolectric.buildActivity(AlreadyOptimized.class).setup().get();
		back.onBackPressed();
		assertEquals(CoolingTips.class.getName(),
				shadowOf(back).getNextStartedActivity().getComponent().getClassName());

		AlreadyOptimized exit = Robolectric.buildActivity(AlreadyOptimized.class).setup().get();
		exit.findViewById(R.id.exitBtn).performClick();
		assertTrue(exit.isFinishing());
		// Exit finishes without starting any screen, so no next intent is recorded.
		assertNull(shadowOf(exit).getNextStartedActivity());
	}
}

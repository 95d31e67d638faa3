/*
 * Drives start-up end to end. It checks that the launcher intent resolves to Splash, then advances
 * the main looper clock to just before and just past the 5.4 s handoff to see the views revealed
 * and CoolingTips started. It then builds CoolingTips from that intent with a sticky battery
 * reading and prints what the home screen shows. The second test checks that back plus teardown on
 * Splash keeps the delayed start from happening.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 1: the launcher opens Splash, which reveals its views and opens CoolingTips at 5.4 s. Run
 * alone, this is the README's start command: it prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherSplashReachesTheHomeScreen() {
		Application app = RuntimeEnvironment.getApplication();
		// The shared font is already loaded before any activity is built.
		assertNotNull(AppAnaylatics.regularFont);
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Splash.class.getName(), launch.getComponent().getClassName());

		Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
		// At 5300 ms, 100 ms before the handoff, the views are visible and Splash has not yet
		// finished.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5300));
		assertEquals(View.VISIBLE, splash.fanImage.getVisibility());
		assertEquals(View.VISIBLE, splash.appNameText.getVisibility());
		assertEquals(View.VISIBLE, splash.splashDiscText.getVisibility());
		assertTrue(!splash.isFinishing());

		// The extra 100 ms reaches 5400 ms, when CoolingTips starts and Splash finishes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(CoolingTips.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// The host's battery reading: 31.5 °C.
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 315));
		ActivityController<CoolingTips> home = Robolectric.buildActivity(CoolingTips.class, next).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		CoolingTips tips = home.get();
		System.out.println("Home screen: " + tips.tempText.getText() + " " + tips.unitText.getText()
				+ ", " + tips.statusText.getText());
		// 315 tenths of a degree shows as "31.5".
		assertEquals("31.5", tips.tempText.getText().toString());
	}

	@Test
	public void backOnTheSplashOpensNoHomeScreenLater() {
		ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
		splash.get().onBackPressed();
		splash.pause().stop().destroy();
		// The clock runs the full 5.4 s, yet no activity may start after back and destroy.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5400));
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}
}

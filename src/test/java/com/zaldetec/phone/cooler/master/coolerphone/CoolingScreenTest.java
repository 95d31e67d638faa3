/*
 * Robolectric test of CoolingScreen: its fan sound, its timed sequence that ends in "Device is
 * cool now", and its Done and Exit buttons. setUp gives every media source a length so
 * ShadowMediaPlayer has info to play the fan sound.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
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
import org.robolectric.shadows.ShadowMediaPlayer;

/** Job 6: the cooling screen's sound, timeline and buttons. */
@RunWith(RobolectricTestRunner.class)
public class CoolingScreenTest {

	@Before
	public void setUp() {
		// 60000 ms outlasts the 15 s the test runs, so isPlaying can only turn false because the
		// screen stops the player.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
	}

	private CoolingScreen open() {
		return Robolectric.buildActivity(CoolingScreen.class).setup().get();
	}

	private boolean fanPlaysAfterHalfASecond() {
		CoolingScreen screen = open();
		// Half a second of looper time lets the delayed start of the fan run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		return screen.fanPlayer.isPlaying();
	}

	@Test
	public void runsTheTimelineToDeviceIsCoolThenDoneOpensHome() {
		CoolingScreen screen = open();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertTrue(screen.fanPlayer.isPlaying());
		assertEquals(View.INVISIBLE, screen.coolingBottomLayout.getVisibility());

		// 500 plus 14500 ms brings the clock to 15 s, past the end of the timeline, where the fan
		// has stopped and the tick and bottom bar are shown.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(14500));
		assertFalse(screen.fanPlayer.isPlaying());
		assertEquals("Device is cool now", screen.coolingText.getText().toString());
		assertEquals(View.VISIBLE, screen.tickLayout.getVisibility());
		assertEquals(View.VISIBLE, screen.coolingBottomLayout.getVisibility());
		screen.findViewById(R.id.doneBtn).performClick();
		assertEquals(CoolingTips.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());

		CoolingScreen other = open();
		// A second screen is needed because the first is already finishing after Done.
		other.findViewById(R.id.exitBtn).performClick();
		assertTrue(other.isFinishing());
		assertEquals(null, shadowOf(other).getNextStartedActivity());
	}

	@Test
	public void theFanIsQuietWithSoundOffOrTheRingerSilent() {
		Context app = RuntimeEnvironment.getApplication();
		// Turning the sound preference off is enough on its own to keep the fan silent.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("soundchk", false).commit();
		assertFalse(fanPlaysAfterHalfASecond());

		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("soundchk", true).commit();
		((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
		assertFalse(fanPlaysAfterHalfASecond());
	}
}

/*
 * Tests the scan screen, MainActivity. It must list each other installed app that runs a service
 * once, mark them all as checked, and then open CoolingActivity or AlreadyOptimized. setUp
 * installs two packages and fakes five running services whose pids follow their list position. The
 * results are read from MainActivity's static runningApps and selectedApps lists, which later
 * screens and later scans also use. A custom ActivityManager shadow supplies per-pid memory for
 * the size and bar test. A reflection change to SDK_INT forces the scanner down its pre-API-21
 * branch.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Debug;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

/** Job 4: the scan lists the other installed apps that run services, then opens the next screen. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final ActivityManager activityManager =
			(ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);

	@Before
	public void setUp() {
		// Every media source reports a 1000 ms duration and no preparation delay, so any sound the
		// screens load can be prepared without a real file.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// The scan's worker runs at once on the calling thread.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		install("com.example.alpha", "Alpha");
		install("com.example.beta", "Beta");
		List<RunningServiceInfo> services = new ArrayList<>();
		// The pids come out as alpha 100, own package 101, gone 102, beta 103 and alpha again 104.
		// The expected list is alpha then beta: the own package and the uninstalled package are
		// dropped, and the second alpha is not listed again.
		for (String process : new String[] {"com.example.alpha", app.getPackageName(),
				"com.example.gone", "com.example.beta", "com.example.alpha"}) {
			RunningServiceInfo service = new RunningServiceInfo();
			service.process = process;
			// ShadowProcessMemory keys its memory figures on pids 100 and 103, so this numbering
			// must not change.
			service.pid = services.size() + 100;
			services.add(service);
		}
		shadowOf(activityManager).setServices(services);
	}

	private void install(String packageName, String label) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		// nonLocalizedLabel is what the package manager returns as the label, so "Beta" can be
		// checked through getLabel.
		info.applicationInfo.nonLocalizedLabel = label;
		shadowOf(app.getPackageManager()).installPackage(info);
	}

	private MainActivity scan() {
		MainActivity scan = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Draining the looper runs the scan's posted UI work and its handoff to the next screen.
		shadowOf(Looper.getMainLooper()).idle();
		return scan;
	}

	@Test
	public void listsEachOtherInstalledAppOnceCheckedThenOpensTheCoolingList() {
		MainActivity scan = scan();
		assertEquals(2, MainActivity.runningApps.size());
		assertEquals("com.example.alpha", MainActivity.runningApps.get(0).getPackageName());
		assertEquals("Beta", MainActivity.runningApps.get(1).getLabel().toString());
		assertTrue(MainActivity.runningApps.get(0).isChecked() && MainActivity.runningApps.get(1).isChecked());
		assertEquals(MainActivity.runningApps, MainActivity.selectedApps);
		// The status text and background show the last app in the list, Beta.
		assertEquals("Beta", scan.statusText.getText().toString());
		assertEquals(MainActivity.runningApps.get(1).getIcon(), scan.backgroundView.getBackground());
		assertEquals(CoolingActivity.class.getName(),
				shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
		assertTrue(scan.isFinishing());
		// A finished scan stores its time under "time", which the hot-phone alert check also
		// reads.
		assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getLong("time", 0) > 0);
		// The host gives no memory info, so the sizes stay 0.
		assertEquals(0, MainActivity.runningApps.get(0).getMemory());

		// A second scan starts from empty lists.
		scan();
		// The list holds 2 and not 4, because the second scan did not add to the first one's list.
		assertEquals(2, MainActivity.selectedApps.size());
	}

	@Test
	public void aRecentCoolingOrNothingFoundOpensAlreadyOptimized() {
		// A timeChk of now counts as a recent cooling, so the scan skips straight to
		// AlreadyOptimized.
		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putLong("timeChk", System.currentTimeMillis()).commit();
		MainActivity scan = scan();
		// An empty status text and no background mean that no app was shown.
		assertEquals("", scan.statusText.getText().toString());
		assertNull(scan.backgroundView.getBackground());
		assertEquals(AlreadyOptimized.class.getName(),
				shadowOf(scan).getNextStartedActivity().getComponent().getClassName());

		PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("timeChk", 0).commit();
		// With no running services, nothing is found, which also leads to AlreadyOptimized.
		shadowOf(activityManager).setServices(new ArrayList<>());
		assertEquals(AlreadyOptimized.class.getName(),
				shadowOf(scan()).getNextStartedActivity().getComponent().getClassName());
	}

	/** Gives each found pid the PSS that the test sets, as the host holds no processes' memory. */
	@Implements(ActivityManager.class)
	public static class ShadowProcessMemory extends ShadowActivityManager {
		@Implementation
		protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
			// otherPss is in KB, so 800 × 1024 KB shows as 800 MB.
			Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
			for (int i = 0; i < pids.length; i++) {
				infos[i] = new Debug.MemoryInfo();
				// Alpha (pid 100) uses 500 KB, Beta (pid 103) 800 MB.
				infos[i].otherPss = pids[i] == 100 ? 500 : 800 * 1024;
			}
			return infos;
		}
	}

	/**
	 * Counts how many of the row's five bar views are visible.
	 */
	private int bars(View row) {
		int shown = 0;
		for (int id : new int[] {R.id.prog1, R.id.prog2, R.id.prog3, R.id.prog4, R.id.prog5}) {
			shown += row.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
		}
		return shown;
	}

	@Test
	@Config(shadows = ShadowProcessMemory.class)
	public void listsEachFoundAppWithItsOwnSizeAndBars() {
		scan();
		CoolingActivity list = Robolectric.buildActivity(CoolingActivity.class).setup().get();
		// Advancing the clock by one second lets the list's delayed work run before the rows are
		// read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		View alpha = list.appList.getAdapter().getView(0, null, list.appList);
		View beta = list.appList.getAdapter().getView(1, null, list.appList);
		assertEquals("500 KB", ((TextView) alpha.findViewById(R.id.appSize)).getText().toString());
		assertEquals("800 MB", ((TextView) beta.findViewById(R.id.appSize)).getText().toString());
		// 500 KB is a tiny share of RAM, so it shows a single bar.
		assertEquals(1, bars(alpha));
		// 800 MB is over 1% and up to 5% of a host with 16 to 80 GB of RAM, as the machines here have.
		assertEquals(4, bars(beta));
	}

	@Test
	public void belowApi21ListsTheRunningProcessesAndTheAppsThatOnlyTheTaskListShows() {
		ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
		process.processName = "com.example.alpha";
		process.pid = 200;
		// Alpha appears only in the process list, with pid 200.
		shadowOf(activityManager).setProcesses(Collections.singletonList(process));
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName("com.example.beta", "com.example.beta.Main");
		// Beta appears only as a task's top activity, so it can be found only through the task
		// list.
		shadowOf(activityManager).setTasks(Collections.singletonList(task));
		MainActivity scan = scan();
		int sdk = Build.VERSION.SDK_INT;
		// SDK_INT is set by reflection to reach the older scan branch. The finally block restores
		// it so that later tests see the real level.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
		try {
			// The scanner is run directly on the activity from the earlier scan, so its output
			// replaces what that scan listed.
			new RunningAppsScanner(scan).scanRunningProcesses();
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
		assertEquals(2, MainActivity.runningApps.size());
		assertEquals("com.example.alpha", MainActivity.runningApps.get(0).getPackageName());
		assertEquals("Beta", MainActivity.runningApps.get(1).getLabel().toString());
	}
}

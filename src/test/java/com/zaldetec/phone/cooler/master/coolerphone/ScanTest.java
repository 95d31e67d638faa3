package com.zaldetec.phone.cooler.master.coolerphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Job 4: the scan lists the other installed apps that run services, then opens the next screen. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// The scan's worker runs at once on the calling thread.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		install("com.example.alpha", "Alpha");
		install("com.example.beta", "Beta");
		List<RunningServiceInfo> services = new ArrayList<>();
		for (String process : new String[] {"com.example.alpha", app.getPackageName(),
				"com.example.gone", "com.example.beta", "com.example.alpha"}) {
			RunningServiceInfo service = new RunningServiceInfo();
			service.process = process;
			service.pid = services.size() + 100;
			services.add(service);
		}
		ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(activityManager).setServices(services);
	}

	private void install(String packageName, String label) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		info.applicationInfo.nonLocalizedLabel = label;
		shadowOf(app.getPackageManager()).installPackage(info);
	}

	private MainActivity scan() {
		MainActivity scan = Robolectric.buildActivity(MainActivity.class).setup().get();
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
		assertEquals("Beta", scan.statusText.getText().toString());
		assertEquals(MainActivity.runningApps.get(1).getIcon(), scan.backgroundView.getBackground());
		assertEquals(CoolingActivity.class.getName(),
				shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
		assertTrue(scan.isFinishing());
		assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getLong("time", 0) > 0);

		// A second scan starts from empty lists.
		scan();
		assertEquals(2, MainActivity.selectedApps.size());
	}

	@Test
	public void aRecentCoolingOrNothingFoundOpensAlreadyOptimized() {
		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putLong("timeChk", System.currentTimeMillis()).commit();
		MainActivity scan = scan();
		assertEquals("", scan.statusText.getText().toString());
		assertNull(scan.backgroundView.getBackground());
		assertEquals(AlreadyOptimized.class.getName(),
				shadowOf(scan).getNextStartedActivity().getComponent().getClassName());

		PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("timeChk", 0).commit();
		ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(activityManager).setServices(new ArrayList<>());
		assertEquals(AlreadyOptimized.class.getName(),
				shadowOf(scan()).getNextStartedActivity().getComponent().getClassName());
	}
}

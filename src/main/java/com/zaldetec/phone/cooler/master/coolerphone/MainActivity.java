package com.zaldetec.phone.cooler.master.coolerphone;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Scan screen. RunningAppsScanner fills the lists below, shows each found app while it scans and
 * then opens CoolingActivity or AlreadyOptimized.
 */
public class MainActivity extends Activity {

	/**
	 * Holds the found apps that the cooling list shows and the cool button kills.
	 * */
	public static ArrayList<RunningAppInfo> runningApps = new ArrayList<RunningAppInfo>();

	/**
	 * Holds the found apps whose first four icons the cooling list shows.
	 * */
	public static ArrayList<RunningAppInfo> selectedApps = new ArrayList<RunningAppInfo>();

	/**
	 * Holds application context to get current screen context.
	 * */
	Context context;
	ActivityManager activityManager;
	PackageManager packageManager;

	/**
	 * Holds the service, and below API 21 the top task, that the scan is looking at.
	 * */
	RunningServiceInfo currentService;
	String topPackageName;
	Drawable topAppIcon;
	CharSequence topAppLabel;

	/**
	 * Holds shared preferences to store application internal data.
	 * **/
	SharedPreferences prefs;

	/**
	 * Holds preference editor to modify or store data in shared preferences.
	 * */
	SharedPreferences.Editor prefsEditor;

	/**
	 * Holds media player to play the fan sound until the scan ends.
	 * */
	MediaPlayer player;

	/**
	 * Holds the label and, behind it, the icon of the app found last.
	 * */
	TextView statusText;
	ImageView backgroundView;

	/**
	 * Holds the fan and its scanning animation.
	 * */
	ImageView animatedView;
	Animation animation;
	Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		context = this;
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		prefsEditor = prefs.edit();
		statusText = (TextView)findViewById(R.id.appNameTxt);
		backgroundView = (ImageView)findViewById(R.id.appIconImg);
		animatedView = (ImageView)findViewById(R.id.scanFanImg);
		statusText.setTypeface(AppAnaylatics.lightFont);
		animation = AnimationUtils.loadAnimation(context, R.anim.rotate);

		player = MediaPlayer.create(getApplicationContext(), R.raw.fan_sound);
		// Plays under the same check as the cooling screen's fan: sound on and the ringer normal.
		if (prefs.getBoolean("soundchk", true) &&
				CoolerUtils.getAudioManager(context).getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
			player.start();
		}

		handler.postDelayed(new MainActivityDelayedCheck(this), 100);
		handler.post(new MainActivityTimeProbe(this));
		new RunningAppsScanner(this).execute();
	}

	/**
	 * Called on the scan's worker thread as the scan ends. Stores the scan time under "time", then
	 * each found app's total PSS in KB as its memory, when the host gives it.
	 */
	public void onScanComplete() {
		prefsEditor.putLong("time", System.currentTimeMillis());
		prefsEditor.commit();
		int[] pids = new int[runningApps.size()];
		for (int i = 0; i < pids.length; i++) {
			pids[i] = runningApps.get(i).getPid();
		}
		Debug.MemoryInfo[] memoryInfos = activityManager.getProcessMemoryInfo(pids);
		for (int i = 0; memoryInfos != null && i < memoryInfos.length; i++) {
			runningApps.get(i).setMemory(memoryInfos[i].getTotalPss());
		}
	}
}

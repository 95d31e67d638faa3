/*
 * Scans running apps on a worker thread, fills the shared MainActivity.runningApps and
 * selectedApps lists, and then moves the user to the next screen. doInBackground hands off to
 * scanRunningProcesses, onProgressUpdate to showScanProgress and onPostExecute to
 * navigateAfterScan. This keeps the scan on the worker thread and the display and navigation on
 * the UI thread. The scan also writes lookup state into MainActivity fields such as
 * currentService, topPackageName, topAppIcon and topAppLabel. A stored "timeChk" time within the
 * last two minutes sends both the progress display and the navigation down their quiet path.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.AsyncTask;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RunningAppsScanner extends AsyncTask<String, RunningAppInfo, String> {

	/**
	 * Activity whose context, preferences, views and lookup fields every step of this task reads
	 * or writes.
	 */
	final MainActivity activity;

	public RunningAppsScanner(MainActivity activity) {
		super();
		this.activity = activity;
	}

	

	/**
	 * Runs on the worker thread and always returns null. A NullPointerException ends the scan early,
	 * and onScanComplete still runs.
	 */
	@SuppressLint("NewApi")
	protected String scanRunningProcesses(String... params) {
		try{
			// Cleared first, so each scan starts from empty lists.
			MainActivity.runningApps.clear();
			MainActivity.selectedApps.clear();

			CoolerUtils.loadInstalledPackages(activity.context);
			// Retrieve a list of running process
			activity.activityManager = (ActivityManager) activity
					.getSystemService(Context.ACTIVITY_SERVICE);
			// get the package manager
			activity.packageManager = activity.context.getPackageManager();

			RunningAppInfo processInfo;

			// API 21 and up walk running services. Older releases walk running app processes and
			// then running tasks. Each source adds an entry only when its status is 1.
			if (android.os.Build.VERSION.SDK_INT >= 21) {
				
				List<RunningServiceInfo> list = activity.activityManager.getRunningServices(Integer.MAX_VALUE);
				
				if(list!=null){
				
					for (int q = 0; q < list.size(); q++) {
	
						// show the running packages

						activity.currentService = list.get(q);
						processInfo = new RunningAppInfo();
					
					// The entry at index 10 only gets the package name "Ads". It is not looked up,
					// labelled or added to either list.
					if (q==10) {
						
						processInfo.setPackageName("Ads");
					} else {
						PackageInfo packageInfo = null;

						try {
							packageInfo = activity.getPackageManager()
									.getPackageInfo(activity.currentService.process, 0);
						} catch (NameNotFoundException e) {
							e.printStackTrace();
						}

						if (packageInfo != null) {
							// Skips any entry whose process name equals this app's package name,
							// ignoring case.
							if (activity.currentService.process.equalsIgnoreCase(activity.getPackageName())) {

							} else {
								
								//get running apps info
								processInfo.setPackageName(activity.currentService.process);
								// When the service reports pid 0, its uid is stored in the pid
								// field instead.
								if (activity.currentService.pid == 0) {
	
									processInfo.setPid(activity.currentService.uid);
								} else {
									processInfo.setPid(activity.currentService.pid);
								}
	
								CharSequence applicationLabel = null;
									try {
										applicationLabel = activity.packageManager
												.getApplicationLabel(activity.packageManager
														.getApplicationInfo(list.get(q).process,
																PackageManager.GET_META_DATA));
									} catch (NameNotFoundException e) {
										e.printStackTrace();
	
									}
	
									// If the label or icon lookup throws, that value stays null,
									// but the entry can still be added below.
									processInfo.setLabel(applicationLabel);
	
								
	
									try {
										processInfo.setIcon(activity.packageManager
												.getApplicationIcon(activity.packageManager
														.getApplicationInfo(list.get(q).process,
																PackageManager.GET_META_DATA)));
	
										} catch (NameNotFoundException e) {
										e.printStackTrace();
										
									}
	
									// A status of 1 from CoolerUtils.findPackageStatus, checked
									// against the entries gathered so far, marks the entry
									// checked. It then puts the entry in both shared lists before
									// publishing it.
									int status = CoolerUtils.findPackageStatus(MainActivity.runningApps,
											activity.currentService.process);
	
									if (status == 1) {
	
										processInfo.setChecked(true);
	
										try {
											// Waits 100 ms on the worker thread before each added
											// entry, so progress updates come at least that far
											// apart. An interrupt only prints its trace, and the
											// scan continues.
											Thread.sleep(100);
										} catch (InterruptedException e) {
											e.printStackTrace();
										}
										MainActivity.selectedApps.add(processInfo);
									
										MainActivity.runningApps.add(processInfo);
	
										publishProgress(processInfo);
									}
								}
							}
						}
					}
				}
			}else{
				// taskList is fetched here but walked only after the process loop, where the top
				// activity of each task becomes an entry.
				List<ActivityManager.RunningTaskInfo> taskList = activity.activityManager
						.getRunningTasks(Integer.MAX_VALUE);
				List<RunningAppProcessInfo> runningProcesses = activity.activityManager.getRunningAppProcesses();

				if(runningProcesses!=null){
				
				for (int i = 0; i < runningProcesses.size(); i++) {

					// show the running packages

					RunningAppProcessInfo runningProcessInfo = runningProcesses.get(i);
					processInfo = new RunningAppInfo();

					PackageInfo packageInfo = null;

					try {
						packageInfo = activity.getPackageManager()
								.getPackageInfo(runningProcessInfo.processName, 0);
					} catch (NameNotFoundException e) {
						e.printStackTrace();
					}

					if (packageInfo != null) {
						if (runningProcessInfo.processName
								.equalsIgnoreCase(activity.getPackageName())) {

						} else {
					
							processInfo.setPackageName(runningProcessInfo.processName);
							processInfo.setPid(runningProcessInfo.pid);

							CharSequence applicationLabel = null;
								try {
									applicationLabel = activity.packageManager
											.getApplicationLabel(activity.packageManager
													.getApplicationInfo(runningProcesses.get(i).processName,
															PackageManager.GET_META_DATA));
								} catch (NameNotFoundException e) {
									e.printStackTrace();

								}

								processInfo.setLabel(applicationLabel);

							try {
								processInfo.setIcon(activity.packageManager
										.getApplicationIcon(activity.packageManager
												.getApplicationInfo(runningProcesses.get(i).processName,
														PackageManager.GET_META_DATA)));

								} catch (NameNotFoundException e) {
								e.printStackTrace();
								
							}

							int status = CoolerUtils.findPackageStatus(MainActivity.runningApps,
									runningProcessInfo.processName);

							if (status == 1) {

								processInfo.setChecked(true);

								try {
									Thread.sleep(100);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}


								// On this path the entry is published before it joins the lists,
								// the reverse of the service path.
								publishProgress(processInfo);

							
								MainActivity.runningApps.add(processInfo);
								MainActivity.selectedApps.add(processInfo);
							}

						}
					}
				}
			}

			if(taskList!=null){
				for (int i = 0; i < taskList.size(); i++) {

					ActivityManager.RunningTaskInfo info = taskList.get(i);
					PackageInfo packageInfo = null;
					try {
						packageInfo = activity.getPackageManager()
								.getPackageInfo(info.topActivity.getPackageName(), 0);
					} catch (NameNotFoundException e) {
						e.printStackTrace();
					}

					if (packageInfo != null) {

						if (info.topActivity.getPackageName()
								.equalsIgnoreCase(activity.getPackageName())) {
							// skip own package

						} else {

							processInfo = new RunningAppInfo();

							// Task entries store the task id in the pid field.
							processInfo.setPid(info.id);
							// These activity fields are overwritten for each task that reaches
							// this point, so after the loop they hold the last such task's values.
							activity.topPackageName = taskList.get(i).topActivity
									.getPackageName();
							processInfo.setPackageName(activity.topPackageName);

							try {
								activity.topAppIcon = activity.packageManager
										.getApplicationIcon(activity.packageManager
												.getApplicationInfo(taskList.get(i).topActivity
														.getPackageName(),
														PackageManager.GET_META_DATA));
							} catch (NameNotFoundException e) {
								e.printStackTrace();
							}
							processInfo.setIcon(activity.topAppIcon);

							try {
								activity.topAppLabel = activity.packageManager
										.getApplicationLabel(activity.packageManager
												.getApplicationInfo(taskList.get(i).topActivity
														.getPackageName(),
														PackageManager.GET_META_DATA));
							} catch (NameNotFoundException e) {
								e.printStackTrace();
							}


							// If either lookup throws, topAppIcon and topAppLabel keep what an
							// earlier task left. A null label here throws the NullPointerException
							// that ends the scan.
							processInfo.setLabel(activity.topAppLabel.toString());

							int status = CoolerUtils.findPackageStatus(MainActivity.runningApps,
									info.topActivity.getPackageName());

							if (status == 1) {

								if (MainActivity.runningApps.contains(processInfo)) {

								} else {
									try {
										// Task entries wait 50 ms, rather than the 100 ms used
										// above, before being added and published.
										Thread.sleep(50);
									} catch (InterruptedException e) {
										e.printStackTrace();
									}
									processInfo.setChecked(true);
									MainActivity.runningApps.add(processInfo);
									MainActivity.selectedApps.add(processInfo);
									publishProgress(processInfo);
								}
							}

						}
					}
				}
										

				// Holds the worker thread for 3300 ms after the task loop, which delays
				// onPostExecute and so the screen change. Only the pre-21 path with a non-null
				// task list waits here.
				try {
					Thread.sleep(3300);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			}

		}catch (NullPointerException e){
			e.printStackTrace();
		}

		// Called on the worker thread. onPostExecute follows on the UI thread only after this
		// method returns.
		activity.onScanComplete();
		
		return null;

	}

	

	/**
	 * Picks the next screen on the UI thread once the scan returns. With no "timeChk" saved (read
	 * as 0), or one at least two minutes old, it resets "tempVal" to 0 with a synchronous commit.
	 * It then opens CoolingActivity if the scan found apps, or AlreadyOptimized if not. A more
	 * recent check always opens AlreadyOptimized. Every path slides left, stops the player and
	 * finishes the activity.
	 */
	protected void navigateAfterScan(String result) {
		super.onPostExecute(result);

		long timeStamp = System.currentTimeMillis();
		long lastChk = activity.prefs.getLong("timeChk", 0);
		long diff = TimeUnit.MINUTES.toMillis(2);

		// Suppose the last check was 90000 ms ago. Now minus 120000 is then earlier than lastChk,
		// so this test fails and the else branch runs. If it was 150000 ms ago, the test passes.
		if (timeStamp - diff >= lastChk) {

			activity.prefsEditor.putInt("tempVal", 0);
			activity.prefsEditor.commit();

			// Takes the list size after the whole scan, so any entry added on any path sends the
			// user to CoolingActivity.
			if(MainActivity.runningApps.size()>0){
			activity.startActivity(new Intent(activity.context,
					CoolingActivity.class));
			activity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			activity.player.stop();
			activity.finish();
			
			}else{
				activity.startActivity(new Intent(activity.context,
						AlreadyOptimized.class));
				activity.overridePendingTransition(R.anim.push_left_in,
						R.anim.push_left_out);
				activity.player.stop();
				activity.finish();
				
			}
			

		} else {

			activity.startActivity(new Intent(activity.context,
					AlreadyOptimized.class));
			activity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
			activity.player.stop();
			activity.finish();
		}
	}

	/**
	 * Runs on the UI thread for each publishProgress call and reads only values[0], the entry just
	 * found.
	 */
	protected void showScanProgress(RunningAppInfo... values) {
		super.onProgressUpdate(values);

		long timeStamp = System.currentTimeMillis();
		long lastChk = activity.prefs.getLong("timeChk", 0);
		long diff = TimeUnit.MINUTES.toMillis(2);

		// Inside the two-minute window, the status text and background icon are blanked instead of
		// showing the entry.
		if (timeStamp - diff < lastChk) {
			
			activity.statusText.setText("");
			activity.backgroundView.setBackgroundDrawable(null);
		} else {
			
			// Shows the entry's label and icon, then posts a ScanProgressClearer to blank them
			// 3000 ms later. The Handler is made on the UI thread, so the clearer runs there too.
			// An earlier clearer can therefore blank a newer entry.
			RunningAppInfo appData = values[0];
		
			// set current process name
			activity.statusText.setText(appData.getLabel());
			// set background icon
			activity.backgroundView.setBackgroundDrawable(appData.getIcon());
			// clear
			new Handler().postDelayed(new ScanProgressClearer(this), 3000);
		}

	}

	

	@Override
	protected String doInBackground(String... params) {

		return scanRunningProcesses(params);
	}

	@Override
	protected void onPostExecute(String result) {
		
		navigateAfterScan(result);
	
	}

	@Override
	protected void onPreExecute() {

		super.onPreExecute();
	}

	@Override
	protected void onProgressUpdate(RunningAppInfo... values) {

		showScanProgress(values);

	}

}

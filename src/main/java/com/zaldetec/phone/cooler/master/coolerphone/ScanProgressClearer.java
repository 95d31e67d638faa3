/*
 * Posted by RunningAppsScanner 3000 ms after an app is shown, and blanks the activity's status
 * text and background icon.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

	class ScanProgressClearer implements Runnable{
	
		final RunningAppsScanner task;
		
		ScanProgressClearer(RunningAppsScanner task){
			this.task = task;
		}
	
		@Override
		public void run() {
			task.activity.statusText.setText("");
			task.activity.backgroundView.setBackgroundDrawable(null);
						
		}

	}

package com.zaldetec.phone.cooler.master.coolerphone;

class PercentCountRunnable implements Runnable {

    final CoolingActivity coolingActivity;

    PercentCountRunnable(CoolingActivity activity) {
        coolingActivity = activity;

    }

    @Override
    public void run() {

        coolingActivity.hasSelection = true;

        // Calculate percentage of used ram
        coolingActivity.tempSavedFloat = coolingActivity.readTotalMemoryMb() -
                coolingActivity.readAvailableMemoryMb();
        // Used RAM as a percentage of memFloat. For example, 3000 MB used of 4000 gives 75, and
        // the count stops there. If memFloat is 0, the float division gives Infinity or NaN, and
        // the count runs to 100.
        coolingActivity.memTotalFloat = ((coolingActivity.tempSavedFloat * 100) /
                coolingActivity.memFloat);
        // The same value rounded to a whole percent in the default locale.
        coolingActivity.tempFormatted = String.format("%.0f", (((coolingActivity.tempSavedFloat * 100) /
                coolingActivity.memFloat)));

        // Capped at 100. It adds one every 36 ms and posts each value to the UI thread.
        while (coolingActivity.selectedCountA < 100) {
            coolingActivity.selectedCountA++;

            coolingActivity.runOnUiThread(new PercentUpdateRunnable(this));

            if (coolingActivity.selectedCountA >= coolingActivity.memTotalFloat) {
                break;
            }

            try {
                Thread.sleep(36);

            } catch (InterruptedException s) {
                s.printStackTrace();
            }
        }
        coolingActivity.hasSelection = false;
    }
}

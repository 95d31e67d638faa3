package com.zaldetec.phone.cooler.master.coolerphone;

class PercentCountRunnable implements Runnable {

    final CoolingActivity coolingActivity;

    PercentCountRunnable(CoolingActivity activity) {
        coolingActivity = activity;

    }

    @Override
    public void run() {

        coolingActivity.isCounting = true;

        // Calculate percentage of used ram
        coolingActivity.usedMemoryMb = coolingActivity.readTotalMemoryMb() -
                coolingActivity.readAvailableMemoryMb();
        // Used RAM as a percentage of totalMemoryMb. For example, 3000 MB used of 4000 gives 75,
        // and the count stops there. If totalMemoryMb is 0, the float division gives Infinity or
        // NaN, and the count runs to 100.
        coolingActivity.usedMemoryPercent = ((coolingActivity.usedMemoryMb * 100) /
                coolingActivity.totalMemoryMb);
        // The same value rounded to a whole percent in the default locale.
        coolingActivity.tempFormatted = String.format("%.0f", coolingActivity.usedMemoryPercent);

        // Capped at 100. It adds one every 36 ms and posts each value to the UI thread.
        while (coolingActivity.percentCount < 100) {
            coolingActivity.percentCount++;

            coolingActivity.runOnUiThread(new PercentUpdateRunnable(this));

            if (coolingActivity.percentCount >= coolingActivity.usedMemoryPercent) {
                break;
            }

            try {
                Thread.sleep(36);

            } catch (InterruptedException s) {
                s.printStackTrace();
            }
        }
        coolingActivity.isCounting = false;
    }
}

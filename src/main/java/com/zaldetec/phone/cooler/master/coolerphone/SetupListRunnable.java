/*
 * Builds the CoolingActivity's app list: a RunningAppsAdapter wrapped in an alpha fade-in adapter
 * that animates rows in as they appear.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;

class SetupListRunnable implements Runnable {

    final CoolingActivity coolingActivity;

    SetupListRunnable(CoolingActivity activity) {
        coolingActivity = activity;
    }

    @Override
    public void run() {
        coolingActivity.listAdapter = new RunningAppsAdapter(coolingActivity.context);
        coolingActivity.animAdapter = new AlphaInAnimationAdapter(coolingActivity.listAdapter);
        // The wrapper is given the list view before it is set as the adapter; rows then fade in
        // with 400 ms between their animations.
        coolingActivity.animAdapter.setAbsListView(coolingActivity.appList);
        coolingActivity.animAdapter.getViewAnimator().setAnimationDelayMillis(400);
        coolingActivity.appList.setAdapter(coolingActivity.animAdapter);
    }
}

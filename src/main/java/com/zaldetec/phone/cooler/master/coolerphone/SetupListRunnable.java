package com.zaldetec.phone.cooler.master.coolerphone;

class SetupListRunnable implements Runnable {

    final CoolingActivity coolingActivity;

    SetupListRunnable(CoolingActivity activity) {
        coolingActivity = activity;
    }

    @Override
    public void run() {
        // The animating wrapper is given appList before it becomes that list's adapter.
        coolingActivity.listAdapter = new RunningAppsAdapter(coolingActivity.context);
        coolingActivity.animAdapter = new com.a.a.a.a.a(coolingActivity.listAdapter);
        coolingActivity.animAdapter.a(coolingActivity.appList);
        coolingActivity.animAdapter.c().b(400);
        coolingActivity.appList.setAdapter(coolingActivity.animAdapter);
    }
}

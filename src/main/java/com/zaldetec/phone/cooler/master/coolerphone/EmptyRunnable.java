/*
 * A Runnable that keeps a reference to its CoolingCounterRunnable and does nothing when run.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

class EmptyRunnable implements Runnable {

    final CoolingCounterRunnable counterRunnable;

    EmptyRunnable(CoolingCounterRunnable counterRunnable) {
        this.counterRunnable = counterRunnable;

    }

    @Override
    public void run() {
    }
}

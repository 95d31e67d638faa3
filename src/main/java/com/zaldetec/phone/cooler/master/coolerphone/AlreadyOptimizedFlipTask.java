/*
 * Attaches AlreadyOptimized's toMiddleAnim to tickLayout and starts it, packaged as a Runnable the
 * activity can post for later.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

class AlreadyOptimizedFlipTask implements Runnable {

	final AlreadyOptimized optimized;

	AlreadyOptimizedFlipTask(AlreadyOptimized optimized) {
		this.optimized = optimized;
	}

	@Override
	public void run() {

		optimized.tickLayout.setAnimation(optimized.toMiddleAnim);
		optimized.tickLayout.startAnimation(optimized.toMiddleAnim);

	}
}

/*
 * Caches the child views of one running_item row, so RunningAppsAdapter can rebind a recycled row
 * without looking the views up again. The five progress images form the memory bar.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public class RunningAppViewHolder {

		TextView nameView;
		ImageView iconView;
		ImageView progressBar1;
		ImageView progressBar2;
		ImageView progressBar3;
		ImageView progressBar4;
		ImageView progressBar5;
		TextView sizeView;
		CheckBox checkBox;
		final RunningAppsAdapter adapter;
		
		public RunningAppViewHolder(RunningAppsAdapter adapter){
			this.adapter = adapter;
		}
}

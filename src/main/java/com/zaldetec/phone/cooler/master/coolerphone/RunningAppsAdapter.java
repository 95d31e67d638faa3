/*
 * Binds the shared MainActivity.runningApps list to list rows. Each row shows an app's label,
 * formatted memory size, icon and checkbox state, plus a five-step bar for how much of total
 * device RAM that app's memory is. getView inflates running_item for new rows, caches the child
 * views in a RunningAppViewHolder kept as the row's tag, and rebinds recycled rows through that
 * tag. Count and item lookups read the static list directly, so the adapter keeps no copy of its
 * own.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class RunningAppsAdapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;

	RunningAppsAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);

	}

	/**
	 * Returns total RAM in MB from the first line of /proc/meminfo, or -1 if the file cannot be
	 * read. getView calls it for every bound row, so the file is read again each time.
	 */
	public long readTotalMemoryMb() {

		long result = -1;
		FileReader fstream = null;
		try {
			fstream = new FileReader("/proc/meminfo");
			BufferedReader in = new BufferedReader(fstream, 8192);
			String firstLine = in.readLine();
			String[] memInfo = firstLine.split("\\s+");
			// For a first line of "MemTotal:  2097152 kB", splitting on runs of whitespace gives
			// ["MemTotal:", "2097152", "kB"]. Index 1 is the KB count, and 2097152 / 1024 = 2048
			// MB.
			int totalMb = Integer.parseInt(memInfo[1]) / 1024;
			in.close();
			result = totalMb;
		} catch (IOException e) {
		}
		return result;
	}

	public RunningAppInfo getItemAt(int position) {
		return MainActivity.runningApps.get(position);
	}

	@Override
	public int getCount() {
		return MainActivity.runningApps.size();
	}

	@Override
	public Object getItem(int position) {
		return getItemAt(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		RunningAppViewHolder viewHolder;
		// A null convertView means there is no recycled row, so one is inflated and its views are
		// cached in a holder set as the tag. Otherwise that tag's holder is reused.
		if (convertView == null) {

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.running_item, null);
			viewHolder = new RunningAppViewHolder(this);
			viewHolder.nameView = (TextView) convertView
					.findViewById(R.id.textView5);
			viewHolder.sizeView = (TextView) convertView
					.findViewById(R.id.appSize);
			viewHolder.iconView = (ImageView) convertView
					.findViewById(R.id.imageView2);
			viewHolder.progressBar1 = (ImageView) convertView
					.findViewById(R.id.prog1);
			viewHolder.progressBar2 = (ImageView) convertView
					.findViewById(R.id.prog2);
			viewHolder.progressBar3 = (ImageView) convertView
					.findViewById(R.id.prog3);
			viewHolder.progressBar4 = (ImageView) convertView
					.findViewById(R.id.prog4);
			viewHolder.progressBar5 = (ImageView) convertView
					.findViewById(R.id.prog5);
			viewHolder.checkBox = (CheckBox) convertView
					.findViewById(R.id.checkBox);
			

			viewHolder.nameView.setTypeface(AppAnaylatics.lightFont);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (RunningAppViewHolder) convertView.getTag();
		}

		viewHolder.nameView.setText(MainActivity.runningApps.get(position)
				.getLabel());
		viewHolder.sizeView.setText(CoolerUtils.formatSize(MainActivity.runningApps.get(position)
				.getMemory()));
		viewHolder.iconView.setBackgroundDrawable(MainActivity.runningApps
				.get(position).getIcon());
		int mem = MainActivity.runningApps.get(position).getMemory();
		long total = readTotalMemoryMb();

		// mem / 1024 is integer division done before the float cast, turning KB into whole MB, and
		// the result is then taken as a percent of total MB. For example, 51200 KB gives 50 MB,
		// and 50 × 100 / 2048 ≈ 2.44%. 800 KB truncates to 0 MB, which is 0%. A total of -1 makes
		// the result negative, which lands in the first band.
		float percentUsed = ((float) (mem / 1024) * 100) / (float) total;
		// Bands are up to 0.2% for one bar, 0.5% for two, 1% for three and 5% for four, with five
		// bars above that. All five images are set every time, so a recycled row drops its old
		// bars.
		if (percentUsed <= 0.2) {
			viewHolder.progressBar1.setVisibility(View.VISIBLE);
			viewHolder.progressBar2.setVisibility(View.INVISIBLE);
			viewHolder.progressBar3.setVisibility(View.INVISIBLE);
			viewHolder.progressBar4.setVisibility(View.INVISIBLE);
			viewHolder.progressBar5.setVisibility(View.INVISIBLE);
		} else if (percentUsed <= 0.5) {
			viewHolder.progressBar1.setVisibility(View.VISIBLE);
			viewHolder.progressBar2.setVisibility(View.VISIBLE);
			viewHolder.progressBar3.setVisibility(View.INVISIBLE);
			viewHolder.progressBar4.setVisibility(View.INVISIBLE);
			viewHolder.progressBar5.setVisibility(View.INVISIBLE);
		} else if (percentUsed <= 1) {
			viewHolder.progressBar1.setVisibility(View.VISIBLE);
			viewHolder.progressBar2.setVisibility(View.VISIBLE);
			viewHolder.progressBar3.setVisibility(View.VISIBLE);
			viewHolder.progressBar4.setVisibility(View.INVISIBLE);
			viewHolder.progressBar5.setVisibility(View.INVISIBLE);
		} else if (percentUsed <= 5) {
			viewHolder.progressBar1.setVisibility(View.VISIBLE);
			viewHolder.progressBar2.setVisibility(View.VISIBLE);
			viewHolder.progressBar3.setVisibility(View.VISIBLE);
			viewHolder.progressBar4.setVisibility(View.VISIBLE);
			viewHolder.progressBar5.setVisibility(View.INVISIBLE);
		} else {
			viewHolder.progressBar1.setVisibility(View.VISIBLE);
			viewHolder.progressBar2.setVisibility(View.VISIBLE);
			viewHolder.progressBar3.setVisibility(View.VISIBLE);
			viewHolder.progressBar4.setVisibility(View.VISIBLE);
			viewHolder.progressBar5.setVisibility(View.VISIBLE);
		}

		// Both branches set the checkbox, because the row may be recycled from an item in the
		// opposite state.
		if ((MainActivity.runningApps.get(position)).isChecked()) {
			viewHolder.checkBox.setChecked(true);

		} else {
			viewHolder.checkBox.setChecked(false);
		}
		
		viewHolder.nameView.setTypeface(AppAnaylatics.lightFont);
		viewHolder.sizeView.setTypeface(AppAnaylatics.lightFont);
		

		return convertView;
	}

}

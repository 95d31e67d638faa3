package com.zaldetec.phone.cooler.master.coolerphone;

import android.graphics.drawable.Drawable;

/**
 * One scanned app. The label and icon may be null when lookup failed, memory holds the total PSS
 * in KB that the scan's end reads for the pid, and pid may hold a uid.
 */
public class RunningAppInfo {

	private CharSequence label;
	private Drawable icon;
	private String packageName;
	private boolean checked;
	private int pid;
	private int memory;

	public CharSequence getLabel() {
		return label;
	}

	public void setPid(int pid) {
		this.pid = pid;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

	public void setLabel(CharSequence label) {
		this.label = label;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;

	}

	public Drawable getIcon() {
		return icon;
	}

	public void setMemory(int memory) {
		this.memory = memory;
		
	}

	public boolean isChecked() {
		return checked;
	}

	public String getPackageName() {
		return packageName;
	}

	public int getPid() {
		return pid;
	}

	public int getMemory() {
		return memory;
	}

}

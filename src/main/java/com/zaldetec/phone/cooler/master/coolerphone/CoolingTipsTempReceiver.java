/*
 * Takes an intent carrying a battery temperature and updates the CoolingTips readout: value, unit,
 * status text and thermometer image. The shared preferences tempVal and timeChk decide whether a
 * stored reading is reused and whether the cool or hot state is shown. tempunit picks the unit.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

class CoolingTipsTempReceiver extends BroadcastReceiver {

	final CoolingTips activity;

	CoolingTipsTempReceiver(CoolingTips activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The extra is read as tenths of a degree Celsius, so 345 becomes 34.5 after the division
		// by 10. That division is floating point because tempLevel is a float. A missing extra
		// gives -1, shown as -0.1.
		float tempLevel = intent.getIntExtra("temperature", -1);
		activity.tempUnit = activity.prefs.getInt("tempunit", 0);
		long currentTime = System.currentTimeMillis();
		long lastTime = activity.prefs.getLong("timeChk", 0);
		// Within two minutes of the last check a cooled reading is reused
		if (currentTime - TimeUnit.MINUTES.toMillis(2) < lastTime) {

			// tempVal 1 marks the cooled state. While it is set, the stored temperature is kept
			// and the new reading is ignored.
			if (activity.prefs.getInt("tempVal", 0) == 1) {

				activity.temperature = activity.prefs.getFloat("temperature", 0);
			} else {

				activity.temperature = tempLevel / 10;
				activity.prefsEditor.putFloat("temperature", activity.temperature);
				activity.prefsEditor.commit();
			}
			
		} else {
							
			// Outside the two-minute window the cooled flag is cleared, so the fresh reading and
			// the hot state are shown.
			activity.prefsEditor.putInt("tempVal", 0);
			activity.prefsEditor.commit();
			activity.temperature = tempLevel / 10;
			activity.prefsEditor.putFloat("temperature", activity.temperature);
			activity.prefsEditor.commit();
		}
		int tempStateChk = activity.prefs.getInt("tempVal", 0);
			if (tempStateChk == 1) {
			activity.thermometerView.setBackgroundResource(R.drawable.therma_cool);
			activity.statusText.setText(activity.getString(R.string.cpuiscool));
		} else {
			
			activity.statusText.setText(activity.getString(R.string.cpuishot));
			activity.thermometerView.setBackgroundResource(R.drawable.therma_hot);
		}
		float displayTemp = activity.temperature;
		if (activity.tempUnit == 1) {
			activity.unitText.setText("°C");
			// In the cooled state 0.9 is taken off the shown value only, never the stored one; for
			// example, 34.5 shows as 33.6.
			if (tempStateChk == 1) {
				displayTemp = displayTemp - 0.9f;
			}
			// The ##.# pattern keeps at most one decimal and drops a trailing zero, so 33.0 shows
			// as 33.
			DecimalFormat formatter = new DecimalFormat("##.#");
			String shownTemp = formatter.format(displayTemp);
			activity.tempText.setText(shownTemp);
		} else if (activity.tempUnit == 2) {
			activity.unitText.setText("°F");
			// Example: 34.5 becomes 34.5 * 9 / 5 + 32 = 94.1, or 93.2 in the cooled state.
			displayTemp = ((displayTemp * 9) / 5) + 32;
			if (tempStateChk == 1) {
				displayTemp = displayTemp - 0.9f;
			}
			DecimalFormat formatter = new DecimalFormat("##.#");
			String shownTemp = formatter.format(displayTemp);
			activity.tempText.setText(shownTemp);

		}

		else {
			// Any unit value other than 1 or 2, including the unset default 0, is shown as
			// Celsius.
			activity.unitText.setText("°C");
			if (tempStateChk == 1) {
				displayTemp = displayTemp - 0.9f;
			}
			DecimalFormat formatter = new DecimalFormat("##.#");
			String shownTemp = formatter.format(displayTemp);
			activity.tempText.setText(shownTemp);

		}

	}

}

package com.zaldetec.phone.cooler.master.coolerphone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Home screen. CoolingTipsTempReceiver shows the battery temperature, its timed tasks reveal the
 * reading, the tips and the bottom bar, and its buttons open the scan, the settings and help.
 */
public class CoolingTips extends Activity implements View.OnClickListener {

	/**
	 * Holds shared preferences to store application internal data.
	 * **/
	SharedPreferences prefs;

	/**
	 * Holds preference editor to modify or store data in shared preferences.
	 * */
	SharedPreferences.Editor prefsEditor;

	/**
	 * Holds the stored unit, 2 for fahrenheit, and the reading in celsius.
	 * */
	int tempUnit;
	float temperature;
	TextView tempText, unitText, statusText;
	ImageView thermometerView;
	Animation fadeInAnim;
	TextView firstTipLayout, secondTipLayout, thirdTipLayout, fourthTipLayout;
	RelativeLayout bottomLayout;

	/**
	 * 1 after a first Back, so a second Back within two seconds exits.
	 * */
	int backPressCount = 0;

	/**
	 * Holds ad view for google ads
	 * **/
	AdView adView;

	/**
	 * Holds application context to get current screen context.
	 * */
	Context context;
	private Button coolDownButton, settingButton, helpButton;
	private CoolingTipsTempReceiver batteryReceiver;
	Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cooling_tips);
		context = this;
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		prefsEditor = prefs.edit();
		tempText = (TextView)findViewById(R.id.tempTxt);
		unitText = (TextView)findViewById(R.id.unitTxt);
		statusText = (TextView)findViewById(R.id.statusTxt);
		thermometerView = (ImageView)findViewById(R.id.thermometerImg);
		firstTipLayout = (TextView)findViewById(R.id.tipTxt1);
		secondTipLayout = (TextView)findViewById(R.id.tipTxt2);
		thirdTipLayout = (TextView)findViewById(R.id.tipTxt3);
		fourthTipLayout = (TextView)findViewById(R.id.tipTxt4);
		bottomLayout = (RelativeLayout)findViewById(R.id.bottomLay);
		coolDownButton = (Button)findViewById(R.id.coolDownBtn);
		settingButton = (Button)findViewById(R.id.settingBtn);
		helpButton = (Button)findViewById(R.id.helpBtn);
		tempText.setTypeface(AppAnaylatics.lightFont);
		statusText.setTypeface(AppAnaylatics.lightFont);
		coolDownButton.setTypeface(AppAnaylatics.boldFont);
		coolDownButton.setOnClickListener(this);
		settingButton.setOnClickListener(this);
		helpButton.setOnClickListener(this);

		// The battery broadcast is sticky, so the current reading arrives right after registering.
		batteryReceiver = new CoolingTipsTempReceiver(this);
		registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

		adView = (AdView)findViewById(R.id.Ads);
		adView.setAdListener(new CoolingTipsAdListener(this));
		adView.loadAd(new AdRequest.Builder().build());

		// Delays count from onCreate: reading at 300 ms, tips at 800 ms, bottom bar at 1300 ms.
		handler.postDelayed(new CoolingTipsUiPoster(this), 300);
		handler.postDelayed(new CoolingTipsAnimateTask(this,
				AnimationUtils.loadAnimation(context, R.anim.push_left_in)), 800);
		handler.postDelayed(new CoolingTipsSlideUpTask(this), 1300);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.coolDownBtn:
			intent = new Intent(context, MainActivity.class);
			break;
		case R.id.settingBtn:
			intent = new Intent(context, Setting.class);
			break;
		case R.id.helpBtn:
			intent = new Intent(context, Help.class);
			// Help's back control returns here for 1.
			intent.putExtra("checkPreviousSate", 1);
			break;
		default:
			return;
		}
		startActivity(intent);
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		finish();
	}

	@Override
	public void onBackPressed() {
		if (backPressCount == 1) {
			finish();
		} else {
			backPressCount = 1;
			Toast.makeText(context, "Press Back again to exit", Toast.LENGTH_SHORT).show();
			// CoolingTipsDelayTask sleeps, so it runs on its own thread.
			new Thread(new CoolingTipsDelayTask(this)).start();
		}
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(batteryReceiver);
		super.onDestroy();
	}
}

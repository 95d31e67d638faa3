package com.zaldetec.phone.cooler.master.coolerphone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Help screen. Its timed tasks reveal the help texts. The back control returns to the screen that
 * opened it, named by the "checkPreviousSate" extra: 1 CoolingTips, 2 Setting.
 */
public class Help extends Activity {

	/**
	 * Holds application context to get current screen context.
	 * */
	Context context;

	/**
	 * Holds the screen that opened help, 0 when the extra is absent.
	 * */
	int previousState;
	TextView firstView, secondView, thirdView, fourthView, fifthView, sixthView, seventhView;
	LinearLayout helpContentLayout;

	/**
	 * Holds ad view for google ads
	 * **/
	AdView adView;
	private TextView backText;
	Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		context = this;
		previousState = getIntent().getIntExtra("checkPreviousSate", 0);
		backText = (TextView)findViewById(R.id.backlay);
		helpContentLayout = (LinearLayout)findViewById(R.id.helpContentLay);
		firstView = (TextView)findViewById(R.id.helpTxt1);
		secondView = (TextView)findViewById(R.id.helpTxt2);
		thirdView = (TextView)findViewById(R.id.helpTxt3);
		fourthView = (TextView)findViewById(R.id.helpTxt4);
		fifthView = (TextView)findViewById(R.id.helpTxt5);
		sixthView = (TextView)findViewById(R.id.helpTxt6);
		seventhView = (TextView)findViewById(R.id.helpTxt7);
		backText.setTypeface(AppAnaylatics.lightFont);
		backText.setOnClickListener(new HelpNavClickListener(this));

		adView = (AdView)findViewById(R.id.Ads);
		adView.setAdListener(new HelpAdListener(this));
		adView.loadAd(new AdRequest.Builder().build());

		handler.postDelayed(new HelpSlideInTask(this), 200);
		handler.postDelayed(new HelpShowFirstViewTask(this), 600);
		handler.postDelayed(new HelpShowSecondViewTask(this), 1000);
		handler.postDelayed(new HelpShowThirdViewTask(this), 1400);
		new Thread(new HelpFadeInTask(this)).start();
	}

	@Override
	public void onBackPressed() {
		// Back does what the back control does, returning to the screen that opened help.
		backText.performClick();
	}
}

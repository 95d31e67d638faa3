/*
 * Launch screen that loads its animations and fonts, then posts four steps on one Handler. The
 * steps run at fixed delays from onCreate: 200, 1700, 2800 and 5400 ms, the last being
 * SplashOpenTips. Because all four share the handler, onDestroy can drop every pending step at
 * once.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public class Splash extends Activity
{

	TextView splashDiscText;
	TextView appNameText;
	Animation rotateAnim,postUpAnim;
	Context context;
	/**
	 * The handler is created with the activity on the main thread, so the posted tasks run on that
	 * thread too.
	 */
	Handler handler = new Handler();
	ImageView fanImage;
	private TextView copyrightText;
	

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		context = this;
		fanImage = (ImageView)findViewById(R.id.fanImg);
		appNameText=(TextView)findViewById(R.id.AppName);
		splashDiscText=(TextView)findViewById(R.id.splashDisc);
		copyrightText=(TextView)findViewById(R.id.coppyRightsTxt);
		
		
		// The animations are kept in fields rather than locals so that code outside onCreate can
		// reach them.
		postUpAnim = AnimationUtils.loadAnimation(context, R.anim.postoup);
		rotateAnim = AnimationUtils.loadAnimation(context, R.anim.rotate);
		
		appNameText.setTypeface(AppAnaylatics.regularFont);
		splashDiscText.setTypeface(AppAnaylatics.lightFont);
		copyrightText.setTypeface(AppAnaylatics.lightFont);
		
		handler.postDelayed(new SplashShowFanTask(this), 200);
		handler.postDelayed(new SplashShowAppNameTask(this), 1700);
		handler.postDelayed(new SplashShowDescriptionTask(this), 2800);
		handler.postDelayed(new SplashOpenTips(this), 5400);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A splash left early, as with Back, runs none of its steps and opens nothing.
		handler.removeCallbacksAndMessages(null);
	}

}

/*
 * Shows the already-optimized result screen. onCreate binds the views, applies the shared light
 * font, loads a banner ad and posts five timed tasks on one Handler, at 500, 3000, 4000, 4500 and
 * 5000 ms. The tick layout's flip runs in two halves chained through onAnimationEnd. This activity
 * receives those callbacks because it registers itself as the listener on both halves. Pressing
 * back opens CoolingTips.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AlreadyOptimized extends Activity implements Animation.AnimationListener{

	/**
	 * Holds shared preferences to store application internal data.
	 * **/
	SharedPreferences prefs;
	/**
	 * Holds preference editor to modify or store data in shared preferences.
	 * */
	SharedPreferences.Editor prefsEditor;
	/**
	 * Holds application context to get current screen context.
	 * */
	Context context;
	/**
	 * Holds ad view for google ads
	 * **/
	AdView adView;
    /**
     * Holds the two halves of the tick layout flip animation.
     * */
	Animation toMiddleAnim;
	private Animation fromMiddleAnim;
	Animation fadeInAnim;
	/**
	 * Toggled each time fromMiddleAnim ends, because it is the only other animation this activity
	 * listens to. It starts true, so it reads false after one full flip.
	 */
	boolean animatingForward=true;
	private ImageView tickImage;
	ImageView rippleImage;
	RelativeLayout tickLayout;
	TextView optimizeText,tempOkText;
	LinearLayout bottomLayout;
	private Button doneButton,exitButton;
	private RelativeLayout mainLayout;

	@Override
	public void onBackPressed() {
		// Starts CoolingTips with a slide-right transition and finishes this screen before the
		// default back handling runs.
		startActivity(new Intent(context, CoolingTips.class));
		overridePendingTransition(R.anim.push_right_in,R.anim.push_right_out);
		finish();
		super.onBackPressed();
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		prefsEditor = prefs.edit();
		setContentView(R.layout.activity_already_optimized);
		bottomLayout = (LinearLayout)findViewById(R.id.BottomLay);
		doneButton = (Button)findViewById(R.id.doneBtn);
		exitButton = (Button)findViewById(R.id.exitBtn);
		tickImage = (ImageView)findViewById(R.id.TikImg);
		rippleImage = (ImageView)findViewById(R.id.rippleImg);
		tickLayout = (RelativeLayout)findViewById(R.id.tickLay);
		optimizeText = (TextView)findViewById(R.id.optimizeTxt);
		tempOkText = (TextView)findViewById(R.id.phonetempOkTxt);
		mainLayout = (RelativeLayout)findViewById(R.id.mainAlreadyOptimized);
		// lightFont is loaded in AppAnaylatics.onCreate, which runs before any activity of the
		// process is created.
		doneButton.setTypeface(AppAnaylatics.lightFont);
		exitButton.setTypeface(AppAnaylatics.lightFont);
		optimizeText.setTypeface(AppAnaylatics.lightFont);
		tempOkText.setTypeface(AppAnaylatics.lightFont);

		adView = (AdView)findViewById(R.id.Ads);
		adView.setAdListener(new AlreadyOptimizedAdListener(this));
		adView.loadAd(new AdRequest.Builder().build());
		// Only the two flip halves get this activity as listener. fadeInAnim is loaded without
		// one, so its end never reaches onAnimationEnd.
		toMiddleAnim = AnimationUtils.loadAnimation(this, R.anim.to_middle);
		toMiddleAnim.setAnimationListener(this);
		fromMiddleAnim = AnimationUtils.loadAnimation(this, R.anim.from_middle);
		fromMiddleAnim.setAnimationListener(this);
		fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		// The handler is bound to the main thread's looper, so every posted task runs on the UI
		// thread. Each delay counts from its post, not from the previous task.
		Handler handler = new Handler();
		handler.postDelayed(new AlreadyOptimizedFlipTask(this), 500);
		doneButton.setOnClickListener(new TipsClickListener(this));
		exitButton.setOnClickListener(new CloseClickListener(this));
		handler.postDelayed(new FirstViewRevealRunnable(
				this), 3000);
		handler.postDelayed(new SecondViewRevealRunnable(
				this), 4000);
		handler.postDelayed(new ThirdViewRevealRunnable(
				this), 5000);
		handler.postDelayed(new HeartBeatRunnable(this), 4500);

	}
	@Override
	public void onAnimationEnd(Animation animation) {
		// After the first half of the flip, continue with the second half.
		if(animation == toMiddleAnim)
		{
			// Clears the finished first half from the layout before it receives the second half.
			tickLayout.clearAnimation();
			tickLayout.setAnimation(fromMiddleAnim);
			tickLayout.startAnimation(fromMiddleAnim);
		}
		else
		{
			animatingForward = !animatingForward;
		}
	}
	@Override
	public void onAnimationRepeat(Animation animation) {

	}
	@Override
	public void onAnimationStart(Animation animation) {

	}

}

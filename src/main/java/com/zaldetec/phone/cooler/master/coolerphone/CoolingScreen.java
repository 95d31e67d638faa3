package com.zaldetec.phone.cooler.master.coolerphone;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Plays the fan sound and runs a fixed timeline of animation steps that ends with the done and
 * exit buttons shown.
 */
public class CoolingScreen extends Activity {

	/**
	 * Holds the shrink to middle animation.
	 * */
	private Animation shrinkToMiddleAnim;
	
    /**
     * Holds animations to start different transformations for views.
     * */
	Animation fadeInAnim;
	RelativeLayout coolingBottomLayout;
	Animation fadeOutAnim,bottomToTopAnim,growFromMiddleAnim,shakingAnim;
	private Animation fromPosToUpAnim;
	Animation rotateAnim;
	
	/**
	 * Holds application context to get current screen context.
	 * */
	Context context;

	/**
	 * Holds media player to play or stop fan sound on the cooling screen.
	 * */
	MediaPlayer fanPlayer;
	
	/**
	 * Holds ad view for google ads
	 * **/
	AdView adView;

	/**
	 * Holds the top image.
	 * */
	ImageView topImage;
	/**
	 * Holds image for snow animation flake.
	 * */
	ImageView snowImage;
	/**
	 * Holds the empty ring image of the tick.
	 * */
	ImageView tickEmptyRingImage;
	
	/**
	 * Holds the ripple image.
	 * */
	ImageView rippleImage;
	RelativeLayout fadeOutLayout,upwardLayout,growLayout,tickLayout ;
	TextView coolingText,coolDownTipText;
	private Button doneButton,exitButton;

	/**
	 * Holds shared preferences to store application internal data.
	 * **/
	SharedPreferences prefs;
	
	/**
	 * Holds preference editor to modify or store data in shared preferences.
	 * */
	SharedPreferences.Editor prefsEditor;
	InterstitialAd interstitialAd;
	
	/**
	 * Holds handler to post the timed animation steps.
	 * **/
	Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		prefsEditor = prefs.edit();
		setContentView(R.layout.activity_cooling_screen);
		topImage = (ImageView)findViewById(R.id.imageView10);
		fadeOutLayout = (RelativeLayout)findViewById(R.id.fadeOutLay);
		growLayout = (RelativeLayout)findViewById(R.id.growLay);
		upwardLayout = (RelativeLayout)findViewById(R.id.UpwardLay);
		coolingText = (TextView)findViewById(R.id.coolingTxt);
		coolDownTipText = (TextView)findViewById(R.id.coolDownTip);
		tickLayout = (RelativeLayout)findViewById(R.id.tickeLay);
		doneButton = (Button)findViewById(R.id.doneBtn);
		exitButton = (Button)findViewById(R.id.exitBtn);
		tickEmptyRingImage = (ImageView)findViewById(R.id.tick_emptyRing);
		rippleImage = (ImageView)findViewById(R.id.rippleImg);
		snowImage = (ImageView)findViewById(R.id.snowImg);
		coolingBottomLayout = (RelativeLayout)findViewById(R.id.coolingBottomLay);
		// create() returns a prepared player, so it can be started without calling prepare().
		fanPlayer = MediaPlayer.create(getApplicationContext(), R.raw.fan_sound);
		interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interserial_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
		doneButton.setOnClickListener(new ScreenTipsClickListener(this));
		exitButton.setOnClickListener(new ScreenCloseClickListener(this));
		adView = (AdView)findViewById(R.id.Ads);
		adView.setAdListener(new AdLoadedListener(this));
		adView.loadAd(new AdRequest.Builder().build());
		coolingText.setTypeface(AppAnaylatics.lightFont);
		coolDownTipText.setTypeface(AppAnaylatics.lightFont);
		shrinkToMiddleAnim = AnimationUtils.loadAnimation(context, R.anim.shrink_to_middle);
		fadeInAnim = AnimationUtils.loadAnimation(context, R.anim.fade_in);
		fadeOutAnim = AnimationUtils.loadAnimation(context, R.anim.fade_out);
		rotateAnim = AnimationUtils.loadAnimation(context, R.anim.rotate);
    	bottomToTopAnim = AnimationUtils.loadAnimation(context, R.anim.bottomtop);
    	growFromMiddleAnim = AnimationUtils.loadAnimation(context, R.anim.grow_from_middle);
		fromPosToUpAnim = AnimationUtils.loadAnimation(context, R.anim.fromitspostoup);
		shakingAnim = AnimationUtils.loadAnimation(context, R.anim.shaking_anim);
		
		// Steps, in ms from onCreate: sound 500, top fix 2500, reset 9500, hide 11500, reveal
		// 12700, fade in 13900, tick shake 14200, final reveal 15000. They run in delay order, and
		// the ones still pending are removed when the screen is destroyed.
		handler.postDelayed(new FanSoundRunnable(this), 500);

		handler.postDelayed(new TopFixRunnable(this), 2500);

		handler.postDelayed(new ResetAnimationsRunnable(this), 9500);

		handler.postDelayed(new CoolingScreenHideTask(this), 11500);

		handler.postDelayed(new CoolingScreenRevealTask(this), 12700);	

		handler.postDelayed(new CoolingScreenFadeInTask(this), 13900);

		handler.postDelayed(new TickRingShakeRunnable(this), 14200);
		handler.postDelayed(new ScreenRevealRunnable(this), 15000);
	}


	@Override
	protected void onStop() {
		super.onStop();
		// After stop() the player must be prepared again before it can play.
		fanPlayer.stop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// No step runs after this, so none uses or replaces the released player.
		handler.removeCallbacksAndMessages(null);
		fanPlayer.release();
	}
}

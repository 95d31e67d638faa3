/*
 * Settings screen in which each row is a RelativeLayout, and one switch in this activity handles
 * every row's click. A click either toggles a preference or leaves for another screen. State is
 * kept in the default SharedPreferences under autoDetectChk, soundchk and tempunit. onCreate reads
 * these to set the checkboxes and the unit highlight, and the temperature readout and notification
 * service read them back. Turning auto-detect on schedules a repeating 15-minute broadcast to
 * NotificationReceiver. Each exit to another screen finishes this activity.
 */
package com.zaldetec.phone.cooler.master.coolerphone;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;

public class Setting extends Activity implements View.OnClickListener
{
	private RelativeLayout backLayout,rateUsLayout,aboutUsLayout,helpLayout,feedbackLayout,soundLayout,
					tempUnitLayout,celsiusLayout,fahrenheitLayout,autoDetectLayout;
	private TextView feedbackText,soundText,footerText,temperatureText,headerText,label10Text,label11Text,
					celsiusText,fahrenheitText,autoDetectText,helpText;
	private CheckBox mainCheckBox;
	private CheckBox soundCheckBox,autoDetectCheckBox;
	Context context;
	AdView bannerAd;
	/**
	 * Used only to cancel notification 1, the id TempStatusService posts under, when auto-detect
	 * is switched off.
	 */
	private NotificationManager notificationManager;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	/**
	 * Scratch flag reused for each boolean preference read in onCreate.
	 */
	private boolean prefEnabled;
	/**
	 * Raw tempunit value as read in onCreate; 0 means no unit was ever saved.
	 */
	private int tempUnitSetting;
	/**
	 * Mirrors tempunit for the unit toggle: 1 while Celsius is chosen (tempunit 1) and 0 for
	 * Fahrenheit (tempunit 2). Because it is static, it outlives this activity, so onCreate resets
	 * it from the preference each time.
	 */
	public static int useCelsius = 1;
	/**
	 * Filled only when feedback is sent, and used for the mail subject.
	 */
	private String deviceModel, versionRelease;
	
	
	/**
	 * Shows the about layout in a dialog with no title. The close row gets a DialogCancelListener
	 * that holds this dialog.
	 */
	public void showAboutDialog()
	{
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = LayoutInflater.from(context);
		View alertDialog = inflater.inflate(R.layout.alert_aboutus, null);
		RelativeLayout closeButton = (RelativeLayout) alertDialog.findViewById(R.id.dialogButton);
		closeButton.setOnClickListener(new DialogCancelListener(this,dialog));
		dialog.setContentView(alertDialog);
		dialog.show();
		
	}
	/**
	 * Sets a repeating RTC alarm whose first broadcast to NotificationReceiver comes 15 minutes
	 * from now. The PendingIntent always uses request code 0 and the same intent, so each call
	 * matches the same one. AlarmManager then replaces the earlier alarm rather than adding a
	 * second.
	 */
	public void scheduleTempAlarm() {
		Calendar cal = Calendar.getInstance();
		
		cal.add(Calendar.MINUTE, 15);

		Intent intent = new Intent(context, NotificationReceiver.class);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
		AlarmManager alarmManager = (AlarmManager)this.getSystemService(ALARM_SERVICE);
		// Repeats every 15 minutes, the same as the first delay. RTC alarms do not wake the device;
		// one that falls due during sleep is delivered on the next wake.
		alarmManager.setRepeating(AlarmManager.RTC, cal.getTimeInMillis(),
				AlarmManager.INTERVAL_FIFTEEN_MINUTES, pendingIntent);
	}
	/**
	 * Back opens CoolingTips with a right-slide transition and finishes this screen, instead of
	 * returning to whatever started it.
	 */
	@Override
	public void onBackPressed()
	{
		Intent i = new Intent(context,CoolingTips.class);
		startActivity(i);
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
		finish();
	}
	@Override
	public void onClick(View v)
	{
		// One handler serves the eight rows registered at the end of onCreate, and each case keys
		// on the row's view id.
		switch (v.getId())
		{
			case R.id.backlay:
				Intent in1 = new Intent(context,CoolingTips.class);
				startActivity(in1);
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
				finish();
				break;
			// Opens the fixed URL in whatever app handles ACTION_VIEW for it.
			case R.id.RateUslay:
				Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zaldetec.phone.cooler.master.coolerphone"));
				startActivity(in);
			break;
			case R.id.aboutuslay:
				showAboutDialog();
				
			break;
			// Flips auto-detect from the checkbox's current state and saves it. Turning it off
			// cancels notification 1, and any exception is only printed. Turning it on schedules
			// the alarm.
			case R.id.autoDetectLay:
				if(autoDetectCheckBox.isChecked())
				{
					autoDetectCheckBox.setChecked(false);
					prefsEditor.putBoolean("autoDetectChk", false);
					prefsEditor.commit();
					try{
						notificationManager.cancel(1);
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
		            
				}
				else 
				{
					autoDetectCheckBox.setChecked(true);
					prefsEditor.putBoolean("autoDetectChk", true);
					prefsEditor.commit();
					scheduleTempAlarm();
				}
			break;
			case R.id.feedbackLay:
				// The subject carries the device model and OS release read from Build. If no app
				// handles the message/rfc822 send, startActivity throws ActivityNotFoundException,
				// and the catch turns that into a toast.
				try
				{
					versionRelease = android.os.Build.VERSION.RELEASE;
					deviceModel = android.os.Build.MODEL;
					Intent intent = new Intent(Intent.ACTION_SEND);
			        intent.setType("message/rfc822");
			        intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@example.com" });
			        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback - Cooler Phone Master 1.0.1[" + deviceModel + "-" + versionRelease + "]");
			        intent.putExtra(Intent.EXTRA_TEXT, "");
			        startActivity(intent);
				}
				catch(Exception e)
				{
					Toast.makeText(context, "Plz Install app for email", Toast.LENGTH_LONG).show();
				}

				
			break;
			// Flips the sound checkbox and saves soundchk, which TempStatusService checks before
			// adding a notification sound.
			case R.id.soundLay:
				if(soundCheckBox.isChecked())
				{
					soundCheckBox.setChecked(false);
					prefsEditor.putBoolean("soundchk", false);
					prefsEditor.commit();
				}
				else 
				{
					soundCheckBox.setChecked(true);
					prefsEditor.putBoolean("soundchk", true);
					prefsEditor.commit();
				}
			break;
			// Chooses the next unit from useCelsius: 0 switches to Celsius (tempunit 1), and 1
			// switches to Fahrenheit (tempunit 2). The chosen option is highlighted with
			// colorPrimary and white text, and the other is greyed.
			case R.id.temUnitlay:
				if (useCelsius == 0) 
				{
					celsiusLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
					celsiusText.setTextColor(getResources().getColor(R.color.white));
					fahrenheitLayout.setBackgroundColor(getResources().getColor(R.color.dividerColor));
					fahrenheitText.setTextColor(getResources().getColor(R.color.textColor));
					prefsEditor.putInt("tempunit", 1);
					prefsEditor.commit();
					useCelsius = 1;
				} 
				else 
				{
					fahrenheitLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
					fahrenheitText.setTextColor(getResources().getColor(R.color.white));
					celsiusLayout.setBackgroundColor(getResources().getColor(R.color.dividerColor));
					celsiusText.setTextColor(getResources().getColor(R.color.textColor));
					prefsEditor.putInt("tempunit", 2);
					prefsEditor.commit();
					useCelsius = 0;
				}
				break;
			// Opens Help with checkPreviousSate set to 2, slides left and finishes this screen.
			case R.id.HelpLay:
				Intent in2 = new Intent(context,Help.class);
				in2.putExtra("checkPreviousSate", 2);
				startActivity(in2);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				finish();
			
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		// context is this activity. It serves as the Context for the intents, dialog, preferences
		// and system services used below.
		context = this;
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// One editor is kept for the activity's whole life, and each change is followed by commit,
		// which writes synchronously.
		prefsEditor = prefs.edit();
		backLayout = (RelativeLayout)findViewById(R.id.backlay);
		rateUsLayout = (RelativeLayout)findViewById(R.id.RateUslay);
		aboutUsLayout = (RelativeLayout)findViewById(R.id.aboutuslay);
		mainCheckBox = (CheckBox) findViewById(R.id.checkBox);
		autoDetectLayout = (RelativeLayout)findViewById(R.id.autoDetectLay);
		feedbackLayout = (RelativeLayout)findViewById(R.id.feedbackLay);
		soundLayout = (RelativeLayout)findViewById(R.id.soundLay);
		tempUnitLayout = (RelativeLayout)findViewById(R.id.temUnitlay);
		helpLayout = (RelativeLayout)findViewById(R.id.HelpLay);
		fahrenheitLayout = (RelativeLayout)findViewById(R.id.farronLay);
		celsiusLayout = (RelativeLayout)findViewById(R.id.degreeLay);
		fahrenheitText = (TextView) findViewById(R.id.faroonTxt);
		celsiusText = (TextView) findViewById(R.id.degreeTxt);
		label10Text= (TextView) findViewById(R.id.textView10);
		label11Text= (TextView) findViewById(R.id.textView11);
		autoDetectText= (TextView) findViewById(R.id.autoDetectTxt);
		helpText= (TextView) findViewById(R.id.helpTxt);
		feedbackText= (TextView) findViewById(R.id.feedbackTxt);
		soundText= (TextView) findViewById(R.id.soundTxt);
		footerText= (TextView) findViewById(R.id.textView15);
		temperatureText= (TextView) findViewById(R.id.temptxt);
		headerText= (TextView) findViewById(R.id.textView8);
		
		// Typefaces are read from static fields on AppAnaylatics.
		label10Text.setTypeface(AppAnaylatics.lightFont);
		label11Text.setTypeface(AppAnaylatics.lightFont);
		soundText.setTypeface(AppAnaylatics.lightFont);
		feedbackText.setTypeface(AppAnaylatics.lightFont);
		footerText.setTypeface(AppAnaylatics.lightFont);
		temperatureText.setTypeface(AppAnaylatics.lightFont);
		headerText.setTypeface(AppAnaylatics.lightFont);
		autoDetectText.setTypeface(AppAnaylatics.lightFont);
		helpText.setTypeface(AppAnaylatics.lightFont);
		
		soundCheckBox = (CheckBox) findViewById(R.id.soundchk);
		autoDetectCheckBox = (CheckBox) findViewById(R.id.autoDetectChk);
		notificationManager = (NotificationManager) context.getSystemService(Activity.NOTIFICATION_SERVICE);
		
		// Auto-detect defaults to on when it was never saved, so a first visit checks the box and
		// schedules the alarm. While it is on, every onCreate calls scheduleTempAlarm again, which
		// moves the first firing to 15 minutes from that moment.
		prefEnabled=prefs.getBoolean("autoDetectChk", true);
		if(prefEnabled)
		{
			autoDetectCheckBox.setChecked(true);
			scheduleTempAlarm();
		}
		else autoDetectCheckBox.setChecked(false);	
		
		// Sound also defaults to on when it was never saved.
		prefEnabled=prefs.getBoolean("soundchk", true);
		if(prefEnabled) soundCheckBox.setChecked(true);
		else soundCheckBox.setChecked(false);
		
		// A saved 1 or 2 is highlighted again and written back. Anything else, including the unset
		// 0, falls to Celsius and saves tempunit 1. After onCreate the preference therefore always
		// holds 1 or 2.
		tempUnitSetting = prefs.getInt("tempunit", 0);
		if (tempUnitSetting == 1) 
		{
			celsiusLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
			celsiusText.setTextColor(getResources().getColor(R.color.white));
			fahrenheitLayout.setBackgroundColor(getResources().getColor(R.color.dividerColor));
			fahrenheitText.setTextColor(getResources().getColor(R.color.textColor));
			prefsEditor.putInt("tempunit", 1);
			prefsEditor.commit();
			useCelsius = 1;
			
		} 
		else if (tempUnitSetting == 2) 
		{
			fahrenheitLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
			fahrenheitText.setTextColor(getResources().getColor(R.color.white));
			celsiusLayout.setBackgroundColor(getResources().getColor(R.color.dividerColor));
			celsiusText.setTextColor(getResources().getColor(R.color.textColor));
			prefsEditor.putInt("tempunit", 2);
			prefsEditor.commit();
			useCelsius = 0;
		} 
		else 
		{
			celsiusLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
			celsiusText.setTextColor(getResources().getColor(R.color.white));
			fahrenheitLayout.setBackgroundColor(getResources().getColor(R.color.dividerColor));
			fahrenheitText.setTextColor(getResources().getColor(R.color.textColor));
			prefsEditor.putInt("tempunit", 1);
			prefsEditor.commit();
			useCelsius = 1;
		}
		backLayout.setOnClickListener(this);
		rateUsLayout.setOnClickListener(this);
		aboutUsLayout.setOnClickListener(this);
		autoDetectLayout.setOnClickListener(this);
		helpLayout.setOnClickListener(this);
		feedbackLayout.setOnClickListener(this);
		soundLayout.setOnClickListener(this);
		tempUnitLayout.setOnClickListener(this);
		
		// The listener is attached before loadAd so the loaded callback is not missed.
		bannerAd = (AdView) findViewById(R.id.banner_ad);
		bannerAd.setAdListener(new SettingAdListener(this));
		bannerAd.loadAd(new AdRequest.Builder().build());
		
		
	}
}

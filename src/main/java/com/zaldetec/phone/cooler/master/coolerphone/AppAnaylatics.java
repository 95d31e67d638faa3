package com.zaldetec.phone.cooler.master.coolerphone;

import android.app.Application;
import android.graphics.Typeface;

/**
 * Loads the shared fonts once, before any activity starts, so screens can read them as statics.
 */
public class AppAnaylatics extends Application {
	
	/**
	 * Bold variant of roboto font for app.
	 * */
	public static Typeface boldFont;
	
	/**
	 * Light variant of roboto font for app.
	 * */
	public static Typeface lightFont;
	
	/**
	 * Regular variant of roboto font for app.
	 * */
	public static Typeface regularFont;
	

	@Override
	public void onCreate() {
		super.onCreate();
		// createFromAsset throws if the font file is not in the assets.
		boldFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
		lightFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
		regularFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

		// Loads the AsyncTask class early on the main thread.
		try{
			Class.forName("android.os.AsyncTask");
		}catch(Throwable ignore){
			
		}
		
		
	}
}

package com.zaldetec.phone.cooler.master.coolerphone;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.john.waveview.WaveView;
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Lists entries to select. The cool button kills the background processes of the checked entries
 * and opens the cooling screen after one second.
 */
public class CoolingActivity extends Activity implements View.OnClickListener,AdapterView.OnItemClickListener
 {
	/**
	 * Holds the activity manager used to kill background processes.
	 * **/
	private ActivityManager activityManager;
	/**
	 * Holds the saved cooling temperature read from preferences.
	 * */
	private float tempCelsius;
	
	/**
	 * Holds the saved temperature converted to fahrenheit.
	 * */
	float tempFahrenheit;
	
	/**
	 * Holds the grow from middle animation.
	 * */
	Animation growAnim;
	
	/**
	 * Holds saved mode of temperature i.e fahrenheit or celsius to modify the temperature.
	 * */
	private int tempUnit;
	
	/**
	 * Holds the adapter of the apps list.
	 * */
	RunningAppsAdapter listAdapter;
	
	/**
	 * Holds application context to get current screen context.
	 * */
	Context context;
	
	boolean isCounting;
	
	/**
	 * Holds shared preferences to store application internal data.
	 * **/
	SharedPreferences prefs;
	
	/**
	 * Holds preference editor to modify or store data in shared preferences.
	 * */
	SharedPreferences.Editor prefsEditor;
	
	/**
	 * Holds the shadow image and the app icon images.
	 * **/
	private ImageView shadowImage,appIcon1, appIcon2,
			appIcon3, appIcon4;
	RelativeLayout appLayout;
	
	/**
	 * Hold the used and the total memory in MB, and the used share in percent.
	 * */
	float usedMemoryMb,totalMemoryMb,usedMemoryPercent;

	ListView appList;
	WaveView waveView;
	TextView tempText,percentText;
	private TextView unitText,summaryText;

	/**
	 * Holds temperature formatted as in string from float value.
	 * */
	String tempFormatted;
	public float usagePercent=0;
	private RelativeLayout firstLayout,headerLayout,subHeaderLayout,tipHeaderLayout;
	private Animation topBottomFadeAnim,fadeInAnim;
	int percentCount = 0, tempCount = 0, coolingCount = 0;
	public int selectedCount = 0;
	
	/**
	 * US symbols keep '.' as the decimal separator in every locale. setUpScreen splits the
	 * formatted temperature on '.'.
	 */
	DecimalFormatSymbols decimalSymbols = DecimalFormatSymbols.getInstance(Locale.US);

	private DecimalFormat wholeFormat = new DecimalFormat("##,###,##0",decimalSymbols);
	/**
	 * Always exactly one digit after the point, e.g. 36.54 gives "36.5" and 97.7 gives "97.7".
	 */
	private DecimalFormat tenthsFormat = new DecimalFormat("##0.0",decimalSymbols);
	private DecimalFormat shortFormat = new DecimalFormat("0.#",decimalSymbols);
	int tempWhole,tempFraction;
	AlphaInAnimationAdapter animAdapter;
	Button coolButton;
	private String tempWholePart;
	boolean isRunning = true;

	final Runnable firstTask = new CoolingCounterRunnable(
			CoolingActivity.this);

	final Runnable secondTask = new ValueCountRunnable(
			CoolingActivity.this);

	final Runnable thirdTask = new PercentCountRunnable(
			CoolingActivity.this);

	/**
	 * Reads the total memory of this device in MB from /proc/meminfo into totalMemoryMb.
	 */
	public float readTotalMemoryMb() {

		float result = -1;
		try {
			FileReader fstream = new FileReader("/proc/meminfo");
			BufferedReader localBufferedReader = new BufferedReader(fstream, 8192);

			//Read memory total from the first line from /proc/meminfo
			String[] memInfo = localBufferedReader.readLine().split("\\s+");
			// Integer division truncates: 3891234 / 1024 = 3800.
			this.totalMemoryMb = Integer.parseInt(memInfo[1]) / 1024;
			localBufferedReader.close();
			result = this.totalMemoryMb;
		}
		catch(IOException e) {
		}
		return result;
	}

	public long readAvailableMemoryMb() {
		ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
		ActivityManager am = (ActivityManager) getSystemService(Activity.ACTIVITY_SERVICE);
		am.getMemoryInfo(memInfo);
		// availMem is in bytes. Dividing by 1048576 (1024 * 1024) gives whole MB, e.g. 1610612736
		// gives 1536.
		return memInfo.availMem / 1048576L;
	}

	public void setUpScreen() 
	{
		context = this;
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		prefsEditor = prefs.edit();

		setContentView(R.layout.activity_cooling);

		shadowImage = (ImageView) findViewById(R.id.shadowimg);
		appList = (ListView) findViewById(R.id.mainlist);
		coolButton = (Button)findViewById(R.id.coolbtn);
		tempText = (TextView) findViewById(R.id.TempTxt);
		unitText = (TextView) findViewById(R.id.textView2);
		percentText = (TextView) findViewById(R.id.percentTxt);
		subHeaderLayout = (RelativeLayout)findViewById(R.id.subHeaderLay);
		headerLayout = (RelativeLayout)findViewById(R.id.headerlay);
		tipHeaderLayout = (RelativeLayout)findViewById(R.id.tipLayheader);
		waveView = (WaveView)findViewById(R.id.wave_view);
		appLayout = (RelativeLayout)findViewById(R.id.appLay);
		appIcon1 = (ImageView) findViewById(R.id.appImg1);
		appIcon2 = (ImageView) findViewById(R.id.appImg2);
		appIcon3 = (ImageView) findViewById(R.id.appImg3);
		appIcon4 = (ImageView) findViewById(R.id.appImg4);
		summaryText = (TextView) findViewById(R.id.textView);
		growAnim = AnimationUtils.loadAnimation(context, R.anim.grow_from_middle);
		tempText.setTypeface(AppAnaylatics.lightFont);
		unitText.setTypeface(AppAnaylatics.lightFont);
		percentText.setTypeface(AppAnaylatics.lightFont);
		coolButton.setTypeface(AppAnaylatics.boldFont);
		summaryText.setTypeface(AppAnaylatics.lightFont);
		new Handler().postDelayed(new BottomSlideRunnable(this), 1000);
		appList.setOnItemClickListener(this);
		// Starts at the size of MainActivity.runningApps. onItemClick moves it by one per toggle,
		// and the cool button checks it for zero.
		selectedCount = MainActivity.runningApps.size();

		// A saved value of 0 means no temperature. tempFormatted, tempWhole and tempFraction then
		// keep their defaults (null, 0, 0).
		tempCelsius = prefs.getFloat("temperature",0);
		tempUnit = prefs.getInt("tempunit", 0);
		if(tempCelsius!=0) {
			// Example: 36.5 °C gives 9 * 36.5 / 5 + 32 = 97.7 °F.
			tempFahrenheit = (9*tempCelsius/5)+32;
			// Only unit 2 shows Fahrenheit, and any other value shows Celsius. After this branch
			// tempCelsius holds the Fahrenheit value.
			if(tempUnit==2)
			{
				unitText.setText("°F");
				tempCelsius = (9*tempCelsius/5)+32;
				tempFormatted = tenthsFormat.format(tempCelsius);
				tempText.setText("0");
			}
			else
			{
				unitText.setText("°C");
				tempFormatted = tenthsFormat.format(tempCelsius);
				tempText.setText("0");
			}
			// split takes a regex, so the '.' is quoted. Otherwise it would match every character.
			// "97.7" gives whole 97 and fraction 7.
			if(tempFormatted.contains(".")) {
				String[] array = tempFormatted.split(Pattern.quote("."));

				tempWholePart = array[0];

				tempFraction = Integer.parseInt(array[1]);

				tempWhole = Integer.parseInt(tempWholePart);
			}
			else
			{
				tempWholePart = tempFormatted;

				tempWhole = Integer.parseInt(tempWholePart);

				tempFraction = 0;
			}
		}

		// With fewer than four entries in MainActivity.selectedApps, icons before the missing index
		// are set. The rest keep their layout image, and the exception is only logged.
		try {

			appIcon1.setImageDrawable(MainActivity.selectedApps.get(0).getIcon());
			appIcon2.setImageDrawable(MainActivity.selectedApps.get(1).getIcon());
			appIcon3.setImageDrawable(MainActivity.selectedApps.get(2).getIcon());
			appIcon4.setImageDrawable(MainActivity.selectedApps.get(3).getIcon());
		}
		catch(IndexOutOfBoundsException io)
		{
			io.printStackTrace();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		// Bottom slide and workers both start one second after setup. The list setup runs after
		// 100 ms.
		new Handler().postDelayed(new StartWorkersRunnable(
				this), 1000);

		firstLayout = (RelativeLayout)findViewById(R.id.firstlay);
		fadeInAnim = AnimationUtils.loadAnimation(context, R.anim.fade_in);

		coolButton.setOnClickListener(this);

		activityManager = (ActivityManager) context.getSystemService(Activity.ACTIVITY_SERVICE);

		new Handler().postDelayed(new SetupListRunnable(this),100);

		if (Build.VERSION.SDK_INT >= 21) {
			// Lollipop and above use elevation, older versions show the shadow image.
			subHeaderLayout.setElevation(10);
			tipHeaderLayout.setElevation(10);
		} else {
			shadowImage.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onBackPressed() {
		// Back opens CoolingTips instead of the previous screen, and this activity finishes.
		startActivity(new Intent(context, CoolingTips.class));
		overridePendingTransition(R.anim.push_right_in,R.anim.push_right_out);
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.coolbtn:
		{
			long time = System.currentTimeMillis();
			topBottomFadeAnim = AnimationUtils.loadAnimation(context,
					R.anim.topbottom_fadein);
			if(selectedCount==0)
			{
				Toast.makeText(context, "Select Item First", Toast.LENGTH_LONG).show();
			}
			else
			{
				// Saved only when checked apps are killed.
				prefsEditor.putLong("timeChk", time);
				prefsEditor.putInt("tempVal", 1);
				prefsEditor.commit();
				// Removing an item moves the next one to the same index, so only advance otherwise.
				int i=0;
				while(i<MainActivity.runningApps.size())
				{
					if(MainActivity.runningApps.get(i).isChecked()) {
						activityManager.killBackgroundProcesses(MainActivity.runningApps.get(i).getPackageName());
						MainActivity.runningApps.remove(i);
					}
					else
					{
						i++;
					}
				}
				// Reached only when at least one entry was counted as selected. The cooling screen
				// opens one second after the kills.
				new Handler().postDelayed(new OpenCoolingScreenRunnable(this),1000);
			}
			break;
		}
		
		}		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUpScreen();
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position,
			long id) {
		// Only an empty list is guarded. A non-empty list assumes position is a valid index.
		if(MainActivity.runningApps.size()>0)
		{
			if(MainActivity.runningApps.get(position).isChecked())
			{
				MainActivity.runningApps.get(position).setChecked(false);
				selectedCount--;
			}
			else
			{
				MainActivity.runningApps.get(position).setChecked(true);
				selectedCount++;
			}
		}
		// Redraws the list even when nothing was toggled.
		listAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onResume() {
		super.onResume();


	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}

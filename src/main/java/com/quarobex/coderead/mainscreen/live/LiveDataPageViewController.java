/*
 * Hosts four swipeable LiveDataPageFragment pages with a row of tappable dot indicators, and
 * drives them from a SensorThread that is started in onStart and killed in onStop. The thread
 * reports through mHandler to handleMessage on the main thread. There, each LIVE_DATA_THREAD
 * message refreshes the visible page's gauges and then checks the BluetoothSPP link, showing a
 * wait dialog and starting a BLE reconnect when the link is down. The last shown page is stored on
 * exit and restored in onCreate, and initData reads the trip odometer baseline once there.
 */
package com.quarobex.coderead.mainscreen.live;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import coderead.vanceandhines.com.payment.cards.dialogs.Dialog;

import com.quarobex.coderead.App;
import com.quarobex.coderead.R;
import com.quarobex.coderead.ble.service.BluetoothLeService;
import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.commands.fp3cmd.I;
import com.quarobex.coderead.dialog.RunDialog;
import com.quarobex.coderead.lib.Util;
import com.quarobex.coderead.receivers.BluetoothErrorReceiver;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.FP3;
import com.quarobex.coderead.structures.MapLayout.Bike;

public class LiveDataPageViewController extends FragmentActivity implements
		LiveDataPageFragment.ListenFromActivity, Handler.Callback {

	/**
	 * Page count for both the adapter and the indicator; initPageIndicator looks up exactly four
	 * dot views, so the two must change together.
	 */
	private static int NUM_ITEMS = 4;
	private CustomViewPager viewPager;
	private TextView[] dots;
	private int dotsCount;
	private RelativeLayout viewPagerIndicatorLayout;
	private RelativeLayout viewpageContainerLayout;
	/**
	 * Non-null only between startLiveDataThread and stopLiveDataThread, so a second call to either
	 * has no effect.
	 */
	private SensorThread livethread = null;
	private Handler mHandler = null;
	/**
	 * Non-null while the disconnect dialog is up; check_connectivity uses it so a reconnect is
	 * started once per outage, not on every tick.
	 */
	private RunDialog dialog = null;
	private BluetoothLeService mBluetoothLeService;
	/**
	 * Odometer reading that the trip distance is measured from, exposed to the pages through
	 * getTripOdometerStartValue.
	 */
	private double tripOdometerStartValue = 0;
	/**
	 * Serves as both the preferences file name and the key inside it.
	 */
	private String viewPagerSharedPreferencesFile = "viewPagerStartPage";
	private final String TAG = "livedata";
	private boolean reconnecting = false;
	
	ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {

			updatePageIndicator();
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets the layout to live data layout.
		setContentView(R.layout.live_data_pageview_activity);
		// Locks the live data activity to portrait.
		setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT);
		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		viewpageContainerLayout = (RelativeLayout) findViewById(R.id.viewpage_container_id);
		viewPagerIndicatorLayout = (RelativeLayout) findViewById(R.id.viewPagerIndicator);
		initData();
		viewPager = (CustomViewPager) findViewById(R.id.viewPager);
		viewPager.setPagingEnabled(true);
		viewPager.setOnPageChangeListener(viewPagerPageChangeListener);
		MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(adapter);
		
		// Built here with the activity as its callback, so it exists before onStart passes it to
		// the thread, and its messages reach handleMessage on the main thread.
		mHandler = new Handler(this);
		// Must come before setCurrentItem, because moving to a stored page other than 0 fires
		// onPageSelected, which recolors the dots array.
		initPageIndicator();
		
		viewPager.setCurrentItem(getViewPagerStartPage());
		
		App context = (App) App.getContext();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Paired with onStop, so sensor polling and gauge updates run only while the activity is
		// visible.
		startLiveDataThread();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
		stopLiveDataThread();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onTrimMemory(int level) {
	}

	@Override
	public void setPaging(boolean isEnabled) {
		viewPager.setPagingEnabled(isEnabled);
	}

	@Override
	public int getCurrentPage() {
		return viewPager.getCurrentItem();
	}

	@Override
	public void restartActivity() {

		Intent intent = new Intent();
		intent.putExtra("result", "Restart");
		setResult(RESULT_OK, intent);

		exitPageViewActivity();
	}

	/**
	 * Saves the page while the pager still reports it, then stops the thread before finish.
	 */
	public void exitPageViewActivity() {
		saveViewPagerCurrentPage();
		stopLiveDataThread();
		releaseObjects();
		finish();
	}

	private void releaseObjects() {

		for (int i = 0; i < NUM_ITEMS; i++) {
		}
	}

	private void startLiveDataThread() {
		if (livethread == null) {
			livethread = new SensorThread();
			livethread.StartThread(mHandler);
		}
	}

	private void stopLiveDataThread() {
		if (livethread != null) {
			livethread.killThread();
			livethread = null;
		}
	}

	/**
	 * FragmentPagerAdapter calls getItem only for pages its manager does not already hold, and
	 * each new fragment gets its page number as the currentPage argument. setPrimaryItem records
	 * the visible page for handleMessage.
	 */
	public static class MyPagerAdapter extends FragmentPagerAdapter {

		private Fragment mCurrentFragment;

		public MyPagerAdapter(FragmentManager fragmentManager) {
			super(fragmentManager);
		}

		@Override
		public int getCount() {
			return NUM_ITEMS;
		}

		@Override
		public Fragment getItem(int position) {

			Fragment fragment = new LiveDataPageFragment();
			Bundle args = new Bundle();
			args.putInt("currentPage", position);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public void setPrimaryItem(ViewGroup container, int position,
				Object object) {
			if (mCurrentFragment != object)
				mCurrentFragment = (Fragment) object;

			super.setPrimaryItem(container, position, object);
		}

		public Fragment getCurrentFragment() {
			return mCurrentFragment;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return "Page " + position;
		}

	}

	@Override
	public boolean handleMessage(Message msg) {
		// Bluetooth errors show the status code from arg1 in a dialog; the dialog is skipped while
		// the activity is finishing, so none attaches to a closing window. Other unmatched message
		// ids are ignored.
		if (msg.what == BluetoothErrorReceiver.ERROR) {
			if (!isFinishing())
				new Dialog(LiveDataPageViewController.this, "Bluetooth Error",
						"Error status: " + msg.arg1);
		} else {

			switch (Constants.name.getById(msg.what)) {
			case LIVE_DATA_THREAD:
				// Casts to the page fragment; before the first setPrimaryItem there is no
				// current fragment, so the gauge update is skipped.
				LiveDataPageFragment currentFragment = (LiveDataPageFragment) ((MyPagerAdapter) viewPager.getAdapter()).getCurrentFragment();
				if (currentFragment != null)
					currentFragment.update_gauge_values();
				check_connectivity();
				break;
			default:
				break;
			}
		}
		// Returning true marks the message as handled, so the Handler's own handleMessage is not
		// invoked.
		return true;
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}

	/**
	 * Runs on each live-data tick. While the link is disconnected, the first tick opens the dialog
	 * and starts a BLE connect to the address from FP3, and later ticks do nothing. The first
	 * connected tick closes the dialog and clears it for the next outage.
	 */
	private void check_connectivity() {

		if (BluetoothSPP.getInstance().getBtState() != Constants.blue.CONNECTED) {
			if (dialog == null) {
				dialog = new RunDialog(LiveDataPageViewController.this,
						getString(R.string.dialog_bluetooth_disconnect),
						getString(R.string.dialog_please_wait_header), true, 1,
						null);
				BluetoothLeService.getInstance().initialize();
				BluetoothLeService.getInstance().connect(FP3.getInstance().getBtAddress());
			}
		} else {
			if (dialog != null) {
				dialog.closeDialog();
				dialog = null;
			}
		}
	}

	private void initPageIndicator() {

		dotsCount = NUM_ITEMS;
		dots = new TextView[dotsCount];
		dots[0] = (TextView) findViewById(R.id.page1);
		dots[1] = (TextView) findViewById(R.id.page2);
		dots[2] = (TextView) findViewById(R.id.page3);
		dots[3] = (TextView) findViewById(R.id.page4);
		for (int i = 0; i < dotsCount; i++) {
			dots[i].setPadding(30, 0, 30, 0);
			dots[i].setText(Html.fromHtml("&#8226;"));
			dots[i].setTextSize(40);

			dots[i].setTextColor(getResources().getColor(
					android.R.color.darker_gray));

			// Sets the click listener for the indicator.
			final int pageNumber = i;
			dots[i].setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					viewPager.setCurrentItem(pageNumber);
				}
			});

		}
		// Highlights the page shown when the indicator is built, which is page 0 because
		// setCurrentItem has not run yet.
		dots[getCurrentPage()].setTextColor(getResources().getColor(R.color.white));
	}

	private void updatePageIndicator() {

		for (int i = 0; i < NUM_ITEMS; i++) {
			dots[i].setTextColor(getResources().getColor(
					android.R.color.darker_gray));
		}
		dots[getCurrentPage()].setTextColor(getResources().getColor(R.color.white));

	}

	public void initData() {
		// Demo mode picks a random odometer value, uses it as the baseline and stores it in the
		// bike's odometer sensor, so the live gauges read the same value.
		if (AppState.getInstance().inDemoMode()) {
			int value = Util.getInstance()
					.randomNumber(10000000, 100000000);
			tripOdometerStartValue = value;
			Bike.getInstance().setSensor(Constants.sensor.GAUGE_ODOMETER.getPosition(),
					value);
		} else {
			tripOdometerStartValue = 0;
			I odom = new I();
			// Otherwise the read command is written over BluetoothSPP and parsed. On I_FAILED the
			// baseline stays 0; otherwise the result is cast to int, dropping any fraction.
			BluetoothSPP.getInstance().write(odom.readCommand().getBytes());
			if (odom.parseRead() == Constants.actionResult.I_FAILED) {
			} else
				tripOdometerStartValue = (int) odom.getResult();
		}
	}

	@Override
	public void resetTripOdometerStartValue() {
		tripOdometerStartValue = Bike.getInstance().getSensor(
				Constants.sensor.GAUGE_ODOMETER.getPosition());
		if (!AppState.getInstance().inDemoMode()) {
			I odom = new I();
			odom.sendDataToFp3(tripOdometerStartValue);
		}
	}

	@Override
	public int getViewPagerIndicatorHeight() {
		// These size getters return 0 until layout has run.
		return viewPagerIndicatorLayout.getHeight();
	}

	@Override
	public int getScreenHeight() {
		return viewpageContainerLayout.getHeight();
	}

	@Override
	public int getScreenWidth() {
		return viewpageContainerLayout.getWidth();
	}

	@Override
	public double getTripOdometerStartValue() {
		return tripOdometerStartValue;
	}

	/**
	 * Defaults to page 0 when nothing has been saved.
	 */
	public int getViewPagerStartPage() {
		SharedPreferences prefs = getSharedPreferences(
				viewPagerSharedPreferencesFile, Context.MODE_PRIVATE);
		return prefs.getInt(viewPagerSharedPreferencesFile, 0);
	}

	public void saveViewPagerCurrentPage() {
		SharedPreferences prefs = getSharedPreferences(
				viewPagerSharedPreferencesFile, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(viewPagerSharedPreferencesFile, getCurrentPage());
		editor.apply();
	}

}

/*
 * Shows a three-entry home menu and runs a worker thread that drives the shared Bluetooth
 * connection state held by BluetoothSPP. Each pass of run() reads that state and advances it: from
 * paired to requested to connecting, or to lost after too many passes. It then posts message ids
 * to mHandler, which handleMessage handles on the main thread. Taps reach an entry only when
 * connected or in demo mode. Connectivity and GATT broadcasts rebuild the list; onCreate binds the
 * BLE service and starts the thread, and onDestroy stops the loop, drops queued messages,
 * unregisters and unbinds.
 */
package com.quarobex.coderead.mainscreen;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.quarobex.coderead.App;
import com.quarobex.coderead.activities.Maintenance;
import com.quarobex.coderead.R;
import com.quarobex.coderead.adapters.ListItems;
import com.quarobex.coderead.adapters.MainScreenAdapter;
import com.quarobex.coderead.async.InfoAsync;
import com.quarobex.coderead.async.UpdateCheckAsync;
import com.quarobex.coderead.ble.service.BluetoothLeService;
import com.quarobex.coderead.bluetooth.BluetoothPreferences;
import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.bluetooth.BluetoothStateAction;
import com.quarobex.coderead.bluetooth.ConnectivityChangeReceiver;
import com.quarobex.coderead.bluetooth.FP3ListSettings;
import com.quarobex.coderead.dialog.LiveDataWarningDialog;
import com.quarobex.coderead.dialog.ShowDialog;
import com.quarobex.coderead.fragments.more_menu.DeviceInfo;
import com.quarobex.coderead.lib.Util;
import com.quarobex.coderead.mainscreen.live.LiveDataPageViewController;
import com.quarobex.coderead.models.Vin;
import com.quarobex.coderead.structures.ActionBarTitle;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.Constants.blue;
import com.quarobex.coderead.structures.Constants.bluehw;
import com.quarobex.coderead.structures.Constants.name;
import com.quarobex.coderead.structures.FP3;
import com.quarobex.coderead.structures.MapLayout.Bike;
import com.quarobex.coderead.toast.FP3GeneralToast;
import com.quarobex.coderead.web.InternetStateAction;

import java.util.ArrayList;
import java.util.Set;

/**
 * Runnable supplies the polling thread body, Handler.Callback routes mHandler messages to
 * handleMessage, and the item listener receives list taps.
 */
public class MainScreen extends BaseActivity implements Runnable, Handler.Callback, AdapterView.OnItemClickListener{
    public static final String TAG = "Main screen";
	private ConnectivityChangeReceiver mReceiver;
	private Handler mHandler;
	private BluetoothPreferences btpref = new BluetoothPreferences();
    private ActionMode actionmode;
    private BluetoothStateAction btaction;
	/**
	 * Static, so it outlives this activity instance: once set, a recreated MainScreen does not
	 * start InfoAsync again, and nothing here sets it back to false.
	 */
	private static boolean startup_flag;
	/**
	 * Static pass count shared by the FP3_PAIRED and CONNECTING steps; reset to 0 on CONNECTED and
	 * whenever it passes 20.
	 */
	private static int connecting_counter;
	/**
	 * Paired state last shown, compared in onStart against Bike to decide whether the list must be
	 * rebuilt.
	 */
	private boolean current_state_view;
	private boolean searching;		//set once a device search has started (we only want to search once when app starts but not when a device is lost)
	private InternetStateAction webaction;
    private MainScreenAdapter adapter;
	private ArrayList<ListItems> unPaired_ArrayList;
	private ArrayList<ListItems> Paired_ArrayList;
	private LiveDataWarningDialog diag;
	private ListView listView1;
	/**
	 * Position of the last tap, kept so a RESULT_OK message can replay it through
	 * doOnListItemClick.
	 */
	private int selectedPosition;
    private BluetoothLeService mBluetoothLeService;
    /**
     * Volatile because the worker thread reads it while onDestroy writes it on the main thread;
     * clearing it ends the loop after the current pass.
     */
    private volatile boolean polling = true;

    /**
     * Service connection callback for {@link BluetoothLeService}.
     */
    // Code to manage Service lifecycle.
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The binder is cast to the service's LocalBinder, which works because the service
            // runs in this process; run() reads this reference in its REQUEST_CONNECTION step.
            mBluetoothLeService = ((BluetoothLeService.LocalBinder) service).getService();
            // If initialization fails the activity closes rather than keep a service that cannot
            // connect.
            if (!mBluetoothLeService.initialize()) {
                Log.e(TAG, "Unable to initialize Bluetooth");
                finish();
            }
        }
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Cleared so run() logs and leaves the state at REQUEST_CONNECTION instead of calling
            // connect on a service that is gone.
            mBluetoothLeService = null;
        }
    };

    /**
     * Registered with the same filter as mReceiver, so every connectivity change or GATT action
     * rebuilds the list adapter.
     */
    BroadcastReceiver mMainScreenReceiver  = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            update_adapter();
        }
    };

    /**
     * Opens the screen for a list position; positions other than 0 to 2 do nothing. Called from
     * taps and again from handleMessage on RESULT_OK.
     */
    protected void doOnListItemClick(int selectedPosition) {
        switch (selectedPosition) {
            case 0:
                // The connected bike's maintenance log, found among the account's bikes by its VIN.
                for (Vin vin : Bike.getInstance().getBikes()) {
                    if (!vin.isTitle() && vin.getVin().equals(Bike.getInstance().getVin())) {
                        Intent intent = new Intent(MainScreen.this, Maintenance.class);
                        intent.putExtra(getString(R.string.vin_id_key), vin.getId());
                        startActivity(intent);
                        return;
                    }
                }
                // Reached when no non-title bike matches the connected VIN, for example with an
                // empty bike list, so the user is asked to sign in.
                new FP3GeneralToast(MainScreen.this, R.drawable.icon_maintenance, getString(R.string.toast_maintenance_sign_in));
                break;
            case 1:
                diag = new LiveDataWarningDialog(MainScreen.this, R.string.livedata_warning_title, R.string.livedata_warning_desc);
                break;
            case 2:
                startActivity(new Intent(MainScreen.this, DeviceInfo.class));
                break;
        }
    }

	/**
	 * Taps proceed only while the shared state is CONNECTED or demo mode is on; otherwise a
	 * Bluetooth toast is shown. When the handlebar reminder applies, the dialog is given mHandler,
	 * and the tap can be finished later by the RESULT_OK case in handleMessage using
	 * selectedPosition.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		selectedPosition = pos;
		if(BluetoothSPP.getInstance().getBtState() == blue.CONNECTED || AppState.getInstance().inDemoMode()) {
			if(showHandleBarReminder()) {
				new ShowDialog(MainScreen.this, R.string.ecu_not_present_title, R.string.ecu_not_present_description, false, mHandler, Constants.name.MAINSCREEN);
			} else 
				doOnListItemClick(pos);
		} else {
			new FP3GeneralToast(MainScreen.this, R.drawable.icon_bluetooth, getString(R.string.toast_no_bt));
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_listview);
	    btaction = new BluetoothStateAction(MainScreen.this);
	    webaction = new InternetStateAction();
	    
		mReceiver = new ConnectivityChangeReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // GATT actions from the BLE service are added to the connectivity filter, so both
        // receivers below hear both kinds of broadcast.
        final String[] GattUpdateActions = BluetoothLeService.getGattUpdateIntentFilterActions();
		for (String action: GattUpdateActions) {
            filter.addAction(action);
        }
		registerReceiver(mReceiver, filter);
        registerReceiver(mMainScreenReceiver, filter);

        Intent gattServiceIntent = new Intent(this, BluetoothLeService.class);
        bindService(gattServiceIntent, mServiceConnection, BIND_AUTO_CREATE);

	    // The launching intent can ask, through this boolean extra, for the firmware notice on
	    // arrival; an absent extra means false.
	    if(getIntent().getBooleanExtra("showFirmwareAvailableDialog", false))
			new ShowDialog(MainScreen.this, R.string.new_firmware_available, R.string.unable_to_firmware_update, false);

		this.unPaired_ArrayList = new ArrayList<ListItems>();
		unPaired_ArrayList.add(new ListItems(R.drawable.icon_maintenance, App.getContext().getString(R.string.maintenance_title)));
		unPaired_ArrayList.add(new ListItems(R.drawable.icon_seelivedata, App.getContext().getString(R.string.main_txt_sensor)));
		unPaired_ArrayList.add(new ListItems(R.drawable.icon_readsysteminfo, App.getContext().getString(R.string.main_txt_info)));

        this.Paired_ArrayList = new ArrayList<ListItems>();
        Paired_ArrayList.add(new ListItems(R.drawable.icon_maintenance, App.getContext().getString(R.string.maintenance_title)));
        Paired_ArrayList.add(new ListItems(R.drawable.icon_seelivedata, App.getContext().getString(R.string.main_txt_sensor)));
        Paired_ArrayList.add(new ListItems(R.drawable.icon_readsysteminfo, App.getContext().getString(R.string.main_txt_info)));

		// Created here on the main thread, so Handler(this) uses the main looper and handleMessage
		// runs on the UI thread even when the worker thread sends; it must exist before the thread
		// starts below.
		if(mHandler == null)
			this.mHandler = new Handler(this);

		// listView1 must be set before update_adapter, which calls setAdapter on it.
		if(listView1 == null){
			listView1 = (ListView) findViewById(android.R.id.list);
			listView1.setOnItemClickListener(this);
        }

		update_adapter();

		// Remembers the paired state now shown so onStart can tell whether it changed while the
		// screen was away.
		setCurrentPairedStateView(Bike.getInstance().isPaired());
        if(AppState.getInstance().getNotePending())
            AppState.getInstance().setNotePending(false);

		ActionBarTitle.getInstance().setTitleLayoutWithShareIcon(getString(R.string.app_name), this, true);

		// Started last, after mHandler and the list exist, because run() sends to mHandler from
		// its first pass.
		Thread thread =  new Thread(this);
		thread.start();
	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    boolean value = super.onCreateOptionsMenu(menu);
        return value;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Runs at most once per activity instance because of searching, even though LOST_CONNECTION
     * and the default case call it on every pass. Disabled hardware asks the user to enable
     * Bluetooth, with the result handled under REQUEST_ENABLE_BT in onActivityResult; enabled
     * hardware pauses the classic link and opens the device list. Any other hardware state does
     * nothing, yet searching stays true.
     */
    private void searchBLEDevices()
	{
		if(searching)
			return;

		// Set before the hardware checks, so a search that opens nothing is not retried.
		searching = true;
		Intent intent;
		BluetoothSPP.getInstance().check_hardware();

		if(BluetoothSPP.getInstance().getBtHardware() == bluehw.HW_DISABLED){				
			intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);	
			startActivityForResult(intent, name.REQUEST_ENABLE_BT.getValue());		
		}	
		else if(BluetoothSPP.getInstance().getBtHardware() == bluehw.HW_ENABLED){
			BluetoothSPP.getInstance().pauseBT(true);
			intent = new Intent(MainScreen.this, FP3ListSettings.class);	//open device list to scan for device
			startActivityForResult(intent, name.BT_SETTINGS.getValue());
		}	
	}
	
	private void setCounter(int counter)
	{
		MainScreen.connecting_counter = counter;	// used to keep 'connecting' screen loop from going on forever
	}
	private int getCounter()
	{
		return MainScreen.connecting_counter;
	}

	/**
	 * Background polling loop that runs until the activity is destroyed. It reads the shared
	 * Bluetooth state every 700 ms and drives the state machine, posting UI work through mHandler.
	 */
	@Override
	public void run() {
		Looper.prepare();
        getString(R.string.ble_device_name);
		while(polling)
		{
			// Each pass handles one state; a state set here is acted on in the next pass, after
			// App.sleep(700).
			switch(BluetoothSPP.getInstance().getBtState())
			{
			case CONNECTED:
				// Any successful connection clears the timeout count.
				setCounter(0);
				// In demo mode a real connection is dropped through connectionLost.
				if(AppState.getInstance().inDemoMode())
					BluetoothSPP.getInstance().connectionLost();
				Log.e(TAG, "connected");
				// Sent on every connected pass; handleMessage acts on it only once because of
				// startup_flag.
				mHandler.sendEmptyMessage(name.CONNECTED_SYS_STATUS.getValue());
				break;

			case FP3_PAIRED:
				if(!AppState.getInstance().inDemoMode())
				{
					try
					{
						// getDefaultAdapter returns null on hardware without Bluetooth; the
						// exception is caught below, the state stays FP3_PAIRED, and the
						// fall-through count later turns it into LOST_CONNECTION.
						BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
						Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
						boolean isPaired=false;	//check if correct Bluetooth device
	                    if (pairedDevices.size() > 0)
	                    {
	                        // Compares bonded device addresses with the stored FP3 address. A
	                        // match moves to REQUEST_CONNECTION; otherwise the saved device is
	                        // cleared and the state set to NO_ACTION, which the default case
	                        // handles on the next pass.
	                        for (BluetoothDevice bt : pairedDevices)
	                            if(bt.getAddress().equals(FP3.getInstance().getBtAddress()))
	                                isPaired=true;
	                    }
	                    if (isPaired) {	//correct device is paired
	                        BluetoothSPP.getInstance().setBtState(blue.REQUEST_CONNECTION);
	                    }
	                    else {
		                    btpref.SaveFP3("none", "none");
		                    BluetoothSPP.getInstance().setBtState(blue.NO_ACTION);
	                    }
					}
					catch(Exception e){e.printStackTrace();}
				}
				mHandler.sendEmptyMessage(name.UPDATE_SYS_STATUS.getValue());
				// falls through to CONNECTING

			case CONNECTING:
				// Counts passes spent here, including those entered by fall-through from
				// FP3_PAIRED. The counter reaches 21 on the 21st pass, about 21 × 700 ms ≈ 15 s,
				// and the state becomes LOST_CONNECTION.
				setCounter(getCounter()+1);
				if(getCounter() > 20)
				{
					setCounter(0);
					BluetoothSPP.getInstance().setBtState(blue.LOST_CONNECTION);
				}
				break;

			case LOST_CONNECTION:
				searchBLEDevices();
				Log.e(TAG, "lost connection");
				mHandler.sendEmptyMessage(name.UPDATE_SYS_STATUS.getValue());
				break;

			case REQUEST_CONNECTION:
				if(!AppState.getInstance().inDemoMode())
				{
                    // BLE devices connect through the bound service, classic ones through
                    // BluetoothSPP and BluetoothStateAction.
                    if(FP3.getInstance().isBLE()) {
                        Log.e(TAG, "request connection");
                        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        String mDeviceAddress = FP3.getInstance().getBTAddrPair();
                        final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(mDeviceAddress);

                        // If the service is not bound yet the state stays REQUEST_CONNECTION, so
                        // the same step is tried again on the next pass.
                        if (mBluetoothLeService != null) {
                            mBluetoothLeService.connect(device.getAddress());
                            // Moving to CONNECTING starts the pass count that leads to
                            // LOST_CONNECTION if CONNECTED is not reached.
                            BluetoothSPP.getInstance().setBtState(blue.CONNECTING);
                        } else {
                            Log.e(TAG, "mBluetoothLeService == null");
                        }
                    }
                    else {
						// Classic link: resume the paused connection and rerun the hardware check.
						BluetoothSPP.getInstance().pauseBT(false);
						btaction.check_hardware();
					}
					mHandler.sendEmptyMessage(name.UPDATE_SYS_STATUS.getValue());
				}
				break;
				
			// Covers every state not listed above, such as NO_ACTION: searches once per instance
			// and refreshes the status.
			default:
				Log.e(TAG, "default");
				searchBLEDevices();
				mHandler.sendEmptyMessage(name.UPDATE_SYS_STATUS.getValue());
				break;
			}
			App.sleep(700);
		}
	}

	@Override
	public void onStart(){
		super.onStart();
		// The list is rebuilt only when the paired state changed since it was last shown;
		// otherwise the existing adapter is refreshed.
		if (getCurrentPairedStateView() != Bike.getInstance().isPaired()){
			setCurrentPairedStateView(Bike.getInstance().isPaired());
			update_adapter();
		}
        if(adapter != null)
            adapter.notifyDataSetChanged();
	}

	@Override
	public synchronized void onResume() {
		super.onResume();
		update_adapter();
	}

	@Override
	public synchronized void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the worker after its current pass; already-queued messages are dropped so they are
		// not handled for a destroyed activity.
		polling = false;
		mHandler.removeCallbacksAndMessages(null);
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; catching it here lets the unbind below still run.
        try
        {
            unregisterReceiver(mReceiver);
            unregisterReceiver(mMainScreenReceiver);
        }
        catch(Exception e) { e.printStackTrace(); }

        // Unbind service
        if (mServiceConnection != null) {
            unbindService(mServiceConnection);
        }
    }

	private void setCurrentPairedStateView(boolean state)
	{
		current_state_view = state;
	}

	private boolean getCurrentPairedStateView()
	{
		return current_state_view;
	}
	
	public void finishActivity(View view)
	{
		finish();
	}

	/**
	 * Runs on the main thread for ids sent by run(), async tasks or dialogs holding mHandler;
	 * name.getById maps msg.what back to the enum. Returning true marks every message handled.
	 */
	public boolean handleMessage(Message msg) {
		switch(name.getById(msg.what))
		{
		case FIRMWARE_UPTODATE:
				Log.e("handle message","firmware update");
				break;
		// Starts the update check, passing mHandler and MAINSCREEN, and refreshes the list.
		case INFO_ASYNC:	//get info needed for firmware check
				new UpdateCheckAsync(this, mHandler, Constants.name.MAINSCREEN);
				Log.e("handle message","inf_async");
				update_adapter();
				break;
		// CHECK_WEB falls into CHECK_WEB_PAIRED, so both test reachability; CHECK_WEB_PAIRED on
		// its own shows at most one toast.
		case CHECK_WEB:
			if(!AppState.getInstance().isSiteReachable())
			{
				new FP3GeneralToast(this, R.drawable.icon_internetaccess_off, getString(R.string.toast_no_web));
				Log.e("handle message","Check_web not accessible");
			}
			// falls through to CHECK_WEB_PAIRED
		case CHECK_WEB_PAIRED:
			if(!AppState.getInstance().isSiteReachable())
			{
				Log.e("handle message","Check_web very accessible");
				new FP3GeneralToast(this, R.drawable.icon_internetaccess_off, getString(R.string.toast_no_web));
			}
			break;
		case CHECK_OTA:
			update_adapter();
			Log.e("handle message","Check_ota");
			break;
		case CONNECTED_SYS_STATUS:	// called if connected
			// startup_flag is static, so the info request runs once per process, not once per
			// activity.
			if(!getStartupFlag())
			{
				setStartupFlag(true);
				new InfoAsync(mHandler, this);
				Log.e("handle message","Connected_syst_status");
			}
			break;
		
		// Replays the tap saved in selectedPosition, so a RESULT_OK sent to mHandler completes the
		// item that raised the reminder dialog.
		case RESULT_OK:
				doOnListItemClick(selectedPosition);
				break;
		default:
			break;
		}
		return true;
	}

	private void setStartupFlag(boolean flag)
	{
		this.startup_flag = flag;
	}
	private boolean getStartupFlag()
	{
		return this.startup_flag;
	}

	/**
	 * Builds a new adapter from Paired_ArrayList on every call and swaps it into the list; needs
	 * listView1, set in onCreate. Called from onCreate, onStart, onResume, the main-screen
	 * receiver and handleMessage.
	 */
	public void update_adapter() {
		adapter = null;
		adapter = new MainScreenAdapter(this, Paired_ArrayList.toArray(new ListItems[Paired_ArrayList.size()]), false);
		listView1.setAdapter(adapter);
	}

	/**
	 * Same gate as onItemClick, for callers that use the ListView signature.
	 */
	protected void onListItemClick(ListView l, View v, int pos, long id) {
		selectedPosition = pos;
		if(BluetoothSPP.getInstance().getBtState() == blue.CONNECTED || AppState.getInstance().inDemoMode()) {
			if(showHandleBarReminder()) {
				new ShowDialog(MainScreen.this, R.string.ecu_not_present_title, R.string.ecu_not_present_description, false, mHandler, Constants.name.MAINSCREEN);
			} else 
				doOnListItemClick(pos);
		} else {
			new FP3GeneralToast(MainScreen.this, R.drawable.icon_bluetooth, getString(R.string.toast_no_bt));
		}		
	}


	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.e("request code", String.valueOf(requestCode));
		// Request code 1 is the live data screen started below; when it returns OK with result
		// Restart it is shown again, behind the warning dialog in landscape.
		if(requestCode == 1) {
			if(resultCode == RESULT_OK && data.getStringExtra("result").equalsIgnoreCase("Restart")) {
				if(Util.getInstance().isLandscape()) {
					diag = new LiveDataWarningDialog (MainScreen.this, R.string.livedata_warning_title, R.string.livedata_warning_desc);
				} else {
					startActivityForResult(new Intent(MainScreen.this, LiveDataPageViewController.class), 1);
				}
			}
		}
		else if (requestCode == name.REQUEST_ENABLE_BT.getValue()) {
			if (resultCode == RESULT_OK) {
				if (BluetoothSPP.getInstance().getBtHardware() == bluehw.HW_ENABLED) {
					BluetoothSPP.getInstance().pauseBT(true);
					startActivityForResult(new Intent(MainScreen.this, FP3ListSettings.class), name.BT_SETTINGS.getValue());
				}
			}
		}

	}
	
	/**
	 * True only outside demo mode when a device MAC is known, the bike VIN is not a full 17
	 * characters, and the firmware number exceeds 600. For example firmware 6.0.1 gives 601, so an
	 * empty VIN shows the reminder.
	 */
	private boolean showHandleBarReminder()
	{
		if(AppState.getInstance().inDemoMode())
			return false;
		
		else if(FP3.getInstance().getMacAddress().length() > 0	
				&& Bike.getInstance().getVin().length() != 17
				&& convertToInt(FP3.getInstance().getFirmware())>600)
			return true;
		else 
			return false;
	}

	/**
	 * Turns a firmware string into an int by keeping its digits in order and right-padding with
	 * zeros to at least three digits: "6.0.1" gives 601, "5.2" gives 520, "7" gives 700. An empty
	 * string returns 0; a non-empty string with no digits pads to "000", also 0. A digit run above
	 * Integer.MAX_VALUE makes parseInt throw NumberFormatException.
	 */
	public int convertToInt(String firmware)
	{
		char[] fw_chars = firmware.toCharArray();
		String fw_digits = "";
		int fw_value = 0;
		
		for(char c : fw_chars){
			if(Character.isDigit(c)){
				fw_digits += c;
			}
		}
		
		// Appending the int 0 to a String adds the character '0'; each of the three passes adds
		// one only while the length is under 3.
		for (int j = 0; j < 3; j++)					// will take care of values less than 100
		    if(fw_digits.length()<3)
			    fw_digits += 0;
                		
		if(firmware.length() != 0)					// string to int
			fw_value = Integer.parseInt(fw_digits);
		
        return fw_value;
	}
}

/*
 * Screen that downloads a firmware image and sends it to the paired device over the air. onCreate
 * registers a receiver for connectivity and GATT broadcasts and starts the download. The "action"
 * extra decides whether the wideband path is used for both the download and the update. onStart
 * binds BluetoothLeService, and onStop unbinds it. When the device reboots, connect() asks the
 * service to reconnect and polls BluetoothSPP's state on a worker thread, then shows a success or
 * error dialog on the UI thread.
 */
package com.quarobex.coderead.ota;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import coderead.vanceandhines.com.payment.cards.dialogs.Dialog;

import com.quarobex.coderead.App;
import com.quarobex.coderead.R;
import com.quarobex.coderead.async.DownloadFirmwareAsync;
import com.quarobex.coderead.async.OTAProcessAsync;
import com.quarobex.coderead.ble.service.BluetoothLeService;
import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.bluetooth.ConnectivityChangeReceiver;
import com.quarobex.coderead.dialog.ErrorDialog;
import com.quarobex.coderead.dialog.WaitDialog;
import com.quarobex.coderead.structures.ActionBarTitle;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.FP3;
import com.quarobex.coderead.structures.MapLayout.Bike;
import com.quarobex.coderead.toast.FP3GeneralToast;

public class UpdateFirmware extends AppCompatActivity implements Handler.Callback{

    private String action;
    private BluetoothLeService mBluetoothLeService;
    private IntentFilter filter;
    private ConnectivityChangeReceiver mReceiver;
    private Handler mHandler;
    private boolean connected;
    private int count;
    private int delay = 60000;
    private WaitDialog dialog;

    /**
     * mBluetoothLeService is null until this callback runs; connect() uses it, so it relies on the
     * binding made in onStart being in place.
     */
    final private ServiceConnection mServiceConnection = new ServiceConnection() {
	@Override
	public void onServiceConnected(ComponentName componentName, IBinder service) {
	    mBluetoothLeService = ((BluetoothLeService.LocalBinder) service).getService();
	    // Failing to initialize the service closes the screen.
	    if (!mBluetoothLeService.initialize()) 
		finish();		
	}

	@Override
	public void onServiceDisconnected(ComponentName componentName) {
	    mBluetoothLeService = null;
	}
    };


    @Override protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_firmwareupdate);
	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

	// One receiver handles both network changes and every BLE GATT update action the service
	// lists; it is unregistered only in onDestroy.
	filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
	for(String action:BluetoothLeService.getGattUpdateIntentFilterActions()){
	    filter.addAction(action);
	}
	mReceiver = new ConnectivityChangeReceiver();
	registerReceiver(mReceiver, filter);

	// Also selects the OTA variant in startUpdate and the title in onStart.
	action = getIntent().getStringExtra("action");
	mHandler = new Handler(this);

	/** Check if updating firmware for the sake of wideband firmware update or not **/
	if(doWidebandFirmwareUpdate()){
	    new DownloadFirmwareAsync(this, action);
	}
	else{
	    new DownloadFirmwareAsync(this);
	}

	// The caller receives RESULT_OK when this screen finishes, whatever the update's outcome,
	// because no other result is set here.
	setResult(RESULT_OK);
    }

    @Override	
    public void onStart(){
	super.onStart();
	// bind to the service
	Intent gattServiceIntent = new Intent(this, BluetoothLeService.class);
	// Paired with unbindService in onStop, so the service is rebound each time the screen becomes
	// visible again.
	bindService(gattServiceIntent, mServiceConnection, BIND_AUTO_CREATE);

	if(doWidebandFirmwareUpdate()){
	    ActionBarTitle.getInstance().setTitleLayout(getString(R.string.title_updatefirmware_wideband),this,true);
	}
	else{
	    ActionBarTitle.getInstance().setTitleLayout(getString(R.string.title_updatefirmware),this,true);
	}		

	// On SDK 20 and below, these click handlers are not attached here.
	if (Build.VERSION.SDK_INT>20){
	    ActionBarTitle.getInstance().getTitleBackId(this)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finishActivity(v);
                        }
                    });
    	    findViewById(R.id.firmware_button)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startUpdate(v);
                        }
                    });
	}
    }

    @Override	
    protected void onDestroy(){
	super.onDestroy();

	unregisterReceiver(mReceiver);
    }
    @Override					
    protected void onResume(){
	super.onResume();
    }

    @Override
    public void onStop(){
	super.onStop();
	unbindService(mServiceConnection);
    }

    public void RightIcon(View view){
    }

    public void finishActivity(View v){
	finish();
    }

    public void startUpdate(View view){
	// Stops before any OTA work when BluetoothSPP reports a lost connection, and shows a toast
	// instead.
	if(BluetoothSPP.getInstance().getBtState() == Constants.blue.LOST_CONNECTION){
	    new FP3GeneralToast(this, R.drawable.icon_bluetooth,getString(R.string.toast_no_bt));
	    return;
	}

	/** If update wideband, then command will differ and go for another OTA process **/
	if (Bike.getInstance().connectedToWideband() && doWidebandFirmwareUpdate()){
	    new OTAProcessAsync(this, action);
	}
	else{
	    new OTAProcessAsync(this, mHandler);
	}

    }

    public boolean doWidebandFirmwareUpdate(){
	// Case-insensitive; a missing extra means a normal firmware update.
	return action!=null && action.equalsIgnoreCase("checkWidebandFirmwareUpdate");
    }

    /** Used to track the Bluetooth connection status with the device after rebooting the device **/
    public void startThread(){
	count = 0;
	connected = false;
	// Blocks its thread for up to 60 polls, calling App.sleep(700) between them, so it must not
	// run on the UI thread.
	while(!connected && count!=60){
	    if(BluetoothSPP.getInstance().getBtState() == Constants.blue.CONNECTED){
		Log.e("update firmware","connected");
		connected = true;

		// The dialogs are shown on the UI thread from the polling thread. dialog is the WaitDialog
		// created in connect(), so connect() must run first.
		runOnUiThread(new Runnable() {								
		    @Override
		    public void run() {
			dialog.dismiss();
			new Dialog(UpdateFirmware.this, "Success", "Device is connected",new DialogInterface.OnClickListener() {
			    @Override
			    public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				finish();								
			    }
			}); 								
		    }
		});
	    }
	    count++;
	    App.sleep(700);
	}

	// Reached when all 60 polls end without a connection.
	if(count>=60){
	    runOnUiThread(new Runnable() {
		@Override
		public void run() {
		    new ErrorDialog(UpdateFirmware.this,getString(R.string.error), getString(R.string.ble_connection_failed), true);
		}
	    });						
	}
    }

    public void connect(){

	/** Set lost connection in order to wait until device get connected **/
	BluetoothSPP.getInstance().setBtState(Constants.blue.LOST_CONNECTION);
	dialog = new WaitDialog(this, "Rebooting device",getString(R.string.dialog_please_wait_header),true);
	final BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
	// The address is the one stored in FP3 for the paired device.
	BluetoothDevice mDevice = mBluetoothAdapter.getRemoteDevice(FP3.getInstance().getBTAddrPair());
	if (mDevice != null) {
	    // The wait runs on its own thread, so the connection's broadcasts still reach the receiver.
	    mBluetoothLeService.connect(mDevice.getAddress());
	    new Thread(new Runnable() {
		@Override
		public void run() {
		    startThread();
		}
	    }).start();
	}
    }

    /**
     * Messages to mHandler, which is passed to OTAProcessAsync, are left unhandled here.
     */
    @Override
    public boolean handleMessage(Message msg) {
	return false;
    }

}

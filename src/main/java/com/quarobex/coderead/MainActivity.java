/*
 * Hosts the app's bottom-navigation screens and drives the Bluetooth connection lifecycle around
 * them. onCreate wires the fragments, registers for connectivity and GATT broadcasts and binds
 * BluetoothLeService, then either shows a disclaimer or starts the polling thread and the device
 * search. The polling thread (run) reads the BluetoothSPP state every 700 ms, moves it on through
 * pair checks, connection requests and timeouts, and posts message codes to mHandler.
 * handleMessage handles those codes on the main thread by refreshing Home, swapping dialogs and
 * starting InfoAsync and UpdateCheckAsync. Results from the enable-Bluetooth prompt, the device
 * list, the login page and the live-data screen come back through onActivityResult, which restarts
 * the search, shows the connection dialog or opens chat; static flags and counters carry state
 * between the thread and the handler.
 */
package com.quarobex.coderead;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import coderead.vanceandhines.com.chat.activities.ChatActivity;
import coderead.vanceandhines.com.payment.cards.dialogs.Dialog;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.quarobex.coderead.async.InfoAsync;
import com.quarobex.coderead.async.UpdateCheckAsync;
import com.quarobex.coderead.ble.service.BluetoothLeService;
import com.quarobex.coderead.bluetooth.BluetoothPreferences;
import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.bluetooth.BluetoothStateAction;
import com.quarobex.coderead.bluetooth.ConnectivityChangeReceiver;
import com.quarobex.coderead.bluetooth.FP3ListSettings;
import com.quarobex.coderead.dialog.BleConnectionDialog;
import com.quarobex.coderead.dialog.BrowseCodeDisclaimer;
import com.quarobex.coderead.dialog.ErrorDialog;
import com.quarobex.coderead.dialog.LiveDataWarningDialog;
import com.quarobex.coderead.dialog.ShowDialog;
import com.quarobex.coderead.fragments.bottom_navigation.Account;
import com.quarobex.coderead.fragments.bottom_navigation.CSR;
import com.quarobex.coderead.fragments.bottom_navigation.Chat;
import com.quarobex.coderead.fragments.bottom_navigation.Home;
import com.quarobex.coderead.fragments.bottom_navigation.More;
import com.quarobex.coderead.interfaces.Communicator;
import com.quarobex.coderead.lib.Util;
import com.quarobex.coderead.mainscreen.live.LiveDataPageViewController;
import com.quarobex.coderead.models.BackButton;
import com.quarobex.coderead.models.Message;
import com.quarobex.coderead.receivers.BluetoothErrorReceiver;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.FP3;
import com.quarobex.coderead.structures.MapLayout.Bike;
import com.quarobex.coderead.structures.MapLayout.SettingsManager;
import com.quarobex.coderead.toast.FP3GeneralToast;

import io.fabric.sdk.android.Fabric;

import java.util.Iterator;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements Runnable so that an instance can serve as the polling thread body, and
 * Handler.Callback so that the same instance handles what that thread posts to mHandler.
 */
public class MainActivity extends AppCompatActivity implements Communicator, Runnable, Handler.Callback {
    private ActionMode actionmode;
    private ProgressDialog progressDialog;
    private FrameLayout content;
    private BottomNavigationView navigation;
    private Fragment currentFragment;
    private Home home;
    private Chat chat;
    private BluetoothStateAction btaction;
    private BluetoothPreferences btpref = new BluetoothPreferences();
    private BleConnectionDialog bleConnectionDialog;
    private FragmentManager manager;
    private ErrorDialog connecionDialog;
    private Dialog errorDialog;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothLeService mBluetoothLeService;
    /**
     * Set to true once the device list screen has been launched by searchBLEDevices, and set back
     * to false when its result arrives in onActivityResult.
     */
    public boolean FP3List = false;
    /**
     * Re-entry guard for searchBLEDevices. Once it is set, further calls do nothing until
     * setSearch(false) clears it, which the error dialog and the enable-Bluetooth result both do
     * before they retry.
     */
    private boolean searching = false;
    public static final String TAG = "Main screen";
    /**
     * Static, so it is shared by every instance and by the polling thread. REQUEST_CONNECTION only
     * calls connect while this is 0, and both CONNECTED and LOST_CONNECTION reset it to 0.
     */
    public static int reconnection_count = 0;
    private More more;
    private Account account;
    public BackButton back;
    public Tracker sTracker;
    private App app;
    private boolean current_state_view;
    /**
     * Built in onCreate on the main thread, so every message the polling thread posts is handled
     * there by handleMessage.
     */
    public Handler mHandler;
    private IntentFilter filter;
    private ConnectivityChangeReceiver mReceiver;
    public static int LOGGIN_PAGE_ACTION_CHAT = 45;
    /**
     * Request code for the login page. The literal 43 that the account tab passes to
     * startActivityForResult must match this value, or onActivityResult will not set showAccount.
     */
    private final int LOGGIN_PAGE_ACTION = 43;
    /**
     * Index of the bottom-navigation tab last chosen: 0 home, 1 more, 2 account, 3 chat. onResume
     * reads it to select the tab again after a login.
     */
    private int currentPosition = 0;
    public boolean showAccount = false;
    /**
     * Ensures only one INFO_ASYNC_END error dialog appears. Nothing in this class sets it back to
     * false.
     */
    public boolean connectionErrorDialogShowing = false;
    /**
     * Volatile so that the polling thread sees the write made by onDestroy on the main thread. The
     * loop exits at its next check, which can come up to one 700 ms sleep later.
     */
    private volatile boolean pollingActive = true;

    /**
     * Starts the search for a device once. If Bluetooth is off, it asks the system to enable it
     * and the search continues in onActivityResult. If Bluetooth is on, it opens the
     * FP3ListSettings picker.
     */
    public void searchBLEDevices(){
        if(searching){return;}
        searching = true;
        // Refreshes the hardware state before it is read, so that the branch below reflects the
        // adapter as it is now.
        BluetoothSPP.getInstance().check_hardware();
        if (BluetoothSPP.getInstance().getBtHardware()== Constants.bluehw.HW_DISABLED) {
            Log.e("get bt hardware ","is disabled");
            Intent enableBT = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
            enableBT.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            // If the user declines, the result is not RESULT_OK and searching stays true, so later
            // calls return at once until something calls setSearch(false).
            startActivityForResult(enableBT, Constants.name.REQUEST_ENABLE_BT.getValue());
        }
        else if  (BluetoothSPP.getInstance().getBtHardware()==Constants.bluehw.HW_ENABLED){

            // Pauses BluetoothSPP while the list screen is open. The non-BLE path in run resumes
            // it with pauseBT(false).
            BluetoothSPP.getInstance().pauseBT(true);
            Log.e("get bt hardware ","start fp3ListSettings");
            Intent intent = new Intent(MainActivity.this, FP3ListSettings.class);
            startActivityForResult(intent,Constants.name.BT_SETTINGS.getValue());
            FP3List = true;
        }
    }
    public void setSearch(boolean search){
        searching = search;
    }
    public boolean getSearch(){
        return searching;
    }
    /**
     * Receives the "coderead.error" broadcast. It is registered in onResume and unregistered in
     * onPause, and it reaches this activity through the static BluetoothErrorReceiver.handler.
     */
    private BluetoothErrorReceiver r =  new BluetoothErrorReceiver();

    @Override
    protected  void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_main);
        content = (FrameLayout)findViewById(R.id.content);


        app = (App)App.getContext();
        sTracker = app.getDefaultTracker();
        sTracker.setScreenName("Main activity");
        sTracker.send(new HitBuilders.ScreenViewBuilder().build());
        navigation = (BottomNavigationView)findViewById(R.id.navigation);

        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        manager = getSupportFragmentManager();
        home = new Home();
        chat = new Chat();
        account = new Account();
        more = new More();
        back = new BackButton(this);


        // Home is the first fragment shown. Because showFragment uses replace, a later tab
        // selection swaps it out rather than stacking on top of it.
        showFragment(home, "home");
        btaction = new BluetoothStateAction(this);

        mReceiver = new ConnectivityChangeReceiver();
        filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // One receiver and one filter serve both connectivity changes and every action reported by
        // BluetoothLeService, so mReceiver sees all GATT updates.
        for (String action : BluetoothLeService.getGattUpdateIntentFilterActions()) {
            filter.addAction(action);
        }
        registerReceiver(mReceiver, filter);


        Intent gattServiceIntent = new Intent(this, BluetoothLeService.class);
        // The bind completes asynchronously. Until onServiceConnected runs, mBluetoothLeService is
        // null: the REQUEST_CONNECTION branch in run only logs, and disconnect does nothing.
        bindService(gattServiceIntent,mServiceConnection,BIND_AUTO_CREATE);


        ConnectivityManager connectivityManager
                = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // Creates the handler before the polling thread can be started below, because run calls
        // mHandler.sendEmptyMessage and would fail on a null handler.
        if (mHandler == null) {
            mHandler = new Handler(this);
            BluetoothErrorReceiver.handler = mHandler;
        }


        // The dialog appears only when network info exists but is not connected. A null
        // activeNetworkInfo, which means no active network at all, shows nothing.
        if(activeNetworkInfo != null && !activeNetworkInfo.isConnected()) {
            showDialog();
        }

        if(getIntent().getBooleanExtra("showFirmwareAvailableDialog", false)){
            new ShowDialog(this, R.string.new_firmware_available, R.string.unable_to_firmware_update, false);
        }

        setCurrentPairedStateView(Bike.getInstance().isPaired());

        // While the disclaimer is shown, this method neither starts polling nor searches, and the
        // disclaimer is marked as shown so that later launches take the else branch.
        if (app.showDisclaimer() && !SettingsManager.getManager().isMainMenuPopUpDisabled()){
            new BrowseCodeDisclaimer(this);
            app.disableDisclaimer();
        }
        else {
            startThread();
            searchBLEDevices();
        }
    }

    /**
     * Each call starts a new thread running this activity's run loop, so it should be called once
     * per activity.
     */
    public void startThread(){
        new Thread(this).start();
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Registration is paired with the unregister in onPause. Re-pointing the static handler
        // here makes broadcast errors reach whichever MainActivity instance is in the foreground.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("coderead.error");
        BluetoothErrorReceiver.handler = mHandler;
        registerReceiver(r, intentFilter);

        // showAccount is set by onActivityResult, which runs before onResume after a login.
        // Selecting the item again fires the navigation listener, which now finds the user signed
        // in and shows the account fragment. Positions 1 and 3 are not selected again.
        if (showAccount) {
            if(currentPosition == 0)
                navigation.setSelectedItemId(R.id.navigation_home);
            else if(currentPosition == 2)
                navigation.setSelectedItemId(R.id.acount);
            showAccount = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(r);
    }

    @Override
    public void onStart(){
        super.onStart();

    }

    /**
     * True only outside demo mode, with a stored MAC address, a VIN whose length is not 17, and a
     * firmware number above 600. For example, firmware "6.1" becomes 610, which passes the test.
     */
    public boolean showHandleBarReminder(){
        if(AppState.getInstance().inDemoMode())
            return false;
        return FP3.getInstance().getMacAddress().length()>0 && Bike.getInstance().getVin().length() != 17 && convertToInt(FP3.getInstance().getFirmware()) > 600 ;

    }

    /**
     * Keeps only the digit characters of str, then pads the right with zeros up to three
     * characters. Examples: "1.2.5" gives 125, "7" gives 700, "v12" gives 120, and "abc" gives
     * "000", which is 0.
     */
    public int convertToInt(String str) {
        int number = 0;
        String newStr = "";
        for (char c : str.toCharArray()) {
            if (Character.isDigit(c)) {
                newStr += c;
            }
        }
        // The loop only pads while the string is shorter than three characters, so a longer digit
        // string such as "1234" is parsed as-is. A digit string beyond int range makes
        // Integer.parseInt throw NumberFormatException.
        for (int i=0; i < 3; i++) {
            if (newStr.length() < 3) {
                newStr += "0";
            }
        }

        // Tests the original string, not the digits, so an empty input returns 0 without parsing
        // anything.
        if (str.length() != 0) {
            number = Integer.parseInt(newStr);

        }
        return number;

    }

    public boolean getCurrentPairedStateView() {return current_state_view;}

    public void setCurrentPairedStateView(boolean current_state_view) {
        this.current_state_view = current_state_view;
    }

    public void finishActivity(View v){
        finish();
    }
    public void showDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setMessage("Network unavailable");
        alertDialog.setCancelable(true);
        alertDialog.setTitle("Internet");

        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog dialog = alertDialog.create();
        dialog.show();
    }

    public void showFragment(Fragment fragment, String name){
        currentFragment = fragment;
        // Replace leaves exactly one fragment in the content frame. currentFragment records which
        // one it is.
        manager.beginTransaction().replace(content.getId(),fragment,name).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.mainactivity_right_menu, menu);
        return true;
    }

    @Override
    public void showFragment(Fragment fragment, String fragmentName, boolean b){
        if (chat != null)
            chat.showFragment(fragment, fragmentName);
    }

    @Override
    public void sendDate(String date){

    }

    @Override
    public void addMessage(Message message){
        if (chat != null)
            chat.addMessages(message);
    }

    /**
     * Refreshes the Home fragment from its own state. The connected argument is not passed on.
     */
    public void updateHome(boolean connected) {
        if (home != null)
            home.update();
    }

    @Override
    public boolean handleMessage(android.os.Message msg) {
        // The connection codes come from integer resources, so they are matched with if tests
        // before the switch on Constants.name ids.
        int ble_connected = getResources().getInteger(R.integer.ble_connected);
        int ble_disconnected = getResources().getInteger(R.integer.ble_disconnected);
        int ble_connecting = getResources().getInteger(R.integer.ble_connecting);

        if (msg.what == BluetoothErrorReceiver.ERROR) {
            if (!isFinishing()) {
                // The errorDialog check keeps repeated error broadcasts from stacking dialogs. A
                // pending connection dialog is closed first so that only the error remains on
                // screen.
                if (errorDialog == null) {
                    if (bleConnectionDialog != null) {
                        bleConnectionDialog.dismiss(false);
                        bleConnectionDialog = null;
                    }

                    // msg.arg1 carries the error code into the message text. Clicking OK clears
                    // the guard, resets searching, and runs the search again, because
                    // searchBLEDevices would otherwise return early.
                    errorDialog = new Dialog(MainActivity.this, getString(R.string.bluetooth_error), getString(R.string.bluetooth_error_message, String.valueOf(msg.arg1)), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            errorDialog = null;
                            setSearch(false);
                            searchBLEDevices();
                        }
                    });
                }
            }
            return true;
        }
        else if (msg.what == ble_connected) {
            updateHome(true);
            if (bleConnectionDialog != null) {
                bleConnectionDialog.dismiss(false);
                bleConnectionDialog = null;
            }
            return true;
        }
        else if (msg.what == ble_disconnected) {
            Log.e("handle message", "bluetooth disconnected");
            updateHome(false);
            if (bleConnectionDialog != null) {
                bleConnectionDialog.dismiss(false);
                bleConnectionDialog = null;
            }
            return true;
        }
        else if (msg.what == ble_connecting) {
            Log.e("handle message", "bluetooth connecting");
            updateHome(false);
            return true;
        }

        switch (Constants.name.getById(msg.what)) {
            case CHECK_OTA:
                Log.e("handle message", "Check_ota");
                break;
            case FIRMWARE_UPTODATE:
                Log.e("handle message", "firmware update");
                break;
            case CHECK_WEB:
                if(!AppState.getInstance().isSiteReachable()){
                    new FP3GeneralToast(MainActivity.this, R.drawable.icon_internetaccess_off, getString(R.string.toast_no_web));
                    Log.e("handle message", "Check_web not accessible");
                }
                // falls through to the paired check
            case CHECK_WEB_PAIRED:
                if(!AppState.getInstance().isSiteReachable()){
                    Log.e("handle message", "Check_web very accessible");
                    new FP3GeneralToast(MainActivity.this, R.drawable.icon_internetaccess_off, getString(R.string.toast_no_web));
                }
                break;
            case CONNECTED_SYS_STATUS:
                // startup_flag makes this run once per connection even though the polling thread
                // resends the message every tick. The LOST_CONNECTION branch in run clears it, so
                // the next connection fetches info again.
                if (!getStartupFlag()) {
                    setStartupFlag(true);
                    if (errorDialog != null) {
                        errorDialog.dimiss();
                        errorDialog = null;
                    }
                    new InfoAsync(mHandler, MainActivity.this);
                    Log.e("handle message", "Connected_syst_status");
                }
                break;
            case INFO_ASYNC_END:
                // Shows the failure dialog once, then drops the link through disconnect(false)
                // without reopening the device list.
                if (!connectionErrorDialogShowing) {
                    connectionErrorDialogShowing = true;
                    new ErrorDialog(MainActivity.this, getString(R.string.error), getString(R.string.ble_connection_failed), false);
                    disconnect(false);
                }
                break;
            case INFO_ASYNC:
                // Starts the update check once per activity instance. Nothing in this class resets
                // update_startup_flag.
                if(!getUpdate_startup_flag()){
                    setUpdate_startup_flag(true);
                    new UpdateCheckAsync(MainActivity.this, mHandler, Constants.name.MAINSCREEN);
                    Log.e("handle message", "inf_async");
                }
                break;
        }
        return true;
    }

    /**
     * Static, so a flag set by one MainActivity instance is still seen by a later one until run
     * clears it on LOST_CONNECTION.
     */
    private static boolean startup_flag = false;
    public boolean getUpdate_startup_flag() {
        return update_startup_flag;
    }

    public void setUpdate_startup_flag(boolean update_startup_flag) {
        this.update_startup_flag = update_startup_flag;
    }

    private boolean update_startup_flag = false;
    private void setStartupFlag(boolean startup_flag) {
        MainActivity.startup_flag = startup_flag;
    }

    private boolean getStartupFlag() {
        return startup_flag;
    }

    /**
     * Counts polling passes spent in CONNECTING. It is static and is only reset by CONNECTED or by
     * the timeout itself.
     */
    private static int connecting_counter = 0;
    private void setCounter(int connecting_counter) {
        MainActivity.connecting_counter = connecting_counter;
    }

    private int getCounter() {
        return connecting_counter;
    }

    /**
     * Background polling loop. It runs until the activity is destroyed: it reads the Bluetooth
     * state every 700 ms and reports to the UI only through mHandler, so UI work stays on the main
     * thread.
     */
    public void run() {
        // Prepares a Looper for this background thread. Looper.prepare throws if it is called
        // twice on one thread, so each run needs a fresh thread, which startThread provides.
        Looper.prepare();
        getString(R.string.ble_device_name);

        while (pollingActive) {
            boolean pair_found = false;

            // Each pass reads the current state once, may set the next state, and leaves the
            // following pass to act on that new state.
            switch (BluetoothSPP.getInstance().getBtState()) {
                case FP3_PAIRREQUEST:
                    Log.e("updating", "requesting pair");
                    break;
                case FP3_PAIRED:
                    Log.e("updating", "paired");
                    if (!AppState.getInstance().inDemoMode()) {
                        try {
                            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                            Set<BluetoothDevice> devices = adapter.getBondedDevices();
                            // Checks whether the address saved for FP3 is still among the phone's
                            // bonded devices. If it is not, the saved pairing is replaced with
                            // "none" and the state goes to NO_ACTION; if it is, a connection is
                            // requested.
                            if (devices.size() > 0) {
                                for (Iterator<BluetoothDevice> iterator = devices.iterator(); iterator.hasNext(); ) {
                                    BluetoothDevice device = iterator.next();
                                    if (device.getAddress().equals(FP3.getInstance().getBtAddress()))
                                        pair_found = true;
                                }
                            }
                            if (!pair_found)
                            {
                                btpref.SaveFP3("none", "none");
                                BluetoothSPP.getInstance().setBtState(Constants.blue.NO_ACTION);
                            }
                            else
                                BluetoothSPP.getInstance().setBtState(Constants.blue.REQUEST_CONNECTION);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    mHandler.sendEmptyMessage(Constants.name.UPDATE_SYS_STATUS.getValue());
                    break;
                case FP3_PAIRING:
                    Log.e("updating", "fp3_pairing");
                    break;
                case CONNECTING:
                    setCounter(getCounter() + 1);
                    // The counter grows once per 700 ms pass. The timeout fires on the 101st pass,
                    // roughly 70 seconds after CONNECTING began, and forces LOST_CONNECTION.
                    if (getCounter() > 100) {
                        setCounter(0);
                        BluetoothSPP.getInstance().setBtState(Constants.blue.LOST_CONNECTION);
                    }
                    break;
                case CONNECTED:
                    setCounter(0);
                    reconnection_count = 0;
                    mHandler.sendEmptyMessage(getResources().getInteger(R.integer.ble_connected));
                    // Posted on every connected pass. handleMessage uses startup_flag so that
                    // InfoAsync starts only once.
                    mHandler.sendEmptyMessage(Constants.name.CONNECTED_SYS_STATUS.getValue());
                    updateSettingsFragment();
                    break;
                case REQUEST_CONNECTION:
                    Log.e(TAG, "request connection");
                    if (!AppState.getInstance().inDemoMode()) {
                        if (FP3.getInstance().isBLE()) {
                            BluetoothDevice selected_device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(FP3.getInstance().getBTAddrPair());
                            if (mBluetoothLeService != null) {
                                Log.e("connection ble", selected_device.getAddress());
                                // The connect call is made only while reconnection_count is 0, so
                                // a BLE attempt is issued once and not again on every pass. The
                                // count returns to 0 on CONNECTED or LOST_CONNECTION.
                                if (reconnection_count == 0) {
                                    mBluetoothLeService.connect(selected_device.getAddress());
                                    mHandler.sendEmptyMessage(getResources().getInteger(R.integer.ble_connecting));
                                    BluetoothSPP.getInstance().setBtState(Constants.blue.CONNECTING);
                                    reconnection_count++;
                                }
                            }
                            else
                                Log.e(TAG, "mBluetoothLeService == null");
                        }
                        else
                        {
                            // The non-BLE path resumes BluetoothSPP, which searchBLEDevices
                            // paused, and lets BluetoothStateAction re-check the hardware.
                            BluetoothSPP.getInstance().pauseBT(false);
                            btaction.check_hardware();
                        }
                        mHandler.sendEmptyMessage(Constants.name.UPDATE_SYS_STATUS.getValue());
                    }
                    break;
                case LOST_CONNECTION:
                    mHandler.sendEmptyMessage(getResources().getInteger(R.integer.ble_disconnected));
                    mHandler.sendEmptyMessage(Constants.name.UPDATE_SYS_STATUS.getValue());
                    updateSettingsFragment();
                    // Clearing startup_flag here lets CONNECTED_SYS_STATUS run InfoAsync again
                    // after the next successful connection.
                    if (getStartupFlag()) setStartupFlag(false);
                    reconnection_count = 0;
                    break;

                default:
                    mHandler.sendEmptyMessage(Constants.name.UPDATE_SYS_STATUS.getValue());
                    break;
            }

            // Sets the 700 ms period that both the CONNECTING timeout and the UI message rate rely
            // on.
            App.sleep(700);

        }

    }

    /**
     * Refreshes the More fragment only while it is visible. The polling thread calls this after
     * connecting and after losing the connection.
     */
    public void updateSettingsFragment() {
        if (more != null && more.isVisible())
        {
            more.update();
        }
    }

    /**
     * Does nothing until the BLE service is bound. Otherwise it closes the link, reports the
     * disconnect to the UI, and sets LOST_CONNECTION so that the polling thread resets its
     * counters and startup_flag.
     */
    public void disconnect(boolean start_list){
        if(mBluetoothLeService != null) {
            Log.e("disconnect", "called from mainactivity");
            mBluetoothLeService.disconnect();
            mHandler.sendEmptyMessage(getResources().getInteger(R.integer.ble_disconnected));
            BluetoothSPP.getInstance().setBtState(Constants.blue.LOST_CONNECTION);
            bleConnectionDialog = null;
            // When start_list is true and Bluetooth is enabled, it pauses BluetoothSPP and reopens
            // the device picker, the same way searchBLEDevices does.
            if (start_list && BluetoothSPP.getInstance().getBtHardware()==Constants.bluehw.HW_ENABLED) {
                BluetoothSPP.getInstance().pauseBT(true);
                Intent intent = new Intent(MainActivity.this, FP3ListSettings.class);
                startActivityForResult(intent, Constants.name.BT_SETTINGS.getValue());
            }
        }
    }

    public void onDestroy(){
        super.onDestroy();
        // Stops the polling loop. The thread may still post one last message before it sees the
        // flag.
        pollingActive = false;
        try {
            // mReceiver was registered in onCreate. The try keeps a failed unregister from
            // interrupting teardown before the service is unbound.
            unregisterReceiver(mReceiver);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        if (mServiceConnection != null)
            unbindService(mServiceConnection);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        Log.e("request code",String.valueOf(requestCode));
        // Request code 1 belongs to LiveDataPageViewController. A "Restart" result shows a warning
        // in landscape, and otherwise relaunches that screen with the same code, so its next
        // result comes back to this branch.
        if (requestCode == 1){
            if (resultCode == RESULT_OK){
                String isWarned = data.getStringExtra("result");
                if (isWarned.equalsIgnoreCase("Restart")){
                    if (Util.getInstance().isLandscape()){
                        diag = new LiveDataWarningDialog(this, R.string.livedata_warning_title, R.string.livedata_warning_desc);
                    }
                    else {
                        Intent intent = new Intent(this, LiveDataPageViewController.class);
                        startActivityForResult(intent, 1);
                    }
                }
            }
        }
        else if(requestCode == Constants.name.REQUEST_ENABLE_BT.getValue()){
            if  (resultCode == RESULT_OK){
                BluetoothSPP.getInstance().check_hardware();
                if (BluetoothSPP.getInstance().getBtHardware() == Constants.bluehw.HW_ENABLED)
                {
                    setSearch(false);
                    searchBLEDevices();
                }
            }
        }
        else if (requestCode == LOGGIN_PAGE_ACTION_CHAT){
            if (resultCode == RESULT_OK){
                Intent i = new Intent(this, ChatActivity.class);
                // A user without an id is given the current Unix time in seconds as their id
                // before signing in. For example, 123456789 ms becomes "123456".
                if (app.currentUser.getUserId().equals("")) {
                    app.currentUser.setUserId(String.valueOf(System.currentTimeMillis() / 1000));
                    app.signIn();
                }
                i.putExtra("id", app.currentUser.getUserId());
                i.putExtra("toolbar", R.layout.toolbar);
                i.putExtra("back_id", R.id.back);
                i.putExtra("header", R.layout.header);
                i.putExtra("name", app.currentUser.getName());
                i.putExtra("email", app.currentUser.getEmail());
                startActivity(i);
            }
        }
        else if (requestCode == Constants.name.BT_SETTINGS.getValue()) {
            FP3List = false;
            if (resultCode == RESULT_OK) {
                // Shows a new connection dialog only when none exists or the last one is no longer
                // showing. handleMessage dismisses it on connect, disconnect or error.
                if (bleConnectionDialog == null || !bleConnectionDialog.getAlert().isShowing())
                {
                    Log.e("showing dialog", "called");
                    bleConnectionDialog = new BleConnectionDialog(this);
                    bleConnectionDialog.show();
                }
                Log.e("result", "ok");
            }
            else if (resultCode == RESULT_CANCELED) {
                Log.e("result", "canceled");
            }
        }
        else if (requestCode == LOGGIN_PAGE_ACTION) {
            if (resultCode == RESULT_OK)
                showAccount = true;
        }
    }

    private LiveDataWarningDialog diag;

    /**
     * Field initializers run before onCreate, so this connection already exists when bindService
     * uses it there.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            mBluetoothLeService = ((BluetoothLeService.LocalBinder) iBinder).getService();
            // Closes the activity if the service cannot set up Bluetooth. Otherwise
            // mBluetoothLeService stays set until the service disconnects.
            if (!mBluetoothLeService.initialize()) {
                Log.e(TAG, "Unable to initialize Bluetooth");
                finish();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBluetoothLeService = null;
        }
    };

    public void startRssiTimer(){

        Timer rssi_update = new Timer();
        rssi_update.schedule(new TimerTask() {
            public void run() {
                if (BluetoothSPP.getInstance().getBtState() == Constants.blue.CONNECTED) {
                }
            }}, 200 );
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action.equals(getString(R.string.fp3_connected_action)))
                app.Log("receiver", "fp3 connected");
            else if (action.equals(getString(R.string.fp3_not_connected_action)))
                app.Log("receiver", "fp3 is not connected");
        }
    };

    /**
     * Each case records the tab position before it shows anything, so onResume can restore the
     * account or home tab after a login.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    currentPosition = 0;
                    showFragment(home, "home");
                    return true;
                case R.id.call_settings:
                    currentPosition = 1;
                    showFragment(more, "more");
                    return true;
                case R.id.acount:
                    currentPosition = 2;
                    // A signed-out user is sent to the login page with request code 43
                    // (LOGGIN_PAGE_ACTION). Returning false leaves the account item unselected
                    // until the login result arrives.
                    if (!app.isUserSignedIn()) {
                        Intent intent1 = new Intent(MainActivity.this, com.quarobex.coderead.activities.Account.class);
                        startActivityForResult(intent1, 43);
                    }
                    else {
                        showFragment(account, "account");
                        return true;
                    }
                    return false;
                case R.id.navigation_chat:
                    currentPosition = 3;
                    // A new CSR fragment is created on every visit to this tab, unlike the home,
                    // more and account fragments, which are reused.
                    showFragment(new CSR(), "csr");
                    return true;
            }
            return false;
        }
    };
}

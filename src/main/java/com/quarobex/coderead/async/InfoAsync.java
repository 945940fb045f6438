/*
 * Queries the connected device over BLE with the E, V and D commands in that order on a background
 * AsyncTask, stopping at the first one that does not pass. On success it writes bike and device
 * details into SystemInfoManager, sends INFO_ASYNC to the caller's Handler, and starts the
 * MacAddressRegistration service when the device MAC differs from the stored one or is not
 * registered. Any failure sends INFO_ASYNC_END instead. Creating the object starts the task at
 * once, and each command is retried recursively while BluetoothSPP reports CONNECTED.
 */
package com.quarobex.coderead.async;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import coderead.vanceandhines.com.chat.model.SystemInfoManager;

import com.quarobex.coderead.App;
import com.quarobex.coderead.R;
import com.quarobex.coderead.ble.service.BluetoothLeService;
import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.commands.fp3cmd.D;
import com.quarobex.coderead.commands.fp3cmd.E;
import com.quarobex.coderead.commands.fp3cmd.J;
import com.quarobex.coderead.commands.fp3cmd.V;
import com.quarobex.coderead.dialog.RunDialog;
import com.quarobex.coderead.models.MacAddress;
import com.quarobex.coderead.services.MacAddressRegistration;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.FP3;
import com.quarobex.coderead.structures.MapLayout.Bike;

public class InfoAsync {
    /**
     * These are bit values for the int-flags constructor and can be combined with OR. For example,
     * 3 sets refresh and retry, and 6 sets retry and retry_v.
     */
    public static final int REFRESH_INFO_FLAG = 1;
    public static final int RETRY_FLAG = 2;
    public static final int RETRY_V_FLAG = 4;

    private static final int V_MAXRETRY = 2;
    /**
     * This is the total number of attempts per command: counts 0 to 9 give ten tries before giving
     * up.
     */
    private final int MAXRETRY = 10;
    private E fp3EcuCommand;
    private V fp3VersionCommand;
    private D fp3DeviceCommand;
    private J fp3JCommand;

    private Activity activity;
    private App app;
    private Boolean refreshSystemInfo = false;
    private boolean retry = false;
    private boolean retry_v = false;
    private RunDialog dialog;
    private Handler mHandler;
    private int flags = 0;

    public InfoAsync(Handler h, Activity a) {
        mHandler = h;
        activity = a;
        new InfoProcess().execute("");
    }

    public InfoAsync(Handler h, Activity a, int flags) {
        mHandler = h;
        activity = a;
        this.flags = flags;
        // Each option is read by masking its bit. For example, flags 5 gives refreshSystemInfo
        // true, retry false and retry_v true.
        refreshSystemInfo = (this.flags & REFRESH_INFO_FLAG) == REFRESH_INFO_FLAG;
        retry = (this.flags & RETRY_FLAG) == RETRY_FLAG;
        retry_v = (this.flags & RETRY_V_FLAG) == RETRY_V_FLAG;
        new InfoProcess().execute("");
    }

    /**
     * This constructor leaves retry_v false and flags at 0.
     */
    public InfoAsync(Handler h, Activity a, boolean refreshSystemInfo, boolean retry) {
        mHandler = h;
        activity = a;
        this.refreshSystemInfo = refreshSystemInfo;
        this.retry = retry;
        new InfoProcess().execute("");
    }


    /**
     * Returns true when no MAC is stored yet or the reported MAC is empty. Otherwise it returns
     * true only when the stored MAC differs from mac or is not registered. The app field must be
     * assigned before this is called, which onPostExecute does just before calling it.
     */
    private boolean shouldUpdate(String mac) {
        boolean shouldUpdate = false;
        MacAddress ma = app.getRecentMacAddress();
        if (ma != null && !mac.equals("")) {
            if (!ma.getMac().equals(mac) || !ma.isRegistered()) {
                shouldUpdate = true;
            }
        } else {
            shouldUpdate = true;
        }
        return shouldUpdate;
    }

    private class InfoProcess extends AsyncTask<String, Integer, Constants.actionResult> {
        boolean finished;

        @Override
        protected Constants.actionResult doInBackground(String... params) {
            // Pauses two seconds on the worker thread before the first command is queued.
            App.sleep(2000);

            // E, V and D run one after another. The first result other than PASSED is returned
            // unchanged, so onPostExecute only sees PASSED once all three have passed.
            Constants.actionResult eprec = addECommand(0);

            if (eprec != Constants.actionResult.PASSED) {
                Log.e("info ansync", "e command failed");
                return eprec;
            }

            Constants.actionResult vprec = addVCommand(0);

            if (vprec != Constants.actionResult.PASSED) {
                Log.e("info ansync", "v command failed");
                return vprec;
            }


            Constants.actionResult dprec = addDCommand(0);

            if (dprec != Constants.actionResult.PASSED) {
                Log.e("info ansync", "d command failed");
                return dprec;
            }


            return Constants.actionResult.PASSED;
        }

        @Override
        protected void onPostExecute(final Constants.actionResult code) {
            // The dialog is null when onPreExecute returned early because activity was null.
            if (dialog != null && dialog.isRunning())
                dialog.closeDialog();
            if (code != Constants.actionResult.PASSED) {
                mHandler.obtainMessage(Constants.name.INFO_ASYNC_END.getValue()).sendToTarget();
            } else {
                // All items are added first and saved once at the end, so the saved list has a
                // fixed order of VIN, ECU version, firmware, hardware, OS, Bluetooth version, MAC,
                // model and year.
                SystemInfoManager infoManager = SystemInfoManager.getSystemInfoManager(activity);
                infoManager.add(new SystemInfoManager.SystemItem(activity.getString(R.string.info_txt_bikevin), Bike.getInstance().getVin()));
                infoManager.add(new SystemInfoManager.SystemItem(activity.getString(R.string.info_txt_ecuversion), Bike.getInstance().getEcuVersion()));
                infoManager.add(new SystemInfoManager.SystemItem(activity.getString(R.string.info_txt_firmware), FP3.getInstance().getFirmwareWithCarb()));
                infoManager.add(new SystemInfoManager.SystemItem(activity.getString(R.string.info_txt_hardware), FP3.getInstance().getHardware()));
                infoManager.add(new SystemInfoManager.SystemItem(activity.getString(R.string.info_txt_os), FP3.getInstance().getOS()));
                infoManager.add(new SystemInfoManager.SystemItem(activity.getString(R.string.info_txt_bluetooth_version), FP3.getInstance().getBluetoothversion()));
                infoManager.add(new SystemInfoManager.SystemItem(activity.getString(R.string.info_txt_bt_mac_address), FP3.getInstance().getMacAddress()));
                infoManager.add(new SystemInfoManager.SystemItem(activity.getString(R.string.info_txt_bikemodel), Bike.getInstance().getModel()));
                infoManager.add(new SystemInfoManager.SystemItem(activity.getString(R.string.info_txt_bikeyear), Bike.getInstance().getYear()));
                infoManager.save(activity);
                // The handler is notified before the MAC registration check, so the caller does
                // not wait for the service to start.
                mHandler.obtainMessage(Constants.name.INFO_ASYNC.getValue()).sendToTarget();
                String mac = "";

                {
                    Log.e("system info", "passed");

                    // Assigned here because shouldUpdate reads app.getRecentMacAddress.
                    app = (App) App.getContext();
                    mac = FP3.getInstance().getMacAddress();

                    if (shouldUpdate(mac)) {
                        // The new MAC is stored before the registration service starts, and the
                        // service gets 0 as its starting value under the resource-named extra key.
                        MacAddress mcA = new MacAddress(mac);
                        app.storMacAddress(mcA);
                        Intent intent = new Intent(activity, MacAddressRegistration.class);
                        intent.putExtra(activity.getString(R.string.max_mac_registration_retry_max), 0);
                        activity.startService(intent);
                    } else {
                        Log.e("device update", "no need to register device");
                    }
                }
            }
        }

        @Override
        protected void onPreExecute() {
            if (activity == null)
                return;

            dialog = new RunDialog(activity, App.getContext().getString(R.string.dialog_getting_info), App.getContext().getString(R.string.dialog_please_wait_header), true, 0, null);
        }
    }

    /**
     * Queues a new E command on the BLE service and checks its parse result. On failure it calls
     * itself with count plus one, but only while count + 1 is below MAXRETRY and BluetoothSPP
     * reports CONNECTED. For example, a failure at count 9 gives up with E_FAILED, and a lost
     * connection gives up at once.
     */
    public Constants.actionResult addECommand(int count) {
        com.quarobex.coderead.ble.commands.E eCommand = new com.quarobex.coderead.ble.commands.E();
        BluetoothLeService.getInstance().addCommandToFp3Queue(eCommand);
        if (eCommand.parse() != Constants.actionResult.PASSED) {
            if (count + 1 != MAXRETRY && BluetoothSPP.getInstance().getBtState() == Constants.blue.CONNECTED) {
                return addECommand(++count);
            } else {
                return Constants.actionResult.E_FAILED;
            }
        }
        return Constants.actionResult.PASSED;
    }

    /**
     * Follows the same retry pattern as addECommand with a new D command each attempt, but returns
     * D_TIMED_OUT when it gives up.
     */
    public Constants.actionResult addDCommand(int count) {
        com.quarobex.coderead.ble.commands.D dCommand = new com.quarobex.coderead.ble.commands.D();
        BluetoothLeService.getInstance().addCommandToFp3Queue(dCommand);
        if (dCommand.parse() != Constants.actionResult.PASSED) {
            if (count + 1 != MAXRETRY && BluetoothSPP.getInstance().getBtState() == Constants.blue.CONNECTED) {
                return addDCommand(++count);
            } else {
                return Constants.actionResult.D_TIMED_OUT;
            }
        }

        return Constants.actionResult.PASSED;
    }

    /**
     * Follows the same retry pattern as addECommand with a new V command each attempt, but returns
     * V_TIMED_OUT when it gives up.
     */
    public Constants.actionResult addVCommand(int count) {

        com.quarobex.coderead.ble.commands.V vCommand = new com.quarobex.coderead.ble.commands.V();
        BluetoothLeService.getInstance().addCommandToFp3Queue(vCommand);

        if (vCommand.parse() != Constants.actionResult.PASSED) {
            if (count + 1 != MAXRETRY && BluetoothSPP.getInstance().getBtState() == Constants.blue.CONNECTED) {
                return addVCommand(++count);
            } else {
                return Constants.actionResult.V_TIMED_OUT;
            }
        }

        return Constants.actionResult.PASSED;
    }
}

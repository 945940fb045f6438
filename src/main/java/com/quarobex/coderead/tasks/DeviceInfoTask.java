/*
 * Sends E, V and D commands in turn on a background thread as soon as the object is constructed,
 * then posts a success or error message to the Handler. The sequence stops at the first command
 * whose parse result is not PASSED, so the commands after it are never queued.
 */
package com.quarobex.coderead.tasks;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;

import com.quarobex.coderead.App;
import com.quarobex.coderead.ble.commands.D;
import com.quarobex.coderead.ble.commands.E;
import com.quarobex.coderead.ble.commands.V;
import com.quarobex.coderead.ble.service.BluetoothLeService;
import com.quarobex.coderead.dialog.RunDialog;
import com.quarobex.coderead.structures.Constants;

public class DeviceInfoTask {
    private Activity activity;
    private App app;
    public RunDialog dialog;
    private Handler mHandler;
    private AsyncTask<String, Integer, Constants.actionResult> task;

    public DeviceInfoTask(Activity act, Handler handler) {

        this.activity = act;
        app = (App) App.getContext();
        mHandler = handler;
        if (task != null) {
            task.cancel(true);
            task = null;
            task = new ReadDeviceInfo();
        }
        task = new ReadDeviceInfo();
        task.execute("");
    }

    public class ReadDeviceInfo extends AsyncTask<String, Integer, Constants.actionResult> {
        @Override
        protected Constants.actionResult doInBackground(String... strings) {
            E cmd = new E();
            BluetoothLeService.getInstance().addCommandToFp3Queue(cmd);
            if (cmd.parse() != Constants.actionResult.PASSED) return Constants.actionResult.E_FAILED;
            V cmd1 = new V();
            BluetoothLeService.getInstance().addCommandToFp3Queue(cmd1);
            if (cmd1.parse() != Constants.actionResult.PASSED) return Constants.actionResult.V_FAILED;
            D cmd2 = new D();
            BluetoothLeService.getInstance().addCommandToFp3Queue(cmd2);
            if (cmd2.parse() != Constants.actionResult.PASSED) return Constants.actionResult.D_FAILED;
            return Constants.actionResult.PASSED;
        }

        @Override
        protected void onPostExecute(Constants.actionResult msg) {
            super.onPostExecute(msg);
            // All three failure codes collapse into one DEVICE_INFO_ERROR message, so the Handler
            // cannot tell which step failed; only PASSED reaches the success branch.
            if (msg == Constants.actionResult.D_FAILED || msg == Constants.actionResult.V_FAILED || msg == Constants.actionResult.E_FAILED) {
                mHandler.sendEmptyMessage(Constants.name.DEVICE_INFO_ERROR.getValue());
            } else {
                mHandler.sendEmptyMessage(Constants.name.DEVICE_INFO_SUCCESS.getValue());
            }
        }
    }

}

/*
 * Runs three K commands on a background thread as soon as it is constructed and reports one pass
 * or fail result to the caller's Handler. Each command is queued with BluetoothLeService and its
 * parse result is checked. onPostExecute then posts one of two empty messages on the main thread.
 */
package com.quarobex.coderead.tasks;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;

import com.quarobex.coderead.App;
import com.quarobex.coderead.ble.commands.K;
import com.quarobex.coderead.ble.service.BluetoothLeService;
import com.quarobex.coderead.dialog.RunDialog;
import com.quarobex.coderead.structures.Constants;

public class ClearTask {
    private Activity activity;
    private App app;
    public RunDialog dialog;
    private String[] codes;
    private Handler mHandler;
    String[][] responses = new String[2][];
    private AsyncTask<String, Integer, Constants.actionResult> task;

    /**
     * The constructor starts the work, so every new ClearTask runs a fresh Clear. The "" argument
     * reaches doInBackground, which ignores it.
     */
    public ClearTask(Activity act, Handler handler) {
        this.activity = act;
        app = (App) App.getContext();
        mHandler = handler;
        if (task != null) {
            task.cancel(true);
            task = null;
        }
        task = new Clear();
        task.execute("");
    }

    public class Clear extends AsyncTask<String, Integer, Constants.actionResult> {
        @Override
        protected Constants.actionResult doInBackground(String... strings) {
            K A = new K("0");
            K B = new K("1");
            K C = new K("2");

            // res only moves from PASSED to K_FAILED, never back, and there is no early return, so
            // all three commands are sent even after one fails. For example, if "0" fails while
            // "1" and "2" pass, the result is still K_FAILED.
            Constants.actionResult res = Constants.actionResult.PASSED;
            // clear codes on all three ECUs; any failure marks the whole run failed
            BluetoothLeService.getInstance().addCommandToFp3Queue(A);
            if (A.parse() == Constants.actionResult.K_FAILED) res = Constants.actionResult.K_FAILED;
            BluetoothLeService.getInstance().addCommandToFp3Queue(B);
            if (B.parse() == Constants.actionResult.K_FAILED) res = Constants.actionResult.K_FAILED;
            BluetoothLeService.getInstance().addCommandToFp3Queue(C);
            if (C.parse() == Constants.actionResult.K_FAILED) res = Constants.actionResult.K_FAILED;
            return  res;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected void onPostExecute(Constants.actionResult msg) {
            super.onPostExecute(msg);
            // Any result other than K_FAILED, which here can only be PASSED, is reported as
            // success.
            if (msg == Constants.actionResult.K_FAILED) {
                mHandler.sendEmptyMessage(Constants.name.DTC_CLEAR_ERROR_ASYNC.getValue());
            } else {
                mHandler.sendEmptyMessage(Constants.name.DTC_CLEAR_CODES_ASYNC.getValue());
            }
        }
    }
}

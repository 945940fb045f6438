/*
 * Collects response arrays from three T commands on a background thread, merges them, and sends
 * them to the caller's Handler in a Bundle under "codes". Work starts when the object is
 * constructed. doInBackground fills the shared responses field, and onPostExecute reads it on the
 * main thread. The T commands are sent only when FP3 reports BLE.
 */
package com.quarobex.coderead.tasks;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.quarobex.coderead.App;
import com.quarobex.coderead.ble.commands.T;
import com.quarobex.coderead.ble.service.BluetoothLeService;
import com.quarobex.coderead.dialog.RunDialog;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.FP3;

import java.util.ArrayList;
import java.util.Collections;

public class ReadTask {
    private Activity activity;
    private App app;
    public RunDialog dialog;
    private String[] codes;
    private Handler mHandler;
    /**
     * One row per T command, in the order "0", "1", "2"; rows left null are skipped when merging.
     */
    String[][] responses = new String[3][];
    private AsyncTask<String, Integer, Constants.actionResult> task;

    public ReadTask(Activity act, Handler handler) {
        this.activity = act;
        app = (App) App.getContext();
        mHandler = handler;
        if (task != null) {
            task.cancel(true);
            task = null;
        }
        task = new Read();
        task.execute("");
    }

    /**
     * Logs every entry with its row index as the tag; every row must be non-null or this throws
     * NullPointerException.
     */
    public void print(String[][] t) {
            for (int j = 0; j < t.length; j++) {
                for (int k = 0; k < t[j].length; k++)
                    Log.e(String.valueOf(j), t[j][k]);
            }
    }

    public class Read extends AsyncTask<String, Integer, Constants.actionResult> {
        @Override
        protected Constants.actionResult doInBackground(String... strings) {
            //read codes from the ECU
            if (FP3.getInstance().isBLE()) {
                T A = new T("0");
                T B = new T("1");
                T C = new T("2");
                BluetoothLeService.getInstance().addCommandToFp3Queue(A);
                responses[0] = A.parse();
                BluetoothLeService.getInstance().addCommandToFp3Queue(B);
                responses[1] = B.parse();
                BluetoothLeService.getInstance().addCommandToFp3Queue(C);
                responses[2] = C.parse();

                // Only the first row decides failure; a null second or third row still passes.
                if (responses[0] == null) return  Constants.actionResult.T_FAILED;
            }
            // When isBLE is false, nothing is sent and PASSED is returned with every row null, so
            // the Handler receives an empty codes array.
            return  Constants.actionResult.PASSED;
        }
        @Override
        protected void onPostExecute(Constants.actionResult msg) {
            super.onPostExecute(msg);
            if (msg == Constants.actionResult.PASSED) {
                Log.e("post execute", "called");

                ArrayList<String> ecu = new ArrayList<String>();
                // Rows are appended in order and keep their own entry order: {"a","b"}, null,
                // {"c"} merges to {"a","b","c"}.
                for (String[] tmp : responses) {
                    if (tmp != null) {
                        Collections.addAll(ecu, tmp);
                    }
                }
                codes = new String[ecu.size()];
                // toArray fills the array that was given when it is large enough, which it always
                // is here because it was sized to ecu.size().
                codes = ecu.toArray(codes);

                Bundle bundle = new Bundle();
                bundle.putStringArray("codes", codes);
                Message message = new Message();
                message.what = Constants.name.DTC_READ_CODES_ASYNC.getValue();
                message.setData(bundle);
                mHandler.sendMessage(message);
            } else {
                Message message = new Message();
                message.what = Constants.name.DTC_READ_CODES_ERROR.getValue();
                mHandler.sendMessage(message);
            }
        }
    }
}

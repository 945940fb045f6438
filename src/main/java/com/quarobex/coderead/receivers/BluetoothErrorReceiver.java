/*
 * Turns each broadcast into a Message whose what is ERROR and whose arg1 is the int extra under
 * bluetoothErrorKey, and sends it to the static handler.
 */
package com.quarobex.coderead.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

public class BluetoothErrorReceiver extends BroadcastReceiver {
    public static String bluetoothErrorKey = "bluetooth_error_key";
    public static int ERROR = 54;
    /**
     * Static, so every receiver instance shares it; while it is null, broadcasts are dropped.
     */
    public static Handler handler;

    @Override
    public void onReceive(Context context, Intent intent) {
        Message message = new Message();
        message.what = ERROR;
        // Missing extras give -1.
        message.arg1 = intent.getIntExtra(bluetoothErrorKey, -1);
        if(handler != null) {
            handler.sendMessage(message);
        }
    }
}

/*
 * Base activity that turns Bluetooth error broadcasts into an error dialog. The receiver listens
 * for the "coderead.error" action only between onResume and onPause. Subclasses must call
 * createHandler so that BluetoothErrorReceiver's static handler delivers ERROR messages to this
 * activity. Each message carries the error code in arg1.
 */
package com.quarobex.coderead;

import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;

import coderead.vanceandhines.com.payment.cards.dialogs.Dialog;

import com.google.android.gms.analytics.Tracker;
import com.quarobex.coderead.receivers.BluetoothErrorReceiver;

public class BaseActivity extends AppCompatActivity implements Handler.Callback {
    protected BluetoothErrorReceiver receiver = new BluetoothErrorReceiver();
    protected Handler handler;
    protected Dialog errorDialog;
    public Tracker sTracker;


    @Override
    public boolean handleMessage(Message msg) {
        if(msg.what==BluetoothErrorReceiver.ERROR) {
            // The null check on errorDialog keeps only one dialog at a time; the button listener
            // resets it to allow the next one.
            if( !isFinishing() && errorDialog==null ) {
                final int code = msg.arg1;
                errorDialog = new Dialog(this,
                        getString( R.string.bluetooth_error ),
                        getString( R.string.bluetooth_error_message, String.valueOf(code)),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick( DialogInterface dialog, int which ) {
                                dialog.dismiss();
                               errorDialog = null;
                            }
                        });
            }
        }
        // Returning false means the message also reaches the Handler's own handleMessage.
        return false;
    }




    protected void createHandler() {
        handler = new Handler(this);
        // The handler is static and shared, so the last activity to call this receives the errors.
        BluetoothErrorReceiver.handler = handler;
    }


    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("coderead.error");
        // Registering here and unregistering in onPause keeps each register matched by one
        // unregister.
        registerReceiver(receiver, filter);
    }


    protected void onPause() {
        super.onPause();
        unregisterReceiver(receiver);
    }



}

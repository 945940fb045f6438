/*
 * Shows the dongle's and bike's details in a plain list once a DeviceInfoTask reports back through
 * a Handler bound to this activity. onCreate starts the task with this activity as the
 * Handler.Callback. On the success code, handleMessage reads the values then held by the FP3 and
 * Bike singletons. On the error code it shows a connection-failed ErrorDialog. Any other code is
 * ignored.
 */
package com.quarobex.coderead.fragments.more_menu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quarobex.coderead.R;
import com.quarobex.coderead.dialog.ErrorDialog;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.FP3;
import com.quarobex.coderead.structures.MapLayout.Bike;
import com.quarobex.coderead.tasks.DeviceInfoTask;

import java.util.ArrayList;

/**
 * Reads the device and bike information from the dongle and lists it.
 */
public class DeviceInfo extends AppCompatActivity implements Handler.Callback {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview);
        setTitle(R.string.device_info);
        // Handler(Callback) binds to the looper of the calling thread, here the main thread, so
        // handleMessage may touch views directly. The new task is not stored anywhere.
        new DeviceInfoTask(this, new Handler(this));
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Each row is "label: value". A getter that returns null prints as the text "null" rather
        // than failing.
        if (msg.what == Constants.name.DEVICE_INFO_SUCCESS.getValue()) {
            FP3 fp3 = FP3.getInstance();
            Bike bike = Bike.getInstance();
            ArrayList<String> rows = new ArrayList<>();
            rows.add(getString(R.string.info_txt_firmware) + ": " + fp3.getFirmwareWithCarb());
            rows.add(getString(R.string.info_txt_hardware) + ": " + fp3.getHardware());
            rows.add(getString(R.string.info_txt_bluetooth_version) + ": " + fp3.getBluetoothversion());
            rows.add(getString(R.string.info_txt_bt_mac_address) + ": " + fp3.getMacAddress());
            rows.add(getString(R.string.info_txt_bikevin) + ": " + bike.getVin());
            rows.add(getString(R.string.info_txt_ecuversion) + ": " + bike.getEcuVersion());
            rows.add(getString(R.string.odometer) + ": " + bike.getOdometerString());
            rows.add(getString(R.string.flash_count) + ": " + fp3.getFlash_count());
            ((ListView) findViewById(android.R.id.list)).setAdapter(
                    new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        } else if (msg.what == Constants.name.DEVICE_INFO_ERROR.getValue()) {
            new ErrorDialog(this, R.string.error, R.string.ble_connection_failed, true);
        }
        // Returning true marks every message as handled, including unknown codes, so the Handler's
        // own handleMessage is never reached.
        return true;
    }
}

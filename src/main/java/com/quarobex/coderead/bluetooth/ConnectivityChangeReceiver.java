package com.quarobex.coderead.bluetooth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quarobex.coderead.ble.service.BluetoothLeService;
import com.quarobex.coderead.structures.Constants;

/**
 * Follows the dongle's link: once its service is found the dongle is CONNECTED and takes
 * commands; when the link drops it is LOST_CONNECTION. The screens poll BluetoothSPP's state.
 */
public class ConnectivityChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // CONNECTED is set only when the service is found, not when the link comes up, because
        // commands cannot be written before that.
        if (BluetoothLeService.ACTION_GATT_SERVICES_DISCOVERED.equals(action)) {
            BluetoothSPP.getInstance().setBtState(Constants.blue.CONNECTED);
        } else if (BluetoothLeService.ACTION_GATT_DISCONNECTED.equals(action)
                && BluetoothSPP.getInstance().getBtState() != Constants.blue.NO_ACTION) {
            BluetoothSPP.getInstance().setBtState(Constants.blue.LOST_CONNECTION);
        }
    }
}

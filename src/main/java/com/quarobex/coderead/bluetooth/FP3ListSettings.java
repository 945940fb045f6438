/*
 * Runs a timed Bluetooth LE scan for dongles and lets the user pick one. On Android 12 and later
 * it needs the scan and connect permissions, before that fine location; missing ones are requested
 * first and the scan starts only once all are granted. Each device whose name starts with the
 * ble_device_name string is added once and the list is rebuilt. After SCAN_PERIOD, or at once if a
 * permission is denied, the scan stops and an empty result becomes a single row telling that no
 * devices were found. A pick saves the device, sets REQUEST_CONNECTION and finishes with
 * RESULT_OK.
 */
package com.quarobex.coderead.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.quarobex.coderead.R;
import com.quarobex.coderead.adapters.BluetoothDevicesAdapter;
import com.quarobex.coderead.adapters.ListItems;
import com.quarobex.coderead.lib.Util;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.FP3;

import java.util.ArrayList;

/**
 * The device list: scans for the dongles, lists them, and on a pick stores the dongle and asks
 * for a connection, then returns RESULT_OK. Back returns RESULT_CANCELED.
 */
public class FP3ListSettings extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * In milliseconds, so each scan lasts 10 seconds.
     */
    public static final int SCAN_PERIOD = 10000;
    private static final int PERMISSION_REQUEST = 7;

    private final ArrayList<BluetoothDevice> devices = new ArrayList<>();
    private final Handler handler = new Handler();
    private BluetoothLeScanner scanner;
    private ListView list;

    private final ScanCallback callback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            String name = device.getName();
            // contains relies on BluetoothDevice equality by address, so repeated advertisements
            // of the same dongle add no new rows.
            if (name != null && name.startsWith(getString(R.string.ble_device_name)) && !devices.contains(device)) {
                devices.add(device);
                showDevices();
            }
        }
    };

    private final Runnable endScan = new Runnable() {
        @Override
        public void run() {
            stopScan();
            // Only the empty case changes the list here; found devices are already shown by
            // showDevices.
            if (devices.isEmpty()) {
                ListItems none = new ListItems(getString(R.string.status_txt_nodevices) + "\n"
                        + getString(R.string.status_desc_nodevices));
                list.setAdapter(new BluetoothDevicesAdapter(FP3ListSettings.this, new ListItems[]{none}));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview);
        list = (ListView) findViewById(android.R.id.list);
        list.setOnItemClickListener(this);
        String[] permissions = Build.VERSION.SDK_INT >= 31
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        for (String permission : permissions) {
            if (Util.getInstance().needsPermission(this, permission)) {
                // All permissions are requested together as soon as one is missing; scanning then
                // waits for onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST);
                return;
            }
        }
        startScan();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was cancelled; nothing is shown and no scan starts.
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                // A denial posts endScan right away, so with no devices found it shows the
                // no-devices row instead of waiting the full scan period.
                handler.post(endScan);
                return;
            }
        }
        startScan();
    }

    private void startScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner != null) {
            scanner.startScan(callback);
        }
        // Posted even when no scanner is available, so the no-devices row still appears after the
        // scan period.
        handler.postDelayed(endScan, SCAN_PERIOD);
    }

    private void stopScan() {
        if (scanner != null) {
            scanner.stopScan(callback);
            scanner = null;
        }
    }

    private void showDevices() {
        // The rows are built in the same order as devices, so a row's position is also its index
        // in devices.
        ListItems[] items = new ListItems[devices.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = new ListItems(devices.get(i).getName() + "\n" + devices.get(i).getAddress());
        }
        list.setAdapter(new BluetoothDevicesAdapter(this, items));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Guards the no-devices row, which sits at position 0 while devices is empty.
        if (position >= devices.size()) {
            return;
        }
        BluetoothDevice device = devices.get(position);
        stopScan();
        FP3.getInstance().setBTAddrPair(device.getAddress());
        FP3.getInstance().setBTNamePair(device.getName());
        new BluetoothPreferences().SaveFP3(device.getAddress(), device.getName());
        BluetoothSPP.getInstance().setBtState(Constants.blue.REQUEST_CONNECTION);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removes the pending endScan so it does not run on a destroyed activity.
        handler.removeCallbacks(endScan);
        stopScan();
        super.onDestroy();
    }
}

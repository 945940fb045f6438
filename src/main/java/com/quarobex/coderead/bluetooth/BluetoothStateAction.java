/*
 * Builds the Bluetooth status row shown to the user from the shared BluetoothSPP hardware and
 * connection states. perform_bluetooth_state_action first refreshes those states through its own
 * check_hardware. That method also scans the bonded devices for ones whose name and address
 * prefixes match string resources and marks the link FP3_PAIRED when one is found. It may also
 * save the first match as the remembered device. The row's icon, title and text then follow from
 * the hardware value and, when the adapter is on, from the connection state.
 */
package com.quarobex.coderead.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.quarobex.coderead.R;
import com.quarobex.coderead.adapters.ListItems;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.FP3;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BluetoothStateAction
{
    private Activity activity;
    private BluetoothPreferences btpref;
    private AbstractList<NameValuePair> bluetooth_devices;
    private BluetoothAdapter mBluetoothAdapter;

    /**
     * The activity kept here supplies the string resources that check_hardware compares device
     * names and addresses against.
     */
    public BluetoothStateAction(Activity activity)
    {
        this.activity = activity;
    }

    public ListItems perform_bluetooth_state_action(Activity activity, ListItems item)
    {
        // These fields are set before check_hardware runs, because it reads the adapter, the
        // device list and btpref. Calling check_hardware before any call here finds a null adapter
        // and reports HW_UNAVAILABLE.
        btpref = new BluetoothPreferences();
        ListItems offInfo = item;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (bluetooth_devices != null)
        {
            bluetooth_devices = null;
        }

        bluetooth_devices = new ArrayList<>();
        BluetoothSPP.getInstance().getBtState();
        check_hardware();
        BluetoothSPP.getInstance().getBtState();

        switch (BluetoothSPP.getInstance().getBtHardware())
        {
            case HW_UNAVAILABLE:
                // With no Bluetooth adapter at all, the app is also switched into demo mode.
                AppState.getInstance().setDemoMode(true);
                offInfo = new ListItems(R.drawable.icon_unabletofind, activity.getString(R.string.status_txt_unavailable), activity.getString(R.string.status_desc_unavailable), R.drawable.icon_circle_fp3color);
                return offInfo;
            case HW_DISABLED:
                offInfo = new ListItems(R.drawable.icon_unabletofind, activity.getString(R.string.status_txt_disabled), activity.getString(R.string.status_desc_disabled), R.drawable.icon_circle_fp3color);
                return offInfo;
            case HW_ENABLE_REQUEST:
                offInfo = new ListItems(R.drawable.icon_unabletofind, activity.getString(R.string.status_txt_enable_req), activity.getString(R.string.status_desc_enable_req), R.drawable.icon_circle_fp3color);
                return offInfo;
            // Example: LOST_CONNECTION with a matching bonded device is changed to FP3_PAIRED by
            // check_hardware and shows the paired row. LOST_CONNECTION with no match stays as it
            // is and also shows the paired row. NO_ACTION with no match falls to the no-devices
            // row.
            case HW_ENABLED:
                switch (BluetoothSPP.getInstance().getBtState())
                {
                    case CONNECTED:
                        offInfo = new ListItems(R.drawable.icon_okayon, activity.getString(R.string.status_txt_connected, FP3.getInstance().getBTName()), activity.getString(R.string.status_desc_connected), R.drawable.icon_circle_fp3color);
                        break;
                    case FP3_PAIRED:
                    case CONNECTING:
                    case LOST_CONNECTION:
                        offInfo = new ListItems(R.drawable.icon_bluetooth, activity.getString(R.string.status_txt_paired), activity.getString(R.string.status_desc_paired, FP3.getInstance().getBTName()), R.drawable.custom_bluetooth_progress);
                        break;
                    case FP3_PAIRING:
                        offInfo = new ListItems(R.drawable.icon_bluetooth, activity.getString(R.string.status_txt_pairing), activity.getString(R.string.status_desc_pairing, FP3.getInstance().getBTNamePair()), R.drawable.custom_bluetooth_progress);
                        break;
                    case FP3_PAIRREQUEST:
                        offInfo = new ListItems(R.drawable.icon_bluetooth, activity.getString(R.string.status_txt_pairing), activity.getString(R.string.status_desc_pairing, FP3.getInstance().getBTNamePair()), R.drawable.custom_bluetooth_progress);
                        break;
                    default:
                        offInfo = new ListItems(R.drawable.icon_unabletofind, activity.getString(R.string.status_txt_nodevices), activity.getString(R.string.status_desc_nodevices), R.drawable.icon_circle_fp3color);
                        break;
                }
                return offInfo;
        }
        // Reached only for a hardware value none of the cases above names; the caller's item is
        // then returned unchanged.
        return item;
    }

    /**
     * Applies the same hardware rules as BluetoothSPP.check_hardware. In the branch that sets
     * HW_ENABLED it also rebuilds bluetooth_devices from the bonded devices. While connecting,
     * connected or in a pairing step, the list is left as it was.
     */
    public void check_hardware()
    {
        if (mBluetoothAdapter == null)
        {
            BluetoothSPP.getInstance().setBtHardware(Constants.bluehw.HW_UNAVAILABLE);
        }
        else if (BluetoothSPP.getInstance().getBtHardware() != Constants.bluehw.HW_ENABLE_REQUEST)
        {
            if (!mBluetoothAdapter.isEnabled())
            {
                BluetoothSPP.getInstance().setBtHardware(Constants.bluehw.HW_DISABLED);
            }
            else
            {
                switch (BluetoothSPP.getInstance().getBtState())
                {
                    case CONNECTED:
                    case CONNECTING:
                    case FP3_PAIRED:
                    case FP3_PAIRING:
                    case FP3_PAIRREQUEST:
                        break;
                    default:
                        BluetoothSPP.getInstance().setBtHardware(Constants.bluehw.HW_ENABLED);
                        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
                        bluetooth_devices.clear();
// If there are paired devices
                        if (pairedDevices.size() > 0)
                        {
// Loop through paired devices
                            for (BluetoothDevice device : pairedDevices)
                            {
                                try
                                {
                                    // A device counts when two things hold. Its first three name
                                    // characters must equal one of two name resources. The first
                                    // eight address characters, the first three octets of the
                                    // colon-separated address, must equal the manufacturer
                                    // resource. A name that is null or shorter than three
                                    // characters throws, and that device is skipped.
                                    if (device.getName()
                                            .substring(0, 3).equals(activity.getString(R.string.bt_name_ref)) || device.getName()
                                            .substring(0, 3).equals(activity.getString(R.string.bt_name_ref2)))
                                    {

                                        if (device.getAddress()
                                                .substring(0, 8).equals(activity.getString(R.string.bt_mac_manuf)))
                                        {
                                            bluetooth_devices.add(new BasicNameValuePair(device.getName(), device.getAddress()));
                                            // Any match sets FP3_PAIRED; when nothing matches, the
                                            // state is left unchanged.
                                            BluetoothSPP.getInstance().setBtState(Constants.blue.FP3_PAIRED);
                                        }
                                    }
                                }
                                catch (Exception ignored)
                                {
                                }
                            }

                            // Reloads the remembered name from preferences, so the comparison
                            // below uses the stored value.
                            btpref.LoadFP3();
                            // Stays true only when the remembered name matches no device in the
                            // list.
                            boolean defaultFound = true;
                            for (NameValuePair btpairs : bluetooth_devices)
                            {
                                if (FP3.getInstance().getBTName().equals(btpairs.getName()))
                                {
                                    defaultFound = false;
                                    break;
                                }
                            }
                            // The first match becomes the remembered device when its name differs
                            // from the remembered one and either it is the only match or the
                            // remembered name matches none. Example: remembered "" with one match
                            // named "X" saves "X". Two matches with the remembered name equal to
                            // the second changes nothing. Only names are compared, so another
                            // device with the same name is not saved.
                            if ((bluetooth_devices.size() == 1 || (defaultFound && bluetooth_devices.size() > 0)) && !FP3.getInstance().getBTName()
                                    .equals(bluetooth_devices.get(0).getName()))
                            {
                                btpref.SaveFP3(bluetooth_devices.get(0).getValue(), bluetooth_devices.get(0).getName());
                            }
                        }
                        break;
                }
            }
        }
    }
}

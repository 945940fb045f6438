/*
 * Keeps the name and address of the chosen Bluetooth device in a private preferences file and
 * copies them into the FP3 singleton. SaveFP3 writes both places. LoadFP3 refills FP3 from the
 * stored values, so the same device is known again after a restart.
 */
package com.quarobex.coderead.bluetooth;

import android.content.Context;
import android.content.SharedPreferences;

import com.quarobex.coderead.App;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.FP3;

public class BluetoothPreferences
{

    /**
     * Saves bluetooth adapter name and address to preferences.
     * @param BLE_address
     * @param BLE_name
     */
    public void SaveFP3(String BLE_address, String BLE_name)
    {
        try
        {
            SharedPreferences settings = App.getContext().getSharedPreferences(Constants.pref.PREF_BT.getString(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString(Constants.pref.BT_NAME.getString(), BLE_name);
            editor.putString(Constants.pref.BT_ADDRESS.getString(), BLE_address);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background. An exception anywhere in this block is dropped, and then FP3 is not
            // updated either.
            editor.apply();
            FP3.getInstance().setBTName(BLE_name);
            FP3.getInstance().setBTAddr(BLE_address);
        }
        catch (Exception ignore)
        {
        }
    }

    public void LoadFP3()
    {
        try
        {
            SharedPreferences settings = App.getContext().getSharedPreferences(Constants.pref.PREF_BT.getString(), Context.MODE_PRIVATE);
            // A key that was never saved reads back as an empty string, so FP3 holds "" for both
            // values until SaveFP3 has run once.
            FP3.getInstance().setBTName(settings.getString(Constants.pref.BT_NAME.getString(), ""));
            FP3.getInstance().setBTAddr(settings.getString(Constants.pref.BT_ADDRESS.getString(), ""));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}

/*
 * Sends "UECM00" and slices the hex reply at fixed offsets into the Bike singleton's ECU part
 * number, version, calibration and security values. A reply shorter than 80 hex chars throws and
 * ends in E_FAILED, possibly after earlier fields were already set.
 */
package com.quarobex.coderead.commands.fp3cmd;

import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.ConvertData;
import com.quarobex.coderead.structures.MapLayout.Bike;

import java.util.ArrayList;

public class E {
    private String command = "";

    public String cmd() {
        command = "UECM00";
        return command;
    }

    public Constants.actionResult parse() {
        if (AppState.getInstance().inDemoMode()) {
            return Constants.actionResult.PASSED;
        }
        ArrayList<String> mData = BluetoothSPP.getInstance().process_result(1000, command, true, false);
        try {
            Bike.getInstance().setEcuPartNumber(ConvertData.HexToAscii(mData.get(2).substring(0, 24)).replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", ""));
            // Four hex chars become a decimal string, so "0102" gives "258".
            Bike.getInstance().setEcuVersion(String.valueOf(Integer.parseInt(mData.get(2).substring(24, 28), 16)));
            Bike.getInstance().setEcuCalibration(ConvertData.HexToAscii(mData.get(2).substring(28, 52)).replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", ""));
            // Seed, key and mask are stored as raw hex, not decoded to text.
            Bike.getInstance().setSecuritySeed(mData.get(2).substring(52, 56));
            Bike.getInstance().setSecurityKey(mData.get(2).substring(56, 60));
            Bike.getInstance().setSecurityMask(mData.get(2).substring(60, 80));

            // Abort is checked only after all six fields are written.
            if (BluetoothSPP.getInstance().getAbort()) {
                return Constants.actionResult.E_FAILED;
            }
        } catch (Exception e) {
            return Constants.actionResult.E_FAILED;
        }
        return Constants.actionResult.PASSED;
    }
}

package com.quarobex.coderead.commands.fp3cmd;

import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.ConvertData;
import com.quarobex.coderead.structures.MapLayout.Bike;

import java.util.ArrayList;

/**
 * Sends a command to the FP3 to unpair the key from the bike
 *
 */
public class X {

    private String command = "";

    public String cmd() {
        /*
            Unpairs key from the bike
         */

        command = "UXPR00";
        return command;
    }

    public Constants.actionResult parse() {
        /*
            Parses whether key has been unpaired from bike here
         */

        if (AppState.getInstance().inDemoMode()) {
            return Constants.actionResult.PASSED;
        }

        ArrayList<String> r = BluetoothSPP.getInstance().process_result(100000, command, true, false);
        // The cleaned text is stored on the Bike even when the command then reports a failure
        // through abort.
        String result = ConvertData.HexToAscii(r.get(2)).replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "");
        Bike.getInstance().setUnpair(result);

        if (BluetoothSPP.getInstance().getAbort()) {
            return Constants.actionResult.X_FAILED;
        } else {
            return Constants.actionResult.PASSED;
        }
    }
}

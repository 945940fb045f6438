package com.quarobex.coderead.commands.fp3cmd;

import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.ConvertData;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Sends a multiply command to the FP3
 *
 */
public class M {

    private String command = "";

    public String cmd(int rangeStart, int rangeEnd, String multiplier) {
        /*
            Sends command to the FP3 to multiply values from chip memory range specified by start and end parameters.
         */

        command = String.format(Locale.US, "UM%s%s%s0", String.valueOf((char)rangeStart), String.valueOf((char)rangeEnd), multiplier);
        return command;
    }

    public Constants.actionResult parse() {
        /*
            Parses the result of the multiply command.
         */

        if (AppState.getInstance().inDemoMode()) {
            return Constants.actionResult.PASSED;
        }

        ArrayList<String> r = BluetoothSPP.getInstance().process_result(4000, command, true, false);
        ConvertData.HexToAscii(r.get(2)).replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "");

        // The command fails on abort or when the status field at index 1 is not exactly "MPY000".
        if (BluetoothSPP.getInstance().getAbort() || !r.get(1).equals("MPY000")) {
            return Constants.actionResult.M_FAILED;
        } else {
            return Constants.actionResult.PASSED;
        }
    }
}

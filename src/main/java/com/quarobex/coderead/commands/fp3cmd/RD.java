package com.quarobex.coderead.commands.fp3cmd;

import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;

import java.util.Locale;

/**
 * Sends a command to the FP3 to load a record packet from the chip
 *
 */
public class RD {

    private String command = "";

    public String cmd(String recordNumber) {
        /*
            Loads the record pack from the chip, performs the needed function, and writes it back to the bike.

            @param recordNumber - The record number in hex to send to the FP3
         */

        command = String.format(Locale.US, "UR00%s0", recordNumber);
        // The record number is inserted after "UR00" and followed by "0", so "1A" gives "UR001A0".
        return command;
    }

    public Constants.actionResult parse() {
        /*
            Checks the result of the record command from the FP3.
         */

        if (AppState.getInstance().inDemoMode()) {
            return Constants.actionResult.PASSED;
        }

        // The response is ignored, and only the abort flag decides the result.
        BluetoothSPP.getInstance().process_result(250, command, false, false);

        if (BluetoothSPP.getInstance().getAbort()) {
            return Constants.actionResult.R_FAILED;
        } else {
            return Constants.actionResult.PASSED;
        }
    }
}

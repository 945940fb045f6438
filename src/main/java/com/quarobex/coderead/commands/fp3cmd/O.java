package com.quarobex.coderead.commands.fp3cmd;

import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.ConvertData;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Sends a command to the FP3 to output text to the chip
 *
 */
public class O {

    private String command = "";

    public String cmd(String textNumber) {
        /*
            Output desired text

            @param textNumber - The text number to output data to
         */

        command = String.format(Locale.US, "UOT%s0", textNumber);
        // The text number is followed by one "0", so "2" gives "UOT20".
        return command;
    }

    public Constants.actionResult parse() {
        /*
            Parses the ASCII string buffer result for the text.
         */

        if (AppState.getInstance().inDemoMode()) {
            return Constants.actionResult.PASSED;
        }

        // A 10-second wait is used here. The decoded payload is discarded, and only the abort flag
        // decides the result.
        ArrayList<String> r = BluetoothSPP.getInstance().process_result(10000, command, false, false);
        ConvertData.HexToAscii(r.get(2)).replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "");

        if (BluetoothSPP.getInstance().getAbort()) {
            return Constants.actionResult.O_FAILED;
        } else {
            return Constants.actionResult.PASSED;
        }
    }
}

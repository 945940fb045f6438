package com.quarobex.coderead.commands.fp3cmd;

import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.ConvertData;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Sends a command to the FP3 to read a text from the chip to a string buffer
 *
 */
public class K {

    private String command = "";

    public String cmd(String textNumber) {
        /*
            Reads a text from the chip and writes it to an ASCII string buffer

            @param textNumber - The text number to read data from
         */

        command = String.format(Locale.US, "UKT%s00", textNumber);
        // The text number is followed by "00", so "3" gives "UKT300".
        return command;
    }

    public Constants.actionResult parse() {
        /*
            Parses the ASCII string buffer result for the text.
         */

        if (AppState.getInstance().inDemoMode()) {
            return Constants.actionResult.PASSED;
        }

        ArrayList<String> r = BluetoothSPP.getInstance().process_result(4000, command, true, false);
        // The decoded text is discarded because its result is never assigned. Only the abort flag
        // decides the outcome.
        ConvertData.HexToAscii(r.get(2)).replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "");

        if (BluetoothSPP.getInstance().getAbort()) {
            return Constants.actionResult.K_FAILED;
        } else {
            return Constants.actionResult.PASSED;
        }
    }
}

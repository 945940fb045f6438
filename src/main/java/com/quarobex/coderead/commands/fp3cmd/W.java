package com.quarobex.coderead.commands.fp3cmd;

import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.ConvertData;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Sends a command to the FP3 to write the buffer to a specified page on the chip
 *
 */
public class W {

    private String command = "";

    public String cmd(String pageNumber) {
        /*
            Writes the byte buffer to a specified chip page

            @param pageNumber - The page number in hex to write to on the chip
         */

        command = String.format(Locale.US, "UWRM0%s", pageNumber);
        // The page number follows "UWRM0", so "1" gives "UWRM01", the same command I.writeCommand
        // uses.
        return command;
    }

    public Constants.actionResult parse() {
        /*
            Verifies the FP3 returned write of the buffer was successful
         */

        if (AppState.getInstance().inDemoMode()) {
            return Constants.actionResult.PASSED;
        }

        ArrayList<String> r = BluetoothSPP.getInstance().process_result(4000, command, false, false);
        ConvertData.HexToAscii(r.get(2)).replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "");

        // The abort flag is checked before the timeout flag, so an aborted write reports W_FAILED
        // even if it also timed out.
        if (BluetoothSPP.getInstance().getAbort()) {
            return Constants.actionResult.W_FAILED;
        } else if (r.get(5).equalsIgnoreCase("true")) {
            return Constants.actionResult.W_TIMED_OUT;
        } else {
            return Constants.actionResult.PASSED;
        }
    }
}

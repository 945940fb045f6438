package com.quarobex.coderead.commands.fp3cmd;

import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;

import java.util.Locale;

/**
 * Sends a process command to the FP3
 *
 */
public class J {

    private String command = "";

    public String cmd(String commandNumber) {
        /*
            Sends specified process command to the FP3 for running on the chip

            @param commandNumber - The process command number to send to the FP3
         */

        command = String.format(Locale.US, "UJCR%s0", commandNumber);
        // The process number is placed between "UJCR" and a trailing "0", so "5" gives "UJCR50".
        return command;
    }

    public Constants.actionResult parse() {
        /*
            Checks the result of the process command
         */

        if (AppState.getInstance().inDemoMode()) {
            return Constants.actionResult.PASSED;
        }

        // Only the abort flag is checked here; the response contents are never examined.
        BluetoothSPP.getInstance().process_result(250, command, true, false);

        if (BluetoothSPP.getInstance().getAbort()) {
            return Constants.actionResult.J_FAILED;
        } else {
            return Constants.actionResult.PASSED;
        }
    }
}

package com.quarobex.coderead.commands.fp3cmd;

import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;

import java.util.Locale;

/**
 * Sends a command to the FP3 to Zero a sensor value on the ECU memory of the bike
 *
 */
public class Z {

    private String command = "";

    public String cmd(String sensorGroup) {
        /*
            Sets a specific sensor value to 0 on the ECU of the bike

            @param sensorGroup - Sensor group to set to zero
         */

        command = String.format(Locale.US, "UZT0%s0", sensorGroup);
        // The sensor group is placed between "UZT0" and a trailing "0", so "3" gives "UZT030".
        return command;
    }

    public Constants.actionResult parse() {
        /*
            Checks the result of the zero command from the FP3.
         */

        if (AppState.getInstance().inDemoMode()) {
            return Constants.actionResult.PASSED;
        }

        // Only the abort flag decides the result; the response is not examined.
        BluetoothSPP.getInstance().process_result(10000, command, true, false);

        if (BluetoothSPP.getInstance().getAbort()) {
            return Constants.actionResult.Z_FAILED;
        } else {
            return Constants.actionResult.PASSED;
        }
    }
}

package com.quarobex.coderead.commands.fp3cmd;

import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.ConvertData;

import java.util.ArrayList;

/**
 * Sends a command to the FP3 to update parameters on the chip
 *
 */
public class P {

    private String command = "";

    public String cmd() {
        /*
            Starts the updating of parameters on the bike
         */

        command = "UPAR00";
        // cmd and uploadECUContent both overwrite the shared command field, so parse checks
        // whichever was called last.
        return command;
    }

    public String uploadECUContent() {
        //Sends the upload command for the ECU content

        command = "UPAR10";
        return command;
    }

    public Constants.actionResult parse() {
        /*
            Checks the FP3 return value from the parameter command
         */

        if (AppState.getInstance().inDemoMode()) {
            return Constants.actionResult.PASSED;
        }

        // The wait is 100000, far longer than other commands. Success requires the status field to
        // be exactly "PAR000".
        ArrayList<String> r = BluetoothSPP.getInstance().process_result(100000, command, true, false);
        ConvertData.HexToAscii(r.get(2)).replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "");

        if (BluetoothSPP.getInstance().getAbort() || !r.get(1).equals("PAR000")) {
            return Constants.actionResult.P_FAILED;
        } else {
            return Constants.actionResult.PASSED;
        }
    }
}

package com.quarobex.coderead.commands.fp3cmd;

import com.quarobex.coderead.bluetooth.BluetoothSPP;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Sends a command to the FP3 to send back a string.
 * The string is returned as the raw chip response
 *
 */
public class S {

    private String command = "";

    public String cmd(String stringNumber) {
        /*
            Retrieves specified string from the chip as raw data

            @param stringNumber - The string number to retrieve from the chip
         */

        command = String.format(Locale.US, "US%1$s", stringNumber);
        // The string number is appended directly after "US".
        return command;
    }

    public String parse() {
        //Parses the return from the FP3 - Returned raw

        ArrayList<String> r = BluetoothSPP.getInstance().process_result(1000, command, false, true);
        String result = "";
        try {
            result = r.get(2);
        }
        catch (Exception e) {
            // A missing payload gives an empty string rather than an exception.
            result = "";
        }

        return result;
    }
}

package com.quarobex.coderead.commands.fp3cmd;

import com.quarobex.coderead.bluetooth.BluetoothSPP;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Sends a command to the FP3. Kind of a catch-all command
 *
 */
public class Y {

    private String command = "";

    public String cmd(String v1, String v2, String v3, String v4) {
        /*
            Sends a command to the FP3 for processing with the four independent fields

            @param v1 - Variable 1
            @param v2 - Variable 2
            @param v3 - Variable 3
            @param v4 - Variable 4
         */

        command = String.format(Locale.US, "UY%s%s%s%s", v1, v2, v3, v4);
        // The four fields are joined with no separators or padding, so each one must already be
        // the width the device expects.
        return command;
    }

    public String parse() {
        /*
            Returns the result of the generic command from the FP3.
         */

        ArrayList<String> r = BluetoothSPP.getInstance().process_result(10000, command, false, false);
        // There is no demo-mode shortcut, and no handling if the payload entry is missing.
        return r.get(2);
    }
}

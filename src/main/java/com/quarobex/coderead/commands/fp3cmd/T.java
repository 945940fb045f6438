package com.quarobex.coderead.commands.fp3cmd;

import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.structures.ConvertData;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Sends a command to the FP3 to read a table from the chip
 *
 */
public class T {

    private String command = "";

    public String cmd(String tableNumber) {
        /*
            Tells the FP3 to read the specified table and write it to the ASCII string buffer

            @param tableNumber - The table number to read from the chip
         */

        command = String.format(Locale.US, "UTT%s00", tableNumber);
        return command;
    }

    public String[] parse() {
        /*
            Parse the result buffer sent back from the FP3 and return the individual values from the table
         */

        ArrayList<String> r = BluetoothSPP.getInstance().process_result(4000, command, true, false);
        // An empty array is returned when the response has fewer than three space-separated fields
        // or parsing fails.
        String[] result = new String[0];

        try {
            String str = ConvertData.HexToAscii(r.get(2)).replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "");
            String[] resultArray = str.split(" ");

            if (resultArray.length > 2) {
                // The third space-separated field holds the values, separated by underscores, so
                // "a b 1_2_3" gives [1, 2, 3].
                result = resultArray[2].split("_");
            }
        }
        catch (Exception e) {}

        return result;
    }
}

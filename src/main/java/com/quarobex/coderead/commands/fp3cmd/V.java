package com.quarobex.coderead.commands.fp3cmd;

import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.ConvertData;
import com.quarobex.coderead.structures.MapLayout.Bike;

import java.util.AbstractList;

/**
 * Sends a command to the FP3 to read VIN from the bike
 *
 */
public class V {

    private String command = "";
    private Boolean refreshSystemInfo = false;

    public V() {
        refreshSystemInfo = false;
    }

    public V(Boolean refreshSystem) {
        refreshSystemInfo = refreshSystem;
    }

    public String cmd() {
        /*
            Sends command to read VIN from the bike
         */

        command = "UVIN10";
        return command;
    }

    public Constants.actionResult parse() {
        /*
            Parses the VIN from the result sent back from the FP3
         */

        if (AppState.getInstance().inDemoMode()) {
            return Constants.actionResult.PASSED;
        }

        AbstractList<String> r = BluetoothSPP.getInstance().process_result(1000, command, true, false);

        //Get VIN and parse it out.
        try {
            // Index 5 holds the timeout flag. A timeout returns before any bike state is touched.
            if (r.get(5).equalsIgnoreCase("true")) {
                return Constants.actionResult.V_TIMED_OUT;
            }

            // The first 34 hex characters decode to 17 ASCII characters, the length of a VIN.
            String response = ConvertData.HexToAscii(r.get(2).substring(0, 34)).replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "").trim();
            // Any length other than 17 or 0 is replaced with an empty VIN.
            if ((response.length() == 17) || (response.length() == 0)) {
                //If VIN length is correct or 0, then continue correctly
            } else {
                //Else set VIN to default
                response = "";
            }

            if (refreshSystemInfo) {
                //Always set the VIN and injector size to whatever response is, even if it's nothing
                Bike.getInstance().setVin(response);
                // The injector size is taken from the bike type after the VIN is set.
                Bike.getInstance().setInjectorSize(Bike.getInstance().getBikeType());
            } else {
                // A changed VIN, including a change to or from empty, wipes the Bike and AppState
                // before the new VIN is stored.
                if (!response.equals(Bike.getInstance().getVin())) {
                    Bike.wipeInstance();
                    AppState.getInstance().wipeInstance();

                    //Now set the Bike VIN and injector size
                    Bike.getInstance().setVin(response);
                    Bike.getInstance().setInjectorSize(Bike.getInstance().getBikeType());
                }
            }
        }
        catch (Exception e) {
            // A payload shorter than 34 characters or a missing list entry ends up here.
            return Constants.actionResult.V_FAILED;
        }

        // Either "VIN000" or "VIN0DD" counts as a success status.
        if (BluetoothSPP.getInstance().getAbort() || !(r.get(1).equals("VIN000") || r.get(1).equals("VIN0DD"))) {
            return Constants.actionResult.V_FAILED;
        } else {
            return Constants.actionResult.PASSED;
        }
    }
}

package com.quarobex.coderead.ble.commands;

import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.ConvertData;
import com.quarobex.coderead.structures.MapLayout.Bike;

import java.util.ArrayList;

/**
 * Class that reads the VIN from the device
 */

public class V extends Command<Constants.actionResult> {
    public static final String V = "UVIN10";

    public static final int DEFAULT_TIMEOUT = 1000;

    public V() {
        super();

        cmd = V;
        timeout = DEFAULT_TIMEOUT;
    }

    @Override
    public Constants.actionResult parse(ArrayList<String> response) {
        String vin;
        // A missing or empty data field is reported as V_FAILED.
        if (response.get(2) == null || response.get(2).length() == 0) {
            return Constants.actionResult.V_FAILED;
        }

        if (response != null && response.get(2).length() != 0) {
            // The first 12 hex characters are skipped; the VIN is the next 17 bytes (34 hex
            // characters).
            String rs = response.get(2).substring(12, response.get(2).length());

            try {
                vin = ConvertData.HexToAscii(rs.substring(0, 34))
                                .replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "").trim();
                // A reply too short to hold the VIN reports V_FAILED, as does a VIN of 1 to 16
                // characters, which setVin can't cut to 17.
                Bike.getInstance().setVin(vin);
            } catch (Exception e) {
                return Constants.actionResult.V_FAILED;
            }

        }
        return Constants.actionResult.PASSED;
    }

}

/*
 * Sends UDEV00 and, in parse, cuts the reply's data field (hex text, two characters per byte) at
 * fixed offsets into device facts stored on the FP3 and Bike singletons. Any exception ends parse
 * with D_FAILED, but fields stored before it keep their new values.
 */
package com.quarobex.coderead.ble.commands;

import android.util.Log;

import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.ConvertData;
import com.quarobex.coderead.structures.FP3;
import com.quarobex.coderead.structures.MapLayout.Bike;

import java.util.ArrayList;

/**
 * Reads the device information: hardware failure, firmware, hardware and
 * bluetooth versions, odometers, flash count, linked VIN and MAC address.
 */
public class D extends Command<Constants.actionResult> {

    public static final String D = "UDEV00";
    public static final int DEFAULT_TIMEOUT = 5000;

    public D() {
        this.cmd     = D;
        this.timeout = DEFAULT_TIMEOUT;
    }

    @Override
    public Constants.actionResult parse(ArrayList<String> response) {
        try {
            String rs = response.get(2);
            // Offsets count hex characters, so 8 to 10 is one byte, stored still as hex text.
            FP3.getInstance().setHardwareFailure(rs.substring(8, 10));
            for (String r : response) {
                Log.e("cmd D", r);
            }

            // Characters 30 to 66 hold 18 bytes of firmware text; the filter keeps only LF, CR and
            // printable ASCII.
            FP3.getInstance().setFirmware(ConvertData.HexToAscii(rs.substring(30, 66))
                    .replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "").trim());                                //remove all non-printable characters
            if (FP3.getInstance().getFirmware().length() != 7) {
                //append a minor version when the firmware string is not 7 characters long
                String d = FP3.getInstance().getFirmware() + ".0";
                FP3.getInstance().setFirmware(d);
            }
            FP3.getInstance().setHardware(ConvertData.HexToAscii(rs.substring(72, 114))
                    .replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "").trim());
            FP3.getInstance().setBluetoothversion(ConvertData.HexToAscii(rs.substring(114, 168))
                    .replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "").trim()
                    .replace("(c)", ""));

            // Each counter is 4 bytes (8 hex characters) read base 16.
            Bike.getInstance().setOdometer_meters(Long.parseLong(rs.substring(210, 218)
                    .replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "")
                    .trim(), 16));

            FP3.getInstance().setLast_flashed_odometer(Long.parseLong(rs.substring(218, 226)
                    .replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "").trim(), 16));
            // Flash count uses Integer.parseInt, so a value of 80000000 hex or more throws and
            // gives D_FAILED.
            FP3.getInstance().setFlash_count(Integer.parseInt(rs.substring(226, 234)
                    .replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "").trim(), 16));


            // Characters 256 to 290 give 17 bytes stored without the printable filter; 290 to 314
            // give the 12-byte MAC text.
            FP3.getInstance().setLinkedVin(ConvertData.HexToAscii(rs.substring(256, 290)));
            FP3.getInstance().setMacAddress(ConvertData.HexToAscii(rs.substring(290, 314))
                    .replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "").trim());
        } catch (Exception e) {
            return Constants.actionResult.D_FAILED;
        }
        return Constants.actionResult.PASSED;
    }
}

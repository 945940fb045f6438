/*
 * Builds the live-data request and decodes the chip's hex text reply into numbered sensor slots on
 * the shared Bike, then derives an eco flag from those slots. cmd must run before parse, because
 * parse sends whatever command cmd last stored. Most slots take one byte from two hex characters,
 * and a few take four or eight characters. Demo mode returns PASSED without touching any sensor.
 */
package com.quarobex.coderead.commands.fp3cmd;

import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.mainscreen.live.LiveObjects;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.MapLayout.Bike;

import java.util.ArrayList;

/**
 * Sends a command to the FP3 to send back all currently available sensor values
 *
 */
public class L {

    private String command = "";

    public String cmd() {
        /*
            Sends command to retrieve all current sensor values to the FP3

            If a trip odometer reset is pending, ULV110 is sent to reset the trip odometer
         */

        if (LiveObjects.getResetTripOdo()) {
            command = "ULV110";
            // The flag is cleared as soon as the reset command is built, so a reset is requested
            // once even if the following parse fails.
            LiveObjects.setResetTripOdo(false);
        } else {
            command = "ULV100";
        }

        return command;
    }

    public Constants.actionResult parse() {
        /*
            Parse the live values from the FP3
         */

        if (AppState.getInstance().inDemoMode()) {
            return Constants.actionResult.PASSED;
        }

        ArrayList<String> r = BluetoothSPP.getInstance().process_result(500, command, false, false);
        // Drops every character outside printable ASCII, CR and LF so the fixed offsets below
        // count only text characters.
        String response = r.get(2).replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "");

        try {
            for (int i = 0; i < 22; i++) {
                // Slot i reads characters 2i and 2i+1; for example, i=3 reads substring(6, 8).
                Bike.getInstance().setSensor(i, Integer.parseInt(response.substring(i * 2, (i * 2) + 2), 16));
            }

            // Slot 22 is a four-character value, so every later offset is shifted; slots 23, 29
            // and 31 are filled with zero instead.
            Bike.getInstance().setSensor(22, Integer.parseInt(response.substring(44, 48), 16));
            Bike.getInstance().setSensor(23, 0);
            Bike.getInstance().setSensor(24, Integer.parseInt(response.substring(48, 50), 16));
            Bike.getInstance().setSensor(25, Integer.parseInt(response.substring(50, 52), 16));
            Bike.getInstance().setSensor(26, Integer.parseInt(response.substring(52, 54), 16));
            Bike.getInstance().setSensor(27, Integer.parseInt(response.substring(54, 56), 16));
            Bike.getInstance().setSensor(28, Integer.parseInt(response.substring(56, 60), 16));
            Bike.getInstance().setSensor(29, 0);
            Bike.getInstance().setSensor(30, Integer.parseInt(response.substring(60, 64), 16));
            Bike.getInstance().setSensor(31, 0);

            for (int i = 32; i < 72; i++) {
                // Offsets restart at 2i, so i=71 reads substring(142, 144); a reply shorter than
                // 144 characters throws and ends in L_FAILED.
                Bike.getInstance().setSensor(i, Integer.parseInt(response.substring(i * 2, (i * 2) + 2), 16));
            }

            // These two slots re-read characters 100 to 103, the same text that slots 50 and 51
            // read in the loop above.
            Bike.getInstance().setSensor(Constants.sensor.GAUGE_O2_VOLTAGE_FRONT.getPosition(), Integer.parseInt(response.substring(100, 102), 16));
            Bike.getInstance().setSensor(Constants.sensor.GAUGE_O2_VOLTAGE_REAR.getPosition(), Integer.parseInt(response.substring(102, 104), 16));

            // The extended block is read only when the reply holds at least 212 characters, and
            // its offsets are not in slot order. An eight-character value above 7FFFFFFF makes
            // parseInt throw, which ends in L_FAILED.
            if (response.length() >= 212) {
                Bike.getInstance().setSensor(73, Integer.parseInt(response.substring(168, 170), 16));
                Bike.getInstance().setSensor(74, Integer.parseInt(response.substring(170, 178), 16));
                Bike.getInstance().setSensor(75, Integer.parseInt(response.substring(178, 186), 16));
                Bike.getInstance().setSensor(76, Integer.parseInt(response.substring(186, 194), 16));
                Bike.getInstance().setSensor(77, Integer.parseInt(response.substring(194, 200), 16));
                Bike.getInstance().setSensor(78, Integer.parseInt(response.substring(160, 168), 16));
                Bike.getInstance().setSensor(80, Integer.parseInt(response.substring(202, 206), 16));
                Bike.getInstance().setSensor(81, Integer.parseInt(response.substring(206, 210), 16));
                Bike.getInstance().setSensor(Constants.sensor.GAUGE_HEATER_STATUS.getPosition(), Integer.parseInt(response.substring(210, 212), 16));
            }

            // Abort is checked only after parsing, so slots may already hold new values when
            // L_FAILED is returned.
            if (BluetoothSPP.getInstance().getAbort()) {
                return Constants.actionResult.L_FAILED;
            }
        }
        catch (Exception e) {
            // Slots set before the failing substring keep their new values, and the eco flag is
            // not recomputed.
            return Constants.actionResult.L_FAILED;
        }

        //Calculate values for eco logic
        double rpmSensor = Bike.getInstance().getSensor(Constants.sensor.GAUGE_RPM.getPosition());

        double mapSensor = Bike.getInstance().getSensor(Constants.sensor.GAUGE_MAP.getPosition());
        // Scales the raw byte linearly from 0..255 onto the gauge range; with min 0 and max 100, a
        // raw 51 gives 20.
        double mapGaugeVal = Constants.getGaugeByPosition(Constants.sensor.GAUGE_MAP.getPosition()).getSensorMin() + (Constants.getGaugeByPosition(Constants.sensor.GAUGE_MAP.getPosition()).getSensorMax() - Constants.getGaugeByPosition(Constants.sensor.GAUGE_MAP.getPosition()).getSensorMin()) * (mapSensor / 255);

        double afrSensor = Bike.getInstance().getSensor(Constants.sensor.GAUGE_D_AFR.getPosition());
        double afrGaugeVal = Constants.getGaugeByPosition(Constants.sensor.GAUGE_D_AFR.getPosition()).getSensorMin() + (Constants.getGaugeByPosition(Constants.sensor.GAUGE_D_AFR.getPosition()).getSensorMax() - Constants.getGaugeByPosition(Constants.sensor.GAUGE_D_AFR.getPosition()).getSensorMin()) * (afrSensor / 255);

        double mphSensor = Bike.getInstance().getSensor(Constants.sensor.GAUGE_MPH.getPosition());
        double mphGaugeVal = Constants.getGaugeByPosition(Constants.sensor.GAUGE_MPH.getPosition()).getSensorMin() + (Constants.getGaugeByPosition(Constants.sensor.GAUGE_MPH.getPosition()).getSensorMax() - Constants.getGaugeByPosition(Constants.sensor.GAUGE_MPH.getPosition()).getSensorMin()) * (mphSensor / 255);

        // RPM is compared as the raw slot value, unlike the three scaled values, and all four
        // limits must hold together.
        if ((rpmSensor < Constants.ECO_RPM_CUTOFF) && (mapGaugeVal < Constants.ECO_MAP_CUTOFF) && (afrGaugeVal > Constants.ECO_AFR_CUTOFF) && (mphGaugeVal > Constants.ECO_SPEED_CUTOFF)) {
            Bike.getInstance().setSensor(Constants.sensor.GAUGE_ECO.getPosition(), 0xFF); //All values within eco limits
        } else {
            Bike.getInstance().setSensor(Constants.sensor.GAUGE_ECO.getPosition(), 0x00);
        }

        return Constants.actionResult.PASSED;
    }
}

/*
 * Sends ULV100 with a 500 ms timeout and, in parse, reads gauge values from fixed hex offsets of
 * the data field into numbered sensor slots on the Bike singleton, then derives the ECO gauge. A
 * parse failure or a set abort flag returns L_FAILED; slots written before that keep their new
 * values.
 */
package com.quarobex.coderead.ble.commands;

import android.util.Log;

import com.quarobex.coderead.App;
import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.MapLayout.Bike;

import java.util.ArrayList;

/**
 * Class made to send ULV100 code and store the gauge readings it returns
 */
public class L extends Command<Constants.actionResult> {
	public static final String L = "ULV100";

	public static final int DEFAULT_TIMEOUT = 500;

	/**
	 * Used only to log the reply time.
	 */
	private App app = (App) App.getContext();

	public L() {
		super();
		cmd = L;
		timeout = DEFAULT_TIMEOUT;
	}

	@Override
	public Constants.actionResult parse(ArrayList<String> response) {
        Log.e("response timestamp", app.getTimeStamp());
		// remove everything that is not readable
		String rs = response.get(2).replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "");
		int i = 0;

		try {
			// Slot i reads hex characters i*2 to i*2+2, so slot 21 ends at 44.
			for (i = 0; i < 22; i++) {
				Bike.getInstance().setSensor(i, Integer.parseInt(rs.substring(i * 2, i * 2 + 2), 16));
			}

			// Slots 22, 28 and 30 each read two bytes starting at i*2, taking the byte of the next
			// slot, which is then set to 0.
			Bike.getInstance().setSensor(22, Integer.parseInt(rs.substring(44, 48), 16));

			Bike.getInstance().setSensor(23, 0);

			Bike.getInstance().setSensor(24, Integer.parseInt(rs.substring(48, 50), 16));
			Bike.getInstance().setSensor(25, Integer.parseInt(rs.substring(50, 52), 16));
			Bike.getInstance().setSensor(26, Integer.parseInt(rs.substring(52, 54), 16));
			Bike.getInstance().setSensor(27, Integer.parseInt(rs.substring(54, 56), 16));
			Bike.getInstance().setSensor(28, Integer.parseInt(rs.substring(56, 60), 16));

            Bike.getInstance().setSensor(29, 0);

			Bike.getInstance().setSensor(30, Integer.parseInt(rs.substring(60, 64), 16));

			Bike.getInstance().setSensor(31, 0);

			// Slot 71 ends at character 144, so a shorter data field throws and returns L_FAILED.
			for (i = 32; i < 72; i++) {
				Bike.getInstance().setSensor(i, Integer.parseInt(rs.substring(i * 2, i * 2 + 2), 16));
			}
			// Characters 100 to 104 are the bytes already read for slots 50 and 51, stored again
			// at the O2 gauge positions.
			Bike.getInstance().setSensor(Constants.sensor.GAUGE_O2_VOLTAGE_FRONT.getPosition(),
					Integer.parseInt(rs.substring(100, 102), 16));
			Bike.getInstance().setSensor(Constants.sensor.GAUGE_O2_VOLTAGE_REAR.getPosition(),
					Integer.parseInt(rs.substring(102, 104), 16));
			// Read only when at least 212 characters are present; slot 78 comes from 160 to 168,
			// ahead of slot 73, and 4-byte values of 80000000 hex or more throw in parseInt.
			if (rs.length() >= 212) {
				Bike.getInstance().setSensor(73, Integer.parseInt(rs.substring(168, 170), 16));
				Bike.getInstance().setSensor(74, Integer.parseInt(rs.substring(170, 178), 16));
				Bike.getInstance().setSensor(75, Integer.parseInt(rs.substring(178, 186), 16));
				Bike.getInstance().setSensor(76, Integer.parseInt(rs.substring(186, 194), 16));
				Bike.getInstance().setSensor(77, Integer.parseInt(rs.substring(194, 200), 16));
				Bike.getInstance().setSensor(78, Integer.parseInt(rs.substring(160, 168), 16));
				Bike.getInstance().setSensor(80, Integer.parseInt(rs.substring(202, 206), 16));
				Bike.getInstance().setSensor(81, Integer.parseInt(rs.substring(206, 210), 16));
				Bike.getInstance().setSensor(Constants.sensor.GAUGE_HEATER_STATUS.getPosition(),
						Integer.parseInt(rs.substring(210, 212), 16));
			}

			// Checked after all slots are stored, so an abort still leaves this reply's values in
			// place.
			if (BluetoothSPP.getInstance().getAbort()) {
				return Constants.actionResult.L_FAILED;
			}
		} catch (Exception e) {
			Log.e("L", "Unable to parse gauge reply", e);
			return Constants.actionResult.L_FAILED;
		}

		// scale the raw 0-255 readings into each gauge's sensor range
        double rpm = Bike.getInstance().getSensor(Constants.sensor.GAUGE_RPM.getPosition());
        // rpm is compared as stored; for the others, a range of 0 to 100 and a raw 51 gives 100 *
        // 51 / 255 + 0 = 20.0.
        double mapMin = Constants.getGaugeByPosition(Constants.sensor.GAUGE_MAP.getPosition()).getSensorMin();
        double cam = (Constants.getGaugeByPosition(Constants.sensor.GAUGE_MAP.getPosition()).getSensorMax() - mapMin)
                * (Bike.getInstance().getSensor(Constants.sensor.GAUGE_MAP.getPosition()) / 255.0) + mapMin;
        double afrMin = Constants.getGaugeByPosition(Constants.sensor.GAUGE_D_AFR.getPosition()).getSensorMin();
        double afr = (Constants.getGaugeByPosition(Constants.sensor.GAUGE_D_AFR.getPosition()).getSensorMax() - afrMin)
                * (Bike.getInstance().getSensor(Constants.sensor.GAUGE_D_AFR.getPosition()) / 255.0) + afrMin;
        double mphMin = Constants.getGaugeByPosition(Constants.sensor.GAUGE_MPH.getPosition()).getSensorMin();
        double mph = (Constants.getGaugeByPosition(Constants.sensor.GAUGE_MPH.getPosition()).getSensorMax() - mphMin)
                * (Bike.getInstance().getSensor(Constants.sensor.GAUGE_MPH.getPosition()) / 255.0) + mphMin;

        // ECO MODE: the ECO gauge is lit when all readings pass their cutoffs
		if (rpm < Constants.ECO_RPM_CUTOFF && cam < Constants.ECO_MAP_CUTOFF
                && afr > Constants.ECO_AFR_CUTOFF && mph > Constants.ECO_SPEED_CUTOFF) {
            Bike.getInstance().setSensor(Constants.sensor.GAUGE_ECO.getPosition(), 255);
        } else {
            Bike.getInstance().setSensor(Constants.sensor.GAUGE_ECO.getPosition(), 0);

        }
		return Constants.actionResult.PASSED;
	}

}

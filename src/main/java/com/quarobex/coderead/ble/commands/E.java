/*
 * Sends UECM00 with a 1000 ms timeout and, in parse, stores ECU part number, version and security
 * values on the Bike singleton.
 */
package com.quarobex.coderead.ble.commands;

import android.util.Log;

import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.ConvertData;
import com.quarobex.coderead.structures.MapLayout.Bike;

import java.util.ArrayList;

/**
 * Class formed to tell information about Ecu Data
 */

 public class E extends Command<Constants.actionResult> {
	public static final String E = "UECM00";

	public static final int DEFAULT_TIMEOUT = 1000;

	public E() {
		super();
		cmd = E;
		timeout = DEFAULT_TIMEOUT;
	}

	@Override
	public Constants.actionResult parse(ArrayList<String> response) {

		try {
			// The first 12 hex characters (6 bytes) of the data field are skipped; the offsets
			// below count from there.
			String rs = response.get(2).substring(12, response.get(2).length());
			Log.e(" E command response", cmd);
			Bike.getInstance().setEcuPartNumber(ConvertData.HexToAscii(rs.substring(0, 24)).replaceAll("[^\\x0A\\x0D\\x20-\\x7E]",""));
			// Two bytes read as hex and stored in decimal, e.g. "0102" becomes "258".
			Bike.getInstance().setEcuVersion(String.valueOf(Integer.parseInt(rs.substring(24, 28), 16)));
			Bike.getInstance().setSecuritySeed(rs.substring(52, 56));
			Bike.getInstance().setSecurityKey(rs.substring(56, 60));
			Bike.getInstance().setSecurityMask(rs.substring(60, 80));


		} catch (Exception e) {
			e.printStackTrace();
			// A data field too short for offset 80 throws and returns V_FAILED.
			return Constants.actionResult.V_FAILED;
		}

		return Constants.actionResult.PASSED;
	}

}

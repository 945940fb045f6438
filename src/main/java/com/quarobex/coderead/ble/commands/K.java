/*
 * Sends UKT followed by a code and 00, expecting a state block, and reports PASSED when the data
 * field decodes to ASCII and splits without an exception, otherwise K_FAILED.
 */
package com.quarobex.coderead.ble.commands;

import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.ConvertData;

import java.util.ArrayList;

/**
 * UKT command; passes when its reply can be read
 * 
 */
public class K extends Command<Constants.actionResult> {
	public static final String T = "UKT";

	public static final int DEFAULT_TIMEOUT = 4000;

	private K() {
		timeout = DEFAULT_TIMEOUT;
	}

	public K(String... go) {
		super();
		// Only the last code given forms the command; with no codes cmd stays empty.
		for (String c : go)
			cmd = T + c + "00";
		state = true;
		checksum = false;
		timeout = DEFAULT_TIMEOUT;

	}

	@Override
	public Constants.actionResult parse(ArrayList<String> response) {
		try {
			String[] splits = ConvertData.HexToAscii(response.get(2))
					.replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "").split(" ");

			if (splits.length > 2) {
				splits[2].split("_");
			}
		} catch (Exception e) {
			return Constants.actionResult.K_FAILED;
		}

		return Constants.actionResult.PASSED;
	}

}

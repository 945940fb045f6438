/*
 * Sends US followed by the given code with a 5000 ms timeout; parse returns the reply's data field
 * as hex text, or an empty string if reading it throws.
 */
package com.quarobex.coderead.ble.commands;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Setting command, sent as US followed by the given code
 */
public class S extends Command<String> {
	public static final String S = "U";

	public static final int DEFAULT_TIMEOUT = 5000;

	private S() {
		super();
		timeout = DEFAULT_TIMEOUT;
	}

	public S(String exCode) {
		super();
		cmd = String.format(Locale.US, "US%1$s", exCode);
		
		checksum = false;
		state = false;
		timeout = DEFAULT_TIMEOUT;
	}

	@Override
	public String parse(ArrayList<String> process_result) {
	    String response = "";
		try {
			response = process_result.get(2);
		} catch (Exception e) {

		}
		return response;
	}

}

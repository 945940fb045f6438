package com.quarobex.coderead.ble.commands;

import com.quarobex.coderead.structures.ConvertData;

import java.util.ArrayList;

public class T extends Command<String[]> {
	public static final String T = "UTT";

	public static final int DEFAULT_TIMEOUT = 4000;

	private T() {
		super();
		timeout = DEFAULT_TIMEOUT;
	}

	public T(String... exCodes) {
		super();
		// Only the last code passed sets cmd; with none it stays empty.
		for (String c : exCodes)
			cmd = T + c + "00";
		checksum = false;
		state = true;
		timeout = DEFAULT_TIMEOUT;
	}

	@Override
	public String[] parse(ArrayList<String> process_result) {
	    // Index 5 holds the timed-out flag: a read that got no reply has no codes to report.
	    if (Boolean.parseBoolean(process_result.get(5))) {
	        return null;
	    }
	    String[] response = new String[0];
        try {
            String[] splits = ConvertData.HexToAscii(
                    process_result.get(2)).replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "").split(" ");

            // Codes are the third space-separated word; fewer words give an empty array.
            if (splits.length > 2) {
                response = splits[2].split("_"); // put each code separated by '_' into an array
            }
        } catch (Exception e) {

        }
		return response;
	}

}

/*
 * Sends UOT, an option code and 0, optionally followed by extra bytes that getWholeCommand appends
 * one character per byte; parse returns the reply's data field as hex text, or an empty string
 * when it can't be read.
 */
package com.quarobex.coderead.ble.commands;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Option commands class for devices
 */

public class O extends Command<String> {
	public static final String O = "UOT";
	public static final int DEFAULT_TIMEOUT = 8000;

	private O() {
		super();
		timeout = DEFAULT_TIMEOUT;
	}

	public O(String option, byte[] opCode, byte[] data) {
		super();
		cmd = O + option + "0";
		// The op code bytes come first, then the data; a null array throws here.
		ByteBuffer bb = ByteBuffer.allocate(opCode.length + data.length);
		bb.put(opCode);
		bb.put(data);
		setExtraBytes(bb.array());
		checksum = false;
		state = false;
		timeout = DEFAULT_TIMEOUT;
	}

	public O(String option, byte[] data) {
		super();
		cmd = O + option + "0";
		ByteBuffer bb = ByteBuffer.allocate(data.length);
		bb.put(data);
		setExtraBytes(bb.array());
		checksum = false;
		state = false;
		timeout = DEFAULT_TIMEOUT;
	}

	public O(String option) {
		super();
		cmd = O + option + "0";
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

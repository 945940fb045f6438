/*
 * Builds a short "UA" command, sends it over the shared BluetoothSPP link in parse, and keeps the
 * cleaned reply text for getResult. cmd must run before parse, because parse sends whatever
 * command cmd last stored. getResult returns null until parse has run outside demo mode.
 */
package com.quarobex.coderead.commands.fp3cmd;

import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.ConvertData;

import java.util.ArrayList;
import java.util.Locale;

public class A {
	private String command = "";

	String temp;

	public String cmd(int paramNumber, int direction) {

		int flag = 0;

		// Only direction varies, and it is written as decimal digits, so direction 5 gives
		// "UA0050".
		command = String.format(Locale.US, "UA0%s%s0", String.valueOf(flag), String.valueOf(direction));

		return command;
	}

	public Constants.actionResult parse() {

		if (AppState.getInstance().inDemoMode()) {
			return Constants.actionResult.PASSED;
		}

		ArrayList<String> mData = BluetoothSPP.getInstance().process_result(4000, command, true, false);
		
		String dataportion = mData.get(2);

		dataportion = ConvertData.HexToAscii(dataportion);
		// Keeps only printable ASCII (space through tilde) plus LF and CR.
		dataportion = dataportion.replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "");
		temp = dataportion;

		// Keeps up to the first 32 hex characters of the raw reply.
		Constants.resultcmd = mData.get(2).substring(0, Math.min(32, mData.get(2).length()));

		if (BluetoothSPP.getInstance().getAbort() == true) {
			return Constants.actionResult.A_FAILED;

		}
		return Constants.actionResult.PASSED;
	}

	public String getResult() {
		return temp;
	}
}

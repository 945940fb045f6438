/*
 * Builds a "UB" command, and parse sends it over the shared link. The result depends only on demo
 * mode and the link's abort flag. cmd must be called first, because parse sends whatever command
 * cmd last stored.
 */
package com.quarobex.coderead.commands.fp3cmd;

import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.ConvertData;

import java.util.ArrayList;
import java.util.Locale;

public class B {
	private String command = "";

	public String cmd(int direction) {

		String hex = "0";

		// The int is cast to a char, so it goes out as one character rather than digits: direction
		// 49 gives "UB0010".
		command = String.format(Locale.US, "UB0%s%s0", hex, String.valueOf((char) direction));

		return command;
	}

	public Constants.actionResult parse() {

		if (AppState.getInstance().inDemoMode()) {
			return Constants.actionResult.PASSED;
		}

		ArrayList<String> mData = BluetoothSPP.getInstance().process_result(4000, command, true, false);
		String dataportion = mData.get(2);

		dataportion = ConvertData.HexToAscii(dataportion);
		dataportion = dataportion.replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "");

		if (BluetoothSPP.getInstance().getAbort() == true) {
			return Constants.actionResult.B_FAILED;
		}
		return Constants.actionResult.PASSED;
	}
}

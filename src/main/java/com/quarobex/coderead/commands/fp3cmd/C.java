/*
 * Follows the same exchange pattern as B, but with a "UCP" prefix. cmd stores the command, and
 * parse sends it and reports C_FAILED only when the shared link has been aborted.
 */
package com.quarobex.coderead.commands.fp3cmd;

import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.ConvertData;

import java.util.ArrayList;
import java.util.Locale;

public class C {

	private String command = "";

	public String cmd(int direction) {
		// direction becomes a single character through the cast, so 50 yields "UCP020".
		command = String.format(Locale.US, "UCP%s%s0", "0", String.valueOf((char) direction));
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
		// The decoded reply text plays no part in the result; only the abort flag decides it.
		if (BluetoothSPP.getInstance().getAbort())
			return Constants.actionResult.C_FAILED;
		return Constants.actionResult.PASSED;
	}
}

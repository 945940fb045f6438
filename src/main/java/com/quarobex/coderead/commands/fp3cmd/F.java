/*
 * Builds a "UFL" command and sends it with one of two checks. parse fails on any status other than
 * "ECM000", while parse2 also tells a timeout and an abort apart. Each parse call performs its own
 * exchange over BluetoothSPP. On failure, both copy the cleaned reply text into
 * Constants.flash_error.
 */
package com.quarobex.coderead.commands.fp3cmd;

import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.ConvertData;

import java.util.ArrayList;
import java.util.Locale;

public class F {
	private String command = "";
	
	public String cmd(String area, int place) {
		// place is cast to a char, so area "0" and place 49 give "UFL010".
		command = String.format(Locale.US, "UFL%s%s0", area, String.valueOf((char)place));
		return command;
	}
	
	public Constants.actionResult parse() {
		
		if ( AppState.getInstance().inDemoMode() ) {
			return Constants.actionResult.PASSED;
		}

		ArrayList<String> mData = BluetoothSPP.getInstance().process_result(10000, command, true, false);
		String dataportion = mData.get(2);
		dataportion = ConvertData.HexToAscii(dataportion);
		dataportion = dataportion.replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "");
			// Entry 1 holds the reply status; parse ignores the timeout and abort flags.
			if (!mData.get(1).equals("ECM000") ){
				Constants.flash_error =  dataportion;
				return Constants.actionResult.F_FAILED;
			}
		return Constants.actionResult.PASSED;
	}
	public Constants.actionResult parse2() {
		
			if ( AppState.getInstance().inDemoMode() ) {
				return Constants.actionResult.PASSED;
			}
	
			ArrayList<String> mData = BluetoothSPP.getInstance().process_result(10000, command, true, false);
			String dataportion = mData.get(2);
			dataportion = ConvertData.HexToAscii(dataportion);
			dataportion = dataportion.replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "");

			// A timeout returns before flash_error is touched.
			if (mData.get(5).equalsIgnoreCase("true")){
				return Constants.actionResult.F_TIMED_OUT;
			}

			if (BluetoothSPP.getInstance().getAbort() || !mData.get(1).equals("ECM000")){
				Constants.flash_error = dataportion;
				// When both an abort and a bad status apply, the abort wins and PROCESS_ABORTED is
				// returned.
				if (BluetoothSPP.getInstance().getAbort()) {
					return Constants.actionResult.PROCESS_ABORTED;
				}	
				if (!mData.get(1).equals("ECM000")) {
					return Constants.actionResult.F_FAILED;
				}
			}
		return Constants.actionResult.PASSED;
	}
}

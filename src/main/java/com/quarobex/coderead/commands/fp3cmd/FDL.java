/*
 * Sends "UR0000" and keeps the reply's data portion as raw hex, without ASCII conversion. The hex
 * is stored both in this object and in the Bike singleton.
 */
package com.quarobex.coderead.commands.fp3cmd;

import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.MapLayout.Bike;

import java.util.AbstractList;

public class FDL {
	private String errorLogCommmand = "";
	private AbstractList<String> flashDataLogArray;
	private String flashDataLogRaw;

	public String cmd() {		
		errorLogCommmand = "UR0000";
		return errorLogCommmand;
	}

	/**
	 * Returns null until parse has run outside demo mode.
	 */
	public String getFlashDataLogRaw() {
		return flashDataLogRaw;
	}
	
	public Constants.actionResult parse() {
		
		if ( AppState.getInstance().inDemoMode() ) {
			return Constants.actionResult.PASSED;
		}

		
		flashDataLogArray = BluetoothSPP.getInstance().process_result(1000, errorLogCommmand, false,false);
		flashDataLogRaw = flashDataLogArray.get(2);
		Bike.getInstance().setFlashDataLogRaw(flashDataLogRaw);

		// The log is stored even when the link was aborted; only the result code reports the
		// abort.
		if (BluetoothSPP.getInstance().getAbort() == true) {
			return Constants.actionResult.FDL_FAILED;
		}
		
		return Constants.actionResult.PASSED;
	}
}

/*
 * Holds one command string that several setters overwrite and that parse then sends with a long
 * wait. send instead writes a chosen wideband command straight to the link and reads no reply.
 * Call order matters: parse sends whatever the last setter, getTimeArray or send stored, or
 * "U11100" if none has run.
 */
package com.quarobex.coderead.commands.fp3cmd;

import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.ConvertData;

import java.util.ArrayList;
import java.util.Calendar;

public class Command_1 {
	private String cmd1_cmd = "U11100";

	public String cmdSendGpsToFp3() {
		cmd1_cmd = "U14000";
		return cmd1_cmd;
	}

	public String cmdSendGpsToFpwbFromFp3()	{
		cmd1_cmd = "U12000";
		return cmd1_cmd;
	}

	public String cmdSendTimeToFp3() {
		cmd1_cmd = "U14100";
		return cmd1_cmd;
	}

	public String cmdSendTimeToFpwbFromFp3() {
		cmd1_cmd = "U12200";
		return cmd1_cmd;
	}


	/**
	 * Packs local time into six bytes: year modulo 1000, month, day, hour, minute and second. It
	 * also selects the same "U14100" command as cmdSendTimeToFp3.
	 */
	public byte[] getTimeArray() {
		byte[] vData = new byte[6];
		int i = 0;
		Calendar c = Calendar.getInstance();
		cmd1_cmd = "U14100";
		vData[i++] =  (byte)(c.get(Calendar.YEAR) % 1000);
		// Calendar.MONTH counts from 0, so adding 1 makes January 1.
		vData[i++] =  (byte)(c.get(Calendar.MONTH) + 1);
		vData[i++] =  (byte)(c.get(Calendar.DAY_OF_MONTH));
		vData[i++] =  (byte)(c.get(Calendar.HOUR_OF_DAY));
		vData[i++] =  (byte)(c.get(Calendar.MINUTE));
		vData[i++] =  (byte)(c.get(Calendar.SECOND));
		return vData;
	}

	public Constants.actionResult parse() {
		if (AppState.getInstance().inDemoMode()) {
			return Constants.actionResult.PASSED;
		}

		ArrayList<String> mData = BluetoothSPP.getInstance().process_result(150000, cmd1_cmd, false, false);
		String dataportion = mData.get(2);

		dataportion = ConvertData.HexToAscii(dataportion);
		dataportion = dataportion.replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "");

		if (BluetoothSPP.getInstance().getAbort()) {
			return Constants.actionResult.c1_FAILED;
		}
		return Constants.actionResult.PASSED;
	}

	public void send(Constants.WIDEBAND_COMMANDS command) {
		switch (command) {
			case WB_SeedKey:
				cmd1_cmd = "U13000";
				break;
			case WB_Transfer:
				cmd1_cmd = "U13100";
				break;
			case WB_Flash:
				cmd1_cmd = "U13200";
				break;
			case WB_GetFirmWareVersion:
				cmd1_cmd = "U11300";
				break;
			// Other values keep the previously stored command, which is then written to the link
			// again.
			default:
				break;
		}
		BluetoothSPP.getInstance().write(cmd1_cmd.getBytes());
	}
}

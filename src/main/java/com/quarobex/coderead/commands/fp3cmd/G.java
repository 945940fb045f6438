/*
 * Builds either the fixed "UGSD00" command or a bootloader command carrying a size, and parse
 * sends whichever was built last.
 */
package com.quarobex.coderead.commands.fp3cmd;

import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.ConvertData;

import java.util.ArrayList;

public class G {
	private String command = "";
	
	public String cmd() {
		command = "UGSD00";
		return command;
	}
	
	public String getFlashBootLoaderCmd(int size, Constants.BootLoaderFile which) {
		String Read_Write_Config = "";

		// The size is upper-case hex with no padding, so the command length varies: size 4096 with
		// WRITE gives "UGW100010".
		String sizeHex = Integer.toHexString(size).toUpperCase();		
		switch (which) {
		case READ:
			Read_Write_Config = "R";
			break;
		case WRITE:
			Read_Write_Config = "W";
			break;
		case CONFIG:
			Read_Write_Config = "C";
			break;
		}
		command = "UG"+Read_Write_Config + sizeHex + "10";
		
		return command;
	}

	public Constants.actionResult parse() {
		
		if ( AppState.getInstance().inDemoMode() ) {
			return Constants.actionResult.PASSED;
		}

		ArrayList<String> mData = BluetoothSPP.getInstance().process_result(4000, command, true, false);
		String dataportion = mData.get(2);
		
		dataportion = ConvertData.HexToAscii(dataportion);
		dataportion = dataportion.replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "");

		// The abort flag is checked before the timeout flag, so an aborted exchange that also
		// timed out reports G_FAILED.
		if (BluetoothSPP.getInstance().getAbort() == true){
			return Constants.actionResult.G_FAILED;
		}

		if (mData.get(5).equalsIgnoreCase("true")){
			return Constants.actionResult.G_TIMED_OUT;
		}

		return Constants.actionResult.PASSED;
	}
}

/*
 * Flashes a firmware hex file to the device through the Bluetooth LE command queue on a background
 * task, with progress shown in a dialog. The task reads the file into 192-byte sectors and sends
 * an unlock command. It then writes the sectors sixteen at a time and reads each one back with an
 * S command, rewriting a block up to six times when a read-back differs. After a normal update it
 * sends A2, runs a timed progress count to 99 and drops the serial connection; when started with
 * the wideband action it hands over to OTAProcessAsyncWideband instead. Both constructors start
 * the task at once.
 */
package com.quarobex.coderead.async;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.quarobex.coderead.App;
import com.quarobex.coderead.R;
import com.quarobex.coderead.ble.commands.O;
import com.quarobex.coderead.ble.commands.S;
import com.quarobex.coderead.ble.service.BluetoothLeService;
import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.commands.fp3cmd.Command_1;
import com.quarobex.coderead.dialog.ErrorDialog;
import com.quarobex.coderead.dialog.RunDialog;
import com.quarobex.coderead.ota.UpdateFirmware;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OTAProcessAsync {
	private static final String TAG = OTAProcessAsync.class.getSimpleName();
	
	/**
	 * Created in onPreExecute, which AsyncTask runs before any progress update or onPostExecute,
	 * so both can use it.
	 */
	private RunDialog dialog;
	private UpdateFirmware firmwareActivity;
	private String action;
	private UpdateFirmware updateFirmwareAct;
	private Handler handler;
	private S sCommand;
	private Command_1 command_1;
	private O oCommand;

	/**
	 * Update Launch
	 * @param activity
	 * @param handler
	 */
	public OTAProcessAsync(Activity activity, Handler handler) {
		// The cast throws ClassCastException for any activity other than UpdateFirmware; the task
		// needs its files directory and connect().
		firmwareActivity = (UpdateFirmware) activity;
		updateFirmwareAct = firmwareActivity;
		this.handler = handler;
		new OTAProcess().execute(new String[] { "" });
	}

	
	/**
	 * Action launch
	 * @param activity
	 * @param action
	 */
	public OTAProcessAsync(Activity activity, String action){
		firmwareActivity = (UpdateFirmware) activity;
		updateFirmwareAct = firmwareActivity;
		this.action = action;
		new OTAProcess().execute(new String[] { "" });
	}
	
	/**
	 * Read firmware file and send lines of firmware to a list
	 * @param filename firmware filename
	 * @return HEX values
	 */
	private List<String> parse_file(String filename) {
		try {
			byte[] filebyte;
			File myFile = new File(filename);
			filebyte = new byte[(int) myFile.length()];
			FileInputStream fis = null;
			fis = new FileInputStream(myFile);
			fis.read(filebyte);
			fis.close();
			String firmwareString = new String(filebyte);

			String[] lines = firmwareString.split("\n");

			List<String> byteStrings = new ArrayList<String>();

			for (String line : lines) {
				// Each line longer than 42 characters gives four 6-character hex groups starting
				// at columns 9, 17, 25 and 33, so 24 hex characters (12 bytes) per line; shorter
				// lines are skipped.
				if (line.length() > 42) {
					String byteStr = line.substring(9, 15) + line.substring(17, 23) + line.substring(25, 31) + line.substring(33, 39);
					byteStrings.add(byteStr);
				}
			}

			List<String> sectors = new ArrayList<String>();

			// Sixteen line strings make one sector of 384 hex characters (192 bytes); the integer
			// division drops trailing lines, so 40 usable lines give 2 sectors and 8 lines are
			// ignored.
			for (int i = 0; i < byteStrings.size() / 16; ++i) {

				String sector = "";
				for (int j = 0; j < 16; ++j)
					sector += byteStrings.get(i * 16 + j);

				sectors.add(sector);
			}
			return sectors;
		} catch (FileNotFoundException ex) {
			Log.e(TAG, "File not found");
			return null;
		} catch (IOException ioex) {
			Log.e(TAG, "IO error");
			return null;
		}

	}

	/**
	 * Convert hex sector strings to bytes; each string must have an even length
	 * @param input
	 * @return sector bytes
	 */
	private List<byte[]> convert_sectors(List<String> input) {
		List<byte[]> output = new ArrayList<byte[]>();

		for (int i = 0; i < input.size(); i++) {
			String compstr = input.get(i);
			if (compstr.length() % 2 != 0)
				throw new IllegalArgumentException("Input string must contain an even number of characters");

			// Each pair of hex digits becomes one byte: "FF" parses to 255 and is stored as -1.
			// Digits that are not hex make Integer.parseInt throw NumberFormatException.
			final byte result[] = new byte[compstr.length() / 2];
			final char enc[] = compstr.toCharArray();

			for (int z = 0; z < enc.length; z += 2) {
				String curr = String.valueOf(enc[z]) + enc[z + 1];
				result[z / 2] = (byte) Integer.parseInt(curr, 16);
			}

			output.add(result);
		}

		return output;
	}
	
	/**
	 * Flags wideband update file
	 * @return wideband update
	 */
	public boolean processWidebandFirmwareUpdate() {
		// True only for an action equal to checkWidebandFirmwareUpdate, ignoring case; it decides
		// whether the A2 finish step runs and which step follows a successful flash.
		if(action != null && action.equalsIgnoreCase("checkWidebandFirmwareUpdate"))
			return true;
		
		return false;
	}

	/**
	 * OTA Process Line by Line
	 */
	private class OTAProcess extends AsyncTask<String, Integer, Constants.actionResult> {
		@Override
		protected Constants.actionResult doInBackground(String... arg0) {
		
			String filename = firmwareActivity.getFilesDir() + "/" + AppState.getInstance().getFirmwareDirectory() + "/" + AppState.getInstance().getUpdateBadge().replaceAll("[\\x2E]", "") + ".hex";

			// A missing or unreadable file yields null, which ends the task with O_FAILED before
			// any command is queued.
			List<String> sectors = parse_file(filename);
			if (sectors == null)
				return Constants.actionResult.O_FAILED;

			String[] checkLines = new String[sectors.size()];

			List<byte[]> convertedSectors = convert_sectors(sectors);

			// The unlock is queued before anything else, and any non-empty reply from parse()
			// aborts before data is written.
			O unlockKey = new O("A0");
			BluetoothLeService.getInstance().addCommandToFp3Queue(unlockKey);

			String key = unlockKey.parse();
			
			if (!key.equals("")) {
				return Constants.actionResult.O_FAILED;
			}

			// One write address per full block of 16 sectors: the block number padded to two
			// digits plus AA, so block 3 gives 03AA.
			String[] w_adds = new String[convertedSectors.size() / 16];
			for (int i = 0; i < convertedSectors.size() / 16; i++)
				w_adds[i] = String.format(Locale.US, "%02d", i) + "AA";

			// read-back address for every sector

			String[] s_adds = new String[convertedSectors.size()];
			// Read-back address per sector: the two-digit block number modulo 48, a letter for
			// each 768 sectors, and a letter for the position in the block; sector 17 gives 01AB
			// and sector 770 gives 00BC.
			for (int i = 0; i < convertedSectors.size(); i++) {
				s_adds[i] = String.format(Locale.US, "%02d", (i / 16) % 48) + (char) (65 + i / 768) + (char) (65 + i % 16);
			}

			// Staging buffer for one block: sector i lands at offset (i % 16) * 192, so 16 sectors
			// fill its 3072 bytes.
			byte[] writeSector = new byte[16 * 192];
			int percent = 0;
			for (int i = 0; i < convertedSectors.size(); ++i) {

				byte[] sector = convertedSectors.get(i);

				// A block is sent when its sixteenth sector arrives or the last sector is reached;
				// every other sector is only copied into the staging buffer.
				if ((i + 1) % 16 == 0 || (i + 1) == sectors.size()) {
					byte[] waddress = w_adds[i / 16].getBytes();

					// gather data for write phase
					for (int j = 0; j < sector.length; ++j) {
						writeSector[j + (i % 16 * 192)] = sector[j];
					}

					// write
					O writeData = new O("A1", waddress, writeSector);
					BluetoothLeService.getInstance().addCommandToFp3Queue(writeData);

					String writeResp = writeData.parse();

					// Verifies the block just written by reading back its 16 sectors and comparing
					// each hex string with the reply from S.parse().
					for (int k = i - 15; k < i + 1; ++k) {

						Log.d(TAG, "US " + s_adds[k]);
						sCommand = new S(s_adds[k]);
						BluetoothLeService.getInstance().addCommandToFp3Queue(sCommand);
						checkLines[k] = (String) sCommand.parse();

						if ((sectors.get(k)).equals(checkLines[k]) == false) {
							boolean retry = false;
							// Up to six recovery passes: A4 with the block address, a rewrite of
							// the whole block, and a re-read of all 16 sectors that stops at the
							// first mismatch, leaving retry false so another pass starts.
							for (int l = 0; l < 6 && retry == false; ++l) {
								O unlockAgain = new O("A4", waddress);
								BluetoothLeService.getInstance().addCommandToFp3Queue(unlockAgain);
								String keyAgain = unlockAgain.parse();

								O rewriteData = new O("A1", waddress, writeSector);
								BluetoothLeService.getInstance().addCommandToFp3Queue(rewriteData);
								String rewriteResp = rewriteData.parse();

								for (int m = i - 15; m < i + 1; ++m) {
									Log.d(TAG, "Retry US " + s_adds[m]);
									sCommand = new S(s_adds[m]);
									BluetoothLeService.getInstance().addCommandToFp3Queue(sCommand);
									checkLines[m] = (String) sCommand.parse();

									retry = (sectors.get(m)).equals(checkLines[m]);

									if (retry == false) {
										break;
									}

								}//end for
							}//end for
							
							if(retry == false){
								Log.e(TAG, "US failed");
								Log.e(TAG, sCommand.getCmdString() + " failed");
								return Constants.actionResult.S_FAILED;
							}

						}//end if

					}//end for
					
					// The write phase fills the first half of the bar: with 64 sectors, finishing
					// i = 63 gives 63/64/2*100 = 49.
					percent = (int)(((float)i/sectors.size()/2)*100);
					publishProgress(percent);					
				}//end if

				else {
					// gather data to write
					for (int j = 0; j < sector.length; ++j)
						writeSector[j + i % 16 * 192] = sector[j];
				}
				
				
			}//end for
			
			if(processWidebandFirmwareUpdate() == false){
				O updateCmd = new O("A2");
				BluetoothLeService.getInstance().addCommandToFp3Queue(updateCmd);
							
				// The remaining steps up to 99 are spread over about 30 seconds: from 49, delay is
				// 50 and pause is 600 ms.
				int delay = 99 - percent;
				int pause = 30000/delay;
				
				for(int i=0; i<delay; ++i){
					App.sleep(pause);
					int tmp = i + percent;
					if(tmp > 99)
						publishProgress(99);
					else
						publishProgress(tmp);					
				}
				
				BluetoothSPP.getInstance().connectionLost();
			}
			
			// Reached only when every block has verified; clears the pending flag set by
			// UpdateCheckAsync.
			AppState.getInstance().setUpdatePending(false);
			return Constants.actionResult.PASSED;

		}

		@Override
		protected void onPostExecute(Constants.actionResult result) {

			dialog.closeDialog();

			if (result != Constants.actionResult.PASSED){
				new ErrorDialog(firmwareActivity, R.string.ota_fail_title, R.string.ota_fail_desc);
			}
			else {
				// A wideband action chains into OTAProcessAsyncWideband. Otherwise OTA_UPDATE_INFO
				// makes the next update check report the new version, and the activity reconnects.
				if(processWidebandFirmwareUpdate())
					new OTAProcessAsyncWideband(firmwareActivity);
				else{
					Constants.OTA_UPDATE_INFO = true;
					Log.e("success", "update firmware done");
					firmwareActivity.connect();
				}
			}			
			
		}

		@Override
		protected void onPreExecute() {
			dialog = new RunDialog(firmwareActivity, firmwareActivity.getString(R.string.dialog_ota_inprogress), firmwareActivity.getString(R.string.dialog_please_wait_header), false, 0, null);
		}
		
		@Override
		protected void onProgressUpdate(Integer... values){
			dialog.updateProgress(values[0]);
		}
		
	}

	

	
}

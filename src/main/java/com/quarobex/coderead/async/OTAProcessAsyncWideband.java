/*
 * Runs the wideband firmware step on a background task behind a progress dialog. Three Command_1
 * requests are sent in order (seed key, transfer, flash), and the first parse() that returns
 * c1_FAILED stops the sequence. After the flash it waits 25 seconds, clears the pending-update
 * flag, sets OTA_UPDATE_INFO and finishes the activity; any failure shows the OTA error dialog
 * instead.
 */
package com.quarobex.coderead.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.quarobex.coderead.App;
import com.quarobex.coderead.R;
import com.quarobex.coderead.commands.fp3cmd.Command_1;
import com.quarobex.coderead.commands.fp3cmd.O;
import com.quarobex.coderead.commands.fp3cmd.S;
import com.quarobex.coderead.dialog.ErrorDialog;
import com.quarobex.coderead.dialog.RunDialog;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;

public class OTAProcessAsyncWideband {
	private RunDialog dialog;
	private Activity activity;
	private S sCommand;
	private Command_1 command_1;
	private O oCommand;

	/**
	 * Wideband update launch
	 */
	public OTAProcessAsyncWideband(Activity activity) {
		this.activity = activity;
		new ProcessWideband().execute(new String[] { "" });
	}
	
	/**
	 * Wideband OTA Process
	 */
	private class ProcessWideband extends AsyncTask<String, Integer, Constants.actionResult> {
		@Override
		protected Constants.actionResult doInBackground(String... arg0) {
			// One Command_1 instance is reused, and each send is parsed before the next step
			// begins.
			command_1 = new Command_1();
			command_1.send(Constants.WIDEBAND_COMMANDS.WB_SeedKey);
			
			if(command_1.parse() == Constants.actionResult.c1_FAILED)
				return Constants.actionResult.c1_FAILED;
			
			command_1.send(Constants.WIDEBAND_COMMANDS.WB_Transfer);
			if(command_1.parse() == Constants.actionResult.c1_FAILED)
				return Constants.actionResult.c1_FAILED;
			
			command_1.send(Constants.WIDEBAND_COMMANDS.WB_Flash);
			if(command_1.parse() == Constants.actionResult.c1_FAILED)
				return Constants.actionResult.c1_FAILED;
			
			// A fixed 25-second wait before reporting success; no progress is published during it.
			App.sleep(25000);
			
			AppState.getInstance().setUpdatePending(false);
			return Constants.actionResult.PASSED;		
		}
		
		@Override
		protected void onProgressUpdate(Integer... values) {
			dialog.updateProgress(values[0]);
		}

		@Override
		protected void onPostExecute(Constants.actionResult result) {
			dialog.closeDialog();
			
			if (result != Constants.actionResult.PASSED){
				new ErrorDialog(activity, R.string.ota_fail_title, R.string.ota_fail_desc);
			}
			else {
				Constants.OTA_UPDATE_INFO = true;
				activity.finish();
			}
			
		}

		@Override
		protected void onPreExecute() {
			dialog = new RunDialog(activity, activity.getString(R.string.wideband_firmware_update), activity.getString(R.string.dialog_please_wait_header), true, 0, null);
		}
		
	}//end class

	
}

/*
 * Checks the update server on a background task for a firmware update and, only when none is
 * pending, for a note for this bike, then routes the user. doInBackground runs the reachability
 * test, then check_for_updates, which records the pending flag, badge and URL in AppState, then
 * possibly check_for_notes. Failures leave their reason in the shared errTitle and errMsg fields,
 * which onPostExecute shows in an ErrorDialog. On success outside demo mode it opens
 * UpdateFirmware, redirects to MainScreen while autotune is active, or sends a handler message
 * when no update was found.
 */
package com.quarobex.coderead.async;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.quarobex.coderead.App;
import com.quarobex.coderead.R;
import com.quarobex.coderead.dialog.ErrorDialog;
import com.quarobex.coderead.dialog.RunDialog;
import com.quarobex.coderead.dialog.ShowDialog;
import com.quarobex.coderead.lib.Util;
import com.quarobex.coderead.mainscreen.MainScreen;
import com.quarobex.coderead.ota.UpdateFirmware;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.FP3;
import com.quarobex.coderead.structures.MapLayout.Bike;
import com.quarobex.coderead.web.ServerAccess;
import com.quarobex.coderead.web.ServerTest;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateCheckAsync {
	/**
	 * Status from the OTA check; it stays empty when that response cannot be parsed, and
	 * onPostExecute compares it with none.
	 */
	private String status = "";
	private String errTitle;
	private String errMsg;
	private Activity activity;
	private ServerAccess update;
	private RunDialog dialog;
	private Constants.name tag;
	private Handler mHandler;

	/**
	 * Update check launch
	 * @param activity
	 * @param mHandler
	 * @param tag
	 */
	public UpdateCheckAsync(Activity activity, Handler mHandler, Constants.name tag) {
		this.activity = activity;
		this.tag = tag;
		this.mHandler = mHandler;
		new TestServer().execute(new String[] { "" });
	}
	
	/**
	 * Check for updates
	 * @return success or failed
	 */
	private boolean check_for_updates() {
		String url = null;
		String updateURL = null;

		update = new ServerAccess();

		// Cleared first, so any failure below leaves no update pending.
		AppState.getInstance().setUpdatePending(false);

		AppState.getInstance().inDemoMode();

		// Set after a successful flash. While the bike is paired, this check reports app, OS,
		// hardware and firmware to the server once and clears the flag; the reply is only
		// test-parsed, and every failure is ignored.
		if (Constants.OTA_UPDATE_INFO == true) {

			if (Bike.getInstance().isPaired()){

				url = activity.getString(R.string.server_url);

				Constants.OTA_UPDATE_INFO = false;

				String stringFormat = "Version: " + AppState.getInstance().getAppversion(activity) + "  Build: " + AppState.getInstance().getAppbuild(activity) + "  (" + FP3.getInstance().getOS() + ")";

				updateURL = activity.getString(R.string.webservice_updateinfo_nocal,
						url, 
						Bike.getInstance().getVin(), 
						stringFormat.replace(" ", "%20"), 
						FP3.getInstance().getHardware(), 
						FP3.getInstance().getFirmware());
				
				System.out.println(updateURL);
				try {
					String response = update.getResponseFromUrl(updateURL);
					String jsonString = response.substring(response.indexOf("{"));
					new JSONObject(jsonString);	//This does an extraction of the JSON code.  Just used to check to see if it works.
				} catch (IOException e) {
				} catch (JSONException e) {
				} catch (StringIndexOutOfBoundsException e) {
				}
			}
		}

		url = activity.getString(R.string.server_url);
		
		//Strip any spaces
		String currentFirmware = FP3.getInstance().getFirmware().replaceAll("[\\x20]", "");
		String os = activity.getString(R.string.os_name);
		String hardware = FP3.getInstance().getHardware().replaceAll("[\\x20]", "");
		
		updateURL = activity.getString(R.string.webservice_ota_check, url,
				currentFirmware, "1.3.0", os, hardware, Bike.getInstance().getVin());

		Log.e("firmware update url", updateURL);

		String response = null;

		try {
			// On IOException the response stays null, so the JSONObject constructor throws and the
			// generic catch leaves no update pending while still returning true.
			response = update.getResponseFromUrl(updateURL);
		} catch (IOException e) {
			e.printStackTrace();
		}

		try {
			JSONObject UpdateResponse = new JSONObject(response);

			url = "";

			status = UpdateResponse.getString("status");

			// A none status keeps url empty; otherwise message.url is read, and for an error
			// status that field is the text shown to the user.
			if (status.equalsIgnoreCase("none") == false)
				url = UpdateResponse.getJSONObject("message").getString("url");

			if (status.equalsIgnoreCase("success")  && url.length() > 0) {
				AppState.getInstance().setUpdatePending(true);

				// The split pattern's dot matches any character, so fw/cr1/_1_2_3_.zip splits
				// after cr1/_. The text before _.zip is then 1_2_3, and the stored badge is 1.2.3.
				String[] splitUrlName = url.split("cr./_");

				int end = splitUrlName[1].indexOf("_.zip");

				String badge = splitUrlName[1].substring(0, end);

				AppState.getInstance().setUpdateBadge(badge.replaceAll("_", "."));

			} else if(status.equalsIgnoreCase("error")){
				errTitle = activity.getString(R.string.ota_update_check_error);

				errMsg = url;

				return false;

			} else {

				// Every other status, none included, shows the up-to-date toast; Toast must run on
				// the UI thread.
				activity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						Toast.makeText(activity, "Firmware up to date!", Toast.LENGTH_SHORT).show();
					}
				});

			}

			AppState.getInstance().setUpdateUrl(url);

		} catch (Exception e) {
			e.printStackTrace();
			AppState.getInstance().setUpdatePending(false);
		}

		return true;
	}

	/**
	 * Check for notification from web server
	 * @return false on error
	 */
	public boolean check_for_notes() {

		JSONObject message = null;

		if(update != null)
			update = null;

		update = new ServerAccess();

		String noteUrl = activity.getString(R.string.note_check, "https://notes.example/development/Services/api.php", Bike.getInstance().getVin(), "0");
		String url = null;

		JSONObject messageG = null;
		try {
			url = update.getResponseFromUrl(noteUrl);
			String JsonMessage =  url.substring(url.indexOf("{"));

			messageG = new JSONObject(JsonMessage);

			// A server-side error returns false with the server's own message.
			if(messageG.getString("status").equals("error")){
				errMsg = messageG.getString("message");
				errTitle = activity.getString(R.string.send_note_error);
				return false;
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		}

		try {
			// Network or parse failures leave messageG null, which is reported as a network
			// failure.
			if(messageG == null){
				errMsg = App.getContext().getString(R.string.network_failed);
				errTitle = App.getContext().getString(R.string.error);
				return false;
			}
			message = messageG.getJSONObject(Constants.json.MESSAGE.getString());
			System.out.println(message);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// no usable message object in the response
		if (message == null) {
			// A reply without a message object clears the note flag but still counts as success.
			AppState.getInstance().setNotePending(false);
			return true;
		}

		try {			
			String notePendCheck = message.getString(Constants.json.NOTEFLAG.getString());
			System.out.println(notePendCheck);

			// Only a flag of exactly 1 stores the note text and marks it pending; any other value
			// or a JSON error clears it.
			if(notePendCheck.equals("1")){	
				AppState.getInstance().setNote(message.getString(Constants.json.NOTE.getString()));
				System.out.println(message);
				AppState.getInstance().setNotePending(true);
			}	
			else
				AppState.getInstance().setNotePending(false);

		} catch (JSONException e) {
			AppState.getInstance().setNotePending(false);
			e.printStackTrace();
		}

		return true;
	}

	/**
	 * Check server
	 */
	private class TestServer extends AsyncTask<String, Integer, Boolean> {
		@Override
		protected Boolean doInBackground(String... arg0) {

			try {
				new ServerTest().runtest();
			} catch (IOException e) {
				e.printStackTrace();
			}


			// The reachability test only logs its IOException, so the AppState flag alone decides
			// whether to go on.
			if (AppState.getInstance().isSiteReachable() == false){
				errTitle = activity.getString(R.string.ota_update_check_error);
				errMsg = activity.getString(R.string.linkbike_key_fail_desc);
				return false;
			}

			if (check_for_updates() == false)
				return false;

			if (AppState.getInstance().getUpdatePending() == false){
				return check_for_notes();
			}

			return true;
		}

		@Override
		protected void onCancelled() {

			// On cancel the dialog is closed if still running. Outside demo mode the user is still
			// routed: to UpdateFirmware when an update is pending, otherwise to MainScreen unless
			// the check came from customer support.
			if (dialog != null && dialog.isRunning()) {
				dialog.closeDialog();
			}

			if (!AppState.getInstance().inDemoMode()) {
				if (AppState.getInstance().getUpdatePending()) {
					Intent newActivity = new Intent(activity, UpdateFirmware.class);
					activity.startActivity(newActivity);
				} else if (tag != Constants.name.CUSTOMER_SUPPORT) {
					Intent newActivity = new Intent(activity, MainScreen.class);
					activity.startActivity(newActivity);
				} 
			}
		}

		@Override
		protected void onPostExecute(Boolean updatePending) {

			dialog.closeDialog();

			// The flag is doInBackground's result: false means a check failed, and errTitle and
			// errMsg explain why.
			if (updatePending == false) {
				new ErrorDialog(activity, errTitle, errMsg, false, 3, mHandler, tag);
			} else {
				if (!AppState.getInstance().inDemoMode()) {
					if (AppState.getInstance().getUpdatePending()) {

						// While autotune is active the update is not started. From customer
						// support a dialog says so; otherwise MainScreen opens with an extra
						// asking it to show the firmware-available dialog.
						if (Util.getInstance().isAutotuneActive()) {
							if (tag == Constants.name.CUSTOMER_SUPPORT) {
								new ShowDialog(activity, R.string.new_firmware_available, R.string.unable_to_firmware_update, false);
							} else {
								Intent newActivity = new Intent(activity, MainScreen.class);
								newActivity.putExtra("showFirmwareAvailableDialog", true);
								activity.startActivity(newActivity);
							}
						} else {
							Intent openFirmwareUpdate = new Intent(activity, UpdateFirmware.class);
							activity.startActivityForResult(openFirmwareUpdate, Constants.name.CHECK_OTA.getValue());
						}
					} else {
						// check if there is a reason no update was pending				
						if (status.equalsIgnoreCase("none")) {
							// A none status means the server reported no update; any other outcome
							// only notifies the main screen when the check was started from there.
							mHandler.sendEmptyMessage(Constants.name.FIRMWARE_UPTODATE.getValue());
						} else if (tag == Constants.name.MAINSCREEN) {
							mHandler.sendEmptyMessage(Constants.name.MAINSCREEN.getValue());
						}						

					}					
				}				
			}
		}

		@Override
		protected void onPreExecute() {
			dialog = new RunDialog(activity, activity.getString(R.string.dialog_ota_update_check), activity.getString(R.string.dialog_please_wait_header), true, 2, this);
		}

	}

}

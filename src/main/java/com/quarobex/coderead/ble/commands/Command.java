package com.quarobex.coderead.ble.commands;

import android.os.AsyncTask;
import android.util.Log;

import com.quarobex.coderead.App;
import com.quarobex.coderead.ble.service.BluetoothLeService;
import com.quarobex.coderead.structures.ConvertData;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Base class for all commands
 * 
 * @param <ResponseType> type of the parsed response
 */
public abstract class Command<ResponseType> {

	private static final String TAG = "Command";

	/**
	 * command watchdog timer
	 */
	protected WatchdogThread watchdog;

	/**
	 * timeout value for this command
	 */
	protected int timeout;

	/**
	 * true if timed out
	 */
	protected boolean timedOut = false;
	/**
	 * true if a returned response is received
	 */
	protected boolean processResultReturned = false;
	/**
	 * true we expect to receive state information
	 */
	protected boolean state = false;
	/**
	 * true we are expecting a checksum
	 */
	protected boolean checksum = false;
	/**
	 * communication buffer
	 */
	protected BluetoothLeService.BLEBuffer buffer;
	/**
	 * true is we received an ack from the device
	 */
	protected boolean acked;
	/**
	 * the command we sent to the device
	 */
	protected String cmd = "";
	/**
	 * the returned parsed response from the device
	 */
	ResponseType response;
	/**
	 * true if we are listening on the buffer
	 */
	private boolean listening;

	/**
	 * Optional Interface to be called when the command is completed
	 * 
	 */
	protected OnResponseListener onResponseListener = null;
	/**
	 * extra data of the command to be sent
	 */
	protected byte[] extraBytes;

	/**
	 * Return the extra data of the command
	 *
	 * @return the extra bytes
	 */
	public byte[] getExtraBytes() {
		return extraBytes;
	}

	/**
	 * Set the extra data of the command
	 *
	 * @param bytes the extra bytes
	 */
	public void setExtraBytes(byte[] bytes) {
		this.extraBytes = bytes;
	}

	/**
	 * Construct the cmd complete string
	 * 
	 * @return the command string
	 */
	public String getWholeCommand() {
		StringBuffer sb = new StringBuffer();
		// Each extra byte is appended as one character, so its value is kept as sent.
		sb.append(getCmdString());
		byte[] extra = getExtraBytes();
		if (extra != null) {
			for (byte b : extra) {
				sb.append((char) (b & 0xFF));
			}
		}
		return sb.toString();
	}

	/**
	 * Measure the state of the device
	 *
	 * @return true if state is available
	 */
	public boolean isState() {
		return state;
	}

	/**
	 * Measure the checksum of the device
	 *
	 * @return true is checksum is available
	 */
	public boolean isChecksum() {
		return checksum;
	}

	/**
	 * Set the interface to be called when the command ends
	 *
	 * @param onResponseListener
	 */
	@Deprecated
	public void setOnResponseListener(OnResponseListener onResponseListener) {
		this.onResponseListener = onResponseListener;
	}

	/**
	 * Begin the async listener in buffer
	 */
	public void startToListenToBuffer(BluetoothLeService.BLEBuffer buffer) {
		// Repeated calls are ignored, so only one background reader and one watchdog run per
		// command.
		if (listening)
			return;
		Log.d(TAG, cmd + " startToListenToBuffer()");
		listening = true;
		this.buffer = buffer;
		// The thread pool executor keeps this reader from queueing behind other AsyncTasks on the
		// serial executor.
		new ProcessResult().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, buffer);
		// The watchdog is created once; a later call never restarts the countdown.
		if (watchdog == null) {
			watchdog = new WatchdogThread(timeout);
			watchdog.start();
		}
	}

	/**
	 * block until the device either times out or responds, then return the
	 * filled out response
	 * 
	 * @return the response from the device
	 */
	public ResponseType parse() {
		// Polls every 100 ms with no upper bound of its own, so it relies on the watchdog having
		// been started to ever set timedOut.
		while (!timedOut && !processResultReturned) {
			App.sleep(100);
			Log.d(TAG, "Waiting for timeout or result return : timedout = " + timedOut + " processResultReturned = " + processResultReturned);
		}
		return response;
	}

	/**
	 * Wait for the Ack from the device, for up to 500 ms
	 * 
	 * @return true if the device acks
	 */
	public boolean waitForAck() {
		int speed = 1;
		// Counts sleep requests, not real time, so the actual wait can run longer than 500 ms.
		for (int i = 0; i < 500; i += speed) {
			if (acked)
				break;
			App.sleep(speed);
		}
		return acked;
	}

	/**
	 * Return the command sent to the device
	 *
	 * @return the command string to be sent to the device
	 */
	public String getCmdString() {
		return cmd;
	}

	/**
	 * Wait for the reply to a command in the buffer and split it into its
	 * parts
	 *
	 * @param command
	 *            the command whose reply is searched for
	 * @param hasState
	 *            true if the reply carries a state block
	 * @param hasChecksum
	 *            true if the reply carries a checksum block
	 * @param bufferBLE
	 *            the received data as hex text
	 * @return command, state, data, computed checksum, received checksum,
	 *         timed out flag and response
	 */
	public ArrayList<String> process_result(String command, boolean hasState, boolean hasChecksum, StringBuilder bufferBLE) {
		ArrayList<String> responseList = new ArrayList<>();// initialize response
		// fields
		String response = "";
		String state = "";
		String data = "";
		String actualChecksum = "";
		String receivedChecksum = "";
		/*
		 * reply layout in the buffer (hex): command echo, response, optional
		 * state, data, optional checksum
		 */
		while (!timedOut) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// any parsing error ends the wait
			try {
				// Returns the offset of the command's hex echo, or -1 while it has not arrived
				// yet.
				int start = readCMD(bufferBLE, command);
				if (start == -1) {
					continue;
				}
				acked = true;
				// Positions count hex characters; 12 characters is six bytes, the length of a
				// six-character command echo.
				int startRes = start + 12;
				int endRes = startRes + 12;
				response = readRESPONSE(bufferBLE, startRes, endRes);// correct
																		// answer
																		// followed
																		// by the
																		// ack
				if (response.length() <= 0) {
					continue;
				}
				// last digit of the response gives the data length in 64 byte blocks
				int px = Integer
						.parseInt(response.substring(response.length() - 1),
								10);
				int endState = endRes;
				if ((hasState) && (px > 0)) {
					endState = endRes + 12;
					state = readCMDSTATE(bufferBLE, endRes, endState);
				} else {
					// A non-empty marker so the empty-state check below does not loop forever when
					// no state block is read.
					state = "BYPASS";
				}
				if (state.length() <= 0) {
					continue;
				}

				// Each 64-byte block is 128 hex characters; for px = 2 the data spans 256
				// characters after the state.
				int endData = endState + px * 64 * 2;
				if ((hasState) && (px > 0)) {
					// The 12-character state block counts toward the px blocks, so the data is
					// shortened by the same amount.
					endData -= 12;
				}

				data = readCMDDATA(bufferBLE, endState, endData);
				// A short read means the data is still arriving; try again on the next pass.
				if (data.length() != (endData - endState)) {
					continue;
				}

				int dataLength = data.length() / 2;
				int realChecksum = 0;

				for (int j = 0; j < dataLength; j++) {
					String test = data.substring(j * 2, j * 2 + 2);
					int y = Integer.parseInt(test, 16);
					realChecksum += y;
				}

				// Sum of all data bytes as at least four hex digits; a sum above 0xFFFF prints
				// more digits.
				actualChecksum = String.format(Locale.US,
						"%04X", realChecksum);

				if (!hasChecksum) {
					// Removing the consumed reply keeps a later command from matching this stale
					// echo.
					clearMSG(bufferBLE, start, endData);
					receivedChecksum = "NONE";
					break;
				}
				// The checksum block is 20 hex characters; its first 12 are skipped before
				// decoding.
				int endChecksum = endData + 20;
				receivedChecksum = readCMDCHECKSUM(bufferBLE, endData,
						endChecksum);
				if (receivedChecksum.length() <= 0) {
					continue;
				}
				receivedChecksum = ConvertData
						.HexToUTF8(receivedChecksum.substring(12));
				clearMSG(bufferBLE, start, endChecksum);
			} catch (Exception e) {
			}
			// Reached after a successful parse or any exception, both of which stop waiting.
			break;
		}

		// Fixed order that every parse override indexes into; index 2 is the data.
		responseList.add(command);
		responseList.add(state);
		responseList.add(data);
		responseList.add(actualChecksum);
		responseList.add(receivedChecksum);
		responseList.add(String.valueOf(timedOut));
		responseList.add(response); // response

		// Stops the timer so a reply that arrived in time is not later marked as timed out.
		if (watchdog != null) {
			watchdog.kill_timer();
		}

		return responseList;
	}

	private int readCMD(StringBuilder aB, String cmd) {
		StringBuffer sb = new StringBuffer();

		// result is the hex version of the command
		StringBuilder result = new StringBuilder();
		for (int i = 0; i < cmd.length(); i++) {
			// Each character becomes two uppercase hex digits, matching the buffer's hex text,
			// e.g. "U" gives "55".
			result.append(String.format(Locale.US, "%02X", (int) cmd.charAt(i)));
		}

		if (aB.toString().indexOf((result).toString()) != -1) {
			sb.append(aB.substring(aB.toString().indexOf(
					(result).toString()), aB.toString().indexOf(
					(result).toString()) + 12));
		}
		return aB.toString().indexOf((result).toString());
	}

	private String readRESPONSE(StringBuilder aB, int startRes, int endRes) {
		String response = "";
		if (aB.toString().length() >= endRes) {
			response = ConvertData.HexToUTF8(aB
					.substring(startRes, endRes));
		}
		return response;
	}

	private String readCMDSTATE(StringBuilder aB, int startRes, int endRes) {
		String state = "";
		if (aB.toString().length() >= endRes) {
			state = ConvertData.HexToUTF8(
							aB.substring(startRes, endRes));
		}
		return state;
	}

	private String readCMDDATA(StringBuilder aB, int startRes, int endRes) {
		String data = "";
		if (aB.toString().length() >= endRes) {
			data = aB
					.substring(startRes, endRes);
		}
		return data;
	}

	private void clearMSG(StringBuilder aB, int startRes, int endRes) {
		// Removes characters in [startRes, endRes), shifting later data down.
		aB.replace(startRes, endRes, "");
	}

	private String readCMDCHECKSUM(StringBuilder aB, int startRes, int endRes) {
		String checksum = "";
		if (aB.toString().length() >= endRes) {
			checksum = aB
					.substring(startRes, endRes);
		}
		return checksum;
	}

	/**
	 * Parse the return response and fill the return object
	 *
	 * @param process_result
	 *            the command and response information array
	 *
	 * @return response object
	 */
	public abstract ResponseType parse(ArrayList<String> process_result);

	/**
	 * Watchdog timer that marks the command as timed out after the given
	 * number of milliseconds unless it is stopped first.
	 */
	class WatchdogThread extends Thread {

		private boolean run_thread = false;
		private int elapsed = 0;
		private int watchdog;
		private int speed;
		private String time;

		/**
		 * set the timeout before the class is made and start the timer after
		 * the constructor is ended
		 * 
		 * @param timeout
		 *            the time in mS
		 */
		public WatchdogThread(int timeout) {
			this.watchdog = timeout;
			this.run_thread = true;
			this.speed = 10;
			time = String.valueOf(System.currentTimeMillis());
		}

		@Override
		public void run() {
			timedOut = false;
			int i = 0;
			// Counts sleep steps rather than wall time, so the timeout can run somewhat past the
			// set value.
			while ((i < watchdog) && (run_thread)) {
				try {
					sleep(speed);
				} catch (InterruptedException e) {
					e.fillInStackTrace();
				}
				i = i + speed;
				elapsed = i;
			}

			// True only when the full count ran out; a kill_timer call ends the loop early without
			// setting timedOut.
			if (i >= watchdog) {
				timedOut = true;
				run_thread = false;
				Log.d(TAG, cmd+"timedout at " + i +
						" BUFFER UTF8 = "+
						BluetoothLeService.readRESPONSE(BluetoothLeService.BLEBuffer.getInstance().getBuffer().toString()));
			}
			if (run_thread) {
				run_thread = false;
			}
		}

		/**
		 * return the time counted so far by the timer
		 *
		 * @return the time elapsed in mS
		 */
		public int getUsedTime() {
			return elapsed;
		}

		/**
		 * set the termination bit for the timer
		 */
		public void kill_timer() {
			run_thread = false;
		}

		/**
		 * return the state of the timer
		 *
		 * @return true if timer is still running
		 */
		public boolean isRunning() {
			return run_thread;
		}
	}

	/**
	 * Waits for the command's reply in the background, then parses it with
	 * the Command's parse
	 */
	private class ProcessResult extends AsyncTask<BluetoothLeService.BLEBuffer, Void, ArrayList<String>> {

		@Override
		protected ArrayList<String> doInBackground(BluetoothLeService.BLEBuffer... params) {

			return process_result(cmd, isState(), isChecksum(), params[0].getBuffer());
		}

		@Override
		protected synchronized void onPostExecute(ArrayList<String> result) {

			// Unlocks the shared buffer on the UI thread before parsing, even when the wait timed
			// out.
			buffer.setBufferLocked(false);

			response = parse(result);

			// Set after parse finishes so parse() never returns a response that is not yet filled
			// in.
			processResultReturned = true;
			if (onResponseListener != null)
				onResponseListener.OnResponse(response);
		}
	}

	public interface OnResponseListener<ResponseType> {
		void OnResponse(ResponseType response);
	}
}

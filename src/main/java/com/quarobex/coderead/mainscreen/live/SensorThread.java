/*
 * Runs a background loop that reads live bike data and hands it on. Outside demo mode, while the
 * SPP link reports CONNECTED and FP3 says BLE, each pass queues a BLE L command on the
 * BluetoothLeService queue and counts failed parses; in demo mode RandomSensorData fills values
 * instead. After each pass it either signals the caller's Handler or, when started with CSR_LIVE,
 * sends scaled Bike sensor readings to the server through ServerAccess. A StartThread overload
 * must run first; killThread only clears the loop flag.
 */
package com.quarobex.coderead.mainscreen.live;

import android.app.Fragment;
import android.os.Handler;
import android.util.Log;

import com.quarobex.coderead.App;
import com.quarobex.coderead.R;
import com.quarobex.coderead.ble.service.BluetoothLeService;
import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.commands.fp3cmd.L;
import com.quarobex.coderead.dialog.RunDialog;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.FP3;
import com.quarobex.coderead.structures.MapLayout.Bike;
import com.quarobex.coderead.web.ServerAccess;

import java.io.IOException;

public class SensorThread {
	private Handler mHandler;
	private RandomSensorData rand;
	private UpdateDataThread mThread;
	private L fp3Command;
	private RunDialog dialog = null;
	private ServerAccess csrweb;
	private Constants.name tag;
	private App app;
	Fragment fragment;
	double hp;
	double rpm;
	/**
	 * Limit on L_FAILED results, counted over the thread's whole life; with 10, the tenth failure
	 * stops the loop.
	 */
	private int maxRetry = 10;

	/**
	 * Leaves tag null, so each pass posts a LIVE_DATA_THREAD message to the handler; csrweb is not
	 * created here.
	 */
	public void StartThread(Handler handler) {
		tag = null;
		mHandler = handler;
		this.rand = new RandomSensorData();
		this.app = (App)App.getContext();
		this.mThread = new UpdateDataThread();
		this.mThread.start();
	}

	/**
	 * Server-posting variant: rand is also set here so demo mode in this variant can generate
	 * data.
	 */
	public void StartThread(Handler handler, Constants.name callingTAG) {
		tag = callingTAG;
		mHandler = handler;
		this.rand = new RandomSensorData();
		// Only this overload creates csrweb, and only a tagged start can reach the branch that
		// uses it.
		this.csrweb = new ServerAccess();
		this.app = (App)App.getContext();
		this.mThread = new UpdateDataThread();
		this.mThread.start();
	}

	public void killThread() {
		// The null check covers a call made before either StartThread; cancel only clears the
		// flag, so the current sleep or request finishes before the thread exits.
		if (mThread != null) mThread.cancel();
	}


	public class UpdateDataThread extends Thread {
		/**
		 * Loop condition, cleared by cancel or by the retry limit inside run.
		 */
		public boolean thread_run = true;

		@Override
		public void run() {
			// Local to run, so a new thread starts at zero; within one thread it only grows.
			int batteryResponseCounter = 0;

			while (this.thread_run) {
				if (!AppState.getInstance().inDemoMode()) {
					if (BluetoothSPP.getInstance().getBtState() == Constants.blue.CONNECTED) {

						// Any held RunDialog is closed once the link is connected, then dropped so
						// it is not closed again.
						if (dialog != null) {
							dialog.closeDialog();
							dialog = null;
						}

						if (FP3.getInstance().isBLE()) {
							com.quarobex.coderead.ble.commands.L cmd = new com.quarobex.coderead.ble.commands.L();
							BluetoothLeService.getInstance().addCommandToFp3Queue(cmd);
							Log.e("writing timestamp", app.getTimeStamp());
							cmd.parse();
							// Each L_FAILED result counts toward maxRetry; when the count reaches
							// it, this pass still completes and then the loop ends.
							if (cmd.parse() == Constants.actionResult.L_FAILED) {
								batteryResponseCounter++;
								if (batteryResponseCounter == maxRetry) {
									thread_run = false;
								}
							}
						}

					}
					// Both ECU version branches pause 100 ms between passes.
					if (Bike.getInstance().getEcuVersion().contains("614")) {
						App.sleep(100);
					} else {
						App.sleep(100);
					}
				} else {
					// Demo mode ignores Bluetooth state and runs one pass per second.
					rand.random_live_data();
					App.sleep(1000);
				}

				// With no tag, the handler gets a bare message and reads the data elsewhere; with
				// a tag other than CSR_LIVE nothing is sent.
				if (tag == null) {
					if (mHandler != null)
						mHandler.obtainMessage(Constants.name.LIVE_DATA_THREAD.getValue()).sendToTarget();
				} else {
					if (tag == Constants.name.CSR_LIVE) {
						try {
							String mainServerURL = App.getContext().getString(R.string.server_url);
							// Each value is min + (max − min) × raw / full scale, taken from the
							// gauge's limits; RPM uses 0xffff and the rest use 0xff. Example: min
							// 0, max 100, raw 128 over 0xff gives 100 × 128 / 255 ≈ 50.2. Values
							// fill the format after server URL and VIN in order RPM, BATT, MPH,
							// TPS, IAT, MAP, FAS, RAS.
							String url = App.getContext().getString(R.string.webservice_csrlivedata,
									mainServerURL, Bike.getInstance().getVin(),
									((Constants.gauges[Constants.sensor.GAUGE_RPM.getIndex()].getSensorMax() - Constants.gauges[Constants.sensor.GAUGE_RPM.getIndex()].getSensorMin()) * Bike.getInstance().getSensor(Constants.sensor.GAUGE_RPM.getPosition()) / (double) 0xffff + Constants.gauges[Constants.sensor.GAUGE_RPM.getIndex()].getSensorMin()),
									((Constants.gauges[Constants.sensor.GAUGE_BATT.getIndex()].getSensorMax() - Constants.gauges[Constants.sensor.GAUGE_BATT.getIndex()].getSensorMin()) * Bike.getInstance().getSensor(Constants.sensor.GAUGE_BATT.getPosition()) / (double) 0xff + Constants.gauges[Constants.sensor.GAUGE_BATT.getIndex()].getSensorMin()),
									((Constants.gauges[Constants.sensor.GAUGE_MPH.getIndex()].getSensorMax() - Constants.gauges[Constants.sensor.GAUGE_MPH.getIndex()].getSensorMin()) * Bike.getInstance().getSensor(Constants.sensor.GAUGE_MPH.getPosition()) / (double) 0xff + Constants.gauges[Constants.sensor.GAUGE_MPH.getIndex()].getSensorMin()),
									((Constants.gauges[Constants.sensor.GAUGE_TPS.getIndex()].getSensorMax() - Constants.gauges[Constants.sensor.GAUGE_TPS.getIndex()].getSensorMin()) * Bike.getInstance().getSensor(Constants.sensor.GAUGE_TPS.getPosition()) / (double) 0xff + Constants.gauges[Constants.sensor.GAUGE_TPS.getIndex()].getSensorMin()),
									((Constants.gauges[Constants.sensor.GAUGE_IAT.getIndex()].getSensorMax() - Constants.gauges[Constants.sensor.GAUGE_IAT.getIndex()].getSensorMin()) * Bike.getInstance().getSensor(Constants.sensor.GAUGE_IAT.getPosition()) / (double) 0xff + Constants.gauges[Constants.sensor.GAUGE_IAT.getIndex()].getSensorMin()),
									((Constants.gauges[Constants.sensor.GAUGE_MAP.getIndex()].getSensorMax() - Constants.gauges[Constants.sensor.GAUGE_MAP.getIndex()].getSensorMin()) * Bike.getInstance().getSensor(Constants.sensor.GAUGE_MAP.getPosition()) / (double) 0xff + Constants.gauges[Constants.sensor.GAUGE_MAP.getIndex()].getSensorMin()),
									((Constants.gauges[Constants.sensor.GAUGE_FAS.getIndex()].getSensorMax() - Constants.gauges[Constants.sensor.GAUGE_FAS.getIndex()].getSensorMin()) * Bike.getInstance().getSensor(Constants.sensor.GAUGE_FAS.getPosition()) / (double) 0xff + Constants.gauges[Constants.sensor.GAUGE_FAS.getIndex()].getSensorMin()),
									((Constants.gauges[Constants.sensor.GAUGE_RAS.getIndex()].getSensorMax() - Constants.gauges[Constants.sensor.GAUGE_RAS.getIndex()].getSensorMin()) * Bike.getInstance().getSensor(Constants.sensor.GAUGE_RAS.getPosition()) / (double) 0xff + Constants.gauges[Constants.sensor.GAUGE_RAS.getIndex()].getSensorMin())
							);
							csrweb.getResponseFromUrl(url);
							// Adds 500 ms on top of the earlier pause, so server passes run slower
							// than handler passes.
							App.sleep(500);
						} catch (IOException e) {
							// A failed request is only logged and the loop carries on with the
							// next pass.
							e.printStackTrace();
						}
					}
				}
			}
		}

		public void cancel() {
			this.thread_run = false;
		}
	}
}

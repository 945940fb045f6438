/*
 * Collects a fuel entry, gallons and an odometer reading, in a dialog fragment and hands it to the
 * host FuelCommunicator. If arguments are present, the fields are pre-filled from them and the
 * status text shows "Network failed". Done only checks that neither field is blank. It then
 * dismisses the dialog and passes the trimmed values together with the two key names. The
 * odometer-read button is hidden. Its listener queues a command and copies the odometer sensor
 * value into the field. onResume widens the dialog to full width.
 */
package com.quarobex.coderead.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarobex.coderead.R;
import com.quarobex.coderead.ble.commands.L;
import com.quarobex.coderead.ble.service.BluetoothLeService;
import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.interfaces.FuelCommunicator;
import com.quarobex.coderead.models.BackButton;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.MapLayout.Bike;

public class FuelDialog extends DialogFragment {

    Button get_odometer;
    public View v;

    private Bundle bundle;
    private Button done;
    private EditText gallon;
    private EditText odometer;

    private int maxCount = 3;

    private FuelCommunicator communicator;
    /**
     * These key strings are used to read the arguments and are also passed back through addFuel
     * with the values.
     */
    private String gallonKey = "gallonKey";
    private String odomKey = "odomKey";

    TextView text;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fuel_dialog, container, false);

        bundle = getArguments();
        text = (TextView) v.findViewById(R.id.text);

        ButterKnife.bind(v);

        gallon = (EditText) v.findViewById(R.id.gallon);
        odometer = (EditText) v.findViewById(R.id.odometer);
        get_odometer = (Button) v.findViewById(R.id.odometer_button);

        // Any non-null arguments bundle sets the "Network failed" text, even when neither key is
        // present.
        if (bundle != null) {
            text.setText("Network failed");

            if (bundle.containsKey(gallonKey)) {
                gallon.setText(bundle.getString(gallonKey));
                // The cursor goes to the trimmed length. That length is never longer than the
                // text, so the position is always in range.
                gallon.setSelection(gallon.getText().toString().trim().length());
            }

            if (bundle.containsKey(odomKey)) {
                odometer.setText(bundle.getString(odomKey));
            }
        }

        done = (Button) v.findViewById(R.id.done);
        // The hosting activity must implement FuelCommunicator, or this cast throws.
        communicator = (FuelCommunicator) getActivity();

        new BackButton(this);

        // The button is hidden here, so its listener below can only run if something makes the
        // button visible again.
        get_odometer.setVisibility(View.GONE);

        BluetoothSPP.getInstance().getBtState();

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gallons are checked before the odometer, and whitespace counts as blank. On
                // failure the dialog stays open and shows the reason in text.
                if (gallon.getText().toString().trim().equals("")) {
                    text.setText("Invalid gallon");
                } else if (odometer.getText().toString().trim().equals("")) {
                    text.setText("Invalid odometer reading");
                } else {
                    // The dialog is dismissed before addFuel runs, so the host gets the values
                    // after the dialog has closed.
                    getDialog().dismiss();
                    communicator.addFuel(odometer.getText().toString().trim(), gallon.getText().toString().trim(), odomKey, gallonKey);
                }
            }
        });

        get_odometer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Handler mHandler = new Handler();
                // A Handler created in a click handler belongs to the main thread's looper. The
                // runnable, including parse(), therefore runs later on the UI thread.
                mHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        L command = new L();
                        BluetoothLeService.getInstance().addCommandToFp3Queue(command);

                        // On any result other than L_FAILED, the odometer field is filled from the
                        // Bike sensor at the GAUGE_ODOMETER position.
                        if (command.parse() == Constants.actionResult.L_FAILED) {
                            if (1 == maxCount) {
                                text.setText("Command timed out");
                            }
                        } else {
                            odometer.setText(Bike.getInstance().getSensor(Constants.sensor.GAUGE_ODOMETER.getPosition()));
                        }
                    }
                });
            }
        });

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getAttributes returns a WindowManager.LayoutParams, so the cast back when setting it is
        // valid. The width is set to match the parent and the height to wrap the content.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
    }

}

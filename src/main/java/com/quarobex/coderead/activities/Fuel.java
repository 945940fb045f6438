/*
 * Shows a bike's fuel log from the server and adds fill-ups through FuelDialog. load fetches the
 * entries. log sorts them by odometer and derives each fill-up's distance from the one before and
 * its miles per gallon, and each fill-up becomes one formatted row. addFuel is called back by the
 * dialog: it posts the new fill-up and reloads on any non-null answer. On a null answer it reopens
 * the dialog filled with the typed values, so the user can retry.
 */
package com.quarobex.coderead.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quarobex.coderead.App;
import com.quarobex.coderead.R;
import com.quarobex.coderead.dialog.FuelDialog;
import com.quarobex.coderead.interfaces.FuelCommunicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fuel log of one of the user's bikes, kept by the app's server. Each fill-up shows the
 * distance since the one before and the miles per gallon over it.
 */
public class Fuel extends AppCompatActivity implements FuelCommunicator {
    private String vinId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log);
        setTitle(R.string.fuel_title);
        vinId = getIntent().getStringExtra(getString(R.string.vin_id_key));
        findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new FuelDialog().show(getSupportFragmentManager(), "fuel");
            }
        });
        load();
    }

    /** Orders the fill-ups by odometer and works out each one's distance and mileage. */
    static List<com.quarobex.coderead.models.Fuel> log(JSONArray entries) throws JSONException {
        List<com.quarobex.coderead.models.Fuel> log = new ArrayList<>();
        for (int i = 0; i < entries.length(); i++) {
            JSONObject e = entries.getJSONObject(i);
            // Distance and mpg start at 0 and are filled in below; gallons are read with getInt
            // and the time stamp as a long.
            log.add(new com.quarobex.coderead.models.Fuel(e.getInt("odometer"), e.getInt("gallons"), 0, 0, e.getLong("timeStamp")));
        }
        Collections.sort(log, new Comparator<com.quarobex.coderead.models.Fuel>() {
            @Override
            public int compare(com.quarobex.coderead.models.Fuel a, com.quarobex.coderead.models.Fuel b) {
                // Fill-ups with equal odometers keep their server order, since Collections.sort is
                // stable.
                return Integer.compare(a.odometer, b.odometer);
            }
        });
        // Example: readings of 1200 and 1000 sort to 1000, then 1200. The second gets a distance
        // of 200 and, with 5 gallons, 40.0 mpg. The first has no predecessor and keeps 0 for both.
        for (int i = 1; i < log.size(); i++) {
            com.quarobex.coderead.models.Fuel fill = log.get(i);
            fill.distance = fill.odometer - log.get(i - 1).odometer;
            // Zero gallons gives 0 mpg instead of a division by zero, and the cast keeps the
            // fraction, so 200 / 3 gives 66.67 rather than 66.
            fill.mpg = fill.gallon == 0 ? 0 : (double) fill.distance / fill.gallon;
        }
        return log;
    }

    private void load() {
        ServerCall.call(this, "fuel", new ServerCall.Answer() {
            @Override
            public void onAnswer(JSONObject answer) {
                ArrayList<String> rows = new ArrayList<>();
                try {
                    for (com.quarobex.coderead.models.Fuel fill : log(answer.getJSONArray("message"))) {
                        // The mpg is rounded to one decimal, and the lowest reading always shows
                        // +0 mi and 0.0 mpg.
                        rows.add(String.format(Locale.US, "%s  %d mi  %d gal  +%d mi  %.1f mpg",
                                fill.date, fill.odometer, fill.gallon, fill.distance, fill.mpg));
                    }
                } catch (JSONException | NullPointerException e) {
                    ((App) App.getContext()).showToast(getString(R.string.network_failed));
                }
                ((ListView) findViewById(R.id.list)).setAdapter(
                        new ArrayAdapter<>(Fuel.this, android.R.layout.simple_list_item_1, rows));
            }
        }, "vinId", vinId);
    }

    /** FuelDialog hands the odometer and the gallons, then the keys it restores them from. */
    @Override
    public void addFuel(final String odometer, final String gallons, final String odometerKey, final String gallonKey) {
        ServerCall.call(this, "addFuel", new ServerCall.Answer() {
            @Override
            public void onAnswer(JSONObject answer) {
                // Any non-null answer counts as saved, whatever it contains, and the whole log is
                // fetched again.
                if (answer != null) {
                    load();
                    return;
                }
                // The retry dialog gets the typed values back under the keys FuelDialog supplied,
                // so it can show them again.
                Bundle retry = new Bundle();
                retry.putString(odometerKey, odometer);
                retry.putString(gallonKey, gallons);
                FuelDialog dialog = new FuelDialog();
                dialog.setArguments(retry);
                dialog.show(getSupportFragmentManager(), "fuel");
            }
        }, "vinId", vinId, "odometer", odometer, "gallons", gallons);
    }
}

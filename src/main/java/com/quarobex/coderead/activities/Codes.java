/*
 * Lists the stored trouble codes that the server returns for the bike whose id arrives in the
 * intent. Each row shows the code and its date, plus a description line when the code is found in
 * the app's code map. app.getCodes is called first when that map is empty. An empty answer shows a
 * "no codes" row. On a bad answer a toast appears, and the rows parsed so far are still listed.
 */
package com.quarobex.coderead.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quarobex.coderead.App;
import com.quarobex.coderead.R;
import com.quarobex.coderead.models.Code;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The trouble codes the server has recorded for one of the user's bikes, newest first as the
 * server gives them. The extra R.string.vin_id_key names the bike.
 */
public class Codes extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview);
        setTitle(R.string.stored_codes);
        final App app = (App) App.getContext();
        // Called only when the map is empty, so the codes are not requested again on every visit.
        if (app.getMap().isEmpty()) app.getCodes();
        ServerCall.call(this, "storedCodes", new ServerCall.Answer() {
            @Override
            public void onAnswer(JSONObject answer) {
                ArrayList<String> rows = new ArrayList<>();
                try {
                    JSONArray codes = answer.getJSONArray("message");
                    for (int i = 0; i < codes.length(); i++) {
                        String code = codes.getJSONObject(i).getString("code");
                        // A code missing from the map gets no description line, so its row is just
                        // the code and the date.
                        Code known = app.getMap().get(code);
                        rows.add(code + "  " + codes.getJSONObject(i).getString("date")
                                + (known == null ? "" : "\n" + known.getDesc()));
                    }
                    // Reached only after a full parse, so a failed answer never gets the
                    // placeholder row.
                    if (rows.isEmpty()) {
                        rows.add(getString(R.string.no_codes));
                    }
                } catch (JSONException | NullPointerException e) {
                    // There is no return here, so the adapter below is still set with whatever
                    // rows parsed before the error, possibly none.
                    app.showToast(getString(R.string.network_failed));
                }
                ((ListView) findViewById(android.R.id.list)).setAdapter(
                        new ArrayAdapter<>(Codes.this, android.R.layout.simple_list_item_1, rows));
            }
        }, "vinId", getIntent().getStringExtra(getString(R.string.vin_id_key)));
    }
}

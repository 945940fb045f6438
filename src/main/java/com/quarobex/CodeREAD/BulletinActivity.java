/*
 * Lists the service bulletins that the server returns for the current bike, one row per bulletin
 * with its title above its text. The request sends the VIN held by the Bike singleton, and the
 * answer's "message" array fills a plain list. An empty array shows a single "no bulletins" row,
 * while a missing or unreadable answer shows a network toast and leaves the list unset.
 */
package com.quarobex.CodeREAD;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quarobex.coderead.App;
import com.quarobex.coderead.R;
import com.quarobex.coderead.activities.ServerCall;
import com.quarobex.coderead.structures.MapLayout.Bike;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The service bulletins for the connected bike, from the app's server.
 */
public class BulletinActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview);
        setTitle(R.string.service_bulletins);
        ServerCall.call(this, "bulletins", new ServerCall.Answer() {
            @Override
            public void onAnswer(JSONObject answer) {
                ArrayList<String> rows = new ArrayList<>();
                try {
                    // A null answer throws NullPointerException here, which is handled the same
                    // way as malformed JSON.
                    JSONArray list = answer.getJSONArray("message");
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject bulletin = list.getJSONObject(i);
                        rows.add(bulletin.getString("title") + "\n" + bulletin.getString("text"));
                    }
                } catch (JSONException | NullPointerException e) {
                    ((App) App.getContext()).showToast(getString(R.string.network_failed));
                    return;
                }
                // The placeholder is added only after a full parse, so the screen never shows an
                // empty list for a bike without bulletins.
                if (rows.isEmpty()) {
                    rows.add(getString(R.string.no_bulletins));
                }
                ((ListView) findViewById(android.R.id.list)).setAdapter(
                        new ArrayAdapter<>(BulletinActivity.this, android.R.layout.simple_list_item_1, rows));
            }
        }, "vin", Bike.getInstance().getVin());
    }
}

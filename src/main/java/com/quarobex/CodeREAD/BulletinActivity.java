package com.quarobex.CodeREAD;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quarobex.coderead.App;
import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.MapLayout.Bike;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The service bulletins for the connected bike, from the app's server.
 */
public class BulletinActivity extends AppCompatActivity {
    private App app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview);
        setTitle(R.string.service_bulletins);
        app = (App) App.getContext();
        HttpUrl url = HttpUrl.parse(getString(R.string.server_url)).newBuilder()
                .addQueryParameter("method", "bulletins")
                .addQueryParameter("vin", Bike.getInstance().getVin()).build();
        app.client.newCall(app.getRequest(url.toString())).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                show(null);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                ArrayList<String> rows = new ArrayList<>();
                try {
                    JSONArray list = new JSONObject(response.body().string()).getJSONArray("message");
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject bulletin = list.getJSONObject(i);
                        rows.add(bulletin.getString("title") + "\n" + bulletin.getString("text"));
                    }
                } catch (JSONException e) {
                    rows = null;
                }
                show(rows);
            }
        });
    }

    /** Shows the bulletins, or says the network failed when there are none to show. */
    private void show(final ArrayList<String> rows) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rows == null) {
                    app.showToast(getString(R.string.network_failed));
                    return;
                }
                if (rows.isEmpty()) {
                    rows.add(getString(R.string.no_bulletins));
                }
                ((ListView) findViewById(android.R.id.list)).setAdapter(
                        new ArrayAdapter<>(BulletinActivity.this, android.R.layout.simple_list_item_1, rows));
            }
        });
    }
}

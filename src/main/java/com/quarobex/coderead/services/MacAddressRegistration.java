/*
 * Registers the FP3 MAC address for the Bike VIN on the server and retries after failures.
 * onHandleIntent reads an attempt count and, while it is below maxRetry, starts a thread that
 * builds the request URL and queues an OkHttp call. On a network failure, the callback restarts
 * the service after two seconds with the count. On a "success" status, the app's most recent
 * MacAddress is marked registered and stored. url and count are fields shared by onHandleIntent,
 * the worker thread and the callbacks.
 */
package com.quarobex.coderead.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.quarobex.coderead.App;
import com.quarobex.coderead.R;
import com.quarobex.coderead.models.MacAddress;
import com.quarobex.coderead.structures.FP3;
import com.quarobex.coderead.structures.MapLayout.Bike;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class MacAddressRegistration extends IntentService implements Runnable {
    private int maxRetry = 3;
    private String url;

    public MacAddressRegistration() {
        super("mac address registration");
    }

    App app;
    int count;
    final int delay = 2000;

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        app = (App) App.getContext();
        // The base URL is rebuilt on every start, so query parameters added by an earlier
        // makeRequest are dropped.
        url = this.getString(R.string.server_url) + "?method=vinMacAssociate";
        Log.e("url", this.url);
        // With no extra the default is 3, which is not below maxRetry, so nothing is sent; a first
        // start must pass a lower value such as 0. Example: 0, 1 and 2 each send a request, and a
        // restart carrying 3 stops.
        count = intent.getIntExtra(getString(R.string.max_mac_registration_retry_max), maxRetry);
        if(count < maxRetry) {
            new Thread(this).start();
            // count is incremented after the thread starts, and the failure callback later sends
            // the field as it stands at that time.
            count ++;
        }
    }

    @Override
    public void run() {
        makeRequest(FP3.getInstance().getMacAddress(), Bike.getInstance().getVin());
    }
    private void makeRequest(String macAddress, String vin) {
        HttpUrl.Builder httpBuilder = HttpUrl.parse(url).newBuilder();
        httpBuilder.addQueryParameter("vin", vin);
        httpBuilder.addQueryParameter("macad", macAddress);

        // The url field now holds the full request URL with vin and macad.
        this.url = httpBuilder.build().toString();
        Log.e("url", this.url);

        Request request = app.getRequest(this.url);

        // onFailure runs only for network errors; any HTTP status reaches onResponse.
        app.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Log.e("mac_addres_registration", "failed");
                // Retry by restarting the service after a delay, passing the current attempt count
                Handler handler = new Handler(MacAddressRegistration.this.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(MacAddressRegistration.this, MacAddressRegistration.this.getClass());
                        intent.putExtra(MacAddressRegistration.this.getString(R.string.max_mac_registration_retry_max), count);
                        MacAddressRegistration.this.startService(intent);
                    }
                }, delay);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                response.code();
                // Reading the body as a string consumes it, so it can be read only once.
                String body= response.body().string();
                Log.e("mac registration body", body);
                JSONObject jsonBody;
                MacAddress mac;
                try {
                    jsonBody = new JSONObject(body);

                    // Any other status, or a missing "status" key (a JSONException), registers
                    // nothing and does not retry.
                    if(jsonBody.getString("status").equals("success"))
                    {
                        mac = app.getRecentMacAddress();
                        mac.register();
                        app.storMacAddress(mac);
                    }
                    else{

                        Log.e("mac_addres_registration", "failed");
                     }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

package com.quarobex.coderead.activities;

import android.app.Activity;

import com.quarobex.coderead.App;
import com.quarobex.coderead.R;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calls a method of the app's server for the screens that list what it keeps, and for the chat, and hands the
 * answer back on the UI thread: the JSON answer when its status is success, else null.
 */
public class ServerCall {
    public interface Answer {
        void onAnswer(JSONObject answer);
    }

    /** params are name, value pairs. */
    public static void call(final Activity activity, String method, final Answer answer, String... params) {
        // The server address comes from R.string.server_url, and the method name is always sent as
        // the "method" query parameter.
        HttpUrl.Builder url = HttpUrl.parse(activity.getString(R.string.server_url)).newBuilder()
                .addQueryParameter("method", method);
        // Params are read two at a time, so an odd last name has no value and is dropped. For
        // example, ("a", "1", "b") sends only a=1.
        for (int i = 0; i + 1 < params.length; i += 2) {
            url.addQueryParameter(params[i], params[i + 1]);
        }
        App app = (App) App.getContext();
        // OkHttp runs these callbacks on its own thread, so every answer goes through deliver to
        // reach the UI thread.
        app.client.newCall(app.getRequest(url.build().toString())).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // A network failure is reported as null, the same as a non-success answer.
                deliver(null);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                JSONObject body = null;
                try {
                    body = new JSONObject(response.body().string());
                    // A missing status key throws JSONException, which is also turned into null.
                    if (!"success".equals(body.getString(activity.getString(R.string.url_status)))) {
                        body = null;
                    }
                } catch (JSONException e) {
                    body = null;
                }
                deliver(body);
            }

            private void deliver(final JSONObject body) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        answer.onAnswer(body);
                    }
                });
            }
        });
    }
}

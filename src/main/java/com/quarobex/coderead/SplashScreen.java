/*
 * Launch screen that shows an optional holiday notice from the server before opening MainActivity.
 * onCreate closes the activity at once if it is not the root of its task. Otherwise getNotes
 * requests server_url?method=noteHoliday through the shared App client. The notice appears only on
 * a 200 response whose status is "success" and whose id differs from the one SettingsManager holds
 * under WarningHolidayMessage. Every other result, including network and JSON errors, goes
 * straight to MainActivity. Both dialog buttons continue to MainActivity, and "Do not show me this
 * again" first stores the id so the same notice is skipped later.
 */
package com.quarobex.coderead;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.quarobex.coderead.parsers.CodeParser;
import com.quarobex.coderead.structures.MapLayout.SettingsManager;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreen extends Activity {
    private static final int SPLASH_DURATION = 1500;
    private boolean mIsBackButtonPressed;
    private App app;
    private SettingsManager settingsManager;
    /**
     * Key of the last dismissed notice id; disableMessage writes to the same literal key.
     */
    private final String holidayMessageKey = "WarningHolidayMessage";



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingsManager = SettingsManager.getManager();
        // When the activity is not the task root, it finishes without making the network call or
        // showing a layout.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splashscreen);
        // The cast holds because App.getContext returns the Application instance set in
        // App.onCreate.
        app = (App) App.getContext();
        getNotes();
    }

    private void getNotes() {
        String url = getString(R.string.server_url) + "?method=noteHoliday";
        Log.e("url", url);
        // OkHttp runs these callbacks on a background thread, which is why the dialog is posted
        // with runOnUiThread.
        app.client.newCall(app.getRequest(url)).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Log.e("error", String.valueOf(e.getMessage()));
                // network failed, continue to main activity
                startMainActivity();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                int code = response.code();
                // The body is read once into a string, because a response body can be consumed
                // only once; it is then used both for logging and for parsing.
                final String body = response.body().string();
                Log.e("code", String.valueOf(code));
                Log.e("body", body);
                if (code == 200) {
                    try {
                        final JSONObject jsonObject = new JSONObject(body);
                        String status = jsonObject.getString("status");
                        if (status.equals("success")) {
                            final String id = jsonObject.getString("id");
                            // Example: if "12" is stored and the server sends id "12", the dialog
                            // is skipped; if it sends "13", the dialog shows.
                            if (id.equals(settingsManager.getValue(holidayMessageKey, ""))) {
                                // key found, notice displayed, go to main activity
                                startMainActivity();
                            } else {
                                // no key, no notice displayed, launch alert dialog then continue to main activity
                                SplashScreen.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // "message" is read here, on the UI thread, so a
                                            // missing field still falls through to MainActivity.
                                            showMessage(jsonObject.getString("message"), id);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            // something wrong with the message. continue to main activity
                                            startMainActivity();
                                        }
                                    }
                                });
                            }
                        } else {
                            // no notes. continue to main activity
                            startMainActivity();
                        }
                    } catch (JSONException e) {
                        // json error. continue to main activity
                        e.printStackTrace();
                        startMainActivity();
                    }
                } else {
                    // server error, continue to main activity
                    startMainActivity();
                }
            }
        });
    }


    public void disableMessage(String id) {
        settingsManager.setValue("WarningHolidayMessage", id);
    }


    public void showMessage(String message, final String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Warning");
        builder.setMessage(message);
        // Not cancelable, so back or an outside tap cannot dismiss it; the user must press a
        // button, and both buttons reach startMainActivity.
        builder.setCancelable(false);
        builder.setPositiveButton("Do not show me this again", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The id is stored before the screen moves on, so the next launch compares against
                // it.
                disableMessage(id);
                //continue to main activity
                startMainActivity();
            }
        });
        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                //going to main activity
                startMainActivity();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    public void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        mIsBackButtonPressed = true;
        super.onBackPressed();
    }


    /**
     * Fetches codes with method=DTC2 and hands the body to the CodeParser constructor; only a 200
     * response is parsed, and the parser object is not kept.
     */
    private void getCodes() {
        String url = getString(R.string.server_url) + "?method=DTC2";
        Log.e("url", url);
        app.client.newCall(app.getRequest(url)).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Log.e("error", String.valueOf(e.getMessage()));
                // network failed, continue to main activity after a delay
                Handler handler = new Handler(getMainLooper());
                // After a network failure, waits 1500 ms on the main looper before opening
                // MainActivity.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startMainActivity();
                    }
                }, 1500);

            }


            @Override
            public void onResponse(Response response) throws IOException {
                int code = response.code();
                final String body = response.body().string();
                Log.e("code", String.valueOf(code));
                Log.e("body", body);
                if (code == 200) {
                    //parse code
                    try {
                        new CodeParser(body);
                        startMainActivity();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // error with json. continue to main activity
                        startMainActivity();
                    }
                }
            }
        });
    }


    public void showNetworkFailedError() {
        // Posted to the UI thread so it can be called from OkHttp callbacks.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(SplashScreen.this, getString(R.string.network_failed), Toast.LENGTH_SHORT).show();

            }
        });
    }


    public void getP12Codes() {
        Handler handler = new Handler(getMainLooper());
        // Posts App.getCodes to the main looper, so the plist parse runs on the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                app.getCodes();
            }
        });
    }
}

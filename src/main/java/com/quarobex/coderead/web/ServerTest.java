/*
 * Probes the configured server and records reachability in the shared AppState access-site flag.
 * The flag is cleared first. It becomes true only when the device has a connected network and an
 * authenticated request returns HTTP 200. A malformed URL or any I/O error leaves it false.
 * getResponseCode blocks on the network, so Android requires this to run off the main thread.
 */
package com.quarobex.coderead.web;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import com.quarobex.coderead.App;
import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.AppState;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class ServerTest {
    private SecureServer secure;

    public void runtest() throws IOException {
        HttpURLConnection httpcon;
        ConnectivityManager connMgr = (ConnectivityManager)
                App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // Reset first so a skipped or failed check never leaves a true value from an earlier run.
        AppState.getInstance().setAccessSite(false);
        // Without a connected network no request is sent and the flag stays false.
        if (networkInfo != null && networkInfo.isConnected()) {
            try {
                String url = App.getContext().getString(R.string.server_url);
                String username =  App.getContext().getString(R.string.fp3server_username);
                String password =  App.getContext().getString(R.string.fp3server_password);

                // Joined as username:password and Base64-encoded without line wrapping for the
                // Basic Authorization header; for example "a:b" becomes "YTpi".
                String header = username + ":" + password;

                URL urlobj = new URL(url);
                secure = new SecureServer();

                if (urlobj.getProtocol().toLowerCase().equals("https")) {
                    HttpsURLConnection  httpsConnection = (HttpsURLConnection) urlobj.openConnection();
                    httpcon = httpsConnection;
                }else{
                    httpcon = (HttpURLConnection) urlobj.openConnection();
                }

                // The request goes over this connection; openConnection returns an HTTPS
                // connection for https URLs.
                httpcon = (HttpURLConnection) urlobj.openConnection();
                httpcon.setConnectTimeout(10 * 1000);
                httpcon.setRequestProperty("Authorization", "basic " + Base64.encodeToString(header.getBytes(), Base64.NO_WRAP));

                // getResponseCode performs the request; any status other than 200, even another
                // 2xx, counts as not reachable.
                if (httpcon.getResponseCode() == 200) {
                    AppState.getInstance().setAccessSite(true);
                }else{
                    AppState.getInstance().setAccessSite(false);
                }
            } catch (MalformedURLException e) {
                // This catch must stay above the IOException one, since MalformedURLException is a
                // subclass of IOException.
                AppState.getInstance().setAccessSite(false);
            } catch (IOException e) {
                AppState.getInstance().setAccessSite(false);
            }
        }
    }
}

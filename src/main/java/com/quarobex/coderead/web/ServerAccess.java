package com.quarobex.coderead.web;

import android.util.Base64;

import com.quarobex.coderead.App;
import com.quarobex.coderead.R;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class ServerAccess {

    static InputStream inputStream = null;
    static String json = "";
    private SecureServer secure;
    private HttpURLConnection httpcon;

    public ServerAccess() {
    }

    // function get json from url
    public String getResponseFromUrl(String url) throws IOException {
        HttpURLConnection urlConnection;

        // add https to url without scheme
        if (!url.substring(0, 4).equals("http")) {
            url = "https://" + url;
        }

        URL urlobj = new URL(url);

        if (urlobj.getProtocol().toLowerCase().equals("https")) {
            secure = new SecureServer();
            HttpsURLConnection httpsConnection = (HttpsURLConnection) urlobj.openConnection();
            httpcon = httpsConnection;
        } else {
            urlConnection = (HttpURLConnection) urlobj.openConnection();
            httpcon = urlConnection;
        }

        String username =  App.getContext().getString(R.string.fp3server_username);
        String password =  App.getContext().getString(R.string.fp3server_password);

        String header = username + ":" + password;

        // This opens a fresh connection that replaces the one chosen above, so the later steps use
        // this one.
        httpcon = (HttpURLConnection) urlobj.openConnection();
        httpcon.setConnectTimeout(10 * 1000);
        // Basic credentials are sent as base64 of "username:password" without line breaks, which a
        // header value cannot contain.
        httpcon.setRequestProperty("Authorization", "basic " + Base64.encodeToString(header.getBytes(), Base64.NO_WRAP));
        StringBuilder sb = new StringBuilder();
        // Only status 200 returns the body; any other status returns the error string, so callers
        // cannot tell it from a real reply by type.
        if (httpcon.getResponseCode() == 200) {
            BufferedReader br = new BufferedReader(new InputStreamReader(httpcon.getInputStream()), 8192);
            String strLine = null;
            // readLine drops line breaks, so a multi-line body comes back joined into one line.
            while ((strLine = br.readLine()) != null) {
                sb.append(strLine);
            }
            br.close();

        }else {
            sb.append(App.getContext().getString(R.string.server_access_error));
        }
        return sb.toString();
    }

    // function get file bytes from url
    public byte[] getFileFromUrl(String url) throws IOException {
        // add https to url without scheme
        if (!url.substring(0,4).equals("http")) {
            url = "https://" + url;
        }

        URL uri = new URL(url);
        httpcon = (HttpURLConnection) ((uri.openConnection()));
        httpcon.setReadTimeout(10000);
        httpcon.setConnectTimeout(15000);
        httpcon.setRequestMethod("GET");
        httpcon.setDoInput(true);
        //Connect
        httpcon.connect();
        //Create a new ByteArrayOutputStream
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        //Get Response Code and check it for HTTP_OK
        int status = httpcon.getResponseCode();
        if(status == HttpURLConnection.HTTP_OK) {
            //Create byte array to hold data
            byte[] buffer = new byte[200000];
            //int to hold number of bytes
            int length = 0;
            // A read error stops the loop and is passed on to the caller, so a partial file is
            // never returned.
            try {
                //While read data from buffer place bytes from buffer at 0 index with length number of bytes.
                while ((length = httpcon.getInputStream().read(buffer, 0, buffer.length)) != -1) {
                    //Write length number of bytes to outputstream
                    output.write(buffer, 0, length);
                }
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            }

            try {
                output.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A status other than 200 returns an empty array.
        return output.toByteArray();
    }

    /**
     * Disconnects whichever connection this object opened last; calling it before any request
     * throws because httpcon is still null.
     */
    public void abortAction() {
        httpcon.disconnect();
    }
}

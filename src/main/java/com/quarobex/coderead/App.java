/*
 * Holds process-wide state for the app: one OkHttp client, one Gson instance and one private
 * SharedPreferences file. Those preferences store the sign-in flag, the serialized user, saved
 * credentials, the last MAC address, the purchase lock and the disclaimer flag. onCreate must run
 * before any other member is used, because it fills the fields and the static context that the
 * getters read. Screens send network calls through client.newCall(getRequest(url)). Each request
 * carries a Basic authorization header built from the server credentials assembled in onCreate.
 */
package com.quarobex.coderead;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.app.ActionBar;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import coderead.vanceandhines.com.payment.cards.util.PurchaseFields;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.quarobex.coderead.models.Code;
import com.quarobex.coderead.models.MacAddress;
import com.quarobex.coderead.models.User;
import com.quarobex.coderead.parser.PlistParser;
import com.quarobex.coderead.structures.MapLayout.Bike;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParserException;

public class App extends Application {
    /**
     * Shared by callers such as SplashScreen; onCreate gives it 50-second connect and read
     * timeouts.
     */
    public OkHttpClient client;
    public Request request;
    public User currentUser;

    private Gson gson;
    private SharedPreferences preferences;

    private String key;
    private String credentials;
    /**
     * Starts empty and is replaced by getCodes only when the plist parse finishes without an
     * exception; on failure the earlier map stays.
     */
    private Map<String, Code> map = new HashMap<String, Code>();

    /**
     * Set to this Application in onCreate; getContext returns null if called earlier.
     */
    private static Context mContext;
    private static Tracker sTracker;
    private static GoogleAnalytics sAnalytics;


    public void onCreate() {
        super.onCreate();
        gson = new Gson();
        mContext = this;
        client = new OkHttpClient();
        client.setConnectTimeout(50, TimeUnit.SECONDS);
        client.setReadTimeout(50, TimeUnit.SECONDS);

        // Preference key of the boolean read by isUserSignedIn and written by signIn and logOut.
        key = getString(R.string.user_sign_in_key);
        preferences = getSharedPreferences(getString(R.string.shared_pref_file_name), MODE_PRIVATE);
        // Joined as "username:password"; getRequest Base64-encodes this exact string for the
        // Authorization header.
        credentials = getContext().getString(R.string.fp3server_username) + ":" + getContext().getString(R.string.fp3server_password);

        // Restores the user that signIn serialized under user_key, so currentUser survives a
        // process restart while the flag is true.
        if (isUserSignedIn()) {
            String userJson = preferences.getString(getString(R.string.user_key), "");
            currentUser = gson.fromJson(userJson, User.class);
            Bike.getInstance();
        }

        // Runs on every launch, so showDisclaimer returns true after each process start until
        // disableDisclaimer is called.
        enableDisclaimer();

        sAnalytics = GoogleAnalytics.getInstance(this);
    }


    /**
     * Creates the tracker lazily once and then reuses it; synchronized so two first calls cannot
     * each create one, and it depends on sAnalytics being set in onCreate.
     */
    synchronized public Tracker getDefaultTracker() {
        if (sTracker == null) {
            sTracker = sAnalytics.newTracker(R.xml.global_tracker);
        }

        return sTracker;
    }


    public String getTimeStamp() {
        // A new formatter per call gives 24-hour time with milliseconds, e.g. 14:05:09.042.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);
        Date d  = new Date();
        return sdf.format(d);
    }


    public boolean InAppPurchaseLocked() {
        // Defaults to true, so purchases count as locked until unlockInAppPurchase has stored
        // false.
        return preferences.getBoolean(getString(R.string.in_app_purchase_lock), true);
    }

    public void lockInAppPurchase() {
        // commit writes to disk before returning, unlike the apply calls in signIn and logOut.
        preferences.edit().putBoolean(getString(R.string.in_app_purchase_lock), true).commit();
    }

    public void unlockInAppPurchase() {
        preferences.edit().putBoolean(getString(R.string.in_app_purchase_lock), false).commit();
    }


    public void saveUserInfo(String username, String password) {
        preferences.edit()
                .putString(getString(R.string.user_username_key), username)
                .putString(getString(R.string.user_password_key), password)
                .commit();
    }

    /**
     * Returns {username, password}, each an empty string if saveUserInfo was never called.
     */
    public String[] getUserInfo() {
        return new String[]{
                preferences
                        .getString(getString(R.string.user_username_key),""),
                preferences
                        .getString(getString(R.string.user_password_key),"")
        };
    }

    /**
     * The header value is "basic " plus Base64 of the credentials; e.g. "u:p" encodes to "dTpw".
     * NO_WRAP keeps out the newline, which a header value may not contain.
     */
    public Request getRequest(String url) {
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", "basic " + Base64.encodeToString(getCredentials()
                        .getBytes(), Base64.NO_WRAP))
                .build();
        return request;
    }


    public void storMacAddress(MacAddress address) {
        String json = gson.toJson(address);
        preferences.edit().putString(getString(R.string.last_connected_mac_address), json).commit();
    }

    /**
     * Returns null when storMacAddress has never run; otherwise it parses back the JSON that
     * storMacAddress wrote.
     */
    public MacAddress getRecentMacAddress() {
        String json = preferences.getString(getString(R.string.last_connected_mac_address), null);
        if(json==null) {
            return null;
        }else {
            MacAddress macAddress = gson.fromJson(json, MacAddress.class);
            return macAddress;
        }
    }

    /**
     * The action bar passed in must be non-null.
     */
    public void setToolbarBackButton(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.back_arrow);
    }


    public String getCredentials() {
        return credentials;
    }

    public boolean isUserSignedIn() {
        return preferences.getBoolean(key, false);
    }

    /**
     * Serializes whatever currentUser holds, so callers set currentUser first; apply writes
     * asynchronously.
     */
    public void signIn() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, true);
        String user = gson.toJson(currentUser);
        editor.putString(getString(R.string.user_key), user);
        editor.apply();
    }

    /**
     * Clears the flag and the in-memory user but leaves the stored user JSON; onCreate will not
     * restore that JSON while the flag is false.
     */
    public void logOut() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, false);
        editor.apply();
        currentUser = null;
    }

    public static Context getContext(){
        return mContext;
    }


    /**
     * If interrupted, the exception is caught and the method returns early without rethrowing.
     */
    public static void sleep(int millis) {
        try {
            Thread.sleep(millis);
        }catch (InterruptedException e){
            e.fillInStackTrace();
        }
    }

    public void Log(String PrintLabel, String Print) {
        Log.e(PrintLabel, Print);
    }


    public Map<String, Code> getMap() {
        return map;
    }


    /**
     * Parses on the calling thread; SplashScreen.getP12Codes posts this call to the main looper.
     */
    public void getCodes() {
        try {
            PlistParser parser = new PlistParser();
            parser.xmlparse(this);
            map = parser.getCodeMap();
        }catch (XmlPullParserException e){
            e.printStackTrace();
        }catch (IOException e) {
            e.printStackTrace();
        }
    }



    public boolean showDisclaimer() {
        // Defaults to false, though onCreate sets it to true on every start.
        boolean key = preferences.getBoolean(getString(R.string.show_disclaimer_key), false);
        return key;
    }

    public void enableDisclaimer() {
        preferences.edit().putBoolean(getString(R.string.show_disclaimer_key), true).commit();
    }

    public void disableDisclaimer() {
        preferences.edit().putBoolean(getString(R.string.show_disclaimer_key), false).commit();
    }

    /**
     * Rejects a password that PurchaseFields reports as containing a space, or one shorter than 6
     * characters; e.g. "abc12" gives false and "abc123" gives true.
     */
    public boolean isPassword(String password) {

        if(PurchaseFields.getInstance().hasSpace(password)) {
            return false;
        }

        if(password.length() < 6) {
            return false;
        }


        return true;
    }


    /**
     * Stops at the first digit; "P0420" returns true at index 1, and an empty string returns
     * false. Character.isDigit also accepts non-ASCII digits.
     */
    public boolean hasNumber(String diagnostic) {
        for(int i = 0; i < diagnostic.length(); i++) {
            char c = diagnostic.charAt(i);

            if(Character.isDigit(c)){
                return true;
            }
        }
        return false;
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void storePassword(String password) {
        preferences.edit().putString(getString(R.string.password_key), password).commit();
    }

    public String getPassword() {
        return preferences.getString(getString(R.string.password_key), "");
    }


    public void Toast(String m) {
        Toast.makeText(this, m, Toast.LENGTH_SHORT).show();
    }


    /**
     * Resolves the path under the activity's internal files directory; returns true when the path
     * already exists or mkdirs succeeds.
     */
    public static boolean createDirIfNotExists(Activity activity, String path) {
        boolean ret = true;

        File file = new File(activity.getFilesDir(), path);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                ret = false;
            }
        }
        return ret;
    }

    public void print(String[] values) {
        for (int x = 0; x < values.length; x++) {
            // Each value is logged with its array index as the tag.
            Log.e(String.valueOf(x), values[x]);
        }
    }


}

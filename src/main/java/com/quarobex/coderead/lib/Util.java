/*
 * Collects app-wide helpers behind a single lazily created instance: GPS and permission checks,
 * screen size and orientation queries, unit and sensor value conversions, a color gradient, URL
 * query building, boolean preference flags, and Bluetooth checks. Most methods read the shared
 * application context from App and bike settings from Bike. The Bluetooth helpers write a
 * command's text through BluetoothSPP and then ask that same command object to parse the reply.
 * The devCommandTimedOut helpers keep the calling thread in a retry loop with sleeps until they
 * reach an outcome.
 */
package com.quarobex.coderead.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.quarobex.coderead.App;
import com.quarobex.coderead.R;
import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.commands.fp3cmd.D;
import com.quarobex.coderead.commands.fp3cmd.L;
import com.quarobex.coderead.structures.ActionBarTitle;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.Constants.actionResult;
import com.quarobex.coderead.structures.Constants.blue;
import com.quarobex.coderead.structures.Constants.sensor;
import com.quarobex.coderead.structures.MapLayout.Bike;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class Util {

    private static Util 	util;
    private float			density;
    private float 			screenWidth;
    private float 			screenHeight;
    private float 			actionBarHeight;


    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static Util getInstance() {
        if (util == null) {
            util = new Util();
        }
        return util;
    }

    private Util() {

    }

    public boolean isGPSEnabled(){
        LocationManager locationManager = (LocationManager) App.getContext().getSystemService( Context.LOCATION_SERVICE );
        return locationManager.isProviderEnabled( LocationManager.GPS_PROVIDER );
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the settings screen is started from the
     * application context rather than from an activity.
     */
    public void turnGPSOn() {
        Intent intent = new Intent( Settings.ACTION_LOCATION_SOURCE_SETTINGS );
        intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
        App.getContext().startActivity( intent );
    }

    /**
     * Strings come from the application context, while the dialog itself must be built on the
     * activity. Because the dialog is not cancelable, only its two buttons close it. Accept also
     * opens the location settings screen.
     */
    public void turnOnGpsDialog( final Activity activity ) {
        final Context c = activity.getApplicationContext();
        final Dialog dialog = new Dialog( activity );
        dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
        dialog.setCancelable( false );
        dialog.setContentView( R.layout.dialog_turn_on_gps );

        TextView title = (TextView) dialog.findViewById(R.id.standard_title_dialog);
        title.setText(c.getString(R.string.gps_title));

        TextView desc = (TextView) dialog.findViewById(R.id.standard_description_dialog);
        desc.setText(c.getString(R.string.gps_description));

        Button dialogButton = (Button) dialog.findViewById( R.id.dialog_cancel );
        dialogButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View arg0 ) {
                dialog.dismiss();
            }
        } );

        Button accept = (Button) dialog.findViewById( R.id.dialog_save_accept );
        accept.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick( View v ) {
                dialog.dismiss();
                turnGPSOn();
            }
        } );

        // Skips showing the dialog when the activity is already finishing, so no dialog is
        // attached to a closing window.
        if ( !activity.isFinishing() ) {
            dialog.show();
        }
    }

    /**
     * Both ends are inclusive. For example, min 3 and max 5 gives nextInt(3), which yields 0 to 2,
     * plus 3, so 3 to 5. If max is below min, the bound is not positive and nextInt throws.
     */
    public int randomNumber( int min, int max ) {
        Random r = new Random();
        return r.nextInt( max - min + 1 ) + min;
    }

    /**
     * Truncates both ends toward zero before drawing, so min 2.9 and max 5.7 behaves like the
     * range 2 to 5.
     */
    public int randomNumber( double min, double max ) {
        Random r = new Random();
        return r.nextInt( (int) max - (int) min + 1 ) + (int) min;
    }

    /**
     * Converts a pixel size to sp and scales it by the screen size class.
     * @param size size in pixels
     * @return scaled size in sp
     */
    public float adjustTextSize( float size ) {
        // Divides by scaledDensity first. For example, 30 px at scaledDensity 2 gives 15 sp, which
        // a large screen raises to 22.5. Normal and undefined size classes leave the value
        // unchanged.
        float pixelsToSp = Util.getInstance().pixelsToSp( size );
        switch ( ( App.getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK ) ) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                pixelsToSp *= 1.5;
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                pixelsToSp *= 2;
                break;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                pixelsToSp *= 0.75;
                break;
        }

        return pixelsToSp;
    }

    public float pixelsToSp( float px ) {
        float scaledDensity = App.getContext().getResources().getDisplayMetrics().scaledDensity;
        return px / scaledDensity;
    }

    /**
     * Multiplies by 1.60934 unless the bike is imperial, in which case the input is returned
     * unchanged.
     */
    public double convertSpeed( double sp ) {
        double mph = 1.60934 * sp;
        if ( Util.getInstance().isUSBike() ) {
            mph = sp;
        }
        return mph;
    }

    public Boolean isUSBike() {
        return Bike.getInstance().isImperialBike();
    }

    public boolean isLandscape() {
        Configuration configuration = App.getContext().getResources().getConfiguration();
        return Configuration.ORIENTATION_LANDSCAPE == configuration.orientation;
    }

    public boolean isPortrait() {
        Configuration configuration = App.getContext().getResources().getConfiguration();
        return Configuration.ORIENTATION_PORTRAIT == configuration.orientation;
    }

    // 1/4 ranges
    // Color moves from blue through cyan and green to red across the range
    public int getSpreadViewBackgroundColor( double current, double lowEnd, double highEnd ) {
        // R starts at 255 because neither the fourth band nor the final else overwrites it, so
        // those bands shade from yellow to red.
        double R = 255;
        double G = 0;
        double B = 0;
        // Splits the span into four equal bands. For example, lowEnd 0 and highEnd 100 gives bands
        // 25 wide.
        double range = ( highEnd - lowEnd ) / 4;

        // A zero span would divide by zero in every band formula, so a band width of 1 is used
        // instead.
        if (range == 0){
            range = 1;
        }
        // With lowEnd 0, highEnd 100 and current 30, the offset is 30, which falls in the second
        // band. That gives G = 5*255/25 = 51, B 255 and R 0.
        double percentage = current - lowEnd;
        if ( percentage < range ) // 0 and 1/4
        {
            R = 0;
            G = 0;
            // The first term is always zero, so this band is pure blue.
            B = percentage * 0.0 / range + 255;
        }
        else if ( percentage < 2 * range ) // 1/4 and 1/2
        {
            R = 0;
            G = ( percentage - range ) * 255 / range;
            B = 255;
        }
        else if ( percentage < 3 * range ) // 1/2 and 3/4
        {
            R = ( percentage - 2 * range ) * 255 / range;
            G = 255;
            B = 255 - R;
        }
        else if ( percentage < highEnd ) // 3/4 and high end
        {
            G = 255 - ( ( percentage - 3 * range ) * 255 / range );
            B = 0;
        }
        else
        {
            G = 0;
            B = 0;
        }

        // Clamps each channel at zero, which covers a current value below lowEnd. In that case the
        // first band still applies with a negative offset.
        if ( R < 0 )
        {
            R = 0;
        }
        if ( G < 0 )
        {
            G = 0;
        }
        if ( B < 0 )
        {
            B = 0;
        }

        return (int) ( Color.rgb( (int) R, (int) G, (int) B ) );
    }

    public boolean needsPermission( final Activity activity, String permission ) {
        // Returns true whenever the permission is not granted.
        if ( ActivityCompat.checkSelfPermission( activity, permission ) != PackageManager.PERMISSION_GRANTED ) {
            return true;
        }
        return false;
    }

    public boolean isEngineRunning() {
        L liveSensorCommand = new L();

        // The query is sent only outside demo mode and while Bluetooth is connected. Otherwise the
        // method reports the engine as not running.
        if ( !AppState.getInstance().inDemoMode() && BluetoothSPP.getInstance().getBtState() == blue.CONNECTED ) {
            BluetoothSPP.getInstance().write( liveSensorCommand.cmd().getBytes() );
            // Once the reply parses successfully, the engine counts as running when the RPM sensor
            // slot holds at least 100.
            if ( liveSensorCommand.parse() != actionResult.L_FAILED ) {
                // Check engine is running.
                return Bike.getInstance().getSensor( sensor.GAUGE_RPM.getPosition() ) >= 100;
            }
        }
        return false;
    }

    public String numberFormatter( String format, double place ) {
        // Only the exact "%d" pattern, in any letter case, truncates to an int. For example, 7.9
        // gives "7".
        if ( format.equalsIgnoreCase( "%d" ) ) {
            return String.valueOf( (int) place );
        }
        else {
            // Formats with Locale.US so the decimal point is a dot that parseDouble accepts, then
            // prints the parsed double back out. For example, "%.2f" with 2.50 yields "2.5", and
            // "%.0f" with 3 yields "3.0".
            return String.valueOf( Double.parseDouble( String.format( Locale.US, format, place ) ) );
        }
    }

    /**
     * Maps a raw byte-range reading to its display value. Names not listed pass through unchanged.
     * liveDataFloatToRaw inverts each formula.
     */
    public double liveDataRawToFloat( double raw, Constants.name name ) {
        switch ( name ) {
            case ENGINE_TEMP:
                // Raw 0 maps to 3 and raw 255 maps to 462.
                raw = raw * ( 459f ) / 255f + 3;
                break;
            case DESIRED_AFR:
                if ( Bike.getInstance().isJ1850() ) {
                    raw = raw / 10f;
                }
                else {
                    // Raw 0 gives 0.616*14.7, about 9.06, and raw 255 gives 1.053*14.7, about
                    // 15.48.
                    raw = ( ( raw * 0.437 / 255f ) + 0.616 ) * 14.7;
                }
                break;
            case O2_VOLTAGE:
                // Scales 0 to 255 linearly onto 0 to 5, so raw 51 gives 1.0.
                raw = ( raw * 5f / 255f );
                break;
            default:
                break;
        }
        return raw;
    }

    /**
     * Applies the exact inverse of each liveDataRawToFloat formula. For example, an engine
     * temperature of 462 maps back to 255. The result is not rounded or clamped.
     */
    public double liveDataFloatToRaw( double value, Constants.name name ) {
        switch ( name ) {
            case ENGINE_TEMP:
                value = (value - 3f) * 255f / (459f);
                break;
            case DESIRED_AFR:
                if ( Bike.getInstance().isJ1850() ) {
                    value = value * 10f;
                }
                else {
                    value = (((value / 14.7) - 0.616) * 255f / 0.437);
                }
                break;
            case O2_VOLTAGE:
                value = ( value * 255f / 5f );
                break;
            default:
                break;
        }
        return value;
    }

    public static double convertCelsiusToFahrenheit( double value ) {
        // For example, 100 gives 212.
        return ( value * 9f / 5f + 32 );
    }

    public static double convertFahrenheitToCelsius( double value ) {
        // For example, 212 gives 100.
        return ( ( value - 32 ) * 5f / 9f );
    }

    public Boolean isJ1850Sportster1200( String model ) {
        // Reads only the seventh character, index 6. A model string shorter than seven characters
        // makes substring throw.
        if ( model.substring( 6, 7 ).equals( "3" ) || model.substring( 6, 7 ).equals( "6" ) ) {
            return true;
        }
        return false;
    }

    public boolean isTablet() {
        int screenLayoutSize = App.getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Size class 3 is SCREENLAYOUT_SIZE_LARGE and 4 is XLARGE, so both count as a tablet.
        // Small, normal and undefined do not.
        return screenLayoutSize >= 3;
    }

    /**
     * Compares the id against the odometer's slot position in the sensor table.
     */
    public boolean isOdometer( int id ) {
        boolean flag = false;
        if ( id == sensor.GAUGE_ODOMETER.getPosition() ) {
            flag = true;
        }

        return flag;
    }

    /**
     * True for either the front or the rear wideband AFR slot.
     */
    public boolean isWidebandAfr( int id ) {
        boolean flag = false;
        if ( id == sensor.GAUGE_F_AFR.getPosition() || id == sensor.GAUGE_R_AFR.getPosition() ) {
            flag = true;
        }
        return flag;
    }

    /**
     * Returns false unconditionally.
     */
    public boolean widebandConnected() {
        return false;
    }

    public boolean isAutotuneActive() {
        return false;
    }

    public void hideKeyboardFrom( Context context, View view ) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService( Context.INPUT_METHOD_SERVICE );
        // Hiding needs the window token of a view currently attached to the window showing the
        // keyboard.
        imm.hideSoftInputFromWindow( view.getWindowToken(), 0 );
    }

    /**
     * Builds a query string in the map's iteration order, such as "?a=1&b=x+y" for a=1 and b="x
     * y". An empty map yields "".
     */
    public String urlEncoder(Map<Object,Object> params) throws UnsupportedEncodingException {
        String encodedUrl = "";
        for ( Map.Entry<Object, Object> mapEntry : params.entrySet() ) {
            String key = URLEncoder.encode( mapEntry.getKey().toString(), "UTF-8" );
            String value = URLEncoder.encode( mapEntry.getValue().toString(), "UTF-8" );

            // Checking for "?" works because URLEncoder turns any "?" inside a key or value into
            // %3F, so only the leading separator can match.
            if ( !encodedUrl.contains( "?" ) ) {
                encodedUrl = encodedUrl + "?" + key + "=" + value;
            }
            else {
                encodedUrl = encodedUrl + "&" + key + "=" + value;
            }

        }

        return encodedUrl;
    }

    public String getManufacture() {
        return Build.MANUFACTURER.toUpperCase();
    }

    public String getDeviceName() {
        return android.os.Build.BRAND.toUpperCase();
    }

    public String getModel() {
        return android.os.Build.MODEL.toUpperCase();
    }

    /**
     * Scales by xdpi over the default 160 dpi rather than by the density bucket. For example, an
     * xdpi of 320 turns 10 dp into 20 px.
     */
    public int dpToPx(Context context, int dp) {
        return Math.round(dp*(context.getResources().getDisplayMetrics().xdpi/DisplayMetrics.DENSITY_DEFAULT));
    }

    public int pxToDp(Context context, int px) {
        return Math.round(px/(context.getResources().getDisplayMetrics().xdpi/DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Taking the larger of the two stored dimensions makes the result independent of orientation.
     * getScreenWidth takes the smaller one for the same reason.
     */
    public float getScreenHeight(){
        return Math.max( AppState.getInstance().getScreenWidth(), AppState.getInstance().getScreenHeight() );
    }

    public float getScreenWidth(){
        return Math.min( AppState.getInstance().getScreenWidth(), AppState.getInstance().getScreenHeight() );
    }

    /**
     * Formats a version number by putting a dot between each of its characters.
     *
     */
    public String formatVersion( String version ) {
        // For example, "123" becomes "1.2.3", "7" stays "7" and "" stays "".
        String formatted = "";
        int start = 0;
        int end = 1;
        if ( version.length() > start ) {
            formatted += version.substring( start, end );
        }
        for ( int i = end; i < version.length(); i++ ) {
            start = i;
            end = i + 1;
            formatted += "." + version.substring( start, end );
        }
        return formatted;
    }

    /**
     * Codes 1 to 6 map to heater status strings. Any other code yields an empty string.
     */
    public String getHeaterStatus( int status ) {
        String heaterStatus = "";
        switch ( status ) {
            case 1:
                heaterStatus = App.getContext().getString( R.string.heater_status_warmup );
                break;
            case 2:
                heaterStatus = App.getContext().getString( R.string.heater_status_off );
                break;
            case 3:
                heaterStatus = App.getContext().getString( R.string.heater_status_maintain );
                break;
            case 4:
                heaterStatus = App.getContext().getString( R.string.heater_status_turnoff );
                break;
            case 5:
                heaterStatus = App.getContext().getString( R.string.heater_status_error );
                break;
            case 6:
                heaterStatus = App.getContext().getString( R.string.heater_status_restart );
                break;
        }
        return heaterStatus;
    }

    public String getTimestamp() {
        String tsStr = "";

        // Uses the default locale and time zone. SS prints milliseconds with at least two digits,
        // so 7 ms becomes "07" and 123 ms stays "123".
        SimpleDateFormat format = new SimpleDateFormat( "yyyy/MM/dd HH:mm:ss.SS" );
        Calendar cal = Calendar.getInstance();
        tsStr = format.format( cal.getTime() );
        return tsStr;
    }

    /**
     * The delay is in seconds, so 0.5 sleeps 500 ms. An interrupt is swallowed and simply ends the
     * wait early.
     */
    public void sleep( double delay ) {
        try {
            Thread.sleep( (long) ( delay * 1000 ) );
        }
        catch ( InterruptedException e ) {
        }
    }

    public boolean devCommandTimedOut(){
        actionResult result = null;
        D readDeviceInfoCommand = new D();
        // Counts as timed out if the connection drops before the command passes
        boolean timedOut = true;
        int timeOutCount = 0;

        // Repeats only while the link stays connected. Results other than PASSED and D_TIMED_OUT
        // neither count nor end the loop.
        while ( BluetoothSPP.getInstance().getBtState() == blue.CONNECTED ) {
            BluetoothSPP.getInstance().write( readDeviceInfoCommand.cmd().getBytes() );
            result = readDeviceInfoCommand.parse();

            if ( result == actionResult.D_TIMED_OUT ){
                timeOutCount++;
            }

            // The limit is checked before PASSED, so a pass right after the first timeout still
            // returns false, while a second timeout returns true.
            if(timeOutCount >= 2){
                timedOut = true;
                break;
            }

            if ( result == actionResult.PASSED ) {
                timedOut = false;
                break;
            }

            App.sleep( 500 );
        }

        return timedOut;
    }

    /**
     * Same loop with a caller-chosen limit and pause. A limit of 0 or less returns true on the
     * first reply, even a pass, because the count check comes first.
     */
    public boolean devCommandTimedOut( int maxNumberTimeOuts, int sleep ) {
        actionResult result = null;
        D readDeviceInfoCommand = new D();
        // Counts as timed out if the connection drops before the command passes
        boolean timedOut = true;
        int timeOutCount = 0;

        while ( BluetoothSPP.getInstance().getBtState() == blue.CONNECTED ) {
            BluetoothSPP.getInstance().write( readDeviceInfoCommand.cmd().getBytes() );
            result = readDeviceInfoCommand.parse();

            if ( result == actionResult.D_TIMED_OUT ) {
                timeOutCount++;
            }

            if ( timeOutCount >= maxNumberTimeOuts ) {
                timedOut = true;
                break;
            }

            if ( result == actionResult.PASSED ) {
                timedOut = false;
                break;
            }

            App.sleep( sleep );
        }
        return timedOut;
    }

    public void updateStatusBarOnUIThread(Activity activity) {
        try {
            // runOnUiThread runs the update immediately when called on the UI thread and otherwise
            // queues it.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ActionBarTitle.getInstance().updateSubTitle();
                }
            });

            Thread.sleep( 1 );
        } catch ( InterruptedException e ) {
            e.printStackTrace();
        }
    }

    public void writeSharedToPreferences(String key, boolean enabled) {
        // Both preference helpers use the same Bike.PREFS_NAME file. commit writes synchronously
        // before returning.
        SharedPreferences settings = App.getContext().getSharedPreferences( Bike.PREFS_NAME, 0 );
        Editor editor = settings.edit();
        editor.putBoolean(key, enabled );
        editor.commit();
    }

    public boolean readFromSharedPreferences(String key) {
        SharedPreferences settings = App.getContext().getSharedPreferences( Bike.PREFS_NAME, 0 );
        // A key that was never written reads as false.
        return settings.getBoolean( key, false );
    }

    public boolean isLockScreen() {
        // Reads the lock-screen flag that writeSharedToPreferences stores under the same key.
        return  Util.getInstance().readFromSharedPreferences("lockUnlockScreenKey");
    }
}

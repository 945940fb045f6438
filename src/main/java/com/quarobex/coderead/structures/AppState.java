/*
 * Holds app-wide values shared between screens: screen metrics, orientation, demo mode, long-click
 * choice, action bar state, site reachability, map and update details, and boot loader URLs. Every
 * value except the boot loader map is a static field reached through the singleton, so each setter
 * changes process-wide state. wipeInstance only drops the singleton. The next getInstance builds a
 * new object whose boot loader map starts empty, while every static value keeps what it held.
 */
package com.quarobex.coderead.structures;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.quarobex.coderead.App;
import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.MapLayout.Bike;

import java.util.HashMap;
import java.util.Map;

public class AppState {

    //Screen Information
    private static float screenHeight;
    private static float screenWidth;
    private static float navbar;
    private static float screenDensity;

    /**
     * Stays -1 until setNaturalOrientation stores a value.
     */
    private static int natural_orientation = -1;

    // Demo Mode
    private static boolean demomode;

    /**
     * Stays -1 until setLongClick stores a value.
     */
    private static int long_click = -1;

    private static boolean actionbarsate;
    private static boolean sitereach;

    private static String maptimestamp = "";
    private static String mapurl = "";

    private static boolean updatePending;
    private static boolean notePending;
    private static String noteMSG = "";
    private static String updateurl = "";
    private static String updatebadge = "";

    /**
     * Public and mutable, read and written directly rather than through the instance.
     */
    public static boolean doDownloadShareMap = false;

    public static String shareMapId = "";

    /**
     * The only instance field, so it is the only state that a new instance after wipeInstance
     * resets.
     */
    private Map<String,String> bootLoaderUrls;

    private static AppState app;

    private AppState() { bootLoaderUrls = new HashMap<>(); }

    public static AppState getInstance() {
        if(app == null) {
            app = new AppState();
        }
        return app;
    }

    public void wipeInstance() { app = null; }

    public int getNaturalOrientation() {
        return natural_orientation;
    }

    /**
     * Assigns the static field through this, so the value is shared by every instance.
     */
    public void setNaturalOrientation(int natural_orientation) {
        this.natural_orientation = natural_orientation;
    }

    public float getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(float screenHeight) {
        this.screenHeight = screenHeight;
    }

    public float getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(float screenWidth) {
        this.screenWidth = screenWidth;
    }

    public float getNavbar() {
        return navbar;
    }

    public void setNavbar(float navbar) {
        this.navbar = navbar;
    }

    public float getScreenDensity() {
        return screenDensity;
    }

    public void setScreenDensity(float screenDensity) {
        this.screenDensity = screenDensity;
    }

    public boolean inDemoMode() {
        return demomode;
    }

    /**
     * Turning demo mode on first marks the Bike as unpaired; turning it off leaves the pairing
     * flag unchanged.
     */
    public void setDemoMode(boolean demomode) {
        if(demomode) {
            Bike.getInstance().setPaired(false);
        }
        this.demomode = demomode;
    }

    public int getLongClick() {
        return long_click;
    }

    public void setLongClick(int long_click) {
        this.long_click = long_click;
    }

    /**
     * Returns the firmware_compatibility string resource through the application context.
     */
    public String getAppversion(Activity activity) {
        return App.getContext().getString(R.string.firmware_compatibility);
    }

    /**
     * Reads versionName for this package; if the package manager cannot find the package, prints
     * the trace and returns "0.0".
     */
    public String getAppbuild(Activity activity)   {
        try {
            PackageInfo pInfo = activity.getPackageManager().getPackageInfo(
                    activity.getPackageName(), 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "0.0";
        }
    }

    public boolean getActionBarState() {
        return actionbarsate;
    }

    public void setActionBarState(boolean state) {
        this.actionbarsate = state;
    }

    public String getMapDirectory() {
        return "Maps";
    }

    public String getMapTimestamp() { return maptimestamp; }

    public void setMaptimestamp(String timestamp) { this.maptimestamp = timestamp; }

    public String getMapUrl() { return mapurl; }

    public void setMapUrl(String url) { this.mapurl = url; }

    public String getFirmwareDirectory() {
        return "Firmware";
    }

    public String getBootLoaderDirectory() { return "BootLoader"; }

    public boolean getUpdatePending() { return updatePending; }

    public void setUpdatePending(boolean pend) { updatePending = pend; }

    public boolean getNotePending() { return notePending; }

    public void setNotePending(boolean pend) { notePending = pend; }

    public String getNote() { return noteMSG; }

    public void setNote(String s) { noteMSG = s; }

    public String getUpdateUrl() { return updateurl; }

    public void setUpdateUrl(String s) { updateurl = s; }

    public String getUpdateBadge() { return updatebadge; }

    public void setUpdateBadge(String s) { updatebadge = s; }

    public boolean isSiteReachable() {return sitereach;}

    public void setAccessSite(boolean s) { sitereach = s;}

    /**
     * Returns the stored map itself, so changes made by callers change the stored entries.
     */
    public Map<String, String> getBootLoaderUrls() {
        return bootLoaderUrls;
    }

    /**
     * Copies entries into a new HashMap, so later changes to the caller's map are not seen; a null
     * argument throws.
     */
    public void setBootLoaderUrls(Map<String, String> entries) {
        bootLoaderUrls = new HashMap<>(entries);
    }
}

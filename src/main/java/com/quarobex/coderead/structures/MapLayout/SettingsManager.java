/*
 * Stores app settings in a private SharedPreferences file named "settings" and is reached through
 * one shared instance that is created when first needed. Four popup keys hold boolean flags. The
 * is...Disabled methods read those flags, and getSettings turns them into Item rows, each pairing
 * a flag with a display title and description. The string and boolean setValue overloads write to
 * the same file, so any key can be read or written by name.
 */
package com.quarobex.coderead.structures.MapLayout;

import android.content.Context;
import android.content.SharedPreferences;

import com.quarobex.coderead.App;

import java.util.ArrayList;

public class SettingsManager {
    /**
     * Created on the first getManager call and reused afterwards; App.getContext must already
     * return the App instance at that point, because the constructor casts it.
     */
    private static SettingsManager manager;
    private final String emailPopUpKey = "emailPopUp";
    private final String callPopUpKey = "callPopUp";
    private final String clearCodePopUpKey = "clearCodePopUp";
    private final String mainMenuPopUpKey = "mainMenuPopUp";

    private final String fileName = "settings";
    private SharedPreferences sharedPreferences;
    /**
     * getSettings rebuilds this one list in place on every call, so a list returned earlier
     * changes along with it.
     */
    private ArrayList<Item> settings;
    private SettingsManager() {
        settings = new ArrayList<>();
        sharedPreferences = ((App) App.getContext()).getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static SettingsManager getManager() {
        if (manager == null) manager = new SettingsManager();
        return manager;
    }

    /**
     * Rows always come in the order main menu, clear code, email, call. Each Item copies the flag
     * as it reads at this moment, so a later setValue does not update it.
     */
    public ArrayList<Item> getSettings() {
        settings.clear();
        settings.add(new Item(mainMenuPopUpKey, getValue(mainMenuPopUpKey),
                "Main menu popup",
                "Disable the disclaimer text that pops up when you start app for the first time"));
        settings.add(new Item(clearCodePopUpKey, getValue(clearCodePopUpKey),
                "Browse Code popup",
                "Disable the disclaimer text that pops up before you clear DTCs"));
        settings.add(new Item(emailPopUpKey, getValue(emailPopUpKey),
                "CSR email popup",
                "Disable the disclaimer text that pops up before you email customer service"));
        settings.add(new Item(callPopUpKey, getValue(callPopUpKey),
                "CSR call popup",
                "Disable the disclaimer text that pops up before you call customer service"));

        return settings;
    }


    private boolean getValue(String key) {
        // A key that was never written reads false, so every popup starts enabled. Storing a
        // string under one of these keys would make getBoolean throw ClassCastException.
        boolean flag = sharedPreferences.getBoolean(key, false);
        return flag;
    }

    public String getValue(String key, String def) {
        return sharedPreferences.getString(key, def);
    }

    public void setValue(String key, String value) {
        // commit writes to storage before it returns, which blocks the calling thread until the
        // write is done.
        sharedPreferences.edit().putString(key, value).commit();
    }

    public void setValue(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    public boolean isEmailPopupDisabled() {
        return getValue(emailPopUpKey);
    }

    public boolean isCallPopupDisabled() {
        return getValue(callPopUpKey);
    }

    public boolean isClearCodePopupDisabled() {
        return getValue(clearCodePopUpKey);
    }

    public boolean isMainMenuPopUpDisabled() {
        return getValue(mainMenuPopUpKey);
    }

    /**
     * A non-static inner class, so each Item needs a SettingsManager instance; only getSettings
     * builds them.
     */
    public class Item {
        private final String key;
        private final String title;
        private final String description;

        private boolean value;

        public Item(String key, boolean value, String title, String description) {
            this.key = key;
            this.value = value;
            this.title = title;
            this.description = description;
        }

        public String getKey() {
            return key;
        }

        public boolean isValue() {
            return value;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }
}

/*
 * Keeps one process-wide list of labelled values. The list is loaded from private shared
 * preferences on first access and written back only when save is called. add keeps labels unique:
 * it replaces an item that has the same label in its place, or else appends the new item. The
 * items are stored as one JSON array of label/value objects under a single key.
 */
package coderead.vanceandhines.com.chat.model;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device and bike details that customer service sees beside a chat: a list of labelled
 * values, one per label, kept in the app's preferences.
 */
public class SystemInfoManager {
    private static final String PREFS = "chat_system_info";
    private static final String KEY = "items";
    /**
     * Created lazily under the class lock; only the first caller's context is used to load.
     */
    private static SystemInfoManager manager;
    private final List<SystemItem> items = new ArrayList<>();

    public static synchronized SystemInfoManager getSystemInfoManager(Context context) {
        if (manager == null) {
            manager = new SystemInfoManager();
            manager.load(context);
        }
        return manager;
    }

    /** Adds the item, replacing the value of an item with the same label. */
    public void add(SystemItem item) {
        for (int i = 0; i < items.size(); i++) {
            // Label matching uses equals, so it is exact and case-sensitive.
            if (items.get(i).getLabel().equals(item.getLabel())) {
                items.set(i, item);
                return;
            }
        }
        items.add(item);
    }

    /**
     * The live list itself is returned, so changes made through it are kept and saved just like
     * those made by add.
     */
    public List<SystemItem> getItems() {
        return items;
    }

    public void save(Context context) {
        JSONArray array = new JSONArray();
        try {
            for (SystemItem item : items) {
                array.put(new JSONObject().put("label", item.getLabel()).put("value", item.getValue()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // apply writes asynchronously, and the stored string replaces the earlier list as a whole.
        prefs(context).edit().putString(KEY, array.toString()).apply();
    }

    private void load(Context context) {
        try {
            // A missing key reads as an empty array, so the first run starts with no items. If an
            // entry is malformed, the items read before it are kept.
            JSONArray array = new JSONArray(prefs(context).getString(KEY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                items.add(new SystemItem(o.getString("label"), o.getString("value")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static class SystemItem {
        private final String label;
        private final String value;

        public SystemItem(String label, String value) {
            this.label = label;
            // A null value is stored as an empty string, so getValue never returns null and save
            // always writes a value.
            this.value = value == null ? "" : value;
        }

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }
}

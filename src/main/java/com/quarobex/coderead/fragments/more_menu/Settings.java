/*
 * Builds a list of switches, one per SettingsManager item, and writes each switch change back to
 * the manager under that item's key. The adapter recycles row views, so getView rebinds the text,
 * the checked state and the listener every time a row is shown.
 */
package com.quarobex.coderead.fragments.more_menu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Switch;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.MapLayout.SettingsManager;

import java.util.List;

/**
 * Lists the pop-ups that SettingsManager can switch off; each switch turns its pop-up off when
 * checked.
 */
public class Settings extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview);
        setTitle(R.string.setting_title);
        final SettingsManager manager = SettingsManager.getManager();
        final List<SettingsManager.Item> settings = manager.getSettings();
        ((ListView) findViewById(android.R.id.list)).setAdapter(
                new ArrayAdapter<SettingsManager.Item>(this, R.layout.setting_item, settings) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // Reuses the recycled row when one is given. The root of setting_item must
                        // be a Switch, or this cast throws.
                        Switch row = (Switch) (convertView != null ? convertView
                                : getLayoutInflater().inflate(R.layout.setting_item, parent, false));
                        final SettingsManager.Item item = getItem(position);
                        // The old listener is cleared before setChecked. Otherwise restoring a
                        // recycled row's state would fire the listener of the item it last showed.
                        // For example, a row reused from item A for item B would write B's value
                        // under A's key.
                        row.setOnCheckedChangeListener(null);
                        // Title and description share the switch's one text, separated by a
                        // newline.
                        row.setText(item.getTitle() + "\n" + item.getDescription());
                        row.setChecked(item.isValue());
                        row.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton button, boolean checked) {
                                // item is captured fresh on each bind, so the listener writes the
                                // key of the item this row currently shows.
                                manager.setValue(item.getKey(), checked);
                            }
                        });
                        return row;
                    }
                });
    }
}

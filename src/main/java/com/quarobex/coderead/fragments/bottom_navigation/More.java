/*
 * Builds the More menu of four entries (device info, firmware update, settings, service bulletins)
 * in a ListView and routes taps to activities, a firmware update check or a Bluetooth device
 * search. Every entry except settings is enabled only while Bluetooth is connected: createList()
 * sets the flags once, and update() re-checks the connection on the UI thread and redraws when it
 * changes. The adapter shows enabled entries in black with their normal icon, and disabled ones in
 * grey with a locked icon when they have one. The Communicator callbacks are left empty.
 */
package com.quarobex.coderead.fragments.bottom_navigation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import coderead.vanceandhines.com.payment.cards.activities.Purchase;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.quarobex.CodeREAD.BulletinActivity;
import com.quarobex.coderead.App;
import com.quarobex.coderead.MainActivity;
import com.quarobex.coderead.R;
import com.quarobex.coderead.async.UpdateCheckAsync;
import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.fragments.more_menu.DeviceInfo;
import com.quarobex.coderead.fragments.more_menu.Settings;
import com.quarobex.coderead.interfaces.Communicator;
import com.quarobex.coderead.models.BackButton;
import com.quarobex.coderead.models.Item;
import com.quarobex.coderead.models.Message;
import com.quarobex.coderead.structures.Constants;

public class More extends Fragment implements Communicator {
    private MainActivity activity;
    private ListView list;
    private View rootView;
    /**
     * Fixed order: update() treats indexes 0, 1 and 3 as the connection-dependent entries, and
     * index 2 (settings) always stays enabled.
     */
    private Item[] text;
    private Adapter adapter;
    private App app;
    private BackButton back;
    private Tracker sTracker;
    private String deviceName;
    private String purchase;

    /**
     * The connection state last applied to the entries; update() compares against it so the list
     * only redraws on a change.
     */
    public boolean isConnected = false;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.more, container, false);

        list = rootView.findViewById(R.id.list);
        deviceName = getString(R.string.ble_device_name);
        // The purchase title is formatted with the device name and is matched against entry titles
        // in the click handler.
        purchase = getString(R.string.purchase_device_text, deviceName);

        activity = (MainActivity) getActivity();

        activity.back.showMenu();

        app = (App) App.getContext();
        // Get tracker.
        sTracker = app.getDefaultTracker();

        // [START screen_view_hit]
        sTracker.setScreenName("More fragment");
        sTracker.send(new HitBuilders.ScreenViewBuilder().build());
        // [END screen_view_hit]


        createList();

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Item item = text[i];

                String msg = item.title;

                // Titles are matched ignoring case. Purchase and settings are checked before the
                // enabled flag, so they open whatever the connection state is.
                if (msg.equalsIgnoreCase(purchase)) {  // purchase the device
                    Intent intent = new Intent(getContext(), Purchase.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else if (msg.equalsIgnoreCase(getString(R.string.setting_title))) { // Setting
                    Intent intent = new Intent(getActivity(), Settings.class);
                    startActivity(intent);
                } else if (item.enabled) {
                    if (msg.equalsIgnoreCase(getString(R.string.device_info))) {
                        Intent faq = new Intent(getContext(), DeviceInfo.class);
                        startActivity(faq);
                    } else if (msg.equalsIgnoreCase(getString(R.string.title_updatefirmware))) {
                        // Starts the firmware update check.
                        MainActivity main_activity = (MainActivity) getActivity();
                        new UpdateCheckAsync(main_activity, main_activity.mHandler, Constants.name.MAINSCREEN);
                    } else if (msg.equalsIgnoreCase(getString(R.string.service_bulletins))) {
                        Intent faq = new Intent(getContext(), BulletinActivity.class);
                        startActivity(faq);
                    }
                } else {
                    // Any other disabled entry starts a BLE device search instead of opening its
                    // screen.
                    activity.setSearch(false);
                    activity.searchBLEDevices();
                }
            }
        });
        return rootView;
    }

    /**
     * Posts to the UI thread, so it may be called from any thread, but createList() must have run
     * first, because text and adapter are set there. Example: isConnected was false and the link
     * is now up, so entries 0, 1 and 3 become enabled and the list redraws.
     */
    public void update() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isConnected != bleConnected()) {
                    isConnected = bleConnected();
                    text[0].enabled = isConnected;
                    text[1].enabled = isConnected;
                    text[3].enabled = isConnected;
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Reads the connection state once and uses it as the initial enabled flag for every entry
     * except settings. Each call builds a new array and a new adapter, so it needs list to be
     * found first, as onCreateView does.
     */
    public void createList() {
        isConnected = bleConnected();


        Item deviceInfo = new Item(getString(R.string.device_info), isConnected, R.drawable.info);
        deviceInfo.lockedDrawable = R.drawable.system_info_locked;

        Item firmwareUpdate = new Item(getString(R.string.title_updatefirmware), isConnected, R.drawable.firmware_update_icon);
        firmwareUpdate.lockedDrawable = R.drawable.firmware_update_locked;

        Item setting = new Item(getString(R.string.setting_title), true, R.mipmap.setting);
        // -1 marks "no locked icon"; getView falls back to the normal drawable for it.
        setting.lockedDrawable = -1;

        Item serviceBull = new Item(getString(R.string.service_bulletins), isConnected, R.drawable.service_bulletin);
        serviceBull.lockedDrawable = R.drawable.service_bulletin_locked;

        text = new Item[]{deviceInfo, firmwareUpdate, setting, serviceBull};

        adapter = new Adapter();
        list.setAdapter(adapter);
    }

    public boolean bleConnected() {
        return BluetoothSPP.getInstance().getBtState() == Constants.blue.CONNECTED;
    }

    /**
     * Part of Communicator; this fragment has no use for any of the three callbacks.
     */
    @Override
    public void sendDate(String date) {
        // not being used
    }

    @Override
    public void addMessage(Message message) {
        // not being used
    }

    @Override
    public void showFragment(Fragment fragment, String tag, boolean vibrateIgnore) {
        // not being used
    }

    /**
     * Reads text directly, so changes to enabled flags only show after notifyDataSetChanged().
     */
    public class Adapter extends BaseAdapter {

        @Override
        public int getCount() {
            return text.length;
        }

        @Override
        public Object getItem(int i) { return text[i]; }

        @Override
        public long getItemId(int i) { return 0; }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            Holder holder;
            // Recycled rows reuse the Holder stored in their tag, so the view lookups run once per
            // row view.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.more_item, viewGroup, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            Item item = text[i];

            if (item.enabled) {
                holder.text.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.black));

                holder.image.setImageResource(text[i].drawable);
            } else {
                // Entries with lockedDrawable -1, such as settings, keep their normal icon while
                // disabled and only turn grey.
                if (item.lockedDrawable != -1)
                    holder.image.setImageResource(text[i].lockedDrawable);
                else
                    holder.image.setImageResource(text[i].drawable);

                holder.text.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.darker_gray));
            }

            // The title is set for both states, so a recycled row never shows a previous entry's
            // text.
            holder.text.setText(text[i].title);

            return convertView;
        }

        public class Holder {
            TextView text;
            ImageView image;

            public Holder(View view) {
                text = view.findViewById(R.id.text);
                image = view.findViewById(R.id.img);
            }
        }
    }
}

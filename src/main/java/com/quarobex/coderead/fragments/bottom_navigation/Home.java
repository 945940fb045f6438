/*
 * Builds the home menu of four entries (read codes, browse codes, live data, FAQ) in a ListView
 * through an inner BaseAdapter, and turns taps into screen launches or a Bluetooth device search.
 * The entries' enabled flags are the shared state: update() switches the first and third entries
 * with the Bluetooth connection, and the adapter redraws disabled rows grey with locked icons.
 * Browse codes first downloads the code list with OkHttp when the app's map is empty, passes the
 * body to CodeParser, and then opens BrowseCode. Network callbacks arrive off the UI thread, so
 * error dialogs are posted back through the host activity.
 */
package com.quarobex.coderead.fragments.bottom_navigation;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import coderead.vanceandhines.com.payment.cards.dialogs.Dialog;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.quarobex.coderead.App;
import com.quarobex.coderead.MainActivity;
import com.quarobex.coderead.R;
import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.dialog.LiveDataWarningDialog;
import com.quarobex.coderead.fragments.main_menu.BrowseCode;
import com.quarobex.coderead.fragments.main_menu.FAQ;
import com.quarobex.coderead.fragments.main_menu.ReadCodes;
import com.quarobex.coderead.models.Item;
import com.quarobex.coderead.parsers.CodeParser;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.MapLayout.Bike;

import java.io.IOException;

import org.json.JSONException;

public class Home extends Fragment {
    /**
     * Order matters: list positions index this array directly, and update() treats index 0 as read
     * codes and index 2 as live data.
     */
    private Item[] menu;
    private MainActivity activity;
    private App app;
    private ListView list;
    private MyAdapter adapter;
    private View rootView;
    private ProgressDialog dialog;
    private TextView version;
    private Tracker sTracker;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.home_fragment, container, false);

        // Read codes and live data start disabled and get locked icons; browse codes and FAQ start
        // enabled and get none, and update() only toggles the two entries that have one.
        Item readCode = new Item(getString(R.string.home_read_code), false, R.drawable.clearcodes,
                getString(R.string.home_read_code_sub));
        readCode.lockedDrawable = R.drawable.clearcodes_locked;
        Item browsCodes = new Item(getString(R.string.home_browse_code), true, R.drawable.browsecodes,
                getString(R.string.home_browse_code_sub));
        Item liveData = new Item(getString(R.string.home_live_data_display), false, R.drawable.livedata,
                getString(R.string.home_live_data_display_desc));
        liveData.lockedDrawable = R.drawable.livedata_locked;
        Item faq = new Item(getString(R.string.home_faq), true, R.drawable.faq, getString(R.string.home_faq_desc));

        app = (App) App.getContext();
        // Get tracker.
        sTracker = app.getDefaultTracker();

        // [START screen_view_hit]
        sTracker.setScreenName("Code home fragment");
        sTracker.send(new HitBuilders.ScreenViewBuilder().build());
        // [END screen_view_hit]

        menu = new Item[]{readCode, browsCodes, liveData, faq};
        list = rootView.findViewById(R.id.list);
        version = rootView.findViewById(R.id.version);
        version.setText("V 1.3.0");

        activity = (MainActivity) getActivity();
        activity.back.showMenu();


        adapter = new MyAdapter();
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's count and getItem both come from menu, so the clicked position is
                // a valid index into the same array.
                Item item = menu[position];

                String msg = item.title;

                // A disabled entry opens nothing; it starts a BLE device search, but only when
                // Bluetooth is not connected and the activity's FP3List flag is false. A connected
                // tap on an entry update() has not yet enabled does nothing.
                if (!item.enabled) { // this item is disabled

                    if (BluetoothSPP.getInstance().getBtState() != Constants.blue.CONNECTED) {
                        Log.e("bluetooh", "not connected");
                        Log.e("fp3 list", String.valueOf(activity.FP3List));
                        if (!activity.FP3List) {
                            activity.setSearch(false);
                            activity.searchBLEDevices();
                        }
                    }
                } else {
                    // Dispatch compares the entry title with the same string resources used to
                    // build the menu, so a changed title string moves an entry into the final
                    // branch, which is the live data warning.
                    if (msg.equals(getString(R.string.home_read_code))) {
                        Intent faq = new Intent(getContext(), ReadCodes.class);
                        startActivity(faq);
                    } else if (msg.equals(getString(R.string.home_browse_code))) {
                        // The server is only contacted when the app has no code map yet (null or
                        // empty); otherwise BrowseCode opens straight away with fragment key 0.
                        if (app.getMap() == null || app.getMap().size() == 0)
                            getCodes();
                        else {
                            Intent faq = new Intent(getContext(), BrowseCode.class);
                            faq.putExtra(getString(R.string.browsecode_fragment_key), 0);
                            startActivity(faq);
                        }
                    } else if (msg.equals(getString(R.string.home_faq))) {
                        Intent faq = new Intent(getContext(), FAQ.class);
                        startActivity(faq);
                    } else {
                        new LiveDataWarningDialog(getActivity(),
                            R.string.livedata_warning_title, R.string.livedata_warning_desc);
                    }
                }
            }
        });

        return rootView;
    }

    /**
     * Each call creates a new ProgressDialog and keeps it in the field that getCodes' callbacks
     * dismiss, so it must be called on the UI thread before the request is queued.
     */
    public void showDialog() {
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getString(R.string.dialog_please_wait_header));
        dialog.show();
    }

    /**
     * Needs onCreateView to have run, since menu and adapter are only set there. Read codes and
     * live data always change together, and menu[0] stands for both; the adapter is only notified
     * on a real change. Example: connected while menu[0] is disabled, so both become enabled and
     * the rows redraw in black with normal icons.
     */
    public void update() {
        if (BluetoothSPP.getInstance().getBtState() == Constants.blue.CONNECTED) {
            if (!menu[0].enabled) {
                menu[0].enabled = true;
                menu[2].enabled = true;
                adapter.notifyDataSetChanged();
            }
        } else {
            if (menu[0].enabled) {
                menu[0].enabled = false;
                menu[2].enabled = false;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        MainActivity activity = (MainActivity)getActivity();

        // The activity keeps the paired state it last drew; when Bike reports a different one, it
        // is stored and the rows are redrawn. The null check covers an adapter that has not been
        // built yet.
        if ( activity.getCurrentPairedStateView() != Bike.getInstance().isPaired() ) {
            activity.setCurrentPairedStateView( Bike.getInstance().isPaired() );

            if ( adapter != null ) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows the progress dialog, then queues a GET for the server URL plus the DTC2 method; the
     * callbacks below dismiss the dialog on both failure and response.
     */
    public void getCodes() {
        showDialog();

        String url = getString(R.string.server_url) + "?method=DTC2";

        Log.e("url", url);

        Request request = app.getRequest(url);

        app.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Log.e("error", String.valueOf(e.getMessage()));
                dialog.dismiss();
                showNetworkFailed();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                dialog.dismiss();
                int code = response.code();

                // The body is read into a string once, before logging and parsing, because an
                // OkHttp response body can only be consumed once.
                String body = response.body().string();
                Log.e("code", String.valueOf(code));
                Log.e("body", body);

                try {
                    if (code == 200) {
                        // The parser instance is not kept, so any effect of parsing comes from its
                        // constructor.
                        new CodeParser(body);

                        Activity host = getActivity();
                        // The response may arrive after the fragment has left its activity; in
                        // that case navigation is skipped.
                        if (host == null) return;
                        Intent faq = new Intent(host, BrowseCode.class);
                        faq.putExtra(host.getString(R.string.browsecode_fragment_key), 0);
                        host.startActivity(faq);
                    } else {
                        showNetworkFailed();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the network error dialog from an OkHttp callback thread, unless the fragment has left
     * its activity meanwhile. Dialogs must be shown on the UI thread.
     */
    private void showNetworkFailed() {
        final Activity host = getActivity();
        if (host == null) return;
        host.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Dialog(
                        host,
                        host.getString(R.string.error),
                        host.getString(R.string.network_failed)
                );
            }
        });
    }

    /**
     * Reads menu directly, so changes to enabled flags only show on screen after
     * notifyDataSetChanged().
     */
    private class MyAdapter extends BaseAdapter {

        public int getItemCount() {
            return menu.length;
        }

        @Override
        public int getCount() {
            return menu.length;
        }

        @Override
        public Object getItem(int position) {
            return menu[position];
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            Holder holder;
            // Recycled rows carry their Holder in the view tag, so the findViewById lookups run
            // once per row view rather than on every bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.home_fragment_item, viewGroup, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            Item item = menu[i];

            holder.desc.setText(item.desc);

            holder.text.setText(item.title);

            // Disabled rows get grey title and description plus the locked icon; enabled rows get
            // black text and the normal icon. The icon is set as the view background, not as its
            // image.
            if (!item.enabled) {
                holder.text.setTextColor(getResources().getColor(android.R.color.darker_gray));
                holder.image.setBackgroundResource(item.lockedDrawable);
                holder.desc.setTextColor(getResources().getColor(android.R.color.darker_gray));
            } else {
                holder.text.setTextColor(getResources().getColor(R.color.black));
                holder.image.setBackgroundResource(item.drawable);
                holder.desc.setTextColor(getResources().getColor(R.color.black));
            }

            return convertView;
        }

        /**
         * Only its view lookups are used; the ListView adapter keeps it in the row's tag.
         */
        public class Holder extends RecyclerView.ViewHolder {
            public TextView text;
            public ImageView image;
            public TextView desc;

            public Holder(View itemView) {
                super(itemView);
                rootView = itemView;
                desc = itemView.findViewById(R.id.desc);
                text = itemView.findViewById(R.id.text);
                image = itemView.findViewById(R.id.icon);
            }
        }
    }
}

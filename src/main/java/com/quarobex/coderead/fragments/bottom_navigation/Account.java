/*
 * Shows the signed-in user's name and email above a pull-to-refresh list of their devices and
 * vehicles, loaded from the server's macInfo method. onCreateView resets the Bike singleton's
 * list, takes menu from it and starts a request. makeRequest enqueues the call on OkHttp and
 * passes the response to parseData, which switches to the UI thread to stop the spinner. On
 * success parseData hands the body to LoginParser, re-reads menu and notifies the adapter. The
 * adapter draws title rows as headers and other rows as tappable vehicle entries that open Codes,
 * or Maintenance or Fuel through showMenu.
 */
package com.quarobex.coderead.fragments.bottom_navigation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.quarobex.coderead.App;
import com.quarobex.coderead.MainActivity;
import com.quarobex.coderead.R;
import com.quarobex.coderead.activities.Codes;
import com.quarobex.coderead.activities.Fuel;
import com.quarobex.coderead.activities.Maintenance;
import com.quarobex.coderead.models.Vin;
import com.quarobex.coderead.parsers.LoginParser;
import com.quarobex.coderead.structures.FP3;
import com.quarobex.coderead.structures.MapLayout.Bike;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Account extends Fragment {

    private App app;

    private MainActivity activity;

    private String endpoint;

    private SwipeRefreshLayout layout;

    private RecyclerView list;

    private View rootView;

    private MyAdapter adapter;

    private ArrayList<Vin> menu;

    private Button logout;

    private TextView name;

    private TextView email;

    private Tracker sTracker;

    /**
     * Set when a request starts and cleared on the UI thread after a failure or a parsed response.
     * Pull-to-refresh is ignored while it is true.
     */
    private boolean isLoading = false;

    public Account() { }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.account_fragment, container, false);
        logout = (Button) rootView.findViewById(R.id.logout);
        app = (App) App.getContext();
        // [START shared_tracker]
        // Obtain the shared Tracker instance.
        sTracker = app.getDefaultTracker();
        // [END shared_tracker]
        sTracker.setScreenName("Account fragment");
        sTracker.send(new HitBuilders.ScreenViewBuilder().build());
        menu = new ArrayList<>();
        // Base URL for every request; makeRequest adds the uname query parameter to it.
        endpoint = getString(R.string.server_url) + "?method=macInfo";
        // menu is then taken from the Bike singleton, which is also where parseData reads the rows
        // from after a successful response.
        Bike.getInstance().getBikes().clear();
        menu = Bike.getInstance().getBikes();
        name = (TextView) rootView.findViewById(R.id.name);
        email = (TextView) rootView.findViewById(R.id.email);
        email.setText(app.currentUser.getEmail());
        name.setText(app.currentUser.getName());
        activity = (MainActivity) getActivity();
        activity.back.hideMenu();
        layout = (SwipeRefreshLayout) rootView.findViewById(R.id.layout);
        list = (RecyclerView) rootView.findViewById(R.id.list);
        logout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Logging out also switches the bottom navigation back to the home tab.
                    app.logOut();
                    BottomNavigationView bottomNavigationView = (BottomNavigationView) getActivity().findViewById(R.id.navigation);
                    bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                }

        });


        layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // A pull made while a request is still in flight is ignored, so refreshes do not
                // stack requests.
                if (!isLoading) {
                    // The list stays disabled until a failure or a parsed response re-enables it
                    // on the UI thread.
                    list.setEnabled(false);
                    makeRequest(app.currentUser.getEmail());
                    Log.e("refreshed", "called");
                }
            }

        });
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyAdapter();
        list.setAdapter(adapter);


        // The first load starts as soon as the view is built. The spinner is turned on by hand
        // because setRefreshing(true) does not invoke the refresh listener.
        makeRequest(app.currentUser.getEmail());
        layout.setRefreshing(true);
                return rootView;
    }

    /**
     * Builds the macInfo URL with uname set to the user's email and enqueues it on the app's
     * OkHttp client. Callbacks arrive off the main thread, so every view change is posted with
     * runOnUiThread.
     */
    private void makeRequest(String email) {
        isLoading = true;
        HttpUrl.Builder builder = HttpUrl.parse(endpoint).newBuilder();
        builder.addQueryParameter("uname", email);
        String url = builder.build().toString();
        Log.e("url", url);
        Request request = app.getRequest(url);
        app.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {

                // getActivity is null once the fragment is detached, and then the failure is
                // dropped without touching any views.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            isLoading = false;
                            layout.setRefreshing(false);
                            list.setEnabled(true);
                            app.showToast(getString(R.string.network_failed));
                        }
                    });
                }
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // Responses that arrive while the fragment is not visible are not parsed, and the
                // loading state is left as it was.
                if (isVisible()) {
                    parseData(response);
                }
            }

            });
    }

    /**
     * Runs on OkHttp's callback thread. The body is read once with string(), which consumes it,
     * and kept in body for the later UI-thread work. Only a 200 response whose status is not the
     * request_failure string reaches LoginParser. Other codes show the network_failed toast, and
     * JSON errors are only printed.
     */
    private void parseData(Response response) throws IOException {
        // Stops the spinner and re-enables the list first, whatever the response turns out to be.
        if (isVisible()) {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {

                    isLoading = false;
                    list.setEnabled(true);
                    layout.setRefreshing(false);
                }
            });
        }
        final Bike parser = Bike.getInstance();
        int code = response.code();
        final String body = response.body().string();
        Log.e("response", body);
        Log.e("code", String.valueOf(code));
        if (code == 200) {
            try {
                JSONObject jObject = new JSONObject(body);
                // JSONObject.getString throws JSONException when the status key is missing, and
                // that exception lands in the catch below.
                String status = jObject.getString(getString(R.string.url_status));
                if (status != null) {
                    if (!status.equals(getString(R.string.request_failure))) {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    try {
                                        // The parser instance is not kept. After it is
                                        // constructed, menu is read again from the Bike singleton
                                        // and the adapter is redrawn.
                                        new LoginParser(body);
                                        menu = Bike.getInstance().getBikes();
                                        list.setEnabled(true);
                                        adapter.notifyDataSetChanged();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                } else {
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            list.setEnabled(true);
                            app.showToast(getString(R.string.network_failed));
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    list.setEnabled(true);
                    app.showToast(getString(R.string.network_failed));

                }
            });
        }
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A true FP3.isRefresh only produces a log line here; no reload is started.
        if (FP3.isRefresh()) {

            Log.e("refreshed", "called");
        }
    }

    /**
     * Method to disable refreshing
     */
    public void disableRefreshing() {

        if (layout.isRefreshing()) {

            layout.setRefreshing(false);
        }
    }

    /**
     * Opens a chooser for the vehicle at the given adapter position. The first entry starts
     * Maintenance and any other entry starts Fuel, each with the vehicle's id under the vin_id_key
     * extra. The Vin is captured before the listener is set, so later list changes do not alter
     * which vehicle is opened.
     */
    public void showMenu(int position) {
        final String[] items = {"Maitenance", "Fuel"};
        AlertDialog.Builder builder = new
                AlertDialog.Builder(getActivity());
        View view = getLayoutInflater().inflate(R.layout.menu_dialog, null);
        builder.setView(view);
        final AlertDialog dialog;
        builder.setTitle("Select action");
        ListView list = (ListView) view.findViewById(R.id.lv);
        list.setAdapter(new ArrayAdapter(getActivity(),
                android.R.layout.simple_list_item_1, items));
        // The dialog is created before the item listener is set, so the listener can cancel it on
        // a tap.
        dialog = builder.create();
        dialog.show();
        final Vin vin = menu.get(position);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int i, long l) {
                dialog.cancel();
                if (i == 0) {
                    Intent intent = new Intent(Account.this.getContext(), Maintenance.class);
                    intent.putExtra(getString(R.string.vin_id_key), vin.getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(Account.this.getContext(), Fuel.class);
                    intent.putExtra(getString(R.string.vin_id_key), vin.getId());
                    startActivity(intent);
                }
            }
        });
    }

    private class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Rows whose Vin is a title use view type 0 (a header showing the MAC address), and all
         * others use type 1 (a vehicle row). onCreateViewHolder and onBindViewHolder rely on this
         * pairing when they cast the holder.
         */
        @Override
        public int getItemViewType(int position) {
            if (menu.get(position).isTitle()) {
                return 0;
            }
            return 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 0) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.account_fragment_mac_item, parent, false);
                return new Holder(view);
            } else {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.account_fragment_vin_item, parent, false);
                return new ChildHolder(view);
            }
        }
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Vin vin = menu.get(position);
            // The bound position is written back onto the Vin object.
            vin.position = position;
            if (vin.isTitle()) {
                Holder h = (Holder) holder;
                h.text.setText(vin.getMacAddress());
            } else {
                ChildHolder h = (ChildHolder) holder;
                // For example, year 2018 and model "Sport" show as "2018 Sport".
                h.model.setText(vin.getYear() + " " + vin.getModel());
                h.vin.setText(vin.getVin());
                h.image.setImageResource(R.drawable.bike_icon);
            }
        }

        @Override
        public int getItemCount() {

            return menu.size();
        }

        public class Holder extends RecyclerView.ViewHolder{
            public TextView text;
            public Holder(View itemView) {
                super(itemView);
                rootView = itemView;
                text = itemView.findViewById(R.id.text);
            }
        }

        /**
         * The maintenance button opens the Maintenance/Fuel chooser, while a tap anywhere else on
         * the row opens Codes for that vehicle.
         */
        public class ChildHolder extends RecyclerView.ViewHolder {
            public TextView model;
            public TextView vin;
            public ImageView image;
            public ImageButton maintenance;
            public ChildHolder(View itemView) {
                super(itemView);
                model = itemView.findViewById(R.id.model);
                vin = itemView.findViewById(R.id.vin);
                image = itemView.findViewById(R.id.img);
                maintenance = itemView.findViewById(R.id.maint);
                maintenance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getAdapterPosition can be NO_POSITION (-1) during a layout change; such
                        // taps are ignored.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        showMenu(getAdapterPosition());
                    }
                });

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // The position is read at tap time rather than bind time, so it reflects
                        // inserts and removals made since the row was bound.
                        final Vin vin = menu.get(getAdapterPosition());
                        Intent intent = new Intent(Account.this.getContext(), Codes.class);
                        intent.putExtra(getString(R.string.vin_id_key), vin.getId());
                        startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * Returns false, so every child click is reported as not handled.
     */
    private class ChildListener implements ExpandableListView.OnChildClickListener {
        @Override
        public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
            return false;
        }
    }
}

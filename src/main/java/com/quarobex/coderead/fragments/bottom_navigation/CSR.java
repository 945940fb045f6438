/*
 * Lists customer service contact options and acts on a tap. The first row dials the support number
 * and the second opens an email draft to the support address. Each runs directly, or goes through
 * a BrowseCodeDisclaimer when the matching popup setting is not disabled. callCSR and emailCSR are
 * public methods that build and start the matching intents.
 */
package com.quarobex.coderead.fragments.bottom_navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import coderead.vanceandhines.com.chat.activities.ChatActivity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.quarobex.coderead.App;
import com.quarobex.coderead.MainActivity;
import com.quarobex.coderead.R;
import com.quarobex.coderead.dialog.BrowseCodeDisclaimer;
import com.quarobex.coderead.models.BackButton;
import com.quarobex.coderead.models.Item;
import com.quarobex.coderead.structures.MapLayout.Bike;
import com.quarobex.coderead.structures.MapLayout.SettingsManager;

/**
 * Class for displaying customer service contact options
 */
public class CSR extends Fragment  {

    /**
     * Set in onAttach to the context the fragment was attached to.
     */
    public Context context;

    private ListView list;

    private Item[] menu;

    private App app;

    private MainActivity activity;

    private BackButton back;

    private Tracker sTracker;

    private View rootView;

    private static final int LOGGIN_PAGE_ACTION = 12;

    public CSR() { }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.csr, container, false);
        list = (ListView) rootView.findViewById(R.id.list);
        app = (App) App.getContext();
        // [START shared_tracker]
        // Obtain the shared Tracker instance.
        sTracker = app.getDefaultTracker();
        // [END shared_tracker]
        sTracker.setScreenName("CSR fragment");
        sTracker.send(new HitBuilders.ScreenViewBuilder().build());
        activity = (MainActivity) getActivity();
        activity.back.hideMenu();
        String name = getString(R.string.customer_service);
        // Each row's detail joins the option's title, a space and the customer_service string.
        Item call = new Item(getString(R.string.title_csr_call), true, R.drawable.csr_call_icon,
                getString(R.string.title_csr_call) + " " + name);
        Item email = new Item(getString(R.string.title_csr_email), true, R.drawable.csr_email_icon,
                getString(R.string.title_csr_email) + " " + name);
        Item chat = new Item(getString(R.string.chat_title), true, R.drawable.chat_icon,
                getString(R.string.chat_title) + " with " + name);
        // The row index seen by the click listener maps onto this array: 0 is call and 1 is email.
        menu = new Item[]{call, email};
        list.setAdapter(new MyAdapter());
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    // When the call popup is not disabled, a disclaimer is built with false; when
                    // it is disabled, the number is dialed at once.
                    if (!SettingsManager.getManager().isCallPopupDisabled()) {

                        BrowseCodeDisclaimer dialog = new BrowseCodeDisclaimer(CSR.this, false);
                    } else {
                        callCSR();
                    }
                } else if (i == 1) {
                    // The email path passes true to the same disclaimer class, so one class serves
                    // both options.
                    if (!SettingsManager.getManager().isEmailPopupDisabled()) {
                        BrowseCodeDisclaimer disclaimer = new BrowseCodeDisclaimer(CSR.this, true);
                    } else {
                        emailCSR();
                    }
                } else {
                   if (app.isUserSignedIn()) {
                       Intent intent = new Intent(getActivity(), ChatActivity.class);
                       if (app.currentUser.getUserId() == null || app.currentUser.getUserId().equals("")) {

                           app.currentUser.setUserId(String.valueOf( System.currentTimeMillis() / 1000L));
                           app.signIn();
                       }
                       intent.putExtra("id", app.currentUser.getUserId());
                       intent.putExtra("toolbar", R.layout.toolbar);
                       intent.putExtra("back_id", R.id.back);
                       intent.putExtra("header", R.layout.header);
                       intent.putExtra("name", app.currentUser.getName());
                       intent.putExtra("email", app.currentUser.getEmail());
                      startActivity(intent);

                   } else {
                       Intent intent = new Intent(getActivity(), com.quarobex.coderead.activities.Account.class);
                       getActivity().startActivityForResult(intent, MainActivity.LOGGIN_PAGE_ACTION_CHAT);
                   }

                }
            }
        });
        return rootView;
    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        this.context = context;
    }
    /**
     * ACTION_DIAL opens the dialer with the csr_number string prefilled as a tel: URI. The user
     * still has to place the call, so no call permission is needed.
     */
    public void callCSR() {
        String number = getString(R.string.csr_number);
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"  + number));
        startActivity(intent);
    }

    /**
     * Builds a plain-text body of five blank lines followed by OS, app version, phone brand and
     * model from Build, and the model, VIN and year from the Bike singleton. ACTION_SENDTO with a
     * mailto URI limits the chooser to email apps, and the address comes from csr_email_address.
     */
    public void emailCSR() {
        String brand = Build.BRAND;
        String model = Build.MODEL;
        Bike parser = Bike.getInstance();
        final String device_specs = "\n \n \n \n \n OS: Android \n" +
                "App version: 1.3.0\n" +
                "Phone brand: " + brand + "\n" +
                "Phone model: " + model + "\n" +
                "Bike model: " + parser.getModel() + "\n" +
                "Bike vin: " + parser.getVin() + "\n" +
                "Bike year: " + parser.getYear() + "\n";

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", getString(R.string.csr_email_address), null));
        emailIntent.putExtra(Intent.EXTRA_TEXT, device_specs);
        startActivity(emailIntent);
    }

    private class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The row count follows the menu array, so adding an Item to it is enough to show
            // another row.
            return menu.length;
        }

        @Override
        public Object getItem(int i) {
            return menu[i];
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0, and the click listener uses the position, not the id.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            Holder holder;
            // Standard ListView recycling: a row view is inflated only when none is offered for
            // reuse, and its Holder is kept in the view's tag so later calls skip the findViewById
            // lookups.
            if (view == null) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.home_fragment_item, viewGroup, false);
                holder = new Holder(view);
                view.setTag(holder);
            } else {
                holder = (Holder) view.getTag();
            }
            Item item = menu[i];
            holder.title.setText(item.title);
            // The title color is set on every bind, since recycled rows keep whatever color they
            // had before.
            holder.title.setTextColor(getResources().getColor(R.color.black));
            holder.detail.setText(item.desc);
            // The icon is set as the view's background rather than its image.
            holder.icon.setBackgroundResource(item.drawable);
            return view;
        }

        public class Holder extends RecyclerView.ViewHolder{
            public TextView title;
            public ImageView icon;
            public TextView detail;
            public Holder(View itemView) {
                super(itemView);
                rootView = itemView;
                title = itemView.findViewById(R.id.text);
                icon = itemView.findViewById(R.id.icon);
                detail = itemView.findViewById(R.id.desc);
            }
        }

        public int getItemCount() {
            return menu.length;
        }

    }
}

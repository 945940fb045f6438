/*
 * Maps the device's current connectivity to a status list entry. A connected active network gives
 * the internet icon and texts; no active network, or one not connected, gives the internet-off
 * variants. Both entries use the same circle background.
 */
package com.quarobex.coderead.web;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.quarobex.coderead.R;
import com.quarobex.coderead.adapters.ListItems;

public class InternetStateAction {
    public InternetStateAction() {}

    public ListItems perform_internet_state_action(Activity c) {
        ConnectivityManager connMgr = (ConnectivityManager)
                c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so both checks are needed.
        if (networkInfo != null && networkInfo.isConnected()) {
            return new ListItems(R.drawable.icon_internetaccess,
                    c.getString(R.string.status_txt_internet),
                    c.getString(R.string.status_desc_internet),
                    R.drawable.icon_circle_fp3color);
        }
        else {
            // FP3GeneralToast tests for this same icon id to switch to its warning color.
            return new ListItems(R.drawable.icon_internetaccess_off,
                    c.getString(R.string.status_txt_internet_off),
                    c.getString(R.string.status_desc_internet_off),
                    R.drawable.icon_circle_fp3color);
        }
    }
}

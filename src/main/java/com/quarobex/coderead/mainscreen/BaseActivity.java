/*
 * Wraps every subclass layout inside a drawer. setContentView installs the drawer frame first and
 * then inflates the requested layout into its content area. toggleDrawer closes the start drawer
 * when it is open. When it is closed, toggleDrawer rebuilds the list from SystemInfoManager before
 * opening it, so the rows show the values at that moment. setContentView must run before
 * toggleDrawer, which uses the fields it sets.
 */
package com.quarobex.coderead.mainscreen;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.quarobex.coderead.R;

import java.util.ArrayList;

import coderead.vanceandhines.com.chat.model.SystemInfoManager;

/**
 * The older screens' base: their layout sits in a drawer layout whose drawer lists the device
 * and bike details; the action bar's back button opens and closes it.
 */
public class BaseActivity extends com.quarobex.coderead.BaseActivity {
    private DrawerLayout drawer;
    private ListView drawerList;

    @Override
    public void setContentView(int layoutResID) {
        // The superclass receives the drawer layout, not layoutResID. The subclass layout is
        // attached as a child of drawer_content.
        super.setContentView(R.layout.activity_drawer);
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        getLayoutInflater().inflate(layoutResID, (FrameLayout) findViewById(R.id.drawer_content), true);
        drawerList = (ListView) findViewById(R.id.drawer_list);
    }

    public void toggleDrawer() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            ArrayList<String> rows = new ArrayList<>();
            for (SystemInfoManager.SystemItem item : SystemInfoManager.getSystemInfoManager(this).getItems()) {
                rows.add(item.getLabel() + ": " + item.getValue());
            }
            drawerList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
            drawer.openDrawer(GravityCompat.START);
        }
    }
}

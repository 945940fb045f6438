/*
 * Wraps the toolbar's logo, back and menu images found under R.id.toolbar and wires their clicks.
 * The Activity-only constructor treats the activity as MainActivity and adds a popup menu: the
 * connect item disconnects with false, clears search and starts a BLE scan, and any other item
 * disconnects with true. The other constructors make back call onBackPressed or dismiss a
 * FuelDialog. Only the first constructor sets menu, so showMenu and hideMenu need an instance
 * built that way.
 */
package com.quarobex.coderead.models;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.quarobex.coderead.MainActivity;
import com.quarobex.coderead.R;
import com.quarobex.coderead.dialog.FuelDialog;

public class BackButton {
    private Activity activity = null;
    public View v;
    public ImageView logo;
    public ImageView back;
    public ImageView menu;

    public BackButton(final Activity activity) {
        this.activity = activity;
        // The cast throws ClassCastException if the activity is not a MainActivity.
        final MainActivity mainActivity = (MainActivity)activity;
        v = activity.findViewById(R.id.toolbar);
        logo = (ImageView) v.findViewById(R.id.logo);
        menu = (ImageView) v.findViewById(R.id.menu);
        back = (ImageView) v.findViewById(R.id.back);
        // Back starts hidden, and this constructor gives it no click listener.
        hideBackButton();
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viewa) {
                PopupMenu popup =  new PopupMenu(activity, viewa);
                popup.inflate(R.menu.mainactivity_right_menu);

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == R.id.right_menu_connect) {
                            mainActivity.disconnect(false);
                            mainActivity.setSearch(false);
                            mainActivity.searchBLEDevices();
                        } else {
                            mainActivity.disconnect(true);

                        }
                        // Returning false reports the menu click as not consumed.
                        return false;
                    }
                });
                popup.show();
            }
        });

    }

    /**
     * Leaves menu null; showIt picks the back button's starting visibility.
     */
    public BackButton(final Activity activity, boolean showIt) {
        this.activity = activity;
        v = activity.findViewById(R.id.toolbar);
        logo = (ImageView) v.findViewById(R.id.logo);
        back = (ImageView) v.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });

        if (showIt) {
            showBackButton();
        } else {
            hideBackButton();
        }
    }

    public void showBackButton() {
        back.setVisibility(View.VISIBLE);
    }

    public void showMenu() {
        menu.setVisibility(View.VISIBLE);
    }

    public void hideMenu() {
        // INVISIBLE keeps the menu's space in the toolbar, while hiding back uses GONE and frees
        // its space.
        menu.setVisibility(View.INVISIBLE);
    }

    public void hideBackButton() {
        back.setVisibility(View.GONE);
    }

    /**
     * Looks up the toolbar inside the dialog's view v; activity and menu stay null, and back keeps
     * its visibility from the layout.
     */
    public BackButton(final FuelDialog dlg) {
        v = dlg.v.findViewById(R.id.toolbar);
        logo = (ImageView) v.findViewById(R.id.logo);
        back = (ImageView) v.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
            }
        });
    }
}

/*
 * Builds and refreshes the custom action bar header shared by the app's screens: a title, a status
 * subtitle, an optional right icon, a back button that toggles the drawer, and optional share and
 * edit buttons. One shared instance keeps the last activity it was given, the header layout and
 * the last connection state in static fields. A setTitleLayout call must run on an activity before
 * updateSubTitle, getRightImage, getShareButton or getHeight, because those read the stored
 * activity or layout. The subtitle follows a fixed priority: demo mode first, then an active
 * Bluetooth connection, otherwise a lost-connection message. Screenshots are captured from the
 * window, written as a JPEG to external storage and passed to the system share chooser.
 */
package com.quarobex.coderead.structures;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarobex.coderead.R;
import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.lib.Util;
import com.quarobex.coderead.mainscreen.BaseActivity;
import com.quarobex.coderead.structures.MapLayout.Bike;

import java.io.File;
import java.io.FileOutputStream;

public class ActionBarTitle {
    private static final boolean DEBUG = true;
    private Button rightButton, leftButton;
    private ImageView shareButton;
    /**
     * Created on the first getInstance call and static, so it lives for the whole process.
     */
    private static ActionBarTitle action;
    /**
     * Last activity passed to a setTitleLayout variant, getTitleBackId or getRightIconId; the
     * methods that take no activity look up views in this one.
     */
    private static AppCompatActivity aContext;
    /**
     * Header root, set only by the icon and back-only layouts; getHeight reports -1 until it is
     * found.
     */
    private static RelativeLayout actionBarLayout;

    public Button getRightButton() {
        return rightButton;
    }

    public void setRightButton(Button rButton) {
        this.rightButton = rButton;
    }

    public Button getLeftButton() {
        return leftButton;
    }

    public void setLeftButton(Button lButton) {
        this.leftButton = lButton;
    }

    private ActionBarTitle() {

    }

    /**
     * Creates the instance on the first call, with no locking.
     */
    public static ActionBarTitle getInstance() {
        if(action == null) {
            action = new ActionBarTitle();
        }
        return action;
    }

    public void setTitleLayout() {

    }

    /**
     * Plain variant: shows the activity_title layout with the fixed system-status title. A missing
     * action bar or title view is logged instead of thrown. It does not set actionBarLayout, so
     * getHeight keeps its earlier result.
     */
    public void setTitleLayout(AppCompatActivity activity) {
        aContext = activity;
        try {
            activity.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            activity.getSupportActionBar().setCustomView(R.layout.activity_title);
            TextView title = (TextView) activity.findViewById(R.id.title);
            title.setText(activity.getString(R.string.title_systemstatus));
        } catch (NullPointerException n) {
            Log.e(activity.toString(), "Missing Action Bar View");
        }
    }

    /**
     * Icon variant. When fullscreen_orientation is true the title is 20sp and a 12sp status
     * subtitle is shown. When it is false the title is 25sp and the subtitle gets zero text size,
     * zero height and GONE. The back button toggles the drawer only when the activity is a
     * BaseActivity; otherwise a click does nothing.
     */
    @SuppressLint("StringFormatInvalid")
    public void setTitleLayout(final String title_text, int icon, final AppCompatActivity activity, boolean fullscreen_orientation) {
        aContext = activity;
        try {
            ActionBar bar = activity.getSupportActionBar();
            bar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            LayoutInflater inflator = (LayoutInflater) activity
                    .getLayoutInflater();
            View v = inflator.inflate(R.layout.activity_title_with_icons, null);
            bar.setCustomView(v);
            // After setCustomView the inflated view sits inside the support Toolbar. Clearing its
            // padding and content insets lets the header span the full bar width instead of
            // starting after the default inset.
            Toolbar parent = (Toolbar) v.getParent();
            parent.setPadding(0, 0, 0, 0);
            parent.setContentInsetsAbsolute(0,0);
        } catch (NullPointerException n) {
            Log.e(activity.toString(), "Missing custom title");
        }

        TextView title;
        TextView demo;
        title = (TextView) activity.findViewById(R.id.title);
        actionBarLayout = (RelativeLayout) activity.findViewById(R.id.action_bar_layout_id);
        if(fullscreen_orientation) {
            title.setText(title_text);
            title.setTextSize(20);
            demo = (TextView) activity.findViewById(R.id.title_demo);
            // Demo mode wins even while Bluetooth is connected. prev_state records the branch
            // taken: 0 for demo, 1 for connected, 2 for lost.
            if(AppState.getInstance().inDemoMode()) {
                prev_state = 0;
                demo.setText(activity.getString(R.string.subtitle_demo_mode) + " - " + Bike.getInstance().getYear() + " " + Bike.getInstance().getModel());
            } else if(BluetoothSPP.getInstance().getBtState() == Constants.blue.CONNECTED) {
                prev_state = 1;
                demo.setText(activity.getString(R.string.subtitle_device, FP3.getInstance().getBTName()));
            } else {
                prev_state = 2;
                demo.setText(activity.getString(R.string.subtitle_lost_connection));
            }
            demo.setTextSize(12);
        } else {
            title = (TextView) activity.findViewById(R.id.title);
            title.setText(title_text);
            title.setTextSize(25);
            demo = (TextView) activity.findViewById(R.id.title_demo);
            demo.setTextSize(0);
            demo.setHeight(0);
            demo.setVisibility(View.GONE);
        }

        ImageView rightimage = (ImageView) activity.findViewById(R.id.title_right_image);
        // The icon is a drawable resource id, applied without any check, so the layout must
        // contain title_right_image.
        rightimage.setImageResource(icon);

        // Found through the custom view that was just set; getTitleBackId also stores the activity
        // as aContext again.
        ImageButton back = (ImageButton) getTitleBackId(activity);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(activity instanceof BaseActivity) {
                    ((BaseActivity)activity).toggleDrawer();
                }
            }
        });
    }

    /**
     * Back-only variant using activity_title_with_only_back, with no right icon. Title sizing and
     * subtitle priority match the icon variant, except that a connected bike with an empty VIN
     * shows FP3's paired message instead of the device name.
     */
    public void setTitleLayout(final String title_text, final AppCompatActivity activity, boolean fullscreen_orientation) {
        aContext = activity;
        try {
            ActionBar bar = activity.getSupportActionBar();
            bar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            LayoutInflater inflator = (LayoutInflater) activity
                    .getLayoutInflater();
            View v = inflator.inflate(R.layout.activity_title_with_only_back, null);
            bar.setCustomView(v);
            Toolbar parent = (Toolbar) v.getParent();
            parent.setPadding(0, 0, 0, 0);
            parent.setContentInsetsAbsolute(0,0);
        } catch (NullPointerException n) {
            Log.e(activity.toString(), "Missing custom title");
        }

        TextView title;
        TextView demo;
        actionBarLayout = (RelativeLayout) activity.findViewById(R.id.action_bar_layout_id);
        if(fullscreen_orientation) {
            title = (TextView) activity.findViewById(R.id.title);
            title.setText(title_text);
            title.setTextSize(20);
            demo = (TextView) activity.findViewById(R.id.title_demo);
            if(AppState.getInstance().inDemoMode()) {
                prev_state = 0;
                demo.setText(activity.getString(R.string.subtitle_demo_mode) + " - " + Bike.getInstance().getYear() + " " + Bike.getInstance().getModel());
            } else if(BluetoothSPP.getInstance().getBtState() == Constants.blue.CONNECTED) {
                prev_state = 1;
                // getVin() must not return null here, because length() is called on it directly;
                // an empty VIN takes the paired-message branch.
                if(Bike.getInstance().getVin().length() == 0) {
                    demo.setText(FP3.getInstance().getPairedMsg());
                } else {
                    demo.setText(activity.getString(R.string.subtitle_device, FP3.getInstance().getBTName()));
                }
            } else {
                prev_state = 2;
                demo.setText(activity.getString(R.string.subtitle_lost_connection));
            }
            demo.setTextSize(12);
        } else {
            title = (TextView) activity.findViewById(R.id.title);
            title.setText(title_text);
            title.setTextSize(25);
            demo = (TextView) activity.findViewById(R.id.title_demo);
            demo.setTextSize(0);
            demo.setHeight(0);
            demo.setVisibility(View.GONE);
        }

        ImageButton back = (ImageButton) getTitleBackId(activity);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(activity instanceof BaseActivity) {
                    ((BaseActivity)activity).toggleDrawer();
                }
            }
        });
    }

    private static boolean reconnect = false;
    private static int prev_state = -1;

    /**
     * Refreshes only the subtitle text on the stored activity and does nothing if that activity
     * has no title_demo view. Unlike setTitleLayout, it shows a connecting message while the
     * Bluetooth state is CONNECTING, and it never changes text size or visibility.
     */
    public void updateSubTitle() {
        if(aContext.findViewById(R.id.title_demo) != null) {
            TextView header = (TextView) aContext.findViewById(R.id.title_demo);
            if (AppState.getInstance().inDemoMode()) {
                header.setText(aContext.getString(R.string.subtitle_demo_mode) + " - " + Bike.getInstance().getYear() + " " + Bike.getInstance().getModel());

            } else if (BluetoothSPP.getInstance().getBtState() == Constants.blue.CONNECTED) {
                BluetoothDevice myDev;
                try {
                    // Resolves the device from the address held by FP3. If the call throws, for
                    // example when there is no adapter or the address is malformed, the trace is
                    // printed and the subtitle is left as it was.
                    myDev = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(FP3.getInstance().getBtAddress());
                } catch(Exception e) {
                    e.printStackTrace();
                    return;
                }
                // Only a non-null name that differs from the cached one is saved. It goes to the
                // BT preferences under BT_NAME and into both FP3 name fields, so the next refresh
                // compares equal and the write happens once per change.
                if (myDev.getName() != null && !myDev.getName().equals(FP3.getInstance().getBTName())) {
                    // Device name changed: store and apply the new one
                    SharedPreferences prefs = aContext.getSharedPreferences(
                            Constants.pref.PREF_BT.getString(), Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString(Constants.pref.BT_NAME.getString(),
                            myDev.getName());
                    // apply saves in the background, so the subtitle update below does not wait on
                    // storage.
                    editor.apply();
                    FP3.getInstance().setBTName(
                            myDev.getName());

                    FP3.getInstance().setBTNamePair(myDev.getName());
                }
                header.setText(aContext.getString(R.string.subtitle_device,
                        FP3.getInstance().getBTName()));
                if (prev_state != 1) {
                    prev_state = 1;
                }
                if (reconnect) {
                    reconnect = false;
                }
            } else {
                if (prev_state != 2) {
                    prev_state = 2;
                }
                // reconnect stays true while the link is down and is cleared on the next refresh
                // that finds a connection.
                reconnect = true;
                if(BluetoothSPP.getInstance().getBtState() == Constants.blue.CONNECTING) {
                    header.setText("CONNECTING LOCALIZED MESSAGE");
                } else {
                    header.setText(aContext.getString(R.string.subtitle_lost_connection));
                }
            }
        }
    }

    /**
     * Reads from the stored activity, so it returns the view from whichever screen last set up the
     * bar, or null if that layout lacks it.
     */
    public ImageView getRightImage() {
        return (ImageView) aContext.findViewById(R.id.title_right_image);
    }

    /**
     * Also makes the share view visible as a side effect. The stored activity's layout must
     * contain share_button_id, because the visibility call runs on the lookup result.
     */
    public ImageView getShareButton() {
        shareButton = (ImageView) aContext.findViewById(R.id.share_button_id);
        shareButton.setVisibility(View.VISIBLE);
        return shareButton;
    }

    /**
     * Get the resource of back arrow image View.
     * @return back arrow image view
     */
    public final View getTitleBackId(AppCompatActivity activity) {
        // Needs a custom view already set on the support action bar; without one it returns null.
        aContext = activity;
        ActionBar bar = activity.getSupportActionBar();
        View v = bar.getCustomView();
        if (v != null) {
            return v.findViewById(R.id.title_back);
        }
        return null;
    }

    /**
     * Same lookup as getTitleBackId, but for the right icon; it also replaces the stored activity.
     */
    public final View getRightIconId(AppCompatActivity activity) {
        aContext = activity;
        ActionBar bar = activity.getSupportActionBar();
        View v = bar.getCustomView();
        if (v != null) {
            return v.findViewById(R.id.title_right_image);
        }
        return null;
    }

    /**
     * Builds the back-only header, then shows the share button and wires it to capture and share
     * this activity's screen.
     */
    public void setTitleLayoutWithShareIcon(final String title_text,final AppCompatActivity activity, boolean fullscreen_orientation) {
        setTitleLayout(title_text,activity,fullscreen_orientation);
        shareButton = (ImageView) activity.findViewById(R.id.share_button_id);
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareScreenShot(activity);
            }
        });
    }

    /**
     * Icon variant of the share header, wired the same way as the one above.
     */
    public void setTitleLayoutWithShareIcon(final String title_text, int icon, final AppCompatActivity activity, boolean fullscreen_orientation) {
        setTitleLayout(title_text,icon,activity,fullscreen_orientation);
        shareButton = (ImageView) activity.findViewById(R.id.share_button_id);
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareScreenShot(activity);
            }
        });
    }


    /**
     * On API 23 and above, while the storage write permission is missing, this only requests it
     * with request code 102 and returns without a screenshot; sharing happens on a later call made
     * after the permission is granted. Otherwise the root decor view is drawn through its drawing
     * cache into a new Bitmap.
     */
    public void shareScreenShot(AppCompatActivity activity) {

        if (android.os.Build.VERSION.SDK_INT >= 23
                && Util.getInstance().needsPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);
        } else {
            File file;
            try {
                // The file name is fixed in the external storage root, so each share overwrites
                // the previous screenshot.
                String mPath = Environment.getExternalStorageDirectory().toString() + "/screenshot.jpg";
                View v = activity.getWindow().getDecorView().getRootView();
                v.setDrawingCacheEnabled(true);
                // The bitmap is built while the cache is enabled; disabling it on the next line
                // destroys the cached drawing.
                Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());
                v.setDrawingCacheEnabled(false);
                file = new File(mPath);
                FileOutputStream fos = new FileOutputStream(file);
                // Written as JPEG at quality 100; the stream is flushed and closed before sharing
                // so the file is complete when the chooser opens.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                shareFile(activity, file);
            } catch (Throwable e) {
                // Several error may come out with file! 
                e.printStackTrace();
            }
        }
    }

    /**
     * Wraps the file in a file-scheme Uri with type image/jpeg and opens a system chooser titled
     * "Share via".
     */
    public void shareFile(Activity activity, File file) {
        final Uri uri = Uri.fromFile(file);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sharingIntent.setType("image/jpeg");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    /**
     * Sends s unchanged as EXTRA_TEXT through the same chooser.
     */
    public void shareText(final Activity activity, final String s) {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, s);
        activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    /**
     * Builds the back-only header, fills the left and right buttons and keeps them in the fields
     * behind the getters. Only the right button is made visible here, so the left one keeps the
     * visibility set in the layout.
     */
    public void setTitleLayoutWithEditMode(final String title, final AppCompatActivity activity, boolean fullscreenOrientation, String leftText, String rightText) {
        setTitleLayout(title, activity, fullscreenOrientation);
        leftButton = (Button) activity.findViewById(R.id.left_button_id);
        rightButton = (Button) activity.findViewById(R.id.right_button_id);
        leftButton.setText(leftText);
        rightButton.setText(rightText);
        rightButton.setVisibility(View.VISIBLE);
    }


    /**
     * Pixel height of the header found by the last icon or back-only setup, or -1 before any such
     * setup; it is 0 until the layout has been measured.
     */
    public int getHeight() {
        if (actionBarLayout != null) {
            return actionBarLayout.getHeight();
        }
        return -1;
    }
}

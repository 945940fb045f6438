/*
 * Robolectric tests for the More tab and the screens it opens: device info, settings, firmware
 * update, the main screen with its drawer, and bulletins. They run against the simulated dongle
 * and server inherited from AppTest. Most tests first connect the dongle and let the automatic
 * firmware check finish, then select the More tab. A test sets the outcome of an update check
 * beforehand by editing the server's data or the dongle's flags. New screens are built from the
 * intent that main started last.
 */
package com.quarobex.coderead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;

import com.google.gson.JsonObject;
import com.quarobex.CodeREAD.BulletinActivity;
import com.quarobex.coderead.activities.Maintenance;
import com.quarobex.coderead.adapters.ListItems;
import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.fragments.more_menu.DeviceInfo;
import com.quarobex.coderead.fragments.more_menu.Settings;
import com.quarobex.coderead.mainscreen.MainScreen;
import com.quarobex.coderead.mainscreen.live.LiveDataPageViewController;
import com.quarobex.coderead.ota.UpdateFirmware;
import com.quarobex.coderead.structures.MapLayout.SettingsManager;
import com.quarobex.coderead.structures.ActionBarTitle;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.FP3;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MoreTest extends AppTest {
    private void connectAndOpenMore() {
        Phone.connectAndRead(main, dongle);
        // Connecting starts a firmware check of its own. Waiting for its toast makes sure that
        // check is over before a test starts another one or reads toasts.
        Phone.waitFor("the automatic update check", () -> "Firmware up to date!".equals(ShadowToast.getTextOfLatestToast()));
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.call_settings);
        Phone.waitFor("More's device items", () -> Phone.unlocked(main, 0, 1, 3));
    }

    /**
     * Changes the version the server offers under the "2.0" entry, the hardware version the dongle
     * reports. The edit holds the server's lock so it cannot interleave with other code that locks
     * the same object.
     */
    private void setServerFirmware(String version) {
        synchronized (server) {
            server.data().getAsJsonObject("firmware").getAsJsonObject("2.0").addProperty("version", version);
        }
    }

    @Test
    public void deviceInfoShowsWhatTheDongleReports() {
        dongle.flashCount = 3;
        connectAndOpenMore();
        DeviceInfo info = openFromTab(0, DeviceInfo.class);
        ListView list = (ListView) info.findViewById(android.R.id.list);
        Phone.waitFor("the device information", () -> list.getAdapter() != null);
        String shown = Phone.text(list);
        // On failure, the whole shown text is the assertion message, so the missing field is
        // visible.
        assertTrue(shown, shown.contains("Firmware: 6.1.0.0") && shown.contains("Hardware: 2.0")
                && shown.contains("MAC address: 00:1A:7D:00:00:01") && shown.contains("VIN: " + dongle.vin));
    }

    @Test
    public void aSettingSwitchSkipsThePopUpItNames() {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.call_settings);
        Phone.waitFor("More", () -> main.findViewById(R.id.list) != null);
        Settings settings = openFromTab(2, Settings.class);
        ListView list = (ListView) settings.findViewById(android.R.id.list);
        // Settings has four rows, and the fourth is the call popup switch.
        assertEquals(4, list.getAdapter().getCount());
        Switch callPopUp = (Switch) list.getChildAt(3);
        assertTrue(callPopUp.getText().toString().startsWith("CSR call popup"));
        callPopUp.performClick();
        // Turning the switch on disables the popup.
        assertTrue(SettingsManager.getManager().isCallPopupDisabled());

        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_chat);
        Phone.waitFor("customer service", () -> main.findViewById(R.id.list) != null);
        shadowOf((ListView) main.findViewById(R.id.list)).performItemClick(0);
        // With the popup disabled, tapping the first customer service row starts a dial intent
        // directly.
        assertEquals(Intent.ACTION_DIAL, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void aNewerReleaseIsDownloadedWrittenToTheDongleAndReportedAfterItsReboot() {
        connectAndOpenMore();
        // The server now offers 6.2.0, newer than the dongle's 6.1.0, so the check opens
        // UpdateFirmware instead of showing the up-to-date toast.
        setServerFirmware("6.2.0");
        shadowOf((ListView) main.findViewById(R.id.list)).performItemClick(1);
        Phone.waitFor("the update screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(UpdateFirmware.class.getName(), intent.getComponent().getClassName());
        UpdateFirmware update = Robolectric.buildActivity(UpdateFirmware.class, intent).setup().get();
        Phone.waitFor("the release notes", () -> Phone.text(update.findViewById(R.id.updatereadme)).contains("Release 6.1.0"));

        update.findViewById(R.id.firmware_button).performClick();
        // The app gives the dongle thirty seconds to apply the image before it reconnects.
        Phone.waitFor("the reconnected dongle", 90, () -> Phone.showsDialogSaying("Device is connected"));
        // The dongle reports the new version only once the image has been written and the device
        // has reconnected.
        assertEquals("6.2.0", dongle.firmware);
    }

    @Test
    public void aBlockThatDoesNotReadBackFailsTheUpdate() {
        connectAndOpenMore();
        setServerFirmware("6.2.0");
        // A written block that reads back different data must abort the update with the failure
        // dialog. The dongle then keeps 6.1.0.
        dongle.corruptReadBack = true;
        shadowOf((ListView) main.findViewById(R.id.list)).performItemClick(1);
        Phone.waitFor("the update screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        UpdateFirmware update = Robolectric.buildActivity(UpdateFirmware.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Phone.waitFor("the release notes", () -> Phone.text(update.findViewById(R.id.updatereadme)).length() > 0);
        update.findViewById(R.id.firmware_button).performClick();
        Phone.waitForDialogSaying(update.getString(R.string.ota_fail_desc));
        assertEquals("6.1.0", dongle.firmware);
    }

    @Test
    public void withNoUpdateOrNoServerTheCheckSaysSo() {
        connectAndOpenMore();
        // Clearing toasts stops the toast from the automatic check from satisfying the wait below.
        ShadowToast.reset();
        shadowOf((ListView) main.findViewById(R.id.list)).performItemClick(1);
        Phone.waitFor("no update", () -> "Firmware up to date!".equals(ShadowToast.getTextOfLatestToast()));
        // When there is no update, no screen is started.
        assertNull(shadowOf(main).peekNextStartedActivity());

        // With the server stopped, the check ends in the failure dialog instead of a toast.
        server.stop();
        shadowOf((ListView) main.findViewById(R.id.list)).performItemClick(1);
        Phone.waitForDialogSaying(main.getString(R.string.linkbike_key_fail_desc));
    }

    @Test
    public void closingTheCheckOpensTheMainScreenWithItsDrawer() {
        connectAndOpenMore();
        shadowOf((ListView) main.findViewById(R.id.list)).performItemClick(1);
        // Closing the check dialog is what starts MainScreen.
        ShadowDialog.getLatestDialog().findViewById(R.id.livedata_close).performClick();
        Phone.waitFor("the main screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MainScreen.class.getName(), intent.getComponent().getClassName());
        ActivityController<MainScreen> controller = Robolectric.buildActivity(MainScreen.class, intent).setup();
        MainScreen screen = controller.get();
        ListView rows = (ListView) screen.findViewById(android.R.id.list);
        assertEquals(3, rows.getAdapter().getCount());
        assertEquals(((ListItems) rows.getAdapter().getItem(2)).title, Phone.text(rows.getAdapter().getView(2, null, rows)).trim());
        View bar = screen.findViewById(R.id.action_bar_layout_id);
        int[] title = new int[2];
        screen.findViewById(R.id.title).getLocationInWindow(title);
        // The title must begin at or right of the back button's right edge. The bar spans the
        // whole window, and the share button ends at the bar's right edge.
        assertTrue(title[0] >= screen.findViewById(R.id.title_back).getRight());
        assertEquals(screen.getWindow().getDecorView().getWidth(), bar.getWidth());
        assertEquals(bar.getWidth(), screen.findViewById(R.id.share_button_id).getRight());

        // Each row opens its screen: Maintenance only for a bike of the signed-in account.
        shadowOf(rows).performItemClick(0);
        // Without a signed-in account, Maintenance shows a toast and starts nothing.
        assertTrue(Phone.text(ShadowToast.getLatestToast().getView()).contains(screen.getString(R.string.toast_maintenance_sign_in)));
        assertNull(shadowOf(screen).peekNextStartedActivity());
        shadowOf(rows).performItemClick(1);
        // The upload_error button in the dialog starts the live data screen for a result, with
        // request code 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.upload_error).performClick();
        ShadowActivity.IntentForResult live = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(LiveDataPageViewController.class.getName(), live.intent.getComponent().getClassName());
        assertEquals(1, live.requestCode);
        shadowOf(rows).performItemClick(2);
        assertEquals(DeviceInfo.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // After signing in, the same row starts Maintenance with the bike's VIN id.
        signInToMyBikes();
        shadowOf(rows).performItemClick(0);
        Intent log = shadowOf(screen).getNextStartedActivity();
        assertEquals(Maintenance.class.getName(), log.getComponent().getClassName());
        assertEquals("501", log.getStringExtra(screen.getString(R.string.vin_id_key)));

        // Tapping the title's back control opens the drawer.
        ActionBarTitle.getInstance().getTitleBackId(screen).performClick();
        DrawerLayout drawer = (DrawerLayout) screen.findViewById(R.id.drawer_layout);
        android.graphics.Canvas frame = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(drawer.getWidth(), drawer.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // Each pass idles the main looper 50 ms and draws the window so the drawer's opening
        // animation advances. The loop is capped at 40 passes, 40 × 50 ms = 2 s.
        for (int i = 0; i < 40 && !drawer.isDrawerOpen(GravityCompat.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            screen.getWindow().getDecorView().draw(frame);
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The drawer's list shows the connected dongle's VIN.
        assertTrue(Phone.text(screen.findViewById(R.id.drawer_list)).contains(dongle.vin));

        Phone.waitFor("its polling thread", () -> Phone.polling(MainScreen.class));
        // A saved dongle that is no longer bonded is forgotten.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(main);
        Phone.waitFor("the main activity's polling thread to end", () -> !Phone.polling(MainActivity.class));
        FP3.getInstance().setBTAddr("00:1A:7D:00:00:09");
        BluetoothSPP.getInstance().setBtState(Constants.blue.FP3_PAIRED);
        // The saved address becomes "none" and the state returns to NO_ACTION.
        Phone.waitFor("the saved dongle to be cleared", () -> BluetoothSPP.getInstance().getBtState() == Constants.blue.NO_ACTION
                && "none".equals(FP3.getInstance().getBtAddress()));
        // Tearing MainScreen down must also end its polling thread, so no thread outlives the
        // test.
        controller.pause().stop().destroy();
        Phone.waitFor("its polling thread to end", () -> !Phone.polling(MainScreen.class));
    }

    @Test
    public void bulletinsListTheServersBulletinsForTheBike() {
        connectAndOpenMore();
        BulletinActivity bulletins = openFromTab(3, BulletinActivity.class);
        ListView list = (ListView) bulletins.findViewById(android.R.id.list);
        Phone.waitFor("the bulletins", () -> list.getAdapter() != null);
        JsonObject bulletin = server.data().getAsJsonArray("bulletins").get(0).getAsJsonObject();
        // The first row starts with the title of the first bulletin in the server's data.
        assertTrue(((String) list.getAdapter().getItem(0)).startsWith(bulletin.get("title").getAsString()));
    }
}

/*
 * Robolectric tests of the dongle connection, run on the app that AppTest starts with a Dongle in
 * reach. Phone helpers connect to the dongle and read it. Each test then checks what follows. This
 * covers which Home and More items unlock, what the Bike and FP3 singletons and SystemInfoManager
 * hold, and the MAC-to-VIN record on the server. It also covers locking again after a disconnect
 * or a lost connection, reading an unlisted VIN, and the dialogs for a silent dongle or a
 * Bluetooth error code.
 */
package com.quarobex.coderead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.google.gson.JsonObject;
import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.bluetooth.FP3ListSettings;
import com.quarobex.coderead.services.MacAddressRegistration;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.FP3;
import com.quarobex.coderead.structures.MapLayout.Bike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import coderead.vanceandhines.com.chat.model.SystemInfoManager;

@RunWith(RobolectricTestRunner.class)
public class BluetoothConnectionTest extends AppTest {
    private static boolean homeUnlocked(MainActivity main) {
        // Checks Home's items at positions 0 and 2 through Phone.unlocked.
        return Phone.unlocked(main, 0, 2);
    }

    @Test
    public void pickingTheDongleConnectsReadsItAndRegistersItsMacWithTheVin() {
        // These items must be locked before any connection, so the later wait shows that the read
        // unlocked them.
        assertFalse(homeUnlocked(main));
        Intent registration = Phone.connectAndRead(main, dongle);
        Phone.waitFor("Home's items to unlock", () -> homeUnlocked(main));
        assertEquals(dongle.vin, Bike.getInstance().getVin());
        assertEquals("00:1A:7D:00:00:01", FP3.getInstance().getMacAddress());
        assertEquals(dongle.vin, SystemInfoManager.getSystemInfoManager(main).getItems().get(0).getValue());

        // The registration intent returned by connectAndRead is run through the service by hand.
        // The association count is then read while holding the server's monitor.
        Phone.run(MacAddressRegistration.class, registration);
        Phone.waitFor("the server to record the dongle", () -> {
            synchronized (server) {
                return server.data().getAsJsonArray("associations").size() == 1;
            }
        });
        JsonObject association = server.data().getAsJsonArray("associations").get(0).getAsJsonObject();
        assertEquals(dongle.vin, association.get("vin").getAsString());
        assertEquals("00:1A:7D:00:00:01", association.get("mac").getAsString());

        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.call_settings);
        // On the More tab, the items at positions 0, 1 and 3 must unlock while the dongle is
        // connected.
        Phone.waitFor("More's device items", () -> Phone.unlocked(main, 0, 1, 3));

        main.back.menu.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.right_menu_disconnect));
        // Disconnecting from the menu must lock each of the three items, so each one is checked
        // separately.
        Phone.waitFor("More's device items to lock", () -> !Phone.unlocked(main, 0) && !Phone.unlocked(main, 1) && !Phone.unlocked(main, 3));

        Phone.pickDongle(main);
        Phone.waitFor("More's device items to unlock again", () -> Phone.unlocked(main, 0, 1, 3));

        main.back.menu.performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.right_menu_connect));
        Phone.openDeviceList(main);
        // After the menu's connect entry opens the device list, no further activity may be left
        // queued.
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    @Test
    public void anUnlistedSoftailVinReadsAsTheSoftailOfItsYear() {
        // This VIN must read as SOFTAIL_2016 with the model "Unknown". The read must still run the
        // update check, which reports the firmware as up to date.
        dongle.vin = "1HD1YD910GB000001";
        Phone.connectAndRead(main, dongle);
        assertEquals(Constants.biketype.SOFTAIL_2016, Bike.getInstance().getBikeType());
        assertEquals("2016 Unknown", Bike.getInstance().getYear() + " " + Bike.getInstance().getModel());
        Phone.waitFor("the automatic update check", () -> "Firmware up to date!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theListSaysWhenNoDongleIsFoundAndBackCancelsIt() {
        // The dialog shown at start is closed through its upload_error view before the list opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.upload_error).performClick();
        FP3ListSettings list = Phone.openDeviceList(main);
        // Advancing the main looper by SCAN_PERIOD lets the scan end with nothing advertising. The
        // list must then show the no-devices row and no default entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FP3ListSettings.SCAN_PERIOD));
        ListView devices = (ListView) list.findViewById(android.R.id.list);
        assertTrue(Phone.text(devices).contains(main.getString(R.string.status_txt_nodevices)));
        assertFalse(Phone.text(devices).contains(main.getString(R.string.current_default)));
        list.onBackPressed();
        // Leaving the list with back must report RESULT_CANCELED to the caller.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(list).getResultCode());
    }

    @Test
    public void losingTheDongleLocksHomeAgain() {
        Phone.connect(main, dongle);
        Phone.waitFor("Home's items to unlock", () -> homeUnlocked(main));
        // Powering the dongle off must first move BluetoothSPP to LOST_CONNECTION and then lock
        // Home again.
        dongle.powerOff();
        Phone.waitFor("the lost connection", () -> BluetoothSPP.getInstance().getBtState() == Constants.blue.LOST_CONNECTION);
        Phone.waitFor("Home's items to lock", () -> !homeUnlocked(main));
    }

    @Test
    public void aDongleThatDoesNotAnswerEndsInTheConnectionFailedDialog() {
        // With the dongle not answering, the test waits for a dialog carrying the
        // connection-failed text.
        dongle.answering = false;
        Phone.connect(main, dongle);
        String failed = main.getString(R.string.ble_connection_failed);
        Phone.waitForDialogSaying(failed);
    }

    @Test
    public void aBluetoothFailureShowsTheErrorDialogWithItsCode() {
        // 133 is set as the connection failure code. The error dialog's message must include it as
        // text. After the positive button and an idle main looper, opening the device list must
        // leave no activity queued.
        dongle.connectionFailure = 133;
        dongle.advertise();
        ShadowDialog.getLatestDialog().findViewById(R.id.upload_error).performClick();
        Phone.pickDongle(main);
        String message = main.getString(R.string.bluetooth_error_message, "133");
        Phone.waitForDialogSaying(message);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Phone.openDeviceList(main);
        assertNull(shadowOf(main).peekNextStartedActivity());
    }
}

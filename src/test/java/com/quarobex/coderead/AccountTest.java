/*
 * Robolectric tests that drive sign-in and the screens reached from the signed-in bike list,
 * against the test server and the main activity that the tests inherit from AppTest. Each test
 * signs in first, then opens a screen by taking the intent that main last started and building
 * that activity from it. Much of the work finishes off the test thread, so results are polled with
 * Phone.waitFor rather than asserted at once. Network failures are produced by stopping the server
 * partway through a test.
 */
package com.quarobex.coderead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quarobex.coderead.activities.Account;
import com.quarobex.coderead.activities.Codes;
import com.quarobex.coderead.activities.Fuel;
import com.quarobex.coderead.activities.Maintenance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {
    /**
     * Consumes main's next started intent and checks that it targets the expected class and
     * carries the VIN id "501". It then builds and sets up that activity from the same intent, so
     * the activity sees the same extras.
     */
    private <T extends Activity> T open(Class<T> type) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals("501", intent.getStringExtra(main.getString(R.string.vin_id_key)));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The wait ends only when the adapter exists and its count is exactly rows. A list that holds
     * more rows never matches.
     */
    private static ListView waitForRows(Activity activity, int id, int rows) {
        ListView list = (ListView) activity.findViewById(id);
        Phone.waitFor(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        return list;
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null if the tree has
     * none. It lets the test reach a dialog's input without knowing its id.
     */
    private static EditText editText(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Adds an entry dated 5 March 2026 with the note. */
    private static void addEntry(Maintenance log, String text) {
        log.findViewById(R.id.add).performClick();
        Phone.waitFor("the date picker", () -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 2 is March. The note dialog then shows the
        // date month first, as 03-05-2026.
        picker.updateDate(2026, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the date opens a second dialog for the note, and that dialog shows the picked
        // date.
        Phone.waitFor("the note dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog note = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Phone.text(note.getWindow().getDecorView()).contains("03-05-2026"));
        editText(note.getWindow().getDecorView()).setText(text);
        note.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void signingInListsTheUsersBikesAndItsStoredCodes() {
        RecyclerView bikes = signInToMyBikes();
        assertTrue(((App) App.getContext()).isUserSignedIn());
        // The password typed at sign-in must not be among any saved preference values, because
        // Account saves the e-mail with an empty password.
        assertFalse(main.getSharedPreferences(main.getString(R.string.shared_pref_file_name), 0).getAll().containsValue("ride2026"));
        assertEquals("Sam Rider", ((TextView) main.findViewById(R.id.name)).getText().toString());
        assertEquals("00:1A:7D:00:00:01", ((TextView) bikes.getChildAt(0).findViewById(R.id.text)).getText().toString());
        assertEquals("2014 Touring", ((TextView) bikes.getChildAt(1).findViewById(R.id.model)).getText().toString());

        // The second bike's row opens Codes, and open() checks that the intent carries that bike's
        // VIN id.
        bikes.getChildAt(1).performClick();
        ListView codes = waitForRows(open(Codes.class), android.R.id.list, 2);
        assertTrue(((String) codes.getAdapter().getItem(0)).startsWith("P0107  2026-10-14"));
        // A row holds the code and date, then a newline, then the description taken from the app's
        // code map.
        assertTrue(((String) codes.getAdapter().getItem(0)).endsWith("\n" + ((App) App.getContext()).getMap().get("P0107").getDesc()));
    }

    @Test
    public void aMaintenanceEntryIsSavedWithThePickedDate() {
        RecyclerView bikes = signInToMyBikes();
        bikes.getChildAt(1).findViewById(R.id.maint).performClick();
        // The maintenance button shows a dialog with a choice list. Item 0 leads to Maintenance,
        // and the fuel test uses item 1.
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv)).performItemClick(0);
        Maintenance log = open(Maintenance.class);
        waitForRows(log, R.id.list, 1);

        // The server refuses an entry with no note, and the log says so.
        addEntry(log, "");
        Phone.waitFor("the refusal", () -> log.getString(R.string.network_failed).equals(ShadowToast.getTextOfLatestToast()));
        // A refused entry is not added, so the list still holds only the entry it loaded.
        assertEquals(1, ((ListView) log.findViewById(R.id.list)).getAdapter().getCount());
        addEntry(log, "New tyres");
        ListView entries = waitForRows(log, R.id.list, 2);
        // A saved entry is appended as the date, two spaces and the note.
        assertEquals("03-05-2026  New tyres", entries.getAdapter().getItem(1));
    }

    @Test
    public void fuelShowsDistanceAndMileageAndKeepsTheInputWhenTheServerFails() {
        RecyclerView bikes = signInToMyBikes();
        bikes.getChildAt(1).findViewById(R.id.maint).performClick();
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv)).performItemClick(1);
        Fuel fuel = open(Fuel.class);
        ListView log = waitForRows(fuel, R.id.list, 2);
        // The mileage follows from the row's own numbers: +180 mi on 4 gal is 180 / 4 = 45.0 mpg.
        assertTrue((String) log.getAdapter().getItem(1), ((String) log.getAdapter().getItem(1)).endsWith("12180 mi  4 gal  +180 mi  45.0 mpg"));

        // With the server stopped, the next save cannot reach it.
        server.stop();
        fuel.findViewById(R.id.add).performClick();
        Phone.waitFor("the fuel dialog", () -> fuel.getSupportFragmentManager().findFragmentByTag("fuel") != null);
        android.view.View form = ((android.support.v4.app.DialogFragment) fuel.getSupportFragmentManager().findFragmentByTag("fuel")).getView();
        ((EditText) form.findViewById(R.id.odometer)).setText("12380");
        ((EditText) form.findViewById(R.id.gallon)).setText("5");
        form.findViewById(R.id.done).performClick();
        // Waits for a fuel fragment whose view is not the first form, which is the dialog shown
        // again after the failed save.
        Phone.waitFor("the fuel dialog again", () -> {
            android.support.v4.app.DialogFragment again = (android.support.v4.app.DialogFragment) fuel.getSupportFragmentManager().findFragmentByTag("fuel");
            return again != null && again.getView() != null && again.getView() != form;
        });
        android.view.View retry = ((android.support.v4.app.DialogFragment) fuel.getSupportFragmentManager().findFragmentByTag("fuel")).getView();
        assertEquals("Network failed", ((TextView) retry.findViewById(R.id.text)).getText().toString());
        // The reshown form keeps what was typed, so the user can retry without re-entering it.
        assertEquals("12380", ((EditText) retry.findViewById(R.id.odometer)).getText().toString());
        assertEquals("5", ((EditText) retry.findViewById(R.id.gallon)).getText().toString());
    }

    @Test
    public void aWrongPasswordOrEmptyFieldOrNoServerShowsAnErrorAndStays() {
        Account signIn = openSignIn();
        TextView error = (TextView) signIn.findViewById(R.id.error);
        // An empty e-mail is rejected before any server call, so the error is checked at once with
        // no wait.
        type(signIn, "", "ride2026");
        assertEquals(signIn.getString(R.string.sign_in_fields), error.getText().toString());
        type(signIn, "rider@example.com", "wrong-one");
        // A wrong password does reach the server, and the refusal arrives asynchronously.
        Phone.waitFor("the wrong password", () -> error.getText().toString().equals(signIn.getString(R.string.sign_in_failed)));
        server.stop();
        // Clearing the error stops the next wait from passing on the message left by the previous
        // attempt.
        error.setText("");
        type(signIn, "rider@example.com", "ride2026");
        Phone.waitFor("the unreachable server", () -> error.getText().toString().equals(signIn.getString(R.string.sign_in_failed)));
        // After a failed sign-in the activity stays open and the user remains signed out.
        assertFalse(signIn.isFinishing());
        assertFalse(((App) App.getContext()).isUserSignedIn());
    }

    @Test
    public void loggingOutReturnsHome() {
        signInToMyBikes();
        main.findViewById(R.id.logout).performClick();
        assertFalse(((App) App.getContext()).isUserSignedIn());
        // Logging out also switches the bottom navigation back to the home item.
        assertEquals(R.id.navigation_home, ((BottomNavigationView) main.findViewById(R.id.navigation)).getSelectedItemId());
    }
}

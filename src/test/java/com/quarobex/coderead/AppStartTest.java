/*
 * Robolectric tests of app start. The splash either shows the server's holiday note dialog or goes
 * straight on to MainActivity. Each test prepares the phone through Phone and starts an AppServer,
 * which tearDown stops. splashUntilItMovesOn is the shared first step: it waits until the splash
 * has done one of the two. The tests check which screen and items follow the note, that
 * MainActivity's polling thread ends with the activity, that a note turned off stays hidden on the
 * next start, and that an unreachable server does not hold the splash back.
 */
package com.quarobex.coderead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.quarobex.coderead.models.Item;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        Phone.setUp();
        server = Phone.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private SplashScreen splashUntilItMovesOn() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Waiting on either outcome lets one helper serve both the note case and the no-note case.
        // peekNextStartedActivity leaves the queued intent for the test to take later.
        Phone.waitFor("a note or the main screen", () -> ShadowDialog.getLatestDialog() != null
                || shadowOf(splash).peekNextStartedActivity() != null);
        return splash;
    }

    @Test
    public void splashShowsTheHolidayNoteThenHomeWithItsFourItems() {
        SplashScreen splash = splashUntilItMovesOn();
        AlertDialog note = (AlertDialog) ShadowDialog.getLatestDialog();
        // The expected text is read from the server's own data, so the check follows whatever note
        // the server serves.
        String message = server.data().getAsJsonObject("holidayNote").get("message").getAsString();
        assertTrue(Phone.text(note.getWindow().getDecorView()).contains(message));
        // MainActivity is only expected to start after the note's negative button is pressed.
        note.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Phone.waitFor("MainActivity", () -> shadowOf(splash).peekNextStartedActivity() != null);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ListView items = (ListView) main.findViewById(R.id.list);
        // The home list must hold exactly these four titles, in this order.
        String[] titles = {"Read codes", "Browse codes", "Live data", "FAQ"};
        assertEquals(titles.length, items.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((Item) items.getAdapter().getItem(i)).title);
        }
    }

    @Test
    public void closingTheMainActivityEndsItsPollingThread() {
        SplashScreen splash = splashUntilItMovesOn();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Phone.waitFor("MainActivity", () -> shadowOf(splash).peekNextStartedActivity() != null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup();
        // The dialog MainActivity shows at start is closed through its upload_error view before
        // the polling check.
        ShadowDialog.getLatestDialog().findViewById(R.id.upload_error).performClick();
        Phone.waitFor("its polling thread", () -> Phone.polling(MainActivity.class));
        // The full pause, stop and destroy sequence is what must end the thread. The wait fails if
        // the thread keeps running.
        main.pause().stop().destroy();
        Phone.waitFor("its polling thread to end", () -> !Phone.polling(MainActivity.class));
    }

    @Test
    public void aNoteTheUserTurnedOffIsNotShownAgain() {
        SplashScreen first = splashUntilItMovesOn();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Phone.waitFor("MainActivity", () -> shadowOf(first).getNextStartedActivity() != null);
        ShadowDialog.reset();

        SplashScreen second = splashUntilItMovesOn();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutTheServerTheSplashGoesOnToTheMainScreen() {
        // Stopping the server before the splash starts checks that a failed note request still
        // leads to MainActivity with no dialog.
        server.stop();
        SplashScreen splash = splashUntilItMovesOn();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}

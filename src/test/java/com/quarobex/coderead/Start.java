/*
 * Runs the app's start-up path as a standalone JUnit test: it resets the phone state, starts the
 * local AppServer, opens SplashScreen, dismisses an optional note and opens MainActivity. The
 * visible text of each screen and dialog is printed, and PNG screenshots are written under
 * target/. NATIVE graphics mode makes Robolectric draw real pixels, so the screenshots are not
 * blank. The server is stopped in a finally block whatever happens.
 */
package com.quarobex.coderead;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import stubs.server.AppServer;

/**
 * The start command: runs the app from SplashScreen as a phone would, against the stand-in
 * server, prints what each screen shows and saves screenshots under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void run() throws Exception {
        // Phone.setUp clears state left by earlier tests and wires Bluetooth before any activity
        // starts.
        Phone.setUp();
        AppServer server = Phone.startServer();
        try {
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            // Either outcome ends the wait: a note shown by SplashScreen, or MainActivity already
            // requested.
            Phone.waitFor("the holiday note or MainActivity", () -> ShadowDialog.getLatestDialog() != null
                    || shadowOf(splash).peekNextStartedActivity() != null);
            Dialog note = ShadowDialog.getLatestDialog();
            if (note != null) {
                System.out.println("== SplashScreen shows:\n" + Phone.text(note.getWindow().getDecorView()));
                Phone.screenshot(note.getWindow().getDecorView(), new File("target/start-splash.png"));
                ((AlertDialog) note).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
                // Only after the note's negative button is clicked does SplashScreen go on to
                // MainActivity.
                Phone.waitFor("MainActivity", () -> shadowOf(splash).peekNextStartedActivity() != null);
            }
            // This consumes the Intent that SplashScreen started.
            Intent next = shadowOf(splash).getNextStartedActivity();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // Waits until the main layout's content view exists before reading text or drawing.
            Phone.waitFor("the main screen", () -> main.findViewById(R.id.content) != null);
            System.out.println("== MainActivity shows:\n" + Phone.text(main.getWindow().getDecorView()));
            Phone.screenshot(main.getWindow().getDecorView(), new File("target/start-main.png"));
            Dialog disclaimer = ShadowDialog.getLatestDialog();
            // A latest dialog that is still the note is skipped, so only a new dialog shown over
            // MainActivity is printed.
            if (disclaimer != note && disclaimer.isShowing()) {
                System.out.println("== over it, a dialog shows:\n" + Phone.text(disclaimer.getWindow().getDecorView()));
                Phone.screenshot(disclaimer.getWindow().getDecorView(), new File("target/start-dialog.png"));
            }
        } finally {
            // Stopping the server in finally frees it even when a wait times out.
            server.stop();
        }
    }

}

package com.quarobex.coderead;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.quarobex.coderead.activities.Account;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import stubs.dongle.Dongle;
import stubs.server.AppServer;

/** A test that starts the app on a new phone, with the stand-in server and a dongle in reach. */
public abstract class AppTest {
    protected AppServer server;
    protected Dongle dongle;
    protected MainActivity main;

    @Before
    public void startApp() throws Exception {
        // Each test starts on a new phone before the server and the main screen come up.
        Phone.setUp();
        server = Phone.startServer();
        dongle = new Dongle("00:1A:7D:00:00:01", "BikeLink-01");
        main = Phone.startMain();
    }

    @After
    public void stopServer() {
        // The app's threads end before the server stops.
        Phone.endAppThreads();
        server.stop();
    }

    /** Taps the shown tab's item and opens the activity it starts. */
    protected <T extends Activity> T openFromTab(int position, Class<T> type) {
        // The position indexes the list of whichever tab is shown.
        shadowOf((ListView) main.findViewById(R.id.list)).performItemClick(position);
        Phone.waitFor(type.getSimpleName(), () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the Account tab and opens the sign-in screen it starts. */
    protected Account openSignIn() {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.acount);
        // The Account tab starts its activity at once, so no wait is needed before taking the
        // intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Account.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Account.class, intent).setup().get();
    }

    protected static void type(Account signIn, String email, String password) {
        ((EditText) signIn.findViewById(R.id.email)).setText(email);
        ((EditText) signIn.findViewById(R.id.password)).setText(password);
        signIn.findViewById(R.id.sign_in).performClick();
    }

    /** Signs in as the server's rider and comes back to the Account tab, which lists the bikes. */
    protected RecyclerView signInToMyBikes() {
        Account signIn = openSignIn();
        type(signIn, "rider@example.com", "ride2026");
        Phone.waitFor("the sign-in", signIn::isFinishing);
        // Pause, then the result, then resume: the order in which an activity gets a result when
        // another returns to it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        shadowOf(main).receiveResult(signIn.getIntent(), shadowOf(signIn).getResultCode(), null);
        // The tab asks for the bikes while it builds its view; a phone's network answers after that.
        server.hold();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        Phone.waitFor("the Account tab", () -> main.findViewById(R.id.list) instanceof RecyclerView);
        // Released only once the tab has built its view, so the bike list arrives after the view
        // exists.
        server.release();
        RecyclerView bikes = (RecyclerView) main.findViewById(R.id.list);
        // Two rows means the title row and the bike. The child count must also be 2 so that
        // getChildAt finds them laid out.
        Phone.waitFor("the bikes", () -> bikes.getAdapter().getItemCount() == 2 && bikes.getChildCount() == 2);
        return bikes;
    }
}

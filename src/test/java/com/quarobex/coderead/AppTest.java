package com.quarobex.coderead;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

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
        Phone.setUp();
        server = Phone.startServer();
        dongle = new Dongle("00:1A:7D:00:00:01", "BikeLink-01");
        main = Phone.startMain();
    }

    @After
    public void stopServer() {
        Phone.endAppThreads();
        server.stop();
    }

    /** Taps the shown tab's item and opens the activity it starts. */
    protected <T extends Activity> T openFromTab(int position, Class<T> type) {
        shadowOf((ListView) main.findViewById(R.id.list)).performItemClick(position);
        Phone.waitFor(type.getSimpleName(), () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}

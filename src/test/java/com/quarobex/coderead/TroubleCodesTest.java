package com.quarobex.coderead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.quarobex.coderead.fragments.main_menu.BrowseCode;
import com.quarobex.coderead.fragments.main_menu.FAQ;
import com.quarobex.coderead.fragments.main_menu.ReadCodes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stubs.dongle.Dongle;
import stubs.server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class TroubleCodesTest {
    private AppServer server;
    private Dongle dongle;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Phone.setUp();
        server = Phone.startServer();
        dongle = new Dongle("00:1A:7D:00:00:01", "BikeLink-01");
        main = Phone.startMain();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps Home's item and opens the activity it starts. */
    private <T extends Activity> T openFromHome(int position, Class<T> type) {
        shadowOf((ListView) main.findViewById(R.id.list)).performItemClick(position);
        Phone.waitFor(type.getSimpleName(), () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void waitForDialogSaying(String text) {
        Phone.waitFor("a dialog saying " + text, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && Phone.text(d.getWindow().getDecorView()).contains(text);
        });
    }

    @Test
    public void readCodesShowsTheBikesCodesAndClearingLeavesNone() {
        dongle.codes.get(0).addAll(Arrays.asList("P0107", "P0131"));
        dongle.codes.get(2).add("P0562");
        Phone.connect(main, dongle);
        Phone.waitFor("Home's items to unlock", () -> Phone.unlocked(main, 0));
        ReadCodes read = openFromHome(0, ReadCodes.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.upload_error).performClick();
        ListView list = (ListView) read.findViewById(R.id.list);
        Phone.waitFor("the codes", () -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("P0107  Manifold absolute pressure sensor circuit low", list.getAdapter().getItem(0));
        assertEquals("P0562  Battery voltage low", list.getAdapter().getItem(2));

        read.findViewById(R.id.clear_codes).performClick();
        Phone.waitFor("no codes", () -> read.getString(R.string.no_codes).equals(list.getAdapter().getItem(0)));
        assertTrue(dongle.codes.get(0).isEmpty() && dongle.codes.get(2).isEmpty());
    }

    @Test
    public void aReadThatGetsNoAnswerShowsAnError() {
        Phone.connectAndRead(main, dongle);
        dongle.answering = false;
        openFromHome(0, ReadCodes.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.upload_error).performClick();
        waitForDialogSaying(main.getString(R.string.read_codes_failed));
    }

    @Test
    public void browseCodesListsTheServersCodes() {
        BrowseCode browse = openFromHome(1, BrowseCode.class);
        ListView list = (ListView) browse.findViewById(android.R.id.list);
        assertEquals(server.data().getAsJsonArray("codes").size(), list.getAdapter().getCount());
        assertEquals("P0107  MAP sensor circuit low", list.getAdapter().getItem(0));
        shadowOf(list).performItemClick(0);
        waitForDialogSaying("Check the sensor's connector and wiring.");
    }

    @Test
    public void browseCodesWithoutTheServerSaysTheNetworkFailed() {
        server.stop();
        shadowOf((ListView) main.findViewById(R.id.list)).performItemClick(1);
        waitForDialogSaying(main.getString(R.string.network_failed));
    }

    @Test
    public void faqShowsEachQuestionWithItsAnswer() {
        FAQ faq = openFromHome(3, FAQ.class);
        ListView list = (ListView) faq.findViewById(android.R.id.list);
        String[] questions = faq.getResources().getStringArray(R.array.faq_questions);
        assertEquals(questions.length, list.getAdapter().getCount());
        assertTrue(((String) list.getAdapter().getItem(0)).startsWith(questions[0] + "\n"));
    }
}

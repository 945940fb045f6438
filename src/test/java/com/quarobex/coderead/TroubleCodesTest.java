/*
 * Tests Home's items: reading trouble codes from the dongle and clearing them, a read with no
 * answer, browsing codes from the server with and without it running, and the FAQ list. The
 * activity, dongle, server and openFromTab come from AppTest; each test taps an item and checks
 * the list or dialog it produces.
 */
package com.quarobex.coderead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.quarobex.coderead.fragments.main_menu.BrowseCode;
import com.quarobex.coderead.fragments.main_menu.FAQ;
import com.quarobex.coderead.fragments.main_menu.ReadCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TroubleCodesTest extends AppTest {
    @Test
    public void readCodesShowsTheBikesCodesAndClearingLeavesNone() {
        // Codes are placed in the dongle's first and third lists, three in all, which the count
        // below expects.
        dongle.codes.get(0).addAll(Arrays.asList("P0107", "P0131"));
        dongle.codes.get(2).add("P0562");
        Phone.connect(main, dongle);
        // Only the first item is needed here, so the test does not wait for the later registration
        // step.
        Phone.waitFor("Home's items to unlock", () -> Phone.unlocked(main, 0));
        ReadCodes read = openFromTab(0, ReadCodes.class);
        // The read starts only once the warning is accepted through its upload_error button.
        ShadowDialog.getLatestDialog().findViewById(R.id.upload_error).performClick();
        ListView list = (ListView) read.findViewById(R.id.list);
        Phone.waitFor("the codes", () -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getCount());
        // Each entry is the code, two spaces, then its description; the third code comes from the
        // third list.
        assertEquals("P0107  Manifold absolute pressure sensor circuit low", list.getAdapter().getItem(0));
        assertEquals("P0562  Battery voltage low", list.getAdapter().getItem(2));

        read.findViewById(R.id.clear_codes).performClick();
        // After clearing, the list holds a single no_codes entry.
        Phone.waitFor("no codes", () -> read.getString(R.string.no_codes).equals(list.getAdapter().getItem(0)));
        // Clearing must empty the dongle's own lists too, not just the screen.
        assertTrue(dongle.codes.get(0).isEmpty() && dongle.codes.get(2).isEmpty());
    }

    @Test
    public void aReadThatGetsNoAnswerShowsAnError() {
        Phone.connectAndRead(main, dongle);
        // Turned off after the device and bike were read, so only the code read goes unanswered.
        dongle.answering = false;
        openFromTab(0, ReadCodes.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.upload_error).performClick();
        Phone.waitForDialogSaying(main.getString(R.string.read_codes_failed));
    }

    @Test
    public void browseCodesListsTheServersCodes() {
        BrowseCode browse = openFromTab(1, BrowseCode.class);
        ListView list = (ListView) browse.findViewById(android.R.id.list);
        // The list must hold one entry per code in the server's data.
        assertEquals(server.data().getAsJsonArray("codes").size(), list.getAdapter().getCount());
        // The expected wording differs from the one in the Read codes test for the same code, so
        // this list is expected to show the server's text.
        assertEquals("P0107  MAP sensor circuit low", list.getAdapter().getItem(0));
        shadowOf(list).performItemClick(0);
        // Tapping a code shows a dialog with its advice from the same data.
        Phone.waitForDialogSaying("Check the sensor's connector and wiring.");
    }

    @Test
    public void browseCodesWithoutTheServerSaysTheNetworkFailed() {
        // The server is stopped before the tap, and the item is clicked directly because no list
        // screen opens.
        server.stop();
        shadowOf((ListView) main.findViewById(R.id.list)).performItemClick(1);
        Phone.waitForDialogSaying(main.getString(R.string.network_failed));
    }

    @Test
    public void faqShowsEachQuestionWithItsAnswer() {
        FAQ faq = openFromTab(3, FAQ.class);
        ListView list = (ListView) faq.findViewById(android.R.id.list);
        // The list must have one entry per question in the app's resources.
        String[] questions = faq.getResources().getStringArray(R.array.faq_questions);
        assertEquals(questions.length, list.getAdapter().getCount());
        // Each entry starts with its question followed by a newline, with the answer after it.
        assertTrue(((String) list.getAdapter().getItem(0)).startsWith(questions[0] + "\n"));
    }
}

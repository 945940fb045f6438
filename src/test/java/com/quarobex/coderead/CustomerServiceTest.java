/*
 * Robolectric tests of the customer service tab and the chat, run on the app that AppTest starts.
 * The call and email items go through a disclaimer dialog before MainActivity starts the dialer or
 * mail intent, and the mail text must carry the bike's VIN. The chat path signs in through Account
 * with the LOGGIN_PAGE_ACTION_CHAT request code and hands the result back to MainActivity. It then
 * opens the ChatActivity that MainActivity starts. The chat tests check the greeting, that a sent
 * message reaches the server, and that a failed send keeps the typed text.
 */
package com.quarobex.coderead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.widget.EditText;
import android.widget.ListView;

import com.quarobex.coderead.activities.Account;
import com.quarobex.coderead.structures.MapLayout.Bike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import coderead.vanceandhines.com.chat.activities.ChatActivity;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest extends AppTest {
    /** Taps the customer service tab's item and accepts the disclaimer before it. */
    private Intent tapAfterDisclaimer(int position) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_chat);
        // The tap waits until the tab's list is built with its two items. The disclaimer that
        // follows is accepted through its upload_error view, and then the started intent is taken.
        Phone.waitFor("customer service", () -> main.findViewById(R.id.list) != null
                && ((ListView) main.findViewById(R.id.list)).getAdapter().getCount() == 2);
        shadowOf((ListView) main.findViewById(R.id.list)).performItemClick(position);
        ShadowDialog.getLatestDialog().findViewById(R.id.upload_error).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void callAndEmailOpenTheDialerAndTheMailWithTheBikesDetails() {
        Intent call = tapAfterDisclaimer(0);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The dial URI must be "tel:" followed by the number resource, exactly.
        assertEquals("tel:" + main.getString(R.string.csr_number), call.getDataString());

        Intent email = tapAfterDisclaimer(1);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // For the mail intent, the scheme-specific part of the data URI must be the support
        // address itself.
        assertEquals(main.getString(R.string.csr_email_address), email.getData().getSchemeSpecificPart());
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("Bike vin: " + Bike.getInstance().getVin()));
    }

    /** Signs in as the chat path does and opens the chat that MainActivity then starts. */
    private ChatActivity openChat() {
        // The test expects MainActivity to start ChatActivity when a sign-in result arrives for
        // this request code.
        main.startActivityForResult(new Intent(main, Account.class), MainActivity.LOGGIN_PAGE_ACTION_CHAT);
        Intent signInIntent = shadowOf(main).getNextStartedActivity();
        Account signIn = Robolectric.buildActivity(Account.class, signInIntent).setup().get();
        ((EditText) signIn.findViewById(R.id.email)).setText("rider@example.com");
        ((EditText) signIn.findViewById(R.id.password)).setText("ride2026");
        signIn.findViewById(R.id.sign_in).performClick();
        Phone.waitFor("the sign-in", signIn::isFinishing);
        // receiveResult delivers the sign-in's result code to MainActivity under the request code
        // recorded for signInIntent.
        shadowOf(main).receiveResult(signInIntent, shadowOf(signIn).getResultCode(), null);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat must receive the signed-in user's id, 1001, as its "id" extra.
        assertEquals("1001", chat.getStringExtra("id"));
        return Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
    }

    @Test
    public void theChatShowsTheConversationAndSendsMessages() {
        ChatActivity chat = openChat();
        assertTrue(chat.findViewById(R.id.toolbar) != null && chat.findViewById(R.id.back) != null);
        // The chat uses its own toolbar and back view, so no support action bar is set.
        assertNull(chat.getSupportActionBar());
        ListView messages = (ListView) chat.findViewById(coderead.vanceandhines.com.chat.R.id.chat_messages);
        // Exactly one message, the greeting, must be listed before anything is sent.
        Phone.waitFor("the greeting", () -> messages.getCount() == 1);
        assertTrue(Phone.text(messages).contains("Hi Sam Rider, how can we help?"));

        ((EditText) chat.findViewById(coderead.vanceandhines.com.chat.R.id.chat_input)).setText("My dongle blinks red");
        chat.findViewById(coderead.vanceandhines.com.chat.R.id.chat_send).performClick();
        Phone.waitFor("the sent message", () -> messages.getCount() == 2);
        assertTrue(Phone.text(messages).contains("Sam Rider: My dongle blinks red"));
        // After the send, the server's chat under id 1001 must hold two entries.
        assertEquals(2, server.data().getAsJsonObject("chats").getAsJsonArray("1001").size());
    }

    @Test
    public void withoutTheServerTheMessageIsKeptAndTheNetworkFailureShown() {
        ChatActivity chat = openChat();
        // The server stops only after the chat has opened, so only the send fails. The input must
        // keep its text rather than be cleared.
        server.stop();
        EditText input = (EditText) chat.findViewById(coderead.vanceandhines.com.chat.R.id.chat_input);
        input.setText("Hello?");
        chat.findViewById(coderead.vanceandhines.com.chat.R.id.chat_send).performClick();
        Phone.waitFor("the failure", () -> chat.getString(R.string.network_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Hello?", input.getText().toString());
    }
}

/*
 * Shows a chat conversation that the server keeps, and sends new messages through the same server
 * call. onCreate inflates the caller's toolbar and header layouts, wires the back view and the
 * send button, then asks for the conversation with "chatMessages". call() puts the user's id, name
 * and email in front of every request. On each answer it replaces the whole message list with the
 * conversation the server returns, and the adapter renders that list. A successful send clears the
 * input, while an unreadable answer shows a toast and leaves the list as it was.
 */
package coderead.vanceandhines.com.chat.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import coderead.vanceandhines.com.chat.R;

import com.quarobex.coderead.activities.ServerCall;
import com.quarobex.coderead.models.Message;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The chat module's screen: the user's conversation with customer service, kept by the app's
 * server. The caller hands in the user (id, name, email) and the layouts of its own toolbar and
 * header, and the id of the toolbar's back view.
 */
public class ChatActivity extends AppCompatActivity {
    /**
     * Backing list of the adapter, which is built on this same list object, so it is cleared and
     * refilled in place rather than replaced.
     */
    private final ArrayList<Message> messages = new ArrayList<>();
    private String userId;
    private EditText input;
    private ArrayAdapter<Message> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // The user id is read once here, while name and email are read from the intent again on
        // each use.
        userId = getIntent().getStringExtra("id");
        LayoutInflater inflater = getLayoutInflater();
        // Both layouts are inflated with attachToRoot true into fixed containers, so the caller
        // must pass the "toolbar" and "header" layout ids as extras.
        inflater.inflate(getIntent().getIntExtra("toolbar", 0), (ViewGroup) findViewById(R.id.chat_toolbar), true);
        inflater.inflate(getIntent().getIntExtra("header", 0), (ViewGroup) findViewById(R.id.chat_header), true);
        // The back view belongs to the caller's toolbar or header, so it can only be found after
        // the inflation above; when no view has that id, no listener is set.
        View back = findViewById(getIntent().getIntExtra("back_id", 0));
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        input = (EditText) findViewById(R.id.chat_input);
        // Each row is the single TextView of the platform's simple list layout, shown as "sender:
        // text". The sender is the user's name for their own messages and the customer service
        // string for the others.
        adapter = new ArrayAdapter<Message>(this, android.R.layout.simple_list_item_1, messages) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                Message message = getItem(position);
                row.setText((message.isFromUser() ? getIntent().getStringExtra("name") : getString(R.string.customer_service))
                        + ": " + message.getText());
                return row;
            }
        };
        ((ListView) findViewById(R.id.chat_messages)).setAdapter(adapter);
        findViewById(R.id.chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input sends nothing; the trimmed text goes as the
                // "text" parameter.
                String text = input.getText().toString().trim();
                if (!text.isEmpty()) {
                    call("sendChat", "text", text);
                }
            }
        });
        // The first load sends only the user's three fields.
        call("chatMessages");
    }

    /** Calls the server's chat method and shows the conversation it answers with. */
    private void call(final String method, String... params) {
        // The query is a flat list of alternating keys and values: the user's three pairs come
        // first, then the method's own pairs. For sendChat that gives userId, name, email, then
        // text.
        String[] user = {"userId", userId, "name", getIntent().getStringExtra("name"), "email", getIntent().getStringExtra("email")};
        String[] query = Arrays.copyOf(user, user.length + params.length);
        System.arraycopy(params, 0, query, user.length, params.length);
        ServerCall.call(this, method, new ServerCall.Answer() {
            @Override
            public void onAnswer(JSONObject answer) {
                ArrayList<Message> conversation = new ArrayList<>();
                try {
                    // A null answer throws NullPointerException here and is handled below like
                    // malformed JSON.
                    JSONArray list = answer.getJSONArray("message");
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject m = list.getJSONObject(i);
                        conversation.add(new Message(m.getString("text"), m.getBoolean("fromUser")));
                    }
                } catch (JSONException | NullPointerException e) {
                    // Returning before the list is touched keeps the previous conversation and any
                    // typed text.
                    Toast.makeText(ChatActivity.this, R.string.network_failed, Toast.LENGTH_LONG).show();
                    return;
                }
                // Only a send clears the input, and only once its answer parsed, so after a failed
                // send the text stays there for a retry.
                if (method.equals("sendChat")) {
                    input.setText("");
                }
                // The list is swapped only after the whole array parsed, so a bad entry partway
                // through never leaves a partial conversation.
                messages.clear();
                messages.addAll(conversation);
                adapter.notifyDataSetChanged();
            }
        }, query);
    }
}

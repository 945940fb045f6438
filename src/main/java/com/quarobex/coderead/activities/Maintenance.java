/*
 * Shows a bike's maintenance log fetched from the server and adds entries in two steps. The add
 * button opens a date picker, and the chosen date comes back through sendDate, which then asks for
 * a note in an alert dialog. Accepting posts the date and the note, then reloads the whole list on
 * a non-null answer; a null answer only shows a toast. Of the Communicator callbacks, only
 * sendDate does anything here.
 */
package com.quarobex.coderead.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.quarobex.coderead.App;
import com.quarobex.coderead.R;
import com.quarobex.coderead.dialog.DatePickerFragment;
import com.quarobex.coderead.interfaces.Communicator;
import com.quarobex.coderead.models.Message;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The maintenance log of one of the user's bikes, kept by the app's server. An entry is added by
 * picking its date, then saying what was done.
 */
public class Maintenance extends AppCompatActivity implements Communicator {
    /**
     * The bike id from the intent, sent with both the list request and the add request.
     */
    private String vinId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log);
        setTitle(R.string.maintenance_title);
        vinId = getIntent().getStringExtra(getString(R.string.vin_id_key));
        findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker reports the chosen date through sendDate.
                new DatePickerFragment().show(getSupportFragmentManager(), "date");
            }
        });
        load();
    }

    /**
     * Sets a new adapter on every answer, so a reload after an add shows the full log again.
     */
    private void load() {
        ServerCall.call(this, "maintenance", new ServerCall.Answer() {
            @Override
            public void onAnswer(JSONObject answer) {
                // The rows parsed before a failure are still listed after the toast, since the
                // catch does not return.
                ArrayList<String> rows = new ArrayList<>();
                try {
                    // A null answer throws NullPointerException here and is handled as a network
                    // failure.
                    JSONArray entries = answer.getJSONArray("message");
                    for (int i = 0; i < entries.length(); i++) {
                        rows.add(entries.getJSONObject(i).getString("date") + "  " + entries.getJSONObject(i).getString("note"));
                    }
                } catch (JSONException | NullPointerException e) {
                    ((App) App.getContext()).showToast(getString(R.string.network_failed));
                }
                ((ListView) findViewById(R.id.list)).setAdapter(
                        new ArrayAdapter<>(Maintenance.this, android.R.layout.simple_list_item_1, rows));
            }
        }, "vinId", vinId);
    }

    @Override
    public void sendDate(final String date) {
        // A new note field is made for each dialog and read only when the positive button is
        // pressed.
        final EditText note = new EditText(this);
        // The chosen date becomes the dialog's title, and only a positive button is set.
        new AlertDialog.Builder(this).setTitle(date).setView(note)
                .setPositiveButton(R.string.dialog_warning_accept, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The note is sent as typed, untrimmed, and may be empty.
                        ServerCall.call(Maintenance.this, "addMaintenance", new ServerCall.Answer() {
                            @Override
                            public void onAnswer(JSONObject answer) {
                                if (answer == null) {
                                    ((App) App.getContext()).showToast(getString(R.string.network_failed));
                                    return;
                                }
                                load();
                            }
                        }, "vinId", vinId, "date", date, "note", note.getText().toString());
                    }
                }).show();
    }

    /**
     * Left empty; this screen shows no fragments through the Communicator.
     */
    @Override
    public void showFragment(Fragment fragment, String tag, boolean setBackStackTag) {
    }

    /**
     * Left empty; this screen has no chat messages to add.
     */
    @Override
    public void addMessage(Message message) {
    }
}

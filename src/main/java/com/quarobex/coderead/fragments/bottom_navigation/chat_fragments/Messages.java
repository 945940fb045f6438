/*
 * Shows the chat messages page. Each press of send wraps the input text in a Message, passes it to
 * the host activity through Communicator.addMessage, adds its text to the list on screen and
 * clears the input.
 */
package com.quarobex.coderead.fragments.bottom_navigation.chat_fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.quarobex.coderead.R;
import com.quarobex.coderead.interfaces.Communicator;
import com.quarobex.coderead.models.Message;

import java.util.ArrayList;

/**
 * The chat tab's messages page: what the user writes is handed to the host through
 * Communicator.addMessage and listed.
 */
public class Messages extends Fragment {
    /**
     * Backs the list adapter; it lives only as long as this fragment instance, so a new Messages
     * starts with an empty list.
     */
    private final ArrayList<String> shown = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_chat, container, false);
        final EditText input = (EditText) v.findViewById(R.id.chat_input);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, shown);
        ((ListView) v.findViewById(R.id.chat_messages)).setAdapter(adapter);
        v.findViewById(R.id.chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read before the input is cleared at the end of the handler.
                Message message = new Message(input.getText().toString(), true);
                ((Communicator) getActivity()).addMessage(message);
                // The adapter holds this same list, so adding here and calling
                // notifyDataSetChanged is enough to show the new row.
                shown.add(message.getText());
                adapter.notifyDataSetChanged();
                input.setText("");
            }
        });
        return v;
    }
}

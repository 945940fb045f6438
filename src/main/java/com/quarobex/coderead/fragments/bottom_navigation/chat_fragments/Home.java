/*
 * Shows the chat home page; its start button opens a new Messages fragment through the host
 * activity.
 */
package com.quarobex.coderead.fragments.bottom_navigation.chat_fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarobex.coderead.R;
import com.quarobex.coderead.interfaces.Communicator;

/**
 * The chat tab's first page; its button asks the host, through Communicator, to show the
 * messages.
 */
public class Home extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.chat_home, container, false);
        v.findViewById(R.id.chat_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Communicator) getActivity()).showFragment(new Messages(), "messages", true);
            }
        });
        return v;
    }
}

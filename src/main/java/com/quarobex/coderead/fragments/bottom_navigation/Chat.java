/*
 * Hosts chat screens in a child fragment container and shows Home in the content frame when the
 * view is created.
 */
package com.quarobex.coderead.fragments.bottom_navigation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quarobex.coderead.R;
import com.quarobex.coderead.fragments.bottom_navigation.chat_fragments.Home;
import com.quarobex.coderead.fragments.bottom_navigation.chat_fragments.Messages;
import com.quarobex.coderead.models.Message;

public class Chat extends Fragment {

    private Messages messages;

    private View v;

    private FrameLayout messaging;

    private FrameLayout content;

    private FragmentManager manager;
    public Chat() {}

    @Nullable
    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.chat_fragment, container, false);
        messaging = (FrameLayout) v.findViewById(R.id.messaging_content);
        content = (FrameLayout) v.findViewById(R.id.content);
        manager = getChildFragmentManager();
        // showFragment uses replace, so the content frame holds one child fragment at a time. Each
        // call swaps it out without adding to the back stack.
        showFragment(new Home(), "home");
        // The Messages fragment is created here but not shown.
        messages = new Messages();
        return v;
    }

    /**
     * Has to be called after onCreateView, because it uses the manager and content frame set
     * there.
     */
    public void showFragment(Fragment fragment, String tag) {

        manager.beginTransaction().replace(content.getId(), fragment, tag).commit();
    }

    public void addMessages(Message message) {

    }
}

/*
 * Callbacks for passing on a date string, showing a tagged fragment and adding a Message.
 */
package com.quarobex.coderead.interfaces;

import android.support.v4.app.Fragment;

import com.quarobex.coderead.models.Message;

public interface Communicator {

    /* Sends a date string */
    void sendDate(String date);

    void showFragment(Fragment fragment, String tag, boolean setBackStackTag);

    void addMessage(Message message);
}

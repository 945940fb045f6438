package com.quarobex.coderead.fragments.bottom_navigation.chat_fragments;

import android.support.v4.app.Fragment;

public class Messages extends Fragment {
}

package com.quarobex.coderead.fragments.main_menu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class BrowseCode extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

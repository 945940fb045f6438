package com.quarobex.coderead.fragments.more_menu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class DeviceInfo extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

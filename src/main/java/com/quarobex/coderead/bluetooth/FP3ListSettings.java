package com.quarobex.coderead.bluetooth;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class FP3ListSettings extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

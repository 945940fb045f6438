package com.quarobex.coderead.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Fuel extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

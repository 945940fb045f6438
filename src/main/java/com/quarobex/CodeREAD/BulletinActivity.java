package com.quarobex.CodeREAD;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class BulletinActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

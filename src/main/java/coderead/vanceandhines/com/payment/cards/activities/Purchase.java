package coderead.vanceandhines.com.payment.cards.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Purchase extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

/*
 * Shows each frequently asked question above its answer, one list row per pair, taken from two
 * string arrays matched by index.
 */
package com.quarobex.coderead.fragments.main_menu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quarobex.coderead.R;

/**
 * The frequently asked questions, each followed by its answer.
 */
public class FAQ extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview);
        setTitle(R.string.home_faq);
        String[] questions = getResources().getStringArray(R.array.faq_questions);
        String[] answers = getResources().getStringArray(R.array.faq_answers);
        // The row count comes from the questions array, so the answers array needs at least as
        // many entries, or the loop throws ArrayIndexOutOfBoundsException.
        String[] rows = new String[questions.length];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = questions[i] + "\n" + answers[i];
        }
        ((ListView) findViewById(android.R.id.list)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}

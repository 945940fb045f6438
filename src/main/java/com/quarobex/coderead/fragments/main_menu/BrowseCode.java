/*
 * Shows every code held in the App's code map, sorted by code string, each row being the code and
 * its short description. A tap opens a dialog with the code's long description followed by its
 * help video entries, one per line, when it has any. The list starts scrolled to the row given by
 * the int extra under the browsecode_fragment_key string, or to row 0.
 */
package com.quarobex.coderead.fragments.main_menu;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quarobex.coderead.App;
import com.quarobex.coderead.R;
import com.quarobex.coderead.models.Code;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Lists every trouble code the app knows, in code order; a tap shows the code's long
 * description and help videos. The int extra R.string.browsecode_fragment_key is the row to
 * start at.
 */
public class BrowseCode extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview);
        setTitle(R.string.home_browse_code);
        final ArrayList<Code> codes = new ArrayList<>(((App) App.getContext()).getMap().values());
        Collections.sort(codes, new Comparator<Code>() {
            @Override
            public int compare(Code a, Code b) {
                // Plain string order, so "P0100" comes before "P0200" and "P1000" after "P0999".
                return a.getCode().compareTo(b.getCode());
            }
        });
        ArrayList<String> rows = new ArrayList<>();
        // rows is built in the same order as codes, so a tapped position is also the index into
        // codes.
        for (Code code : codes) {
            rows.add(code.getCode() + "  " + code.getDesc());
        }
        ListView list = (ListView) findViewById(android.R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setSelection(getIntent().getIntExtra(getString(R.string.browsecode_fragment_key), 0));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Code code = codes.get(position);
                String text = code.getLongDesc();
                // The video lines are added only when the code has at least one entry; otherwise
                // the dialog holds just the long description.
                if (!code.getVideo().isEmpty()) {
                    text += "\n\n" + TextUtils.join("\n", code.getVideo());
                }
                new AlertDialog.Builder(BrowseCode.this).setTitle(code.getCode() + "  " + code.getDesc())
                        .setMessage(text).setPositiveButton(R.string.dialog_warning_accept, null).show();
            }
        });
    }
}

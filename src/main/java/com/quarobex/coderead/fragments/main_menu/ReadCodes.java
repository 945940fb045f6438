/*
 * Reads the trouble codes from the ECUs through ReadTask and clears them through ClearTask. Both
 * tasks report back through a handler bound to this activity, and handleMessage turns each message
 * into a list of codes or an error dialog. A successful clear starts a new read, so the list then
 * shows whatever codes remain. The read starts at once when the disclaimer is switched off in
 * Settings; otherwise BrowseCodeDisclaimer is shown instead.
 */
package com.quarobex.coderead.fragments.main_menu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quarobex.coderead.App;
import com.quarobex.coderead.R;
import com.quarobex.coderead.dialog.BrowseCodeDisclaimer;
import com.quarobex.coderead.dialog.ErrorDialog;
import com.quarobex.coderead.models.Code;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.MapLayout.SettingsManager;
import com.quarobex.coderead.tasks.ClearTask;
import com.quarobex.coderead.tasks.ReadTask;

import java.util.ArrayList;

/**
 * Reads the trouble codes stored in the bike's ECUs, shows each with its description, and clears
 * them. The disclaimer is shown before the codes are read unless it is switched off in Settings.
 */
public class ReadCodes extends AppCompatActivity implements Handler.Callback {
    /**
     * Created on the main thread with this activity as its callback, so the tasks' messages are
     * handled on the UI thread by handleMessage.
     */
    private final Handler handler = new Handler(this);
    private App app;
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_codes);
        setTitle(R.string.home_read_code);
        app = (App) App.getContext();
        // The code descriptions are fetched only while the map is empty; showCodes still works
        // without them and lists unknown codes by code alone.
        if (app.getMap().isEmpty()) {
            app.getCodes();
        }
        list = (ListView) findViewById(R.id.list);
        findViewById(R.id.clear_codes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClearTask(ReadCodes.this, handler);
            }
        });
        if (SettingsManager.getManager().isClearCodePopupDisabled()) {
            startReading();
        } else {
            new BrowseCodeDisclaimer(this);
        }
    }

    public void startReading() {
        // Each call starts a new read whose result arrives as DTC_READ_CODES_ASYNC or
        // DTC_READ_CODES_ERROR.
        new ReadTask(this, handler);
    }

    private void showCodes(String[] codes) {
        ArrayList<String> rows = new ArrayList<>();
        for (String code : codes) {
            Code known = app.getMap().get(code);
            // A code missing from the map is listed as the bare code, for example "P0301", and a
            // known one as the code, two spaces and its short description.
            rows.add(known == null ? code : code + "  " + known.getDesc());
        }
        // With no codes read the list shows a single no_codes row instead of staying empty.
        if (rows.isEmpty()) {
            rows.add(getString(R.string.no_codes));
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (Constants.name.getById(msg.what)) {
            case DTC_READ_CODES_ASYNC:
                showCodes(msg.getData().getStringArray("codes"));
                break;
            case DTC_READ_CODES_ERROR:
                new ErrorDialog(this, R.string.error, R.string.read_codes_failed);
                break;
            case DTC_CLEAR_CODES_ASYNC:
                // Reads again after a clear so the list shows the codes that are still stored.
                startReading();
                break;
            case DTC_CLEAR_ERROR_ASYNC:
                new ErrorDialog(this, R.string.error, R.string.clear_codes_failed);
                break;
            default:
                break;
        }
        // Every message counts as handled, including ones no case matches.
        return true;
    }
}

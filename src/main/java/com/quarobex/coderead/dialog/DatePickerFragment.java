/*
 * Shows a date picker dialog fragment and reports the chosen date to the host as text. The start
 * date comes from the "year", "month" and "day" arguments when there are any, otherwise from
 * today. The month is 0-based, as DatePickerDialog expects. A picked date is formatted as
 * MM-DD-YYYY and passed to Communicator.sendDate on the host, which must implement that interface.
 */
package com.quarobex.coderead.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import com.quarobex.coderead.interfaces.Communicator;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {

    Communicator communicator;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast throws unless the hosting context implements Communicator.
        communicator = (Communicator) getContext();
        Bundle bundle = getArguments();

        if(bundle != null) {
            // Any key that is missing from a non-null bundle reads as 0.
            int month =  bundle.getInt("month");
            int year =  bundle.getInt("year");
            int day =  bundle.getInt("day");

            return new DatePickerDialog(getActivity(), this, year, month, day);

        }else{
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Month arrives 0-based, so a March 5 2020 pick is sent as "03-05-2020".
        communicator.sendDate(formatDate(String.valueOf(month + 1)) + "-" + formatDate(String.valueOf(day)) + "-" + ((String.valueOf(year))));
    }

    public String formatDate(String value){
        // Adds one leading zero to a value of one character, so "5" becomes "05" and "12" stays
        // "12".
        return value.length() < 2 ? "0" + value : value;
    }

}

/*
 * Holds one fuel entry: odometer, gallons, distance and mpg as passed in, plus an
 * epoch-millisecond timestamp that the constructor turns into a MM-dd-yyyy date string in the
 * device's default time zone.
 */
package com.quarobex.coderead.models;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Fuel {

    public int gallon;
    public int odometer;
    public int distance;
    public double mpg;
    private long timeStamp;
    public String date;

    public Fuel(int odometer, int gallon, int distance, double mpg, long timeStamp) {
        this.odometer = odometer;
        this.gallon = gallon;
        this.distance = distance;
        this.mpg = mpg;
        this.timeStamp = timeStamp;
        setDate();
    }

    /**
     * Rebuilds date from timeStamp, which has no setter, so repeat calls give the same string
     * unless the zone changes.
     */
    public void setDate() {
        Date date = new Date(timeStamp);
        // Locale.US keeps the digits and separators fixed whatever the device locale is.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
        sdf.setTimeZone(TimeZone.getDefault());
        this.date = sdf.format(date);
    }
}

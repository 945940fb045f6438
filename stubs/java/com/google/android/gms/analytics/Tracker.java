// Stand-in for Google Play services analytics' Tracker: keeps the screen name and every hit sent.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final List<Map<String, String>> hits = new ArrayList<>();
    private String screenName;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * Hits are only kept in memory here, while the real Tracker sends them to Google Analytics.
     */
    public synchronized void send(Map<String, String> hit) {
        hit.put("&cd", screenName);
        hits.add(hit);
    }
}

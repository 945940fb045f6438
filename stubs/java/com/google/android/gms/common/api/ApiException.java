// Stand-in for Google Play services' ApiException, kept with the Google Pay stand-in.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    /**
     * Built from a message here; the real ApiException is built from a Status.
     */
    public ApiException(String message) {
        super(message);
    }
}

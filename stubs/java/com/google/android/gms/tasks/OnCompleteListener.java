// Stand-in for Google Play services' OnCompleteListener, kept with the Google Pay stand-in.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}

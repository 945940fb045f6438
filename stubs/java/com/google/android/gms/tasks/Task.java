// Stand-in for Google Play services' Task (the served one pulls in AndroidX): a task that is
// already complete with a result, whose listeners run on the main thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public Task<T> addOnCompleteListener(final OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Task.this);
            }
        });
        return this;
    }

    /**
     * Always returns the result; Task rethrows a failure of that type.
     */
    public <X extends Throwable> T getResult(Class<X> exceptionType) throws X {
        return result;
    }
}

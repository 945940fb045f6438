package com.quarobex.coderead.bluetooth;

import android.util.Log;

/**
 * Timer for a classic Bluetooth command: runs until the timeout passes or kill_timer is called,
 * and tells which of the two ended it.
 */
public class WatchdogThread extends Thread {
    /**
     * Time advances in 10 ms steps, so the timeout is rounded up. For example, a timeout of 25
     * ends after 30 ms.
     */
    private static final int STEP = 10;
    private final int timeout;
    private final String cmd;
    private volatile boolean running = true;
    private volatile boolean timedOut = false;

    public WatchdogThread(int timeout, String cmd) {
        this.timeout = timeout;
        this.cmd = cmd;
    }

    @Override
    public void run() {
        int elapsed = 0;
        // With a timeout of 0 or less, the loop never runs and the timer counts as timed out at
        // once.
        while (elapsed < timeout && running) {
            try {
                sleep(STEP);
            } catch (InterruptedException e) {
                break;
            }
            elapsed += STEP;
        }
        // Ended by kill_timer or by an interrupt before the timeout, the timer does not count as
        // timed out.
        if (elapsed >= timeout) {
            timedOut = true;
            Log.d("WatchdogThread", cmd + " timed out after " + elapsed + " ms");
        }
        // isRunning is false once the thread ends, whichever way it ended.
        running = false;
    }

    public void kill_timer() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isTimeout() {
        return timedOut;
    }
}

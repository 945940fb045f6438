/*
 * Binds to the Play billing service when created. When the connection arrives, it stores the
 * interface and starts a thread that runs run(). That thread asks for a buy intent for
 * "premium_upgrade" and unlocks the purchase in App when the response code is 7. mService is
 * written by the connection callbacks on the main thread and read by that worker thread. The
 * binding is released in onDestroy.
 */
package com.quarobex.coderead.services;

import android.app.IntentService;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;
import com.quarobex.coderead.App;
import com.quarobex.coderead.R;

import java.util.ArrayList;

public class InAppPurchase extends IntentService implements Runnable {
    private static final int BILLING_RESPONSE_RESULT_OK = 0;

    private IInAppBillingService mService;
    private App app;
    private final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;
    private final int BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE = 2;

    public InAppPurchase() {
        super("InAppPurchase");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = (App) App.getContext();
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        // BIND_AUTO_CREATE starts the billing service if needed; mServiceConn is called later, not
        // during this call.
        bindService(serviceIntent, mServiceConn, BIND_AUTO_CREATE);
        Log.e("Running service", "called");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Because super is not called, IntentService never queues the intent, so onHandleIntent is
        // not run; START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbindService(mServiceConn);
    }

    @Override
    public void run() {
        try {
            ArrayList<String> skuList = new ArrayList<String>();
            skuList.add(getString(R.string.product_id));
            Bundle querySkus = new Bundle();
            querySkus.putStringArrayList("ITEM_ID_LIST", skuList);
            if (mService != null) {
                // The arguments are API version 3, this package, sku "premium_upgrade", type
                // "inapp" and an empty developer payload.
                Bundle skuDetails = mService.getBuyIntent(3, getPackageName(), "premium_upgrade", "inapp", "");
                int response = skuDetails.getInt("RESPONSE_CODE");
                // Item already owned: unlock the purchase
                if (response == 7) {
                    app.unlockInAppPurchase();
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocks the calling thread; an interrupt is printed and swallowed, and the method returns
     * early.
     */
    public void Sleep(int time) {
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }
    ServiceConnection mServiceConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name,
                                       IBinder service) {
            mService = IInAppBillingService.Stub.asInterface(service);
            // Each new connection starts another thread that runs run().
            new Thread(InAppPurchase.this).start();
            Log.e("billing app", "read");
        }
    };


}

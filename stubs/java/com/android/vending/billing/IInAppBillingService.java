// Stand-in for the Play billing AIDL interface (not served). Whatever binder it is handed, it
// answers as a store where nothing was bought; only a test's own call to setBuyResponse may
// make it answer otherwise.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IInAppBillingService extends IInterface {
    /** RESPONSE_CODE for a purchase the user did not make. */
    int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
                        String developerPayload) throws RemoteException;

    abstract class Stub extends Binder implements IInAppBillingService {
        private static int buyResponse = BILLING_RESPONSE_RESULT_USER_CANCELED;

        /** For tests only: the RESPONSE_CODE that getBuyIntent gives. */
        public static void setBuyResponse(int responseCode) {
            buyResponse = responseCode;
        }

        /**
         * A null binder gives a new Stub here. A generated AIDL asInterface returns null instead.
         */
        public static IInAppBillingService asInterface(IBinder binder) {
            if (binder instanceof IInAppBillingService) {
                return (IInAppBillingService) binder;
            }
            return new Stub() {
            };
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
                                   String developerPayload) {
            Bundle answer = new Bundle();
            answer.putInt("RESPONSE_CODE", buyResponse);
            return answer;
        }
    }
}

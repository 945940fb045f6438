// Stand-in for Google Pay's client: there is no Google Pay here, so it always answers that the
// device is not ready to pay.
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;

public class PaymentsClient {
    private final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return new Task<>(Boolean.FALSE);
    }
}

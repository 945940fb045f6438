/*
 * Wraps a Google Pay PaymentsClient whose environment, production or test, follows the
 * R.bool.live_purchase resource, the same flag that picks the Stripe key. isReadyToPay reports
 * availability back through the handler given to the constructor as an empty message carrying
 * PAYMENT_READY or PAYMENT_ERROR. createPaymentDataRequest builds a card payment request in USD,
 * and its private helper attaches Stripe gateway tokenization parameters. getPaymentsClient
 * returns the client for use with that request.
 */
package coderead.vanceandhines.com.payment.cards.util;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import coderead.vanceandhines.com.payment.R;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.CardRequirements;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.TransactionInfo;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;

import java.util.Arrays;

public class Payment {
    private PaymentsClient paymentsClient;
    /**
     * Receives the availability result; the handler's looper decides which thread handles the
     * message.
     */
    private Handler handler;
    private Context context;

    /**
     * Codes placed in Message.what, so a handler compares msg.what against these fields to tell
     * the two outcomes apart.
     */
    public static int PAYMENT_READY = 12;
    public static int PAYMENT_ERROR = 13;

    public Payment( Context context, Handler handler ) {
        this.context = context;
        this.handler = handler;

        // Picks the Wallet environment once per instance; a client already built keeps the
        // environment it was given.
        if( context.getResources().getBoolean(R.bool.live_purchase)) {
            paymentsClient =
                    Wallet.getPaymentsClient(
                            context,
                            new Wallet.WalletOptions.Builder()
                                    .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                                    .build());
        }
        else {
            paymentsClient =
                    Wallet.getPaymentsClient(
                            context,
                            new Wallet.WalletOptions.Builder()
                                    .setEnvironment(WalletConstants.ENVIRONMENT_TEST)
                                    .build());
        }
    }

    public PaymentsClient getPaymentsClient () {
        return paymentsClient;
    }

    /**
     * Asks whether the user can pay with a card or tokenized card; the answer arrives later in the
     * task listener, not as a return value.
     */
    public void isReadyToPay() {
        IsReadyToPayRequest request =
                IsReadyToPayRequest.newBuilder()
                        .addAllowedPaymentMethod(
                                WalletConstants.PAYMENT_METHOD_CARD)
                        .addAllowedPaymentMethod(
                                WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)
                        .build();

        paymentsClient
                .isReadyToPay(request)
                .addOnCompleteListener(

                        new OnCompleteListener<Boolean>() {
                            @Override
                            public void onComplete(Task<Boolean> task) {
                                try {
                                    // getResult throws ApiException when the task failed with one,
                                    // which the catch below takes.
                                    boolean result = task.getResult(ApiException.class);

                                    if (result == true) {
                                        handler.sendEmptyMessage( PAYMENT_READY );
                                    } else {
                                        handler.sendEmptyMessage( PAYMENT_ERROR );
                                    }
                                } catch (ApiException exception) {
                                    // An API failure is only logged, so the handler receives
                                    // neither code in that case.
                                    Log.e("google pay error", exception.getMessage() );
                                }
                            }
                        });
    }

    /**
     * Gateway tokenization names Stripe as the gateway and passes the publishable key that
     * PurchaseFields picks by the same live flag, so the live or test key matches the Wallet
     * environment.
     */
    private PaymentMethodTokenizationParameters createTokenizationParameters() {
        return PaymentMethodTokenizationParameters.newBuilder().setPaymentMethodTokenizationType(
                WalletConstants.PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY).addParameter(
                "gateway",
                "stripe"
        ).addParameter(
                "stripe:publishableKey",
                PurchaseFields.getInstance().getStripeKey(context)
        ).addParameter(
                "stripe:version", "5.1.0"
        ).build();
    }

    /**
     * The total stays not currently known and the currency is USD; the card network list limits
     * which cards are offered, with CARD_NETWORK_OTHER admitting networks beyond the named ones.
     */
    public PaymentDataRequest createPaymentDataRequest() {
        PaymentDataRequest.Builder request =
                PaymentDataRequest.newBuilder()
                        .setTransactionInfo(
                                TransactionInfo.newBuilder()
                                        .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_NOT_CURRENTLY_KNOWN)
                                        .setCurrencyCode("USD")
                                        .build())
                        .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
                        .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)
                        .setCardRequirements(
                                CardRequirements.newBuilder()
                                        .addAllowedCardNetworks(
                                                Arrays.asList(

                                                        WalletConstants.CARD_NETWORK_AMEX,
                                                        WalletConstants.CARD_NETWORK_DISCOVER,
                                                        5,
                                                        WalletConstants.CARD_NETWORK_VISA,
                                                        WalletConstants.CARD_NETWORK_MASTERCARD,
                                                        WalletConstants.CARD_NETWORK_OTHER))
                                        .build());

        // Tokenization parameters are attached before build so the returned request carries them.
        request.setPaymentMethodTokenizationParameters(createTokenizationParameters());
        return request.build();
    }
}

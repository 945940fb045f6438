// Stand-in for Google Pay's transaction info: price status and currency.
package com.google.android.gms.wallet;

/**
 * No total price is kept; the real TransactionInfo also has setTotalPrice.
 */
public final class TransactionInfo {
    int totalPriceStatus;
    String currencyCode;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final TransactionInfo info = new TransactionInfo();

        public Builder setTotalPriceStatus(int status) {
            info.totalPriceStatus = status;
            return this;
        }

        public Builder setCurrencyCode(String code) {
            info.currencyCode = code;
            return this;
        }

        public TransactionInfo build() {
            return info;
        }
    }
}

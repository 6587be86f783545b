package com.stripe.android.paymentsheet;

/** Stand-in for Stripe's PaymentSheetResult: what the payment sheet answers (see PaymentSheet). */
public abstract class PaymentSheetResult {
    private PaymentSheetResult() {
    }

    /** Paid. */
    public static final class Completed extends PaymentSheetResult {
    }

    /** The user closed the sheet without paying. */
    public static final class Canceled extends PaymentSheetResult {
    }

    /** The payment failed. */
    public static final class Failed extends PaymentSheetResult {
        public final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }
    }
}

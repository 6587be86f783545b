package com.stripe.android.paymentsheet;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for Stripe's PaymentSheet (a billing service the build cannot have): presenting it for a
 * payment intent answers at once through the callback given at construction. It answers Canceled
 * (unpaid) unless a test has called {@link #answerNext} first. The intents it was presented with
 * are kept ({@link #presented}). The configuration classes keep what they are given; their
 * constructors carry the shapes the project's code calls (Kotlin default constructors with their
 * mask).
 */
public final class PaymentSheet {
    private static PaymentSheetResult next;
    private static final List<String> presented = new ArrayList<>();

    private final Consumer<PaymentSheetResult> callback;

    public PaymentSheet(Consumer<PaymentSheetResult> callback) {
        this.callback = callback;
    }

    /** A test's own call: the next presentation answers this result instead of Canceled. */
    public static synchronized void answerNext(PaymentSheetResult result) {
        next = result;
    }

    /** The client secrets the sheet was presented with, oldest first. */
    public static synchronized List<String> presented() {
        return new ArrayList<>(presented);
    }

    public void presentWithPaymentIntent(String paymentIntentClientSecret, Configuration configuration) {
        PaymentSheetResult result;
        synchronized (PaymentSheet.class) {
            presented.add(paymentIntentClientSecret);
            result = next == null ? new PaymentSheetResult.Canceled() : next;
            next = null;
        }
        callback.accept(result);
    }

    public static final class Configuration {
        public final String merchantDisplayName;
        public final String primaryButtonLabel;

        public Configuration(String merchantDisplayName, Object customer, GooglePayConfiguration googlePay,
                             Object primaryButtonColor, BillingDetails defaultBillingDetails, Object shippingDetails,
                             boolean allowsDelayedPaymentMethods, boolean allowsPaymentMethodsRequiringShippingAddress,
                             Appearance appearance, String primaryButtonLabel, Object billingDetailsCollectionConfiguration,
                             int mask, Object marker) {
            this.merchantDisplayName = merchantDisplayName;
            this.primaryButtonLabel = primaryButtonLabel;
        }
    }

    public static final class GooglePayConfiguration {
        public enum Environment { Production, Test }

        public GooglePayConfiguration(Environment environment, String countryCode, String currencyCode) {
        }
    }

    public static final class BillingDetails {
        public BillingDetails(Address address, Object email, Object name, Object phone, int mask, Object marker) {
        }
    }

    public static final class Address {
        public Address(Object city, String country, Object line1, Object line2, Object postalCode, Object state,
                       int mask, Object marker) {
        }
    }

    public static final class Appearance {
        public Appearance(Object colorsLight, Object colorsDark, Object shapes, Typography typography,
                          PrimaryButton primaryButton, int mask, Object marker) {
        }
    }

    public static final class Typography {
        public Typography(float sizeScaleFactor, Integer fontResId) {
        }
    }

    public static final class PrimaryButton {
        public PrimaryButton(PrimaryButtonColors colorsLight, PrimaryButtonColors colorsDark, PrimaryButtonShape shape,
                             Object typography, int mask, Object marker) {
        }
    }

    public static final class PrimaryButtonShape {
        public PrimaryButtonShape(Float cornerRadiusDp, Object borderStrokeWidthDp, int mask, Object marker) {
        }
    }

    public static final class PrimaryButtonColors {
        public PrimaryButtonColors(Long background, long onBackground, long border, Object marker) {
        }
    }
}

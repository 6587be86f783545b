package com.stripe.android;

import android.content.Context;

/**
 * Stand-in for Stripe's PaymentConfiguration (the Stripe SDK is a billing service the build cannot
 * have): keeps the publishable key the app initialises it with. Members carry the names the
 * project's code calls (Companion a_2 / f, init$default as c).
 */
public final class PaymentConfiguration {
    public static final Companion a_2 = new Companion();
    public static final Companion f = a_2;

    private static String publishableKey;

    private PaymentConfiguration() {
    }

    /** The publishable key set last, or null. */
    public static String publishableKey() {
        return publishableKey;
    }

    public static final class Companion {
        /** init(context, publishableKey, stripeAccountId) with its defaults (mask). */
        public void c(Companion companion, Context context, String publishableKey, String stripeAccountId, int mask, Object marker) {
            PaymentConfiguration.publishableKey = publishableKey;
        }
    }
}

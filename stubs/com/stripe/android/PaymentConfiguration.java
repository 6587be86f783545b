package com.stripe.android;

import android.content.Context;

/**
 * Stand-in for Stripe's PaymentConfiguration (the Stripe SDK is a billing service the build cannot
 * have): keeps the publishable key the app initialises it with, through Stripe's
 * PaymentConfiguration.init(context, publishableKey).
 */
public final class PaymentConfiguration {
    private static String publishableKey;

    private PaymentConfiguration() {
    }

    /** The publishable key set last, or null. */
    public static String publishableKey() {
        return publishableKey;
    }

    /** init(context, publishableKey), Stripe's stripeAccountId left at its default (null). */
    public static void init(Context context, String publishableKey) {
        PaymentConfiguration.publishableKey = publishableKey;
    }
}

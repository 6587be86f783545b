/*
 * Wraps a Stripe PaymentSheet so a caller can set a payment intent and an amount, then show the
 * sheet. setPaymentRequest must come first: it stores the intent and initialises
 * PaymentConfiguration with the intent's public key. presentPaymentSheet returns without doing
 * anything while no intent is set. The amount only changes the pay-button label, and
 * onPaymentResult is held for callers through its getter.
 */
package app.payment2;

import android.content.Context;

import androidx.compose.ui.graphics.Color;

import com.zenneto.citynexus.payment.ui.PaymentUiState;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;

import theme.AppColors;

import app.res3.AppFonts;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import payment.model.PaymentIntent;

import kotlin.Unit;

public final class PaymentSheetHandler implements PaymentLauncher {
    /**
     * Shown as a whole number after "$" in the button label. For example, 25 gives "Pay $25", and
     * if it is never set the label reads "Pay $0".
     */
    public int amount;
    public final Context context;
    public final Function1<PaymentUiState, Unit> onPaymentResult;
    public final PaymentSheet paymentSheet;

    /**
     * Stays null until setPaymentRequest is given a non-null intent, and presentPaymentSheet is a
     * no-op while it is null.
     */
    public PaymentIntent paymentRequest;

    public PaymentSheetHandler(PaymentSheet paymentSheet, Context context, Function1<? super PaymentUiState, Unit> onPaymentResult) {
        Intrinsics.checkNotNullParameter(paymentSheet, "paymentSheet");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onPaymentResult, "onPaymentResult");
        this.paymentSheet = paymentSheet;
        this.context = context;
        this.onPaymentResult = (Function1<PaymentUiState, Unit>) onPaymentResult;
    }

    /**
     * Builds the button with a corner size of 24 and two identical colour sets made from the
     * theme's primary and onPrimary colours. A new button is made on every presentation.
     */
    public final PaymentSheet.PrimaryButton createPrimaryButton() {
        PaymentSheet.PrimaryButtonShape primaryButtonShape = new PaymentSheet.PrimaryButtonShape(Float.valueOf(24.0f), null, 2, null);
        PaymentSheet.PrimaryButtonColors primaryButtonColors = new PaymentSheet.PrimaryButtonColors(AppColors.getPrimary(), AppColors.getOnPrimary(), AppColors.getPrimary(), null);
        PaymentSheet.PrimaryButtonColors primaryButtonColors2 = new PaymentSheet.PrimaryButtonColors(AppColors.getPrimary(), AppColors.getOnPrimary(), AppColors.getPrimary(), null);
        return new PaymentSheet.PrimaryButton(primaryButtonColors, primaryButtonColors2, primaryButtonShape, null, 8, null);
    }

    @Override
    public void presentPaymentSheet() {
        PaymentIntent paymentIntent2 = this.paymentRequest;
        if (paymentIntent2 == null) {
            return;
        }
        // Uses a fixed merchant name, Google Pay in the production environment with fixed country
        // and currency codes, a billing address with only the country set, Roboto text at scale
        // 1.0, and the custom primary button. The label is read from amount at this moment.
        this.paymentSheet.presentWithPaymentIntent(paymentIntent2.getClientSecret(), new PaymentSheet.Configuration("EXAMPLE MERCHANT LTD.", null, new PaymentSheet.GooglePayConfiguration(PaymentSheet.GooglePayConfiguration.Environment.Production, "SG", "SGD"), null, new PaymentSheet.BillingDetails(new PaymentSheet.Address(null, "SG", null, null, null, null, 61, null), null, null, null, 14, null), null, false, false, new PaymentSheet.Appearance(null, null, null, new PaymentSheet.Typography(1.0f, AppFonts.roboto), createPrimaryButton(), 7, null), "Pay $" + this.amount, null, 1258, null));
    }

    public final void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * Passing null clears the stored intent without touching PaymentConfiguration. A non-null
     * intent re-initialises it with that intent's public key.
     */
    public final void setPaymentRequest(PaymentIntent paymentIntent2) {
        this.paymentRequest = paymentIntent2;
        if (paymentIntent2 != null) {
            PaymentConfiguration.init(this.context, paymentIntent2.getPublicKey());
        }
    }

    public final Function1<PaymentUiState, Unit> getOnPaymentResult() {
        return this.onPaymentResult;
    }
}

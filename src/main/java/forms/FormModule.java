/*
 * Dagger module that turns the injected form inputs into an elements.AddressElementConfig. It
 * derives an Amount only when the intent is a PaymentIntent that carries both of the values it
 * reads. Every other input is passed through unchanged.
 */
package forms;

import android.content.Context;

import androidx.annotation.RestrictTo;
import androidx.compose.runtime.internal.StabilityInferred;

import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.ui.core.Amount;
import com.stripe.android.uicore.address.AddressRepository;
import com.stripe.android.uicore.elements.IdentifierSpec;

import dagger.Provides;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

@dagger.Module
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@StabilityInferred(parameters = 0)
public final class FormModule {
    /**
     * Single shared instance that FormArgumentsFactory calls directly instead of creating a
     * module.
     */
    public static final FormModule INSTANCE = new FormModule();

    @Provides
    public final elements.AddressElementConfig provideFormArguments(
            AddressRepository addressRepository,
            Context context,
            String merchantName,
            StripeIntent stripeIntent,
            Map<IdentifierSpec, String> initialValues,
            Map<IdentifierSpec, String> prefilledValues,
            Set<IdentifierSpec> viewOnlyFields
    ) {
        // These checks throw before any work is done. stripeIntent is not checked, and a null
        // intent simply fails the instanceof test below.
        Intrinsics.checkNotNullParameter(addressRepository, "addressRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(initialValues, "initialValues");
        Intrinsics.checkNotNullParameter(viewOnlyFields, "viewOnlyFields");

        final PaymentIntent paymentIntent;
        // Any StripeIntent that is not a PaymentIntent, or a null intent, leaves paymentIntent
        // null and so yields no Amount.
        if (stripeIntent instanceof PaymentIntent) {
            paymentIntent = (PaymentIntent) stripeIntent;
        } else {
            paymentIntent = null;
        }

        Amount amount = null;
        if (paymentIntent != null) {
            Long amount1 = paymentIntent.a();
            String currency = paymentIntent.U0();

            // Both values read from the intent must be non-null. If either is missing, amount
            // stays null instead of being built from half a pair.
            if (amount1 != null && currency != null) {
                amount = new Amount(amount1, currency);
            }
        }

        // The fourth argument is the intent's amount, or null when it has none; the fifth and
        // eighth are always false. Only the injected values differ between calls.
        return new elements.AddressElementConfig(
                addressRepository,
                initialValues,
                prefilledValues,
                amount,
                false,
                merchantName,
                context,
                false,
                viewOnlyFields);
    }
}

/*
 * Dagger subcomponent with a builder that takes no arguments and whose only job is to hand out a
 * PaymentSubcomponent.
 */
package injection;

import androidx.annotation.RestrictTo;

import dagger.Subcomponent;

import payment.PaymentSubcomponent;

@Subcomponent
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface PaymentSubcomponentHost {

    @Subcomponent.Builder
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    interface Builder {
        PaymentSubcomponentHost build();
    }

    PaymentSubcomponent subcomponent();
}

package app.payment.intents;

import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.SetupIntent;
import com.stripe.android.model.StripeIntent;

import kotlin.NoWhenBranchMatchedException;

public final class StripeIntentUtilsKt {
    /**
     * True for a PaymentIntent only when N() is non-null, and for a SetupIntent only when its next
     * action data is non-null. Any other StripeIntent subtype throws NoWhenBranchMatchedException.
     */
    public static final boolean hasNextAction(StripeIntent stripeIntent) {
        boolean z;
        if (stripeIntent instanceof PaymentIntent) {
            z = ((PaymentIntent) stripeIntent).N() != null;
        } else {
            if (!(stripeIntent instanceof SetupIntent)) {
                throw new NoWhenBranchMatchedException();
            }
            z = ((SetupIntent) stripeIntent).getNextActionData() != null;
        }
        return z;
    }

    public static final boolean requiresNextAction(StripeIntent stripeIntent) {
        return hasNextAction(stripeIntent);
    }
}

package forms;

import android.content.Context;

import com.stripe.android.model.StripeIntent;
import com.stripe.android.uicore.address.AddressRepository;
import com.stripe.android.uicore.elements.IdentifierSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

public final class FormArgumentsFactory implements Factory<elements.AddressElementConfig> {
    /**
     * Static path that builds the config from already-resolved values, passing them to FormModule
     * unchanged and in the same order.
     */
    public static elements.AddressElementConfig create(AddressRepository addressRepository, Context context, String merchantName, StripeIntent stripeIntent, Map<IdentifierSpec, String> map, Map<IdentifierSpec, String> map2, Set<IdentifierSpec> set) {
        return Preconditions.checkNotNullFromProvides(FormModule.INSTANCE.provideFormArguments(addressRepository, context, merchantName, stripeIntent, map, map2, set));
    }
}

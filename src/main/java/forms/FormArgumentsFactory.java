/*
 * Dagger factory that produces an elements.AddressElementConfig by taking one value from each of
 * seven injected providers and handing them to FormModule.provideFormArguments. get() resolves the
 * providers when it is called, while the static create() takes the values directly. Both paths end
 * in the same module call and the same null check.
 */
package forms;

import android.content.Context;

import com.stripe.android.model.StripeIntent;
import com.stripe.android.uicore.address.AddressRepository;
import com.stripe.android.uicore.elements.IdentifierSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class FormArgumentsFactory implements Factory<elements.AddressElementConfig> {
    public final Provider<AddressRepository> addressRepositoryProvider;
    public final Provider<Context> contextProvider;
    public final Provider<String> merchantNameProvider;
    public final Provider<StripeIntent> stripeIntentProvider;
    /**
     * initialValuesProvider and prefilledValuesProvider have the same type, so only their position
     * in the constructor and in create() keeps them apart.
     */
    public final Provider<Map<IdentifierSpec, String>> initialValuesProvider;
    public final Provider<Map<IdentifierSpec, String>> prefilledValuesProvider;
    public final Provider<Set<IdentifierSpec>> viewOnlyFieldsProvider;

    public FormArgumentsFactory(Provider<AddressRepository> addressRepositoryProvider, Provider<Context> contextProvider,
            Provider<String> merchantNameProvider, Provider<StripeIntent> stripeIntentProvider,
            Provider<Map<IdentifierSpec, String>> initialValuesProvider,
            Provider<Map<IdentifierSpec, String>> prefilledValuesProvider,
            Provider<Set<IdentifierSpec>> viewOnlyFieldsProvider) {
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.contextProvider = contextProvider;
        this.merchantNameProvider = merchantNameProvider;
        this.stripeIntentProvider = stripeIntentProvider;
        this.initialValuesProvider = initialValuesProvider;
        this.prefilledValuesProvider = prefilledValuesProvider;
        this.viewOnlyFieldsProvider = viewOnlyFieldsProvider;
    }

    @Override
    public elements.AddressElementConfig get() {
        // Every provider is asked for its value on each get() call, so a new config is built each
        // time unless the providers themselves return cached objects.
        return create(addressRepositoryProvider.get(), contextProvider.get(), merchantNameProvider.get(), stripeIntentProvider.get(),
                initialValuesProvider.get(), prefilledValuesProvider.get(), viewOnlyFieldsProvider.get());
    }

    public static elements.AddressElementConfig create(AddressRepository addressRepository, Context context, String merchantName, StripeIntent stripeIntent, Map<IdentifierSpec, String> map, Map<IdentifierSpec, String> map2, Set<IdentifierSpec> set) {
        // The module result goes through Preconditions.checkNotNullFromProvides, which throws a
        // NullPointerException if it is null. map, map2 and set are passed by position as the
        // initial values, prefilled values and view-only fields.
        return Preconditions.checkNotNullFromProvides(FormModule.INSTANCE.provideFormArguments(addressRepository, context, merchantName, stripeIntent, map, map2, set));
    }
}

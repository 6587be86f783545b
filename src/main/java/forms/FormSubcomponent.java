/*
 * Dagger subcomponent that exposes a FormController built from the instances bound through its
 * builder.
 */
package forms;

import androidx.annotation.RestrictTo;

import com.stripe.android.model.StripeIntent;
import com.stripe.android.ui.core.FormController;
import com.stripe.android.uicore.elements.IdentifierSpec;

import dagger.BindsInstance;
import dagger.Subcomponent;

import java.util.Map;
import java.util.Set;

import spec.FormSpec;

import kotlinx.coroutines.CoroutineScope;

@Subcomponent
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface FormSubcomponent {

    @Subcomponent.Builder
    interface Builder {
        FormSubcomponent build();

        @BindsInstance
        Builder setStripeIntent(StripeIntent stripeIntent);

        @BindsInstance
        Builder setFormData(CoroutineScope scope);

        @BindsInstance
        Builder setController(FormSpec formSpec);

        @BindsInstance
        Builder setInitialValues(Map<IdentifierSpec, String> initialValues);

        @BindsInstance
        Builder setPrefilledValues(Map<IdentifierSpec, String> prefilledValues);

        @BindsInstance
        Builder setViewOnlyFields(Set<IdentifierSpec> viewOnlyFields);

        @BindsInstance
        Builder setMerchantName(String merchantName);
    }

    abstract FormController formController();
}

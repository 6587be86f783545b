/*
 * Dagger subcomponent that is built with a LinkConfiguration. It then hands out that
 * configuration, together with an InlineSignupViewModel and a LinkAccountManager taken from the
 * same graph.
 */
package injection;

import androidx.annotation.RestrictTo;
import androidx.compose.runtime.internal.StabilityInferred;

import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.account.LinkAccountManager;
import com.stripe.android.link.ui.inline.InlineSignupViewModel;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@StabilityInferred(parameters = 0)
public abstract class LinkSubcomponent {
    @Subcomponent.Builder
    public interface Builder {
        /**
         * The configuration must be supplied before build(), and linkConfiguration() later returns
         * it.
         */
        @BindsInstance LinkSubcomponent.Builder linkConfiguration(LinkConfiguration configuration);

        LinkSubcomponent build();
    }

    public abstract LinkConfiguration linkConfiguration();

    public abstract InlineSignupViewModel inlineSignupViewModel();

    public abstract LinkAccountManager linkAccountManager();
}

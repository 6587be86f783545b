/*
 * Dagger module, reached through a companion singleton, that builds the do_.a_2 supplied to the
 * graph from an ErrorLogger and a work CoroutineContext.
 */
package injection;

import com.stripe.android.Stripe;
import com.stripe.android.core.AppInfo;
import com.stripe.android.core.networking.DefaultStripeNetworkClient;

import dagger.Provides;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import logging.ErrorLogger;

@dagger.Module
public interface NetworkModule {
    Companion provider = Companion.INSTANCE;

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        @Provides
        public final do_.a_2 provideAnalyticsRequest(
                ErrorLogger logger,
                CoroutineContext workContext
        ) {
            Intrinsics.checkNotNullParameter(logger, "logger");
            Intrinsics.checkNotNullParameter(workContext, "workContext");
            // Both values are read from static fields of Stripe on each call, so the result
            // reflects whatever those fields hold at that moment.
            AppInfo userAgentInfo = Stripe.f.b();
            String defaultPublishableKey = Stripe.h;
            return new do_.b_2(
                    new DefaultStripeNetworkClient(workContext, null, null, 0, logger, 14, null),
                    defaultPublishableKey,
                    "AndroidBindings/20.29.1",
                    userAgentInfo
            );
        }
    }

}

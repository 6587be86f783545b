/*
 * Dagger factory for do_.a_2 that takes an ErrorLogger and a CoroutineContext from its two
 * providers and passes them to the companion of NetworkModule. get() resolves the providers on
 * every call. The static provideAnalyticsRequest serves callers that already hold the values.
 */
package injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

import logging.ErrorLogger;

import inject.Provider;

public final class NetworkProvider_Factory implements Factory<do_.a_2> {
    public final Provider<ErrorLogger> loggerProvider;

    public final Provider<CoroutineContext> workContextProvider;

    public NetworkProvider_Factory(Provider<ErrorLogger> loggerProvider,
            Provider<CoroutineContext> workContextProvider) {
        this.loggerProvider = loggerProvider;
        this.workContextProvider = workContextProvider;
    }

    @Override
    public do_.a_2 get() {
        return provideAnalyticsRequest(loggerProvider.get(), workContextProvider.get());
    }

    public static NetworkProvider_Factory create(Provider<ErrorLogger> loggerProvider,
            Provider<CoroutineContext> workContextProvider) {
        return new NetworkProvider_Factory(loggerProvider, workContextProvider);
    }

    public static do_.a_2 provideAnalyticsRequest(ErrorLogger logger,
            CoroutineContext workContext) {
        // Throws a NullPointerException if the module returns null, so callers never receive a
        // null do_.a_2.
        return Preconditions.checkNotNullFromProvides(NetworkModule.provider.provideAnalyticsRequest(logger, workContext));
    }
}

/*
 * Callback that receives a Koin Scope to populate.
 */
package app.di;

import org.koin.core.scope.Scope;

public interface ScopeConfigurer {
    void configure(Scope scope);
}

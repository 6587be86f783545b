/*
 * Provides a shared one-string callback that ignores its argument.
 */
package com.alromex.boyan.home

internal object HomeScreenValueChangeHandler : Function1<String, Unit> {
    override operator fun invoke(it: String) = Unit
}

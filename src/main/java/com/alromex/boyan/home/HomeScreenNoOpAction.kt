/*
 * Provides a shared callback that takes no arguments and does nothing.
 */
package com.alromex.boyan.home

internal object HomeScreenNoOpAction : Function0<Unit> {
    override operator fun invoke() = Unit
}

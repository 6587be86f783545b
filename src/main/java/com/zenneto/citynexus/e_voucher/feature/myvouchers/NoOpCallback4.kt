/*
 * Singleton no-op function object for places that need a non-null () -> Unit.
 */
package com.zenneto.citynexus.e_voucher.feature.myvouchers

internal object NoOpCallback4 : (() -> Unit) {

    override fun invoke() {}
}

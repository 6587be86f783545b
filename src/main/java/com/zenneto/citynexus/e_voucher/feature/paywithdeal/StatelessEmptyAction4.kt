/*
 * A shared no-argument callback whose invocation has no effect.
 */
package com.zenneto.citynexus.e_voucher.feature.paywithdeal

internal object StatelessEmptyAction4 : () -> Unit {
    override fun invoke() = Unit
}

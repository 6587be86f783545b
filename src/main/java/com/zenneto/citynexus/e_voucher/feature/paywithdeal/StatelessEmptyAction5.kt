/*
 * Another shared no-argument callback whose invocation does nothing at all.
 */
package com.zenneto.citynexus.e_voucher.feature.paywithdeal

internal object StatelessEmptyAction5 : () -> Unit {
    override fun invoke() = Unit
}

/*
 * A no-argument callback that does nothing when invoked.
 */
package com.zenneto.citynexus.e_voucher.feature.paywithdeal

private object StatelessEmptyAction1 : () -> Unit {
    override fun invoke() = Unit
}

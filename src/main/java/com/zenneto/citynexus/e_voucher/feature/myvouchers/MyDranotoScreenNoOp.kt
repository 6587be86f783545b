/*
 * A no-argument callback that does nothing when it is invoked.
 */
package com.zenneto.citynexus.e_voucher.feature.myvouchers

private object MyDranotoScreenNoOp : () -> Unit {
    override fun invoke(): Unit = Unit
}

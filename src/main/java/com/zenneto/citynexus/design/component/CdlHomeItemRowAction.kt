/*
 * Singleton no-argument callback whose invoke does nothing when called.
 */
package com.zenneto.citynexus.design.component

object CdlHomeItemRowAction : () -> Unit {
    override fun invoke() {

    }
}

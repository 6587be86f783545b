/*
 * A click callback for upcoming rows that does nothing when invoked.
 */
package com.zenneto.citynexus.design.component

internal object UpcomingRowEmptyClick : Function0<Unit> {
    override fun invoke() { }
}

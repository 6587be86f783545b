/*
 * Ignores the given dropdown item, so it acts as an empty item-selection callback.
 */
package com.zenneto.citynexus.design.v2

internal object CDLDropdownV2Lambda1 : Function1<DropdownItem, Unit> {
    override fun invoke(it: DropdownItem) = Unit
}

package com.zenneto.citynexus.design.v2

/** An entry of a dropdown: the text it shows. */
interface DropdownItem {
    fun label(): String
}

/** A dropdown option (CDLDropdownV2): the label shown for it and the value it stands for. */
data class OptionItem<T>(
    val label: String,
    val value: T,
) : DropdownItem {
    override fun label(): String = label
}

/*
 * Click callback that passes its stored value to onClick.
 */
package com.zenneto.citynexus.explore.detail

class DetailSectionItemClick(
    private val onClick: (String) -> Unit,
    private val value: String
) : () -> Unit {
    override fun invoke() {
        onClick(value)
    }
}

/*
 * A text change callback that takes each string and ignores it.
 */
package com.zenneto.citynexus.myaccount.feature

private object StatelessInputNoop1 : (String) -> Unit {
    override fun invoke(text: String) {
        onInputChanged(text)
    }

    fun onInputChanged(text: String) {
    }
}

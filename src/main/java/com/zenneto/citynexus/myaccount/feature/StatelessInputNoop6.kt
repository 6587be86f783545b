/*
 * A text input callback whose handler discards every string it receives.
 */
package com.zenneto.citynexus.myaccount.feature

private object StatelessInputNoop6 : (String) -> Unit {
    override fun invoke(text: String) {
        onInputChanged(text)
    }

    fun onInputChanged(text: String) {
    }
}

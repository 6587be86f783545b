package ui.state

import androidx.compose.runtime.MutableState

/* BooleanStateKt's accessors as the Kotlin callers name them (extension calls). */

fun MutableState<Boolean>.readFlag(): Boolean = BooleanStateKt.readBoolean(this)

fun MutableState<Boolean>.writeFlag(value: Boolean) = BooleanStateKt.writeBoolean(this, value)

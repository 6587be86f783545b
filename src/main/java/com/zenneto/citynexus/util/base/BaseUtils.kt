package com.zenneto.citynexus.util.base

/** A one-shot message for the screen (an error toast): shown once, then dismissed. */
class BaseUtils(val message: String? = null, val isVisible: Boolean = false) {
    fun show(message: String?): BaseUtils = BaseUtils(message, true)

    fun dismiss(): BaseUtils = BaseUtils(message, false)
}

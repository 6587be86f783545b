@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zenneto.citynexus.design.v2

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of the emit call of the inlined filterNot collector used by the dropdown text field.
internal class FilterNotEmitContinuation : ContinuationImpl(null) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resumed call, while the lower bits keep the step number.
        this.label = this.label or Int.MIN_VALUE
        throw NullPointerException()
    }
}

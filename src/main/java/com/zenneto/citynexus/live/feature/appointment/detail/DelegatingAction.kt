/*
 * Wraps a no-argument callback and runs it every time this action is invoked.
 */
package com.zenneto.citynexus.live.feature.appointment.detail

class DelegatingAction(val action: Function0<Unit>) : Function0<Unit> {
    override fun invoke(): Unit {
        action.invoke()
    }
}

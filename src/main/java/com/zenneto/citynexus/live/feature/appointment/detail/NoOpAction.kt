/*
 * No-argument callback whose invocation does nothing and returns Unit.
 */
package com.zenneto.citynexus.live.feature.appointment.detail

object NoOpAction : Function0<Unit> {
    override fun invoke(): Unit {
    }
}

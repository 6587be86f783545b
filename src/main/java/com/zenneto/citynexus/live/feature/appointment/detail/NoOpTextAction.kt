/*
 * Single-string callback that discards its argument and has no side effect.
 */
package com.zenneto.citynexus.live.feature.appointment.detail

object NoOpTextAction : Function1<String, Unit> {
    override fun invoke(value: String): Unit {
    }
}

/*
 * No-op () -> Unit singleton; calling it has no effect.
 */
package com.zenneto.citynexus.live.feature.appointment.myappointments

internal data object LOATextSectionAction : () -> Unit {
    override fun invoke() = Unit
}

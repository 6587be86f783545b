/*
 * Adapter that wraps a supplied lambda; invoking the object just forwards to onClick.
 */
package com.zenneto.citynexus.live.feature.appointment.myappointments

class LOATextSectionClick(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke(): Unit = onClick()
}

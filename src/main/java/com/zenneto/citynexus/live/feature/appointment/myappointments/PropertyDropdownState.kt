package com.zenneto.citynexus.live.feature.appointment.myappointments

import androidx.compose.runtime.MutableState
import ui.state.BooleanStateKt

/** Opens or closes the unit dropdown (its expanded flag). */
internal fun MutableState<Boolean>.updateExpanded(expanded: Boolean) = BooleanStateKt.writeBoolean(this, expanded)

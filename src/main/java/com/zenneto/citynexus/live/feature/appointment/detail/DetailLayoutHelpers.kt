package com.zenneto.citynexus.live.feature.appointment.detail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Dp
import ui.state.BooleanStateKt

/* The helpers the detail screen's measure policies and observers call by these names. */

/** The padding in whole pixels at the measuring layout's density. */
internal fun MeasureScope.roundToPx(dp: Dp): Int = dp.roundToPx()

internal fun readBooleanState(state: MutableState<Boolean>): Boolean = BooleanStateKt.readBoolean(state)

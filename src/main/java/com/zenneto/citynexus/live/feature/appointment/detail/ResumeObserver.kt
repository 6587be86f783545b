/*
 * Lifecycle observer that calls onResume with true on each ON_RESUME event, but only when
 * readBooleanState returns true for the resumed state.
 */
package com.zenneto.citynexus.live.feature.appointment.detail

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ResumeObserver(val onResume: Function1<Boolean, Unit>, val resumed: MutableState<Boolean>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event): Unit {
        if (event === Lifecycle.Event.ON_RESUME && readBooleanState(resumed)) {
            onResume.invoke(true)
        }
    }
}

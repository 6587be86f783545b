/*
 * Records each lifecycle event it receives into a Compose MutableState, so composables reading
 * eventState recompose on every event; eventState must be assigned before the observer is
 * registered.
 */
package com.zenneto.citynexus.live.feature.propertydetail

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private class VideoItemLifecycleObserver : LifecycleEventObserver {

    lateinit var eventState: MutableState<Lifecycle.Event>

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        eventState.writeLifecycleEvent(event)
    }
}

private fun MutableState<Lifecycle.Event>.writeLifecycleEvent(event: Lifecycle.Event) {
    value = event
}

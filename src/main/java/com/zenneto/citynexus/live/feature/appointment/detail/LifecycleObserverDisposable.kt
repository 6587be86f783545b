/*
 * Ends a lifecycle subscription from Compose: when the disposable effect leaves composition or
 * restarts, dispose removes the observer from the owner's lifecycle so it stops getting events.
 */
package com.zenneto.citynexus.live.feature.appointment.detail

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(val owner: LifecycleOwner, val observer: LifecycleEventObserver) : DisposableEffectResult {
    override fun dispose(): Unit {
        owner.lifecycle.removeObserver(observer)
    }
}

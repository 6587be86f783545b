/*
 * Disposes a Compose effect by removing a lifecycle observer; both lateinit fields must be set
 * before dispose runs, or it throws.
 */
package com.zenneto.citynexus.live.feature.propertydetail

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private class VideoItemDisposable : DisposableEffectResult {

    lateinit var lifecycleOwner: LifecycleOwner

    lateinit var observer: LifecycleEventObserver

    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }


}

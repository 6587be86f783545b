package com.zenneto.citynexus.analytics

import android.util.Log

/**
 * The app's analytics entry. The analytics service is not part of this build: tracked events and
 * the properties sent with every event are kept here (newest last) and logged.
 */
object EventTracker {
    @JvmField
    val Companion: EventTracker = this

    @JvmField
    val tracker: EventTracker = this

    @JvmField
    val instance: EventTracker = this

    @JvmField
    val sink: EventTracker = this

    private val tracked = mutableListOf<Any>()
    private val superProperties = linkedMapOf<String, Any?>()

    /** The events tracked so far, oldest first. */
    @JvmStatic
    val events: List<Any>
        get() = synchronized(tracked) { tracked.toList() }

    @JvmStatic
    fun track(event: Any) {
        synchronized(tracked) { tracked.add(event) }
        Log.d("EventTracker", "$event ${synchronized(superProperties) { superProperties.toString() }}")
    }

    @JvmStatic
    fun trackEvent(event: Any) = track(event)

    @JvmStatic
    fun reportPageView(event: Any) = track(event)

    /** A property sent with every later event. */
    @JvmStatic
    fun setSuperProperty(name: String, value: Any?) {
        synchronized(superProperties) { superProperties[name] = value }
    }
}

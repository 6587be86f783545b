package com.zenneto.citynexus.property.model

/** An announcement's button: its [label], and the [url] it opens ([action]: INTERNAL, a page of the app, or EXTERNAL). */
data class CallToAction(
    val label: String,
    val url: String,
    val action: String?,
)

package com.zenneto.citynexus.live.feature.rsvpevent

/** The kinds of rows of the event screen's list (rows of one kind reuse each other's composition). */
enum class ContentType { BANNER, HEADER, LOCATION, DETAIL, CONTACT, BUTTON }

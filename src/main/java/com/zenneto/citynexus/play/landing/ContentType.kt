package com.zenneto.citynexus.play.landing

/** Item kinds of the Play landing's list, so the carousel and the shortcut menu do not reuse each other's layout. */
internal enum class ContentType {
    CAROUSEL,
    SHORTCUT_MENU,
}

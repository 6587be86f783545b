package com.zenneto.citynexus.design.component

/** The home screen's tabs (see TabMenuItem and CdlAnimatedTab). */
enum class TabType {
    Work,
    Live,
    Play,
}

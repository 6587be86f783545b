package com.zenneto.citynexus.design.component

/** The image of a home item card, width by height in dp. */
enum class HomeItemImage(val width: Int, val height: Int) {
    SQUARE(124, 124),
    RECTANGLE_SMALL(124, 70),
    RECTANGLE_LARGE(248, 140),
}

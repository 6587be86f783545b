package app.happening

/** A happenings feed as the landing pages show it: the hero-bar happenings and the blocks of happenings. */
data class HappeningsModel(
    val happenings: List<HappeningItem>,
    val buildings: List<HappeningList>,
)

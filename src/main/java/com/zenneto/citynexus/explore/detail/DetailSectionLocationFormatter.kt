package com.zenneto.citynexus.explore.detail

import app.happening.BlockLocation

object DetailSectionLocationFormatter : (BlockLocation) -> CharSequence {
    override fun invoke(location: BlockLocation): CharSequence {
        // Empty parts are dropped so no blank gaps appear, e.g. "Park", "", "Town", "2000" gives
        // "Park, Town, 2000".
        return listOf(
            location.locationName,
            location.address,
            location.suburb,
            location.postcode
        ).filterNot { it.isEmpty() }
            .joinToString(
                separator = ", ",
                prefix = "",
                postfix = ""
            )
    }
}

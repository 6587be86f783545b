package com.zenneto.citynexus.explore.detail

import app.happening.BlockLocation

object DetailSectionLocationFormatter : (BlockLocation) -> CharSequence {
    override fun invoke(location: BlockLocation): CharSequence {
        // Empty parts are dropped so no blank gaps appear, e.g. "Park", "", "#01-02", "2000" gives
        // "Park, #01-02, 2000".
        return listOf(
            location.buildingName,
            location.address,
            location.unitNumber,
            location.postalCode
        ).filterNot { it.isEmpty() }
            .joinToString(
                separator = ", ",
                prefix = "",
                postfix = ""
            )
    }
}

package happeningmodel

import app.happening.HappeningItem
import app.happening.HappeningList

/** The happenings of a development: the upcoming ones (banners) and the others grouped in rows. */
data class HappeningsData(
    val upcomingHappenings: List<HappeningItem>,
    val blockedHappenings: List<HappeningList>,
)

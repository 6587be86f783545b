package work

import app.api2.ApiError
import app.happening.HappeningItem
import app.happening.HappeningList
import app.home.items.ShortcutItem

/**
 * The Work tab's landing: the carousel's happenings, the workplace functions (the user's main ones
 * and "See All") and the rows of happenings. It starts loading, with nothing to show.
 */
data class WorkLandingState(
    val banners: List<HappeningItem> = emptyList(),
    val shortcutItems: List<ShortcutItem> = emptyList(),
    val items: List<HappeningList> = emptyList(),
    val error: ApiError? = null,
    val isLoading: Boolean = true,
)

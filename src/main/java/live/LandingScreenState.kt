package live

import app.api2.ApiError
import app.happening.HappeningItem
import app.happening.HappeningList
import app.home.items.ShortcutItem
import app.home.items.UpcomingItem
import com.zenneto.citynexus.property.model.PropertyVideo
import model.PropertyInfo

/**
 * The Live tab home: the selected unit and, for it, the shortcut menus, the surveys to answer, the
 * upcoming key-collection items, the happenings (the upcoming ones as banners, the others in rows)
 * and the videos. The screen reads the same values under its own names (banners, shortcuts ...).
 */
data class LandingScreenState(
    val property: PropertyInfo? = null,
    val hasProperty: Boolean = false,
    val propertyMenus: List<ShortcutItem> = emptyList(),
    val announcementList: List<AnnouncementItem> = emptyList(),
    val upcoming: List<UpcomingItem> = emptyList(),
    val upcomingHappenings: List<HappeningItem> = emptyList(),
    val blockedHappenings: List<HappeningList> = emptyList(),
    val videoList: List<PropertyVideo> = emptyList(),
    val isLoading: Boolean = true,
    val error: ApiError? = null,
) {
    val selectedProperty: PropertyInfo? = property

    val banners: List<HappeningItem> = upcomingHappenings

    val shortcuts: List<ShortcutItem> = propertyMenus

    val surveys: List<AnnouncementItem> = announcementList

    val happenings: List<HappeningList> = blockedHappenings

    val videos: List<PropertyVideo> = videoList

    val loading: Boolean = isLoading
}

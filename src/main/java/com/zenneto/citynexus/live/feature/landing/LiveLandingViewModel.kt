/*
 * Keeps the landing screen's state in one StateFlow and fills it from property, happening,
 * template and appointment repositories. On creation it starts watching the property list, so the
 * selected property and hasProperty stay current, and then runs one load. The load fetches the
 * menus first, through executeApi. It then starts requests for happenings, videos, survey
 * templates and appointment bookings. Each result copies its own slice into the shared state.
 * Failures from those later requests are stored as the state's error until clearState removes it.
 * refresh runs the same load again, but only when the load job is not active.
 */
package com.zenneto.citynexus.live.feature.landing

import live.LandingScreenState
import live.AnnouncementItem
import com.zenneto.citynexus.property.model.PropertyMenuMapper
import repository.PropertyRepository
import androidx.lifecycle.viewModelScope
import app.api2.ApiError
import app.collection.AppointmentBookingDetail
import happeningmodel.HappeningsData
import repository.PropertyHappeningRepository as HappeningApi
import app.home.items.ShortcutItem
import app.home.items.UpcomingItem
import templatedata.TemplateRepository
import com.zenneto.citynexus.appointment_data.model.collection_appointment.CollectionType
import com.zenneto.citynexus.appointment_data.model.collection_appointment.WalkthroughType
import com.zenneto.citynexus.design.component.UpcomingItemType
import com.zenneto.citynexus.design.component.seeAllItem
import com.zenneto.citynexus.property.model.template.TemplateType
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.result.executeApi
import com.zenneto.citynexus.util.result.launchApi
import dispatcher.DispatcherProvider
import theme.AppColors
import app.repository.AppointmentRepository
import dateutil.parseDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.PropertyMenuState

class LiveLandingViewModel(
    private val propertyRepository: PropertyRepository,
    private val happeningRepository: HappeningApi,
    private val templateRepository: TemplateRepository,
    private val appointmentRepo: AppointmentRepository,
    private val dispatchers: DispatcherProvider
) : BaseViewModel() {

    /**
     * All writes go through update, so each callback copies the latest state and changes only its
     * own fields instead of replacing what another request wrote.
     */
    private val _state = MutableStateFlow(LandingScreenState())
    val state: StateFlow<LandingScreenState> = _state.asStateFlow()

    /**
     * Holds the coroutine started by the most recent loadData, so refresh can tell whether a load
     * is still running.
     */
    private var loadJob: Job? = null

    init {
        // Each emission reads the selected property again from the repository instead of taking it
        // from the list; an empty list sets hasProperty to false. The collection is tied to
        // viewModelScope.
        propertyRepository.observeProperties()
            .onEach { list ->
                _state.update {
                    it.copy(
                        property = propertyRepository.getSelectedProperty(),
                        hasProperty = list.isNotEmpty()
                    )
                }
            }
            .launchIn(viewModelScope)

        // The first load starts once, at construction; later loads come only from refresh.
        loadData()
    }

    private fun updatePropertyMenus(menuState: PropertyMenuState) {
        // Server menus keep their order and the see-all shortcut is appended last. For example,
        // three menus with showSeeAll set give four items, the last one being see-all.
        val dynamicItems = menuState.menus.map { PropertyMenuMapper.map(it) }
        val allItems = dynamicItems + menuItems(menuState)

        _state.update { it.copy(propertyMenus = allItems) }
    }

    // Reloads only when no load is currently running
    override fun refresh() {
        // A job that has completed or been cancelled reports isActive as false, so it counts as
        // idle here.
        if (loadJob?.isActive == true) return
        loadData()
    }

    fun clearState() {
        // Only the error is reset; loaded data and isLoading keep their values.
        _state.update { it.copy(error = null) }
    }

    private fun loadData() {
        loadJob = viewModelScope.launch {
            // No onError is passed for the menu request, so its failures never reach updateError
            // here.
            executeApi(
                apiCall = { propertyRepository.getPropertyMenus(true) },
                onSuccess = { menuState -> updatePropertyMenus(menuState) },
                dispatcher = dispatchers.io()
            )

            val currentProperty = propertyRepository.getSelectedProperty()
            // Happenings are requested only when a selected property with a non-null id exists.
            // Otherwise the happening fields keep their previous values, and this path does not
            // reset isLoading.
            currentProperty?.let { property ->
                property.id?.let { id ->
                    launchApi(
                        apiCall = {
                            happeningRepository.getHappenings(id)
                        },
                        onSuccess = this@LiveLandingViewModel::updateHappeningsData,
                        dispatcher = dispatchers.io(),
                        onError = this@LiveLandingViewModel::updateError
                    )
                }
            }

            launchApi(
                apiCall = {
                    propertyRepository.getVideos(true)
                },
                onSuccess = { list ->
                    _state.update {
                        it.copy(
                            videoList = list
                        )
                    }
                },
                dispatcher = dispatchers.io(),
                onError = this@LiveLandingViewModel::updateError
            )

            launchApi(
                apiCall = {
                    templateRepository.getTemplates(
                        templateType = TemplateType.SURVEY,
                        propertyId = propertyRepository.getSelectedProperty()?.id ?: ""
                    )
                },
                onSuccess = { list ->
                    _state.update {
                        it.copy(
                            announcementList = list.map { item ->
                                AnnouncementItem(
                                    id = item.id,
                                    title = item.title
                                )
                            }
                        )
                    }
                },
                dispatcher = dispatchers.io(),
                onError = this@LiveLandingViewModel::updateError
            )

            // This request keys the booking by propertyId and unitId rather than id, and unlike
            // the other requests it passes no dispatcher.
            propertyRepository.getSelectedProperty()?.let { currentProperty ->
                launchApi(
                    apiCall = {
                        appointmentRepo.findItem(currentProperty.propertyId, currentProperty.unitId)
                    },
                    onSuccess = { result ->
                        result.bookingDetails?.let {
                            _state.update { state ->
                                state.copy(upcoming = buildUpcomingItems(it))
                            }
                        } ?: run {
                            _state.update { state ->
                                state.copy(upcoming = emptyList())
                            }
                        }
                    },
                    onError = this@LiveLandingViewModel::updateError
                )
            }
        }
    }

    private fun updateError(error: ApiError) {
        _state.update {
            // A failure also ends the loading state, so the screen does not stay in progress after
            // an error.
            it.copy(isLoading = false, error = error)
        }
    }

    private fun updateHappeningsData(data: HappeningsData) {
        _state.update {
            // A successful happenings load clears any error, including one set by a different
            // request in the same load.
            it.copy(
                upcomingHappenings = data.upcomingHappenings,
                blockedHappenings = data.blockedHappenings,
                isLoading = false,
                error = null
            )
        }
    }

    private fun menuItems(menuState: PropertyMenuState): List<ShortcutItem> {
        val info = menuState

        return if (info.showSeeAll) listOf(seeAllItem) else emptyList()
    }

    /**
     * Builds one or two entries from a booking. ONSITE with PHYSICAL gives a single combined
     * entry. Null walkthroughType also gives one entry. Any other non-null walkthrough adds a
     * second entry: ONSITE with VIRTUAL yields the collection entry plus a "Virtual Unit
     * Walkthrough" entry.
     */
    private fun buildUpcomingItems(detail: AppointmentBookingDetail): List<UpcomingItem> {
        val isPhysicalUnitWalkthrough = detail.collectionType == CollectionType.ONSITE
                && detail.walkthroughType == WalkthroughType.PHYSICAL

        val result = mutableListOf<UpcomingItem>()

        val collectionText = when {
            detail.collectionType == CollectionType.COURIER -> "Local Courier Delivery"
            isPhysicalUnitWalkthrough -> "Onsite Key Collection & Onsite Unit Walkthrough"
            else -> "Onsite Key Collection"
        }
        val collectionTime = detail.courierOrOnsiteBookingTime
        val collectionTimeFormatted = if (collectionTime.isNotEmpty()) {
            // Courier bookings are shown with the date only, while onsite bookings also show the
            // time. An empty booking time gives an empty string instead of a parse attempt.
            collectionTime.parseDate(
                originPattern = "dd/MM/yyyy hh:mm:ss a",
                resultPattern = "d MMM yyyy (E) h:mm a".takeIf { detail.collectionType != CollectionType.COURIER }
                    ?: "d MMM yyyy (E)"
            )
        } else {
            ""
        }

        result.add(
            UpcomingItem(
                detail.bookingReferences + collectionText,
                UpcomingItemType.APPOINTMENT,
                collectionText,
                collectionTimeFormatted,
                AppColors.defaultTypeColor().value.toLong()
            )
        )

        val unitWalkthroughType = detail.walkthroughType

        unitWalkthroughType?.let {
            // A physical walkthrough with onsite collection is already named in the combined
            // collection label, so it gets no entry of its own.
            if (!isPhysicalUnitWalkthrough) {
                val unitWalkthroughText = when (unitWalkthroughType) {
                    // Every type except VIRTUAL gets the onsite label, including PHYSICAL paired
                    // with courier collection.
                    WalkthroughType.VIRTUAL -> "Virtual Unit Walkthrough"
                    else -> "Onsite Unit Walkthrough"
                }

                val unitWalkthroughTime = detail.virtualOrPhysicalWalkthroughBookingTime
                val unitWalkthroughTimeFormatted = if (unitWalkthroughTime.isNotEmpty()) {
                    unitWalkthroughTime.parseDate(
                        originPattern = "dd/MM/yyyy hh:mm:ss a",
                        resultPattern = "d MMM yyyy (E) h:mm a"
                    )
                } else {
                    ""
                }
                result.add(
                    UpcomingItem(
                        detail.bookingReferences + unitWalkthroughText,
                        UpcomingItemType.APPOINTMENT,
                        unitWalkthroughText,
                        unitWalkthroughTimeFormatted,
                        AppColors.defaultTypeColor().value.toLong()
                    )
                )
            }

        }
        return result
    }
}

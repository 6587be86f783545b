/*
 * Lets the user pick an appointment date and, for non-courier types, a time slot, and then writes
 * the choice back into the shared appointment flow. The stateful entry reads two state flows: the
 * shared appointment selection from the appointment view model and this screen's own UI state from
 * the collection view model. It seeds the collection view model once, mirrors loading and error
 * state into app-wide overlays, and hands all drawing to a stateless composable through callbacks.
 * That composable switches with an animation between a calendar and a details panel, which shows
 * the chosen date, a courier remark or time slots, and a Next button. On Next, the remark and the
 * formatted date and time go back into the appointment view model before the matching navigation
 * callback runs.
 */
package com.zenneto.citynexus.live.feature.appointment.collection

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.appointment.AppointmentSharedState
import dateutil.DateParser
import com.zenneto.citynexus.appointment_data.model.collection_appointment.CollectionType
import com.zenneto.citynexus.design.component.calendar.CdlCalendar
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.live.feature.appointment.AppointmentViewModel
import app.appointment2.CollectionUiModel
import app.appointment2.TimeSlotUiModel
import java.time.LocalDate
import java.time.YearMonth
import app.collection.KeyCollectionType
import org.koin.androidx.compose.koinViewModel
import app.resources3.StringResourceIds
import theme.AppColors
import theme.AppTypography

/**
 * The collection view model defaults to a Koin-provided instance. The appointment view model must
 * be passed in, because both the seed values and the Next results live in it.
 */
@Composable
fun CollectionScreen(
    appointmentVM: AppointmentViewModel,
    model: CollectionViewModel = koinViewModel<CollectionViewModel>(),
    onBack: () -> Unit = {},
    onWalkthroughNext: () -> Unit = {},
    onCourierNext: () -> Unit = {},
) {
    // When this screen is shown, collectionUi and keyMethod must already be set in the shared
    // state, because both are read with the non-null assertion below and would throw if null.
    val selectionState by appointmentVM.stateFlow.collectAsStateWithLifecycle()
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // Both holders come from composition locals, so writes to them affect the overlay and loader
    // shared with the rest of the app, not just this screen.
    val toastState = com.zenneto.citynexus.design.theme.LocalToastOverlay.current
    val loadingState = com.zenneto.citynexus.design.theme.LocalLoading.current

    // Initialize target filter and collection info once
    LaunchedEffect(Unit) {
        // Because the effect is keyed on Unit, this uses the shared selection as it was at first
        // composition, and later changes to the property or unit are not sent again. The
        // walkthrough type may be null.
        model.setCollectionTarget(
            propertyId = selectionState.propertyId,
            unitId = selectionState.unitId,
            collectionType = selectionState.collectionUi!!.type,
            walkthroughType = selectionState.walkthrough?.walkthrough,
        )
    }

    // Sync loading state
    LaunchedEffect(uiState.isLoading) {
        // The effect restarts on every change of isLoading, so the global loader turns on and off
        // with this screen's requests.
        loadingState.value = uiState.isLoading
    }

    // Handle errors
    LaunchedEffect(uiState.error) {
        // The effect runs again only when the error value changes, so the same error object does
        // not produce a second toast.
        val err = uiState.error
        if (err != null) {
            toastState.value = com.zenneto.citynexus.design.theme.AppThemeMode.fromMessage(err.message)
            // This is called only after the toast is set.
            model.resetLoadingFlags()
        }
    }

    // Delegate pure rendering to stateless composable
    CollectionScreenStateless(
        collection = selectionState.collectionUi,
        uiState = uiState,
        onBack = onBack,
        onYearMonthChange = model::setYearMonth,
        onSelectDate = model::selectDate,
        onToggleCalendar = { model.setCalendarVisible(true) },
        onSelectTime = model::selectTime,
        onNext = {
            appointmentVM.setRemark(uiState.remark)
            val key = selectionState.keyMethod!!.keyType
            when (key) {
                // These three key types take the courier path. Every other key type takes the
                // walkthrough path. Both paths format the date as day, short month, four-digit
                // year and short weekday, and pass null when no date is selected.
                KeyCollectionType.LocalCourierDelivery, KeyCollectionType.OnsiteCollection, KeyCollectionType.OnsiteCollectionOnsiteWalkthrough -> {
                    appointmentVM.updateCollectionContact(
                        uiState.selectedDate?.let { DateParser.format(it, "d MMM yyyy, E") },
                        uiState.selectedTime
                    )
                    onCourierNext()
                }
                else -> {
                    appointmentVM.updateWalkthroughContact(
                        uiState.selectedDate?.let { DateParser.format(it, "d MMM yyyy, E") },
                        uiState.selectedTime
                    )
                    onWalkthroughNext()
                }
            }
        }
    )
}

/**
 * CollectionScreen — 纯 Stateless 渲染逻辑。
 */
@OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)
@Composable
@Preview
private fun CollectionScreenStateless(
    collection: CollectionUiModel? = AppointmentSharedState.defaultState().collectionUi,
    uiState: CollectionUiState = CollectionUiState.default,
    onBack: () -> Unit = {},
    onYearMonthChange: (YearMonth) -> Unit = {},
    onSelectDate: (LocalDate) -> Unit = {},
    onToggleCalendar: () -> Unit = {},
    onSelectTime: (TimeSlotUiModel) -> Unit = {},
    onNext: () -> Unit = {},
) {
    // The title is empty because the heading is drawn inside the content instead.
    CDLTopBarScreenV2(title = "", onBack = onBack) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With no collection model, only the empty top bar shows.
            if (collection != null) {
                // COURIER gets the courier date-time title. Every other collection type gets the
                // onsite booking title.
                val title =
                    if (collection.type == CollectionType.COURIER) StringResourceIds.select_courier_datetime else StringResourceIds.book_onsite_appointment
                Text(
                    modifier = Modifier.padding(top = 14.dp),
                    text = stringResource(title),
                    style = AppTypography.titleMedium.copy(
                        color = AppColors.textPrimary,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.W600,
                    )
                )

                // On entry, the content fades in while sliding up from one full height below over
                // 400 ms. On exit, it fades out over 200 ms. The calendar and the details panel
                // swap whenever isCalendarVisible flips.
                androidx.compose.animation.AnimatedContent(
                    targetState = uiState.isCalendarVisible,
                    transitionSpec = {
                        (fadeIn() +
                                slideInVertically(
                                    animationSpec = androidx.compose.animation.core.tween(400),
                                    initialOffsetY = { it }
                                )) with
                                fadeOut(androidx.compose.animation.core.tween(200))
                    },
                    label = "an-content",
                ) { targetExpanded ->
                    if (targetExpanded) {
                        // When no month has been chosen yet, the calendar falls back to the
                        // current month. Changing months and picking a date are both reported to
                        // the collection view model.
                        CdlCalendar(
                            modifier = Modifier.padding(vertical = 36.dp),
                            // startDate for disable date
                            startDate = uiState.startDate,
                            endDate = uiState.endDate,
                            maxYearMonth = uiState.maxYearMonth,
                            yearMonth = uiState.currentYearMonth ?: java.time.YearMonth.now(),
                            availableDates = uiState.availableDates,
                            onYearMonthChange = onYearMonthChange,
                            onDateSelected = onSelectDate)
                    } else {
                        DataContent(
                            type = collection.type,
                            uiState = uiState,
                            onToggleCalendar = onToggleCalendar,
                            onSelectTime = onSelectTime,
                            onNext = onNext
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws the details shown while the calendar is hidden. The grid takes the leftover height, so the
 * Next button stays pinned at the bottom.
 */
@Composable
private fun DataContent(
    type: CollectionType,
    uiState: CollectionUiState,
    onToggleCalendar: () -> Unit,
    onSelectTime: (TimeSlotUiModel) -> Unit,
    onNext: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) makes the grid fill only the space the button column leaves, and scrolling
        // stays inside the grid.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // A span of 3 stretches the date row across all columns. Tapping it reopens the
            // calendar.
            item(span = { GridItemSpan(3) }) {
                SelectedDate(
                    modifier = Modifier.padding(top = 16.dp),
                    text = uiState.selectedDate?.let { DateParser.format(it, "d MMM yyyy, E") }.orEmpty(),
                    onClick = onToggleCalendar
                )
            }
            // This empty full-width item works as a spacer, adding its own height plus two of the
            // 16 dp gaps.
            item(span = { GridItemSpan(3) }) { Text(text = "") }
            // Courier bookings show no time slots, only the remark if one exists. When the remark
            // is null, the column is empty.
            if (type == CollectionType.COURIER) {
                item(span = { GridItemSpan(3) }) {
                    Column {
                        uiState.remark?.let { DeliveryTimeInfo(text = it) }
                    }
                }
            } else if (uiState.timeSlots.isNotEmpty()) {
                // Called inside the grid scope, so the slots are laid out three per row below the
                // date. An empty slot list adds nothing.
                TimeSlotItems(
                    list = uiState.timeSlots,
                    selected = uiState.selectedTime, onClickItem = { onSelectTime(it) }
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Whether Next is enabled comes entirely from isNextEnabled in the UI state, so the
            // rule for enabling it lives in the view model.
            CdlDefaultButtonV2(
                text = stringResource(StringResourceIds.lbl_next),
                enabled = uiState.isNextEnabled,
                onClick = onNext,
            )
        }
    }
}

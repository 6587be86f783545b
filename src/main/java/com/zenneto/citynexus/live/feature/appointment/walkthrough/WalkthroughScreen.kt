/*
 * Runs the walkthrough booking step, where the user picks a date on a calendar, then a time slot,
 * and confirms with Next. WalkthroughScreen is the stateful entry point. It reads the shared
 * appointment state and the WalkthroughViewModel state, seeds the view model once with the
 * property, unit, collection and walkthrough details, and mirrors loading and error values into
 * the global loading flag and toast overlay. WalkthroughScreenStateless only renders: it switches
 * between the calendar and DataContent on uiState.isShowCalendar. Next writes the chosen date and
 * slot back to AppointmentViewModel before onComplete, while skipping clears the walkthrough
 * address instead.
 */
package com.zenneto.citynexus.live.feature.appointment.walkthrough

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import org.koin.androidx.compose.koinViewModel

import com.zenneto.citynexus.appointment_data.model.collection_appointment.WalkthroughType
import com.zenneto.citynexus.design.component.calendar.CdlCalendar
import com.zenneto.citynexus.design.theme.ToastMessage
import com.zenneto.citynexus.design.theme.LocalLoading as localLoading
import com.zenneto.citynexus.design.theme.LocalToastOverlay as localToast
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.live.feature.appointment.AppointmentViewModel
import com.zenneto.citynexus.live.feature.appointment.collection.SelectedDate as selectedDate
import com.zenneto.citynexus.live.feature.appointment.collection.TimeSlotItems

import app.appointment.AppointmentSharedState
import app.appointment2.TimeSlotUiModel
import app.appointment2.WalkthroughUiModel
import app.resources3.StringResourceIds
import textformat.displayName

import theme.primaryColor
import theme.titleColor
import theme.typography

import java.time.LocalDate
import java.time.YearMonth

/**
 * Lays out the selected-date header, the time-slot grid and the Next button. The grid takes
 * weight(1f), so the button stays at the bottom and the grid scrolls above it. Next is enabled
 * only while uiState.isSelectionComplete is true.
 */
@Composable
fun DataContent(
    modifier: Modifier = Modifier,
    uiState: WalkthroughUiState,
    onDateClick: () -> Unit,
    onTimeSelected: (TimeSlotUiModel) -> Unit,
    onNext: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = 16.dp)
    ) {
        // Three fixed columns; rows that must be full width use a span of 3.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The date header spans all three columns, so it sits on its own row, and a tap on it
            // is forwarded to onDateClick.
            item(span = { GridItemSpan(3) }) {
                selectedDate(
                    Modifier
                        .padding(top = 16.dp),
                    uiState.selectedDateAbbreviated,
                ) {
                    onDateClick()
                }
            }
            // An empty full-width item adds space through the spacedBy gaps on both sides of it:
            // 16dp + 0 + 16dp gives 32dp between the header and the slots instead of 16dp.
            item(span = { GridItemSpan(3) }) {}
            // TimeSlotItems is called in the grid's item-building scope rather than inside an
            // item, so its slots become grid cells. With no times, only the header row shows.
            if (uiState.times.isNotEmpty()) {
                TimeSlotItems(
                    list = uiState.times,
                    selected = uiState.selectedTime,
                    onClickItem = onTimeSelected
                )
            }
        }
        // Modifier order matters here: background comes before padding, so the white fill also
        // covers the 16dp vertical padding.
        CdlDefaultButtonV2(
            text = stringResource(StringResourceIds.lbl_next),
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(vertical = 16.dp),
            enabled = uiState.isSelectionComplete,
            onClick = onNext
        )
    }

}

@Composable
fun WalkthroughScreen(
    appointmentVM: AppointmentViewModel,
    model: WalkthroughViewModel = koinViewModel<WalkthroughViewModel>(),
    onBack: () -> Unit = {},
    onComplete: () -> Unit = {},
) {
    // Both flows are collected with lifecycle awareness, so collection pauses while the screen is
    // below the started state.
    val appointmentState by appointmentVM.stateFlow.collectAsStateWithLifecycle()
    val uiState by model.state.collectAsStateWithLifecycle()

    val toast = localToast.current
    val loading = localLoading.current

    // Keyed on Unit, this runs once per entry into composition and uses appointmentState as it is
    // at that moment. Later changes are not re-sent. The !! operators require collection, its date
    // and walkthrough to be set already; if any is null, this throws.
    LaunchedEffect(Unit) {
        appointmentState.apply {
            model.setWalkthroughParams(
                propertyId = propertyId,
                unitId = unitId,
                collectionType = collection!!.type,
                collectionDate = collection!!.date!!,
                walkthroughType = walkthrough!!.walkthrough
            )
        }
    }

    // Keyed on the loading flag, so the global indicator follows every change.
    LaunchedEffect(uiState.loading) {
        loading.value = uiState.loading
    }

    // After the toast is shown, clearError resets the error. The next pass then runs with a null
    // error and does nothing, so the same error can be shown again later because the key changes
    // from null.
    LaunchedEffect(uiState.error) {
        uiState.error?.apply {
            toast.value = ToastMessage.fromMessage(this.message)
            model.clearError()
        }
    }

    // The callbacks read uiState when they are invoked, so Next sends the date and slot selected
    // at the moment of the tap.
    WalkthroughScreenStateless(
        walkthrough = appointmentState.walkthrough,
        uiState = uiState,
        onBack = onBack,
        onSkip = {
            appointmentVM.clearWalkthroughAddress()
            onComplete()
        },
        onYearMonthChange = model::setYearMonth,
        onDateChange = model::selectDate,
        onDateClick = {
            model.setRefreshing(true)
        },
        onTimeSlotChange = model::selectTime,
        onNext = {
            appointmentVM.updateCollectionContact(
                date = uiState.selectedDateDisplay,
                timeSlot = uiState.selectedTime
            )
            onComplete()
        },
    )
}

/**
 * The parameter defaults let the preview render without a view model.
 */
@OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)
@Preview
@Composable
fun WalkthroughScreenStateless(
    walkthrough: WalkthroughUiModel? = AppointmentSharedState.DEFAULT.walkthrough,
    uiState: WalkthroughUiState = WalkthroughUiState.DEFAULT,
    onBack: () -> Unit = {},
    onSkip: () -> Unit = {},
    onYearMonthChange: (YearMonth) -> Unit = {},
    onDateChange: (LocalDate) -> Unit = {},
    onDateClick: () -> Unit = {},
    onTimeSlotChange: (TimeSlotUiModel) -> Unit = {},
    onNext: () -> Unit = {},
) {

    // The bar title is empty because the heading is drawn in the content below.
    CDLTopBarScreenV2(
        title = "",
        onBack = { onBack() },
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(horizontal = 20.dp),
        ) {
            // Nothing is drawn under the top bar while walkthrough is null.
            if (walkthrough != null) {
                // Only VIRTUAL gets the virtual heading; every other type uses the physical one.
                val isVirtual = walkthrough.walkthrough == WalkthroughType.VIRTUAL
                val title = stringResource(
                    if (isVirtual) {
                        StringResourceIds.book_virtual_unit
                    } else {
                        StringResourceIds.book_physical_unit
                    }
                )
                Text(
                    text = title,
                    modifier = Modifier.padding(top = 14.dp),
                    style = typography.titleMedium.copy(
                        color = titleColor,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                // The incoming content fades in and slides up from its own full height over 400ms.
                // The outgoing content fades out over 200ms.
                AnimatedContent(
                    targetState = uiState.isShowCalendar,
                    transitionSpec = {
                        (fadeIn() + slideInVertically(
                            tween(400)
                        ) { it }) with fadeOut(tween(200))
                    }, label = "an-content"
                ) { show ->
                    Column {
                        if (show) {
                            // weight(1f) gives the calendar the leftover height, which pushes the
                            // skip button to the bottom.
                            Box(
                                contentAlignment = Alignment.TopStart,
                                modifier = Modifier
                                    .padding(vertical = 32.dp)
                                    .weight(1f)
                            ) {
                                with(uiState) {
                                    // With no current month, the calendar falls back to today's
                                    // month, both for display and for the available dates.
                                    // Available dates are the displayed month's dates minus
                                    // unAvailableDates. For example, if getDatesOfMonth yields 30
                                    // dates and 4 of them are unavailable, 26 remain. Unavailable
                                    // dates outside that month change nothing.
                                    CdlCalendar(
                                        startDate = startDate,
                                        selectedDate = selectedDate,
                                        maxYearMonth = maxYearMonth,
                                        yearMonth = currentYearMonth ?: YearMonth.now(),
                                        availableDates = (currentYearMonth ?: YearMonth.now()).getDatesOfMonth() - unAvailableDates.toSet(),
                                        onYearMonthChange = onYearMonthChange,
                                        onDateSelected = onDateChange,
                                    )
                                }
                            }
                            TextButton(
                                modifier = Modifier
                                    .padding(bottom = 16.dp)
                                    .align(Alignment.CenterHorizontally),
                                onClick = {
                                    onSkip()
                                },
                                colors = ButtonDefaults.textButtonColors(
                                    contentColor = primaryColor
                                )
                            ) {
                                // The label uses the enum constant's name passed through
                                // displayName, with fixed English text around it.
                                Text(
                                    text = "I don't need ${
                                        walkthrough.walkthrough.name.displayName
                                    } Unit Walkthrough",
                                    color = primaryColor,
                                    fontWeight = FontWeight.Medium,
                                    style = typography.bodyMedium,
                                )
                            }
                        } else {
                            // DataContent gets weight(1f) from the animated column, so its inner
                            // grid and button share the full height.
                            DataContent(
                                Modifier.weight(1f),
                                uiState = uiState,
                                onDateClick = onDateClick,
                                onTimeSelected = onTimeSlotChange,
                                onNext = onNext
                            )
                        }
                    }
                }
            }
        }
    }
}

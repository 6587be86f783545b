/*
 * Shows the confirmation screen after an appointment is booked, built from the shared appointment
 * state that the view model exposes. The public entry point collects that state with lifecycle
 * awareness and sends the system back gesture to onBack. It also turns calendar requests into
 * epoch milliseconds in the device's default zone before handing them to CalendarEventHelper. The
 * stateless layout gets only plain values and callbacks, shows the collection and walkthrough
 * sections only when their models are present, and lets each section report a title, start, end
 * and all-day flag upward.
 */
package com.zenneto.citynexus.live.feature.appointment.success

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zenneto.citynexus.appointment_data.model.collection_appointment.CollectionType
import com.zenneto.citynexus.appointment_data.model.collection_appointment.WalkthroughType
import com.zenneto.citynexus.design.component.HorizontalDivider
import com.zenneto.citynexus.design.extensions.escapeSidePadding
import com.zenneto.citynexus.design.v2.MarkWonHtmlText
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.live.feature.appointment.AppointmentViewModel
import com.zenneto.citynexus.live.feature.appointment.detail.AppointmentRepresentativeInfoSection
import com.zenneto.citynexus.live.feature.appointment.detail.AppointmentReminderSection
import com.zenneto.citynexus.live.feature.appointment.summary.RepresentativeType
import app.resources3.DrawableIds
import app.resources3.StringResourceIds
import calendar.CalendarEventHelper
import java.time.LocalDateTime
import java.time.ZoneId
import app.appointment.AppointmentSharedState
import app.appointment2.CollectionUiModel
import app.appointment2.WalkthroughUiModel
import theme.AppColors
import theme.AppTypography

/**
 * Horizontal inset shared by the collection, walkthrough and button columns; the info banner uses
 * a literal 20.dp of the same size.
 */
private val horizontalPadding = 20.dp
/**
 * Vertical gap placed between major sections, such as before the representative block and before
 * the delivery destination.
 */
private val verticalSpacing = 20.dp

/**
 * Stateful wrapper that owns the Android context and the view model subscription, so the stateless
 * layout below can run in a preview with defaults only. onBack is reached from both the system
 * back gesture and the close icon.
 */
@Composable
fun AppointmentSuccessScreen(
    appointmentVM: AppointmentViewModel,
    onBack: () -> Unit = {},
    onTextChanged: (String) -> Unit = {},
    onDone: () -> Unit = {},
) {
    // The context is read during composition because the calendar lambda runs later on a click,
    // outside composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen does not consume updates in the background.
    val state by appointmentVM.stateFlow.collectAsStateWithLifecycle()

    // Intercepts system back so that only onBack runs instead of the default back dispatch; with
    // the default empty onBack, pressing back does nothing.
    BackHandler {
        onBack()
    }

    // Both times are read as wall-clock values in the device's current zone, so the same
    // LocalDateTime gives different millisecond values on devices set to different zones.
    AppointmentSuccessScreenStateless(
        uiState = state,
        onBack = onBack,
        onAddToCalendar = { title, start, end, allDay ->
            CalendarEventHelper.addEvent(
                context = context,
                title = title,
                startTime = start.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                endTime = end.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                allDay = allDay,
            )
        },
        onTextChanged = onTextChanged,
        onOkay = onDone,
    )
}

/**
 * The preview renders because every parameter has a default, including
 * AppointmentSharedState.defaultState() for the whole state.
 */
@Preview
@Composable
private fun AppointmentSuccessScreenStateless(
    uiState: AppointmentSharedState = AppointmentSharedState.defaultState(),
    onBack: () -> Unit = {},
    onAddToCalendar: (String, LocalDateTime, LocalDateTime, Boolean) -> Unit = { _, _, _, _ -> },
    onTextChanged: (String) -> Unit = { },
    onOkay: () -> Unit = {},
) {
    // The content gives two columns: the first takes weight(1f) and scrolls, so it fills the space
    // left over, and the Okay button column stays outside the scroll. The top bar has an empty
    // title and only the close action.
    CDLTopBarScreenV2(
        title = "",
        actions = {
            IconButton(
                onClick = {
                    onBack()
                },
            ) {
                CloseIcon()
            }
        },
        content = {
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(
                        color = Color.White,
                    )
                    .weight(1f)
                    .verticalScroll(
                        rememberScrollState(),
                    )
                    .padding(top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Image(
                    painter = painterResource(id = DrawableIds.ic_success_circle),
                    contentDescription = "ico",
                    modifier = Modifier
                        .size(56.dp)
                        .align(Alignment.CenterHorizontally),
                )
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 16.dp, bottom = 18.dp),
                    text = stringResource(StringResourceIds.appointment_booked),
                    color = AppColors.textPrimary,
                    style = AppTypography.titleMedium,
                )
                // The collection block appears only when a collection model exists, and
                // courierDesc is passed in as its remark.
                uiState.collection?.let {
                    CollectionData(
                        collection = it,
                        onAddToCalendar = onAddToCalendar,
                        remark = uiState.courierDesc,
                    )
                }
                uiState.walkthrough?.let {
                    // The walkthrough is hidden unless it has a time slot or a non-empty date; a
                    // null date counts as empty. For example, timeSlot null with date "" hides the
                    // block, while a null timeSlot with a set date shows it without a calendar
                    // button.
                    if (it.timeSlot != null || it.date?.isNotEmpty() == true) {
                        WalkthroughData(
                            walkthrough = it,
                            onAddToCalendar = onAddToCalendar,
                        )
                    }
                }

                Spacer(Modifier.height(verticalSpacing))
                // Representative details appear only when someone booked on behalf of another
                // person.
                if (uiState.representativeData.type == RepresentativeType.ON_BEHALF) {
                    AppointmentRepresentativeInfoSection(
                        uiState.representativeData,
                    )
                }

                // The reminder section is skipped only for courier collections. A null collection
                // gives null != COURIER, so the section shows. Missing email and phone are passed
                // as empty strings, and taps are forwarded as onTextChanged.
                if (uiState.collection?.type != CollectionType.COURIER) {
                    AppointmentReminderSection(
                        email = uiState.reminderMail ?: "",
                        sms = uiState.reminderPhone ?: "",
                        countryCode = uiState.reminderCountryCode,
                        onClick = onTextChanged,
                    )
                }

                // The banner needs a bookDescription that is both non-null and non-empty. The
                // padding before the background acts as an outer margin, and the padding after it
                // insets the icon and text inside the tinted box.
                if (uiState.selectedKey?.bookDescription?.isNotEmpty() == true) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = 20.dp,
                                vertical = 16.dp,
                            )
                            .background(
                                color = AppColors.divider,
                                shape = RoundedCornerShape(4.dp),
                            )
                            .padding(
                                horizontal = 16.dp,
                                vertical = 12.dp,
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Icon(
                            painter = painterResource(id = DrawableIds.info),
                            contentDescription = null,
                            modifier = Modifier
                                .size(20.dp),
                            tint = AppColors.textPrimary,
                        )
                        MarkWonHtmlText(
                            modifier = Modifier
                                .padding(start = 12.dp),
                            markDown = uiState.selectedKey?.bookDescription ?: "",
                            style = AppTypography.labelMedium.copy(color = AppColors.textPrimary, fontSize = 16.sp),
                        )
                    }
                }
            }
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(
                        color = Color.White,
                    )
                    .padding(
                        horizontal = horizontalPadding,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The button is always enabled and sits in the non-scrolling column, so it stays
                // visible. Tapping it calls onOkay, which the stateful wrapper wires to onDone.
                CdlDefaultButtonV2(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 16.dp,
                            bottom = 16.dp,
                        ),
                    text = "Okay",
                    enabled = true,
                ) {
                    onOkay()
                }
            }
        },
    )
}

/**
 * Renders the booked collection as a heading, the method label, the date text, an optional remark
 * box and a calendar button. Courier bookings add a divider and the delivery address under it.
 */
@Composable
private fun CollectionData(
    collection: CollectionUiModel,
    onAddToCalendar: (String, LocalDateTime, LocalDateTime, Boolean) -> Unit = { _, _, _, _ -> },
    remark: String?,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(top = 20.dp)
            .padding(horizontal = horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // COURIER picks the courier heading; any other type, onsite included, falls to the onsite
        // string.
        Text(
            text = stringResource(
                if (collection.type == CollectionType.COURIER) StringResourceIds.courier else StringResourceIds.onsite,
            ),
            color = AppColors.textPrimary,
            style = AppTypography.labelLarge,
            fontSize = 16.sp,
            fontWeight = FontWeight.W500,
        )
        Spacer(Modifier.height(2.dp))

        Text(stringResource(StringResourceIds.collection_method), style = AppTypography.labelMedium.copy(color = AppColors.textSecondary, fontSize = 14.sp))
        Text(
            text = collection.date,
            modifier = Modifier
                .padding(top = 12.dp),
            color = AppColors.textPrimary,
            style = AppTypography.bodyMedium,
        )

        // Only null suppresses the remark; an empty string still draws the padded, tinted box.
        if (remark != null) {
            Text(
                text = remark,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(
                        color = AppColors.surfaceVariant,
                    )
                    .padding(
                        horizontal = 12.dp,
                        vertical = 12.dp,
                    ),
                color = AppColors.textPrimary,
                style = AppTypography.bodyMedium.copy(fontSize = 16.sp),
            )
        }

        // The collection block always offers the calendar button, unlike the walkthrough block,
        // which needs a time slot first.
        AddToCalendar(
            modifier = Modifier
                .escapeSidePadding(12.dp),
        ) {
            // The event spans sloatBookingTime to endTime. The all-day flag equals the courier
            // check, so a courier delivery is added as an all-day event and an onsite collection
            // as a timed one.
            onAddToCalendar(
                if (collection.type == CollectionType.COURIER) "Local Courier Delivery" else "Onsite Key Collection",
                collection.sloatBookingTime,
                collection.endTime,
                collection.type == CollectionType.COURIER,
            )
        }
        // This is a courier-only divider that splits the calendar button from the destination
        // block below.
        if (collection.type == CollectionType.COURIER) {
            HorizontalDivider(
                modifier = Modifier
                    .escapeSidePadding(20.dp)
                    .padding(top = 8.dp),
                color = AppColors.divider,
            )
        }
        // The delivery destination is shown only for courier collections, with a spacer above it.
        if (collection.type == CollectionType.COURIER) {
            Spacer(Modifier.height(verticalSpacing))
            Text(
                text = stringResource(StringResourceIds.delivery_destination),
                color = AppColors.textPrimary,
                style = AppTypography.labelLarge,
            )
            // A missing address renders as empty text under the heading instead of dropping the
            // line.
            Text(
                modifier = Modifier
                    .padding(
                        top = 8.dp,
                    ),
                text = collection.address ?: "",
                color = AppColors.textPrimary,
                style = AppTypography.bodyMedium.copy(fontSize = 16.sp),
            )
        }
    }
}

/**
 * Renders the walkthrough booking under a leading divider that separates it from any collection
 * block above. The title is chosen by type: VIRTUAL gets the virtual label and every other value
 * falls to the onsite label. The same title string is used for both the heading and the calendar
 * event.
 */
@Composable
private fun WalkthroughData(
    walkthrough: WalkthroughUiModel,
    onAddToCalendar: (String, LocalDateTime, LocalDateTime, Boolean) -> Unit = { _, _, _, _ -> },
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        HorizontalDivider(
            modifier = Modifier
                .escapeSidePadding(20.dp)
                .padding(top = 16.dp, bottom = verticalSpacing),
            color = AppColors.divider,
        )

        Text(
            text = if (walkthrough.walkthrough == WalkthroughType.VIRTUAL) "Virtual Unit Walkthrough" else "Onsite Unit Walkthrough",
            color = AppColors.textPrimary,
            style = AppTypography.labelLarge,
            fontSize = 16.sp,
            fontWeight = FontWeight.W500,
        )
        Text(
            modifier = Modifier.padding(top = 12.dp),
            text = walkthrough.date,
            color = AppColors.textPrimary,
            style = AppTypography.bodyMedium,
        )

        // A date alone can make the parent show this block, but a calendar event needs the
        // slot-derived startTime and endTime, so the button is gated on timeSlot. These events are
        // always timed, never all-day.
        if (walkthrough.timeSlot != null) {
            AddToCalendar(
                modifier = Modifier
                    .escapeSidePadding(12.dp),
            ) {
                onAddToCalendar(
                    if (walkthrough.walkthrough == WalkthroughType.VIRTUAL) "Virtual Unit Walkthrough" else "Onsite Unit Walkthrough",
                    walkthrough.startTime,
                    walkthrough.endTime,
                    false,
                )
            }
        }
    }
}

/**
 * Public text button in the primary color, used by both the collection and walkthrough sections.
 * Callers pass their own modifier for positioning and a click handler that builds the event.
 */
@Composable
fun AddToCalendar(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    TextButton(
        onClick = { onClick() },
        modifier = modifier,
        colors = ButtonDefaults.textButtonColors(
            contentColor = AppColors.primary,
        ),
    ) {
        AddToCalendarLabel()
    }
}

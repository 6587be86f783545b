/*
 * Renders the detail view of one appointment from a view model's UI state and passes user actions
 * back to the caller. The stateful entry point collects the state, copies its loading flag into a
 * shared loading holder, turns an error into a toast, and watches a navigation result that asks
 * for a refresh, which closes the screen with true. It then hands everything to a stateless
 * layout. That layout stacks a scrollable body (collection block, optional walkthrough,
 * representative, reminder and notice sections) above a fixed footer with the cancel-request
 * banner and cancel button. Calendar taps go to CalendarEventHelper with the current context,
 * while link taps and cancellation go out through the caller's callbacks.
 */
package com.zenneto.citynexus.live.feature.appointment.detail

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import model.PropertyInfo
import calendar.CalendarEventHelper
import com.zenneto.citynexus.appointment_data.model.collection_appointment.CollectionType
import com.zenneto.citynexus.design.component.HorizontalDivider
import com.zenneto.citynexus.design.extensions.escapeSidePadding
import com.zenneto.citynexus.design.theme.AppThemeMode
import com.zenneto.citynexus.design.theme.LocalLoading
import com.zenneto.citynexus.design.theme.LocalToastOverlay
import com.zenneto.citynexus.design.v2.MarkWonHtmlText as HtmlText
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.live.feature.appointment.success.AddToCalendar as AddToCalendarButton
import com.zenneto.citynexus.live.feature.appointment.summary.RepresentativeType
import com.zenneto.citynexus.live.feature.appointment.summary.handleResultOnce as ObserveNavResult
import theme.AppColors as LegacyColors
import org.koin.androidx.compose.koinViewModel
import theme.AppColors
import theme.AppTypography
import appointment.RepresentativeOnBehalfData
import resources.R
import java.time.LocalDateTime

/**
 * ScreenPadding is the horizontal inset of the content blocks and the footer. SectionPadding is
 * the vertical gap between sections, also used under the walkthrough divider.
 */
private val ScreenPadding = 20.dp
private val SectionPadding = 20.dp

/**
 * Stateful entry point. It reads the refresh result from navBackStackEntry and calls onClickClose
 * with true only after such a result, and with false from the close icon. The view model comes
 * from Koin unless one is passed in.
 */
@Composable
fun AppointmentDetailScreen(
    navBackStackEntry: NavBackStackEntry,
    model: AppointmentDetailViewModel = koinViewModel(),
    onClickClose: (Boolean) -> Unit,
    onClickLink: (String) -> Unit,
    onCancelAppointment: (PropertyInfo, String, String) -> Unit,
) {
    // Collection follows the lifecycle, so state updates are gathered only while the screen is at
    // least started.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Remembered across recompositions but not saved, so the flag starts false each time this
    // screen enters composition. Once set true by a result, nothing here sets it back to false.
    val appointmentUpdate = remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    
    val localToastOverlay = LocalToastOverlay.current
    // Set global loading state
    val localLoading = LocalLoading.current
    // Used as the effect key so the shared loading holder is written only when the flag actually
    // changes, not on every recomposition.
    val isLoading = uiState.isLoading
    
    LaunchedEffect(isLoading) {
        localLoading.value = uiState.isLoading
    }
    
    // Show error toast if present
    LaunchedEffect(uiState.error) {
        // The effect is keyed on the error value, so it runs again only for a different error. A
        // null error does nothing. clearError is called right after the toast is posted.
        uiState.error?.let { error ->
            localToastOverlay.value = AppThemeMode.fromMessage(error.message)
            model.clearError()
        }
    }
    
    // Handle navigation result
    ObserveNavResult<Boolean>(navBackStackEntry, "KEY_REFRESH_APPOINTMENTS") {
        // The result from the screen above is only stored here. The lifecycle observer below acts
        // on it when this screen resumes, the effect below when it already has.
        appointmentUpdate.value = it
    }
    // A result read once the screen is back in front (after its ON_RESUME) closes it at once
    LaunchedEffect(appointmentUpdate.value) {
        // Without the RESUMED check, a result that arrives while the screen is still paused would
        // close it here and then again from the ON_RESUME observer.
        if (appointmentUpdate.value && lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) onClickClose(true)
    }
    
    // Handle lifecycle changes
    DisposableEffect(lifecycleOwner) {
        // The observer reads appointmentUpdate at event time through the state holder, so it sees
        // a result stored after the observer was registered.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && appointmentUpdate.value) {
                onClickClose(appointmentUpdate.value)
            }
        }
        
        // The effect is keyed on lifecycleOwner, so a new owner gets a new observer. The onDispose
        // step removes it, so no resume callback reaches onClickClose after this screen leaves
        // composition.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    
    // Back always closes with false, which means no refresh. Only the result paths above close
    // with true.
    AppointmentDetailScreenStateless(
        uiState = uiState,
        onBack = { onClickClose(false) },
        onClickLink = onClickLink,
        onCancelAppointment = onCancelAppointment,
        onAddToCalendar = { title, dateTime, isCollection ->
            CalendarEventHelper.addEvent(context, title, dateTime, isCollection)
        }
    )
}

/**
 * Pure layout with no state of its own; the preview renders it with the default initial state and
 * no-op callbacks. The body column scrolls, and the footer column below stays outside the scroll.
 */
@Preview
@Composable
private fun AppointmentDetailScreenStateless(
    uiState: AppointmentDetailUiState = AppointmentDetailUiState.initial(),
    onBack: () -> Unit = {},
    onClickLink: (String) -> Unit = {},
    onCancelAppointment: (PropertyInfo, String, String) -> Unit = { _, _, _ -> },
    onAddToCalendar: (String, java.time.LocalDateTime, Boolean) -> Unit = { _, _, _ -> },
) {
    // The top bar title is a fixed string. The close icon has no content description and only
    // calls onBack.
    CDLTopBarScreenV2(
        title = "My Appointments",
        actions = {
            IconButton(onClick = { onBack() }) {
                Icon(
                    painter = painterResource(R.drawable.ic_close_hep),
                    contentDescription = null,
                )
            }
        },
    ) {
        // weight(1f) gives the scrollable body all the height the footer column leaves, so the
        // footer stays pinned at the bottom. verticalScroll comes after the background, so the
        // white fill covers only the visible area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(
                    top = 16.dp
                ),
        ) {
            // A null note is turned into an empty string so that CollectionData's isNotEmpty check
            // hides the note box.
            CollectionData(
                title = uiState.detail.title,
                type = uiState.detail.collectionType,
                subtitle = uiState.detail.collectionMethod,
                dateTime = uiState.detail.dateTime,
                location = uiState.detail.deliveryAddress,
                onAddToCalendar = onAddToCalendar,
                note = uiState.detail.note ?: "",
            )

            // The walkthrough block appears only when both title and description are non-null, and
            // the !! below depend on this check. A missing walkthrough time falls back to
            // LocalDateTime.now() at composition, and that time goes to the calendar callback.
            if (uiState.detail.walkthroughTitle != null && uiState.detail.walkthroughDescription != null) {
                WalkthroughData(
                    name = uiState.detail.walkthroughTitle!!,
                    location = uiState.detail.walkthroughDescription!!,
                    dateTime = uiState.detail.walkthroughDateTime ?: java.time.LocalDateTime.now(),
                    onAddToCalendar = onAddToCalendar,
                )
            }

            // Fixed gap after the collection and walkthrough blocks, placed before the optional
            // sections.
            Spacer(modifier = Modifier.height(SectionPadding))

            // Show representative information if applicable
            if (uiState.detail.representative.type == RepresentativeType.ON_BEHALF) {
                // This section is shown only for the ON_BEHALF representative type. Inside it, the
                // heading and each field are still hidden separately when empty.
                AppointmentRepresentativeInfoSection(uiState.detail.representative)
            }

            // Show reminder information if an e-mail or SMS is set

            val email = uiState.detail.reminderEmail
            // All three reminder fields may be null. Each null becomes an empty string before it
            // reaches the reminder section, which relies on isNotEmpty checks.
            val sms = uiState.detail.reminderSms
            val countryCode = uiState.detail.reminderCountryCode

            // The section appears if either the e-mail or the SMS is non-empty. A null country
            // code becomes an empty string, so an SMS of "90000000" with no code is shown as "
            // 90000000", with a leading space.
            if (!email.isNullOrEmpty() || !sms.isNullOrEmpty()) {
                AppointmentReminderSection(
                    email = email ?: "",
                    sms = sms ?: "",
                    countryCode = countryCode ?: "",
                    onClick = onClickLink,
                )
            }

            // Show the notice box if a notice text is present
            if (!uiState.notice?.text.isNullOrEmpty()) {
                // The first padding sits outside the tinted rounded box and gives a 20 by 16 dp
                // margin, while the padding after background is inside the box. The notice text is
                // passed to HtmlText as markdown.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 16.dp)
                        .background(AppColors.outline, RoundedCornerShape(4.dp))
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                ) {
                    Icon(
                        painter = painterResource(R.drawable.info),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                    )
                    HtmlText(
                        modifier = Modifier.padding(start = 12.dp),
                        markDown = uiState.notice?.text ?: "",
                        style = AppTypography.typography.labelMedium.copy(
                            color = AppColors.textPrimary,
                            fontSize = 14.sp,
                        ),
                    )
                }
            }
        }

        // Footer column outside the scroll area. animateContentSize animates the height change
        // when the banner or the button appears or disappears.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = ScreenPadding)
                .animateContentSize(),
        ) {
            // The banner appears only once a cancel request exists and shows the server-provided
            // message in the warning color.
            if (uiState.detail.isCancelRequested) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .background(Color(0xFFFFEEEE))
                        .padding(horizontal = 18.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_warningcircle),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = AppColors.warning,
                    )
                    Text(
                        text = uiState.detail.cancelRequestMessage,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = AppColors.warning,
                            fontSize = 14.sp,
                        )
                    )
                }
            }

            // The button appears when the appointment can be cancelled or a cancel request already
            // exists. In the second case it is disabled, so no second request can start here. The
            // click passes propertyInfo, id and title in the order of the (PropertyInfo, String,
            // String) callback.
            if (uiState.detail.canCancel || uiState.detail.isCancelRequested) {
                CdlDefaultButtonV2(
                    text = "Cancel Appointment",
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(vertical = 24.dp),
                    enabled = !uiState.detail.isCancelRequested,
                    onClick = {
                        onCancelAppointment.invoke(
                            uiState.detail.propertyInfo,
                            uiState.detail.id,
                            uiState.detail.title,
                        )
                    },
                )
            }
        }
    }
}

/**
 * Main collection block with the title, the collection-method label and value, an optional note, a
 * calendar button and an optional delivery destination. The calendar button is always shown and
 * passes true as its third argument only for CollectionType.COURIER.
 */
@Composable
private fun CollectionData(
    title: String,
    type: CollectionType,
    subtitle: String,
    dateTime: java.time.LocalDateTime,
    location: String?,
    onAddToCalendar: (String, java.time.LocalDateTime, Boolean) -> Unit = { _, _, _ -> },
    note: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ScreenPadding),
    ) {
        // The explicit fontSize and fontWeight arguments override those fields of the labelLarge
        // style.
        Text(
            text = title,
            color = AppColors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            style = AppTypography.typography.labelLarge,
        )

        Spacer(modifier = Modifier.height(2.dp))

        // Fixed resource label between the title and the method value in subtitle.
        Text(
            text = stringResource(R.string.collection_method),
            style = AppTypography.typography.labelMedium.copy(
                color = AppColors.textSecondary,
                fontSize = 14.sp,
            )
        )

        Text(
            text = subtitle,
            modifier = Modifier
                .padding(
                    top = 12.dp
                ),
            color = AppColors.textPrimary,
            style = AppTypography.typography.bodyMedium.copy(
                fontSize = 16.sp,
            ),
        )

        // Display note if present
        if (note.isNotEmpty()) {
            // clip comes before background so the tint gets rounded corners. The last padding is
            // inside the tinted area, around the text.
            Text(
                text = note,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(AppColors.noteBackground)
                    .padding(horizontal = 12.dp, vertical = 12.dp),
                color = AppColors.textPrimary,
                style = AppTypography.typography.bodyMedium.copy(
                    fontSize = 16.sp,
                ),
            )
        }

        // Add to calendar button
        AddToCalendarButton(
            modifier = Modifier.escapeSidePadding(12.dp),
            onClick = {
                onAddToCalendar(title, dateTime, type == CollectionType.COURIER)
            },
        )

        // Both the divider and the destination text depend only on location being non-null. An
        // empty string still shows the heading with blank text.
        if (location != null) {
            HorizontalDivider(
                modifier = Modifier
                    .escapeSidePadding(20.dp)
                    .padding(top = 8.dp),
                color = AppColors.outline,
            )
        }

        if (location != null) {
            // SectionPadding separates the divider from the destination heading.
            Spacer(modifier = Modifier.height(SectionPadding))

            Text(
                text = stringResource(R.string.delivery_destination),
                color = AppColors.textPrimary,
                style = AppTypography.typography.labelLarge.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )

            Text(
                text = location,
                modifier = Modifier
                    .padding(
                        top = 8.dp,
                    ),
                color = AppColors.textPrimary,
                style = AppTypography.typography.bodyMedium.copy(
                    fontSize = 16.sp,
                ),
            )
        }
    }
}

/**
 * Walkthrough block, drawn below the collection block and opened by its own divider. Its calendar
 * button always passes false as the third argument, unlike the collection block, which passes true
 * for courier collections.
 */
@Composable
private fun WalkthroughData(
    name: String,
    location: String,
    dateTime: java.time.LocalDateTime,
    onAddToCalendar: (String, java.time.LocalDateTime, Boolean) -> Unit = { _, _, _ -> },
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ScreenPadding),
    ) {
        // escapeSidePadding takes the same 20dp as ScreenPadding on this column. The bottom
        // padding of SectionPadding spaces the divider from the title.
        HorizontalDivider(
            modifier = Modifier
                .escapeSidePadding(20.dp)
                .padding(top = 16.dp, bottom = SectionPadding),
            color = AppColors.outline,
        )

        Text(
            text = name,
            color = AppColors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            style = AppTypography.typography.labelLarge,
        )

        Text(
            text = location,
            modifier = Modifier
                .padding(
                    top = 12.dp
                ),
            color = AppColors.textPrimary,
            style = AppTypography.typography.bodyMedium.copy(
                fontSize = 16.sp,
            ),
        )

        AddToCalendarButton(
            modifier = Modifier.escapeSidePadding(12.dp),
            onClick = {
                onAddToCalendar(name, dateTime, false)
            },
        )
    }
}

/**
 * Reminder block with the Reminder heading, then label and value pairs for e-mail and SMS, each
 * shown only when its string is non-empty. The default arguments serve the preview. With both
 * strings empty, only the 20dp padded empty column remains.
 */
@Preview(showBackground = true)
@Composable
fun AppointmentReminderSection(
    email: String = "demo.user@mail.example",
    sms: String = "+65 90000000",
    countryCode: String = "+65",
    onClick: (String) -> Unit = {},
) {
    Column(modifier = Modifier.padding(20.dp)) {
        // Repeats the caller's check, so the heading is also hidden when this composable is called
        // directly with two empty strings.
        if (sms.isNotEmpty() || email.isNotEmpty()) {
            Text(
                text = "Reminder",
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = LegacyColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            )
        }

        if (email.isNotEmpty()) {
            Text(
                text = "E-mail",
                modifier = Modifier.padding(top = 12.dp),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = LegacyColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            )
            Text(
                text = email,
                modifier = Modifier.padding(vertical = 8.dp),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = LegacyColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400,
                )
            )
        }

        if (sms.isNotEmpty()) {
            Text(
                text = "SMS",
                modifier = Modifier.padding(top = 12.dp),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = LegacyColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            )
            // The country code and number are joined with one space, so "+65" and "90000000"
            // become "+65 90000000".
            Text(
                text = "$countryCode $sms",
                modifier = Modifier.padding(vertical = 8.dp),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = LegacyColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400,
                )
            )
        }
    }
}

/**
 * Representative block for someone acting on behalf of the user. The heading depends on
 * isAllBlank(), while each field row depends on its own isNotEmpty check.
 */
@Composable
fun AppointmentRepresentativeInfoSection(
    representativeOnBehalfData: RepresentativeOnBehalfData
) {
    Column(modifier = Modifier.padding(20.dp)) {
        if (!representativeOnBehalfData.isAllBlank()) {
            Text(
                text = "Representative",
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = LegacyColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            )
        }

        if (representativeOnBehalfData.fullName.isNotEmpty()) {
            Text(
                text = "Full Name",
                modifier = Modifier.padding(top = 12.dp),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = LegacyColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            )
            Text(
                text = representativeOnBehalfData.fullName,
                modifier = Modifier.padding(vertical = 8.dp),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = LegacyColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400,
                )
            )
        }

        // Only the nric field's text is displayed under the label, exactly as it is stored.
        if (representativeOnBehalfData.nric.isNotEmpty()) {
            Text(
                text = "Last 4 characters of NRIC/Passport",
                modifier = Modifier.padding(top = 12.dp),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = LegacyColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            )
            Text(
                text = representativeOnBehalfData.nric,
                modifier = Modifier.padding(vertical = 8.dp),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = LegacyColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400,
                )
            )
        }

        if (representativeOnBehalfData.mobileNo.isNotEmpty()) {
            Text(
                text = "Mobile Number",
                modifier = Modifier.padding(top = 12.dp),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = LegacyColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            )
            // Only mobileNo is checked, so an empty countryCode yields a leading space, as in the
            // reminder block.
            Text(
                text = "${representativeOnBehalfData.countryCode} ${representativeOnBehalfData.mobileNo}",
                modifier = Modifier.padding(vertical = 8.dp),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = LegacyColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400,
                )
            )
        }
    }
}

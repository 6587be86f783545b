/*
 * Shows the appointment for the property the user picks. The stateful entry collects the view
 * model's UI state, copies its loading flag and errors into app-wide overlays, and passes plain
 * state and callbacks to a stateless layout. The layout picks one card from the appointment
 * status, then adds a warning row and a cancel button below the scrolling area. Choosing a
 * property goes back to the view model through selectUnit, and every other action goes to the
 * caller's callbacks.
 */
package com.zenneto.citynexus.live.feature.appointment.myappointments

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import theme.AppColors
import com.zenneto.citynexus.design.theme.AppThemeMode
import com.zenneto.citynexus.design.theme.LocalLoading
import com.zenneto.citynexus.design.theme.LocalToastOverlay
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.navigation.utils.GetResultOnce as handleResultOnce
import model.PropertyInfo as PropertyUnit
import com.zenneto.citynexus.util.base.LifecycleEffects
import java.io.File
import org.koin.androidx.compose.koinViewModel
import resources.R

@Composable
fun MyAppointmentScreen(
    navBackStackEntry: NavBackStackEntry,
    model: MyAppointmentsViewModel = koinViewModel(),
    onBack: () -> Unit = {},
    onLoaClick: () -> Unit = {},
    onCollect: (PropertyUnit) -> Unit = {},
    onMessageDismissed: (String) -> Unit = {},
    onRetry: () -> Unit = {},
    onCancelAppointment: (PropertyUnit, String, String) -> Unit = { _, _, _ -> },
    onOpenPdf: (File) -> Unit,
    onAppointmentItemNavigation: () -> Unit = {},
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // screen recomposes from the latest state once it is visible again.
    val state by model.uiState.collectAsStateWithLifecycle()
    val toast = LocalToastOverlay.current
    val loading = LocalLoading.current

    LifecycleEffects(model)

    // Reload when another screen reports that the appointments changed
    navBackStackEntry.handleResultOnce<Boolean>(
        keyResult = "KEY_REFRESH_APPOINTMENTS"
    ) {
        // A false result is ignored, so only true triggers showPicker; the list is fetched again at once (the
        // screen may already be resumed when the result is read).
        if (it) model.showPicker().also { model.refreshIfNeeded() }
    }

    // Keyed on the flag, so the shared loading holder is rewritten each time the flag flips and
    // the overlay follows it.
    LaunchedEffect(state.loading) {
        loading.value = state.loading
    }

    // The effect runs again only when the error value changes, and a null error does nothing. The
    // toast is shown before clearError is called.
    LaunchedEffect(state.error) {
        state.error?.let { error ->
            toast.value = AppThemeMode.fromMessage(error.message)
            model.clearError()
        }
    }

    // Property selection goes straight to the view model, while navigation, collection,
    // cancellation and PDF opening stay with the caller.
    MyAppointmentScreenStateless(
        state = state,
        onBack = onBack,
        onSelectProperty = model::selectUnit,
        onLoaClick = onLoaClick,
        onCollect = onCollect,
        onRetry = {},
        onCancelAppointment = onCancelAppointment,
        onOpenPdf = onOpenPdf,
        onAppointmentItemNavigation = onAppointmentItemNavigation
    )
}

/**
 * Every parameter has a default, so the preview draws this layout from
 * MyAppointmentsUiState.default with no view model.
 */
@Preview(showBackground = true)
@Composable
private fun MyAppointmentScreenStateless(
    state: MyAppointmentsUiState = MyAppointmentsUiState.default,
    onBack: () -> Unit = {},
    onSelectProperty: (PropertyUnit) -> Unit = {},
    onLoaClick: () -> Unit = {},
    onCollect: (PropertyUnit) -> Unit = {},
    onRetry: () -> Unit = {},
    onCancelAppointment: (PropertyUnit, String, String) -> Unit = { _, _, _ -> },
    onOpenPdf: (File) -> Unit = {},
    onAppointmentItemNavigation: () -> Unit = {},
) {
    val appointmentStatus = state.appointmentStatus
    CDLTopBarScreenV2(
        title = stringResource(R.string.title_my_appointments),
        onBack = onBack,
    ) {
        // weight(1f) makes this scrolling column take the height left over, so the second column
        // below stays pinned at the bottom of the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 16.dp)
        ) {

            // The banner needs a non-empty message and disableCancel equal to false, so a null
            // status hides it. When disableCancel is true, the same message shows in the warning
            // row further down instead.
            AnimatedVisibility(
                visible = !appointmentStatus?.message.isNullOrEmpty() &&
                        appointmentStatus?.disableCancel == false
            ) {
                AppointmentInfoText(text = appointmentStatus?.message ?: "")
            }

            PropertyDropdown(
                dropdownItems = state.properties,
                selectedItem = state.selectedProperty,
                onItemSelected = onSelectProperty,
            )

            // With no status there is no card and no spacers, only the dropdown.
            appointmentStatus?.let { status ->
                Spacer(Modifier.height(20.dp))
                // The first matching branch wins, so a bookable status with a collection date
                // still shows only the collectable card. If nothing matches, only the two spacers
                // are drawn.
                when {
                    status.bookable -> {
                        // The name joins unit and project, with an empty fallback for each part.
                        // With no selected property it reads ", ". A tap passes the current
                        // selection to onCollect.
                        CollectableItem(
                            propertyName = "${state.selectedProperty?.unitName ?: ""}, ${state.selectedProperty?.projectName ?: ""}",
                            onCardClick = { onCollect(state.selectedProperty!!) }
                        )
                    }

                    status.collectionDate.isNotEmpty() -> {
                        // The LOA tap opens the PDF only when both the document and its file are
                        // present. Otherwise it does nothing.
                        CollectedItem(
                            propertyName = "${state.selectedProperty?.unitName ?: ""}, ${state.selectedProperty?.projectName ?: ""}",
                            appointmentStatusUiModel = status,
                            attachmentInfo = state.document,
                            onCardClick = onAppointmentItemNavigation,
                            onLoaClick = { state.document?.file?.let(onOpenPdf) }
                        )
                    }

                    // Here the status message is shown as the reason the unit cannot be collected.
                    status.message.isNotEmpty() -> {
                        UnCollectableItem(
                            propertyName = "${state.selectedProperty?.unitName ?: ""}, ${state.selectedProperty?.projectName ?: ""}",
                            reason = status.message
                        )
                    }
                }

                Spacer(Modifier.height(24.dp))
            }
        }
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            // Warning row for appointments that exist but cannot be cancelled.
            if (appointmentStatus?.disableCancel == true) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .background(
                            Color(0xFFFFEEEE)
                        )
                        .padding(horizontal = 18.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_warningcircle),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = AppColors.warning,
                    )
                    // The check above ensures the status is not null here.
                    Text(
                        text = state.appointmentStatus!!.message,
                        style = MaterialTheme.typography.bodyMedium
                            .copy(
                                color = AppColors.warning,
                                fontSize = 14.sp
                            ),
                    )
                }
            }

            // The button shows when the status is cancelable or disableCancel is true. It is
            // enabled only when disableCancel is exactly false, so with disableCancel true it is
            // shown greyed out.
            if (appointmentStatus?.cancelable == true || appointmentStatus?.disableCancel == true)
                CdlDefaultButtonV2(
                    text = "Cancel Appointment",
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(horizontal = 20.dp, vertical = 24.dp),
                    enabled = appointmentStatus?.disableCancel == false
                ) {
                    // A cancel goes out only when bookingReferences is not empty. It carries the
                    // selected property, the references and the cancellation info, in that order.
                    appointmentStatus.let {
                        if (!it?.bookingReferences.isNullOrEmpty())
                            onCancelAppointment(
                                state.selectedProperty!!,
                                it!!.bookingReferences,
                                it.cancellationInfo
                            )
                    }

                }
        }
    }
}

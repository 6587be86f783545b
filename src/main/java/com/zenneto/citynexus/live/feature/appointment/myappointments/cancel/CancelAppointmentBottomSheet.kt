/*
 * Shows a bottom sheet that asks the user to confirm cancelling an appointment. A stateless
 * composable draws the title, the prompt and the buttons from a CancelAppointmentUiState. A
 * stateful wrapper gets the view model from Koin and collects its uiState in a lifecycle-aware
 * way. Pressing "Yes, cancel" calls viewModel.cancelAppointment and records an analytics event.
 * The resulting state then comes back through uiState, where LaunchedEffect blocks dismiss the
 * sheet, show a toast or call onSuccess.
 */
package com.zenneto.citynexus.live.feature.appointment.myappointments.cancel

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel

import com.zenneto.citynexus.analytics.EventTracker
import com.zenneto.citynexus.design.v2.CdlBottomSheetScreenV2 as CdlBottomsheetScreen
import com.zenneto.citynexus.design.theme.AppThemeMode
import com.zenneto.citynexus.design.theme.LocalToastOverlay
import com.zenneto.citynexus.design.v2.component.CdlOutlineButtonV2
import com.zenneto.citynexus.design.v2.component.CdlProgressButtonV2

import theme.AppColors

import events.AnalyticsAction
import events.AnalyticsEvent

/**
 * Every parameter has a default, so the preview can render this with the initial state and no-op
 * callbacks; callers supply the real state and actions.
 */
@Preview(showBackground = true)
@Composable
fun CancelAppointmentBottomSheetStateless(
    uiState: CancelAppointmentUiState = CancelAppointmentUiState.initial,
    onDismiss: () -> Unit = {},
    cancelAppointment: () -> Unit = {},
    onError: () -> Unit = {},
) {
    // Animate weight changes smoothly
    val yesWeight by animateFloatAsState(
        targetValue = if (uiState.isIdle()) 0.5f else 1f,
        label = ""
    )
    // Assigning to this composition-local holder's value is how the error toast is raised.
    val toast = LocalToastOverlay.current

    // Keyed on the whole uiState, so it runs again whenever any field changes. An error is checked
    // first, so if error and succeeded were both set, only the error branch would run.
    LaunchedEffect(uiState) {
        if (uiState.error != null) {
            onError()
            // The toast value is built from the error's message through AppThemeMode.fromMessage,
            // right after onError has run.
            toast.value = AppThemeMode.fromMessage(uiState.error.message)
        } else if (uiState.succeeded) {
            // On success the sheet closes itself; the stateful wrapper separately calls onSuccess
            // from its own effect.
            onDismiss()
        }
    }

    CdlBottomsheetScreen(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
    ) {

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            text = "Cancel Appointment",
            style = MaterialTheme.typography.bodyMedium.copy(
                color = AppColors.titleText,
                fontSize = 16.sp,
                fontWeight = FontWeight.W600
            ),
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(28.dp))

        // The elvis operator means the confirmation prompt is composed only when error or its
        // message is null; a non-null message just makes the expression yield that string.
        uiState.error?.message ?: run {
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = "You are about to cancel your ${uiState.appointmentInfo}. Would you like to proceed?",
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = AppColors.bodyText,
                    fontSize = 14.sp,
                    lineHeight = 16.41.sp
                ),
                textAlign = TextAlign.Start
            )
        }


        // Buttons Row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 28.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // When idle, "Not Now" takes weight 0.5 beside the confirm button's 0.5. In any other
            // state it is removed, and yesWeight animates to 1 so the confirm button widens to
            // fill the row.
            if (uiState.isIdle()) {
                CdlOutlineButtonV2(
                    modifier = Modifier.weight(0.5f),
                    text = "Not Now",
                    containerColor = Color.Transparent,
                    onClick = onDismiss
                )
                Spacer(modifier = Modifier.width(16.dp))
            }
            // While loading, the label is blanked and onLoadingClick receives onDismiss, while
            // onClick still points at cancelAppointment.
            CdlProgressButtonV2(
                    modifier = Modifier.weight(yesWeight),
                textColor = Color.White,
                containerColor = AppColors.buttonPrimary,
                isLoading = uiState.loading,
                onClick = cancelAppointment,
                text = if(uiState.loading) "" else "Yes, cancel",
                onLoadingClick = onDismiss
            )
        }
    }
}

/**
 * Stateful entry point that connects the view model's state and actions to the stateless sheet.
 */
@Composable
fun CancelAppointmentBottomsheet(
    viewModel: CancelAppointmentViewModel = koinViewModel(),
    onDismiss: () -> Unit = {},
    onSuccess: () -> Unit = {}
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed only on succeeded, so onSuccess runs when that flag changes to true, not on every
    // other state update.
    LaunchedEffect(uiState.succeeded){
        if(uiState.succeeded){
            onSuccess()
        }
    }
    // onError is wired to onDismiss, so an error closes the sheet and also shows the toast. The
    // analytics event reads selectedProperty from the uiState captured at the latest
    // recomposition, after cancelAppointment has been called.
    CancelAppointmentBottomSheetStateless(
        uiState = uiState,
        onDismiss = onDismiss,
        onError = onDismiss,
        cancelAppointment = {
            viewModel.cancelAppointment()

            val appointmentInfo = uiState.selectedProperty

            EventTracker.track(AnalyticsEvent(AnalyticsAction.CancelAppointmentClicked(appointmentInfo.id, appointmentInfo.name, appointmentInfo.unitId)))
        }
    )
}

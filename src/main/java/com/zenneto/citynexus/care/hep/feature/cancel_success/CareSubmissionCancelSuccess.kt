package com.zenneto.citynexus.care.hep.feature.cancel_success

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import textcolors.textBlack

private const val cancelSuccessRoute = "customer_care_cancel_success"

/** The page shown once an enquiry is cancelled, with the way back home. */
fun NavGraphBuilder.addCareSubmissionCancelSuccessScreen(
    onClickBack: () -> Unit,
    onClickPrimaryButton: () -> Unit,
) {
    composable(route = cancelSuccessRoute) {
        CDLTopBarScreenV2(title = "Customer Care", onBack = onClickBack) {
            Column(
                modifier = Modifier.fillMaxSize().padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(Modifier.height(24.dp))
                Text(text = "Feedback Cancelled", color = textBlack, fontSize = 24.sp, fontWeight = FontWeight.W500)
                Spacer(Modifier.weight(1f))
                CdlDefaultButtonV2(text = "Back to Home", onClick = onClickPrimaryButton)
            }
        }
    }
}

/** Opens the cancelled page (after the enquiry's pages were popped). */
fun NavHostController.onCancelSuccessPopBack() {
    navigate(cancelSuccessRoute)
}

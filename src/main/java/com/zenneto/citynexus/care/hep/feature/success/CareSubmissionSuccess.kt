package com.zenneto.citynexus.care.hep.feature.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zenneto.citynexus.care.hep.feature.create.EnquiryType
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.design.v2.component.CdlOutlineButtonV2
import com.zenneto.citynexus.design.v2.component.LoadingDialogV2
import customercare.CustomerCareAttachmentParam
import greycolors.labelGrey
import textcolors.textBlack

/**
 * The page shown once an enquiry is sent: its case number, then back to home or its details. The
 * enquiry is read from the backend (by its type) into the shared view model the detail pages use.
 */
@Composable
fun CareSubmissionSuccess(
    navigateBackIconClick: () -> Unit,
    navigateBackToHome: () -> Unit,
    navigateToDetail: () -> Unit,
    viewModel: CareSubmissionDetailViewModel,
    ticketId: String,
    enquiryType: EnquiryType,
) {
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    LaunchedEffect(ticketId, enquiryType) {
        viewModel.loadTicket(ticketId, enquiryType)
    }
    CDLTopBarScreenV2(title = "Customer Care", onBack = navigateBackIconClick) {
        Column(
            modifier = Modifier.fillMaxSize().padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(24.dp))
            Text(text = "Feedback Submitted!", color = textBlack, fontSize = 24.sp, fontWeight = FontWeight.W500)
            Spacer(Modifier.height(16.dp))
            CareSubmissionCaseNo(caseNo = uiState.ticketDetail?.caseNo.orEmpty())
            Spacer(Modifier.weight(1f))
            CdlDefaultButtonV2(text = "Back to Home", onClick = navigateBackToHome)
            Spacer(Modifier.height(8.dp))
            CdlOutlineButtonV2(modifier = Modifier.fillMaxWidth(), text = "See Details", onClick = navigateToDetail)
        }
    }
    LoadingDialogV2(visible = uiState.isLoading)
}

/** The case number of an enquiry, under its label. */
@Composable
fun CareSubmissionCaseNo(caseNo: String) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
        Text(text = "Case No.", color = labelGrey, fontSize = 14.sp)
        Spacer(Modifier.height(8.dp))
        Text(text = caseNo, color = textBlack, fontSize = 16.sp, fontWeight = FontWeight.W500)
    }
}

/** The photos sent with an enquiry, by name. */
@Composable
fun CareSubmissionAttachments(
    modifier: Modifier = Modifier,
    attachments: List<CustomerCareAttachmentParam> = emptyList(),
) {
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
        Text(text = "Attachments", color = labelGrey, fontSize = 14.sp)
        attachments.forEach {
            Spacer(Modifier.height(8.dp))
            Text(text = it.name, color = textBlack, fontSize = 16.sp)
        }
    }
}

/** The buttons under an enquiry's details: cancel it or edit it. */
@Composable
fun CareSubmissionActions(
    cancelButtonText: String,
    onCancelFeedback: () -> Unit,
    updateButtonText: String,
    onUpdateFeedback: () -> Unit,
) {
    successDialog(
        onClickDismiss = onCancelFeedback,
        onClickPrimary = onUpdateFeedback,
        dismissButtonTitle = cancelButtonText,
        primaryButtonTitle = updateButtonText,
    )
}

/** Two buttons side by side at the foot of the page: dismiss, then the primary action. */
@Composable
fun successDialog(
    onClickDismiss: () -> Unit,
    onClickPrimary: () -> Unit,
    dismissButtonTitle: String,
    primaryButtonTitle: String,
) {
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
        Row(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
            CdlOutlineButtonV2(modifier = Modifier.weight(1f), text = dismissButtonTitle, onClick = onClickDismiss)
            Spacer(Modifier.width(12.dp))
            CdlDefaultButtonV2(modifier = Modifier.weight(1f), text = primaryButtonTitle, onClick = onClickPrimary)
        }
    }
}

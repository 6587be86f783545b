/*
 * Compose screen for editing an existing customer care case, driven entirely by
 * CareSubmissionDetailViewModel. State flows one way: the view model's uiStateFlow and
 * enquiryTypeFlow are collected into state, and each field edit, image pick or removal is sent
 * back through a view model setter. Category and sub category are shown read-only, and the details
 * field appears for every enquiry type except Homebuyer. The dialog's primary action builds the
 * full attachment list from newly picked image URIs plus already uploaded attachments and hands it
 * to updateCaseAttachments. A LaunchedEffect reacts to the resulting success and deleteSuccess
 * values.
 */
package com.zenneto.citynexus.care.hep.feature.update

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.care.CareDetailUiState
import com.zenneto.citynexus.care.hep.feature.create.EnquiryType
import com.zenneto.citynexus.care.hep.feature.create.fileName
import com.zenneto.citynexus.care.hep.feature.create.imageSection
import com.zenneto.citynexus.care.hep.feature.create.readImageBody
import com.zenneto.citynexus.care.hep.feature.detail.CareDetailTextSection
import com.zenneto.citynexus.care.hep.feature.success.CareSubmissionDetailViewModel
import com.zenneto.citynexus.care.hep.feature.success.successDialog
import com.zenneto.citynexus.design.theme.AppThemeMode
import com.zenneto.citynexus.design.theme.LocalToastOverlay
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.design.v2.component.LoadingDialogV2 as loadingDialogV2
import com.zenneto.citynexus.design.v2.CDLMultiLineTextFieldV2 as multiLineTextField
import com.zenneto.citynexus.design.v2.CDLTextFieldV2 as textField
import customercare.CustomerCareAttachmentParam

/**
 * Vertical gap placed after each editable field.
 */
private val contentPadding = 24.dp

@Composable
internal fun CareSubmissionUpdateScreen(
    onClickBack: () -> Unit,
    navigateToCareList: () -> Unit,
    viewModel: CareSubmissionDetailViewModel,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // updates made while the screen is in the background show up when it returns.
    val uiState: CareDetailUiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val enquiryType by viewModel.enquiryTypeFlow.collectAsStateWithLifecycle()
    val toastConsumer = LocalToastOverlay.current

    // Leave the screen on success and show any result message as a toast
    LaunchedEffect(uiState) {
        uiState.success?.let {
            // Only an explicit true navigates; false and null leave the user on the screen.
            if (it) navigateToCareList()
        }
        uiState.deleteSuccess?.let {
            toastConsumer.value = AppThemeMode.fromMessage(it)
            // clearResult is called right after the toast value is handed to the overlay.
            viewModel.clearResult()
        }
    }

    CDLTopBarScreenV2(title = "Customer Care", onBack = onClickBack) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(20.dp),
            ) {
                // A missing ticketDetail shows as empty text rather than failing.
                CareDetailTextSection(
                    label = "Category",
                    text = uiState.ticketDetail?.category.orEmpty(),
                )
                CareDetailTextSection(
                    label = "Sub Category",
                    text = uiState.ticketDetail?.subCategory.orEmpty(),
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Homebuyer enquiries skip the details field, so setDetail is never called for
                // them from this screen.
                if (enquiryType != EnquiryType.Homebuyer) {
                    textField(
                        value = uiState.detail,
                        label = "Details *",
                        placeholder = "",
                        onValueChange = viewModel::setDetail,
                    )
                    Spacer(modifier = Modifier.height(contentPadding))
                }
                textField(
                    value = uiState.subject,
                    label = "Subject *",
                    placeholder = "",
                    onValueChange = viewModel::setSubject,
                )
                Spacer(modifier = Modifier.height(contentPadding))
                multiLineTextField(
                    value = uiState.desc,
                    label = "Description *",
                    onValueChange = viewModel::setDescription,
                    placeholder = "",
                    minLines = 1,
                )
                Spacer(modifier = Modifier.height(contentPadding))

                // Two lists are kept apart: images holds locally picked URIs removed with
                // removeImage, and uploadedImages holds existing attachment params removed with
                // removeCareAttachment.
                imageSection(
                    images = uiState.images,
                    modifier = Modifier.fillMaxWidth(),
                    onRemoveImage = viewModel::removeImage,
                    onRemoveAttachment = viewModel::removeCareAttachment,
                    onClickAttach = viewModel::setImages,
                    uploadedImages = uiState.uploadedImages,
                )

                // Leaves 200dp of empty scroll space below the image section.
                Spacer(modifier = Modifier.height(200.dp))
            }

            // Read during composition so the click lambda below can resolve file names and bytes
            // without composable access.
            val context: Context = LocalContext.current
            // The primary action reads every picked image synchronously inside the click handler,
            // then appends the already uploaded attachments. With two new URIs and one uploaded
            // attachment, the list holds three params, the two new ones first in pick order.
            successDialog(
                onClickDismiss = onClickBack,
                onClickPrimary = {
                    val listAttachmentParam =
                        uiState.images.map { uri: Uri ->
                            CustomerCareAttachmentParam(
                                name = context.fileName(uri),
                                body = readImageBody(context, uri),
                            )
                        } + uiState.uploadedImages

                    viewModel.updateCaseAttachments(listAttachmentParam)
                },
                dismissButtonTitle = "Cancel",
                primaryButtonTitle = "Update Feedback",
            )
        }
    }
    // Placed outside the top bar screen and driven only by isLoading, so it is drawn above the
    // whole layout, including the dialog.
    loadingDialogV2(visible = uiState.isLoading)
}

package com.zenneto.citynexus.care.hep.feature.create

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zenneto.citynexus.design.v2.CDLMultiLineTextFieldV2
import com.zenneto.citynexus.design.v2.CDLTextFieldV2
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.design.v2.component.LoadingDialogV2
import greycolors.labelGrey
import textcolors.textBlack
import theme.AppColors

/** The form's state as the click handlers read it, at the time of the click. */
internal fun uiState(state: State<CustomerCareUiState>): CustomerCareUiState = state.value

/**
 * The enquiry form: enquiry type, the property (home buyer) or building (Play/Work), category and
 * sub-category (each chosen in the picker), details (Play/Work), subject, description and up to
 * three photos; "Contact us" lists the property's care contacts. Once the enquiry is made, its id
 * and type go to onSubmissionSuccess.
 */
@Composable
fun CareSubmissionScreen(
    viewModel: CareSubmissionViewModel,
    onNavigateToSelectionPicker: (SelectionType) -> Unit,
    onNavigateToContactUs: () -> Unit,
    onNavigateBack: () -> Unit,
    onSubmissionSuccess: (String, EnquiryType) -> Unit,
) {
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val form = state.value
    LaunchedEffect(form.isSubmitSuccess) {
        form.isSubmitSuccess?.let { onSubmissionSuccess(it, EnquiryType.Companion.fromTitle(form.selectedEnquiry)) }
    }
    val context = LocalContext.current
    CDLTopBarScreenV2(title = "Customer Care", onBack = onNavigateBack) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
        ) {
            selectionField("Enquiry Type", form.selectedEnquiry, EnquirySelectAction(onNavigateToSelectionPicker))
            if (form.isHomebuyer) {
                selectionField("Project", form.selectedProject, ProjectSelectAction(onNavigateToSelectionPicker))
            } else {
                selectionField("Building", form.selectedProject, BuildingSelectAction(onNavigateToSelectionPicker))
            }
            selectionField("Category", form.selectedCategory, CategorySelectAction(onNavigateToSelectionPicker))
            selectionField("Sub Category", form.selectedSubCategory, SubCategorySelectAction(onNavigateToSelectionPicker))
            if (!form.isHomebuyer) {
                CDLTextFieldV2(label = "Details *", value = form.details, placeholder = "", onValueChange = UpdateDetailReference(viewModel))
                Spacer(Modifier.height(16.dp))
            }
            CDLTextFieldV2(label = "Subject *", value = form.subject, placeholder = "", onValueChange = UpdateSubjectReference(viewModel))
            Spacer(Modifier.height(16.dp))
            CDLMultiLineTextFieldV2(label = "Description *", value = form.desc, onValueChange = UpdateDescriptionReference(viewModel))
            Spacer(Modifier.height(16.dp))
            imageSection(
                images = form.images,
                modifier = Modifier.fillMaxWidth(),
                onRemoveImage = ClearImageReference(viewModel),
                onRemoveAttachment = {},
                onClickAttach = ImageSelectReference(viewModel),
            )
            if (form.isHomebuyer && form.contactData != null) {
                Text(
                    text = "Contact Us",
                    color = AppColors.link,
                    fontSize = 16.sp,
                    modifier = Modifier.padding(vertical = 12.dp).clickable(onClick = onNavigateToContactUs),
                )
            }
            form.errorMsg?.let { Text(text = it, color = AppColors.error, fontSize = 14.sp) }
            Spacer(Modifier.height(24.dp))
            CdlDefaultButtonV2(text = "Submit", onClick = SubmitAttachments(viewModel, state, context))
        }
    }
    LoadingDialogV2(visible = form.isLoading)
}

/** A field chosen in the picker: its label, and the value chosen (or "Select"). */
@Composable
private fun selectionField(label: String, value: String, onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
        Text(text = label, color = labelGrey, fontSize = 14.sp)
        Spacer(Modifier.height(4.dp))
        Text(text = value.ifEmpty { "Select $label" }, color = textBlack, fontSize = 16.sp)
    }
}

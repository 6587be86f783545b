/*
 * Builds the add-property form in Compose: a stateful entry point collects the view model's UI
 * state and turns some of its fields into one-off navigation, and a stateless layout draws the
 * form from that state. User edits go up through the view model's handlers, and new state comes
 * back down through uiState. The error and submission effects each navigate first and then call
 * back into the view model, so that a flag is not acted on twice. A picked country code comes back
 * as a navigation result under the key "code" and is passed to onCountryCodeSelected.
 */
package com.zenneto.citynexus.live.feature.add_property.form

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.zenneto.citynexus.analytics.EventTracker
import com.zenneto.citynexus.design.component.CdlRadioButton
import com.zenneto.citynexus.design.component.HorizontalDivider
import com.zenneto.citynexus.design.extensions.escapeSidePadding
import com.zenneto.citynexus.design.theme.LocalLoading
import com.zenneto.citynexus.design.v2.OptionItem
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.design.v2.CDLDropdownV2 as dropdownField
import com.zenneto.citynexus.design.v2.CDLMobileTextFieldV2 as phoneTextField
import com.zenneto.citynexus.design.v2.CDLTextFieldV2 as textField
import com.zenneto.citynexus.navigation.utils.GetResultOnce
import theme.InfoBackgroundColor
import theme.PrimaryTextColor
import events.AnalyticsAction
import events.AnalyticsEvent
import model.Property
import app.resources3.DrawableIds
import app.resources3.StringResourceIds
import theme.AppTypography
import theme.HintTextColor
import theme.SectionTitleColor

/**
 * Horizontal inset of the scrolling content. The same value goes to escapeSidePadding on the
 * divider, so the two stay in step when it changes.
 */
private val screenPadding = 20.dp

@Composable
fun AddPropertyScreen(
    navBackStackEntry: NavBackStackEntry,
    viewModel: AddPropertyViewModel,
    onClickBack: () -> Unit,
    navigateToCountryCodes: (codeSelected: String?) -> Unit,
    navigateToOtp : () -> Unit,
    navigateToError : () -> Unit,
) {
    // Collects only while the lifecycle is at least STARTED. Each new state recomposes the screen
    // and may rerun the keyed effects below.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    val showValidation = LocalLoading.current

    // Runs again only when validity flips, and mirrors it into the shared value from
    // LocalLoading so that value always tracks whether the form is currently valid.
    LaunchedEffect(key1 = uiState.isValid()) {
       showValidation.value = uiState.isValid()
    }

    // Keyed on the message itself, so this runs only when the message changes, and a null message
    // does nothing. clearError is called after navigating so that the screen does not act again on
    // a message it has already handled.
    LaunchedEffect(key1 = uiState.errorMessage) {
        uiState.errorMessage?.let {
            navigateToError()
            viewModel.clearError()
        }
    }
    // Runs on each change of isSubmitted but acts only on true. onSubmitted is called after
    // navigateToOtp so that the view model can reset the flag before the screen comes back.
    LaunchedEffect(key1 = uiState.isSubmitted) {
        if (uiState.isSubmitted) {
            navigateToOtp()
            viewModel.onSubmitted()
        }
    }

    // Receives the code chosen on the country-code screen, which was opened through
    // navigateToCountryCodes with the current code. The result is read once per delivery and
    // passed to the view model.
    navBackStackEntry.GetResultOnce<String>(
        keyResult = "code",
        onResult = {
            viewModel.onCountryCodeSelected(it)
        },
    )

    // Handlers are passed as method references, so the stateless layout never touches the view
    // model. In onSubmit, the analytics event reads uiState as it was captured in this
    // composition, right after viewModel.onSubmit(). The label is sent as an empty string when no
    // property is selected.
    AddPropertyScreenStateless(
        state = uiState,
        onClickBack = onClickBack,
        onChangeIndividual = viewModel::onChangeIndividual,
        onChangeLast4 = viewModel::onChangeLast4,
        onChangeMobileNo = viewModel::onChangeMobileNo,
        navigateToCountryCodes = navigateToCountryCodes,
        onSelectProperty = viewModel::onSelectProperty,
        onChangeUnitNo = viewModel::onChangeUnitNo,
        onSubmit = {
            viewModel.onSubmit()
            EventTracker.track(
                event = AnalyticsEvent(
                    AnalyticsAction.Submit(
                        uiState.isIndividual(),
                        uiState.selectedProperty()?.label ?: ""
                    )
                )
            )
        },
    )
}

/**
 * Every parameter has a default, so the preview renders the initial state with no-op callbacks.
 */
@Preview
@Composable
private fun AddPropertyScreenStateless(
    state: AddPropertyUiState = AddPropertyUiState.initial(),
    onClickBack: () -> Unit = {},
    onChangeIndividual: (Boolean) -> Unit = {},
    onChangeLast4: (String) -> Unit = {},
    navigateToCountryCodes: (codeSelected: String) -> Unit = {},
    onChangeMobileNo: (String) -> Unit = {},
    onSelectProperty: (OptionItem<Property>) -> Unit = {},
    onChangeUnitNo: (String) -> Unit = {},
    onSubmit: () -> Unit = {},
) {

    // The content lambda gets a column scope, as the use of weight(1f) shows. The first Column
    // takes all the height the button area leaves and scrolls, and the second stays pinned below
    // it.
    CDLTopBarScreenV2(
        title = stringResource(id = StringResourceIds.title_add_propert_detail),
        onBack = onClickBack,
    ) {
        // Content
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = screenPadding)
        ) {
            // The sections are stacked in order: info banner, personal details, then property
            // details. Each section reads only the fields it needs from state.
            Info()
            PersonalInfo(
                isIndividual = state.isIndividual(),
                last4 = state.last4(),
                countryCode = state.countryCode(),
                mobileNo = state.mobileNo(),
                onChangeIndividual = onChangeIndividual,
                onChangeLast4 = onChangeLast4,
                navigateToCountryCodes = navigateToCountryCodes,
                onChangeMobileNo = onChangeMobileNo,
            )
            PropertyInfo(
                property = state.selectedProperty(),
                unitNo = state.unitNo(),
                properties = state.properties(),
                onSelectProperty = onSelectProperty,
                onChangeUnitNo = onChangeUnitNo,
            )
        }
        // Lies outside the scrolling column, so the submit button stays visible while the form
        // scrolls. Its 20.dp side padding matches screenPadding as a literal.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 20.dp, vertical = 16.dp)
        ) {
            // Bottom button
            Spacer(Modifier.height(8.dp))
            // Stays disabled until state.canSubmit() is true. Tapping it runs onSubmit, which in
            // AddPropertyScreen starts the submission and logs the analytics event.
            CdlDefaultButtonV2(
                text = stringResource(id = StringResourceIds.hv_submit),
                enabled = state.canSubmit(),
                onClick = onSubmit,
            )
        }
    }
}

/**
 * Draws a rounded info banner: an icon at the top left, with the explanatory text padded 12.dp to
 * its right.
 */
@Composable
private fun Info() {
    Spacer(Modifier.height(20.dp))

    Row(
        modifier = Modifier
            .background(InfoBackgroundColor, RoundedCornerShape(4.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(DrawableIds.ic_hep_info),
            contentDescription = "ico",
        )
        Text(
            text = stringResource(id = StringResourceIds.lbl_add_propert_info),
            style = MaterialTheme.typography.bodySmall.copy(
                color = PrimaryTextColor,
            ),
            modifier = Modifier.padding(start = 12.dp)
        )
    }
}

/**
 * Draws the personal section: the buyer-type choice, an identity field whose label and hint follow
 * that choice, and the phone field with the OTP hint. A full-width divider closes the section.
 */
@Composable
private fun PersonalInfo(
    isIndividual: Boolean,
    last4: String?,
    countryCode: String,
    mobileNo: String?,
    onChangeIndividual: (Boolean) -> Unit,
    onChangeLast4: (String) -> Unit,
    navigateToCountryCodes : (codeSelected : String) -> Unit,
    onChangeMobileNo: (String) -> Unit,
) {
    Spacer(Modifier.height(24.dp))

    Text(
        text = stringResource(id = StringResourceIds.personal_information),
        style = MaterialTheme.typography.bodyMedium.copy(
            color = SectionTitleColor,
        ),
    )

    Row(
        modifier = Modifier
            .padding(top = 4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons are driven by the one isIndividual flag, so exactly one of them shows as
        // selected. Tapping either one sends its fixed value, even if it is already selected.
        CdlRadioButton(
            label = "Individual Homebuyer",
            selected = isIndividual,
            onClick = { onChangeIndividual(true) }
        )
        CdlRadioButton(
            modifier = Modifier.padding(start = 16.dp),
            label = "Company",
            selected = !isIndividual,
            onClick = {  onChangeIndividual(false) }
        )
    }
    Spacer(Modifier.height(20.dp))

    // NRIC for individuals, company registration number otherwise
    val lblText = stringResource(
        id = if (isIndividual) StringResourceIds.lbl_nric else StringResourceIds.lbl_company_register
    )

    // The label (NRIC or company registration) and the placeholder both switch with isIndividual,
    // while the value and the change handler stay the same. A null last4 shows as an empty field.
    textField(
        label = lblText,
        value = last4.orEmpty(),
        placeholder = if (isIndividual) "000A" else "201688888A",
        onValueChange = onChangeLast4,
    )

    // The phone field below opens the country-code picker with the current code. The chosen code
    // returns through the "code" result in AddPropertyScreen.
    Spacer(Modifier.height(18.dp))

    // Mobile No.
    phoneTextField(
        label = stringResource(id = StringResourceIds.lbl_mobile_no),
        value = mobileNo.orEmpty(),
        placeholder = "",
        countryCode = countryCode,
        onCountryCodeClick = { navigateToCountryCodes(countryCode) },
        onValueChange = onChangeMobileNo,
    )

    Spacer(Modifier.height(12.dp))

    // text mô tả nhỏ
    Text(
        text = stringResource(id = StringResourceIds.subtitle_otp_verify),
        style = AppTypography.titleMedium.copy(
            color = HintTextColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.W400,
        ),
    )

    Spacer(Modifier.height(24.dp))

    // Takes screenPadding so the divider can reach past the column's side inset.
    HorizontalDivider(
        modifier = Modifier.escapeSidePadding(screenPadding),
    )
}

/**
 * Draws the property section: a dropdown of the given options and a unit number field prefixed
 * with "#". Null values show as empty.
 */
@Composable
private fun PropertyInfo(
    property: OptionItem<Property>?,
    unitNo: String?,
    properties: List<OptionItem<Property>>,
    onSelectProperty: (OptionItem<Property>) -> Unit,
    onChangeUnitNo: (String) -> Unit,
) {
    Spacer(Modifier.height(24.dp))

    Text(
        text = stringResource(id = StringResourceIds.lbl_property_info),
        style = AppTypography.bodyLarge.copy(
            color = PrimaryTextColor,
            fontWeight = FontWeight.W500,
        ),
    )

    Spacer(Modifier.height(24.dp))

    // Shows `property` as the current choice out of `properties`. Picking an item passes the whole
    // OptionItem up, and the caller decides the new selection.
    dropdownField(
        label = stringResource(id = StringResourceIds.lbl_property_dev),
        placeholder = "Select one",
        selectedOption = property,
        options = properties,
        onItemSelected = onSelectProperty,
    )

    // Unit / House No.
    textField(
        label = stringResource(id = StringResourceIds.lbl_unit_house),
        value = unitNo.orEmpty(),
        placeholder = "   01-23",
        onValueChange = onChangeUnitNo,
        readOnly = false,
        leadingContent = { Text(text = "#") },
    )

    // Leaves space at the end of the scroll so the last field is not flush against the bottom
    // button area.
    Spacer(Modifier.height(24.dp))
}

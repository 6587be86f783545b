/*
 * Renders the key-collection summary step of an appointment booking and turns the user's choices
 * into a submission. SummaryScreen reads two state flows: the shared booking state of
 * AppointmentViewModel and the form state of SummaryViewModel. It wires their update methods and
 * the navigation callbacks into SummaryStatelessScreen, which lays out the private sections below.
 * Results from other screens come back through the back-stack entry and feed the same two view
 * models. The shared collection type picks the branch: COURIER shows delivery addresses, and any
 * other type shows the representative choice, the authorisation letter buttons and the reminder
 * options.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import org.koin.androidx.compose.koinViewModel
import java.io.File
import com.zenneto.citynexus.appointment_data.model.collection_appointment.CollectionType
import com.zenneto.citynexus.appointment_data.model.collection_appointment.WalkthroughType
import com.zenneto.citynexus.analytics.EventTracker
import com.zenneto.citynexus.design.component.LabeledCheckBox as cdlCheckBox
import com.zenneto.citynexus.design.component.CdlRadioButton as cdlRadioButton
import com.zenneto.citynexus.design.component.HorizontalDivider
import com.zenneto.citynexus.design.theme.LocalToastOverlay as localToastOverlay
import com.zenneto.citynexus.design.theme.LocalLoading as localLoading
import com.zenneto.citynexus.design.theme.AppThemeMode
import com.zenneto.citynexus.design.v2.MarkWonHtmlText
import com.zenneto.citynexus.design.v2.CDLTextFieldV2 as textField
import com.zenneto.citynexus.design.v2.CDLMobileTextFieldV2 as mobileTextField
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.live.R
import com.zenneto.citynexus.live.feature.appointment.AppointmentViewModel
import com.zenneto.citynexus.live.feature.appointment.model.DeliverAddressUiModel
import appointment.RepresentativeOnBehalfData
import theme.AccentColor
import theme.HighlightColor
import theme.LinkColor
import theme.SurfaceColor
import theme.TextPrimary
import theme.TextSecondary
import theme.TextTertiary
import theme.Typography
import theme.BodyTextColor
import app.appointment2.CollectionUiModel
import app.appointment2.WalkthroughUiModel
import app.resources3.StringResourceIds
import app.appointment.AppointmentSharedState
import events.AnalyticsAction
import events.AnalyticsEvent

/**
 * Shared horizontal inset for every section, so titles, fields, buttons and address cards all line
 * up on the same edge.
 */
private val horizontalPadding = 20.dp
/**
 * Vertical gap used at the top of the scroll column, between sections and before the bottom of the
 * content.
 */
private val verticalPadding = 20.dp

/**
 * Row under the delivery address list. The button on the left is always shown, while the button on
 * the right fades in and out with visible. The two taps go to separate callbacks. On the summary
 * screen, onClick opens the address form empty and onAnimatedClick opens it with the selected
 * address.
 */
@Composable
private fun AddDeliveryAddress(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    onClick: () -> Unit = {},
    onAnimatedClick: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = horizontalPadding,
                vertical = 0.dp,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextButton(
            colors = ButtonDefaults.textButtonColors(
                contentColor = AccentColor
            ),
            onClick = { onClick() }
        ) {
            Text(stringResource(StringResourceIds.add_delivery_address))
        }
        AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
            TextButton(
                colors = ButtonDefaults.textButtonColors(
                    contentColor = AccentColor
                ),
                onClick = { onAnimatedClick() }
            ) {
                Text(stringResource(StringResourceIds.lbl_add))
            }
        }
    }
}


/**
 * Hoisted form for who collects the keys; it keeps no state of its own. Every edit is reported as
 * a new RepresentativeOnBehalfData, made by copying representative with one field changed. Radio
 * buttons and fields only change when the caller feeds that value back. On the summary screen this
 * is AppointmentViewModel.setRepresentativeData, whose state returns as
 * sharedState.representative.
 */
@Composable
@Preview(showBackground = true)
fun AppointmentOnBehalfSection(
    modifier: Modifier = Modifier,
    representative: RepresentativeOnBehalfData = RepresentativeOnBehalfData(),
    onRepresentativeChange: (RepresentativeOnBehalfData) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(vertical = 12.dp),
            text = "Collect my keys",
            style = MaterialTheme.typography.bodyMedium.copy(
                BodyTextColor,
                fontWeight = FontWeight.W600,
                fontSize = 16.sp
            )
        )
        // Selection is decided by comparing labels, not the enum values. Picking an option copies
        // only the type, so a name, NRIC and mobile typed under ON_BEHALF survive a switch to SELF
        // and back again.
        cdlRadioButton(
            label = RepresentativeType.SELF.label,
            selected = representative.representativeType.label == RepresentativeType.SELF.label,
            labelStyle = MaterialTheme.typography.bodyMedium.copy(
                BodyTextColor,
                fontWeight = FontWeight.W500,
                fontSize = 14.sp
            ),
            onClick = {
                onRepresentativeChange(
                    representative.copy(
                        representativeType = RepresentativeType.SELF
                    )
                )
            }
        )
        cdlRadioButton(
            label = RepresentativeType.ON_BEHALF.label,
            selected = representative.representativeType.label == RepresentativeType.ON_BEHALF.label,
            labelStyle = MaterialTheme.typography.bodyMedium.copy(
                BodyTextColor,
                fontWeight = FontWeight.W500,
                fontSize = 14.sp
            ),
            onClick = {
                onRepresentativeChange(
                    representative.copy(
                        representativeType = RepresentativeType.ON_BEHALF
                    )
                )
            }
        )

        // The detail fields show only for ON_BEHALF. Hiding them leaves the stored values
        // untouched, so they reappear filled in.
        AnimatedVisibility(
            visible = representative.representativeType == RepresentativeType.ON_BEHALF
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.padding(vertical = 12.dp),
                    text = "Please fill up your authorised person's details below",
                    style = MaterialTheme.typography.bodyMedium.copy(
                        BodyTextColor,
                        fontWeight = FontWeight.W400,
                        fontSize = 14.sp
                    )
                )
                textField(
                    modifier = Modifier.padding(vertical = 12.dp),
                    label = "Full Name",
                    value = representative.fullName,
                    placeholder = "",
                    onValueChange = {
                        onRepresentativeChange(representative.copy(fullName = it))
                    }
                )
                // The keyboard is asked for capitals, but the value is passed on exactly as typed,
                // with no length limit applied here.
                textField(
                    modifier = Modifier.padding(vertical = 12.dp),
                    label = "Last 4 characters of NRIC/Passport",
                    value = representative.nric,
                    placeholder = "",
                    onValueChange = {
                        onRepresentativeChange(representative.copy(nric = it))
                    },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Characters
                    )
                )
                textField(
                    modifier = Modifier.padding(vertical = 12.dp),
                    label = "Mobile Number",
                    value = representative.mobileNo,
                    placeholder = "",
                    onValueChange = {
                        onRepresentativeChange(representative.copy(mobileNo = it))
                    }
                )
            }
        }
    }
}

/**
 * Collection section: method title with a change button, the date row, an optional markdown
 * description and an optional highlighted banner. onChangeClick and onDateClick are the taps it
 * reports.
 */
@Composable
private fun CollectionData(
    collection: CollectionUiModel,
    banner: String? = null,
    description: String,
    onChangeClick: () -> Unit = {},
    onDateClick: () -> Unit = {},
    onBannerChange: (String) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = horizontalPadding,
                vertical = 0.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                // COURIER picks the courier title; every other collection type gets the onsite
                // title.
                Text(
                    text = stringResource(
                        if (collection.type == CollectionType.COURIER) StringResourceIds.courier
                        else StringResourceIds.onsite
                    ),
                    style = Typography.labelMedium.copy(
                        TextPrimary,
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp
                    ),
                )
                Spacer(
                    modifier = Modifier.height(2.dp),
                )
                Text(
                    text = stringResource(StringResourceIds.collection_method),
                    style = Typography.labelMedium.copy(TextSecondary, fontSize = 14.sp),
                )
            }
            TextButton(
                colors = ButtonDefaults.textButtonColors(
                    contentColor = LinkColor
                ),
                onClick = { onChangeClick() }
            ) {
                Text(stringResource(StringResourceIds.lbl_change))
            }
        }
        // Only the chevron on this row reports onDateClick. The summary screen routes that to the
        // collection date step.
        DateTime(
            modifier = Modifier
                .padding(top = 2.dp),
            text = collection.formatDisplayDate(),
            onClick = onDateClick,
        )
        // An empty description draws nothing, including the empty string the caller passes when
        // there is no key collection method.
        if (description.isNotEmpty()) {
            MarkWonHtmlText(
                modifier = Modifier
                    .padding(
                        bottom = 10.dp,
                    ),
                markDown = description,
                style = Typography.labelMedium.copy(TextTertiary)
            )
        }
        // Null hides the banner, but an empty string still draws the highlighted box with no text
        // in it.
        if (banner != null) {
            Text(
                text = banner,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp))
                    .background(HighlightColor)
                    .padding(12.dp),
                color = TextPrimary,
                style = Typography.labelMedium.copy(
                    fontSize = 16.sp
                )
            )
        }
    }
}

/**
 * Text row with a chevron button at the far end. Only the chevron is clickable, and text defaults
 * to "-" when none is given.
 */
@Composable
private fun DateTime(
    modifier: Modifier = Modifier,
    text: String = "-",
    onClick: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = TextPrimary,
            style = Typography.bodyMedium.copy(fontSize = 16.sp)
        )
        IconButton(onClick = { onClick() }) {
            Image(
                modifier = Modifier.size(18.dp),
                painter = painterResource(R.drawable.ic_chevron_right_red),
                contentDescription = "next arrow"
            )
        }
    }
}

/**
 * One selectable address card. Padding before clip gives the outer margin, and clip before
 * background rounds the highlight. Padding after clickable lies inside the tap area, so the whole
 * card reports onClick, not just the radio.
 */
@Composable
private fun DeliveryAddress(
    modifier: Modifier = Modifier,
    model: DeliverAddressUiModel,
    selected: Boolean = false,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding)
            .clip(RoundedCornerShape(4.dp))
            .background(if (selected) HighlightColor else SurfaceColor)
            .clickable {
                onClick()
            }
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight gives the text the remaining width so long addresses wrap, and the end
        // padding keeps them clear of the radio.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(end = 48.dp),
            text = model.address,
            color = TextPrimary,
            style = Typography.labelMedium,
            fontSize = 14.sp,
            lineHeight = 21.sp
        )
        // With onClick null, the radio only shows the state and taps reach the row's clickable.
        // Both colours are the same, so only the filled dot tells selected from unselected.
        RadioButton(
            modifier = Modifier.size(18.dp),
            selected = selected,
            onClick = null,
            colors = RadioButtonDefaults.colors(
                selectedColor = TextPrimary,
                unselectedColor = TextPrimary
            )
        )
    }
}

/**
 * Reminder channel picker: two checkboxes, each revealing its own input while checked. All values
 * come from the caller, and a null email, mobile or error is shown as an empty string.
 */
@Composable
private fun SendMeVia(
    modifier: Modifier = Modifier,
    viaEmail: Boolean,
    viaSms: Boolean,
    email: String?,
    errorEmail: String?,
    countryCode: String,
    mobileNo: String?,
    errorMobileNo: String?,
    onViaEmailChange: (Boolean) -> Unit,
    onEmailChange: (String) -> Unit,
    onViaSmsChange: (Boolean) -> Unit,
    onCountryChange: (String) -> Unit,
    onMobileChange: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(StringResourceIds.send_reminder_via),
            color = TextPrimary,
            style = Typography.bodyMedium,
        )
        Row(
            modifier = Modifier.padding(top = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            cdlCheckBox(
                label = stringResource(StringResourceIds.lbl_email),
                checked = viaEmail,
                onCheckedChange = { onViaEmailChange(it) }
            )
            cdlCheckBox(
                modifier = Modifier.padding(start = 16.dp),
                label = stringResource(StringResourceIds.lbl_sms),
                checked = viaSms,
                onCheckedChange = { onViaSmsChange(it) }
            )
        }
        // Unchecking email hides the field but does not clear it. The summary screen drops the
        // email from the submission instead.
        AnimatedVisibility(
            visible = viaEmail
        ) {
            textField(
                modifier = Modifier.padding(top = 6.dp),
                label = stringResource(StringResourceIds.lbl_email),
                value = email ?: "",
                placeholder = "",
                error = errorEmail ?: "",
                onValueChange = { onEmailChange(it) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email
                )
            )
        }
        AnimatedVisibility(
            visible = viaSms
        ) {
            // The top gap is 8dp when the email field sits above and 6dp when the mobile field
            // comes first.
            mobileTextField(
                modifier = Modifier
                    .padding(
                        top = (if (viaEmail) 8 else 6).dp
                    ),
                label = stringResource(StringResourceIds.lbl_mobile_no_opt),
                value = mobileNo ?: "",
                placeholder = "",
                countryCode = countryCode,
                error = errorMobileNo ?: "",
                onCountryCodeClick = { onCountryChange(countryCode) },
                onValueChange = onMobileChange
            )
        }
    }
}

/**
 * Stateful entry for the summary step. It collects both view models' state, drives loading,
 * errors, success navigation and analytics through effects, and takes results from other screens.
 * It passes everything down to SummaryStatelessScreen. The SummaryViewModel comes from Koin unless
 * one is passed in.
 */
@Composable
fun SummaryScreen(
    navBackStackEntry: NavBackStackEntry,
    appointmentVM: AppointmentViewModel,
    model: SummaryViewModel = koinViewModel(),
    onClickBack: () -> Unit,
    onClickLink: (String) -> Unit,
    navigateToSelectKey: () -> Unit,
    navigateToCollection: () -> Unit,
    navigateToCountryCodes: (String) -> Unit,
    navigateToAddAddress: (DeliverAddressUiModel?) -> Unit,
    navigateToViewLOAForm: () -> Unit,
    navigateToAddLOAForm: (String?) -> Unit,
    navigateToSuccess: () -> Unit,
    onViewPdf: (File) -> Unit
) {
    // Both flows are collected with lifecycle awareness, so values update only while the screen's
    // lifecycle is at least started.
    val sharedState by appointmentVM.stateFlow.collectAsStateWithLifecycle()
    val summaryState by model.uiState.collectAsStateWithLifecycle()

    val overlayProvider = localToastOverlay.current
    val loadingProvider = localLoading.current

    // Runs once when the screen enters composition, loading form data for the chosen project, unit
    // and collection type. The shared collection must already be set; a null collection throws
    // here.
    LaunchedEffect(Unit){
        model.loadData(
            sharedState.projectId,
            sharedState.unitId,
            sharedState.collection!!.type,
        )
    }

    // The loading indicator shows while either view model is busy. For example, summary false and
    // shared true still gives true, and it turns off only when both are false.
    LaunchedEffect(summaryState.isLoading, sharedState.isLoading) {
        loadingProvider.value = summaryState.isLoading || sharedState.isLoading
    }

    // Keyed on isSuccess, so it runs each time the flag changes and acts only when it is true.
    // Navigation comes first, then the analytics event built from the shared booking, which needs
    // a collection and its time slot. Walkthrough fields stay null when there is no walkthrough.
    // onBehalf is true only for ONSITE with ON_BEHALF, so a COURIER booking reports false whatever
    // representative is stored.
    LaunchedEffect(sharedState.isSuccess) {
        if (sharedState.isSuccess) {
            navigateToSuccess()
            EventTracker.track(
                AnalyticsEvent(
                    action = AnalyticsAction.Summary(
                        blockHash = sharedState.unitDetail.block,
                        unitNo = sharedState.unitDetail.unitNo,
                        projectName = sharedState.unitDetail.projectName,
                        appointmentType = sharedState.collection!!.type.name,
                        collectionDate = sharedState.collection!!.date ?: "",
                        collectionTime = sharedState.collection!!.timeSlot!!.time,
                        walkthroughType = sharedState.walkthrough?.type?.name,
                        walkthroughDate = sharedState.walkthrough?.date,
                        walkthroughTime = sharedState.walkthrough?.timeSlot?.time,

                        reminderEmail = summaryState.viaEmail,
                        reminderSms = summaryState.viaSms,

                        onBehalf = sharedState.collection!!.type == CollectionType.ONSITE && sharedState.representative.representativeType == RepresentativeType.ON_BEHALF
                    )
                )
            )
        }
    }

    // Each error is shown in the toast overlay and then cleared in its own view model, so it is
    // not shown again when the effect reruns. When both are set in one pass, the shared error is
    // written last and replaces the summary one.
    LaunchedEffect(summaryState.error, sharedState.error) {
        summaryState.error?.let { overlayProvider.value = AppThemeMode.of(it.message); model.clearError() }
        sharedState.error?.let { overlayProvider.value = AppThemeMode.of(it.message); appointmentVM.clearError() }
    }

    // An address sent back by the address form under "KEY_DELIVERY_ADDRESS" is handed to
    // SummaryViewModel.onAddAddress.
    handleResultOnce<DeliverAddressUiModel>(
        navBackStackEntry = navBackStackEntry,
        key = "KEY_DELIVERY_ADDRESS"
    ) { model.onAddAddress(it) }

    // The letter of authorisation signed: the representative's name and mobile it names go into the form, its
    // signature into the booking.
    handleResultOnce<Boolean>(navBackStackEntry = navBackStackEntry, key = "KEY_LOA_SUBMITTED") {
        // The letter's values are read from this entry's saved state, beside the flag key. A
        // missing name or mobile becomes an empty string, while the representative type and NRIC
        // carry over from the current shared state.
        val letter = navBackStackEntry.savedStateHandle
        appointmentVM.setRepresentativeData(
            sharedState.representative.copy(fullName = letter["KEY_LOA_NAME"] ?: "", mobileNo = letter["KEY_LOA_MOBILE"] ?: "")
        )
        appointmentVM.representativeSignature = letter["KEY_LOA_SIGNATURE"]
    }

    // A country code picked on the country list arrives under "code" and replaces the form's code.
    handleResultOnce<String>(
        navBackStackEntry = navBackStackEntry,
        key = "code"
    ) {
        model.onChangeCountryCode(it)
    }

    // Email, SMS and mobile edits go to SummaryViewModel, while representative edits go to
    // AppointmentViewModel. Add opens the address form empty, and edit passes the selectedAddress
    // read in this composition. The country tap opens the country list.
    SummaryStatelessScreen(
        sharedState = sharedState,
        formState = summaryState,
        onClickBack = onClickBack,
        onClickLink = onClickLink,
        navigateToSelectKey = navigateToSelectKey,
        navigateToCollection = navigateToCollection,
        onViaEmailChange = model::onClickViaEmail,
        onEmailChange = model::onChangeEmail,
        onViaSmsChange = model::onClickViaSms,
        onCountryChange = navigateToCountryCodes,
        onMobileChange = model::onChangeMobileNo,
        onSelectAddress = model::onSelectAddress,
        onClickAddAddress = { navigateToAddAddress(null) },
        onEditAddress = { navigateToAddAddress(summaryState.selectedAddress) },
        onClickVia = {},
        onViewLoa = {
            summaryState.attachment?.file?.let {
                // With an attachment file this opens it as a PDF. With no file, the letter view
                // form opens instead.
                onViewPdf(it)
            } ?: navigateToViewLOAForm()
        },
        onAddLoa = { navigateToAddLOAForm(null) },
        onConfirm = {
            if (model.isFormValid() || sharedState.collection?.type == CollectionType.COURIER) {
                // Submits only when the form validates or the collection is COURIER, and
                // isFormValid is still called first for courier. Email is sent only while its box
                // is checked, and mobile only while SMS is. The country code always goes, and
                // address is whatever is selected, null if none.
                appointmentVM.submitAppointment(
                    address = summaryState.selectedAddress,
                    email = if (summaryState.viaEmail) summaryState.email else null,
                    mobileNo = if (summaryState.viaSms) summaryState.mobileNo else null,
                    countryCode = summaryState.countryCode,
                    representative = sharedState.representative
                )
            }
        },
        onRepresentativeChange = appointmentVM::setRepresentativeData
    )
}

/**
 * Stateless layout, also used as the preview with default state. Every section scrolls in one
 * column above a confirm button pinned at the bottom. Each section is chosen from sharedState, and
 * the reminder and address inputs come from formState.
 */
@Preview
@Composable
private fun SummaryStatelessScreen(
    sharedState: AppointmentSharedState = AppointmentSharedState.defaultState(),
    formState: SummaryUiState = SummaryUiState.empty(),
    onClickBack: () -> Unit = {},
    onClickLink: (String) -> Unit = {},
    navigateToSelectKey: () -> Unit = {},
    navigateToCollection: () -> Unit = {},
    onViaEmailChange: (Boolean) -> Unit = {},
    onEmailChange: (String) -> Unit = {},
    onViaSmsChange: (Boolean) -> Unit = {},
    onCountryChange: (String) -> Unit = {},
    onMobileChange: (String) -> Unit = {},
    onSelectAddress: (DeliverAddressUiModel) -> Unit = {},
    onClickAddAddress: () -> Unit = {},
    onEditAddress: () -> Unit = {},
    onClickVia: () -> Unit = {},
    onViewLoa: () -> Unit = {},
    onAddLoa: () -> Unit = {},
    onConfirm: () -> Unit = {},
    onRepresentativeChange: (RepresentativeOnBehalfData) -> Unit = {},
) {
    CDLTopBarScreenV2(
        title = stringResource(StringResourceIds.key_collection_summary),
        onBack = onClickBack,
    ) {
        // weight(1f) gives the scroll column the height left after the top bar and the confirm
        // button, which keeps the button pinned below the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(Color.White)
                .verticalScroll(rememberScrollState())
                .padding(
                    top = verticalPadding,
                ),
        ) {
            // The collection section is drawn only when a collection is set. Its banner and
            // description come from shared state, with a missing method giving an empty
            // description.
            sharedState.collection?.let {
                CollectionData(
                    collection = it,
                    banner = sharedState.banner,
                    description = sharedState.keyCollectionMethod?.description ?: "",
                    onChangeClick = navigateToSelectKey,
                    onDateClick = navigateToCollection,
                    onBannerChange = onClickLink
                )
                HorizontalDivider(
                    modifier = Modifier.padding(top = 10.dp),
                    color = SurfaceColor
                )
            }
            // The walkthrough section is drawn only when one is booked. Its date chevron calls
            // onClickBack.
            sharedState.walkthrough?.let {
                Spacer(
                    modifier = Modifier.height(
                        verticalPadding
                    ),
                )
                WalkthroughData(
                    data = it,
                    onClick = onClickBack
                )
                HorizontalDivider(
                    modifier = Modifier.padding(top = 10.dp),
                    color = SurfaceColor
                )
            }
            // A null collection is not COURIER, so with no collection the onsite sections are
            // shown.
            if (sharedState.collection?.type != CollectionType.COURIER) {
                AppointmentOnBehalfSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = horizontalPadding),
                    representative = sharedState.representative,
                    onRepresentativeChange = onRepresentativeChange
                )
                // Inside this branch the courier check already holds, so only the ON_BEHALF type
                // decides whether the letter buttons show.
                AnimatedVisibility(visible = sharedState.collection?.type != CollectionType.COURIER && sharedState.representative.representativeType == RepresentativeType.ON_BEHALF) {
                    // The representative's letter of authorisation: signed on its form, read on its view
                    Row(modifier = Modifier.padding(horizontal = horizontalPadding)) {
                        TextButton(colors = ButtonDefaults.textButtonColors(contentColor = AccentColor), onClick = onAddLoa) {
                            Text("Sign Letter Of Authorization")
                        }
                        TextButton(colors = ButtonDefaults.textButtonColors(contentColor = AccentColor), onClick = onViewLoa) {
                            Text("View")
                        }
                    }
                }
                // Reminder options appear only for non-courier bookings. Their values and errors
                // all come from formState.
                SendMeVia(
                    modifier = Modifier.padding(top = verticalPadding),
                    viaEmail = formState.viaEmail,
                    viaSms = formState.viaSms,
                    email = formState.email,
                    errorEmail = formState.errorEmail,
                    countryCode = formState.countryCode,
                    mobileNo = formState.mobileNo,
                    errorMobileNo = formState.errorMobileNo,
                    onViaEmailChange = onViaEmailChange,
                    onEmailChange = onEmailChange,
                    onViaSmsChange = onViaSmsChange,
                    onCountryChange = onCountryChange,
                    onMobileChange = onMobileChange
                )
            }
            // Courier bookings get a destination heading above the address list.
            if (sharedState.collection?.type == CollectionType.COURIER) {
                Text(
                    modifier = Modifier.padding(
                        start = horizontalPadding,
                        top = verticalPadding,
                    ),
                    text = stringResource(StringResourceIds.delivery_destination),
                    color = TextPrimary,
                    style = Typography.labelLarge,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W600
                )
            }
            if (sharedState.collection?.type == CollectionType.COURIER) {
                Spacer(
                    modifier = Modifier
                        .height(2.dp)
                )
                // Cards follow the order of the addresses map's values. A card is selected when it
                // equals selectedAddress, so none is highlighted while that is null.
                formState.addresses.values.forEach { item ->
                    DeliveryAddress(
                        modifier = Modifier.padding(top = 14.dp),
                        model = item,
                        selected = formState.selectedAddress == item,
                        onClick = { onSelectAddress(item) }
                    )
                }
                // The edit button fades in with showEditAddress, and the add button is always
                // present.
                AddDeliveryAddress(
                    modifier = Modifier.padding(top = 10.dp),
                    visible = formState.showEditAddress,
                    onClick = onClickAddAddress,
                    onAnimatedClick = onEditAddress
                )
            }
            Spacer(
                modifier = Modifier
                    .height(verticalPadding)
            )
        }
        // The button sits outside the scroll column, so it stays visible. Enabled comes only from
        // shared state; the form check runs later, in onConfirm.
        CdlDefaultButtonV2(
            text = stringResource(StringResourceIds.hv_confirm),
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(
                    horizontal = horizontalPadding,
                    vertical = 16.dp
                ),
            enabled = sharedState.isConfirmEnabled,
            onClick = onConfirm
        )
    }
}

/**
 * Walkthrough section: VIRTUAL picks the virtual title and every other type the physical one,
 * followed by the date row. Its chevron reports onClick.
 */
@Composable
private fun WalkthroughData(
    data: WalkthroughUiModel,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = horizontalPadding,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(
                if (data.type == WalkthroughType.VIRTUAL) StringResourceIds.virtual_unit_walkthrough
                else StringResourceIds.physical_unit_walkthrough
            ),
            style = Typography.labelMedium.copy(
                color = TextPrimary,
                fontWeight = FontWeight.W500,
                fontSize = 16.sp
            ),
        )
        DateTime(
            modifier = Modifier.padding(
                top = 4.dp
            ),
            text = data.formatDisplayDate(),
            onClick = onClick
        )
    }
}

/*
 * Builds the form for adding a work profile, where the user picks a building, then a company,
 * enters a work email and submits. AddWorkProfileScreen reads the view model's UI state, copies
 * its loading and error values into shared composition locals, and turns addWorkStep changes into
 * navigation calls. It then hands the state and view-model callbacks to
 * AddWorkProfileScreenStateless, which only draws the state and reports clicks. Building and
 * company choices are made on a separate bottom sheet, so the view model is told which selection
 * type to show before each navigation.
 */
package com.zenneto.citynexus.work.feature.addworkprofile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import theme.AppColors
import theme.PaletteColors
import app.drawables2.DrawableIds
import app.drawables2.StringResources
import com.zenneto.citynexus.design.component.SpannedText
import com.zenneto.citynexus.design.theme.AppThemeMode
import com.zenneto.citynexus.design.theme.LocalLoading
import com.zenneto.citynexus.design.theme.LocalToastOverlay
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.design.v2.CDLDropdownTextV2 as dropdownTextField
import com.zenneto.citynexus.design.v2.CDLTextFieldV2 as textField

/**
 * Horizontal inset shared by the scrolling form and the footer so their edges line up.
 */
private val screenPadding = 20.dp

/**
 * Stateful entry point: it owns no state itself and routes every user action to either the view
 * model or a navigation lambda. onClickBack and navigateBack are separate parameters, but only
 * onClickBack is wired here.
 */
@Composable
fun AddWorkProfileScreen(
    viewModel: AddWorkProfileViewModel,
    onClickBack: () -> Unit,
    navigateToBottomSheet: () -> Unit,
    navigateToVerify: () -> Unit,
    navigateToOnboard: () -> Unit,
    navigateBack: () -> Unit,
    navigateToCommonPage: (String) -> Unit,
    navigateToSuccess: () -> Unit
) {
    // Recomposes on each new UI state and pauses collection while the lifecycle is below STARTED.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val loadingState = LocalLoading.current
    val toastOverlayState = LocalToastOverlay.current

    // Keyed on the flag, so the shared loading indicator is written only when loading changes
    // value, not on every recomposition.
    LaunchedEffect(state.loading) {
        loadingState.value = state.loading
    }

    // A null error leaves the current toast untouched, and an equal error value does not relaunch
    // the effect, so the same failure shows one toast.
    LaunchedEffect(state.error) {
        state.error?.let { toastOverlayState.value = AppThemeMode.from(it.message) }
    }

    // Keyed on the step, so each change runs exactly one branch. For example, moving from any step
    // to DONE calls navigateToSuccess once, and REQUEST_SENT takes the same route; every other
    // step is ignored here.
    LaunchedEffect(state.addWorkStep) {
        when (state.addWorkStep) {
            AddWorkStep.VERIFY -> {
                navigateToVerify()
                // Called right after navigating, inside the same effect, so it runs once each time
                // the step becomes VERIFY.
                viewModel.clearVerification()
            }

            AddWorkStep.REQUEST_SENT -> {
                navigateToSuccess()
            }

            AddWorkStep.DONE -> {
                navigateToSuccess()
            }

            else -> {
            }
        }
    }

    // Each picker callback sets the selection type before navigating, so the view model already
    // holds BUILDING or COMPANY by the time the bottom sheet opens.
    AddWorkProfileScreenStateless(
        state = state,
        onClickBack = onClickBack,
        onBuildingClick = {
            viewModel.setSelectionType(SelectionType.BUILDING)
            navigateToBottomSheet()
        },
        onCompanyClick = {
            viewModel.setSelectionType(SelectionType.COMPANY)
            navigateToBottomSheet()
        },
        onWorkEmailChange = viewModel::onChangeWorkEmail,
        onTermsClick = navigateToCommonPage,
        onSubmit = viewModel::addWorkProfile
    )
}

/**
 * Every parameter has a default, which lets the preview render it with the empty state and no-op
 * callbacks. The layout is a scrolling form above a fixed footer with the error banner, consent
 * text and submit button.
 */
@Preview
@Composable
fun AddWorkProfileScreenStateless(
    state: AddWorkProfileUiState = AddWorkProfileUiState.empty,
    onClickBack: () -> Unit = {},
    onBuildingClick: () -> Unit = {},
    onCompanyClick: () -> Unit = {},
    onWorkEmailChange: (String) -> Unit = {},
    onTermsClick: (String) -> Unit = {},
    onSubmit: () -> Unit = {}
) {
    // Inside the content, weight(1f) gives the scrolling form all the height the footer does not
    // use, so the footer stays at the bottom while the fields scroll.
    CDLTopBarScreenV2(
        title = "Add your work profIle",
        onBack = onClickBack,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = screenPadding, vertical = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Info
                Info()

                // 24 dp gap between the info box and the first field, matching the later field
                // spacing.
                Spacer(modifier = Modifier.height(24.dp))

                // Building selection
                dropdownTextField(
                    label = "Select Building",
                    placeholder = "Select a Northgate Building",
                    value = state.building?.name ?: "",
                    onFieldClick = onBuildingClick
                )

                // Company selection
                dropdownTextField(
                    modifier = Modifier.padding(top = 24.dp),
                    label = "Select Company",
                    placeholder = "Select your company",
                    value = state.company?.name ?: "",
                    onFieldClick = {
                        if (state.building != null) {
                            // Company taps are ignored until a building is set, so the company
                            // sheet is only ever opened after a building choice.
                            onCompanyClick()
                        }
                    }
                )

                // Same 24 dp gap as above, placed after the company field to separate it from the
                // email field.
                Spacer(modifier = Modifier.height(24.dp))

                // Work Email
                textField(
                    label = "Work Email",
                    value = state.workEmail,
                    placeholder = "e.g email@workdomain.com",
                    error = state.workEmailError,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    onValueChange = onWorkEmailChange
                )
            }

            // Error, terms and submit button
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(horizontal = screenPadding, vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only an error with status 400 gets this inline banner, and its text reports a
                // duplicate building and company profile. Other errors appear only through the
                // toast effect above.
                if (state.error?.isStatus(400) == true) {
                    Row(
                        modifier = Modifier
                            .padding(bottom = 12.dp)
                            .background(Color(0xFFFFEEEE))
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Icon(
                            painterResource(DrawableIds.ic_warningcircle),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = AppColors.error
                        )

                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = "Error",
                                style = MaterialTheme.typography.bodyMedium.copy(
                                    color = AppColors.error,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                            Spacer(modifier = Modifier.height(6.dp))
                            Text(
                                text = "Work profile for the same Building and Company already exists.",
                                style = MaterialTheme.typography.bodyMedium.copy(
                                    color = AppColors.error,
                                    fontSize = 14.sp
                                )
                            )
                        }
                    }
                }

                // Remembered so the same list survives recompositions; its first entry is what the
                // click handler checks.
                val highlightText = remember { listOf("Terms of Use", "Privacy Policy") }
                // The click callback gets the tapped phrase. If it contains the first highlight,
                // the terms page opens; otherwise the privacy page opens. For example, tapping
                // "Privacy Policy" does not contain "Terms of Use", so the second page is opened.
                SpannedText(
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp),
                    fontSize = 12.sp,
                    text = "I acknowledge that I have read, understood, agreed and consented to the Terms of Use and Privacy Policy",
                    links = highlightText,
                    spanStyle = SpanStyle(
                        color = AppColors.link,
                        textDecoration = TextDecoration.Underline
                    ),
                    onClick = {
                        onTermsClick(if (it.contains(highlightText.first()))
                            "https://portal.example/Terms/Termsofuse"
                        else
                            "https://portal.example/Terms/privacy"
                        )
                    }
                )

                Spacer(modifier = Modifier.height(20.dp))

                // Enabled state comes straight from submittable in the UI state; the tap passes no
                // arguments, so the view model submits from its own stored fields.
                CdlDefaultButtonV2(
                    text = stringResource(StringResources.hv_submit),
                    enabled = state.submittable
                ) {
                    onSubmit()
                }
            }
        }
    )
}

/**
 * Emits a spacer followed by a row rather than one wrapped element, so it only stacks correctly
 * when called inside a vertical layout such as the form column.
 */
@Composable
fun Info() {
    Spacer(modifier = Modifier.height(20.dp))

    Row(
        modifier = Modifier
            .background(PaletteColors.infoBackground, RoundedCornerShape(4.dp))
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(DrawableIds.ic_info),
            contentDescription = "ico"
        )

        // The start padding keeps the text 12 dp away from the icon, since the row itself uses
        // Arrangement.Start with no spacing.
        Text(
            modifier = Modifier
                .padding(start = 12.dp),
            text = "This step enables us to identify you as a tenant of the Northgate building. Please be advised that your company administrator's approval is required for your profile to be validated.",
            style = MaterialTheme.typography.bodySmall.copy(color = PaletteColors.infoText)
        )
    }
}

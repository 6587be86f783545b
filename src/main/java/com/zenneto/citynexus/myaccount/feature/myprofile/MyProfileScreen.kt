/*
 * Renders the profile editing form as a stateless screen. Every field value, error and the Save
 * button's enabled flag are read from ProfileUiState, and every user action is forwarded through a
 * callback, so the screen holds no form state of its own. The birthday, country code and
 * country/region fields take no typed input; tapping them passes the value currently shown to the
 * caller. ProfilePhoto draws the photo area. It switches between an empty box with a centred add
 * button and a loaded image with a corner edit button, and both buttons call the one onClick that
 * MyProfileScreen wires to the image picker.
 */
package com.zenneto.citynexus.myaccount.feature.myprofile

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.zenneto.citynexus.design.component.CdlRadioButton
import com.zenneto.citynexus.design.component.carouselRequest as setPreviewDrawable
import com.zenneto.citynexus.design.v2.CoreLabelTextV2 as CdlTextLabel
import com.zenneto.citynexus.design.v2.CDLMobileTextFieldV2 as PrefixTextField
import com.zenneto.citynexus.design.v2.CDLTextFieldV2 as TextField
import com.zenneto.citynexus.design.v2.CDLDropdownTextV2 as TextFieldState
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2 as ActionButton
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import model.ProfileUiState
import picker.ImagePicker
import app.drawable.DrawableResources
import app.drawable.StringResources
import theme.borderColor

/**
 * Used by both the border and the clip on the photo box so the outline and the cropped image
 * corners match; changing only one would let the image corners drift off the rounded border.
 */
private val photoShape = RoundedCornerShape(4.dp)

/**
 * Both error messages and isSaveEnabled come straight from state, so any validation has to happen
 * wherever ProfileUiState is built; this composable only redraws what it is given.
 */
@Composable
fun MyProfileScreen(
    state: ProfileUiState,
    onSelectPicture: (String?) -> Unit,
    onNameChange: (String) -> Unit,
    onGenderChange: (String) -> Unit,
    onMobileNoChange: (String) -> Unit,
    onBirthdayClick: (String) -> Unit,
    onCountryCodeClick: (String) -> Unit,
    onCountryRegionClick: (String) -> Unit,
    onClickBack: () -> Unit
) {
    CDLTopBarScreenV2(
        title = stringResource(StringResources.title_my_profile),
        onBack = onClickBack
    ) {
        // Read here during composition because the photo onClick lambda runs later, outside
        // composition, where LocalContext.current cannot be read.
        val context = LocalContext.current
        // weight(1f) gives the scrolling form all the height left after the Save button, so the
        // button stays fixed at the bottom while only the fields scroll; weight needs a vertical
        // layout scope, so this relies on the top bar's content lambda providing one.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(20.dp)
                .verticalScroll(rememberScrollState()),
        ) {
            // Profile Photo
            ProfilePhoto(
                photo = state.photoUrl,
                onClick = {
                    ImagePicker.pickImage(context, 1024, true) {
                        // A null picker result is dropped, so onSelectPicture is only ever called
                        // with a non-null string even though its parameter type is nullable.
                        it?.let {
                            onSelectPicture(it)
                        }
                    }
                }
            )

            Spacer(Modifier.height(12.dp))

            // Email
            TextField(
                label = "Email Address *",
                value = state.email,
                placeholder = "",
                readOnly = true,
                onValueChange = {}
            )

            Spacer(Modifier.height(24.dp))

            // Name
            TextField(
                label = "Name *",
                value = state.name,
                placeholder = "",
                error = state.nameError,
                onValueChange = onNameChange,
            )

            Spacer(Modifier.height(24.dp))

            // Birthday
            TextFieldState(
                label = "When is your birthday?",
                placeholder = "",
                value = state.birthday,
                endIcon = {
                    Image(
                        painter = painterResource(DrawableResources.ic_bold_calendar),
                        contentDescription = null
                    )
                },
                onFieldClick = {
                    onBirthdayClick(state.birthday)
                }
            )

            // The gender group below marks an option as selected by comparing it with
            // state.gender, so the option strings must match the values the state holds;
            // onGenderChange receives the option text, not its index.
            Spacer(Modifier.height(24.dp))

            // Gender
            CdlRadioButton(
                groupLabel = "Gender",
                options = listOf("Male", "Female", "Prefer not to disclose"),
                selectedOption = state.gender,
                onOptionSelected = { _, value ->
                    onGenderChange(value)
                }
            )

            Spacer(Modifier.height(24.dp))

            // Mobile No
            PrefixTextField(
                label = "Mobile Number *",
                value = state.mobileNo,
                placeholder = "",
                countryCode = state.countryCode,
                error = state.mobileNoError,
                onCountryCodeClick = {
                    onCountryCodeClick(state.countryCode)
                },
                onValueChange = onMobileNoChange,
            )

            // Like the birthday field, this field is not typed into; a tap hands the current value
            // to onCountryRegionClick, and the shown text only changes once a new state arrives.
            Spacer(Modifier.height(24.dp))

            // Country / Region
            TextFieldState(
                label = "Country/ Region",
                placeholder = "",
                value = state.countryRegion,
                onFieldClick = {
                    onCountryRegionClick(state.countryRegion)
                }
            )
        }

        // Action button
        ActionButton(
            text = "Save",
            enabled = state.isSaveEnabled,
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
        )
    }
}

/**
 * Whether photo is null decides the whole layout: null shows the add button over an empty box,
 * non-null loads the image and shows the edit button.
 */
@Composable
fun ProfilePhoto(
    photo: String?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        CdlTextLabel(
            label = "Photo"
        )

        Spacer(Modifier.height(12.dp))

        // The 120dp outer box is 18dp wider and taller than the 102dp photo box pinned to its
        // top-start, leaving a margin at the bottom-end where the edit button overlaps the photo's
        // corner.
        Box(
            modifier = Modifier.size(120.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Box(
                modifier = Modifier
                    .size(102.dp)
                    .border(
                        width = 1.dp,
                        color = borderColor,
                        shape = photoShape
                    )
                    .clip(photoShape),
                contentAlignment = Alignment.TopStart,
            ) {
                // The builder is left unbuilt so setPreviewDrawable can be applied conditionally
                // before crossfade and cache settings are added and build() is called.
                val request = ImageRequest.Builder(LocalContext.current)
                    .data(photo)
                // setPreviewDrawable is only applied when there is a photo to load; with a null
                // photo the request goes out without it.
                if (photo != null) {
                    setPreviewDrawable(request, DrawableResources.preview_profile_photo)
                }
                // The same disabled cache policy is applied twice on the request
                AsyncImage(
                    model = request
                        .crossfade(true)
                        .diskCachePolicy(CachePolicy.DISABLED)
                        .memoryCachePolicy(CachePolicy.DISABLED)
                        .build(),
                    contentDescription = "profile_photo",
                    contentScale = ContentScale.Crop,
                )

                // With no photo the request has null data, so this centred button is the only way
                // to pick a picture from the empty box.
                if (photo == null) {
                    IconButton(
                        onClick = onClick,
                        colors = IconButtonDefaults.iconButtonColors(
                            contentColor = Color.Unspecified
                        ),
                        modifier = Modifier.align(Alignment.Center)
                    ) {
                        Image(
                            painter = painterResource(DrawableResources.ic_menu_option_photo),
                            contentDescription = null
                        )
                    }
                }
            }

            // Placed in the outer box rather than the clipped inner one, so photoShape does not
            // clip the edit button and it can extend into the 18dp margin.
            if (photo != null) {
                IconButton(
                    onClick = onClick,
                    colors = IconButtonDefaults.iconButtonColors(
                        contentColor = Color.Unspecified
                    ),
                    modifier = Modifier.align(Alignment.BottomEnd)
                ) {
                    Image(
                        painter = painterResource(DrawableResources.ic_bold_edit_h300_i300),
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/*
 * Compose building blocks for an appointments list. They cover a property whose key collection can
 * still be booked, one already booked, and one that cannot be booked, plus a property picker and
 * an info banner. CollectedItem is assembled from the private sections below. Which sections it
 * shows depends on the nullable fields and the shouldShowLOA flag of AppointmentStatusUiModel.
 * Only PropertyDropdown keeps local state, the open flag of its menu; the other composables are
 * stateless and report taps through callbacks. Every composable marked @Preview gives each
 * parameter a default value so it can render without a caller.
 */
package com.zenneto.citynexus.live.feature.appointment.myappointments

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppTypography
import theme.ThemeColors
import app.resources3.DrawableIds
import app.resources3.StringResourceIds
import model.PropertyInfo
import model.AttachmentInfo

/**
 * A card showing the property name over an accent-coloured "Book Key Collection" prompt with a
 * caret. The whole card is the tap target, and a tap goes straight to onCardClick.
 */
@Composable
@Preview(uiMode = UI_MODE_NIGHT_NO)
fun CollectableItem(
    propertyName: String = "2A, #07-40",
    onCardClick: () -> Unit = {},
) {
    // clip comes before clickable so the ripple is cut to the same 12dp rounded corners as the
    // card shape. Zero elevation keeps the card flat, so it stands out only by its container
    // colour.
    Card(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .clickable { onCardClick() },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = ThemeColors.cardBackground()),
        elevation = CardDefaults.outlinedCardElevation(defaultElevation = 0.dp),
    ) {
        Row(
            modifier = Modifier.Companion.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.Companion.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = propertyName,
                    style =
                        MaterialTheme.typography.bodyLarge.copy(
                            color = AppColors.textPrimary(),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W500,
                        ),
                )
                // The 12dp gap between the name and the prompt matches the gap UnCollectableItem
                // puts between the name and the reason, so both kinds of card have the same
                // rhythm.
                Spacer(Modifier.Companion.height(12.dp))
                Row(
                    verticalAlignment = Alignment.Companion.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        "Book Key Collection",
                        style =
                            MaterialTheme.typography.bodyMedium.copy(
                                color = AppColors.accent(),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W500,
                            ),
                    )
                    Spacer(Modifier.Companion.width(4.dp))
                    // The caret gets the same accent tint as the label so the two read as one
                    // link. A null contentDescription leaves the icon out of accessibility
                    // services, so only the label text is announced.
                    Image(
                        painter = painterResource(DrawableIds.ic_caretright),
                        contentDescription = null,
                        modifier = Modifier.Companion.size(16.dp),
                        colorFilter = ColorFilter.Companion.tint(AppColors.accent())
                    )
                }
            }
        }
    }
}

/**
 * Lays out, top to bottom: the collection date heading, an optional courier notice, the collection
 * card, and an optional walkthrough block with its own date and card. Both cards call the same
 * onCardClick, so the caller cannot tell from the callback which card was tapped.
 */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_NO)
@Composable
fun CollectedItem(
    propertyName: String = "2A, #07-40",
    appointmentStatusUiModel: AppointmentStatusUiModel = AppointmentStatusUiModel.default,
    attachmentInfo: AttachmentInfo? = null,
    onCardClick: () -> Unit = {},
    onLoaClick: () -> Unit = {},
    ) {
    Column(
        modifier = Modifier.Companion.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppointmentDateSection(appointmentStatusUiModel.collectionDate)
        // The notice shows only when courierDesc is non-null and non-empty, because takeIf turns
        // an empty string into null and skips the let block. With null or an empty value, the 6dp
        // top gap is not added either. The first padding comes before background, so it acts as an
        // outer margin. The second comes after it, so the 12dp sits inside the tinted box.
        appointmentStatusUiModel.courierDesc?.takeIf { it.isNotEmpty() }?.let { deliveryInfo ->
            Text(
                deliveryInfo,
                modifier =
                    Modifier.Companion.fillMaxWidth()
                        .padding(top = 6.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(ThemeColors.cardBackground())
                        .padding(horizontal = 12.dp, vertical = 12.dp),
                color = ThemeColors.noticeText(),
                style =
                    AppTypography.typography().labelMedium.copy(
                        fontSize = 16.sp,
                    ),
            )
        }

        // This 16dp gap is always added, so the card keeps the same distance from the heading
        // whether or not the notice is shown.
        Spacer(Modifier.Companion.height(16.dp))
        Card(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .clickable { onCardClick() },
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = ThemeColors.cardBackground()),
            elevation = CardDefaults.outlinedCardElevation(defaultElevation = 0.dp),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The collection type is shown as the subtitle in textPrimary. The walkthrough
                // card below passes highlightText instead, and that subtitle colour is the only
                // visual difference between the two cards' text.
                PropertyTextSection(
                    propertyName,
                    appointmentStatusUiModel.collectionType,
                    AppColors.textPrimary(),
                )
                // The download row is gated only by shouldShowLOA. attachmentInfo may still be
                // null here, and LOATextSection then shows a spinner instead of the caret. The
                // 16dp spacer sits inside the if, so the extra bottom gap appears only together
                // with the row.
                if (appointmentStatusUiModel.shouldShowLOA) {
                    LOATextSection(onLoaClick, attachmentInfo)
                    Spacer(Modifier.Companion.height(16.dp))
                }
                // The divider and address appear only when deliveryAddress is non-null. Unlike
                // courierDesc, there is no emptiness check, so an empty string still draws the
                // divider, the label and a blank address line.
                appointmentStatusUiModel.deliveryAddress?.let { deliveryAddress ->
                    Divider(thickness = 0.5.dp, color = AppColors.divider())
                    DeliveryAddressSection(deliveryAddress)
                }
            }
        }

        // The whole walkthrough block is keyed on walkthroughType being non-null, not on
        // walkthroughDate. When the type is set but the date is null, the heading row renders with
        // no text.
        appointmentStatusUiModel.walkthroughType?.let { walkthroughType ->
            Spacer(Modifier.Companion.height(24.dp))
            AppointmentDateSection(appointmentStatusUiModel.walkthroughDate ?: "")
            Spacer(Modifier.Companion.height(16.dp))
            // This card repeats the collection card's shape, colours, clip and click handling, but
            // it holds only the property section: no download row and no address.
            Card(
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .clickable { onCardClick() },
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = ThemeColors.cardBackground()),
                elevation = CardDefaults.outlinedCardElevation(defaultElevation = 0.dp),
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    PropertyTextSection(
                        propertyName,
                        walkthroughType,
                        ThemeColors.highlightText(),
                    )
                }
            }
        }

    }


}

/**
 * A non-interactive card for a property that cannot be booked. It has no clip, no clickable and no
 * caret, and shows the property name over the caller's reason text in regular weight.
 */
@Preview(uiMode = UI_MODE_NIGHT_NO)
@Composable
fun UnCollectableItem(
    propertyName: String = "2A, #07-40",
    reason: String = "Development has not obtained TOP yet.",
) {
    Card(
        modifier = Modifier.Companion.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = ThemeColors.cardBackground()),
        elevation = CardDefaults.outlinedCardElevation(defaultElevation = 0.dp),
    ) {
        Row(
            modifier = Modifier.Companion.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.Companion.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = propertyName,
                    style =
                        MaterialTheme.typography.bodyLarge.copy(
                            color = AppColors.textPrimary(),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W500,
                        ),
                )
                Spacer(Modifier.Companion.height(12.dp))
                Text(
                    text = reason,
                    style =
                        MaterialTheme.typography.bodyMedium.copy(
                            color = AppColors.textPrimary(),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W400,
                        ),
                )
            }
        }
    }
}

/**
 * A labelled picker showing the selected property's name, with a menu listing dropdownItems.
 * Picking an item calls onItemSelected and closes the menu. The displayed name comes only from
 * selectedItem, so the field changes only when the caller passes a new selection back in. With
 * zero or one item the field cannot be opened and shows no chevron.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_NO)
fun PropertyDropdown(
    dropdownItems: List<PropertyInfo> =
        listOf(
            PropertyInfo("1", "ABC123 Pte Ltd", "11", "", ""),
            PropertyInfo("2", "Sample Holdings", "22", "", ""),
        ),
    selectedItem: PropertyInfo? =
        PropertyInfo(
            "1",
            "ABC123 Pte Ltd",
            "11",
            "",
            "",
        ),
    onItemSelected: (PropertyInfo) -> Unit = {},
) {
    // remember keeps the open flag across recompositions only. A configuration change rebuilds the
    // composable with the menu closed.
    var isExpanded by remember { mutableStateOf(false) }
    // A single property cannot be switched, so the field is shown as filled
    val bgColor = if (dropdownItems.size <= 1) AppColors.surfaceMuted() else Color.Transparent
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "My Property",
            style =
                MaterialTheme.typography.bodyLarge.copy(
                    color = AppColors.textPrimary(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                ),
        )
        Spacer(Modifier.Companion.height(2.dp))
        // onExpandedChange is a no-op, so the box never toggles the menu itself. Opening and
        // closing is driven entirely by the Row's clickable and the menu's dismiss and item
        // callbacks.
        ExposedDropdownMenuBox(
            expanded = isExpanded,
            onExpandedChange = {},
            modifier =
                Modifier.Companion
                    .fillMaxWidth()
        ) {
            // Modifier order matters here: the background and border are drawn before clip, and
            // clip precedes clickable so the ripple stays inside the 4dp corners. menuAnchor marks
            // this row as the anchor whose width exposedDropdownSize uses for the menu.
            Row(
                modifier =
                    Modifier.Companion
                        .fillMaxWidth()
                        .height(44.dp)
                        .background(bgColor, RoundedCornerShape(4.dp))
                        .border(1.dp, AppColors.border(), RoundedCornerShape(4.dp))
                        .clip(RoundedCornerShape(4.dp))
                        .clickable(enabled = dropdownItems.size > 1) {
                            // Tapping the field while the menu is open closes it. The enabled flag
                            // above means the toggle never runs for lists with 0 or 1 items.
                            isExpanded = !isExpanded
                        }
                        .menuAnchor(),
                verticalAlignment = Alignment.Companion.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1f) gives the name all the width left after the 44dp icon box, so a long
                // name wraps or is cut before the chevron instead of pushing it out. A null
                // selection shows an empty field.
                Text(
                    text = selectedItem?.name ?: "",
                    modifier =
                        Modifier.Companion
                            .weight(1f)
                            .padding(12.dp),
                    style =
                        MaterialTheme.typography.titleMedium.copy(
                            color = AppColors.textPrimary(),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W400,
                        ),
                )
                // Uses the same size > 1 test as the clickable, so the chevron is shown exactly
                // when the field can open.
                if (dropdownItems.size > 1) {
                    Box(
                        modifier = Modifier
                            .size(44.dp),
                    ) {
                        Icon(
                            ImageVector.vectorResource(id = DrawableIds.ic_down),
                            contentDescription = "end-icon",
                            modifier =
                                Modifier.align(
                                    Alignment.Center,
                                ),
                        )
                    }
                }
                // The menu is declared inside the Row, but it is drawn as a popup.
                // exposedDropdownSize makes its width match the anchored row, and tapping outside
                // closes it through onDismissRequest.
                DropdownMenu(
                    expanded = isExpanded,
                    onDismissRequest = { isExpanded = false },
                    modifier =
                        Modifier.background(Color.White).exposedDropdownSize(),
                ) {
                    // Each item reports its selection before closing. Choosing the
                    // already-selected item still calls onItemSelected, because nothing compares
                    // it with selectedItem.
                    dropdownItems.forEach { item ->
                        DropdownMenuItem(
                            text = { Text(text = item.name) },
                            onClick = {
                                onItemSelected(item)
                                isExpanded = false
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * A row with the localized download label followed by either a loading spinner or an accent caret.
 * indication = null with its own remembered interaction source means a tap gives no visual
 * feedback. The row stays clickable while the spinner is showing, so onLoaClick can fire before a
 * url exists.
 */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_NO)
@Composable
private fun LOATextSection(
    onLoaClick: () -> Unit = {},
    attachmentInfo: AttachmentInfo? = null,
) {
    Row(
        modifier =
            Modifier.Companion
                .padding(start = 16.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null, // Removes ripple effect
                ) {
                    onLoaClick()
                },
        verticalAlignment = Alignment.Companion.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            stringResource(StringResourceIds.download_loa),
            style =
                MaterialTheme.typography.bodyMedium.copy(
                    color = AppColors.accent(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                ),
        )
        Spacer(Modifier.Companion.width(4.dp))
        // The attachment is still loading while it has no url
        if (attachmentInfo?.url == null) {
            // The loading branch is much wider than the loaded one. It takes 4 + 12 + 20 + 16 =
            // 52dp after the label, against 4 + 16 = 20dp with the caret, so the row grows while
            // loading and shrinks once the url arrives.
            Spacer(Modifier.Companion.width(12.dp))
            CircularProgressIndicator(
                modifier = Modifier.Companion.size(20.dp),
                strokeWidth = 2.dp,
                strokeCap = StrokeCap.Round,
            )
            Spacer(Modifier.Companion.width(16.dp))
        } else {
            Image(
                painter = painterResource(DrawableIds.ic_caretright),
                contentDescription = null,
                modifier = Modifier.Companion.size(16.dp),
                colorFilter = ColorFilter.Companion.tint(AppColors.accent()),
            )
        }
    }
}

/**
 * A full-width heading row on a fixed white background. SpaceBetween with a single child simply
 * places the text at the start.
 */
@Composable
private fun AppointmentDateSection(text: String) {
    Row(
        modifier = Modifier.Companion.fillMaxWidth().background(Color.White),
        verticalAlignment = Alignment.Companion.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = text,
            style =
                MaterialTheme.typography.bodyMedium.copy(
                    color = AppColors.textPrimary(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400,
                ),
        )
    }
}

/**
 * The "Delivery Address" label over the address text, padded 16dp inside the collection card below
 * its divider.
 */
@Composable
private fun DeliveryAddressSection(text: String){
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The explicit fontSize argument takes precedence over the size in the copied titleMedium
        // style, so the label renders at 13sp in the labelText colour.
        Text(
            text = "Delivery Address",
            fontSize = 13.sp,
            style =
                AppTypography.typography().titleMedium
                    .copy(
                        color = ThemeColors.labelText(),
                        fontWeight = FontWeight.W400,
                    ),
        )
        Spacer(Modifier.Companion.height(8.dp))
        Text(
            text = text,
            style =
                MaterialTheme.typography
                    .titleMedium
                    .copy(
                        color = AppColors.textPrimary(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W400,
                    ),
        )
    }
}

/**
 * A card body with the title and a trailing chevron on one row, then a bold subtitle in the colour
 * the caller passes. CollectedItem uses it for both the collection card and the walkthrough card.
 */
@Composable
private fun PropertyTextSection(
    title: String,
    subtitle: String,
    primaryColor: Color,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // SpaceBetween with two children pushes the chevron to the far end of the row, whatever
        // the length of the title.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                style =
                    MaterialTheme.typography.titleMedium
                        .copy(
                            color = AppColors.textPrimary(),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W500,
                        ),
            )
            Icon(
                modifier = Modifier.size(16.dp),
                imageVector = ImageVector.Companion.vectorResource(DrawableIds.ic_chevron_right),
                contentDescription = "",
                tint = AppColors.textPrimary(),
            )
        }

        Spacer(Modifier.Companion.height(12.dp))
        // The subtitle is always bold at 16sp. Only its colour varies by caller, which is how the
        // collection and walkthrough cards are told apart.
        Text(
            text = subtitle,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = primaryColor
            )
        )
    }
}

/**
 * A full-width muted banner with rounded corners and 16dp inner padding, followed by 20dp of
 * space. Because the spacer is part of this composable, callers stacking it above other content
 * get the gap without adding their own.
 */
@Composable
fun AppointmentInfoText(
    text: String,
) {
    Column(
        modifier = Modifier.Companion,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // background comes before padding, so the muted fill covers the 16dp padding as well as
        // the text. Reversing them would tint only the text bounds.
        Text(
            text = text,
            modifier = Modifier.Companion.fillMaxWidth().background(AppColors.surfaceMuted(), RoundedCornerShape(4.dp)).padding(16.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                color = AppColors.textPrimary(),
                fontSize = 14.sp,
                lineHeight = 18.sp
            )
        )
        Spacer(Modifier.Companion.height(20.dp))
    }
}

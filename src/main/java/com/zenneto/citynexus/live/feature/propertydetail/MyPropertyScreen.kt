/*
 * Renders a scrollable property screen: an image banner with an optional gallery chip, then a
 * detail area built from a PropertyDetail. MyPropertyScreen reads a MyPropertyUiState and hands a
 * non-null detail to DetailSection. DetailSection lays out a heading, a row pairing
 * ConstructionSection (progress) with MyUnitSection (unit facts), and one PdfRowItem per document.
 * ConstructionSection strips "%" from the percent text, parses it and animates a progress bar from
 * zero to that value. User actions only leave through callbacks: onClickGallery for the chip,
 * openPDF for document rows that have a file, and onBackClick for the top bar.
 */
package com.zenneto.citynexus.live.feature.propertydetail

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenneto.citynexus.design.component.CDLTopBarScreen

import formatting.formatValue

import app.resources3.DrawableIds as IconDrawableIds

import java.io.File

import model.PropertyDetail
import com.zenneto.citynexus.live.feature.propertydetail.StoryBanner as storyBanner

import app.resources3.DrawableIds
import app.resources3.StringResourceIds

import theme.AppColors

/**
 * Vertical gap used between the banner and the details, after the heading, and before each
 * document row.
 */
private val sectionSpacing = 24.dp
private val horizontalPadding = 20.dp
/**
 * Shared by the unit card and both construction cards so their corners match.
 */
private val cardShape = RoundedCornerShape(4.dp)

/**
 * Wraps the content in the top bar screen and passes onBackClick to it; the default back handler
 * does nothing.
 */
@Composable
internal fun MyPropertyScreen(
    state: MyPropertyUiState,
    onClickGallery: () -> Unit,
    onBackClick: () -> Unit = {},
    openPDF: (File) -> Unit
) {
    CDLTopBarScreen(title = stringResource(StringResourceIds.title_my_property), onBackClick = onBackClick) {

        // The whole body scrolls as one column, so a long document list can extend past the screen
        // height.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(Color.White)
        ) {

            // 🔹 Gallery with CTA
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // Fills the width at a 1.6 width-to-height ratio, e.g. 400dp wide gives 250dp
                // tall; because it shares the Box with the chip, the chip is drawn over its
                // top-end corner.
                storyBanner(
                    items = state.bannerItems,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.6f)
                )

                // The chip appears only when there are banner items, so an empty banner offers no
                // way to open the gallery.
                if (state.bannerItems.isNotEmpty()) {
                    // Modifier order matters: the first padding is a margin from the corner, the
                    // pill background and click area come next, and the last padding is inside the
                    // pill; RoundedCornerShape(50) is a percentage, giving fully round ends.
                    Text(
                        text = stringResource(StringResourceIds.lbl_view_gallery),
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 12.dp, end = 16.dp)
                            .background(palette.AppColors.chipBackground(), RoundedCornerShape(50))
                            .clickable { onClickGallery() }
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        style = MaterialTheme.typography.bodySmall.copy(color = AppColors.secondaryText())
                    )
                }
            }

            Spacer(modifier = Modifier.height(sectionSpacing))

            // 🔹 Detail Section
            state.detail?.let {
                // While detail is null, nothing is drawn below the banner spacer.
                DetailSection(it, openPDF)
            }

        }
    }
}

/**
 * Title with an optional subtitle; the 8dp gap is added only together with the subtitle, so a null
 * subtitle leaves no trailing space.
 */
@Composable
private fun DetailHeader(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    style: TextStyle = MaterialTheme.typography.titleMedium
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = title,
            color = AppColors.secondaryText(),
            style = style
        )
        subtitle?.let {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = it,
                color = AppColors.secondaryText(),
                style = MaterialTheme.typography.bodySmall.copy(lineHeight = 21.sp)
            )
        }
    }
}

/**
 * Label over a value capped at two lines; a null value renders the label alone. The color
 * parameter affects only the label, the value always uses secondaryText.
 */
@Composable
private fun DetailText(
    title: String,
    value: String?,
    fontSize: TextUnit = 16.sp,
    modifier: Modifier = Modifier,
    vertical: Arrangement.Vertical = Arrangement.spacedBy(8.dp),
    color: Color = AppColors.secondaryText()
) {
    Column(
        verticalArrangement = vertical,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = title,
            color = color,
            style = MaterialTheme.typography.bodySmall
        )

        value?.let {
            Text(
                text = it,
                color = AppColors.secondaryText(),
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontSize = fontSize,
                    fontWeight = FontWeight.Medium,
                ),
                maxLines = 2
            )
        }

    }
}

/**
 * Has no layout of its own, so its children stack inside the caller's scrolling Column.
 */
@Composable
private fun DetailSection(
    detail: PropertyDetail,
    openPDF: (File) -> Unit
) {

    // 🔹 Heading
    DetailHeader(
        stringResource(StringResourceIds.lbl_construction_progress),
        Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding),
        subtitle = detail.constructionStatus
    )

    Spacer(modifier = Modifier.height(sectionSpacing))

    // IntrinsicSize.Min makes the row as tall as its taller child needs, and fillMaxHeight lets
    // ConstructionSection stretch to that height; MyUnitSection keeps its own height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The weights split the width left after padding and the 12dp spacer, e.g. 360dp minus
        // 40dp padding minus 12dp gives 308dp, about 157dp and 151dp.
        ConstructionSection(
            percent = detail.percent,
            completionDate = detail.completionDate,
            modifier = Modifier
                .weight(0.51f)
                .fillMaxHeight()
        )

        Spacer(modifier = Modifier.width(12.dp))

        // A null shareValue becomes an empty string, which MyUnitSection treats as absent; the
        // area rows are hidden only when formatValue returns an empty string.
        MyUnitSection(
            unitType = detail.unitType,
            shareValue = detail.shareValue?.toString() ?: "",
            areaInSqm = formatValue(detail.floorArea?.areaInSqm),
            areaInSqft = formatValue(detail.floorArea?.areaInSqft),
            modifier = Modifier
                .weight(0.49f)
                .background(AppColors.cardBackground(), cardShape)
                .padding(16.dp)
        )
    }

    // One spacer and row per document in list order; an empty list adds nothing after the unit
    // row.
    detail.documents.forEach { document ->
        Spacer(modifier = Modifier.height(sectionSpacing))
        // A document without a file still gets a row, but its button does nothing because openPDF
        // is called only for a non-null file.
        PdfRowItem(
            title = "View Floor Plan",
            subtitle = document.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding),
            onClick = {
                document.file?.let {
                    openPDF(
                        it
                    )
                }
            })
    }
}

/**
 * Only the trailing text button calls onClick; the row itself is not clickable. Padding is set on
 * the start side only, so the end gap comes from the button.
 */
@Composable
private fun PdfRowItem(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .background(
                palette.AppColors.rowBackground(),
                RoundedCornerShape(4.dp)
            )
            .padding(vertical = 16.dp)
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Icon(
            painter = painterResource(IconDrawableIds.ic_file_hep),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )

        Spacer(modifier = Modifier.width(12.dp))

        // Weight 1f gives this column the width left after the icon, spacers and button, so long
        // subtitles wrap instead of pushing the button out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = title,
                color = AppColors.secondaryText(),
                style = MaterialTheme.typography.bodyMedium
            )

            Text(
                text = subtitle,
                color = AppColors.tertiaryText(),
                style = MaterialTheme.typography.bodySmall.copy(
                    fontWeight = FontWeight.Normal,
                )
            )

        }

        Spacer(modifier = Modifier.width(15.dp))

        TextButton(
            onClick = onClick,
            colors = ButtonDefaults.textButtonColors(
                contentColor = palette.AppColors.linkText(),
            ),
            content = {
                Text(
                    text = "View Floor Plan", style = MaterialTheme.typography.bodyMedium.copy(
                        textDecoration = TextDecoration.Underline,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        )


    }
}


/**
 * Percent arrives as text such as "45%"; the stripped text is shown as a label and its numeric
 * value drives the animated bar.
 */
@Composable
fun ConstructionSection(percent: String, completionDate: String, modifier: Modifier = Modifier) {

    // Keyed on percent, so a new input string replaces the stored text; the effect below also
    // writes "0.0" here when parsing fails.
    var percentState = remember(percent){
        mutableStateOf(
            percent.replace("%", "")
        )
    }

    // A new Animatable starting at 0 is created whenever the text changes, so each new value
    // animates up from empty rather than from the previous value.
    val animatedPercent = remember(percentState.value) {
        Animatable(0f)
    }

    // For "45%" the text is "45", target 45f, and the bar runs from 0 to 0.45 over 1000 ms. For
    // "abc" parsing throws, the text becomes "0.0", which changes the key, restarts this effect
    // with a fresh Animatable, and then parses to 0f.
    LaunchedEffect(percentState.value) {
        // fallback safety
        val target = try {
            percentState.value.toFloat()
        } catch (e: NumberFormatException) {
            percentState.value = "0.0"
            0f
        }

        animatedPercent.animateTo(
            targetValue = target,
            animationSpec = tween(durationMillis = 1000)
        )
    }

    Column(
        modifier = modifier
    ) {

        // ✅ Status Card
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    AppColors.cardBackground(),
                    cardShape
                )
                .padding(16.dp)
        ) {
            Icon(
                painter = painterResource(DrawableIds.ic_hourglasshigh),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The status card passes a null value, so it shows only the completion label under the
            // hourglass icon.
            DetailText(stringResource(StringResourceIds.lbl_completion), null)
        }

        // ✅ Progress Section
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 6.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Shows the stripped text, so "45%" displays as "45", and after a failed parse it
                // displays "0.0".
                Text(
                    text = percentState.value,
                    modifier = Modifier.alignByBaseline(),
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = AppColors.primaryText(),
                        fontWeight = FontWeight.Bold
                    )
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            // The indicator expects 0 to 1, so the percent is divided by 100, e.g. 45 becomes
            // 0.45.
            LinearProgressIndicator(
                progress = animatedPercent.value / 100f,
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.primaryText(),
                trackColor = palette.AppColors.progressIndicator()
            )
        }

        // The date card below takes weight(1f), filling whatever height the stretched column has
        // left, so it grows when the unit card is taller.
        Spacer(modifier = Modifier.height(12.dp))

        // ✅ Completion Date
        DetailText(
            title = stringResource(StringResourceIds.lbl_estimated_date),
            value = completionDate,
            fontSize = 14.sp,
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(
                    AppColors.cardBackground(),
                    cardShape
                )
                .padding(16.dp),
            vertical = Arrangement.spacedBy(12.dp)
        )

    }
}
/**
 * Unit type always shows; share value and both areas appear only when non-empty, each followed by
 * a 16dp gap except the square-feet area, which is last.
 */
@Composable
fun MyUnitSection(
    unitType: String,
    shareValue: String,
    areaInSqm: String,
    areaInSqft: String,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        DetailHeader(
            stringResource(StringResourceIds.lbl_my_unit),
            Modifier,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Medium),
        )

        Spacer(modifier = Modifier.height(20.dp))

        DetailText(
            title = stringResource(StringResourceIds.lbl_unit_type),
            value = unitType,
        )

        Spacer(modifier = Modifier.height(16.dp))

        if (shareValue.isNotEmpty()) {
            DetailText(
                title = stringResource(StringResourceIds.lbl_share_value),
                value = shareValue,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }


        if (areaInSqm.isNotEmpty()) {

            DetailText(
                title = stringResource(StringResourceIds.lbl_floor_area_sqm),
                value = areaInSqm,
            )

            Spacer(modifier = Modifier.height(16.dp))
        }

        if (areaInSqft.isNotEmpty()) {

            DetailText(
                title = stringResource(StringResourceIds.lbl_floor_area_sqft),
                value = areaInSqft,
            )
        }
    }
}

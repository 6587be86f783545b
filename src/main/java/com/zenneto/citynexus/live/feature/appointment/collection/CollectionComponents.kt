/*
 * Compose building blocks for picking a collection appointment: a text card on a surface
 * background, a tappable row showing the chosen date, and a grid of time slot buttons.
 * TimeSlotItems is a LazyGridScope extension that adds a header row, then one TimeSlotItem per
 * slot model. None of these functions hold selection state. The caller passes the selected slot in
 * and receives taps through callbacks, so the highlight moves only when the caller recomposes with
 * a new selected value.
 */
package com.zenneto.citynexus.live.feature.appointment.collection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.appointment2.TimeSlotUiModel
import app.resources3.DrawableIds
import app.resources3.StringResourceIds
import theme.AppColors
import theme.AppTypography

@Preview(showBackground = true)
@Composable
public fun DeliveryTimeInfo(
    modifier: Modifier = Modifier,
    text: String = "something",
): Unit {
  Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    // Modifier order matters here: clip comes before background so the surface colour gets rounded
    // corners, and padding comes last so the 16dp by 12dp inset sits inside the coloured area.
    Text(
        text = text,
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.dp))
                .background(AppColors.surface())
                .padding(horizontal = 16.dp, vertical = 12.dp),
        color = AppColors.onSurface(),
        style = AppTypography.typography().labelMedium.copy(
          fontSize = 16.sp,
          lineHeight = 18.sp,
        ),
    )
  }
}

@Composable
public fun SelectedDate(
    modifier: Modifier = Modifier,
    text: String = "",
    onClick: () -> Unit = { },
): Unit {
  Box(
      modifier =
          modifier
              .fillMaxWidth()
              .clip(RoundedCornerShape(5.dp))
              // Click handling without a ripple indication
              .composed {
                // composed gives a composable context, so remember keeps one
                // MutableInteractionSource across recompositions instead of creating a new one on
                // each pass.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = true,
                    onClick = onClick
                )
              },
      contentAlignment = Alignment.TopStart,
  ) {
    Column(
        modifier = Modifier.align(Alignment.CenterStart),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      Text(
          text = stringResource(StringResourceIds.lbl_selected_date),
          style = AppTypography.typography().labelMedium.copy(
            color = AppColors.onSurface(),
          ),
      )
      // The explicit 16.sp fontSize overrides the size carried by the labelLarge style, and the
      // 2dp top padding separates the value from the label above it.
      Text(
          text = text,
          modifier = Modifier.padding(top = 2.dp),
          fontSize = 16.sp,
          style = AppTypography.typography().labelLarge.copy(
            color = AppColors.onSurface(),
            fontWeight = FontWeight.W400
          )
      )
    }
    // contentDescription is null, so accessibility services skip the pencil icon. Taps on it are
    // handled by the enclosing Box's clickable.
    Icon(
        imageVector = ImageVector.vectorResource(DrawableIds.ic_pencil),
        contentDescription = null,
        modifier = Modifier
            .size(20.dp)
            .align(Alignment.CenterEnd),
        tint = AppColors.onSurface()
    )
  }
}

@Composable
public fun TimeSlotItem(
    modifier: Modifier = Modifier,
    timeSlot: TimeSlotUiModel = TimeSlotUiModel(
      selectionLabel = "3:00PM",
      displayLabel = "3:00pm",
    ),
    selected: Boolean = false,
    enabled: Boolean = true,
    onItemClick: (TimeSlotUiModel) -> Unit = { },
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                when {
                    // Background by case: an enabled, unselected slot gets primary, and a selected
                    // slot gets primaryContainer whether or not it is enabled. A disabled,
                    // unselected slot falls through to transparent, for example a slot with
                    // enabled = false and selected = false.
                    enabled && !selected -> AppColors.primary()
                    selected -> AppColors.primaryContainer()
                    else -> Color.Transparent
                },
                RoundedCornerShape(4.dp)
            )
            .clickable(
                enabled = enabled,
                onClick = { onItemClick(timeSlot) }
            )
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = timeSlot.selectionLabel,
            color = if (enabled) {
                AppColors.onSurface()
            } else AppColors.onSurfaceVariant(),
            fontSize = 16.sp,
            fontWeight = if (selected) FontWeight.W500 else FontWeight.W400,
            style = AppTypography.typography().labelMedium
        )
    }
}

public fun LazyGridScope.TimeSlotItems(
    modifier: Modifier = Modifier,
    list: List<TimeSlotUiModel> = emptyList(),
    selected: TimeSlotUiModel? = null,
    onClickItem: (TimeSlotUiModel) -> Unit = { },
) {
    // The header item spans three columns, so in a three-column grid it takes a full row above the
    // slots. Only this header receives the caller's modifier.
    item(span = { GridItemSpan(3) }) {
        Text(
            text = stringResource(StringResourceIds.time_slots),
            modifier = modifier.padding(bottom = 8.dp),
            color = AppColors.onSurface(),
            style = AppTypography.typography().labelMedium
        )
    }
    // Each slot fills one cell, and every item gets 3dp of padding on all sides. Two neighbouring
    // slots are therefore 3dp + 3dp = 6dp apart.
    items(
        items = list,
    ) {
        TimeSlotItem(
            modifier = Modifier.padding(3.dp),
            timeSlot = it,
            selected = it == selected,
            enabled = it.enabled,
            onItemClick = onClickItem
        )
    }
}

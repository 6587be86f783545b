/*
 * Compose pieces for an e-voucher purchase screen: a card per voucher with banner, name, validity
 * text and a plus/minus counter, a summary of the chosen vouchers with the amount payable, a
 * minimum-purchase notice, and a bottom footer with the total and a proceed button. Data flows one
 * way: the counter builds a new BuyVoucherUiModel with the count changed and passes it to the
 * callback, and the caller must store it and recompose, since none of these functions hold the
 * count themselves. The summary and footer take count and amount from the caller and do not
 * compute them from the list.
 */
package com.zenneto.citynexus.e_voucher.feature.buyvoucher.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.drawable2.DrawableIds
import theme.AppColors
import theme.AppTypography
import theme.PaletteColors
import com.zenneto.citynexus.design.component.HorizontalDivider
import com.zenneto.citynexus.design.component.SpannedText
import com.zenneto.citynexus.design.extensions.bounceClickable
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2 as DefaultButtonV2
import com.zenneto.citynexus.e_voucher.feature.model.VoucherType
import com.zenneto.citynexus.dranoto_data.model.VoucherCategory
import currency.format
import voucher.ui.BuyVoucherUiModel
import voucher.ui.VoucherUiModel

/**
 * The default arguments let the preview render a sample voucher with count 0. Bottom padding comes
 * before background, so the 16dp gap between cards stays outside the card colour, and the clip
 * after the background keeps children such as the banner inside the rounded corners.
 */
@Preview
@Composable
fun BuyVoucher(
  voucher: BuyVoucherUiModel = BuyVoucherUiModel(
    0,
    VoucherUiModel(
      "5DRANOTO",
      "Valid for one year from the date of purchase.",
      VoucherType.FIVE,
      "$5 E-Voucher",
      VoucherCategory.CASH, ""
    )
  ),
  onVoucherChange: (BuyVoucherUiModel) -> Unit = { }
) = Column(
  modifier = Modifier
    .fillMaxWidth()
    .padding(bottom = 16.dp)
    .background(color = AppColors.cardBackground(), shape = RoundedCornerShape(4.dp))
    .clip(
      shape = RoundedCornerShape(4.dp)
    ),
  verticalArrangement = Arrangement.Top,
  horizontalAlignment = Alignment.Start
) {

  // FillBounds stretches the banner image to the full width and 80dp height without keeping its
  // aspect ratio; the value label is drawn over it.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .height(80.dp)
      .paint(
        painterResource(voucher.voucher.type.bannerRes),
        contentScale = ContentScale.FillBounds
      ),
    contentAlignment = Alignment.TopStart
  ) {

    // In this template the first dollar sign is a literal character and the second opens the
    // expression, so the label is a dollar sign followed by typeValueText.
    Text(
      text = "$${voucher.voucher.typeValueText}",
      modifier = Modifier
        .align(Alignment.TopEnd)
        .padding(8.dp),
      style = AppTypography.typography().titleMedium.copy(
        color = PaletteColors.titleOnImage(),
        fontSize = 18.sp
      )
    )

  }

  Text(
    text = voucher.voucher.name,
    style = AppTypography.typography().bodyMedium.copy(
      color = AppColors.primary(),
      fontWeight = FontWeight.W600
    ),
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 16.dp)
      .padding(top = 16.dp, bottom = 8.dp)
  )

  Text(
    text = voucher.voucher.validDate,
    style = AppTypography.typography().bodySmall.copy(
      color = AppColors.primary()
    ),
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 16.dp)
  )

  // The card passes its own model and callback straight to the counter and never changes the count
  // itself.
  Counter(voucher, onVoucherChange)
}

@Composable
fun BuyVouchersSummary(
  modifier: Modifier = Modifier,
  vouchers: List<BuyVoucherUiModel>,
  amount: Double
) = Column(
  modifier = modifier,
  verticalArrangement = Arrangement.Top,
  horizontalAlignment = Alignment.Start
) {
  // Only vouchers with a count above zero get a row, so an empty list or all-zero counts leave
  // just the divider and the amount row. The amount shown at the bottom comes from the caller, so
  // the caller must keep it consistent with these rows.
  vouchers.filter { it.count > 0 }.forEach { voucher ->
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 28.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {

      Box(
        modifier = Modifier
          .size(42.dp)
          .clip(
            shape = RoundedCornerShape(2.dp)
          )
          .paint(
            painterResource(voucher.voucher.type.thumbnailRes),
            contentScale = ContentScale.FillBounds
          ),
        contentAlignment = Alignment.Center
      ) {
        // toInt drops any fraction, so an amount of 5.0 shows as $5 and 7.5 would show as $7.
        Text(
          text = "$${voucher.voucher.type.amount.toInt()}",
          color = Color.White,
          style = AppTypography.typography().labelLarge
        )
      }

      // weight(1f) gives this column all the width left over, which pushes the line total to the
      // right edge of the row.
      Column(
        modifier = Modifier
          .weight(1f)
          .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {

        Text(
          text = voucher.voucher.name,
          color = AppColors.primary(),
          style = AppTypography.typography().bodyMedium
        )

        Text(
          text = "x${voucher.count}",
          color = AppColors.primary(),
          style = AppTypography.typography().bodyMedium,
          fontWeight = FontWeight.W500,
          modifier = Modifier
            .padding(top = 3.dp)
        )

      }

      // The line total is read from the model's totalValue rather than worked out here from the
      // amount and the count.
      Text(
        text = voucher.totalValue.format(),
        color = AppColors.primary(),
        style = AppTypography.typography().bodyLarge,
        fontWeight = FontWeight.W500
      )
    }
  }

  HorizontalDivider(
    modifier = Modifier.padding(horizontal = 20.dp),
    color = AppColors.dividerColor(),
    thickness = 0.5.dp
  )

  Row(
    modifier = Modifier
      .padding(top = 16.dp)
      .fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.Top
  ) {
    Text(
      text = "Amount Payable",
      color = AppColors.primary(),
      style = AppTypography.typography().bodyLarge,
      fontWeight = FontWeight.W400
    )

    Text(
      text = amount.format(),
      color = AppColors.primary(),
      style = AppTypography.typography().bodyLarge,
      fontWeight = FontWeight.W500
    )

  }
}

/**
 * The minus button's border and icon colours animate between the primary colour and the disabled
 * colours as the count moves between zero and above zero; the plus button always uses the primary
 * colour.
 */
@Composable
fun Counter(
  voucher: BuyVoucherUiModel,
  onChange: (BuyVoucherUiModel) -> Unit,
) {
  val colorListBorder by animateColorAsState(
    targetValue = if (voucher.count > 0) AppColors.primary() else AppColors.disabledBorder(),
    label = ""
  )
  val colorListIcon by animateColorAsState(
    targetValue = if (voucher.count > 0) AppColors.primary() else AppColors.disabledIcon(),
    label = ""
  )

  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(16.dp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {

    // Clicks are enabled only while the count is above zero, so this control cannot push the count
    // below zero. For example, at count 1 one tap sends count 0, and the button then disables
    // itself.
    Box(
      modifier = Modifier
        .bounceClickable(enabled = voucher.count > 0) {
          // copy is called with positional arguments in the order count, then voucher, matching
          // the constructor order used in the preview default; the nested voucher is passed
          // through unchanged.
          onChange(voucher.copy(voucher.count - 1, voucher.voucher))
        }
        .size(28.dp)
        .border(1.dp, colorListBorder, CircleShape),
      contentAlignment = Alignment.Center
    ) {
      Icon(
        ImageVector.vectorResource(DrawableIds.ic_minus),
        contentDescription = "ico-minus",
        tint = colorListIcon
      )
    }

    Text(
      text = voucher.count.toString(),
      color = AppColors.primary(),
      fontWeight = FontWeight.W500,
      style = AppTypography.typography().bodyLarge
    )

    Box(
      modifier = Modifier
        .bounceClickable {
          // There is no upper limit here: each tap sends the current count plus one, and any cap
          // would have to be applied by the caller.
          onChange(voucher.copy(voucher.count + 1, voucher.voucher))
        }
        .size(28.dp)
        .border(1.dp, AppColors.primary(), CircleShape),
      contentAlignment = Alignment.Center
    ) {
      Icon(
        ImageVector.vectorResource(DrawableIds.ic_hep_plus),
        contentDescription = "ico-plus",
        tint = AppColors.primary()
      )
    }

  }

}

/**
 * Padding before the background gives the outer margin around the card, and padding after it gives
 * the inner spacing around the icon and text.
 */
@Composable
@Preview
fun BuyVoucherMinimumInfo(modifier: Modifier = Modifier) = Row(
  modifier = modifier
    .fillMaxWidth()
    .padding(top = 16.dp, bottom = 20.dp)
    .background(color = AppColors.cardBackground(), shape = RoundedCornerShape(4.dp))
    .padding(16.dp),
  horizontalArrangement = Arrangement.Start,
  verticalAlignment = Alignment.Top,
) {
  Icon(
    ImageVector.vectorResource(DrawableIds.ic_info),
    tint = AppColors.primary(),
    contentDescription = null
  )

  // Arguments are positional: the modifier, a 12sp size, the text style, the alignment, the full
  // sentence, the substring "$10" and a W700 span style. A dollar sign followed by a digit stays
  // literal in a Kotlin string.
  SpannedText(
    Modifier.padding(
      start = 12.dp,
      top = 2.dp
    ),
    12.sp,
    AppTypography.typography().labelMedium.copy(
      color = AppColors.primary(),
      lineHeight = 14.06.sp
    ),
    TextAlign.Start,
    "Please note that a minimum purchase of $10 is required.",
    "$10",
    SpanStyle(
      color = AppColors.primary(),
      fontWeight = FontWeight.W700
    )
  )

}

/**
 * Declared on BoxScope so the footer can align itself to the bottom of the caller's Box and sit
 * over its content. enabled is passed separately from count, so the caller decides when proceeding
 * is allowed.
 */
@Composable
fun BoxScope.BuyVoucherFooter(
  count: Int,
  amount: Double,
  enabled: Boolean,
  onClickProceed: () -> Unit,
) {

  // The button narrows while the total is shown beside it
  val fractionWidth = animateFloatAsState(
    targetValue = if (count > 0) 0.7f else 1f,
    label = ""
  )

  // The white background hides the content scrolling beneath the footer.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .align(Alignment.BottomStart)
      .background(Color.White)
      .padding(horizontal = 20.dp, vertical = 24.dp)
  ) {
    // The total column appears under the same count > 0 condition that shrinks the button. With
    // count 0 the fraction is 1 and the button spans the full width; with count 2 it animates to
    // 0.7, which leaves about 30% at the start for the total.
    if (count > 0) {
      Column(
        modifier = Modifier.align(Alignment.BottomStart),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = "Total",
          style = AppTypography.typography().labelMedium.copy(
            color = AppColors.primary(),
            fontSize = 14.sp
          ),
          modifier = Modifier.padding(bottom = 2.dp)
        )
        Text(
          text = amount.format(),
          style = AppTypography.typography().labelMedium.copy(
            color = AppColors.primary(),
            fontSize = 16.sp,
            fontWeight = FontWeight.W500,
            lineHeight = 18.75.sp
          ),
          modifier = Modifier.padding(bottom = 2.dp)
        )
      }
    }

    // Because the button is aligned to the bottom end, reading the animated fraction here makes it
    // shrink from the start side, so it never covers the total column.
    DefaultButtonV2(
      text = "Proceed to Pay",
      fontSize = 14,
      modifier = Modifier
        .fillMaxWidth(fractionWidth.value)
        .align(Alignment.BottomEnd),
      enabled = enabled,
      cornerRadius = 4.dp,
      onClick = onClickProceed
    )

  }
}

/*
 * Draws one clickable voucher card inside a lazy list item. DranotoItemContent holds the vouchers
 * and a callback, and its composable invoke picks the voucher at the given index and builds a 247
 * by 140 dp rounded box. Non-tenant vouchers are painted with their type's drawable, while tenant
 * vouchers load imageUrl with Coil. The voucher number, value and name are drawn over the
 * background, and an 8 dp spacer follows the card. dranotoCardItem renders a single voucher
 * through the same path.
 */
package com.zenneto.citynexus.e_voucher.feature.myvouchers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import theme.AppColors

import voucher.ui.UserVoucherUiModel

/**
 * Holds the voucher list and click callback shared by every index rendered through invoke.
 */
internal class DranotoItemContent(
    private val vouchers: List<UserVoucherUiModel>,
    private val onCardClick: (UserVoucherUiModel) -> Unit,
) {
    /**
     * An operator extension on LazyItemScope, so it needs that scope as a receiver, as the
     * with(...) in dranotoCardItem supplies.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // An index outside vouchers throws IndexOutOfBoundsException.
        val voucher = vouchers[index]

        Box(
            modifier = Modifier
                .width(247.dp)
                .height(140.dp)
                .clip(RoundedCornerShape(5.dp))
                .clickable(
                    onClick = { onCardClick(voucher) },
                )
                .then(
                    if (voucher.isTenantVoucher) {
                        Modifier
                    } else {
                        // paint draws the type's drawable behind the children; FillBounds
                        // stretches it to exactly 247 by 140 dp without keeping its aspect ratio.
                        Modifier.paint(
                            painter = painterResource(voucher.voucher.type.imageRes),
                            contentScale = androidx.compose.ui.layout.ContentScale.FillBounds,
                        )
                    },
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            if (voucher.isTenantVoucher) {
                // The remote image is the first child, so the texts declared after it draw on top;
                // Crop keeps the image's aspect ratio and trims whatever overflows the box.
                AsyncImage(
                    model = voucher.imageUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = androidx.compose.ui.layout.ContentScale.Crop,
                )
            }

            Text(
                text = voucher.voucherNo,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 14.dp, bottom = 9.dp),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = AppColors.primaryText(),
                    fontSize = 6.sp,
                ),
            )

            Column(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 8.dp, end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The first $ is a literal dollar sign and ${...} interpolates the value, so a
                // typeValueText of 10 shows as $10.
                Text(
                    text = "$${voucher.voucher.typeValueText}",
                    modifier = Modifier
                        .padding(bottom = 3.dp)
                        .fillMaxWidth(),
                    style = MaterialTheme.typography.titleLarge.copy(
                        color = AppColors.primaryText(),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.W600,
                    ),
                    textAlign = TextAlign.End,
                )

                Text(
                    text = voucher.voucher.name,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = AppColors.primaryText(),
                        fontSize = 6.sp,
                    ),
                    textAlign = TextAlign.End,
                )
            }
        }

        // The spacer is emitted in the same item after the card, so every item carries this gap,
        // the last one included.
        Spacer(modifier = Modifier.width(8.dp))
    }
}

/** One voucher card of the wallet's rows (DranotoItemContent); a click reports the voucher. */
@Composable
internal fun LazyItemScope.dranotoCardItem(voucher: UserVoucherUiModel, onCardClick: (UserVoucherUiModel) -> Unit) {
    // Wrapping the voucher in a one-element list makes index 0 always valid; with supplies the
    // DranotoItemContent receiver alongside the enclosing LazyItemScope.
    with(DranotoItemContent(listOf(voucher), onCardClick)) { invoke(0) }
}

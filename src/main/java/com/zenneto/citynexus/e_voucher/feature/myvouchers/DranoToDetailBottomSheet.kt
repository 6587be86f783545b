/*
 * Shows a bottom sheet with the transaction details of one user voucher. The top-level composable
 * stacks a title, a header row from VoucherDetailHeaderSection and a card of label/value rows from
 * VoucherDetailTextSection. Gift, outlet and transaction-ID rows are added only when the model
 * carries that data. For used vouchers with a transaction ID, BarCodeSection draws a barcode from
 * the ID, and a button passing the voucher number to onSelect appears only when the model has no
 * history type.
 */
package com.zenneto.citynexus.e_voucher.feature.myvouchers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import barcode.BarcodeWriter
import app.drawable2.StringIds
import theme.AppColors
import com.zenneto.citynexus.design.v2.CdlBottomSheetScreenV2 as CdlBottomSheetScreen
import com.zenneto.citynexus.design.v2.AutoResizeText
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.e_voucher.feature.history.HistoryTabType
import com.zenneto.citynexus.e_voucher.feature.model.VoucherType
import voucher.ui.UserVoucherUiModel
import kotlin.math.roundToInt

/**
 * onSelect defaults to a no-op, and its only caller is the button, which is shown only when
 * historyType is null. The card rows are shown in this order: issued date, gift rows, outlet, then
 * the transaction ID with its barcode.
 */
@Composable
fun DranoToDetailBottomSheet(
    userVoucher: UserVoucherUiModel,
    onSelect: (String) -> Unit = {}
) =
    CdlBottomSheetScreen(
        modifier = Modifier
            .background(Color.White)
            .padding(horizontal = 20.dp)
            .padding(bottom = 26.dp)
    ) {
        // Title
        Text(
            stringResource(StringIds.lbl_transaction_detail),
            modifier = Modifier.padding(top = 10.dp, bottom = 26.dp)
                .align(Alignment.CenterHorizontally),
            style = MaterialTheme.typography.titleMedium.copy(
                color = AppColors.textPrimary(),
                fontSize = 16.sp,
                fontWeight = FontWeight.W600
            )
        )

        // Header
        VoucherDetailHeaderSection(userVoucher)

        // Keeps the header card and the detail card visually apart, since both use the same card
        // background.
        Spacer(modifier = Modifier.height(8.dp))

        // Background comes before padding in the chain, so the card colour also fills the 16/18dp
        // inner padding around the rows.
        Column(
            modifier = Modifier.background(AppColors.cardBackground())
                .padding(horizontal = 16.dp, vertical = 18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Detail rows
            VoucherDetailTextSection(stringResource(StringIds.lbl_issued_date), userVoucher.issueDate)
            // Each row is followed by its own half-dp divider, and every optional block below
            // repeats this pattern.
            Divider(
                modifier = Modifier.fillMaxWidth().height(.5.dp)
                    .background(AppColors.divider())
            )

            // Display for Gift ONLY
            if (userVoucher.giftInfo != null) {
                // The null check above lets giftInfo be used directly for every row in this block.
                VoucherDetailTextSection(stringResource(StringIds.lbl_recipient_name), userVoucher.giftInfo.recipientName)
                Divider(
                    modifier = Modifier.fillMaxWidth().height(.5.dp)
                        .background(AppColors.divider())
                )
                VoucherDetailTextSection(stringResource(StringIds.lbl_recipient_email), userVoucher.giftInfo.recipientEmail)
                Divider(
                    modifier = Modifier.fillMaxWidth().height(.5.dp)
                        .background(AppColors.divider())
                )
                // When content is supplied, VoucherDetailTextSection ignores value, so the
                // untrimmed message passed here is never drawn; only the trimmed text inside the
                // lambda is shown.
                if (userVoucher.giftInfo.message != null) {
                    VoucherDetailTextSection(
                        stringResource(StringIds.lbl_recipient_msg),
                        userVoucher.giftInfo.message
                    ) {
                        Text(
                            text = userVoucher.giftInfo.message.trim(),
                            style = MaterialTheme.typography.bodyMedium.copy(
                                color = AppColors.textPrimary(),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.W400
                            )
                        )
                    }

                    Divider(
                        modifier = Modifier.fillMaxWidth().height(.5.dp)
                            .background(AppColors.divider())
                    )
                }

                val lblAcceptanceDate = stringResource(StringIds.lbl_acceptance_date)
                // Null and empty both become a dash: "" turns into null through ifEmpty and falls
                // to "-", while a non-empty date is shown unchanged.
                val acceptanceDate = userVoucher.giftInfo.acceptanceDate
                    ?.ifEmpty { null }
                    ?: "-"
                VoucherDetailTextSection(lblAcceptanceDate, acceptanceDate)
                Divider(
                    modifier = Modifier.fillMaxWidth().height(.5.dp)
                        .background(AppColors.divider())
                )
            }

            // Show the outlet name only when it is present
            if (!userVoucher.redeemedOutletName.isNullOrEmpty()) {
                // The label is a literal string rather than a string resource, and the row is
                // skipped when the name is null or empty.
                VoucherDetailTextSection("Outlet Name", userVoucher.redeemedOutletName)
                Divider(
                    modifier = Modifier.fillMaxWidth().height(.5.dp)
                        .background(AppColors.divider())
                )
            }

            Divider(
                modifier = Modifier.fillMaxWidth().height(.5.dp)
                    .background(AppColors.divider())
            )
            // Transaction ID - Used ONLY
            if (!userVoucher.transactionId.isNullOrEmpty() &&
                userVoucher.historyType == HistoryTabType.USED
            ) {
                // isNullOrEmpty lets the compiler treat transactionId as a non-null String here;
                // both the ID row and the barcode need it, and they appear only on the USED tab.
                VoucherDetailTextSection(
                    stringResource(StringIds.lbl_transaction_id),
                    userVoucher.transactionId
                )
                BarCodeSection(code = userVoucher.transactionId)
            }
        }

        // Button
        if (userVoucher.historyType == null) {
            // The button is only reachable outside history tabs, and a click hands voucherNo, not
            // the transaction ID, to onSelect.
            CdlDefaultButtonV2(
                text = "View Details",
                modifier = Modifier.padding(top = 12.dp).fillMaxWidth(),
                onClick = { onSelect(userVoucher.voucherNo) }
            )
        }
    }

/**
 * Lays out a fixed 42dp icon, a name/validity column and the voucher number, which takes whatever
 * width is left.
 */
@Composable
private fun VoucherDetailHeaderSection(userVoucher: UserVoucherUiModel) = Row(
    modifier = Modifier.background(AppColors.cardBackground())
        .padding(horizontal = 16.dp, vertical = 12.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
) {
    // FillBounds stretches the type's icon to the full 42dp square regardless of its aspect ratio,
    // and the clip rounds its corners by 2dp.
    Box(
        modifier = Modifier.size(42.dp)
            .clip(RoundedCornerShape(2.dp))
            .paint(
                painterResource(userVoucher.voucher.type.iconRes),
                contentScale = ContentScale.FillBounds
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // An amount is laid over the icon for every type except REWARD and DEAL. toInt() drops any
        // fraction, so a fractional amount such as 10.5 would read "$10".
        if (userVoucher.voucher.type != VoucherType.REWARD &&
            userVoucher.voucher.type != VoucherType.DEAL
        ) {
            // The explicit Center alignment overrides the box's TopStart default for this text.
            Text(
                "$" + userVoucher.voucher.type.amount.toInt(),
                modifier = Modifier.align(Alignment.Center),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400
                )
            )
        }
    }

    // This column has no weight, so it is measured at its natural width before the trailing
    // voucher number gets the rest.
    Column(
        modifier = Modifier.padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        Text(
            text = userVoucher.voucher.name,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = AppColors.textPrimary(),
                fontSize = 16.sp,
                fontWeight = FontWeight.W500
            )
        )

        Spacer(modifier = Modifier.height(4.dp))

        // Subtitle
        Text(
            userVoucher.voucher.validDate,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = AppColors.textPrimary(),
                fontSize = 14.sp,
                fontWeight = FontWeight.W400
            )
        )
    }
    // weight(1f) gives this text only the width left after the icon and column. It is kept to one
    // right-aligned line and ellipsized when the voucher number is longer than that space.
    Text(
        text = userVoucher.voucherNo,
        modifier = Modifier.weight(1f),
        style = MaterialTheme.typography.bodyMedium.copy(
            color = AppColors.textPrimary(),
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.End
        ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Places the title at the start and the value at the end through SpaceBetween, and the 25dp spacer
 * keeps at least that gap between them. Passing content replaces the default value text entirely,
 * so value is then unused.
 */
@Composable
private fun VoucherDetailTextSection(
    title: String,
    value: String,
    content: (@Composable () -> Unit)? = null
) = Row(
    modifier = Modifier.fillMaxWidth().padding(vertical = 15.dp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
) {
    Text(
        text = title,
        style = MaterialTheme.typography.bodyMedium.copy(
            color = AppColors.textPrimary(),
            fontSize = 16.sp,
            fontWeight = FontWeight.W400
        )
    )

    Spacer(modifier = Modifier.width(25.dp))

    when (content == null) {
        // AutoResizeText is used so long values can fit beside the title in the remaining width.
        true -> AutoResizeText(
            text = value,
            textStyle = MaterialTheme.typography.bodyMedium.copy(
                color = AppColors.textPrimary(),
                fontSize = 16.sp,
                fontWeight = FontWeight.W400
            ),
        )

        else -> content()
    }
}

/**
 * The default code lets the preview render without arguments. The bitmap is built asynchronously,
 * so the first frame shows nothing and nothing is ever shown if BarcodeWriter returns null.
 */
@Preview(showBackground = true)
@Composable
fun BarCodeSection(modifier: Modifier = Modifier, code: String = "123400000") {
    // Configuration and density are read during composition, but the effect below is keyed only on
    // code. A screen-width change without a new code therefore does not rebuild the bitmap.
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // remember(code) resets the bitmap to null whenever code changes, so an old barcode is never
    // shown under a new code while the new one is built.
    var barCodeBitmap by remember(code) { mutableStateOf<ImageBitmap?>(null) }

    // Render the barcode at full screen width and 100dp height
    LaunchedEffect(code) {
        // Size is converted from dp to pixels. At 360dp screen width and density 3.0 this gives
        // 1080 by 300 pixels.
        barCodeBitmap = BarcodeWriter.createBitmap(
            input = code,
            width = (configuration.screenWidthDp * density.density).roundToInt(),
            height = (100 * density.density).roundToInt()
        )?.asImageBitmap()
    }
    // A local copy is needed because a delegated var cannot be smart-cast to non-null.
    val imageBitmap = barCodeBitmap
    if (imageBitmap != null) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // FillWidth scales the bitmap to the column width and keeps its aspect ratio, so on a
            // full-width screen it is drawn close to its generated size.
            Image(
                modifier = Modifier.fillMaxWidth(),
                bitmap = imageBitmap,
                contentDescription = "Transaction ID",
                contentScale = ContentScale.FillWidth
            )

            Spacer(modifier = Modifier.height(4.dp))

            // Repeats the encoded code in plain text under the bars.
            Text(
                text = code,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = Color.Black,
                    fontSize = 12.sp
                ),
            )
        }
    }
}

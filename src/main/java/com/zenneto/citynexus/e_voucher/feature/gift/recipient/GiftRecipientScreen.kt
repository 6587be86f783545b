package com.zenneto.citynexus.e_voucher.feature.gift.recipient

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zenneto.citynexus.design.v2.CDLTextFieldV2
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.design.v2.navigationBarV2
import com.zenneto.citynexus.e_voucher.feature.gift.GiftVoucherViewModel
import theme.AppColors

/**
 * The gift's card and recipient: the designs to choose from (each showing the gift's amount), the
 * recipient's name and e-mail, the message and the sender's name. "Next" checks the e-mail, which
 * the user then confirms before onNext.
 */
@Composable
fun GiftRecipientScreen(
    vm: GiftVoucherViewModel,
    onClickBack: () -> Unit,
    onNext: () -> Unit,
) {
    val state by vm.uiState.collectAsStateWithLifecycle()
    val pagerState = rememberPagerState { state.designs.size }
    Column(modifier = Modifier.fillMaxSize()) {
        navigationBarV2(title = "Gift E-Voucher", onBackClick = onClickBack)
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 16.dp)
        ) {
            Text(text = "Choose a design", fontSize = 14.sp, fontWeight = FontWeight.W600, color = AppColors.textPrimary())
            Spacer(modifier = Modifier.height(12.dp))
            HorizontalPager(state = pagerState, pageSize = VoucherPageSize(), pageSpacing = 12.dp) { page ->
                VoucherItemContent(state, vm::setVoucherCount, page).invoke(page)
            }
            Spacer(modifier = Modifier.height(20.dp))
            CDLTextFieldV2(
                label = "Recipient's Name",
                value = state.recipientName.orEmpty(),
                placeholder = "Enter recipient's name",
                error = state.errorRecipientName.orEmpty(),
                onValueChange = vm::updateRecipientName,
            )
            Spacer(modifier = Modifier.height(16.dp))
            CDLTextFieldV2(
                label = "Recipient's Email",
                value = state.recipientEmail.orEmpty(),
                placeholder = "Enter recipient's email",
                error = state.errorRecipientEmail.orEmpty(),
                onValueChange = vm::updateEmail,
            )
            Spacer(modifier = Modifier.height(16.dp))
            CDLTextFieldV2(
                label = "Message",
                value = state.messageOfGift.orEmpty(),
                placeholder = "Enter your message",
                onValueChange = vm::setMessage,
            )
            Spacer(modifier = Modifier.height(16.dp))
            CDLTextFieldV2(
                label = "Your Name",
                value = state.senderName.orEmpty(),
                placeholder = "Enter your name",
                error = state.errorSenderName.orEmpty(),
                onValueChange = vm::updateSenderName,
            )
        }
        CdlDefaultButtonV2(
            text = "Next",
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            enabled = state.isValidRecipientInfo,
            onClick = vm::validateEmail,
        )
    }
    if (state.shouldConfirmEmail) {
        AlertDialog(
            onDismissRequest = vm::clearMessages,
            title = { Text("Confirm Email") },
            text = { Text("The gift will be sent to ${state.recipientEmail.orEmpty()}.") },
            confirmButton = {
                TextButton(onClick = ConfirmAction1 {
                    vm.clearMessages()
                    onNext()
                }) { Text("Confirm") }
            },
            dismissButton = { TextButton(onClick = vm::clearMessages) { Text("Edit") } },
        )
    }
}

/** A gift design's card with the gift's amount on it; the chosen one is outlined. */
@Composable
fun DesignRestart(design: Int, amount: Int, selected: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(160.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(BorderStroke(if (selected) 3.dp else 0.dp, if (selected) AppColors.primary() else Color.Transparent), RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.BottomStart,
    ) {
        Image(
            painter = painterResource(designBackgroundRes(design)),
            contentDescription = "Design $design",
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
        )
        Text(
            text = "$$amount",
            modifier = Modifier.padding(16.dp),
            fontSize = 24.sp,
            fontWeight = FontWeight.W700,
            color = Color.White,
        )
    }
}

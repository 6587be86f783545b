package com.zenneto.citynexus.live.feature.payment_milestones

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.payment.PaymentMilestoneUiModel
import com.zenneto.citynexus.design.component.LoadingDialog
import com.zenneto.citynexus.design.theme.AppThemeMode
import com.zenneto.citynexus.design.theme.LocalToastOverlay
import com.zenneto.citynexus.design.v2.NavTabRowV2
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import org.koin.androidx.compose.koinViewModel
import payment.BreakdownUiModel
import theme.AppColors

/**
 * Payment milestones of the selected unit: the price, how much of it is billed and what is
 * outstanding, then the billing schedule split into the Billed and Unbilled tabs.
 */
@Composable
fun PaymentMilestonesScreen(onClickBack: () -> Unit) {
    val viewModel = koinViewModel<PaymentMilestonesViewModel>()
    val state by viewModel.getState().collectAsStateWithLifecycle()
    val toast = LocalToastOverlay.current

    LaunchedEffect(state.error) {
        state.error?.let {
            toast.value = AppThemeMode.fromMessage(it.message)
            viewModel.resetState()
        }
    }

    CDLTopBarScreenV2(title = "Payment Milestones", onBack = onClickBack) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(horizontal = 20.dp),
        ) {
            state.milestone?.let { milestone ->
                item(contentType = ContentType.PAYMENT_OVERVIEW) { Overview(milestone) }
                item(contentType = ContentType.BILLING_SCHEDULE) {
                    Text(
                        text = "Billing Schedule",
                        modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                        style = MaterialTheme.typography.titleMedium.copy(color = AppColors.textPrimary()),
                    )
                }
                item(contentType = ContentType.DIV_TITLE) {
                    NavTabRowV2(
                        selectedIndex = state.tabs.indexOfFirst { it.selected },
                        tabs = state.tabs.map { it.tab.name },
                        onTabChanged = { index -> viewModel.selectTab(state.tabs[index]) },
                    )
                }
                items(state.currentTabItems, contentType = { ContentType.BREAKDOWN }) { BreakdownRow(it) }
            }
        }
    }
    LoadingDialog(visible = state.isLoading)
}

@Composable
private fun Overview(milestone: PaymentMilestoneUiModel) {
    Column(modifier = Modifier.padding(top = 20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        LabelValue("Purchase Price", milestone.purchasePrice)
        LabelValue("Date of Option", milestone.dateOfOption)
        LabelValue("Date of Sale", milestone.dateOfSale)
        Spacer(Modifier.height(8.dp))
        Text(
            text = "${milestone.percentageBilledStr} billed",
            style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.textPrimary(), fontWeight = FontWeight.W600),
        )
        LinearProgressIndicator(
            progress = { milestone.percentageBilled },
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.progressIndicator(),
            trackColor = AppColors.trackInactive(),
        )
        LabelValue("Billed", milestone.billed)
        LabelValue("Outstanding", milestone.outstanding)
    }
}

@Composable
private fun BreakdownRow(item: BreakdownUiModel) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(
            text = item.label,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.textPrimary()),
        )
        Text(text = item.percent, style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.textSecondary()))
        Text(text = item.amount, style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.textPrimary(), fontWeight = FontWeight.W600))
    }
}

@Composable
private fun LabelValue(label: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = label, style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.textSecondary()))
        Text(text = value, style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.textPrimary(), fontWeight = FontWeight.W600))
    }
}

package com.zenneto.citynexus.live.feature.appointment.select_key

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.resources3.StringResourceIds
import com.zenneto.citynexus.design.theme.AppThemeMode
import com.zenneto.citynexus.design.theme.LocalLoading
import com.zenneto.citynexus.design.theme.LocalToastOverlay
import com.zenneto.citynexus.design.v2.MarkWonHtmlText
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.live.feature.appointment.AppointmentViewModel
import org.koin.androidx.compose.koinViewModel
import theme.AppColors

/**
 * The first step of booking a key collection: the collection methods the development offers, one to pick, and Next.
 * The method picked is handed to the booking's shared view model before the next step opens.
 */
@Composable
internal fun SelectKeyCollectionScreen(
    viewModel: AppointmentViewModel,
    closeScreen: () -> Unit,
    onCollectKey: () -> Unit,
    onClickLink: (String) -> Unit,
    model: SelectKeyCollectionViewModel = koinViewModel(),
) {
    val state by model.state.collectAsStateWithLifecycle()
    val toast = LocalToastOverlay.current
    val loading = LocalLoading.current

    LaunchedEffect(state.loading) {
        loading.value = state.loading
    }
    LaunchedEffect(state.error) {
        state.error?.let { error ->
            toast.value = AppThemeMode.fromMessage(error.message)
            model.clearError()
        }
    }

    CDLTopBarScreenV2(
        title = stringResource(StringResourceIds.select_key_collect_method),
        onBack = closeScreen,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            state.methods.forEach { method ->
                KeyCollectionMethodItem(
                    method = method,
                    selected = state.selectedKey == method,
                    onClick = { model.selectKey(method) },
                    onClickLink = onClickLink,
                )
            }
        }
        CdlDefaultButtonV2(
            text = "Next",
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 20.dp, vertical = 24.dp),
            enabled = state.hasSelectedKey(),
        ) {
            state.selectedKey?.let {
                viewModel.selectKey(it)
                onCollectKey()
            }
        }
    }
}

@Composable
private fun KeyCollectionMethodItem(
    method: KeyCollectionMethodUiModel,
    selected: Boolean,
    onClick: () -> Unit,
    onClickLink: (String) -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(1.dp, if (selected) AppColors.accent() else AppColors.border()),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                method.iconRes?.let {
                    Image(painter = painterResource(it), contentDescription = null, modifier = Modifier.size(32.dp))
                }
                Text(
                    text = method.name,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = AppColors.textPrimary(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W500,
                    ),
                )
            }
            if (method.descriptions.isNotEmpty()) {
                MarkWonHtmlText(
                    modifier = Modifier.fillMaxWidth(),
                    markDown = method.descriptions,
                    onClick = onClick,
                    onLinkClick = onClickLink,
                    textSize = 14f,
                )
            }
        }
    }
}

package com.zenneto.citynexus.e_voucher.feature.tenantvoucherdetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import coil.compose.AsyncImage
import com.zenneto.citynexus.design.v2.navigationBarV2
import org.koin.androidx.compose.koinViewModel
import theme.AppColors

private const val TENANT_VOUCHER_DETAIL_ROUTE = "dranoto/tenant_voucher_detail"

fun NavHostController.navigateToTenantVoucherDetail(voucherCode: String, builder: NavOptionsBuilder.() -> Unit = {}) {
    navigate("$TENANT_VOUCHER_DETAIL_ROUTE/${android.net.Uri.encode(voucherCode)}", builder)
}

fun NavGraphBuilder.tenantVoucherDetailScreen(onClickBack: () -> Unit) {
    composable("$TENANT_VOUCHER_DETAIL_ROUTE/{${TenantVoucherDetailViewModel.VOUCHER_CODE}}") {
        TenantVoucherDetailScreen(koinViewModel(), onClickBack)
    }
}

/** A tenant voucher's detail: its image and name, the outlets that take it, and its terms. */
@Composable
fun TenantVoucherDetailScreen(viewModel: TenantVoucherDetailViewModel, onClickBack: () -> Unit) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val detail = state.detail
    Column(modifier = Modifier.fillMaxSize()) {
        navigationBarV2(title = detail?.name.orEmpty(), onBackClick = onClickBack)
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(20.dp)) {
            state.error?.let { Text(text = it, color = AppColors.errorText(), fontSize = 14.sp) }
            if (detail != null) {
                if (detail.imageUrl.isNotBlank()) {
                    AsyncImage(
                        model = detail.imageUrl,
                        contentDescription = detail.name,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxWidth().height(180.dp),
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
                Text(text = detail.name, fontSize = 18.sp, fontWeight = FontWeight.W600, color = AppColors.textPrimary())
                Spacer(modifier = Modifier.height(16.dp))
                Text(text = "Available at", fontSize = 14.sp, fontWeight = FontWeight.W600, color = AppColors.textPrimary())
                (detail.availableAt + detail.participatingOutlets).distinct().forEach {
                    Text(text = it, fontSize = 14.sp, color = AppColors.textPrimary())
                }
                Spacer(modifier = Modifier.height(16.dp))
                Text(text = "Terms & Conditions", fontSize = 14.sp, fontWeight = FontWeight.W600, color = AppColors.textPrimary())
                Text(text = detail.termsConditions, fontSize = 14.sp, color = AppColors.textPrimary())
            }
        }
    }
}

package com.zenneto.citynexus.myaccount.feature.homeaddress.listing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.address.HomeAddressUiState
import app.address.OwnerParticularInfo
import com.zenneto.citynexus.design.v2.CDLMobileTextFieldV2
import com.zenneto.citynexus.design.v2.CDLTextFieldV2
import com.zenneto.citynexus.design.v2.CoreLabelTextV2
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.design.v2.component.CdlOutlineButtonV2
import com.zenneto.citynexus.navigation.utils.GetResultOnce
import com.zenneto.citynexus.navigation.utils.LocalNavController
import java.io.File
import model.PropertyProfile
import theme.AppColors
import theme.AppTypography

/**
 * The owner particulars of the user's unit: the owner's mobile (the country code opens the picker,
 * whose choice comes back under "code"), e-mail and address as the backend holds them; the mobile
 * and address edits go to onSetOwnerInfo, Submit sends them. The change-of-contact form opens
 * through onUploadFileCallback; Add Property links another unit.
 */
@Composable
fun HomeAddressPropertyListScreen(
    onClickBack: () -> Unit,
    onUploadFileCallback: (File?) -> Unit,
    onAddPropertyCallback: () -> Unit,
    onNavigateToCountryCode: (String) -> Unit,
    onSetOwnerInfo: (OwnerParticularInfo) -> Unit,
    onSubmit: () -> Unit,
    activeProfile: PropertyProfile,
    uiState: HomeAddressUiState,
) {
    val ownerInfo = uiState.ownerInfo

    LocalNavController.current.currentBackStackEntry?.GetResultOnce<String>("code") {
        onSetOwnerInfo(ownerInfo.copy(mobileCode = it))
    }

    CDLTopBarScreenV2(title = "My Particulars", onBack = onClickBack) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(20.dp)
                .verticalScroll(rememberScrollState()),
        ) {
            Text(
                text = activeProfile.propertyName,
                style = AppTypography.typography().titleMedium,
                color = AppColors.titleText(),
            )
            Spacer(Modifier.height(24.dp))
            CDLMobileTextFieldV2(
                label = "Mobile Number",
                value = ownerInfo.mobileNo,
                placeholder = "",
                countryCode = ownerInfo.mobileCode,
                onCountryCodeClick = { onNavigateToCountryCode(ownerInfo.mobileCode) },
                onValueChange = { onSetOwnerInfo(ownerInfo.copy(mobileNo = it)) },
            )
            Spacer(Modifier.height(24.dp))
            CDLTextFieldV2(label = "Email Address", value = ownerInfo.email, placeholder = "", readOnly = true, onValueChange = {})
            Spacer(Modifier.height(24.dp))
            CDLTextFieldV2(
                label = "Mailing Address",
                value = ownerInfo.address,
                placeholder = "",
                onValueChange = { onSetOwnerInfo(ownerInfo.copy(address = it)) },
            )
            Spacer(Modifier.height(24.dp))
            CoreLabelTextV2("Change of Contact Details Form")
            Text(
                text = "Form (${uiState.pdfSize})",
                style = AppTypography.typography().bodyMedium,
                color = AppColors.primary(),
                modifier = Modifier
                    .clickable { onUploadFileCallback(uiState.pdfFile) }
                    .padding(vertical = 8.dp),
            )
            Spacer(Modifier.height(24.dp))
            CdlOutlineButtonV2(
                text = "Add Property",
                modifier = Modifier.fillMaxWidth(),
                onClick = onAddPropertyCallback,
            )
        }
        CdlDefaultButtonV2(
            text = "Submit",
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            onClick = onSubmit,
        )
    }
}

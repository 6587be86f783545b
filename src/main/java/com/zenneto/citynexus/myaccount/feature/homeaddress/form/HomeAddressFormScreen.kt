package com.zenneto.citynexus.myaccount.feature.homeaddress.form

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenneto.citynexus.design.v2.CDLDropdownTextV2
import com.zenneto.citynexus.design.v2.CDLTextFieldV2
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.myaccount.model.HomeAddress
import com.zenneto.citynexus.navigation.utils.GetResultOnce
import com.zenneto.citynexus.navigation.utils.LocalNavController

/**
 * The home address form: address lines, postal code and country, filled from the stored address
 * and edited here; the country opens the country/region picker, whose choice comes back under
 * "country_region". Save hands the edited address to onSaveClick.
 */
@Composable
fun HomeAddressFormScreen(
    onClickBack: () -> Unit,
    onSaveClick: (HomeAddress) -> Unit,
    onNavigateToCountryRegion: (String) -> Unit,
    homeAddress: HomeAddress?,
) {
    var address1 by remember(homeAddress) { mutableStateOf(homeAddress?.homeAddress1.orEmpty()) }
    var address2 by remember(homeAddress) { mutableStateOf(homeAddress?.homeAddress2.orEmpty()) }
    var postalCode by remember(homeAddress) { mutableStateOf(homeAddress?.homeAddressPostalCode.orEmpty()) }
    var country by remember(homeAddress) { mutableStateOf(homeAddress?.country.orEmpty()) }

    LocalNavController.current.currentBackStackEntry?.GetResultOnce<String>("country_region") { country = it }

    CDLTopBarScreenV2(title = "Home Address", onBack = onClickBack) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(20.dp)
                .verticalScroll(rememberScrollState()),
        ) {
            CDLTextFieldV2(label = "Address Line 1", value = address1, placeholder = "", onValueChange = { address1 = it })
            Spacer(Modifier.height(24.dp))
            CDLTextFieldV2(label = "Address Line 2", value = address2, placeholder = "", onValueChange = { address2 = it })
            Spacer(Modifier.height(24.dp))
            CDLTextFieldV2(label = "Postal Code", value = postalCode, placeholder = "", onValueChange = { postalCode = it })
            Spacer(Modifier.height(24.dp))
            CDLDropdownTextV2(
                label = "Country/ Region",
                placeholder = "",
                value = country,
                onFieldClick = { onNavigateToCountryRegion(country) },
            )
        }
        CdlDefaultButtonV2(
            text = "Save",
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            onClick = {
                onSaveClick(
                    (homeAddress ?: HomeAddress()).copy(
                        homeAddress1 = address1,
                        homeAddress2 = address2,
                        homeAddressPostalCode = postalCode,
                        country = country,
                    )
                )
            },
        )
    }
}

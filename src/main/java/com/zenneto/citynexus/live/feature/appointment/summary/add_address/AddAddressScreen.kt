/*
 * Shows a form for entering a delivery address (address, unit number and postal code) and returns
 * the finished address to the screen that opened it. AddAddressScreen gets AddAddressViewModel
 * from Koin, collects its uiState, and passes that state and the view model's change handlers to
 * AddAddressScreenStateless. Each keystroke goes to the view model, which sends back a new state
 * that redraws the fields. When Add is pressed, the current state is mapped with toUiModel and
 * stored in the previous back stack entry's savedStateHandle under "KEY_DELIVERY_ADDRESS" before
 * onBack runs.
 */
package com.zenneto.citynexus.live.feature.appointment.summary.add_address

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import theme.appTypography

import com.zenneto.citynexus.design.v2.CdlBottomSheetScreenV2
import com.zenneto.citynexus.design.v2.CDLTextFieldV2 as dropdownTextField
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.live.feature.appointment.model.DeliverAddressUiModel
import com.zenneto.citynexus.navigation.utils.LocalNavController as LocalNavProvider

import mapper.toUiModel

import app.resources3.StringResourceIds

import org.koin.androidx.compose.koinViewModel

@Composable
fun AddAddressScreen(
    onBack: () -> Unit = {}
) {
    // Read here in composable scope because the onAddressSelected lambda below cannot read a
    // composition local itself.
    val navController = LocalNavProvider.current
    val viewModel = koinViewModel<AddAddressViewModel>()
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and each
    // new state recomposes the form.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // If there is no previous back stack entry, the safe calls skip storing the address, but
    // onBack still runs.
    AddAddressScreenStateless(
        uiState = uiState,
        onPostalCodeChanged = viewModel::onPostalCodeChanged,
        onAddressChanged = viewModel::onAddressChanged,
        onUnitNoChanged = viewModel::onUnitNoChanged,
        onAddressSelected = {
            // Hand the chosen address back to the previous screen
            navController.previousBackStackEntry?.savedStateHandle?.set(
                "KEY_DELIVERY_ADDRESS",
                it
            )
            onBack.invoke()
        }
    )

}

@Composable
@Preview
fun AddAddressScreenStateless(
    uiState: AddAddressUiState = AddAddressUiState.defaultState,
    onPostalCodeChanged: (postalCode: String) -> Unit = {},
    onAddressChanged: (address: String) -> Unit = {},
    onUnitNoChanged: (unitNo: String) -> Unit = {},
    onAddressSelected: (DeliverAddressUiModel) -> Unit = {}
) {
    CdlBottomSheetScreenV2(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 20.dp),
    ) {

        Text(
            text = stringResource(StringResourceIds.add_delivery_address),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 24.dp),
            style = appTypography.bodyLarge
        )

        // A null state field is shown as an empty string, and the raw typed text goes straight to
        // the view model.
        dropdownTextField(
            label = stringResource(StringResourceIds.lbl_address),
            value = uiState.address.orEmpty(),
            placeholder = "",
            error = "",
            onValueChange = onAddressChanged,
        )

        dropdownTextField(
            label = stringResource(StringResourceIds.lbl_unit_no),
            value = uiState.unitNo.orEmpty(),
            placeholder = "",
            modifier = Modifier.padding(top = 16.dp),
            error = "",
            onValueChange = onUnitNoChanged,
        )

        dropdownTextField(
            label = stringResource(StringResourceIds.lbl_postal_code),
            value = uiState.postalCode.orEmpty(),
            placeholder = "",
            modifier = Modifier.padding(top = 16.dp),
            error = "",
            onValueChange = onPostalCodeChanged,
        )


        // The button is enabled only while uiState.isValidForm is true, and a click maps the state
        // from the latest composition.
        CdlDefaultButtonV2(
            text = stringResource(StringResourceIds.lbl_add),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 60.dp, bottom = 16.dp),
            enabled = uiState.isValidForm,
            onClick = {
                val result = uiState.toUiModel()
                onAddressSelected.invoke(result)
            },
        )
    }
}

/*
 * Keeps the add-address form state in a MutableStateFlow seeded from AddAddressArgs read out of
 * the SavedStateHandle, and exposes it read-only as uiState. Each change handler replaces one
 * field in a compare-and-set retry loop and then calls validateForm, which recomputes isValidForm
 * in a second update.
 */
package com.zenneto.citynexus.live.feature.appointment.summary.add_address;

import androidx.lifecycle.SavedStateHandle;

import com.zenneto.citynexus.util.base.BaseViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AddAddressViewModel extends BaseViewModel {

    public final MutableStateFlow<AddAddressUiState> mutableState;
    public final StateFlow<AddAddressUiState> uiState;

    public AddAddressViewModel(@NotNull SavedStateHandle savedStateHandle) {
        MutableStateFlow<AddAddressUiState> initialFlow = StateFlowKt.MutableStateFlow(createInitialState(new AddAddressArgs(savedStateHandle)));
        this.mutableState = initialFlow;
        this.uiState = FlowKt.asStateFlow(initialFlow);
    }

    /**
     * The seed is valid only when postalCode, address and unitNo are all non-null and non-empty, a
     * stricter test than validateForm, which ignores unitNo.
     */
    public final AddAddressUiState createInitialState(AddAddressArgs addAddressArgs) {
        return new AddAddressUiState(addAddressArgs.getId(), addAddressArgs.getPostalCode(), addAddressArgs.getAddress(), addAddressArgs.getUnitNo(), addAddressArgs.getPostalCode() != null && addAddressArgs.getPostalCode().length() != 0 && addAddressArgs.getAddress() != null && addAddressArgs.getAddress().length() != 0 && addAddressArgs.getUnitNo() != null && addAddressArgs.getUnitNo().length() != 0);
    }

    public final void onAddressChanged(@Nullable String address) {
        AddAddressUiState value;
        MutableStateFlow<AddAddressUiState> stateFlow = this.mutableState;
        // Retries until compareAndSet succeeds, so an update made between the read and the write
        // is not lost; mask 27 replaces only address.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, AddAddressUiState.copy$default(value, null, null, address, null, false, 27, null)));
        // Runs after the address is stored so the flag reflects it; observers can briefly see the
        // new address with the old flag.
        validateForm();
    }

    public final void validateForm() {
        AddAddressUiState value;
        boolean isValid;
        MutableStateFlow<AddAddressUiState> stateFlow = this.mutableState;
        // Mask 15 writes only isValidForm, recomputed from a fresh read on each retry.
        do {
            value = stateFlow.getValue();
            String postalCode = value.getPostalCode();
            String address = value.getAddress();
            // For example, postalCode "123" with an empty address gives false.
            isValid = (postalCode == null || postalCode.length() == 0 || address == null || address.length() == 0) ? false : true;
        } while (!stateFlow.compareAndSet(value, AddAddressUiState.copy$default(value, null, null, null, null, isValid, 15, null)));
    }

    public final void onPostalCodeChanged(@Nullable String postalCode) {
        AddAddressUiState value;
        MutableStateFlow<AddAddressUiState> stateFlow = this.mutableState;
        // Mask 29 (16+8+4+1) replaces only postalCode; the false passed for isValidForm is ignored
        // because bit 16 keeps the old flag.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, AddAddressUiState.copy$default(value, null, postalCode, null, null, false, 29, null)));
        validateForm();
    }

    /**
     * Mask 23 replaces only unitNo. Validity is then recomputed by validateForm, which ignores the
     * unit number.
     */
    public final void onUnitNoChanged(@Nullable String unitNo) {
        AddAddressUiState value;
        MutableStateFlow<AddAddressUiState> stateFlow = this.mutableState;
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, AddAddressUiState.copy$default(value, null, null, null, unitNo, false, 23, null)));
        validateForm();
    }

    @NotNull
    public final StateFlow<AddAddressUiState> getUiState() {
        return this.uiState;
    }
}

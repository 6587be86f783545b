/*
 * Holds the state of an address entry form: an optional id, a postal code, an address line, a unit
 * number and an isValidForm flag. All fields are final, and AddAddressViewModel replaces the whole
 * object through copy$default, whose mask picks which fields keep their current values. equals and
 * hashCode cover all five fields, so a StateFlow holding these objects treats an update as a
 * change only when some field differs.
 */
package com.zenneto.citynexus.live.feature.appointment.summary.add_address;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AddAddressUiState {

    public static final Companion Companion = new Companion(null);

    /**
     * Fields are declared with address first, but every constructor and copy takes them in the
     * order id, postalCode, address, unitNo, isValidForm.
     */
    @Nullable
    public final String address;

    @Nullable
    public final String id;

    @Nullable
    public final String postalCode;

    @Nullable
    public final String unitNo;
    /**
     * Set by whoever builds the state; nothing in this class derives it from the other fields.
     */
    public final boolean isValidForm;

    /**
     * Arguments follow constructor order, so id is null, postalCode is "123", address is "Default
     * Address Here " and unitNo is the longer string, with isValidForm already true.
     */
    public static final AddAddressUiState defaultState = new AddAddressUiState(
        null,
        "123",
        "Default Address Here ",
        "#01-23 Singapore 000123",
        true
    );

    public AddAddressUiState(@Nullable String id, @Nullable String postalCode, @Nullable String address, @Nullable String unitNo, boolean isValidForm) {
        this.id = id;
        this.postalCode = postalCode;
        this.address = address;
        this.unitNo = unitNo;
        this.isValidForm = isValidForm;
    }

    public /* synthetic */ AddAddressUiState(String id, String postalCode, String address, String unitNo, boolean isValidForm, int mask, DefaultConstructorMarker marker) {
        // Default-argument bridge: mask bits 1, 2, 4, 8 and 16 map to id, postalCode, address,
        // unitNo and isValidForm, and a set bit swaps in null, or false for the flag.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : postalCode, (mask & 4) != 0 ? null : address, (mask & 8) != 0 ? null : unitNo, (mask & 16) != 0 ? false : isValidForm);
    }

    public AddAddressUiState() {
        // Mask 31 sets all five bits, which gives an all-null state with isValidForm false.
        this(null, null, null, null, false, 31, null);
    }

    public static final AddAddressUiState access$getDefaultState$cp() {
        return defaultState;
    }

    /**
     * A set mask bit keeps the existing field and ignores the argument; for example, mask 27
     * (16+8+2+1) keeps everything except address, which is how onAddressChanged edits a single
     * field.
     */
    public static AddAddressUiState copy$default(AddAddressUiState addAddressUiState, String id, String postalCode, String address, String unitNo, boolean isValidForm, int mask, Object marker) {
        return addAddressUiState.copy((mask & 1) != 0 ? addAddressUiState.id : id, (mask & 2) != 0 ? addAddressUiState.postalCode : postalCode, (mask & 4) != 0 ? addAddressUiState.address : address, (mask & 8) != 0 ? addAddressUiState.unitNo : unitNo, (mask & 16) != 0 ? addAddressUiState.isValidForm : isValidForm);
    }

    public final AddAddressUiState copy(String id, String postalCode, String address, String unitNo, boolean isValidForm) {
        return new AddAddressUiState(id, postalCode, address, unitNo, isValidForm);
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddAddressUiState)) {
            return false;
        }
        AddAddressUiState addAddressUiState = (AddAddressUiState) obj;
        // Compares all five fields, null-safely through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.id, addAddressUiState.id) && Intrinsics.areEqual(this.postalCode, addAddressUiState.postalCode) && Intrinsics.areEqual(this.address, addAddressUiState.address) && Intrinsics.areEqual(this.unitNo, addAddressUiState.unitNo) && this.isValidForm == addAddressUiState.isValidForm;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final String getUnitNo() {
        return this.unitNo;
    }

    @Override
    public int hashCode() {
        // Polynomial hash with multiplier 31 in constructor order, counting nulls as 0 and
        // isValidForm as 1 or 0, over the same fields that equals compares.
        String id = this.id;
        int unitNoHash = 0;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String postalCode = this.postalCode;
        int withPostalCode = (idHash + (postalCode == null ? 0 : postalCode.hashCode())) * 31;
        String address = this.address;
        int withAddress = (withPostalCode + (address == null ? 0 : address.hashCode())) * 31;
        String unitNo = this.unitNo;
        if (unitNo != null) {
            unitNoHash = unitNo.hashCode();
        }
        int withUnitNo = (withAddress + unitNoHash) * 31;
        boolean isValidForm = this.isValidForm;
        if (isValidForm) {
            isValidForm = true;
        }
        return withUnitNo + (isValidForm ? 1 : 0);
    }

    public final boolean isValidForm() {
        return this.isValidForm;
    }

    @NotNull
    @Override
    public String toString() {
        String id = this.id;
        String postalCode = this.postalCode;
        String address = this.address;
        String unitNo = this.unitNo;
        boolean isValidForm = this.isValidForm;
        StringBuilder sb = new StringBuilder("AddAddressUiState(id=");
        sb.append(id);
        sb.append(", postalCode=");
        sb.append(postalCode);
        sb.append(", address=");
        sb.append(address);
        sb.append(", unitNo=");
        sb.append(unitNo);
        sb.append(", isValidForm=");
        sb.append(isValidForm);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AddAddressUiState getDefaultState() {
            return AddAddressUiState.access$getDefaultState$cp();
        }
    }
}

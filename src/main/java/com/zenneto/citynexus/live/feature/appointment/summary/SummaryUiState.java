/*
 * Holds one snapshot of the appointment summary screen: a loading flag and error, the email and
 * SMS contact details with a validation message for each, a map of addresses with the chosen one,
 * and an attached LOA document. Every field is final, so a change means building a new instance
 * through copy or copy$default. In copy$default, a bitmask picks which fields keep their current
 * values. equals, hashCode and toString all cover the same thirteen fields, in primary-constructor
 * order. A preset sample state is shared through Companion.getDefaultState.
 */
package com.zenneto.citynexus.live.feature.appointment.summary;

import app.api2.ApiError;

import attachment.AttachmentInfo;

import com.zenneto.citynexus.live.feature.appointment.model.DeliverAddressUiModel;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SummaryUiState {

    /**
     * Static holder whose getDefaultState returns the shared defaultState instance.
     */
    public static final Companion Companion = new Companion(null);

    public final boolean loading;
    /**
     * May be null; equals compares it with Intrinsics.areEqual and hashCode counts a null as 0.
     */
    public final ApiError error;

    // Email Contact Info
    public final boolean isViaEmail;
    public final String email;
    public final String errorEmail;

    // Mobile Contact Info
    public final boolean isViaSms;
    public final String countryCode;
    public final String mobileNo;
    public final String errorMobileNo;
    /**
     * Both defaultState and the no-argument constructor leave this null.
     */
    public final String contactCategory;

    // Addresses
    public final Map<String, DeliverAddressUiModel> addresses;
    /**
     * hasSelectedAddress treats both a null value and a model reporting isEmpty as no selection.
     */
    public final DeliverAddressUiModel selectedAddress;

    // LOA
    public final AttachmentInfo loaDocument;

    // Default State
    public static final SummaryUiState defaultState = new SummaryUiState(
        false,
        null,
        true,
        "user@mail.example",
        null,
        true,
        null,
        "11234448",
        null,
        null,
        DeliverAddressUiModel.Companion.getDefaultAddresses(),
        DeliverAddressUiModel.Companion.getDefaultAddresses().get("2"),
        null,
        4947,
        null
    );

    /**
     * Primary constructor: stores every argument as given, with no defaults or checks; the other
     * constructors and copy all end up here.
     */
    public SummaryUiState(boolean loading, ApiError error, boolean isViaEmail, String email, String errorEmail, boolean isViaSms, String countryCode, String mobileNo, String errorMobileNo, String contactCategory, Map<String, DeliverAddressUiModel> addresses, DeliverAddressUiModel selectedAddress, AttachmentInfo loaDocument) {
        this.loading = loading;
        this.error = error;
        this.isViaEmail = isViaEmail;
        this.email = email;
        this.errorEmail = errorEmail;
        this.isViaSms = isViaSms;
        this.countryCode = countryCode;
        this.mobileNo = mobileNo;
        this.errorMobileNo = errorMobileNo;
        this.contactCategory = contactCategory;
        this.addresses = addresses;
        this.selectedAddress = selectedAddress;
        this.loaDocument = loaDocument;
    }

    /**
     * Kotlin default-argument bridge: each set bit in mask swaps the matching parameter for its
     * default, from bit 1 for loading to bit 4096 for loaDocument in constructor order. The
     * defaults are false, null, true, null, null, true, "+65", null, null, null, an empty map,
     * null and null. For defaultState, mask 4947 = 4096+512+256+64+16+2+1, so countryCode becomes
     * "+65" while email, mobileNo, both via flags and the addresses keep the passed values.
     */
    public /* synthetic */ SummaryUiState(boolean loading, ApiError error, boolean isViaEmail, String email, String errorEmail, boolean isViaSms, String countryCode, String mobileNo, String errorMobileNo, String contactCategory, Map addresses, DeliverAddressUiModel selectedAddress, AttachmentInfo loaDocument, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? null : error, (mask & 4) != 0 ? true : isViaEmail, (mask & 8) != 0 ? null : email, (mask & 16) != 0 ? null : errorEmail, (mask & 32) != 0 ? true : isViaSms, (mask & 64) != 0 ? "+65" : countryCode, (mask & 128) != 0 ? null : mobileNo, (mask & 256) != 0 ? null : errorMobileNo, (mask & 512) != 0 ? null : contactCategory, (mask & 1024) != 0 ? MapsKt.emptyMap() : addresses, (mask & 2048) != 0 ? null : selectedAddress, (mask & 4096) != 0 ? null : loaDocument);
    }

    public SummaryUiState() {
        // Mask 8191 is 2^13-1 and sets all thirteen bits, so every placeholder argument is
        // discarded: both via flags become true, countryCode becomes "+65", addresses becomes an
        // empty map, and the rest are false or null.
        this(false, null, false, null, null, false, null, null, null, null, null, null, null, 8191, null);
    }

    /**
     * Static accessor through which the Companion reads defaultState.
     */
    public static final SummaryUiState access$getDefaultState$cp() {
        return defaultState;
    }

    /**
     * Kotlin copy-with-defaults bridge: a set bit keeps the field from state and ignores the
     * argument, while a clear bit takes the argument. Bits follow constructor order, 1 for loading
     * up to 4096 for loaDocument; for example, mask 8190 keeps everything except loading. The
     * marker argument is not read.
     */
    public static SummaryUiState copy$default(SummaryUiState state, boolean loading, ApiError error, boolean isViaEmail, String email, String errorEmail, boolean isViaSms, String countryCode, String mobileNo, String errorMobileNo, String contactCategory, Map addresses, DeliverAddressUiModel selectedAddress, AttachmentInfo loaDocument, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.loading : loading, (mask & 2) != 0 ? state.error : error, (mask & 4) != 0 ? state.isViaEmail : isViaEmail, (mask & 8) != 0 ? state.email : email, (mask & 16) != 0 ? state.errorEmail : errorEmail, (mask & 32) != 0 ? state.isViaSms : isViaSms, (mask & 64) != 0 ? state.countryCode : countryCode, (mask & 128) != 0 ? state.mobileNo : mobileNo, (mask & 256) != 0 ? state.errorMobileNo : errorMobileNo, (mask & 512) != 0 ? state.contactCategory : contactCategory, (mask & 1024) != 0 ? state.addresses : addresses, (mask & 2048) != 0 ? state.selectedAddress : selectedAddress, (mask & 4096) != 0 ? state.loaDocument : loaDocument);
    }

    /**
     * Builds a new instance from all thirteen arguments and leaves this one unchanged.
     */
    public final SummaryUiState copy(boolean loading, ApiError error, boolean isViaEmail, String email, String errorEmail, boolean isViaSms, String countryCode, String mobileNo, String errorMobileNo, String contactCategory, Map<String, DeliverAddressUiModel> addresses, DeliverAddressUiModel selectedAddress, AttachmentInfo loaDocument) {
        return new SummaryUiState(loading, error, isViaEmail, email, errorEmail, isViaSms, countryCode, mobileNo, errorMobileNo, contactCategory, addresses, selectedAddress, loaDocument);
    }

    @NotNull
    public final Map<String, DeliverAddressUiModel> getAddresses() {
        return this.addresses;
    }

    @Nullable
    public final String getContactCategory() {
        return this.contactCategory;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummaryUiState)) {
            return false;
        }
        SummaryUiState summaryUiState = (SummaryUiState) obj;
        return this.loading == summaryUiState.loading && Intrinsics.areEqual(this.error, summaryUiState.error) && this.isViaEmail == summaryUiState.isViaEmail && Intrinsics.areEqual(this.email, summaryUiState.email) && Intrinsics.areEqual(this.errorEmail, summaryUiState.errorEmail) && this.isViaSms == summaryUiState.isViaSms && Intrinsics.areEqual(this.countryCode, summaryUiState.countryCode) && Intrinsics.areEqual(this.mobileNo, summaryUiState.mobileNo) && Intrinsics.areEqual(this.errorMobileNo, summaryUiState.errorMobileNo) && Intrinsics.areEqual(this.contactCategory, summaryUiState.contactCategory) && Intrinsics.areEqual(this.addresses, summaryUiState.addresses) && Intrinsics.areEqual(this.selectedAddress, summaryUiState.selectedAddress) && Intrinsics.areEqual(this.loaDocument, summaryUiState.loaDocument);
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    @Nullable
    public final String getErrorEmail() {
        return this.errorEmail;
    }

    @Nullable
    public final String getErrorMobileNo() {
        return this.errorMobileNo;
    }

    @Nullable
    public final AttachmentInfo getLoaDocument() {
        return this.loaDocument;
    }

    public final boolean isViaEmail() {
        return this.isViaEmail;
    }

    @NotNull
    public final String getCountryCode() {
        return this.countryCode;
    }

    @Nullable
    public final ApiError getError() {
        return this.error;
    }

    @Nullable
    public final String getMobileNo() {
        return this.mobileNo;
    }

    public final boolean isViaSms() {
        return this.isViaSms;
    }

    @Nullable
    public final DeliverAddressUiModel getSelectedAddress() {
        return this.selectedAddress;
    }

    /**
     * Returns false when nothing is selected; otherwise it returns the negation of the model's
     * isEmpty, so an empty model also counts as no selection.
     */
    public final boolean hasSelectedAddress() {
        DeliverAddressUiModel deliverAddressUiModel = this.selectedAddress;
        if (deliverAddressUiModel != null) {
            return !deliverAddressUiModel.isEmpty();
        }
        return false;
    }

    @Override
    public int hashCode() {
        boolean loading = this.loading;
        // smsFlag starts at 1 and is cleared below only when isViaSms is false.
        int smsFlag = 1;
        int loadingFlag = loading ? 1 : 0;
        if (loading) {
            loadingFlag = 1;
        }
        int withLoading = loadingFlag * 31;
        ApiError apiError = this.error;
        int withError = (withLoading + (apiError == null ? 0 : apiError.hashCode())) * 31;
        boolean viaEmail = this.isViaEmail;
        int emailFlag = viaEmail ? 1 : 0;
        if (viaEmail) {
            emailFlag = 1;
        }
        int withViaEmail = (withError + emailFlag) * 31;
        String email = this.email;
        int withEmail = (withViaEmail + (email == null ? 0 : email.hashCode())) * 31;
        String errorEmail = this.errorEmail;
        int withErrorEmail = (withEmail + (errorEmail == null ? 0 : errorEmail.hashCode())) * 31;
        boolean viaSms = this.isViaSms;
        if (!viaSms) {
            smsFlag = viaSms ? 1 : 0;
        }
        int withCountryCode = ((withErrorEmail + smsFlag) * 31 + this.countryCode.hashCode()) * 31;
        String mobileNo = this.mobileNo;
        int withMobileNo = (withCountryCode + (mobileNo == null ? 0 : mobileNo.hashCode())) * 31;
        String errorMobileNo = this.errorMobileNo;
        int withErrorMobileNo = (withMobileNo + (errorMobileNo == null ? 0 : errorMobileNo.hashCode())) * 31;
        String contactCategory = this.contactCategory;
        // Folds contactCategory into the running value first, then adds addresses.hashCode(); the
        // nested form gives the same result as the step-by-step lines above.
        int withAddresses = (this.addresses.hashCode() + ((withErrorMobileNo + (contactCategory == null ? 0 : contactCategory.hashCode())) * 31)) * 31;
        DeliverAddressUiModel deliverAddressUiModel = this.selectedAddress;
        int withSelectedAddress = (withAddresses + (deliverAddressUiModel == null ? 0 : deliverAddressUiModel.hashCode())) * 31;
        AttachmentInfo attachmentInfo = this.loaDocument;
        return withSelectedAddress + (attachmentInfo != null ? attachmentInfo.hashCode() : 0);
    }

    public final boolean getLoading() {
        return this.loading;
    }

    @NotNull
    @Override
    public String toString() {
        boolean loading = this.loading;
        ApiError apiError = this.error;
        boolean viaEmail = this.isViaEmail;
        String email = this.email;
        String errorEmail = this.errorEmail;
        boolean viaSms = this.isViaSms;
        String countryCode = this.countryCode;
        String mobileNo = this.mobileNo;
        String errorMobileNo = this.errorMobileNo;
        String contactCategory = this.contactCategory;
        Map<String, DeliverAddressUiModel> map = this.addresses;
        DeliverAddressUiModel deliverAddressUiModel = this.selectedAddress;
        AttachmentInfo attachmentInfo = this.loaDocument;
        StringBuilder sb = new StringBuilder();
        sb.append("SummaryUiState(loading=");
        sb.append(loading);
        sb.append(", error=");
        sb.append(apiError);
        sb.append(", isViaEmail=");
        sb.append(viaEmail);
        sb.append(", email=");
        sb.append(email);
        sb.append(", errorEmail=");
        sb.append(errorEmail);
        sb.append(", isViaSms=");
        sb.append(viaSms);
        sb.append(", countryCode=");
        sb.append(countryCode);
        sb.append(", mobileNo=");
        sb.append(mobileNo);
        sb.append(", errorMobileNo=");
        sb.append(errorMobileNo);
        sb.append(", contactCategory=");
        sb.append(contactCategory);
        sb.append(", addresses=");
        sb.append(map);
        sb.append(", selectedAddress=");
        sb.append(deliverAddressUiModel);
        sb.append(", loaDocument=");
        sb.append(attachmentInfo);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Gives Java callers static-style access to defaultState; the marker constructor only forwards
     * to the no-argument one.
     */
    public static final class Companion {
        public Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SummaryUiState getDefaultState() {
            return SummaryUiState.access$getDefaultState$cp();
        }
    }
}

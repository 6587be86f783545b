package voucher;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zenneto.citynexus.explore.detail.redemption.SuccessStatus;

import app.happening.HappeningDetails;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable state for the use-voucher screen. error and details may be null, but hashCode calls
 * hashCode on otp and status without a null guard.
 */
@StabilityInferred(parameters = 0)
public final class UseVoucherUiState {
    public final HappeningDetails details;
    public final String error;
    public final boolean isLoading;
    public final String otp;
    public final SuccessStatus status;

    public UseVoucherUiState() {
        // Mask 31 sets all five bits. A fresh state therefore starts with isLoading true, no error
        // or details, an empty otp and status NONE.
        this(false, null, null, null, null, 31, null);
    }

    public UseVoucherUiState(boolean isLoading, String error, HappeningDetails details, String otp, SuccessStatus status) {
        Intrinsics.checkNotNullParameter(otp, "otp");
        Intrinsics.checkNotNullParameter(status, "status");
        this.isLoading = isLoading;
        this.error = error;
        this.details = details;
        this.otp = otp;
        this.status = status;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public UseVoucherUiState(boolean isLoading, String error, HappeningDetails details, String otp, SuccessStatus status, int mask, DefaultConstructorMarker marker) {
        // Bits follow argument order: 1 isLoading, 2 error, 4 details, 8 otp, 16 status.
        this((mask & 1) != 0 ? true : isLoading, (mask & 2) != 0 ? null : error, (mask & 4) == 0 ? details : null, (mask & 8) != 0 ? "" : otp, (mask & 16) != 0 ? SuccessStatus.NONE : status);
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final String getError() {
        return this.error;
    }

    public final HappeningDetails getDetails() {
        return this.details;
    }

    public final String getOtp() {
        return this.otp;
    }

    public final SuccessStatus getStatus() {
        return this.status;
    }

    public final UseVoucherUiState copy(boolean isLoading, String error, HappeningDetails details, String otp, SuccessStatus status) {
        Intrinsics.checkNotNullParameter(otp, "otp");
        Intrinsics.checkNotNullParameter(status, "status");
        return new UseVoucherUiState(isLoading, error, details, otp, status);
    }

    // Each set bit in mask keeps the current value of the matching property
    public static UseVoucherUiState copy$default(UseVoucherUiState state, boolean isLoading, String error, HappeningDetails details, String otp, SuccessStatus status, int mask, Object obj) {
        // Example: mask 30 keeps every property except isLoading, so only the loading flag takes
        // the passed value. obj is never read.
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 2) != 0) {
            error = state.error;
        }
        if ((mask & 4) != 0) {
            details = state.details;
        }
        if ((mask & 8) != 0) {
            otp = state.otp;
        }
        if ((mask & 16) != 0) {
            status = state.status;
        }
        return state.copy(isLoading, error, details, otp, status);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UseVoucherUiState)) {
            return false;
        }
        UseVoucherUiState useVoucherUiState = (UseVoucherUiState) other;
        // Every field takes part in equality, and status is compared by identity.
        if (this.isLoading != useVoucherUiState.isLoading || !Intrinsics.areEqual(this.error, useVoucherUiState.error) || !Intrinsics.areEqual(this.details, useVoucherUiState.details) || !Intrinsics.areEqual(this.otp, useVoucherUiState.otp) || this.status != useVoucherUiState.status) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are hashed in constructor order with multiplier 31, and a null error or details
        // adds 0.
        int loadingHash = (this.isLoading ? 1 : 0) * 31;
        String error = this.error;
        int result = (loadingHash + (error == null ? 0 : error.hashCode())) * 31;
        HappeningDetails details = this.details;
        return this.status.hashCode() + ((this.otp.hashCode() + ((result + (details != null ? details.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public String toString() {
        // The label reads "loading=" although the field is isLoading.
        StringBuilder sb = new StringBuilder("UseVoucherUiState(loading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", details=");
        sb.append(this.details);
        sb.append(", otp=");
        sb.append(this.otp);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(')');
        return sb.toString();
    }
}

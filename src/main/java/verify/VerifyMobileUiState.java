/*
 * An immutable state for a mobile-number verification flow. It holds the entered country code and
 * number, a validation message, a can-verify flag, the OTP code typed in, preformatted display
 * strings, the OtpStatus, the current Step, loading and duplicate-number flags, and an optional
 * error. Callers derive new states through copy or copy$default. The defaulting constructor fills
 * omitted values with empty strings, false, OtpStatus.Unverified and Step.MobileValidation. equals
 * and hashCode cover all twelve fields, and error is the only one that may be null.
 */
package verify;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zenneto.citynexus.e_voucher.feature.verify.OtpStatus;
import com.zenneto.citynexus.e_voucher.feature.verify.Step;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class VerifyMobileUiState {
    public final boolean canVerifyNow;
    public final String countryCode;
    /**
     * Nullable; null means there is no error. Both equals and hashCode allow for that.
     */
    public final String error;
    public final boolean loading;
    public final boolean mobileNoDuplicateError;
    public final String mobileNumber;
    public final String otpCode;
    public final String otpMobileFormatted;
    public final OtpStatus otpStatus;
    public final String otpTimeOutFormatted;
    public final Step step;
    /**
     * Never null. An empty string is the default.
     */
    public final String validationError;

    public VerifyMobileUiState() {
        // Mask 4095 is 2^12 - 1, so all twelve bits are set and every field takes its default.
        // error ends up null and the step is MobileValidation.
        this((String) null, (String) null, (String) null, false, (String) null, (String) null, (String) null, (OtpStatus) null, (Step) null, false, (String) null, false, 4095, (DefaultConstructorMarker) null);
    }

    /**
     * error is the only reference argument not passed to Intrinsics.checkNotNullParameter, and it is the one field the
     * defaults set to null.
     */
    public VerifyMobileUiState(String countryCode, String mobileNumber, String validationError, boolean canVerifyNow, String otpCode, String otpMobileFormatted, String otpTimeOutFormatted, OtpStatus otpStatus, Step step, boolean loading, String error, boolean mobileNoDuplicateError) {
        // Eight reference fields are checked in parameter order. The first null among them throws
        // before any field is assigned.
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(validationError, "validationError");
        Intrinsics.checkNotNullParameter(otpCode, "otpCode");
        Intrinsics.checkNotNullParameter(otpMobileFormatted, "otpMobileFormatted");
        Intrinsics.checkNotNullParameter(otpTimeOutFormatted, "otpTimeOutFormatted");
        Intrinsics.checkNotNullParameter(otpStatus, "otpStatus");
        Intrinsics.checkNotNullParameter(step, "step");
        this.countryCode = countryCode;
        this.mobileNumber = mobileNumber;
        this.validationError = validationError;
        this.canVerifyNow = canVerifyNow;
        this.otpCode = otpCode;
        this.otpMobileFormatted = otpMobileFormatted;
        this.otpTimeOutFormatted = otpTimeOutFormatted;
        this.otpStatus = otpStatus;
        this.step = step;
        this.loading = loading;
        this.error = error;
        this.mobileNoDuplicateError = mobileNoDuplicateError;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public VerifyMobileUiState(String countryCode, String mobileNumber, String validationError, boolean canVerifyNow, String otpCode, String otpMobileFormatted, String otpTimeOutFormatted, OtpStatus otpStatus, Step step, boolean loading, String error, boolean mobileNoDuplicateError, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, from 1 for countryCode to 2048 for mobileNoDuplicateError.
        // Example: mask 1536 (512 + 1024) sets loading to false and error to null and uses the
        // arguments for the rest.
        this((mask & 1) != 0 ? "" : countryCode, (mask & 2) != 0 ? "" : mobileNumber, (mask & 4) != 0 ? "" : validationError, (mask & 8) != 0 ? false : canVerifyNow, (mask & 16) != 0 ? "" : otpCode, (mask & 32) != 0 ? "" : otpMobileFormatted, (mask & 64) != 0 ? "" : otpTimeOutFormatted, (mask & 128) != 0 ? OtpStatus.Unverified : otpStatus, (mask & 256) != 0 ? Step.MobileValidation : step, (mask & 512) != 0 ? false : loading, (mask & 1024) != 0 ? null : error, (mask & 2048) != 0 ? false : mobileNoDuplicateError);
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getMobileNumber() {
        return this.mobileNumber;
    }

    public final String getValidationError() {
        return this.validationError;
    }

    public final boolean getCanVerifyNow() {
        return this.canVerifyNow;
    }

    public final String getOtpCode() {
        return this.otpCode;
    }

    public final String getOtpMobileFormatted() {
        return this.otpMobileFormatted;
    }

    public final String getOtpTimeOutFormatted() {
        return this.otpTimeOutFormatted;
    }

    public final OtpStatus getOtpStatus() {
        return this.otpStatus;
    }

    public final Step getStep() {
        return this.step;
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final String getError() {
        return this.error;
    }

    public final boolean getMobileNoDuplicateError() {
        return this.mobileNoDuplicateError;
    }

    /**
     * Runs the same null checks as the constructor, so a bad argument fails here, before the new
     * object is built. error may still be null.
     */
    public final VerifyMobileUiState copy(String countryCode, String mobileNumber, String validationError, boolean canVerifyNow, String otpCode, String otpMobileFormatted, String otpTimeOutFormatted, OtpStatus otpStatus, Step step, boolean loading, String error, boolean mobileNoDuplicateError) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(validationError, "validationError");
        Intrinsics.checkNotNullParameter(otpCode, "otpCode");
        Intrinsics.checkNotNullParameter(otpMobileFormatted, "otpMobileFormatted");
        Intrinsics.checkNotNullParameter(otpTimeOutFormatted, "otpTimeOutFormatted");
        Intrinsics.checkNotNullParameter(otpStatus, "otpStatus");
        Intrinsics.checkNotNullParameter(step, "step");
        return new VerifyMobileUiState(countryCode, mobileNumber, validationError, canVerifyNow, otpCode, otpMobileFormatted, otpTimeOutFormatted, otpStatus, step, loading, error, mobileNoDuplicateError);
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static VerifyMobileUiState copy$default(VerifyMobileUiState state, String countryCode, String mobileNumber, String validationError, boolean canVerifyNow, String otpCode, String otpMobileFormatted, String otpTimeOutFormatted, OtpStatus otpStatus, Step step, boolean loading, String error, boolean mobileNoDuplicateError, int mask, Object obj) {
        // Bits use the same layout as the defaulting constructor. Example: to change only otpCode,
        // pass mask 4079 (4095 - 16); every field except otpCode then comes from state.
        return state.copy((mask & 1) != 0 ? state.countryCode : countryCode, (mask & 2) != 0 ? state.mobileNumber : mobileNumber, (mask & 4) != 0 ? state.validationError : validationError, (mask & 8) != 0 ? state.canVerifyNow : canVerifyNow, (mask & 16) != 0 ? state.otpCode : otpCode, (mask & 32) != 0 ? state.otpMobileFormatted : otpMobileFormatted, (mask & 64) != 0 ? state.otpTimeOutFormatted : otpTimeOutFormatted, (mask & 128) != 0 ? state.otpStatus : otpStatus, (mask & 256) != 0 ? state.step : step, (mask & 512) != 0 ? state.loading : loading, (mask & 1024) != 0 ? state.error : error, (mask & 2048) != 0 ? state.mobileNoDuplicateError : mobileNoDuplicateError);
    }

    @Override
    public String toString() {
        return "VerifyMobileUiState(countryCode=" + this.countryCode + ", mobileNumber=" + this.mobileNumber + ", validationError=" + this.validationError + ", canVerifyNow=" + this.canVerifyNow + ", otpCode=" + this.otpCode + ", otpMobileFormatted=" + this.otpMobileFormatted + ", otpTimeOutFormatted=" + this.otpTimeOutFormatted + ", otpStatus=" + this.otpStatus + ", step=" + this.step + ", loading=" + this.loading + ", error=" + this.error + ", mobileNoDuplicateError=" + this.mobileNoDuplicateError + ")";
    }

    @Override
    public int hashCode() {
        // Fields are folded in with a factor of 31 in the same order that equals checks them,
        // split into parts only to keep the expressions short.
        int head = ((((this.countryCode.hashCode() * 31) + this.mobileNumber.hashCode()) * 31) + this.validationError.hashCode()) * 31;
        int middle = (((((((((((head + (this.canVerifyNow ? 1 : 0)) * 31) + this.otpCode.hashCode()) * 31) + this.otpMobileFormatted.hashCode()) * 31) + this.otpTimeOutFormatted.hashCode()) * 31) + this.otpStatus.hashCode()) * 31) + this.step.hashCode()) * 31;
        int loadingPart = (middle + (this.loading ? 1 : 0)) * 31;
        String error = this.error;
        // A null error adds 0, which keeps hashCode safe for the one nullable field.
        int errorPart = (loadingPart + (error == null ? 0 : error.hashCode())) * 31;
        return errorPart + (this.mobileNoDuplicateError ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyMobileUiState)) {
            return false;
        }
        VerifyMobileUiState verifyMobileUiState = (VerifyMobileUiState) obj;
        if (!Intrinsics.areEqual(this.countryCode, verifyMobileUiState.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileNumber, verifyMobileUiState.mobileNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validationError, verifyMobileUiState.validationError)) {
            return false;
        }
        if (this.canVerifyNow != verifyMobileUiState.canVerifyNow) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otpCode, verifyMobileUiState.otpCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otpMobileFormatted, verifyMobileUiState.otpMobileFormatted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otpTimeOutFormatted, verifyMobileUiState.otpTimeOutFormatted)) {
            return false;
        }
        // OtpStatus and Step are compared by identity, which works because enum constants are
        // singletons.
        if (this.otpStatus != verifyMobileUiState.otpStatus) {
            return false;
        }
        if (this.step != verifyMobileUiState.step) {
            return false;
        }
        if (this.loading != verifyMobileUiState.loading) {
            return false;
        }
        // areEqual treats two null errors as equal and a null against a non-null error as unequal.
        if (!Intrinsics.areEqual(this.error, verifyMobileUiState.error)) {
            return false;
        }
        if (this.mobileNoDuplicateError != verifyMobileUiState.mobileNoDuplicateError) {
            return false;
        }
        return true;
    }
}

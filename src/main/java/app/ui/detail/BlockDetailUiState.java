package app.ui.detail;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zenneto.citynexus.happening.model.RedemptionCoupon;

import app.happening.HappeningDetails;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable screen state. Equality covers all six fields, so a copy with identical values compares
 * equal and the hash matches.
 */
@StabilityInferred(parameters = 0)
public final class BlockDetailUiState {

    public final boolean loading;

    public final HappeningDetails data;

    public final String error;

    public final String openUrl;
    public final RedemptionCoupon redemptionCoupon;
    public final boolean success;

    public BlockDetailUiState(boolean loading, HappeningDetails data,
                              String error,
                              String openUrl, RedemptionCoupon redemptionCoupon, boolean success) {
        this.loading = loading;
        this.data = data;
        this.error = error;
        this.openUrl = openUrl;
        this.redemptionCoupon = redemptionCoupon;
        this.success = success;
    }

    // Bits of mask mark the arguments that take their default value
    public BlockDetailUiState(boolean loading, HappeningDetails data, String error, String openUrl, RedemptionCoupon redemptionCoupon, boolean success, int mask, DefaultConstructorMarker marker) {
        // A set bit replaces that argument with its default. Example: mask 6 replaces data and
        // error with null and keeps the other four as passed. The loading default is true, not
        // false.
        this((mask & 1) != 0 ? true : loading, (mask & 2) != 0 ? null : data, (mask & 4) != 0 ? null : error, (mask & 8) != 0 ? null : openUrl, (mask & 16) != 0 ? null : redemptionCoupon, (mask & 32) != 0 ? false : success);
    }

    public BlockDetailUiState() {
        // Mask 63 sets all six bits, so the arguments passed here are ignored. The state starts as
        // loading=true, with success false and every reference null.
        this(false, null, null, null, null, false, 63, null);
    }

    /**
     * Here a set bit means keep the value from state rather than take a default. Example: mask 5
     * keeps loading and error from state and takes the other four from the arguments. The last
     * parameter is never read.
     */
    public static BlockDetailUiState copy$default(BlockDetailUiState state, boolean loading, HappeningDetails data, String error, String openUrl, RedemptionCoupon redemptionCoupon, boolean success, int mask, Object unused) {
        if ((mask & 1) != 0) {
            loading = state.loading;
        }
        if ((mask & 2) != 0) {
            data = state.data;
        }
        HappeningDetails resolvedData = data;
        if ((mask & 4) != 0) {
            error = state.error;
        }
        String resolvedError = error;
        if ((mask & 8) != 0) {
            openUrl = state.openUrl;
        }
        String resolvedOpenUrl = openUrl;
        if ((mask & 16) != 0) {
            redemptionCoupon = state.redemptionCoupon;
        }
        RedemptionCoupon resolvedCoupon = redemptionCoupon;
        if ((mask & 32) != 0) {
            success = state.success;
        }
        return state.copy(loading, resolvedData, resolvedError, resolvedOpenUrl, resolvedCoupon, success);
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final HappeningDetails getData() {
        return this.data;
    }

    public final String getError() {
        return this.error;
    }

    public final String getOpenUrl() {
        return this.openUrl;
    }

    public final RedemptionCoupon getRedemptionCoupon() {
        return this.redemptionCoupon;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final BlockDetailUiState copy(boolean loading, HappeningDetails data, String error, String openUrl, RedemptionCoupon redemptionCoupon, boolean success) {
        return new BlockDetailUiState(loading, data, error, openUrl, redemptionCoupon, success);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BlockDetailUiState)) return false;
        BlockDetailUiState that = (BlockDetailUiState) other;
        if (this.loading != that.loading) return false;
        if (!Intrinsics.areEqual(this.data, that.data)) return false;
        if (!Intrinsics.areEqual(this.error, that.error)) return false;
        if (!Intrinsics.areEqual(this.openUrl, that.openUrl)) return false;
        if (!Intrinsics.areEqual(this.redemptionCoupon, that.redemptionCoupon)) return false;
        return this.success == that.success;
    }

    @Override
    public int hashCode() {
        // Fields fold in with factor 31 in the same order equals compares them. A null field adds
        // 0, consistent with areEqual treating two nulls as equal.
        int result = this.loading ? 1 : 0;
        result = 31 * result + (this.data == null ? 0 : this.data.hashCode());
        result = 31 * result + (this.error == null ? 0 : this.error.hashCode());
        result = 31 * result + (this.openUrl == null ? 0 : this.openUrl.hashCode());
        result = 31 * result + (this.redemptionCoupon == null ? 0 : this.redemptionCoupon.hashCode());
        return 31 * result + (this.success ? 1 : 0);
    }

    @Override
    public String toString() {
        boolean loading = this.loading;
        HappeningDetails data = this.data;
        String error = this.error;
        String openUrl = this.openUrl;
        RedemptionCoupon redemptionCoupon = this.redemptionCoupon;
        boolean success = this.success;
        return "BlockDetailUiState(loading=" + loading + ", data=" + data + ", error=" + error + ", openUrl=" + openUrl + ", redemptionCoupon=" + redemptionCoupon + ", success=" + success + ")";
    }
}

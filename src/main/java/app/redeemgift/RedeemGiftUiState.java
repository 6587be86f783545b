/*
 * Immutable screen state for redeeming a gift: the entered code and promo code, their validation
 * messages, an optional error, loading and success flags, and an optional template id. Two flags,
 * rateLimited and balanceExceeded, are not passed in but derived in the constructor by matching
 * the error against two fixed messages, so any state built through the constructor or copy
 * recomputes them from its error. Equality, hashing and toString cover only the eight constructor
 * values, which stays consistent because the derived flags depend on error alone.
 */
package app.redeemgift;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class RedeemGiftUiState {

    @NotNull
    public final String code;

    @NotNull
    public final String promoCode;

    @NotNull
    public final String invalidCodeMessage;

    @NotNull
    public final String invalidPromoCodeMessage;

    @Nullable
    public final String error;

    public final boolean loading;

    public final boolean success;

    @Nullable
    public final String templateId;

    public final boolean rateLimited;

    public final boolean balanceExceeded;

    // Primary constructor
    public RedeemGiftUiState(@NotNull String code,
                             @NotNull String promoCode,
                             @NotNull String invalidCodeMessage,
                             @NotNull String invalidPromoCodeMessage,
                             @Nullable String error,
                             boolean loading,
                             boolean success,
                             @Nullable String templateID) {
        this.code = code;
        this.promoCode = promoCode;
        this.invalidCodeMessage = invalidCodeMessage;
        this.invalidPromoCodeMessage = invalidPromoCodeMessage;
        this.error = error;
        this.loading = loading;
        this.success = success;
        this.templateId = templateID;
        // Exact, case-sensitive match: true only when error equals the too-many-requests message
        // character for character, so extra spaces or different punctuation leave it false; a null
        // error gives false without calling equals.
        this.rateLimited = error != null && error.equals("Seems like you made too many requests. Come back in 5 minutes and try again.");
        // Same rule for the message about the $1,000 balance limit; at most one of the two flags
        // can be true, since error cannot equal both strings.
        this.balanceExceeded = error != null && error.equals("E-Voucher balance cannot exceed $1,000.");
    }

    // Default constructor
    public RedeemGiftUiState() {
        // Empty texts, no error, not loading, not successful and no template id, so both derived
        // flags start false.
        this("", "","", "",null, false, false,  null);
    }

    // Getters
    @NotNull
    public String getCode() {
        return code;
    }

    @NotNull
    public String getPromoCode() {
        return promoCode;
    }

    @NotNull
    public String getInvalidCodeMessage() {
        return invalidCodeMessage;
    }

    @NotNull
    public String getInvalidPromoCodeMessage() {
        return invalidPromoCodeMessage;
    }

    @Nullable
    public String getError() {
        return error;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isSuccess() {
        return success;
    }

    @Nullable
    public String getTemplateId() {
        return templateId;
    }

    public boolean isRateLimited() {
        return rateLimited;
    }

    public boolean isBalanceExceeded() {
        return balanceExceeded;
    }

    // Copy method
    public RedeemGiftUiState copy(@NotNull String code,
                                  @NotNull String promoCode,
                                  @NotNull String invalidCodeMessage,
                                  @NotNull String invalidPromoCodeMessage,
                                  @Nullable String error,
                                  boolean loading,
                                  boolean success,
                                  @Nullable String templateID) {
        // Every field comes from the arguments and none from this object; the derived flags are
        // recomputed, so clearing error in a copy also clears them.
        return new RedeemGiftUiState(code, promoCode, invalidCodeMessage, invalidPromoCodeMessage, error, loading, success, templateID);
    }

    // toString
    @Override
    public String toString() {
        return "RedeemGiftUiState(" +
                "code=" + code +
                ", promoCode=" + promoCode +
                ", invalidCodeMessage=" + invalidCodeMessage +
                ", invalidPromoCodeMessage=" + invalidPromoCodeMessage +
                ", error=" + error +
                ", loading=" + loading +
                ", success=" + success +
                ", templateID=" + templateId +
                ')';
    }

    // hashCode
    @Override
    public int hashCode() {
        int result = code.hashCode();
        result = 31 * result + promoCode.hashCode();
        result = 31 * result + invalidCodeMessage.hashCode();
        result = 31 * result + invalidPromoCodeMessage.hashCode();
        // error and templateId may be null and then add 0; the booleans add 1 or 0, so loading
        // true contributes 1 before the next multiply by 31.
        result = 31 * result + (error != null ? error.hashCode() : 0);
        result = 31 * result + (loading ? 1 : 0);
        result = 31 * result + (success ? 1 : 0);
        result = 31 * result + (templateId != null ? templateId.hashCode() : 0);
        return result;
    }

    // equals
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof RedeemGiftUiState)) return false;

        RedeemGiftUiState otherState = (RedeemGiftUiState) other;
        return code.equals(otherState.code) &&
                promoCode.equals(otherState.promoCode) &&
                invalidCodeMessage.equals(otherState.invalidCodeMessage) &&
                invalidPromoCodeMessage.equals(otherState.invalidPromoCodeMessage) &&
                java.util.Objects.equals(error, otherState.error) &&
                loading == otherState.loading &&
                success == otherState.success &&
                java.util.Objects.equals(templateId, otherState.templateId);
    }
}

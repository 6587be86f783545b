/*
 * Immutable value pairing an int total amount with a non-null user id, with equals, hashCode and
 * toString based on both fields, plus copy helpers. copyWithDefaults chooses, one mask bit per
 * field, between a supplied value and the source's field, then hands both to copy, which builds a
 * new instance through the constructor's null check.
 */
package payment.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class PaymentData {

  public final int totalAmount;
  public final String userId;

  public PaymentData(int totalAmount, String userId) {
        // Throws when userId is null; totalAmount has no range check, so zero and negative amounts
        // are accepted.
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.totalAmount = totalAmount;
        this.userId = userId;
    }

  public final int getTotalAmount() {
      return totalAmount;
  }

  public final String getUserId() {
        return userId;
    }

  public final PaymentData copy(int totalAmount, String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return new PaymentData(totalAmount, userId);
    }

  // Bit 1 of mask keeps the current totalAmount, bit 2 keeps the current userId.
  public static PaymentData copyWithDefaults(PaymentData paymentData, int totalAmount, String userId, int mask, Object marker) {
        // Example: mask 1 with totalAmount 5 keeps the source's amount but takes the supplied
        // userId; mask 3 returns an instance equal to the source.
        if ((mask & 1) != 0) {
            totalAmount = paymentData.totalAmount;
        }
        if ((mask & 2) != 0) {
            userId = paymentData.userId;
        }
        return paymentData.copy(totalAmount, userId);
    }

  @Override
  public String toString() {
        return "PaymentData(totalAmount=" + totalAmount + ", userId=" + userId + ")";
    }

  @Override
    public int hashCode() {
        int amountHash = Integer.hashCode(this.totalAmount);
        // Integer.hashCode returns the int itself, so an amount of 2 contributes 62 and an amount
        // of 0 leaves just the userId hash.
        return this.userId.hashCode() + (amountHash * 31);
    }

  @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentData)) {
            return false;
        }
        PaymentData paymentData = (PaymentData)other;
        return this.totalAmount == paymentData.totalAmount && Intrinsics.areEqual(this.userId, paymentData.userId);
    }
}

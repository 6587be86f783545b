/*
 * Immutable holder of three non-null strings for a payment intent, compared and hashed on all
 * three values. The constructor fails fast, so any instance that exists has a non-empty
 * clientSecret and publicKey.
 */
package payment.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class PaymentIntent {

  public final String clientSecret;
  public final String publicKey;
  public final String paymentIntentId;

  public PaymentIntent(String clientSecret, String publicKey, String paymentIntentId) {
        Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        Intrinsics.checkNotNullParameter(paymentIntentId, "paymentIntentId");
        this.clientSecret = clientSecret;
        this.publicKey = publicKey;
        this.paymentIntentId = paymentIntentId;
        // These checks run after the fields are set. An empty clientSecret or publicKey throws
        // IllegalArgumentException("Failed requirement."), while paymentIntentId is only
        // null-checked and may be empty.
        boolean hasClientSecret = this.clientSecret.length() > 0;
        if (!hasClientSecret) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(this.publicKey.length() > 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

  public final String getClientSecret() {
      return clientSecret;
  }

  public final String getPublicKey() {
      return publicKey;
  }

  public final String getPaymentIntentId() {
        return paymentIntentId;
    }

  @Override
  public String toString() {
        return "PaymentIntent(clientSecret=" + this.clientSecret + ", publicKey=" + this.publicKey + ", paymentIntentId=" + this.paymentIntentId + ")";
    }

  @Override
    public int hashCode() {
        // Expands to 961 times the clientSecret hash, plus 31 times the publicKey hash, plus the
        // paymentIntentId hash, with int overflow wrapping. It uses the same three fields as
        // equals, so the two stay consistent.
        return this.paymentIntentId.hashCode() + (this.publicKey.hashCode() + this.clientSecret.hashCode() * 31) * 31;
    }

  @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentIntent)) {
            return false;
        }
        PaymentIntent paymentIntent = (PaymentIntent)other;
        return Intrinsics.areEqual(this.clientSecret, paymentIntent.clientSecret) && Intrinsics.areEqual(this.publicKey, paymentIntent.publicKey) && Intrinsics.areEqual(this.paymentIntentId, paymentIntent.paymentIntentId);
    }
}

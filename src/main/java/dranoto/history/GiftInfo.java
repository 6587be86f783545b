/*
 * Immutable holder of the details of a gifted voucher: a message, acceptance and expiry dates, and
 * the recipient's email, mobile and name. SingleHistory carries one as its optional giftInfo, and
 * toSingleHistory passes it through unchanged. Equality and hashing cover all six fields, so two
 * instances built from the same strings compare equal and hash alike.
 */
package dranoto.history;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
   parameters = 0
)
public final class GiftInfo {
   public final String message;
   public final String acceptanceDate;
   /**
    * Has no getter, like recipientMobile; callers read it through the public field.
    */
   public final String expiryDate;
   public final String recipientEmail;
   public final String recipientMobile;
   public final String recipientName;

   /**
    * message and acceptanceDate may be null. The other four are checked first, and a null there
    * throws before any field is set.
    */
   public GiftInfo(String message, String acceptanceDate, String expiryDate, String recipientEmail, String recipientMobile, String recipientName) {
      Intrinsics.checkNotNullParameter(expiryDate, "expiryDate");
      Intrinsics.checkNotNullParameter(recipientEmail, "recipientEmail");
      Intrinsics.checkNotNullParameter(recipientMobile, "recipientMobile");
      Intrinsics.checkNotNullParameter(recipientName, "recipientName");
      this.message = message;
      this.acceptanceDate = acceptanceDate;
      this.expiryDate = expiryDate;
      this.recipientEmail = recipientEmail;
      this.recipientMobile = recipientMobile;
      this.recipientName = recipientName;
   }

   public final String getMessage() {
      return this.message;
   }

   public final String getAcceptanceDate() {
      return this.acceptanceDate;
   }

   public final String getRecipientEmail() {
      return this.recipientEmail;
   }

   public final String getRecipientName() {
      return this.recipientName;
   }

   @Override
   public String toString() {
      return "GiftInfo(message=" + this.message + ", acceptanceDate=" + this.acceptanceDate + ", expiryDate=" + this.expiryDate + ", recipientEmail=" + this.recipientEmail + ", recipientMobile=" + this.recipientMobile + ", recipientName=" + this.recipientName + ")";
   }

   @Override
   public int hashCode() {
      // Each field is folded in as result * 31 plus its hash, and a null message or acceptance
      // date counts as 0. The other four are non-null by the constructor check, so hashing them
      // cannot fail.
      int result = this.message == null ? 0 : this.message.hashCode();
      result *= 31;
      result += this.acceptanceDate == null ? 0 : this.acceptanceDate.hashCode();
      result = result * 31 + this.expiryDate.hashCode();
      result = result * 31 + this.recipientEmail.hashCode();
      result = result * 31 + this.recipientMobile.hashCode();
      result = result * 31 + this.recipientName.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GiftInfo)) {
         return false;
      } else {
         GiftInfo that = (GiftInfo)other;
         // Fields are compared in declaration order with null-safe equality, and the first
         // mismatch returns false.
         if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
         } else if (!Intrinsics.areEqual(this.acceptanceDate, that.acceptanceDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.expiryDate, that.expiryDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.recipientEmail, that.recipientEmail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.recipientMobile, that.recipientMobile)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.recipientName, that.recipientName);
         }
      }
   }
}

/*
 * Immutable row for one voucher in the history list. It holds display-ready strings plus the tab
 * status, the voucher type and category, and optional gift details. toSingleHistory fills it from
 * a user voucher record, and the row goes into HistoryUiState's map as a HistoryItem. Equality and
 * hashing cover all fourteen fields, so two rows built from identical data compare equal.
 */
package dranoto.history;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zenneto.citynexus.e_voucher.feature.history.HistoryTabType;
import com.zenneto.citynexus.e_voucher.feature.model.VoucherType;
import com.zenneto.citynexus.dranoto_data.model.VoucherCategory;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
   parameters = 0
)
public final class SingleHistory implements HistoryItem {
   public final String id;
   /**
    * As filled by toSingleHistory, this is the valid-to timestamp reformatted to "d MMM yyyy".
    */
   public final String validToDate;
   /**
    * The tab label: "Used : " with the used date for USED, and "Expiry : " with the valid-to date
    * for every other tab.
    */
   public final String displayDate;
   public final String issueDate;
   public final HistoryTabType status;
   public final VoucherType voucherType;
   /**
    * May be null; toSingleHistory shows an "Expired" status as "Gift Expired".
    */
   public final String giftStatus;
   public final String redeemedOutletName;
   /**
    * May be null; the used timestamp is reformatted like the other dates.
    */
   public final String voucherUsedDate;
   public final String transactionId;
   /**
    * Null for rows in the USED tab, as set by toSingleHistory.
    */
   public final String paymentMethod;
   public final String voucherName;
   public final VoucherCategory voucherCategory;
   /**
    * Present only when the caller passed gift details, otherwise null.
    */
   public final GiftInfo giftInfo;

   /**
    * Eight arguments are checked and throw on null. giftStatus, redeemedOutletName,
    * voucherUsedDate, transactionId, paymentMethod and giftInfo may be null.
    */
   public SingleHistory(String id, String validToDate, String displayDate, String issueDate, HistoryTabType status, VoucherType voucherType, String giftStatus, String redeemedOutletName, String voucherUsedDate, String transactionId, String paymentMethod, String voucherName, VoucherCategory voucherCategory, GiftInfo giftInfo) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(validToDate, "validToDate");
      Intrinsics.checkNotNullParameter(displayDate, "displayDate");
      Intrinsics.checkNotNullParameter(issueDate, "issueDate");
      Intrinsics.checkNotNullParameter(status, "status");
      Intrinsics.checkNotNullParameter(voucherType, "voucherType");
      Intrinsics.checkNotNullParameter(voucherName, "voucherName");
      Intrinsics.checkNotNullParameter(voucherCategory, "voucherCategory");
      this.id = id;
      this.validToDate = validToDate;
      this.displayDate = displayDate;
      this.issueDate = issueDate;
      this.status = status;
      this.voucherType = voucherType;
      this.giftStatus = giftStatus;
      this.redeemedOutletName = redeemedOutletName;
      this.voucherUsedDate = voucherUsedDate;
      this.transactionId = transactionId;
      this.paymentMethod = paymentMethod;
      this.voucherName = voucherName;
      this.voucherCategory = voucherCategory;
      this.giftInfo = giftInfo;
   }

   public final String getId() {
      return this.id;
   }

   public final String getValidToDate() {
      return this.validToDate;
   }

   public final String getDisplayDate() {
      return this.displayDate;
   }

   public final String getIssueDate() {
      return this.issueDate;
   }

   public final HistoryTabType getStatus() {
      return this.status;
   }

   public final String getGiftStatus() {
      return this.giftStatus;
   }

   public final String getRedeemedOutletName() {
      return this.redeemedOutletName;
   }

   public final String getVoucherUsedDate() {
      return this.voucherUsedDate;
   }

   public final String getTransactionId() {
      return this.transactionId;
   }

   public final String getPaymentMethod() {
      return this.paymentMethod;
   }

   public final String getVoucherName() {
      return this.voucherName;
   }

   public final GiftInfo getGiftInfo() {
      return this.giftInfo;
   }

   public final VoucherType getVoucherType() {
      return this.voucherType;
   }

   public final VoucherCategory getVoucherCategory() {
      return this.voucherCategory;
   }

   @Override
   public String toString() {
      return "SingleHistory(id=" + this.id + ", validToDate=" + this.validToDate + ", displayDate=" + this.displayDate + ", issueDate=" + this.issueDate + ", status=" + this.status + ", voucherType=" + this.voucherType + ", giftStatus=" + this.giftStatus + ", redeemedOutletName=" + this.redeemedOutletName + ", voucherUsedDate=" + this.voucherUsedDate + ", transactionId=" + this.transactionId + ", paymentMethod=" + this.paymentMethod + ", voucherName=" + this.voucherName + ", voucherCategory=" + this.voucherCategory + ", giftInfo=" + this.giftInfo + ")";
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order as result * 31 plus each hash, counting a nullable
      // field as 0 when it is null. Any field added to equals must also be folded in here, so that
      // equal rows keep equal hashes.
      int result = this.id.hashCode();
      result = result * 31 + this.validToDate.hashCode();
      result = result * 31 + this.displayDate.hashCode();
      result = result * 31 + this.issueDate.hashCode();
      result = result * 31 + this.status.hashCode();
      result = result * 31 + this.voucherType.hashCode();
      result *= 31;
      int fieldHash;
      if (this.giftStatus == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.giftStatus.hashCode();
      }

      result += fieldHash;
      result *= 31;
      fieldHash = this.redeemedOutletName == null ? 0 : this.redeemedOutletName.hashCode();
      result += fieldHash;
      result *= 31;
      fieldHash = this.voucherUsedDate == null ? 0 : this.voucherUsedDate.hashCode();
      result += fieldHash;
      result *= 31;
      fieldHash = this.transactionId == null ? 0 : this.transactionId.hashCode();
      result += fieldHash;
      result *= 31;
      fieldHash = this.paymentMethod == null ? 0 : this.paymentMethod.hashCode();
      result += fieldHash;
      result = result * 31 + this.voucherName.hashCode();
      result = result * 31 + this.voucherCategory.hashCode();
      // giftInfo uses GiftInfo's own hash, which covers its six fields; a null giftInfo counts as
      // 0.
      fieldHash = 0;
      if (this.giftInfo != null) {
         fieldHash = this.giftInfo.hashCode();
      }

      result = result * 31 + fieldHash;
      return result;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference is equal without comparing any fields.
      if (this == other) {
         return true;
      } else if (!(other instanceof SingleHistory)) {
         return false;
      } else {
         SingleHistory that = (SingleHistory)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.validToDate, that.validToDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.displayDate, that.displayDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.issueDate, that.issueDate)) {
            // Status, voucher type and category are compared by reference; the strings and
            // giftInfo use null-safe equality. The first difference returns false.
            return false;
         } else if (this.status != that.status) {
            return false;
         } else if (this.voucherType != that.voucherType) {
            return false;
         } else if (!Intrinsics.areEqual(this.giftStatus, that.giftStatus)) {
            return false;
         } else if (!Intrinsics.areEqual(this.redeemedOutletName, that.redeemedOutletName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.voucherUsedDate, that.voucherUsedDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.transactionId, that.transactionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.paymentMethod, that.paymentMethod)) {
            return false;
         } else if (!Intrinsics.areEqual(this.voucherName, that.voucherName)) {
            return false;
         } else if (this.voucherCategory != that.voucherCategory) {
            return false;
         } else {
            return Intrinsics.areEqual(this.giftInfo, that.giftInfo);
         }
      }
   }
}

/*
 * Turns a user voucher record into a SingleHistory row for the history screen. toSingleHistory
 * resolves the voucher type and uses DateFormatter to reformat the issue, valid-to and used
 * timestamps from "yyyy-MM-dd'T'HH:mm:ss" to "d MMM yyyy". It builds the tab-specific label with
 * formatStatusLabel. The $default variant sets any omitted gift arguments to null before
 * delegating.
 */
package dranoto.history;

import com.zenneto.citynexus.e_voucher.feature.history.HistoryTabType;
import com.zenneto.citynexus.e_voucher.feature.model.VoucherType;
import com.zenneto.citynexus.dranoto_data.model.VoucherCategory;

import app.voucher2.UserVoucherItem;

import db.DateFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryMappersKt {

   public static final SingleHistory toSingleHistory(UserVoucherItem item, HistoryTabType status, String rawGiftStatus, GiftInfo giftInfo) {
      Intrinsics.checkNotNullParameter(item, "<this>");
      Intrinsics.checkNotNullParameter(status, "status");
      String id = item.getVoucherNo();
      VoucherCategory category = item.getVoucherCategory();
      String categoryValue = category.getValue();
      VoucherType matchedType;
      // The category is checked first: deals map to DEAL and rewards map to REWARD, without
      // looking at the numeric type value.
      if (Intrinsics.areEqual(categoryValue, VoucherCategory.DEALS.getValue())) {
         matchedType = VoucherType.DEAL;
      } else if (Intrinsics.areEqual(categoryValue, VoucherCategory.REWARDS.getValue())) {
         matchedType = VoucherType.REWARD;
      } else {
         // Fall back to matching the item's numeric type against the known voucher types
         matchedType = null;
         VoucherType[] types = VoucherType.values();
         int index = 0;

         // Scans in declaration order and keeps the first type whose value equals the item's. If
         // none matches, UNKNOWN is used, so voucherType is never null, which SingleHistory
         // requires.
         for(int length = types.length; index < length; ++index) {
            VoucherType it = types[index];
            if (it.getValue() == item.getTypeValue()) {
               matchedType = it;
               break;
            }
         }

         if (matchedType == null) {
            matchedType = VoucherType.UNKNOWN;
         }
      }

      VoucherType voucherType = matchedType;
      String issueDate = DateFormatter.format(item.getVoucherIssuedOn(), "yyyy-MM-dd'T'HH:mm:ss", "d MMM yyyy");
      String giftStatus = rawGiftStatus;
      // Only the exact text "Expired" is rewritten; any other status, including null, passes
      // through unchanged.
      if (Intrinsics.areEqual(rawGiftStatus, "Expired")) {
         giftStatus = "Gift Expired";
      }

      // Becomes the row's validToDate. SingleHistory rejects a null here, as it does for
      // displayDate and issueDate.
      String formattedDate = DateFormatter.format(item.getValidTo(), "yyyy-MM-dd'T'HH:mm:ss", "d MMM yyyy");
      String displayDate = formatStatusLabel(item, status);
      String redeemedOutletName = item.getRedeemedOutletName();
      String transactionId = item.getTransactionId();
      String paymentMethod;
      // Rows in the USED tab carry no payment method; every other tab copies it from the item.
      if (status == HistoryTabType.USED) {
         paymentMethod = null;
      } else {
         paymentMethod = item.getPaymentMethod();
      }

      String voucherName = item.getVoucherTypeName();
      VoucherCategory voucherCategory = item.getVoucherCategory();
      String usedDate = DateFormatter.format(item.getVoucherUsedOn(), "yyyy-MM-dd'T'HH:mm:ss", "d MMM yyyy");
      return new SingleHistory(id, formattedDate, displayDate, issueDate, status, voucherType, giftStatus, redeemedOutletName, usedDate, transactionId, paymentMethod, voucherName, voucherCategory, giftInfo);
   }

   public static SingleHistory toSingleHistory$default(UserVoucherItem item, HistoryTabType status, String rawGiftStatus, GiftInfo giftInfo, int mask, Object marker) {
      // Bit 2 replaces rawGiftStatus with null and bit 4 replaces giftInfo with null. item and
      // status have no default, and marker is ignored.
      if ((mask & 2) != 0) {
         rawGiftStatus = null;
      }

      if ((mask & 4) != 0) {
         giftInfo = null;
      }

      return toSingleHistory(item, status, rawGiftStatus, giftInfo);
   }

   public static final String formatStatusLabel(UserVoucherItem item, HistoryTabType status) {
      Intrinsics.checkNotNullParameter(item, "<this>");
      Intrinsics.checkNotNullParameter(status, "status");
      // Only USED shows the used date. Every other tab, gifted ones included, shows "Expiry : "
      // followed by the reformatted valid-to date.
      switch (status) {
         case USED:
            return "Used : " + DateFormatter.format(item.getVoucherUsedOn(), "yyyy-MM-dd'T'HH:mm:ss", "d MMM yyyy");
         default:
            return "Expiry : " + DateFormatter.format(item.getValidTo(), "yyyy-MM-dd'T'HH:mm:ss", "d MMM yyyy");
      }
   }
}

/*
 * Converts issued-voucher request parameters into the network request types. The outer mapper
 * copies the payment intent ID, user ID and gift flag, and maps each item through the item mapper,
 * which carries over the quantity and voucher type code.
 */
package app.voucher2;

import kotlin.collections.CollectionsKt;

import com.alromex.net.model.request.payment.IssuedVoucherDataReq;
import com.alromex.net.model.request.payment.IssuedVoucherItemReq;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IssuedVoucherDataMapperKt {

    public static final IssuedVoucherDataReq toIssuedVoucherDataReq(IssuedVoucherDataParam issuedVoucherDataParam) {
        Intrinsics.checkNotNullParameter(issuedVoucherDataParam, "<this>");
        List<IssuedVoucherItem> items = issuedVoucherDataParam.getIssuedVoucherItems();
        // collectionSizeOrDefault returns the list's size here, so the ArrayList is presized to
        // the item count. The mapped list keeps the input order.
        ArrayList<IssuedVoucherItemReq> itemReqs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (IssuedVoucherItem item : items) {
            itemReqs.add(toIssuedVoucherItemReq(item));
        }
        return new IssuedVoucherDataReq(
                issuedVoucherDataParam.getPaymentIntentId(),
                issuedVoucherDataParam.getUserId(),
                itemReqs,
                issuedVoucherDataParam.isGift()
        );
    }

    public static final IssuedVoucherItemReq toIssuedVoucherItemReq(IssuedVoucherItem issuedVoucherItem) {
        Intrinsics.checkNotNullParameter(issuedVoucherItem, "<this>");
        return new IssuedVoucherItemReq(
                issuedVoucherItem.getQty(),
                issuedVoucherItem.getVoucherTypeCode()
        );
    }

}

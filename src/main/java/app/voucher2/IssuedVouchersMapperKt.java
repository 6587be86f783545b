/*
 * Turns an issued-voucher network response into IssuedVouchersData. Each response item is mapped
 * to a UserVoucherItem in order, and the issue date is taken from the response's first voucher
 * entry.
 */
package app.voucher2;

import kotlin.collections.CollectionsKt;

import com.zenneto.citynexus.dranoto_data.model.UserVoucherItemMapper;
import com.alromex.net.model.response.evouchers.IssuedVoucherDataResponse;
import com.alromex.net.model.response.evouchers.UserVoucherItemResponse;

import java.util.ArrayList;
import java.util.List;


import kotlin.jvm.internal.Intrinsics;

public final class IssuedVouchersMapperKt {

    public static final IssuedVouchersData toIssuedVouchersData(IssuedVoucherDataResponse issuedVoucherDataResponse) {
        Intrinsics.checkNotNullParameter(issuedVoucherDataResponse, "<this>");
        String transactionID = issuedVoucherDataResponse.getTransactionId();
        List<UserVoucherItemResponse> issuedVoucher = issuedVoucherDataResponse.getIssuedVoucherLists();
        // The list is presized to the response list's size, and each item goes through the shared
        // UserVoucherItem mapper.
        List<UserVoucherItem> issuedVoucherList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(issuedVoucher, 10));
        for (UserVoucherItemResponse item : issuedVoucher) {
            issuedVoucherList.add(UserVoucherItemMapper.toUserVoucherItem(item));
        }
        // issuedDate is read from the first item of the raw response list, not from
        // the mapped list. Its voucherIssuedOn must be non-null or the constructor throws.
        UserVoucherItemResponse first = CollectionsKt.first(issuedVoucherDataResponse.getIssuedVoucherLists());
        String issuedDate = first.getVoucherIssuedOn();
        return new IssuedVouchersData(transactionID, issuedVoucherList, issuedDate);
    }

}

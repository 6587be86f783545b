/*
 * Turns a voucher response into a UserVoucher holding four lists: active, expired, redeemed and
 * voided. For each list it converts every response item with
 * UserVoucherItemMapper.toUserVoucherItem and sorts the result by typeValue in ascending order.
 * The four passes share no state and run in that fixed order, and their results are passed to the
 * UserVoucher constructor in the same order.
 */
package app.voucher2;

import com.zenneto.citynexus.dranoto_data.model.UserVoucherItemMapper;
import com.alromex.net.model.response.evouchers.UserVoucherItemResponse;
import com.alromex.net.model.response.evouchers.UserVoucherResponse;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserVoucherMapper {
    public static final UserVoucher toVoucherLists(UserVoucherResponse userVoucherResponse) {
        // A null response fails here, before any list is read.
        Intrinsics.checkNotNullParameter(userVoucherResponse, "<this>");
        Iterable<UserVoucherItemResponse> activeVoucherLists = userVoucherResponse.getActiveVoucherLists();
        // collectionSizeOrDefault gives the source size when it is a Collection, else 10, so the
        // list rarely needs to grow.
        List<UserVoucherItem> activeVouchers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeVoucherLists, 10));
        for (UserVoucherItemResponse voucherResponse : activeVoucherLists) {
            activeVouchers.add(UserVoucherItemMapper.toUserVoucherItem(voucherResponse));
        }
        // sortedWith returns a new sorted list and is stable, so items with equal typeValue keep
        // their response order. Example: values 50, 10, 20 come out as 10, 20, 50.
        List<UserVoucherItem> sortedActive = CollectionsKt.sortedWith(activeVouchers, new Comparator<UserVoucherItem>() {
            @Override // java.util.Comparator
            public final int compare(UserVoucherItem a, UserVoucherItem b) {
                // compareValues on boxed Floats uses Float.compareTo, which puts NaN after every
                // number and -0.0 before 0.0.
                return ComparisonsKt.compareValues(Float.valueOf(a.getTypeValue()), Float.valueOf(b.getTypeValue()));
            }
        });
        // Same convert-then-sort pass as for active vouchers, applied to the expired list.
        Iterable<UserVoucherItemResponse> expiredVoucherLists = userVoucherResponse.getExpiredVoucherLists();
        List<UserVoucherItem> expiredVouchers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(expiredVoucherLists, 10));
        for (UserVoucherItemResponse voucherResponse : expiredVoucherLists) {
            expiredVouchers.add(UserVoucherItemMapper.toUserVoucherItem(voucherResponse));
        }
        List<UserVoucherItem> sortedExpired = CollectionsKt.sortedWith(expiredVouchers, new Comparator<UserVoucherItem>() {
            @Override // java.util.Comparator
            public final int compare(UserVoucherItem a, UserVoucherItem b) {
                return ComparisonsKt.compareValues(Float.valueOf(a.getTypeValue()), Float.valueOf(b.getTypeValue()));
            }
        });
        // Same pass again, for the redeemed list.
        Iterable<UserVoucherItemResponse> redeemedVoucherLists = userVoucherResponse.getRedeemedVoucherLists();
        List<UserVoucherItem> redeemedVouchers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(redeemedVoucherLists, 10));
        for (UserVoucherItemResponse voucherResponse : redeemedVoucherLists) {
            redeemedVouchers.add(UserVoucherItemMapper.toUserVoucherItem(voucherResponse));
        }
        List<UserVoucherItem> sortedRedeemed = CollectionsKt.sortedWith(redeemedVouchers, new Comparator<UserVoucherItem>() {
            @Override // java.util.Comparator
            public final int compare(UserVoucherItem a, UserVoucherItem b) {
                return ComparisonsKt.compareValues(Float.valueOf(a.getTypeValue()), Float.valueOf(b.getTypeValue()));
            }
        });
        Iterable<UserVoucherItemResponse> voidedVoucherLists = userVoucherResponse.getVoidedVoucherLists();
        List<UserVoucherItem> voidedVouchers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(voidedVoucherLists, 10));
        for (UserVoucherItemResponse voucherResponse : voidedVoucherLists) {
            voidedVouchers.add(UserVoucherItemMapper.toUserVoucherItem(voucherResponse));
        }
        // Positional arguments: swapping any two of these lists would give the wrong categories to
        // UserVoucher's fields.
        return new UserVoucher(sortedActive, sortedExpired, sortedRedeemed, CollectionsKt.sortedWith(voidedVouchers, new Comparator<UserVoucherItem>() {
            @Override // java.util.Comparator
            public final int compare(UserVoucherItem a, UserVoucherItem b) {
                return ComparisonsKt.compareValues(Float.valueOf(a.getTypeValue()), Float.valueOf(b.getTypeValue()));
            }
        }));
    }
}

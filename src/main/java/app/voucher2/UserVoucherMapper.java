package app.voucher2;

import com.zenneto.citynexus.dranoto_data.model.UserVoucherItemMapper;
import com.alromex.net.model.response.evouchers.UserVoucherItemResponse;
import com.alromex.net.model.response.evouchers.UserVoucherResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Converts a response into four lists (active, expired, redeemed, voided), each sorted ascending
 * by typeValue.
 */
public final class UserVoucherMapper {
    public static final UserVoucher toVoucherLists(UserVoucherResponse userVoucherResponse) {
        // Used as a receiver; a null response throws here.
        Intrinsics.checkNotNullParameter(userVoucherResponse, "<this>");
        Iterable<UserVoucherItemResponse> activeVoucherLists = userVoucherResponse.getActiveVoucherLists();
        // collectionSizeOrDefault gives the exact size when the source is a Collection, otherwise
        // a starting capacity of 10.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(activeVoucherLists, 10));
        for (UserVoucherItemResponse userVoucherItemResponse : activeVoucherLists) {
            arrayList.add(UserVoucherItemMapper.toUserVoucherItem(userVoucherItemResponse));
        }
        // sortedWith returns a new list and is stable, so vouchers with equal typeValue keep their
        // order from the response.
        List<UserVoucherItem> sortedBy = CollectionsKt.sortedWith((List) arrayList, new Comparator() {
            @Override // java.util.Comparator
            public final int compare(Object a, Object b) {
                // Boxed Float comparison puts NaN after every number and -0.0 before 0.0.
                return ComparisonsKt.compareValues(Float.valueOf(((UserVoucherItem) a).getTypeValue()), Float.valueOf(((UserVoucherItem) b).getTypeValue()));
            }
        });
        Iterable<UserVoucherItemResponse> expiredVoucherLists = userVoucherResponse.getExpiredVoucherLists();
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(expiredVoucherLists, 10));
        for (UserVoucherItemResponse userVoucherItemResponse2 : expiredVoucherLists) {
            arrayList2.add(UserVoucherItemMapper.toUserVoucherItem(userVoucherItemResponse2));
        }
        List<UserVoucherItem> sortedBy2 = CollectionsKt.sortedWith((List) arrayList2, new Comparator() {
            @Override // java.util.Comparator
            public final int compare(Object a, Object b) {
                return ComparisonsKt.compareValues(Float.valueOf(((UserVoucherItem) a).getTypeValue()), Float.valueOf(((UserVoucherItem) b).getTypeValue()));
            }
        });
        Iterable<UserVoucherItemResponse> redeemedVoucherLists = userVoucherResponse.getRedeemedVoucherLists();
        Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(redeemedVoucherLists, 10));
        for (UserVoucherItemResponse userVoucherItemResponse3 : redeemedVoucherLists) {
            arrayList3.add(UserVoucherItemMapper.toUserVoucherItem(userVoucherItemResponse3));
        }
        List<UserVoucherItem> sortedBy3 = CollectionsKt.sortedWith((List) arrayList3, new Comparator() {
            @Override // java.util.Comparator
            public final int compare(Object a, Object b) {
                return ComparisonsKt.compareValues(Float.valueOf(((UserVoucherItem) a).getTypeValue()), Float.valueOf(((UserVoucherItem) b).getTypeValue()));
            }
        });
        Iterable<UserVoucherItemResponse> voidedVoucherLists = userVoucherResponse.getVoidedVoucherLists();
        Collection arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(voidedVoucherLists, 10));
        for (UserVoucherItemResponse userVoucherItemResponse4 : voidedVoucherLists) {
            arrayList4.add(UserVoucherItemMapper.toUserVoucherItem(userVoucherItemResponse4));
        }
        // The four lists are passed in the order active, expired, redeemed, voided.
        return new UserVoucher(sortedBy, sortedBy2, sortedBy3, CollectionsKt.sortedWith((List) arrayList4, new Comparator() {
            @Override // java.util.Comparator
            public final int compare(Object a, Object b) {
                return ComparisonsKt.compareValues(Float.valueOf(((UserVoucherItem) a).getTypeValue()), Float.valueOf(((UserVoucherItem) b).getTypeValue()));
            }
        }));
    }
}

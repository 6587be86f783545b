/*
 * Maps a tenant voucher network response into TenantVoucherDetail, passing each field straight
 * through except the participating outlets.
 */
package app.voucher2;

import kotlin.collections.CollectionsKt;

import com.alromex.net.model.response.evouchers.TenantVoucherDetailResp;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TenantVoucherDetailMapperKt {

    public static final TenantVoucherDetail toTenantVoucherDetail(TenantVoucherDetailResp tenantVoucherDetailResp) {
        Intrinsics.checkNotNullParameter(tenantVoucherDetailResp, "<this>");

        List participatingOutlets = tenantVoucherDetailResp.getParticipatingOutlets();

        // A missing outlet list becomes an empty list, so the constructor's non-null check passes.
        // The other four values get no such fallback and throw in the constructor if null.
        if (participatingOutlets == null) {
            participatingOutlets = CollectionsKt.emptyList();
        }

        return new TenantVoucherDetail(
                tenantVoucherDetailResp.getImageUrl(),
                tenantVoucherDetailResp.getName(),
                tenantVoucherDetailResp.getAvailableAt(),
                participatingOutlets,
                tenantVoucherDetailResp.getTerms_conditions()
        );
    }

}

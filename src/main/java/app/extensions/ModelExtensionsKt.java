/*
 * Reports whether a voucher detail has a footer; any non-null footer counts as a value.
 */
package app.extensions;

import kotlin.jvm.internal.Intrinsics;

import voucher2.VoucherDetail;

public final class ModelExtensionsKt {
    public static final boolean hasValue(VoucherDetail voucherDetail) {
        Intrinsics.checkNotNullParameter(voucherDetail, "<this>");
        return voucherDetail.getFooter() != null;
    }
}

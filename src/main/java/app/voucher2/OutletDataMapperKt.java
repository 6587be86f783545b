/*
 * Builds an OutletData from a name and a code, reusing the name as the raw value and leaving the
 * mall name empty.
 */
package app.voucher2;

import kotlin.jvm.internal.Intrinsics;

public final class OutletDataMapperKt {

    public static final OutletData toOutletData(String name, String code) {
        Intrinsics.checkNotNullParameter(name, "<this>");
        Intrinsics.checkNotNullParameter(code, "code");
        return new OutletData(
                code,
                name,
                "",
                name
        );
    }
    
}

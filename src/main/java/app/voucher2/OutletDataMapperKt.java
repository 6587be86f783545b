package app.voucher2;

import runtime.Checks;

public final class OutletDataMapperKt {

    /**
     * The receiver name also becomes rawValue and mallName is left empty. So code "C" with name
     * "N" gives the key "C|N|".
     */
    public static final OutletData toOutletData(String name, String code) {
        Checks.checkParameterNotNull(name, "<this>");
        Checks.checkParameterNotNull(code, "code");
        return new OutletData(
                code,
                name,
                "",
                name
        );
    }
    
}

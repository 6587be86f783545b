/*
 * Converts network response objects into the app's own value types: a version response into
 * StoreVersionInfo and an area response into CountryCodeData.
 */
package app.countrycode;

import com.alromex.net.model.response.appconfig.GetVersionResp;
import com.alromex.net.model.response.management.AreaInfoResp;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseMappersKt {

    public static final StoreVersionInfo toStoreVersionData(GetVersionResp getVersionResp) {
        Intrinsics.checkNotNullParameter(getVersionResp, "<this>");
        // There is no null handling here; StoreVersionInfo accepts null for both fields.
        return new StoreVersionInfo(getVersionResp.getStoreUrl(), getVersionResp.getDescription());
    }

    public static final CountryCodeData toCountryCodeData(AreaInfoResp areaInfoResp) {
        Intrinsics.checkNotNullParameter(areaInfoResp, "<this>");
        // Each nullable field falls back to an empty string because CountryCodeData rejects nulls,
        // so a response with no data gives an entry of four empty strings.
        String id = areaInfoResp.getId();
        if (id == null) {
            id = "";
        }
        String areaName = areaInfoResp.getAreaName();
        if (areaName == null) {
            areaName = "";
        }
        String areaCode = areaInfoResp.getAreaCode();
        if (areaCode == null) {
            areaCode = "";
        }
        String countryCode = areaInfoResp.getCountryCode();
        return new CountryCodeData(id, areaName, areaCode, countryCode != null ? countryCode : "");
    }
}

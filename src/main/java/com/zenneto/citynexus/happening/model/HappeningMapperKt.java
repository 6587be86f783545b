/*
 * Converts a HeroBarResp network response into the HappeningDetails model. toHappening drives the
 * conversion: it replaces each null string with an empty one and builds nested values through the
 * smaller mappers here (categories, locations, tenant, status). It also uses the finders and
 * factories of HappeningDuration, RedemptionCoupon, ThirdPartySiteLink and HappeningType, then
 * passes everything to the HappeningDetails constructor. Status, duration and merchant may be null
 * in the result.
 */
package com.zenneto.citynexus.happening.model;

import android.util.Log;

import kotlin.collections.CollectionsKt;

import com.alromex.net.model.response.happenings.HeroBarResp;
import com.alromex.net.model.response.happenings.HomeHappeningCategoryResp;
import com.alromex.net.model.response.happenings.LocationResp;

import app.happening.BlockLocation;
import app.happening.BlockMerchant;
import app.happening.Category;
import app.happening.HappeningDetails;
import happening.VideoUrlMapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class HappeningMapperKt {

    /**
     * Maps each response category to a Category of its id and title, keeping response order. A
     * null id or title fails the Intrinsics check instead of being defaulted, unlike the string
     * fields in toLocations.
     */
    public static final List<Category> toCategories(HeroBarResp resp) {
        final Iterable<HomeHappeningCategoryResp> categoryResps = resp.getCategories();
        Intrinsics.checkNotNullExpressionValue(categoryResps, "categories");
        // collectionSizeOrDefault uses the real size when the categories form a Collection and 10
        // otherwise; it only sets the initial capacity.
        final ArrayList<Category> categories = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(categoryResps, 10)
        );
        for (final HomeHappeningCategoryResp category : categoryResps) {
            // Logs each category at debug level, including subcategories and name, which are not
            // copied into the result.
            Log.d("happenCate", "categories: " + category.getSubCategories() + " and " + category.getName() +  " for " + category.getTitle());
            final String id = category.getId();
            Intrinsics.checkNotNullExpressionValue(id, "category.id");
            final String title = category.getTitle();
            Intrinsics.checkNotNullExpressionValue(title, "category.title");
            final Category mapperOutput = new Category(id, title);
            categories.add(mapperOutput);
        }
        return categories;
    }

    /**
     * Maps each location to a BlockLocation with the five address fields in constructor order. Any
     * null field becomes an empty string, so a location with, for example, no postal code is still
     * kept.
     */
    public static final List<BlockLocation> toLocations(final HeroBarResp resp) {
        final Iterable<LocationResp> locationResps = resp.getLocations();
        Intrinsics.checkNotNullExpressionValue(locationResps, "locations");
        final ArrayList<BlockLocation> locations = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(locationResps, 10)
        );
        for (final LocationResp location : locationResps) {
            final String rawAddress = location.getAddress();
            final var address = rawAddress != null ? rawAddress : "";
            final String rawBuildingName = location.getBuildingName();
            final var buildingName = rawBuildingName != null ? rawBuildingName : "";
            final String rawCountryCode = location.getCountryCode();
            final var countryCode = rawCountryCode != null ? rawCountryCode : "";
            final String rawPostalCode = location.getPostalCode();
            final var postalCode = rawPostalCode != null ? rawPostalCode : "";
            final String rawUnitNumber = location.getUnitNumber();
            final var unitNumber
                    = rawUnitNumber
                    != null ? rawUnitNumber : "";
            final var result = new BlockLocation(address, buildingName, countryCode, postalCode, unitNumber
            );
            locations.add(result);
        }
        return locations;
    }

    /**
     * Returns null when the response has no tenant; otherwise it returns a BlockMerchant in which
     * a null name or logo becomes an empty string.
     */
    public static final BlockMerchant toTenant(final HeroBarResp resp) {
        var entity = resp.getTenant();
        String name;
        String logo;
        return entity != null ? new BlockMerchant((name = entity.getName()) != null ? name : "", (logo = entity.getLogo()) != null ? logo : "") : null;
    }

    /**
     * redemptionId is passed in separately from the response's own redemption id. Both go to
     * RedemptionCoupon.create, while only the response id, defaulted to empty, goes to
     * ThirdPartySiteLink.create.
     */
    public static HappeningDetails toHappening(HeroBarResp resp, String redemptionId) {
        Intrinsics.checkNotNullParameter(resp, "<this>");
        var rawId = resp.getId();
        String id = ((rawId) == null ? "" : (rawId));
        var rawTitle = resp.getTitle();
        String title = ((rawTitle) == null ? "" : (rawTitle));
        final var categories = HappeningMapperKt.toCategories(resp);
        final var status = HappeningMapperKt.toHappeningStatus(resp);
        var rawContactEmail = resp.getContactEmail();
        String contactEmail = ((rawContactEmail) == null ? "" : (rawContactEmail));
        var rawContactNumber = resp.getContactNumber();
        String contactNumber = ((rawContactNumber) == null ? "" : (rawContactNumber));
        var rawOnlineAddress = resp.getContactOnlineAddress();
        String onlineAddress = ((rawOnlineAddress) == null ? "" : (rawOnlineAddress));
        var rawOperationHours = resp.getContactPhysicalOperationHours();
        String operationHours = ((rawOperationHours) == null ? "" : (rawOperationHours));
        var images = resp.getImages();
        // A null image list becomes an empty list, so the details always carry a list.
        images = images == null ? CollectionsKt.emptyList() : images;
        var url = VideoUrlMapper.toUrl(resp.getVideo());
        var locations = HappeningMapperKt.toLocations(resp);

        var rawShortDescription = resp.getShortDescription();
        String shortDescription = ((rawShortDescription) == null ? "" : (rawShortDescription));
        // Null when either date text is empty or a raw date contains "2099", as decided by
        // HappeningDuration's factory.
        var duration = (HappeningDuration.Companion.fromResponse(resp));

        var merchant = HappeningMapperKt.toTenant(resp);
        var rawDescription = resp.getDescription();
        String description = ((rawDescription) == null ? "" : (rawDescription));
        var rawTermsAndConditions = resp.getTermsAndConditions();
        String termsAndConditions = ((rawTermsAndConditions) == null ? "" : (rawTermsAndConditions));
        // Receives the raw response id, which can be null here, unlike respRedemptionId below,
        // which is defaulted to an empty string.
        RedemptionCoupon rc = RedemptionCoupon.Companion.create(resp.getRedemptionId(), redemptionId);

        var rawRedemptionUrl = resp.getRedemptionURL();
        String redemptionUrl = ((rawRedemptionUrl) == null ? "" : (rawRedemptionUrl));
        var showLinkTo3rdPartySitesLabel = resp.getShowLinkTo3rdPartySitesLabel();
        // A null flag counts as false, so ThirdPartySiteLink.create gets true only when the
        // response sets it.
        var isShowLinkLabel = showLinkTo3rdPartySitesLabel == null ? false : showLinkTo3rdPartySitesLabel;
        var rawRespRedemptionId = resp.getRedemptionId();
        var respRedemptionId = (rawRespRedemptionId == null ? "" : (rawRespRedemptionId));
        var linkTo3rdPartySitesLabel = resp.getLinkTo3rdPartySitesLabel();
        var linksLabel = linkTo3rdPartySitesLabel == null ? "" : linkTo3rdPartySitesLabel;
        var linkTo3rdPartySites = resp.getLinkTo3rdPartySites();

        var partyLinks = linkTo3rdPartySites == null ? "" : linkTo3rdPartySites;
        var tpsLink = (ThirdPartySiteLink.Companion.create(isShowLinkLabel, respRedemptionId, linksLabel, partyLinks));

        var simplifiedType = resp.getSimplifiedType();
        // A missing type becomes an empty string, which contains none of the HappeningType texts
        // and so yields PLAY.
        var enumValue = ((HappeningType.Companion).fromValue(simplifiedType == null ? "" : simplifiedType));
        return new HappeningDetails(id, title, categories, status, contactEmail,
                contactNumber, onlineAddress, operationHours,
                images, url, locations, shortDescription,
                duration, merchant, description, termsAndConditions, rc, redemptionUrl,
                tpsLink, "", enumValue);
    }

    /**
     * Returns null in two cases: the response sets the hide flag, or the status text is null or
     * empty. Any other text is matched exactly, and unmatched text gives DEFAULT.
     */
    public static HappeningStatus toHappeningStatus(HeroBarResp resp) {
        HappeningStatus status = null;
        if (!(resp.getHideHappeningStatus())) {
            HappeningStatus.HappeningStatusFinder finder = (HappeningStatus.Companion);
            var happeningStatus = resp.getHappeningStatus();
            status = (finder.fromValue(happeningStatus == null ? "" : happeningStatus));
        }

        return status;
    }

}

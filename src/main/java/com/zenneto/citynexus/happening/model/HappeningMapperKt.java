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
     * One Category per response category, kept in source order. Each category must have a non-null
     * id and title, or the checks throw.
     */
    public static final List<Category> toCategories(HeroBarResp resp) {
        final Iterable<HomeHappeningCategoryResp> categoryResps = resp.getCategories();
        Intrinsics.checkNotNullExpressionValue(categoryResps, "categories");
        // This is only an initial capacity, falling back to 10. The list still grows to fit every
        // item.
        final ArrayList<Category> categories = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(categoryResps, 10)
        );
        for (final HomeHappeningCategoryResp category : categoryResps) {
            // Writes each category's subcategories, name and title to the debug log.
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
     * The locations list itself must be non-null. Null fields inside a location become "", so
     * BlockLocation always gets non-null strings.
     */
    public static final List<BlockLocation> toLocations(final HeroBarResp resp) {
        final Iterable<LocationResp> locationResps = resp.getLocations();
        Intrinsics.checkNotNullExpressionValue(locationResps, "locations");
        final ArrayList<BlockLocation> locations = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(locationResps, 10)
        );
        for (final LocationResp location : locationResps) {
            final String address = location.getAddress();
            final var address1 = address != null ? address : "";
            final String buildingName = location.getBuildingName();
            final var buildingName1 = buildingName != null ? buildingName : "";
            final String countryCode = location.getCountryCode();
            final var countryCode1 = countryCode != null ? countryCode : "";
            final String postalCode = location.getPostalCode();
            final var postalCode1 = postalCode != null ? postalCode : "";
            final String unitNumber = location.getUnitNumber();
            final var unitNumber1
                    = unitNumber
                    != null ? unitNumber : "";
            final var result = new BlockLocation(address1, buildingName1, countryCode1, postalCode1, unitNumber1
            );
            locations.add(result);
        }
        return locations;
    }

    /**
     * A null tenant gives a null merchant. Otherwise a null name or logo becomes "".
     */
    public static final BlockMerchant toTenant(final HeroBarResp resp) {
        var entity = resp.getTenant();
        String name;
        String logo;
        return entity != null ? new BlockMerchant((name = entity.getName()) != null ? name : "", (logo = entity.getLogo()) != null ? logo : "") : null;
    }

    /**
     * Most text fields fall back to "" when null. status, duration and merchant can still be null,
     * so HappeningDetails must accept null for them.
     */
    public static HappeningDetails toHappening(HeroBarResp resp, String redemptionId) {
        Intrinsics.checkNotNullParameter(resp, "<this>");
        var parentId = resp.getId();
        String parentId1 = ((parentId) == null ? "" : (parentId));
        var title = resp.getTitle();
        String title1 = ((title) == null ? "" : (title));
        final var categories = HappeningMapperKt.toCategories(resp);
        final var status = HappeningMapperKt.toHappeningStatus(resp);
        var contactEmail = resp.getContactEmail();
        String contactEmail1 = ((contactEmail) == null ? "" : (contactEmail));
        var contactNumber = resp.getContactNumber();
        String contactNumber1 = ((contactNumber) == null ? "" : (contactNumber));
        var online = resp.getContactOnlineAddress();
        String online1 = ((online) == null ? "" : (online));
        var physical = resp.getContactPhysicalOperationHours();
        String physical1 = ((physical) == null ? "" : (physical));
        var images = resp.getImages();
        images = images == null ? CollectionsKt.emptyList() : images;
        var url = VideoUrlMapper.toUrl(resp.getVideo());
        var locations = HappeningMapperKt.toLocations(resp);

        var shortDesc = resp.getShortDescription();
        String shortDesc1 = ((shortDesc) == null ? "" : (shortDesc));
        var duration = (HappeningDuration.Companion.fromResponse(resp));

        var merchant = HappeningMapperKt.toTenant(resp);
        var desc = resp.getDescription();
        String desc1 = ((desc) == null ? "" : (desc));
        var termsAndConditions = resp.getTermsAndConditions();
        String termsAndConditions1 = ((termsAndConditions) == null ? "" : (termsAndConditions));
        // Two ids are involved here. The first comes from the response and the second is the
        // caller's redemptionId parameter.
        RedemptionCoupon rc = RedemptionCoupon.Companion.create(resp.getRedemptionId(), redemptionId);

        var redemptionURL = resp.getRedemptionURL();
        String redemptionURL1 = ((redemptionURL) == null ? "" : (redemptionURL));
        var showLinkTo3rdPartySitesLabel = resp.getShowLinkTo3rdPartySitesLabel();
        // A null flag counts as not showing the link label.
        var isShowLinkLabel = showLinkTo3rdPartySitesLabel == null ? false : showLinkTo3rdPartySitesLabel;
        var redemptionId1 = resp.getRedemptionId();
        // The response's own redemption id, with null changed to "", goes to the third-party link.
        // The caller's id does not.
        var redemptionId2 = (redemptionId1 == null ? "" : (redemptionId1));
        var linkTo3rdPartySitesLabel = resp.getLinkTo3rdPartySitesLabel();
        var linksLabel = linkTo3rdPartySitesLabel == null ? "" : linkTo3rdPartySitesLabel;
        var linkTo3rdPartySites = resp.getLinkTo3rdPartySites();

        var partyLinks = linkTo3rdPartySites == null ? "" : linkTo3rdPartySites;
        var tpsLink = (ThirdPartySiteLink.Companion.create(isShowLinkLabel, redemptionId2, linksLabel, partyLinks));

        var simplifiedType = resp.getSimplifiedType();
        // A null simplifiedType is looked up as "". The lookup never returns null because it falls
        // back to PLAY.
        var enumValue = ((HappeningType.Companion).fromValue(simplifiedType == null ? "" : simplifiedType));
        return new HappeningDetails(parentId1, title1, categories, status, contactEmail1,
                contactNumber1, online1, physical1,
                images, url, locations, shortDesc1,
                duration, merchant, desc1, termsAndConditions1, rc, redemptionURL1,
                tpsLink, "", enumValue);
    }

    /**
     * Returns null when the response hides the status. Null or empty status text also gives null,
     * because "" makes fromValue return null. Text that matches nothing gives DEFAULT.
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

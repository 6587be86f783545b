/*
 * Converts happenings network responses into the app's list and item models, using static
 * functions that share no state. toHappeningsModel maps every hero bar entry with the IMAGE
 * template and the hero flag set. It hands each block to toBlockModel, which resolves the block's
 * template once and maps the block's entries with that template and the hero flag cleared.
 * toHappeningItem builds each item: it calls formatDateRange and resolveAddress for the date and
 * place labels and replaces most absent text fields with empty strings. Output lists keep the
 * order of the response lists.
 */
package com.zenneto.citynexus.happening.model;

import app.happening.HappeningItem;
import app.happening.HappeningList;
import app.happening.HappeningsModel;

import kotlin.collections.CollectionsKt;

import com.alromex.net.model.response.happenings.BlockResp;
import com.alromex.net.model.response.happenings.HappeningsResp;
import com.alromex.net.model.response.happenings.HeroBarResp;
import com.alromex.net.model.response.happenings.HomeHappeningCategoryResp;
import com.alromex.net.model.response.happenings.LocationResp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class HappeningMappersKt {
    /**
     * Builds the label from the display texts, while the skip test reads the raw date fields. Both
     * texts present give "start - end". Only a start text gives the start text alone. An empty or
     * null start text gives "" even when an end text exists. Example: "Mar 1" and "Mar 3" give
     * "Mar 1 - Mar 3"; "Mar 1" and "" give "Mar 1".
     */
    public static final String formatDateRange(HeroBarResp resp) {
        Intrinsics.checkNotNullParameter(resp, "<this>");
        String startDate = resp.getStartDate();
        String dateLabel = "";
        // No range is shown when either date falls in 2099
        if (!(startDate != null && StringsKt.contains(startDate, "2099", false))) {
            String endDate = resp.getEndDate();
            if (!(endDate != null && StringsKt.contains(endDate, "2099", false))) {
                CharSequence startDateText = resp.getStartDateText();
                if (!(startDateText == null || startDateText.length() == 0)) {
                    CharSequence endDateText = resp.getEndDateText();
                    if (!(endDateText == null || endDateText.length() == 0)) {
                        dateLabel = resp.getStartDateText() + " - " + resp.getEndDateText();
                    } else {
                        String startText = resp.getStartDateText();
                        if (startText != null) {
                            dateLabel = startText;
                        }
                    }
                }
            }
        }
        return dateLabel;
    }

    /**
     * More than one location always yields the fixed label, whatever the addresses are. Exactly
     * one yields its address, or "" when that address is null. No locations yield "". The
     * locations list must not be null, since size() is called on it before the null check.
     */
    public static final String resolveAddress(HeroBarResp resp) {
        Intrinsics.checkNotNullParameter(resp, "<this>");
        if (resp.getLocations().size() > 1) {
            return "Multiple locations";
        }
        Collection collection = resp.getLocations();
        Intrinsics.checkNotNullExpressionValue(collection, "locations");
        if (!collection.isEmpty()) {
            List<LocationResp> locations = resp.getLocations();
            Intrinsics.checkNotNullExpressionValue(locations, "locations");
            String address = CollectionsKt.first(locations).getAddress();
            if (address != null) {
                return address;
            }
        }
        return "";
    }

    /**
     * Maps one block. The template type resolved here is passed to every item in the block, so it
     * decides where each item's image comes from. A null template type or work/personal value is
     * looked up as "", and a null display title becomes "".
     */
    public static final HappeningList toBlockModel(BlockResp resp) {
        Intrinsics.checkNotNullParameter(resp, "<this>");
        TemplateType.TemplateTypeFinder templateTypeFinder = TemplateType.Companion;
        String templateType = resp.getTemplateType();
        if (templateType == null) {
            templateType = "";
        }
        TemplateType type = templateTypeFinder.fromValue(templateType);
        String blockId = resp.getBlockId();
        String blockDisplayTitle = resp.getBlockDisplayTitle();
        String title = blockDisplayTitle == null ? "" : blockDisplayTitle;
        boolean viewAll = resp.isViewAll();
        WorkOrPersonal.WorkOrPersonalFinder workOrPersonalFinder = WorkOrPersonal.Companion;
        String workPersonal = resp.getWorkPersonal();
        WorkOrPersonal workOrPersonal = workOrPersonalFinder.fromValue(workPersonal != null ? workPersonal : "");
        Iterable<HeroBarResp> happeningList = resp.getHappeningList();
        Intrinsics.checkNotNullExpressionValue(happeningList, "happeningList");
        // collectionSizeOrDefault presizes the list to the source size when the source is a
        // Collection, and to 10 otherwise; the hint does not limit how many items are added.
        ArrayList<HappeningItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(happeningList, 10));
        for (HeroBarResp it : happeningList) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            items.add(toHappeningItem(it, type, false));
        }
        // blockId gets no default, so a null id makes this check throw NullPointerException before
        // the HappeningList is created.
        Intrinsics.checkNotNullExpressionValue(blockId, "blockId");
        return new HappeningList(blockId, title, viewAll, items, workOrPersonal, type);
    }

    public static final HappeningsModel toHappeningsModel(HappeningsResp resp) {
        Intrinsics.checkNotNullParameter(resp, "<this>");
        Iterable<HeroBarResp> heroBarList = resp.getHeroBarList();
        Intrinsics.checkNotNullExpressionValue(heroBarList, "heroBarList");
        ArrayList<HappeningItem> heroItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(heroBarList, 10));
        for (HeroBarResp it : heroBarList) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // The IMAGE template makes each hero item take heroImage rather than the first entry
            // of images.
            heroItems.add(toHappeningItem(it, TemplateType.IMAGE, true));
        }
        Iterable<BlockResp> blockList = resp.getBlockList();
        Intrinsics.checkNotNullExpressionValue(blockList, "blockList");
        ArrayList<HappeningList> blocks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(blockList, 10));
        for (BlockResp it : blockList) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            blocks.add(toBlockModel(it));
        }
        return new HappeningsModel(heroItems, blocks);
    }

    /**
     * Shared by the hero and block paths; every text field except the image falls back to "" when
     * null.
     */
    public static final HappeningItem toHappeningItem(HeroBarResp resp, TemplateType type, boolean isHeroBar) {
        Intrinsics.checkNotNullParameter(resp, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        String id = resp.getId();
        if (id == null) {
            id = "";
        }
        String title = resp.getTitle();
        if (title == null) {
            title = "";
        }
        String shortDescription = resp.getShortDescription();
        String description = shortDescription == null ? "" : shortDescription;
        String image;
        // IMAGE_TEXT takes the first entry of images, or "" for an empty list. IMAGE takes
        // heroImage unchanged. Any other template constant throws NoWhenBranchMatchedException, so
        // a new template type needs its own case here.
        switch (type) {
            case IMAGE_TEXT: {
                List<String> images = resp.getImages();
                Intrinsics.checkNotNullExpressionValue(images, "images");
                image = CollectionsKt.firstOrNull(images);
                if (image == null) {
                    image = "";
                }
                break;
            }
            case IMAGE: {
                image = resp.getHeroImage();
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        String dateRange = formatDateRange(resp);
        String address = resolveAddress(resp);
        Iterable<HomeHappeningCategoryResp> categories = resp.getCategories();
        Intrinsics.checkNotNullExpressionValue(categories, "resp.categories");
        // Categories with a null or empty title are dropped before the titles are collected, and
        // order is kept; for example, titles "Food", "", null, "Music" give the list "Food",
        // "Music".
        ArrayList<HomeHappeningCategoryResp> namedCategories = new ArrayList<>();
        for (HomeHappeningCategoryResp category : categories) {
            CharSequence categoryTitle = category.getTitle();
            if (!(categoryTitle == null || categoryTitle.length() == 0)) {
                namedCategories.add(category);
            }
        }
        ArrayList<String> categoryTitles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(namedCategories, 10));
        for (HomeHappeningCategoryResp category : namedCategories) {
            categoryTitles.add(category.getTitle());
        }
        String redemptionURL = resp.getRedemptionURL();
        String redemptionUrl = redemptionURL == null ? "" : redemptionURL;
        WorkOrPersonal.WorkOrPersonalFinder workOrPersonalFinder = WorkOrPersonal.Companion;
        String workOrPersonalValue = resp.getWorkOrPersonal();
        WorkOrPersonal workOrPersonal = workOrPersonalFinder.fromValue(workOrPersonalValue == null ? "" : workOrPersonalValue);
        HappeningType.HappeningTypeFinder happeningTypeFinder = HappeningType.Companion;
        String simplifiedType = resp.getSimplifiedType();
        HappeningType happeningType = happeningTypeFinder.fromValue(simplifiedType != null ? simplifiedType : "");
        // Only the IMAGE branch can leave image null, because it copies heroImage unchanged; a
        // null there makes this check throw NullPointerException.
        Intrinsics.checkNotNullExpressionValue(image, "when (type) {\n          \u2026GE -> heroImage\n        }");
        return new HappeningItem(id, title, image, description, dateRange, address, categoryTitles, redemptionUrl, workOrPersonal, type, happeningType, isHeroBar);
    }
}

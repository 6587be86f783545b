/*
 * Mutable record for one happening entry: contact details, texts, dates, images, links, redemption
 * data, categories, locations, target groups and a tenant. Apart from getSimplifiedType, every
 * member is a getter or setter that reads or stores a field as is, with no validation.
 * getSimplifiedType derives a label, preferring the explicit type and otherwise building one from
 * the type titles in targetGroup. This class is also the element type of the hero bar lists, block
 * lists and page items elsewhere in this package.
 */
package com.alromex.net.model.response.happenings;

import com.alromex.net.bean.happening.TenantBean;

import java.util.List;
import java.util.stream.Collectors;

public class HeroBarResp {

    private String id;
    private String contactEmail;
    private String contactNumber;
    private String contactOnlineAddress;
    private String contactPhysicalOperationHours;
    private String description;
    /**
     * Dates are kept as strings, and each start and end date has a separate Text counterpart. The
     * two are set independently, so nothing here keeps them consistent.
     */
    private String endDate;
    private String endDateText;
    private String happeningStatus;
    private String heroImage;
    /**
     * This is a Boolean wrapper, so it stays null when unset, and unboxing the getter's result
     * into a boolean then throws NullPointerException. The field name begins with a capital
     * letter, unlike the others.
     */
    private Boolean HideHappeningStatus;
    private List<String> images;
    private String linkTo3rdPartySites;
    private String linkTo3rdPartySitesLabel;
    /**
     * Primitive, so an unset order reads 0 and cannot be told apart from an explicit 0.
     */
    private int order;
    private String promotionType;
    private String publishDate;
    /**
     * Numeric companion to publishDate. It is set on its own, so it may disagree with the string
     * or stay 0 when unset.
     */
    private long publishDateLong;
    private String redemptionId;
    private String redemptionURL;
    private String shortDescription;
    /**
     * Can be null when unset, in the same way as HideHappeningStatus.
     */
    private Boolean showLinkTo3rdPartySitesLabel;
    private String startDate;
    private String startDateText;
    private String termsAndConditions;
    private String title;
    /**
     * Explicit type label; when it is null or empty, getSimplifiedType falls back to targetGroup.
     */
    private String type;
    private String video;
    private String workOrPersonal;
    /**
     * Holds HomeHappeningCategoryResp values, whereas the target group lists hold
     * HappeningCategoryResp; the HappeningCategoryResp constructor converts one into the other.
     */
    private List<HomeHappeningCategoryResp> categories;
    private List<LocationResp> locations;
    /**
     * Read by getSimplifiedType, which needs it to be non-null whenever type is null or empty.
     */
    private List<TargetGroupResp> targetGroup;
    /**
     * Uses TenantBean from the bean package, while TargetGroupResp lists its tenants as
     * TenantResp.
     */
    private TenantBean tenant;

    /**
     * Returns type unchanged when it has any characters, so a type made only of spaces still wins
     * because isEmpty is used. Otherwise it flattens the types list of every target group, takes
     * each title and joins them with ", ". For example, groups with types titled [Retail] and
     * [Food, Event] give "Retail, Food, Event", and an empty targetGroup gives "". A null
     * targetGroup or a null types list throws NullPointerException, and a null title appears in
     * the result as "null".
     */
    public String getSimplifiedType() {
        if (type != null && !type.isEmpty()) {
            return type;
        } else {
            return targetGroup.stream()
                    .flatMap(targetGroupResp -> targetGroupResp.getTypes().stream())
                    .map(HappeningCategoryResp::getTitle)
                    .collect(Collectors.joining(", "));
        }
    }

    public List<HomeHappeningCategoryResp> getCategories() {
        return categories;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getContactOnlineAddress() {
        return contactOnlineAddress;
    }

    public String getContactPhysicalOperationHours() {
        return contactPhysicalOperationHours;
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndDateText() {
        return endDateText;
    }

    public String getHappeningStatus() {
        return happeningStatus;
    }

    public String getHeroImage() {
        return heroImage;
    }

    /**
     * Returns the wrapper itself, including null.
     */
    public Boolean getHideHappeningStatus() {
        return HideHappeningStatus;
    }

    public String getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    public String getLinkTo3rdPartySites() {
        return linkTo3rdPartySites;
    }

    public String getLinkTo3rdPartySitesLabel() {
        return linkTo3rdPartySitesLabel;
    }

    public List<LocationResp> getLocations() {
        return locations;
    }

    public int getOrder() {
        return order;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public long getPublishDateLong() {
        return publishDateLong;
    }

    public String getRedemptionId() {
        return redemptionId;
    }

    public String getRedemptionURL() {
        return redemptionURL;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public Boolean getShowLinkTo3rdPartySitesLabel() {
        return showLinkTo3rdPartySitesLabel;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartDateText() {
        return startDateText;
    }

    public List<TargetGroupResp> getTargetGroup() {
        return targetGroup;
    }

    public TenantBean getTenant() {
        return tenant;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getVideo() {
        return video;
    }

    public String getWorkOrPersonal() {
        return workOrPersonal;
    }

    /**
     * Setters store the given reference directly, so later changes to a passed list show through
     * this object.
     */
    public void setCategories(List<HomeHappeningCategoryResp> categories) {
        this.categories = categories;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setContactOnlineAddress(String contactOnlineAddress) {
        this.contactOnlineAddress = contactOnlineAddress;
    }

    public void setContactPhysicalOperationHours(String contactPhysicalOperationHours) {
        this.contactPhysicalOperationHours = contactPhysicalOperationHours;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndDateText(String endDateText) {
        this.endDateText = endDateText;
    }

    public void setHappeningStatus(String happeningStatus) {
        this.happeningStatus = happeningStatus;
    }

    public void setHeroImage(String heroImage) {
        this.heroImage = heroImage;
    }

    public void setHideHappeningStatus(Boolean hideHappeningStatus) {
        HideHappeningStatus = hideHappeningStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setLinkTo3rdPartySites(String linkTo3rdPartySites) {
        this.linkTo3rdPartySites = linkTo3rdPartySites;
    }

    public void setLinkTo3rdPartySitesLabel(String linkTo3rdPartySitesLabel) {
        this.linkTo3rdPartySitesLabel = linkTo3rdPartySitesLabel;
    }

    public void setLocations(List<LocationResp> locations) {
        this.locations = locations;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setPublishDateLong(long publishDateLong) {
        this.publishDateLong = publishDateLong;
    }

    public void setRedemptionId(String redemptionId) {
        this.redemptionId = redemptionId;
    }

    public void setRedemptionURL(String redemptionURL) {
        this.redemptionURL = redemptionURL;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setShowLinkTo3rdPartySitesLabel(Boolean showLinkTo3rdPartySitesLabel) {
        this.showLinkTo3rdPartySitesLabel = showLinkTo3rdPartySitesLabel;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartDateText(String startDateText) {
        this.startDateText = startDateText;
    }

    public void setTargetGroup(List<TargetGroupResp> targetGroup) {
        this.targetGroup = targetGroup;
    }

    public void setTenant(TenantBean tenant) {
        this.tenant = tenant;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setWorkOrPersonal(String workOrPersonal) {
        this.workOrPersonal = workOrPersonal;
    }
}

/*
 * Describes a single happening entry: strings for identity, ordering, type, title, images, dates,
 * links, redemption details and operating hours, plus lists of image strings, categories and
 * locations and one tenant. The same type fills the hero bar lists and each block's happening list
 * in RespHappenings and RespHappeningsList. Every value is kept as given, nothing is parsed, and
 * getters return the stored list references, so changes made through them reach this object.
 */
package com.alromex.net.bean.happening;

import com.alromex.net.bean.resp.BaseBean;

import java.util.List;

public class HeroBarItemBean extends BaseBean {
    private String Id;
    /**
     * Order is a string, so any sort on it as text puts "10" before "9" unless a caller converts
     * it to a number first.
     */
    private String Order;
    private String Type;
    private String Title;
    private String HeroImage;
    /**
     * StartDateText and EndDateText are reached through getStartDate/setStartDate and
     * getEndDate/setEndDate, so the bean property names seen through the accessors differ from
     * these field names.
     */
    private String StartDateText;
    private String EndDateText;
    private String FindOutMoreURL;
    private String RedemptionId;
    private String RedemptionURL;
    private String PublishDate;
    private String LinkTo3rdPartySitesLabel;
    private String LinkTo3rdPartySites;
    private String ContactPhysicalOperationHours;
    private String Video;
    private String WorkOrPersonal;
    /**
     * The three lists stay null until set, so callers must check for null before iterating Images,
     * Categories or Locations.
     */
    private List<String> Images;
    private List<HappeningCategory> Categories;
    private List<LocationBean> Locations;
    /**
     * A single TenantBean rather than a list, and also null until setTenant is called.
     */
    private TenantBean Tenant;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getOrder() {
        return Order;
    }

    public void setOrder(String order) {
        Order = order;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getHeroImage() {
        return HeroImage;
    }

    public void setHeroImage(String heroImage) {
        HeroImage = heroImage;
    }

    /**
     * Returns StartDateText unchanged; no date parsing or formatting happens here.
     */
    public String getStartDate() {
        return StartDateText;
    }

    public void setStartDate(String startDate) {
        StartDateText = startDate;
    }

    public String getEndDate() {
        return EndDateText;
    }

    public void setEndDate(String endDate) {
        EndDateText = endDate;
    }

    public String getFindOutMoreURL() {
        return FindOutMoreURL;
    }

    public void setFindOutMoreURL(String findOutMoreURL) {
        FindOutMoreURL = findOutMoreURL;
    }

    public String getRedemptionId() {
        return RedemptionId;
    }

    public void setRedemptionId(String redemptionId) {
        RedemptionId = redemptionId;
    }

    public String getRedemptionURL() {
        return RedemptionURL;
    }

    public void setRedemptionURL(String redemptionURL) {
        RedemptionURL = redemptionURL;
    }

    public String getPublishDate() {
        return PublishDate;
    }

    public void setPublishDate(String publishDate) {
        PublishDate = publishDate;
    }

    public String getLinkTo3rdPartySitesLabel() {
        return LinkTo3rdPartySitesLabel;
    }

    public void setLinkTo3rdPartySitesLabel(String linkTo3rdPartySitesLabel) {
        LinkTo3rdPartySitesLabel = linkTo3rdPartySitesLabel;
    }

    public String getLinkTo3rdPartySites() {
        return LinkTo3rdPartySites;
    }

    public void setLinkTo3rdPartySites(String linkTo3rdPartySites) {
        LinkTo3rdPartySites = linkTo3rdPartySites;
    }

    public String getContactPhysicalOperationHours() {
        return ContactPhysicalOperationHours;
    }

    public void setContactPhysicalOperationHours(String contactPhysicalOperationHours) {
        ContactPhysicalOperationHours = contactPhysicalOperationHours;
    }

    public String getVideo() {
        return Video;
    }

    public void setVideo(String video) {
        Video = video;
    }

    public String getWorkOrPersonal() {
        return WorkOrPersonal;
    }

    public void setWorkOrPersonal(String workOrPersonal) {
        WorkOrPersonal = workOrPersonal;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getImages() {
        return Images;
    }

    public void setImages(List<String> images) {
        Images = images;
    }

    public List<HappeningCategory> getCategories() {
        return Categories;
    }

    public void setCategories(List<HappeningCategory> categories) {
        Categories = categories;
    }

    public List<LocationBean> getLocations() {
        return Locations;
    }

    public void setLocations(List<LocationBean> locations) {
        Locations = locations;
    }

    public TenantBean getTenant() {
        return Tenant;
    }

    public void setTenant(TenantBean tenant) {
        Tenant = tenant;
    }
}

package app.happening;

import com.zenneto.citynexus.happening.model.HappeningDuration;
import com.zenneto.citynexus.happening.model.HappeningStatus;
import com.zenneto.citynexus.happening.model.HappeningType;
import com.zenneto.citynexus.happening.model.RedemptionCoupon;
import com.zenneto.citynexus.happening.model.ThirdPartySiteLink;

import java.net.URL;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Value object for one happening. equals, hashCode and toString walk all 21 fields in declaration
 * order, so a field added or moved must be changed in each of them and in both copy methods.
 */
public final class HappeningDetails {
    public final String id;

    public final String title;

    public final List<Category> categories;

    public final HappeningStatus status;

    public final String contactEmail;

    public final String contactNumber;

    public final String contactOnlineAddress;

    public final String contactPhysicalOperationHours;

    public final List<String> images;

    public final URL video;

    public final List<BlockLocation> locations;

    public final String shortDescription;

    public final HappeningDuration duration;

    public final BlockMerchant tenant;

    public final String description;

    public final String termsAndConditions;

    public final RedemptionCoupon coupon;

    public final String redemptionUrl;

    public final ThirdPartySiteLink linkTo3rdPartySites;

    public final String shareUrl;

    public final HappeningType type;

    /**
     * status, video, duration, tenant, coupon and linkTo3rdPartySites are never passed to p_2.i,
     * and hashCode treats each of them as possibly null.
     */
    public HappeningDetails(String id, String title, List<Category> categories, HappeningStatus happeningStatus,
                            String contactEmail, String contactNumber, String contactOnlineAddress, String contactPhysicalOperationHours, List<String> images,
                            URL url, List<BlockLocation> locations, String shortDescription, HappeningDuration happeningDuration,
                            BlockMerchant blockMerchant, String description, String termsAndConditions, RedemptionCoupon redemptionCoupon,
                            String redemptionUrl, ThirdPartySiteLink thirdPartySiteLink, String shareUrl,
                            HappeningType happeningType) {
        // Every p_2.i call runs before any field is assigned. The type check is labelled "type",
        // the field name, not the parameter name.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(contactEmail, "contactEmail");
        Intrinsics.checkNotNullParameter(contactNumber, "contactNumber");
        Intrinsics.checkNotNullParameter(contactOnlineAddress, "contactOnlineAddress");
        Intrinsics.checkNotNullParameter(contactPhysicalOperationHours, "contactPhysicalOperationHours");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(locations, "locations");
        Intrinsics.checkNotNullParameter(shortDescription, "shortDescription");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(termsAndConditions, "termsAndConditions");
        Intrinsics.checkNotNullParameter(redemptionUrl, "redemptionUrl");
        Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
        Intrinsics.checkNotNullParameter(happeningType, "type");
        this.id = id;
        this.title = title;
        this.categories = categories;
        this.status = happeningStatus;
        this.contactEmail = contactEmail;
        this.contactNumber = contactNumber;
        this.contactOnlineAddress = contactOnlineAddress;
        this.contactPhysicalOperationHours = contactPhysicalOperationHours;
        this.images = images;
        this.video = url;
        this.locations = locations;
        this.shortDescription = shortDescription;
        this.duration = happeningDuration;
        this.tenant = blockMerchant;
        this.description = description;
        this.termsAndConditions = termsAndConditions;
        this.coupon = redemptionCoupon;
        this.redemptionUrl = redemptionUrl;
        this.linkTo3rdPartySites = thirdPartySiteLink;
        this.shareUrl = shareUrl;
        this.type = happeningType;
    }

    /**
     * Returns true if any category title passes Q against "Homebuyer", and false when there are no
     * categories.
     */
    public final boolean hasHomebuyerCategory() {
        List<Category> list = this.categories;
        // A List is always a Collection, so this test only skips the loop when the list is empty.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<Category> it = list.iterator();
            while (it.hasNext()) {
                // Stops at the first matching category, so the list order only changes how many
                // titles are checked.
                if (StringsKt.contains$default(it.next().getTitle(), "Homebuyer", false, 2, null)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Default-argument constructor: shareUrl falls back to "" when its mask bit is set.
    public HappeningDetails(String id, String title, List categories, HappeningStatus happeningStatus, String contactEmail, String contactNumber, String contactOnlineAddress, String contactPhysicalOperationHours, List images, URL url, List locations, String shortDescription, HappeningDuration happeningDuration, BlockMerchant blockMerchant, String description, String termsAndConditions, RedemptionCoupon redemptionCoupon, String redemptionUrl, ThirdPartySiteLink thirdPartySiteLink, String shareUrl, HappeningType happeningType, int mask, DefaultConstructorMarker marker) {
        // Only bit 524288 (1 << 19, the shareUrl position) is read here. Every other argument is
        // passed through whatever the mask holds.
        this(id, title, categories, happeningStatus, contactEmail, contactNumber, contactOnlineAddress, contactPhysicalOperationHours, images, url, locations, shortDescription, happeningDuration, blockMerchant, description, termsAndConditions, redemptionCoupon, redemptionUrl, thirdPartySiteLink, (mask & 524288) != 0 ? "" : shareUrl, happeningType);
    }

    // Each set mask bit keeps the current value of the matching field.
    public static HappeningDetails copy$default(HappeningDetails happeningDetails, String id, String title, List categories, HappeningStatus happeningStatus, String contactEmail, String contactNumber, String contactOnlineAddress, String contactPhysicalOperationHours, List images, URL url, List locations, String shortDescription, HappeningDuration happeningDuration, BlockMerchant blockMerchant, String description, String termsAndConditions, RedemptionCoupon redemptionCoupon, String redemptionUrl, ThirdPartySiteLink thirdPartySiteLink, String shareUrl, HappeningType happeningType, int mask, Object obj) {
        // Bit n matches the parameter at position n, counting id as 0. For example, mask 3 keeps
        // id and title and takes everything else from the arguments, and 1048576 (1 << 20) keeps
        // type.
        return happeningDetails.copy((mask & 1) != 0 ? happeningDetails.id : id, (mask & 2) != 0 ? happeningDetails.title : title, (mask & 4) != 0 ? happeningDetails.categories : categories, (mask & 8) != 0 ? happeningDetails.status : happeningStatus, (mask & 16) != 0 ? happeningDetails.contactEmail : contactEmail, (mask & 32) != 0 ? happeningDetails.contactNumber : contactNumber, (mask & 64) != 0 ? happeningDetails.contactOnlineAddress : contactOnlineAddress, (mask & 128) != 0 ? happeningDetails.contactPhysicalOperationHours : contactPhysicalOperationHours, (mask & 256) != 0 ? happeningDetails.images : images, (mask & 512) != 0 ? happeningDetails.video : url, (mask & 1024) != 0 ? happeningDetails.locations : locations, (mask & 2048) != 0 ? happeningDetails.shortDescription : shortDescription, (mask & 4096) != 0 ? happeningDetails.duration : happeningDuration, (mask & 8192) != 0 ? happeningDetails.tenant : blockMerchant, (mask & 16384) != 0 ? happeningDetails.description : description, (mask & 32768) != 0 ? happeningDetails.termsAndConditions : termsAndConditions, (mask & 65536) != 0 ? happeningDetails.coupon : redemptionCoupon, (mask & 131072) != 0 ? happeningDetails.redemptionUrl : redemptionUrl, (mask & 262144) != 0 ? happeningDetails.linkTo3rdPartySites : thirdPartySiteLink, (mask & 524288) != 0 ? happeningDetails.shareUrl : shareUrl, (mask & 1048576) != 0 ? happeningDetails.type : happeningType);
    }

    /**
     * Runs the same p_2.i checks as the constructor and returns a new instance, leaving this one
     * untouched. List arguments are handed over as the same references.
     */
    public final HappeningDetails copy(String id, String title, List<Category> categories, HappeningStatus happeningStatus, String contactEmail, String contactNumber, String contactOnlineAddress, String contactPhysicalOperationHours, List<String> images, URL url, List<BlockLocation> locations, String shortDescription, HappeningDuration happeningDuration, BlockMerchant blockMerchant, String description, String termsAndConditions, RedemptionCoupon redemptionCoupon, String redemptionUrl, ThirdPartySiteLink thirdPartySiteLink, String shareUrl, HappeningType happeningType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(contactEmail, "contactEmail");
        Intrinsics.checkNotNullParameter(contactNumber, "contactNumber");
        Intrinsics.checkNotNullParameter(contactOnlineAddress, "contactOnlineAddress");
        Intrinsics.checkNotNullParameter(contactPhysicalOperationHours, "contactPhysicalOperationHours");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(locations, "locations");
        Intrinsics.checkNotNullParameter(shortDescription, "shortDescription");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(termsAndConditions, "termsAndConditions");
        Intrinsics.checkNotNullParameter(redemptionUrl, "redemptionUrl");
        Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
        Intrinsics.checkNotNullParameter(happeningType, "type");
        return new HappeningDetails(id, title, categories, happeningStatus, contactEmail, contactNumber, contactOnlineAddress, contactPhysicalOperationHours, images, url, locations, shortDescription, happeningDuration, blockMerchant, description, termsAndConditions, redemptionCoupon, redemptionUrl, thirdPartySiteLink, shareUrl, happeningType);
    }

    public final List<Category> getCategories() {
        return this.categories;
    }

    public final String getContactEmail() {
        return this.contactEmail;
    }

    public final String getContactNumber() {
        return this.contactNumber;
    }

    public final String getContactOnlineAddress() {
        return this.contactOnlineAddress;
    }

    public final String getContactPhysicalOperationHours() {
        return this.contactPhysicalOperationHours;
    }

    public final RedemptionCoupon getCoupon() {
        return this.coupon;
    }

    public final String getDescription() {
        return this.description;
    }

    public final HappeningDuration getDuration() {
        return this.duration;
    }

    public final String getId() {
        return this.id;
    }

    public final List<String> getImages() {
        return this.images;
    }

    public final ThirdPartySiteLink getLinkTo3rdPartySites() {
        return this.linkTo3rdPartySites;
    }

    public final List<BlockLocation> getLocations() {
        return this.locations;
    }

    public final String getRedemptionUrl() {
        return this.redemptionUrl;
    }

    public final String getShareUrl() {
        return this.shareUrl;
    }

    public final HappeningStatus getStatus() {
        return this.status;
    }

    public final BlockMerchant getTenant() {
        return this.tenant;
    }

    public final String getTermsAndConditions() {
        return this.termsAndConditions;
    }

    public final String getTitle() {
        return this.title;
    }

    public final HappeningType getType() {
        return this.type;
    }

    public final URL getVideo() {
        return this.video;
    }

    /**
     * status and type are compared by reference with !=. Every other field goes through p_2.d, in
     * declaration order.
     */
    public boolean equals(Object obj) {
        // The same instance returns true without looking at any field.
        if (this != obj) {
            if (!(obj instanceof HappeningDetails)) {
                return false;
            }
            HappeningDetails happeningDetails = (HappeningDetails) obj;
            if (!Intrinsics.areEqual(this.id, happeningDetails.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, happeningDetails.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.categories, happeningDetails.categories)) {
                return false;
            }
            if (this.status != happeningDetails.status) {
                return false;
            }
            if (!Intrinsics.areEqual(this.contactEmail, happeningDetails.contactEmail)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.contactNumber, happeningDetails.contactNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.contactOnlineAddress, happeningDetails.contactOnlineAddress)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.contactPhysicalOperationHours, happeningDetails.contactPhysicalOperationHours)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.images, happeningDetails.images)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.video, happeningDetails.video)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.locations, happeningDetails.locations)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.shortDescription, happeningDetails.shortDescription)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.duration, happeningDetails.duration)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tenant, happeningDetails.tenant)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, happeningDetails.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.termsAndConditions, happeningDetails.termsAndConditions)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.coupon, happeningDetails.coupon)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.redemptionUrl, happeningDetails.redemptionUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.linkTo3rdPartySites, happeningDetails.linkTo3rdPartySites)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.shareUrl, happeningDetails.shareUrl)) {
                return false;
            }
            if (this.type != happeningDetails.type) {
                return false;
            }
        }
        return true;
    }

    /**
     * A 31-multiplier fold in the same field order as equals, where each nullable field adds 0
     * when null. Any field compared in equals must also be folded here, or equal objects could
     * hash differently.
     */
    public int hashCode() {
        int hashCode = ((((this.id.hashCode() * 31) + this.title.hashCode()) * 31) + this.categories.hashCode()) * 31;
        HappeningStatus happeningStatus = this.status;
        // i holds tenant's hash and stays 0 when tenant is null.
        int i = 0;
        int hashCode2 = (((((((((((hashCode + (happeningStatus == null ? 0 : happeningStatus.hashCode())) * 31) + this.contactEmail.hashCode()) * 31) + this.contactNumber.hashCode()) * 31) + this.contactOnlineAddress.hashCode()) * 31) + this.contactPhysicalOperationHours.hashCode()) * 31) + this.images.hashCode()) * 31;
        URL url = this.video;
        int hashCode3 = (((((((hashCode2 + (url == null ? 0 : url.hashCode())) * 31) + this.locations.hashCode()) * 31) + this.shortDescription.hashCode()) * 31) + (this.duration == null ? 0 : this.duration.hashCode())) * 31;
        BlockMerchant blockMerchant = this.tenant;
        if (blockMerchant != null) {
            i = blockMerchant.hashCode();
        }
        int hashCode4 = ((((((hashCode3 + i) * 31) + this.description.hashCode()) * 31) + this.termsAndConditions.hashCode()) * 31) + (this.coupon != null ? this.coupon.hashCode() : 0);
        // int overflow wraps silently during the fold, so large intermediate values never throw.
        return ((((((hashCode4 * 31) + this.redemptionUrl.hashCode()) * 31) + (this.linkTo3rdPartySites != null ? this.linkTo3rdPartySites.hashCode() : 0)) * 31) + this.shareUrl.hashCode()) * 31 + this.type.hashCode();
    }

    /**
     * Every field is printed, including contactEmail and contactNumber, so logging this object
     * writes them out.
     */
    public String toString() {
        return "HappeningDetails(id=" + this.id + ", title=" + this.title + ", categories=" + this.categories + ", status=" + this.status + ", contactEmail=" + this.contactEmail + ", contactNumber=" + this.contactNumber + ", contactOnlineAddress=" + this.contactOnlineAddress + ", contactPhysicalOperationHours=" + this.contactPhysicalOperationHours + ", images=" + this.images + ", video=" + this.video + ", locations=" + this.locations + ", shortDescription=" + this.shortDescription + ", duration=" + this.duration + ", tenant=" + this.tenant + ", description=" + this.description + ", termsAndConditions=" + this.termsAndConditions + ", coupon=" + this.coupon + ", redemptionUrl=" + this.redemptionUrl + ", linkTo3rdPartySites=" + this.linkTo3rdPartySites + ", shareUrl=" + this.shareUrl + ", type=" + this.type + ")";
    }
}

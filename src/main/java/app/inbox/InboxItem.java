/*
 * Value object for one inbox entry: an icon, text fields, a uri, two dates, a tips flag and five
 * optional strings. The constructor and copy both reject null for the first nine object fields;
 * mrBookId through hepTemplateId may be null. copyDefault merges a template item with new
 * arguments by bitmask and hands the result to copy, which builds a fresh item. equals, hashCode
 * and toString all walk the fifteen fields in one fixed order.
 */
package app.inbox;

import com.zenneto.citynexus.inbox_data.model.InboxIcon;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class InboxItem {
    /**
     * The only field that can be reassigned. equals and hashCode both read it, so changing it on
     * an item stored in a hash set or as a map key breaks later lookups.
     */
    public String id;
    /**
     * equals compares this field with != rather than equals.
     */
    public final InboxIcon icon;
    public final String title;
    public final String subTitle;
    public final String label;
    public final String desc;
    public final String uri;
    public final Date time;
    public final Date timeUs;
    public final boolean tips;
    /**
     * mrBookId, mrBookDate, mrBookTime, isCloudPage and hepTemplateId are not checked and may be
     * null.
     */
    public final String mrBookId;
    public final String mrBookDate;
    public final String mrBookTime;
    /**
     * Holds a String, not a boolean, and is read through getCloudPage.
     */
    public final String isCloudPage;
    public final String hepTemplateId;

    /**
     * The parameter time_us is stored as timeUs. The primitive tips and the five optional strings
     * are exempt from the null checks.
     */
    public InboxItem(String id, InboxIcon icon, String title, String subTitle, String label, String desc, String uri, Date time, Date time_us, boolean tips, String mrBookId, String mrBookDate, String mrBookTime, String isCloudPage, String hepTemplateId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(time_us, "time_us");
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.subTitle = subTitle;
        this.label = label;
        this.desc = desc;
        this.uri = uri;
        this.time = time;
        this.timeUs = time_us;
        this.tips = tips;
        this.mrBookId = mrBookId;
        this.mrBookDate = mrBookDate;
        this.mrBookTime = mrBookTime;
        this.isCloudPage = isCloudPage;
        this.hepTemplateId = hepTemplateId;
    }

    // Each set bit in mask takes the value from inboxItem instead of the given argument.
    public static InboxItem copyDefault(InboxItem inboxItem, String id, InboxIcon icon, String title, String subTitle, String label, String desc, String uri, Date time, Date timeUs, boolean tips, String mrBookId, String mrBookDate, String mrBookTime, String isCloudPage, String hepTemplateId, int mask, Object obj) {
        // Example: mask = 5 (bits 1 and 4) keeps id and title from inboxItem and takes the other
        // thirteen values from the arguments. Because copy calls the constructor, the same checks
        // apply to the merged values.
        return inboxItem.copy((mask & 1) != 0 ? inboxItem.id : id, (mask & 2) != 0 ? inboxItem.icon : icon, (mask & 4) != 0 ? inboxItem.title : title, (mask & 8) != 0 ? inboxItem.subTitle : subTitle, (mask & 16) != 0 ? inboxItem.label : label, (mask & 32) != 0 ? inboxItem.desc : desc, (mask & 64) != 0 ? inboxItem.uri : uri, (mask & 128) != 0 ? inboxItem.time : time, (mask & 256) != 0 ? inboxItem.timeUs : timeUs, (mask & 512) != 0 ? inboxItem.tips : tips, (mask & 1024) != 0 ? inboxItem.mrBookId : mrBookId, (mask & 2048) != 0 ? inboxItem.mrBookDate : mrBookDate, (mask & 4096) != 0 ? inboxItem.mrBookTime : mrBookTime, (mask & 8192) != 0 ? inboxItem.isCloudPage : isCloudPage, (mask & 16384) != 0 ? inboxItem.hepTemplateId : hepTemplateId);
    }

    /**
     * Builds the new item only from the arguments and never reads the receiver's fields. To keep
     * some of those fields, go through copyDefault with the matching mask bits.
     */
    public final InboxItem copy(String id, InboxIcon icon, String title, String subTitle, String label, String desc, String uri, Date time, Date time_us, boolean tips, String mrBookId, String mrBookDate, String mrBookTime, String isCloudPage, String hepTemplateId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(time_us, "time_us");
        return new InboxItem(id, icon, title, subTitle, label, desc, uri, time, time_us, tips, mrBookId, mrBookDate, mrBookTime, isCloudPage, hepTemplateId);
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getHepTemplateId() {
        return this.hepTemplateId;
    }

    public final InboxIcon getIcon() {
        return this.icon;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InboxItem)) {
            return false;
        }
        InboxItem inboxItem = (InboxItem) other;
        // Optional fields go through Intrinsics.areEqual, so two nulls count as equal while a null
        // and a string do not.
        if (!Intrinsics.areEqual(this.id, inboxItem.id) || this.icon != inboxItem.icon || !Intrinsics.areEqual(this.title, inboxItem.title) || !Intrinsics.areEqual(this.subTitle, inboxItem.subTitle) || !Intrinsics.areEqual(this.label, inboxItem.label) || !Intrinsics.areEqual(this.desc, inboxItem.desc) || !Intrinsics.areEqual(this.uri, inboxItem.uri) || !Intrinsics.areEqual(this.time, inboxItem.time) || !Intrinsics.areEqual(this.timeUs, inboxItem.timeUs) || this.tips != inboxItem.tips || !Intrinsics.areEqual(this.mrBookId, inboxItem.mrBookId) || !Intrinsics.areEqual(this.mrBookDate, inboxItem.mrBookDate) || !Intrinsics.areEqual(this.mrBookTime, inboxItem.mrBookTime) || !Intrinsics.areEqual(this.isCloudPage, inboxItem.isCloudPage) || !Intrinsics.areEqual(this.hepTemplateId, inboxItem.hepTemplateId)) {
            return false;
        }
        return true;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getMrBookDate() {
        return this.mrBookDate;
    }

    public final String getMrBookId() {
        return this.mrBookId;
    }

    public final String getMrBookTime() {
        return this.mrBookTime;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final Date getTime() {
        return this.time;
    }

    public final Date getTimeUs() {
        return this.timeUs;
    }

    public final boolean getTips() {
        return this.tips;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUri() {
        return this.uri;
    }

    public final String getCloudPage() {
        return this.isCloudPage;
    }

    public int hashCode() {
        // Non-null fields are hashed directly, in the same order that equals checks them.
        int hashCode = ((((((((((((((this.id.hashCode() * 31) + this.icon.hashCode()) * 31) + this.title.hashCode()) * 31) + this.subTitle.hashCode()) * 31) + this.label.hashCode()) * 31) + this.desc.hashCode()) * 31) + this.uri.hashCode()) * 31) + this.time.hashCode()) * 31;
        int iHashCode2 = (hashCode + this.timeUs.hashCode()) * 31;
        // tips adds 1 when true and 0 when false.
        int i2 = (iHashCode2 + (this.tips ? 1 : 0)) * 31;
        String mrBookId = this.mrBookId;
        // A null optional string adds 0, the same as "" whose hashCode is 0. Such items can share
        // a hash, but equals still tells them apart.
        int iHashCode3 = (i2 + (mrBookId == null ? 0 : mrBookId.hashCode())) * 31;
        String mrBookDate = this.mrBookDate;
        int iHashCode4 = (iHashCode3 + (mrBookDate == null ? 0 : mrBookDate.hashCode())) * 31;
        String mrBookTime = this.mrBookTime;
        int iHashCode5 = (iHashCode4 + (mrBookTime == null ? 0 : mrBookTime.hashCode())) * 31;
        String isCloudPage = this.isCloudPage;
        int iHashCode6 = (iHashCode5 + (isCloudPage == null ? 0 : isCloudPage.hashCode())) * 31;
        String hepTemplateId = this.hepTemplateId;
        return iHashCode6 + (hepTemplateId != null ? hepTemplateId.hashCode() : 0);
    }

    public String toString() {
        // The label for timeUs is written as time_us, so log text does not match the field name.
        return "InboxItem(id=" + this.id + ", icon=" + this.icon + ", title=" + this.title + ", subTitle=" + this.subTitle + ", label=" + this.label + ", desc=" + this.desc + ", uri=" + this.uri + ", time=" + this.time + ", time_us=" + this.timeUs + ", tips=" + this.tips + ", mrBookId=" + this.mrBookId + ", mrBookDate=" + this.mrBookDate + ", mrBookTime=" + this.mrBookTime + ", isCloudPage=" + this.isCloudPage + ", hepTemplateId=" + this.hepTemplateId + ")";
    }
}

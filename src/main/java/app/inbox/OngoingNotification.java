/*
 * Immutable value for one ongoing notification, made of five required strings: id, title, message,
 * icon URL and a learn-more link. Because the constructor rejects null for each one, anything that
 * builds it has to substitute defaults first. equals, hashCode and toString cover all five fields
 * in declaration order.
 */
package app.inbox;

import kotlin.jvm.internal.Intrinsics;

public final class OngoingNotification {
    public final String id;
    public final String title;
    public final String message;
    public final String iconUrl;
    public final String learnMoreLink;

    /**
     * A null in any of the five arguments raises an exception before any field is set.
     */
    public OngoingNotification(String id, String title, String message, String iconUrl, String learnMoreLink) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        Intrinsics.checkNotNullParameter(learnMoreLink, "learnMoreLink");
        this.id = id;
        this.title = title;
        this.message = message;
        this.iconUrl = iconUrl;
        this.learnMoreLink = learnMoreLink;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLearnMoreLink() {
        return this.learnMoreLink;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Equal only to another OngoingNotification whose five strings all match by value. Reference
     * identity is checked first as a shortcut.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OngoingNotification)) {
            return false;
        }
        OngoingNotification ongoingNotification = (OngoingNotification) other;
        if (!Intrinsics.areEqual(this.id, ongoingNotification.id) || !Intrinsics.areEqual(this.title, ongoingNotification.title) || !Intrinsics.areEqual(this.message, ongoingNotification.message) || !Intrinsics.areEqual(this.iconUrl, ongoingNotification.iconUrl) || !Intrinsics.areEqual(this.learnMoreLink, ongoingNotification.learnMoreLink)) {
            return false;
        }
        return true;
    }

    /**
     * Multiplies by 31 over the same order as equals, so equal instances hash alike. The fields
     * are never null, so no null guards are needed.
     */
    public int hashCode() {
        return (((((((this.id.hashCode() * 31) + this.title.hashCode()) * 31) + this.message.hashCode()) * 31) + this.iconUrl.hashCode()) * 31) + this.learnMoreLink.hashCode();
    }

    /**
     * Prints the fields in declaration order, with each field name as its label.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OngoingNotification(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", iconUrl=");
        sb.append(this.iconUrl);
        sb.append(", learnMoreLink=");
        sb.append(this.learnMoreLink);
        sb.append(")");
        return sb.toString();
    }
}

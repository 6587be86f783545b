package customercare;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable attachment value. body, contentType and name must be non-null; attachId may be null,
 * and hashCode and equals allow for that.
 */
public final class CustomerCareAttachmentParam {
    public final String body;
    public final String contentType;
    public final String name;
    public final String attachId;

    public CustomerCareAttachmentParam(String body, String contentType, String name, String attachId) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(name, "name");
        this.body = body;
        this.contentType = contentType;
        this.name = name;
        this.attachId = attachId;
    }

    /**
     * Bits in mask choose defaults: 1 gives an empty body, 2 gives "image/jpeg" and 8 gives a null
     * attachId. Bit 4 is never read, so name is always taken as passed. Mask 11 with name "a.jpg"
     * yields ("", "image/jpeg", "a.jpg", null).
     */
    public CustomerCareAttachmentParam(String body, String contentType, String name, String attachId, int mask,DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : body, (mask & 2) != 0 ? "image/jpeg" : contentType, name, (mask & 8) != 0 ? null : attachId);
    }

    public final String getAttachId() {
        return this.attachId;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomerCareAttachmentParam)) {
            return false;
        }
        CustomerCareAttachmentParam customerCareAttachmentParam = (CustomerCareAttachmentParam) o;
        if (!Intrinsics.areEqual(this.body, customerCareAttachmentParam.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentType, customerCareAttachmentParam.contentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, customerCareAttachmentParam.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachId, customerCareAttachmentParam.attachId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The other three fields are non-null after construction, so only attachId needs a null
        // check.
        int hashCode = ((((this.body.hashCode() * 31) + this.contentType.hashCode()) * 31) + this.name.hashCode()) * 31;
        String str = this.attachId;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "CustomerCareAttachmentParam(body=" + this.body + ", contentType=" + this.contentType + ", name=" + this.name + ", attachId=" + this.attachId + ")";
    }
}

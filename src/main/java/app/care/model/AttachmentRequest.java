package app.care.model;

import org.jetbrains.annotations.NotNull;

/**
 * A photo to add to an existing case (parentId is the case id), uploaded on its own.
 */
public final class AttachmentRequest {

    @NotNull
    public final String name;
    @NotNull
    public final String contentType;
    @NotNull
    public final String body;
    @NotNull
    public final String parentId;

    public AttachmentRequest(@NotNull String name, @NotNull String contentType, @NotNull String body, @NotNull String parentId) {
        this.name = name;
        this.contentType = contentType;
        this.body = body;
        this.parentId = parentId;
    }

    @NotNull
    public String getName() {
        return name;
    }

    @NotNull
    public String getContentType() {
        return contentType;
    }

    @NotNull
    public String getBody() {
        return body;
    }

    @NotNull
    public String getParentId() {
        return parentId;
    }
}

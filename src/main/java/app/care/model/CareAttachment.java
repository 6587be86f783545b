package app.care.model;

import org.jetbrains.annotations.Nullable;

/**
 * A photo kept with a case: its id, file name, MIME type and Base64 content. Read as getData()
 * and as the record-style id(), name(), contentType() and data().
 */
public final class CareAttachment {

    @Nullable
    public final String id;
    @Nullable
    public final String name;
    @Nullable
    public final String contentType;
    @Nullable
    public final String data;

    public CareAttachment(@Nullable String id, @Nullable String name, @Nullable String contentType, @Nullable String data) {
        this.id = id;
        this.name = name;
        this.contentType = contentType;
        this.data = data;
    }

    @Nullable
    public String getData() {
        return data;
    }

    @Nullable
    public String id() {
        return id;
    }

    @Nullable
    public String name() {
        return name;
    }

    @Nullable
    public String contentType() {
        return contentType;
    }

    @Nullable
    public String data() {
        return data;
    }
}

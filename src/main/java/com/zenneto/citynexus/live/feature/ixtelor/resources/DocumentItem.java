/*
 * Models a resource entry as either a local document file or a link, each exposing an id and a
 * name through the abstract getters. DocumentFile and Link are immutable value holders: their
 * constructors reject null for every field except the file, and equals, hashCode and toString
 * cover all fields, so two entries built from the same values compare equal.
 */
package com.zenneto.citynexus.live.feature.ixtelor.resources;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 存放一个資源的骨幹數據
 */
@StabilityInferred(parameters = 0)
public abstract class DocumentItem {
    public DocumentItem() {}

    /**
     * Subclasses call this with null; the marker argument is ignored and it only delegates to the
     * no-argument constructor.
     */
    public DocumentItem(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * DocumentFile and Link each return their own id field here, so callers can handle a mixed
     * list of files and links through the base type.
     */
    public abstract String getId();
    public abstract String getName();

    /**
     * 代表这个资源是真实的文档档案
     */
    @StabilityInferred(parameters = 0)
    public static final class DocumentFile extends DocumentItem {

        public final String id;
        public final String name;
        public final String category;
        public final String size;
        /**
         * The only field allowed to be null: the constructor does not check it, and hashCode maps
         * a null file to 0.
         */
        public final File file;

        /**
         * Throws from checkNotNullParameter, naming the parameter, when id, name, category or size
         * is null; file may be null.
         */
        public DocumentFile(String id, String name, String category, String size, File file) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(category, "category");
            Intrinsics.checkNotNullParameter(size, "size");

            this.id = id;
            this.name = name;
            this.category = category;
            this.size = size;
            this.file = file;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public String getName() {
            return this.name;
        }

        public String getCategory() {
            return this.category;
        }

        public final File getFile() {
            return this.file;
        }

        public final String getSize() {
            return this.size;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DocumentFile)) return false;
            DocumentFile that = (DocumentFile) other;
            // Fields are compared in declaration order with the null-tolerant areEqual, returning
            // false at the first mismatch.
            if (!Intrinsics.areEqual(this.id, that.id)) return false;
            if (!Intrinsics.areEqual(this.name, that.name)) return false;
            if (!Intrinsics.areEqual(this.category, that.category)) return false;
            if (!Intrinsics.areEqual(this.size, that.size)) return false;
            if (!Intrinsics.areEqual(this.file, that.file)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with the multiplier 31, wrapping on int
            // overflow; for example if id hashes to h and every other field contributes 0, the
            // result is h times 31 to the fourth power.
            int result = this.id.hashCode();
            result = 31 * result + this.name.hashCode();
            result = 31 * result + this.category.hashCode();
            result = 31 * result + this.size.hashCode();
            result = 31 * result + (this.file == null ? 0 : this.file.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "DocumentFile(id=" + this.id + ", name=" + this.name + ", category=" + this.category + ", size=" + this.size + ", file=" + this.file + ")";
        }
    }

    /**
     * 代表这个资源是一个链接
     */
    @StabilityInferred(parameters = 0)
    public static final class Link extends DocumentItem {
        public final String id;
        public final String name;
        public final String category;
        public final String url;

        /**
         * Every field, including url, must be non-null, so hashCode can call hashCode on each
         * field without null checks.
         */
        public Link(String id, String name, String category, String url) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(category, "category");
            Intrinsics.checkNotNullParameter(url, "url");

            this.id = id;
            this.name = name;
            this.category = category;
            this.url = url;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public String getName() {
            return this.name;
        }

        public String getCategory() {
            return this.category;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Link)) return false;
            Link that = (Link) other;
            // Compares the same fields that hashCode folds, so equal links always share a hash
            // code.
            if (!Intrinsics.areEqual(this.id, that.id)) return false;
            if (!Intrinsics.areEqual(this.name, that.name)) return false;
            if (!Intrinsics.areEqual(this.category, that.category)) return false;
            if (!Intrinsics.areEqual(this.url, that.url)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.id.hashCode();
            result = 31 * result + this.name.hashCode();
            result = 31 * result + this.category.hashCode();
            result = 31 * result + this.url.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Link(id=" + this.id + ", name=" + this.name + ", category=" + this.category + ", url=" + this.url + ")";
        }
    }

}

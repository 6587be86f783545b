/*
 * An immutable tutorial card with an id, title, subtitle and two drawable resource ids, one for
 * the image and one for the icon. All construction ends in the five-argument constructor, which
 * rejects null strings. The mask overload supplies default text and drawables, and the no-argument
 * constructor passes mask 31 so that every field takes its default. equals and hashCode cover all
 * five fields.
 */
package app.home.items;

import androidx.annotation.DrawableRes;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import app.res3.DrawableIds;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public final class TutorialItem {
    public final String id;
    public final String title;
    public final String subtitle;
    public final int imageRes;
    public final int iconRes;

    public TutorialItem() {
        // Each argument here is ignored because mask 31 sets all five bits, so the result carries
        // every default from the mask constructor.
        this(null, null, null, 0, 0, 31, null);
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getImageRes() {
        return this.imageRes;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // All three strings are hashed directly, which relies on the constructor's null checks.
        // The two resource ints go through Integer.hashCode, which is their own value.
        return (((this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.subtitle.hashCode()) * 31 + Integer.hashCode(this.imageRes)) * 31
                + Integer.hashCode(this.iconRes);
    }

    @Override
    public String toString() {
        return "TutorialItem(id=" + this.id + ", title=" + this.title + ", subtitle=" + this.subtitle + ", imageRes="
                + this.imageRes + ", iconRes=" + this.iconRes + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TutorialItem)) {
            return false;
        }
        TutorialItem tutorialItem = (TutorialItem) other;
        return Intrinsics.areEqual(this.id, tutorialItem.id) && Intrinsics.areEqual(this.title, tutorialItem.title) && Intrinsics.areEqual(this.subtitle, tutorialItem.subtitle) && this.imageRes == tutorialItem.imageRes && this.iconRes == tutorialItem.iconRes;
    }

    // Each bit set in mask replaces the matching parameter with its default.
    public TutorialItem(String id, String title, String subtitle, int imageRes, int iconRes, int mask, DefaultConstructorMarker marker) {
        // imageRes and iconRes default to the same drawable, so a fully defaulted item shows one
        // resource in both places.
        this((mask & 1) != 0 ? "random" : id,
                (mask & 2) != 0 ? "You have unlocked the exclusive features as a homeowner!" : title,
                (mask & 4) != 0 ? "Enjoy features tailored for homeowners like you with our app." : subtitle,
                (mask & 8) != 0 ? DrawableIds.ic_about_citynexus : imageRes, (mask & 16) != 0 ? DrawableIds.ic_about_citynexus : iconRes);
    }

    public TutorialItem(String id, String title, String subtitle, @DrawableRes int imageRes, @DrawableRes int iconRes) {
        // The drawable ints are not validated, because @DrawableRes only marks them for lint.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.imageRes = imageRes;
        this.iconRes = iconRes;
    }
}

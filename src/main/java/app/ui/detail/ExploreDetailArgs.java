/*
 * Immutable arguments for opening a detail screen: an id, a title and three flags. A second
 * constructor sets enabledTrack to true when its mask bit is set. Equality and hashing cover all
 * five fields.
 */
package app.ui.detail;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ExploreDetailArgs {

    public final String happeningId;
    public final String title;

    public final boolean isHeroBar;

    public final boolean isHomeHappening;

    public final boolean enabledTrack;

    public ExploreDetailArgs(String happeningId, String title, boolean isHeroBar,
                             boolean isHomeHappening, boolean enabledTrack) {
        // Only the two strings are null-checked; a null id or title fails here before any field is
        // set.
        Intrinsics.checkNotNullParameter(happeningId, "happeningId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.happeningId = happeningId;
        this.title = title;
        this.isHeroBar = isHeroBar;
        this.isHomeHappening = isHomeHappening;
        this.enabledTrack = enabledTrack;
    }

    // Bit 16 of mask makes enabledTrack default to true
    public ExploreDetailArgs(String happeningId, String title, boolean isHeroBar, boolean isHomeHappening, boolean enabledTrack, int mask, DefaultConstructorMarker marker) {
        // Bit 16 matches the fifth parameter position; e.g. mask 16 with false passed still yields
        // true, mask 0 keeps false, and no other bit changes anything.
        this(happeningId, title, isHeroBar, isHomeHappening, (mask & 16) != 0 ? true : enabledTrack);
    }

    public final String getHappeningId() {
        return this.happeningId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isHeroBar() {
        return this.isHeroBar;
    }

    public final boolean isHomeHappening() {
        return this.isHomeHappening;
    }

    public final boolean getEnabledTrack() {
        return this.enabledTrack;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExploreDetailArgs)) return false;
        ExploreDetailArgs that = (ExploreDetailArgs) other;
        if (!Intrinsics.areEqual(this.happeningId, that.happeningId)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        // The flags are compared directly after the strings, so args that differ only in one flag
        // are unequal.
        if (this.isHeroBar != that.isHeroBar) return false;
        if (this.isHomeHappening != that.isHomeHappening) return false;
        return this.enabledTrack == that.enabledTrack;
    }

    @Override
    public int hashCode() {
        int result = this.happeningId.hashCode();
        result = 31 * result + this.title.hashCode();
        // Each flag adds 1 when true and 0 when false; if only enabledTrack differs, the two
        // hashes differ by exactly 1.
        result = 31 * result + (this.isHeroBar ? 1 : 0);
        result = 31 * result + (this.isHomeHappening ? 1 : 0);
        return 31 * result + (this.enabledTrack ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints all five fields in declaration order.
        return "ExploreDetailArgs(happeningId=" + this.happeningId + ", title=" + this.title + ", isHeroBar=" + this.isHeroBar + ", isHomeHappening=" + this.isHomeHappening + ", enabledTrack=" + this.enabledTrack + ")";
    }
}

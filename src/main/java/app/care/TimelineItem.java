/*
 * Immutable value holding one timeline entry (a title, its content and a flag marking the current
 * step), compared by value.
 */
package app.care;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class TimelineItem {

    public final String title;

    public final String content;

    public final boolean isCurrent;

    /**
     * Both strings are rejected with an exception when null, so equals and hashCode can use them
     * without null checks.
     */
    public TimelineItem(String title, String content, boolean isCurrent) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.title = title;
        this.content = content;
        this.isCurrent = isCurrent;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isCurrent() {
        return this.isCurrent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimelineItem)) {
            return false;
        }
        TimelineItem timelineItem = (TimelineItem) other;
        return Intrinsics.areEqual(this.title, timelineItem.title) && Intrinsics.areEqual(this.content, timelineItem.content) && this.isCurrent == timelineItem.isCurrent;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier mix. For example, a title hash of 1 and a content hash of 2
        // with isCurrent true give (1*31+2)*31+1 = 1024.
        return (((this.title.hashCode() * 31) + this.content.hashCode()) * 31) + (this.isCurrent ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TimelineVO(title=" + this.title + ", content=" + this.content + ", isCurrent=" + this.isCurrent + ")";
    }
}

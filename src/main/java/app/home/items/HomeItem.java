/*
 * Base type that the article, deal, event and watch home items extend; each of them supplies a
 * title, image URL, duration and tags, and the marker constructor only delegates to the
 * no-argument one.
 */
package app.home.items;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public abstract class HomeItem {
    public abstract String getDuration();

    public abstract String getImageUrl();

    public abstract List<String> getTags();

    public abstract String getTitle();

    public HomeItem() {
    }

    public HomeItem(DefaultConstructorMarker marker) {
        this();
    }
}

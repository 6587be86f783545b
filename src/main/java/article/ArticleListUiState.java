package article;

import app.api2.ApiError;

import com.alromex.net.model.response.property.ArticleResponse;
import com.alromex.net.model.response.property.Tag;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The article list as its screen shows it: the development's articles, the tags they can be picked by, whether they
 * are loading, and the last error.
 */
public final class ArticleListUiState {
    public final List<ArticleResponse> articles;
    public final List<Tag> tags;
    public final boolean loading;
    public final ApiError error;

    public ArticleListUiState(List<ArticleResponse> articles, List<Tag> tags, boolean loading, ApiError error) {
        Intrinsics.checkNotNullParameter(articles, "articles");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.articles = articles;
        this.tags = tags;
        this.loading = loading;
        this.error = error;
    }

    // Each set bit of mask replaces the matching parameter with its default: no articles, no tags, not loading,
    // no error.
    public ArticleListUiState(List<ArticleResponse> articles, List<Tag> tags, boolean loading, ApiError error, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.<ArticleResponse>emptyList() : articles,
                (mask & 2) != 0 ? CollectionsKt.<Tag>emptyList() : tags,
                (mask & 4) != 0 ? false : loading,
                (mask & 8) != 0 ? null : error);
    }

    public final List<ArticleResponse> getArticles() {
        return articles;
    }
}

package ds;

import app.network.api.ArticleApi;
import app.network.api.HappeningsApi;

import network.RetrofitClient;

/**
 * The gateway interfaces the explore screens read happenings through: the CMS happenings and the
 * happenings of a property.
 */
public final class Services {
    private Services() {
    }

    public static HappeningsApi getHappeningServiceV2() {
        return RetrofitClient.create(HappeningsApi.class);
    }

    public static ArticleApi getPropertyApi() {
        return RetrofitClient.create(ArticleApi.class);
    }
}

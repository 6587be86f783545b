package app.network.api;

import com.alromex.net.model.response.happenings.HappeningsResp;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The homebuyer service's content of one property: its happenings (blocks and hero bar, as the
 * CMS feed).
 */
public interface ArticleApi {
    @GET("api-home/home/api/v2/happenings/properties/{propertyId}")
    Observable<Response<HappeningsResp>> fetchHappenings(@Path("propertyId") String propertyId);
}

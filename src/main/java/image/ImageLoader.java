package image;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import loader.ImageLoaderProvider;

/**
 * Loads a picture from its address into an image view (Coil).
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(Context context, String url, ImageView view) {
        enqueue(context, new ImageRequest.Builder(context).data(url).target(view).build());
    }

    /** Shows the placeholder while loading and when the picture cannot be had. */
    public static void load(Context context, String url, ImageView view, @DrawableRes int placeholderRes) {
        enqueue(context, new ImageRequest.Builder(context).data(url).target(view)
                .placeholder(placeholderRes).error(placeholderRes).build());
    }

    /** A picture of the gateway that needs the signed-in user's access token. */
    public static void load(Context context, String url, ImageView view, String accessToken) {
        enqueue(context, new ImageRequest.Builder(context).data(url).target(view)
                .addHeader("Authorization", "Bearer " + accessToken).build());
    }

    /** With the chosen corners rounded by radiusDp. */
    public static void loadRounded(Context context, String url, ImageView view, int radiusDp,
                                   boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        float radius = radiusDp * context.getResources().getDisplayMetrics().density;
        enqueue(context, new ImageRequest.Builder(context).data(url).target(view)
                .transformations(new RoundedCornersTransformation(topLeft ? radius : 0, topRight ? radius : 0,
                        bottomLeft ? radius : 0, bottomRight ? radius : 0))
                .build());
    }

    private static void enqueue(Context context, ImageRequest request) {
        ImageLoaderProvider.get(context).enqueue(request);
    }
}

package loader;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;

/**
 * The app's one image loader (Coil's).
 */
public final class ImageLoaderProvider {
    private ImageLoaderProvider() {
    }

    public static ImageLoader get(Context context) {
        return Coil.imageLoader(context);
    }
}

package happening;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * A happening's video address as a URL: none when the CMS gives none or gives text that is not an
 * address.
 */
public final class VideoUrlMapper {
    private VideoUrlMapper() {
    }

    public static URL toUrl(String video) {
        if (video == null || video.isEmpty()) {
            return null;
        }
        try {
            return new URL(video);
        } catch (MalformedURLException e) {
            return null;
        }
    }
}

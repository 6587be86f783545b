package image;

import android.graphics.Bitmap;

/**
 * A photo held by a form while it is filled in: its file name, size in KB (0 for one loaded from a
 * case), the bitmap shown in its slot and, once the server has it, its attachment id.
 */
public final class ImageItem {
    public final String name;
    public final long size;
    public final Bitmap bitmap;
    public String id;

    public ImageItem(String name, long size, Bitmap bitmap) {
        this(name, size, bitmap, null);
    }

    public ImageItem(String name, long size, Bitmap bitmap, String id) {
        this.name = name;
        this.size = size;
        this.bitmap = bitmap;
        this.id = id;
    }
}

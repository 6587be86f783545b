package imageloader

import android.content.Context
import android.widget.ImageView
import image.ImageLoader

/** Loads the image at [url] into [view], cropped to a square. */
fun Context.loadSquare(url: String, view: ImageView) {
    view.scaleType = ImageView.ScaleType.CENTER_CROP
    ImageLoader.load(this, url, view)
}

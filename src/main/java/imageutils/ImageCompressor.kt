package imageutils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/** Keeps a photo as a compressed JPEG in the app's cache and gives its address. */
class ImageCompressor {

    fun compressToUri(context: Context, bitmap: Bitmap, fileName: String, quality: Int = 80): Uri {
        val file = File(context.cacheDir, "$fileName.jpeg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return Uri.fromFile(file)
    }
}

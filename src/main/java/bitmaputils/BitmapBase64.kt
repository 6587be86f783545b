package bitmaputils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

/** The picture as a PNG in Base64 (how a signature is kept as a form answer). */
fun Bitmap.getEncoded(): String {
    val out = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, 100, out)
    return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
}

/** The picture a Base64 answer holds, or null when it holds none. */
fun String.getBitMap(): Bitmap? {
    if (isEmpty()) return null
    val bytes = try {
        Base64.decode(this, Base64.DEFAULT)
    } catch (e: IllegalArgumentException) {
        return null
    }
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}

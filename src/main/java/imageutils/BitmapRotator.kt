package imageutils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Base64
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageProxy
import java.io.ByteArrayOutputStream

/** The photo taken: turned upright, and encoded for the access-control service. */
object BitmapRotator {

    /** The captured frame as a bitmap. */
    @JvmStatic
    fun toBitmap(image: ImageProxy): Bitmap = image.toBitmap()

    /** Turns [bitmap] by the frame's rotation; a front-lens photo is also mirrored, as the user saw it. */
    @JvmStatic
    fun rotate(bitmap: Bitmap, image: ImageProxy, lensFacing: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(image.imageInfo.rotationDegrees.toFloat())
        if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            matrix.postScale(-1f, 1f)
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** Reads the image at [uri] and hands [onEncoded] its JPEG as base64. */
    @JvmStatic
    fun encodeImage(uri: Uri, context: Context, onEncoded: (String) -> Unit) {
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        onEncoded(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP))
    }
}

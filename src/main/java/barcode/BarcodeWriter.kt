package barcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

/** Draws a text as a Code 128 barcode (ZXing), black bars on white. */
object BarcodeWriter {

    /** The barcode of the input at the given size in pixels; null when the text cannot be encoded. */
    fun createBitmap(input: String, width: Int, height: Int): Bitmap? {
        val matrix = try {
            MultiFormatWriter().encode(input, BarcodeFormat.CODE_128, width, height)
        } catch (e: WriterException) {
            return null
        } catch (e: IllegalArgumentException) {
            return null
        }
        val pixels = IntArray(matrix.width * matrix.height)
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                pixels[y * matrix.width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}

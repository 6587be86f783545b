package imaging

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/** A progress bar drawn as a ring: the track in [trackColor], the part done (the level) in [progressColor]. */
class ProgressRingDrawable(private val progressColor: Int, private val trackColor: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val oval = RectF()

    override fun draw(canvas: Canvas) {
        val stroke = minOf(bounds.width(), bounds.height()) / 12f
        paint.strokeWidth = stroke
        oval.set(bounds)
        oval.inset(stroke / 2, stroke / 2)
        paint.color = trackColor
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = progressColor
        canvas.drawArc(oval, -90f, 360f * level / 10000f, false, paint)
    }

    override fun onLevelChange(level: Int): Boolean {
        invalidateSelf()
        return true
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

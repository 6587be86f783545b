/*
 * Draws a translucent overlay with an oval hole. An offscreen bitmap the size of the view is
 * refilled with a fixed color on each draw. A paint in CLEAR mode then erases an oval to
 * transparent pixels, and the bitmap is drawn onto the view's canvas. Until onSizeChanged has
 * created the bitmap for a positive size, onDraw adds nothing.
 */
package com.alromex.dependency.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 创建一个拍照遮罩层
 */
public final class OvalCameraMask extends View {

    // 用于挖空椭圆区域的画笔
    public final Paint maskPaint;

    // 遮罩层颜色画布
    public /* lateinit */ Canvas maskCanvas;

    // 用于生成遮罩层颜色的位图
    public /* lateinit */ Bitmap maskBitmap;

    public OvalCameraMask(Context context) {
        // Kotlin default-argument pattern: mask 6 sets bits 2 and 4, so attrs becomes null and
        // defStyleAttr 0; mask 4 keeps attrs and zeroes only the style.
        this(context, null, 0, 6, null);
    }

    public OvalCameraMask(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public OvalCameraMask(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public OvalCameraMask(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.maskPaint = new Paint();

        // CLEAR writes fully transparent pixels. That is why the hole is cut in the offscreen
        // bitmap rather than on the view's own canvas.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        maskPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (maskBitmap == null) {
            super.onDraw(canvas);
            return;
        }
        // Resetting to transparent first stops the half-transparent fill from stacking up over
        // earlier frames. The oval bounds use fixed pixel offsets of 50 and 400 against the width
        // and height, so they do not scale with screen density.
        maskBitmap.eraseColor(0);

        // 填充遮罩层颜色
        maskCanvas.drawColor(Color.parseColor("#80635E5E"));

        // 绘制透明区域
        maskCanvas.drawOval((float) (w -50) , (float) (h -400), 50.0F, 400.0F, maskPaint);

        // 绘制遮罩层颜色
        canvas.drawBitmap(maskBitmap, 0.0F, 0.0F, (Paint) null);

        super.onDraw(canvas);
    }

    /**
     * 在 View 大小改变时调用
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // 如果 View 的大小发生变化，重新创建位图和画布
        if ((w != oldw || h != oldh) && w > 0 && h > 0) {
            // ARGB_8888 keeps an alpha channel, which the translucent fill and the cleared oval
            // both need. The bitmap is replaced only when a positive size actually changes.
            maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            maskCanvas = new Canvas(maskBitmap);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }
}

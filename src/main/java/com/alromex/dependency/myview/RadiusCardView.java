/*
 * A CardView that clips its own drawing to a rounded rectangle. Each of the four corner radii is
 * read from a custom XML attribute. CardView's own radius is set to 0 and its background is
 * replaced with an empty ColorDrawable, so the visible shape comes from the clip path in onDraw.
 */
package com.alromex.dependency.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import app.color.AttrRes;
import app.color.StyleableRes;

/**
 * 创建一个可设置四个角的圆角大小的CardView
 */
public class RadiusCardView extends CardView {

    public float topLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;
    public float bottomLeftRadius;


    public RadiusCardView(Context context) {
        this(context, null);
    }

    public RadiusCardView(Context context, AttributeSet attributeSet) {
        // Falls back to materialCardViewStyle as the default style attribute.
        this(context, attributeSet, AttrRes.materialCardViewStyle);
    }

    public RadiusCardView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // 设置半径为0
        setRadius(0);

        // 获取TypedArray
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableRes.RadiusCardView);
        // getDimension converts the XML value to pixels; a missing attribute gives 0, which means
        // a square corner.
        topLeftRadius = typedArray.getDimension(StyleableRes.RadiusCardView_rcv_topLeftRadio, 0);
        topRightRadius = typedArray.getDimension(StyleableRes.RadiusCardView_rcv_topRightRadio, 0);
        bottomRightRadius = typedArray.getDimension(StyleableRes.RadiusCardView_rcv_bottomRightRadio, 0);
        bottomLeftRadius = typedArray.getDimension(StyleableRes.RadiusCardView_rcv_bottomLeftRadio, 0);
        // The TypedArray goes back to the pool once all four values have been read.
        typedArray.recycle();
        // 通过设置空背景去除阴影
        setBackground(new ColorDrawable());
    }


    @Override
    public void onDraw(Canvas canvas) {
        Path path = new Path();

        RectF rectF = getRectF();

        // addRoundRect takes eight values, an x and y radius per corner, clockwise from top-left;
        // repeating each value makes circular corners. Example: 16,16,0,0,16,16,0,0 rounds only
        // the top-left and bottom-right corners.
        float[] radiusArray = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};

        path.addRoundRect(rectF, radiusArray, Path.Direction.CW);
        // The clip only affects drawing on this canvas from here on.
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }

    private RectF getRectF() {
        Rect rect = new Rect();
        // getDrawingRect is offset by the scroll position, so the clip follows the visible area.
        getDrawingRect(rect);
        return new RectF(rect);
    }
}

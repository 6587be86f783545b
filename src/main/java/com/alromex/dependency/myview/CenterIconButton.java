/*
 * Centers a button's text and its side icons by recomputing the left and right padding. The
 * padding the caller sets is stored as a minimum. Whenever the size, text, padding or compound
 * drawables change, applyCenteredPadding measures the longest text line and applies the computed
 * inset through super.setPadding. Going through super skips the overridden setPadding, so the
 * stored minimum is not overwritten.
 */
package com.alromex.dependency.myview;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class CenterIconButton extends AppCompatButton {
    /**
     * Created lazily and reused for each measurement.
     */
    public Rect textBounds;
    /**
     * Inset floors recorded from the caller; applyCenteredPadding never pads below them.
     */
    public int originalPaddingLeft;
    public int originalPaddingRight;

    public CenterIconButton(Context context) {
        super(context);
        // Captures the padding after super has applied any padding from XML or style.
        saveOriginalPadding();
    }

    public CenterIconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        saveOriginalPadding();
    }

    public CenterIconButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        saveOriginalPadding();
    }

    // 保存原始的左右内边距
    public final void saveOriginalPadding() {
        originalPaddingLeft = getPaddingLeft();
        originalPaddingRight = getPaddingRight();
    }

    // 获取文本的宽度
    private int getTextWidth() {
        if (textBounds == null)
            textBounds = new Rect();
        // 获取画笔
        Paint textPaint = getPaint();
        // The longest line is chosen by character count, not pixel width, so a shorter line of
        // wide glyphs can measure wider than the one picked.
        String longestLine = getLongestLine();
        // 测量文本的边界
        textPaint.getTextBounds(longestLine, 0, longestLine.length(), textBounds);
        // 返回文本的宽度
        return textBounds.width();
    }

    public final String getLongestLine() {
        String text = getText().toString();
        if (text.isEmpty()) {
            return "";
        }
        // 按换行符分割文本，得到多行文本的数组
        List<String> lines = new ArrayList<>();
        // StringTokenizer drops empty lines: "A\n\nBC" yields ["A","BC"], and text of only
        // newlines yields no tokens, so the next check returns "".
        StringTokenizer st = new StringTokenizer(text, "\n");
        while (st.hasMoreTokens()) {
            lines.add(st.nextToken());
        }
        if (lines.isEmpty()) {
            return "";
        }
        // 如果只有一行文本，则返回该行文本
        if (lines.size() == 1) {
            // Uppercased to match the displayed glyphs, since capitals measure wider.
            return isAllCaps() ? lines.get(0).toUpperCase() : lines.get(0);
        }
        // 查找最长的一行文本
        String longestLine = lines.get(0);
        // Each later line replaces the current pick only if strictly longer, so ties keep the
        // earlier line: ["ab","xyz","pq"] gives "xyz".
        for (int i = 0; i < lines.size() - 1; i++) {
            if (lines.get(i + 1).length() > longestLine.length())
                longestLine = lines.get(i + 1);
        }
        // 如果是ALL CAPS, 则将最长的文本行转换为大写，否则返回原始文本行
        longestLine = isAllCaps() ? longestLine.toUpperCase() : longestLine;
        return longestLine;
    }

    // 检查是否允许所有字母都大写
    @Override
    public boolean isAllCaps() {
        // 获取TransformationMethod对象
        TransformationMethod method = getTransformationMethod();
        if (method == null) {
            return false;
        }
        // 获取TransformationMethod的类名
        String methodName = method.getClass().getSimpleName();
        // The check matches the class simple name, so any other transformation method reports
        // false.
        return methodName.equals("AllCapsTransformationMethod");
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Uses the new width directly, since the measured width is passed in here.
        applyCenteredPadding(w);
    }

    @Override
    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);

        // Icons change the inset, so it is recomputed from the current measured width.
        refreshCenteredPadding();
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);

        refreshCenteredPadding();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);

        // The caller's values become the new floors before centering is reapplied on top of them.
        originalPaddingLeft = left;
        originalPaddingRight = right;

        refreshCenteredPadding();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);

        refreshCenteredPadding();
    }

    public final void refreshCenteredPadding() {
        // Before the first measure this is 0, so calls made during construction or early setup
        // change nothing.
        applyCenteredPadding(getMeasuredWidth());
    }

    // 设置按钮内容在按钮中水平居中
    public final void applyCenteredPadding(int width) {
        if (width == 0)
            return;
        // 获取按钮的左右CompoundDrawables
        Drawable[] drawables = getCompoundDrawables();
        // The four entries are left, top, right and bottom; only the left and right icons take
        // part.
        if (drawables.length != 4)
            return;
        // 从drawables数组中获取左右Drawables
        Drawable drawableLeft = drawables[0];
        Drawable drawableRight = drawables[2];
        // 检查左右Drawables是否为空，如果两者都为空，则无需调整
        boolean hasLeftDrawable = drawableLeft != null;
        boolean hasRightDrawable = drawableRight != null;
        if (!hasRightDrawable && !hasLeftDrawable)
            return;
        // 获取文本的宽度
        int textWidth = getTextWidth();
        // 获取CompoundDrawable和文本之间的填充
        int compoundDrawablePadding = Math.max(getCompoundDrawablePadding(), 1);
        // 获取左右Drawables的宽度
        int leftDrawableWidth = hasLeftDrawable ? drawableLeft.getBounds().width() : 0;
        // Widths come from the drawable bounds, which setCompoundDrawablesWithIntrinsicBounds
        // fills in and setCompoundDrawables expects the caller to have set.
        int rightDrawableWidth = hasRightDrawable ? drawableRight.getBounds().width() : 0;
        // 1. 只有左图标：(宽度 - 左图标宽度 - 2 * 间距 - 文本宽度) / 2
        // 2. 只有右图标：(宽度 - 右图标宽度 - 2 * 间距 - 文本宽度) / 2
        // 3. 左右都有图标：(宽度 - 左图标宽度 - 右图标宽度 - 文本宽度 - 4 * 间距) / 2
        int center;
        // Example with width 400, text 100 and gap 8: a left icon of 40 gives (400-40-16-100)/2 =
        // 122; with a right icon of 40 as well, (400-40-40-100-32)/2 = 94. The same value is
        // applied to both sides, each raised to its stored minimum.
        if (hasRightDrawable && hasLeftDrawable) {
            center = (width - leftDrawableWidth - rightDrawableWidth - textWidth - 4 * compoundDrawablePadding) / 2;
        } else if (hasLeftDrawable) {
            center = (width - leftDrawableWidth - 2 * compoundDrawablePadding - textWidth) / 2;
        } else {
            center = (width - rightDrawableWidth - 2 * compoundDrawablePadding - textWidth) / 2;
        }
        // 应用按钮间距，使文本水平居中
        super.setPadding(Math.max(originalPaddingLeft, center), getPaddingTop(), Math.max(center, originalPaddingRight), getPaddingBottom());
    }
}

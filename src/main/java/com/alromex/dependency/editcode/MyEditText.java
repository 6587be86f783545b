/*
 * Keeps the caret pinned at the end of the text and swallows a second tap that lands within 500 ms
 * of the previous one, so taps cannot move the caret or start a double-tap gesture in the middle
 * of the input.
 */
package com.alromex.dependency.editcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {

    // 记录上一次点击屏幕的时间
    public long lastTapTime = 0L;

    /**
     * 当EditText中的内容有被选中时触发
     *
     * @param selStart 选中文本的开始位置
     * @param selEnd   选中文本的结束位置
     */
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        // The base call runs first; the setSelection below then moves both ends to the text
        // length, so a selection range always collapses to the end.
        super.onSelectionChanged(selStart, selEnd);
        // 将光标始终保持在末端
        setSelection(getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 监听触摸事件
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Example: taps at 1000 ms and 1400 ms differ by 400 ms, so the second press is
            // consumed; because the time is still updated, a third tap at 1800 ms is consumed too.
            long currentTapTime = System.currentTimeMillis();
            // 判断当前点击时间与上一次点击时间的差值
            if (currentTapTime - lastTapTime < 500L) {
                // 如果为双击操作,则直接消耗掉双击事件
                lastTapTime = currentTapTime;
                // Only this ACTION_DOWN is kept from super; the later move and up events of the
                // same gesture still reach it below.
                return true;
            }
            // 如果不是双击,则更新上一次的点击时间为当前点击时间,并继续处理其他事件
            lastTapTime = currentTapTime;
        }
        // 继续处理其他触摸事件
        return super.onTouchEvent(event);
    }

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * Shows a verification code by mirroring a text field into six boxes: typing goes into the edit
 * field, whose caret is hidden, and a text watcher copies each character into its own box and then
 * tells an optional listener whether the code is complete. getEditContent reads the field itself,
 * while getCode rebuilds the string from the boxes. The listener is only told about text changes
 * that happen after setInputCompleteListener has been called.
 */
package com.alromex.dependency.editcode;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources12.ResourceIds;
import app.color.LayoutRes;

public class VerifyCodeView extends RelativeLayout {

    /**
     * Static, so it is shared by every instance; the constructor looks up exactly six boxes,
     * indexes 0 to 5.
     */
    public static int codeLength = 6;
    public InputCompleteListener inputCompleteListener;
    public TextView[] codeViews;
    public MyEditText editText;
    public String currentText;
    public String code;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation must come before the findViewById lookups, and initTextWatcher must run after
     * editText is assigned, because the watcher reads it.
     */
    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, LayoutRes.view_verify_code, this);
        codeViews = new TextView[codeLength];
        codeViews[0] = findViewById(ResourceIds.tv_0);
        codeViews[1] = findViewById(ResourceIds.tv_1);
        codeViews[2] = findViewById(ResourceIds.tv_2);
        codeViews[3] = findViewById(ResourceIds.tv_3);
        codeViews[4] = findViewById(ResourceIds.tv_4);
        codeViews[5] = findViewById(ResourceIds.tv_5);

        editText = findViewById(ResourceIds.edit_text_view);
        // 隐藏光标
        editText.setCursorVisible(false);
        initTextWatcher();
    }

    public final void initTextWatcher() {
        // 设置EditText的文本变化监听器
        editText.addTextChangedListener(new TextWatcher() {
            // 这个空方法在文本变化前不需要做任何操作，因此可以不实现
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // 这个方法在文本变化时被调用，可以用来执行一些操作
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // 这个方法在文本变化后被调用，用来执行一些操作
            @Override
            public void afterTextChanged(Editable s) {
                // 获取EditText的当前文本内容
                currentText = editText.getText().toString();
                // 遍历并设置每个验证码文本框的文本内容
                for (int i = 0; i < codeLength; i++) {
                    // 如果当前文本长度大于索引位置，设置对应索引位置的文本内容
                    if (i < currentText.length()) {
                        // Example: field text "12" gives the boxes "1", "2", "", "", "", "".
                        codeViews[i].setText(String.valueOf(currentText.charAt(i)));
                    } else {
                        // 否则，清空对应索引位置的文本内容
                        codeViews[i].setText("");
                    }
                }
                // 如果设置了输入完成监听器
                if (inputCompleteListener != null) {
                    // 如果当前输入的内容长度达到完成的长度
                    if (currentText.length() >= codeLength) {
                        // The boxes are refreshed above, so getCode() called from here returns
                        // the new text, as getEditContent() does.
                        inputCompleteListener.onCodeComplete();
                    } else {
                        // Runs on every edit below six characters, including a deletion from a
                        // full code. Completion uses >=, so if the field holds more than six
                        // characters the extras show in no box but completion still fires.
                        inputCompleteListener.onCodeIncomplete();
                    }
                }
            }
        });
    }

    public String getEditContent() {
        return editText.getText().toString();
    }


    public void setInputCompleteListener(InputCompleteListener listener) {
        this.inputCompleteListener = listener;
    }

    /**
     * Rebuilds the code from the boxes, so it holds at most six characters. Example: with
     * "1234567" in the field, getCode returns "123456" and getEditContent returns "1234567".
     */
    public String getCode() {

        code="";
        for (TextView codeView : codeViews) {
            code+=codeView.getText().toString();
        }
        return code;
    }



    /**
     * Callbacks fired from afterTextChanged, after the boxes are refreshed; only one is called per
     * text change.
     */
    public interface InputCompleteListener {
        void onCodeComplete();

        void onCodeIncomplete();
    }


}

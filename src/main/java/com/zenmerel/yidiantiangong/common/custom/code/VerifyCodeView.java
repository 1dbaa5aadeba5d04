/*
 * Six-digit code entry that lays an invisible EditText over a row of six bordered boxes. The
 * EditText takes the keystrokes, and the boxes show one dot for each entered character. After
 * every text change the boxes are redrawn and, if a listener is set, exactly one of its two
 * callbacks fires, depending on whether six characters are present. getEditContent returns the raw
 * digits.
 */
package com.zenmerel.yidiantiangong.common.custom.code;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmerel.yidiantiangong.common.utilcode.util.SizeUtils;

/**
 * 6 位密码输入框：输入满 6 位回调 inputComplete，否则回调 invalidContent
 */
public class VerifyCodeView extends FrameLayout {
    /**
     * Drives the box count, the length filter and the completeness check, so changing it keeps all
     * three in step.
     */
    private static final int COUNT = 6;
    private final EditText editText;
    private final TextView[] textViews = new TextView[COUNT];
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout boxes = new LinearLayout(context);
        for (int i = 0; i < COUNT; i++) {
            GradientDrawable border = new GradientDrawable();
            border.setStroke(SizeUtils.dp2px(1), Color.LTGRAY);
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.BLACK);
            textView.setBackground(border);
            // Width 0 with weight 1 splits the row evenly among the boxes.
            boxes.addView(textView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            textViews[i] = textView;
        }
        // Added before the EditText so that the EditText lies on top and receives the touches.
        addView(boxes, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        editText = new EditText(context);
        editText.setBackground(null);
        // Transparent text and a hidden cursor keep the typed digits invisible, so only the box
        // dots show the input.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        // The number class with the password variation asks for a numeric keypad with hidden
        // input.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Caps the input at six characters, so longer pasted text is cut.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < COUNT; i++) {
                    // For input "123", boxes 0 to 2 show a dot and boxes 3 to 5 are cleared.
                    textViews[i].setText(i < s.length() ? "●" : "");
                }
                if (inputCompleteListener == null) {
                    return;
                }
                // invalidContent fires on every change below six characters, including each
                // deletion down to empty, so it can run many times in a row.
                if (s.length() == COUNT) {
                    inputCompleteListener.inputComplete();
                } else {
                    inputCompleteListener.invalidContent();
                }
            }
        });
        addView(editText, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    /**
     * Setting the listener does not report the current state; callbacks come only with the next
     * text change.
     */
    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }
}

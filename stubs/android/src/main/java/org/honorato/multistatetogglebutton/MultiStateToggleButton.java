// Replaces MultiStateToggleButton 0.2.x: a row of toggle buttons of which exactly one is pressed; setValue and taps report the index.
package org.honorato.multistatetogglebutton;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class MultiStateToggleButton extends LinearLayout {
    public interface OnValueChangedListener {
        void onValueChanged(int value);
    }

    private final List<TextView> buttons = new ArrayList<>();
    private OnValueChangedListener listener;
    private int value = -1;
    private int pressedBackground = 0xFF3F51B5;
    private int pressedText = 0xFFFFFFFF;
    private int notPressedBackground = 0xFFFFFFFF;
    private int notPressedText = 0xFF3F51B5;

    public MultiStateToggleButton(Context context) {
        this(context, null);
    }

    public MultiStateToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** One button per text, in order; the index of a button is its value. */
    public void setElements(List<? extends CharSequence> texts) {
        removeAllViews();
        buttons.clear();
        int count = texts == null ? 0 : texts.size();
        for (int i = 0; i < count; i++) {
            final int index = i;
            TextView button = new TextView(getContext());
            button.setText(texts.get(i));
            button.setGravity(Gravity.CENTER);
            int pad = Math.round(8 * getResources().getDisplayMetrics().density);
            button.setPadding(pad, pad, pad, pad);
            button.setClickable(true);
            button.setOnClickListener(v -> setValue(index));
            buttons.add(button);
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        if (value >= count) value = -1;
        refresh();
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    /** Presses button `value` (releasing the others) and tells the listener. */
    public void setValue(int value) {
        if (value < 0 || value >= buttons.size()) return;
        this.value = value;
        refresh();
        if (listener != null) listener.onValueChanged(value);
    }

    /** The pressed button's index, or -1. */
    public int getValue() {
        return value;
    }

    /** Colour resources of a pressed button: background, then text. */
    public void setPressedColorsRes(int backgroundColorRes, int textColorRes) {
        pressedBackground = ContextCompat.getColor(getContext(), backgroundColorRes);
        pressedText = ContextCompat.getColor(getContext(), textColorRes);
        refresh();
    }

    /** Colour resources of a button not pressed: background, then text. */
    public void setNotPressedColorRes(int backgroundColorRes, int textColorRes) {
        notPressedBackground = ContextCompat.getColor(getContext(), backgroundColorRes);
        notPressedText = ContextCompat.getColor(getContext(), textColorRes);
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < buttons.size(); i++) {
            TextView button = buttons.get(i);
            boolean pressed = i == value;
            button.setSelected(pressed);
            button.setBackground(new ColorDrawable(pressed ? pressedBackground : notPressedBackground));
            button.setTextColor(pressed ? pressedText : notPressedText);
            button.setTypeface(null, pressed ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}

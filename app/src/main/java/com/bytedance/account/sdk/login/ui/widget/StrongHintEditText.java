/*
 * Lets an input field temporarily swap its hint for a strong hint drawn in the text color or a
 * chosen color, and report a separate value through getFinalText while that hint is active. The
 * first applyStrongHint saves the original hint and hint colors. Any later text change, including
 * programmatic setText, triggers restoreHint to put them back.
 */
package com.bytedance.account.sdk.login.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.bytedance.account.sdk.login.R;

public class StrongHintEditText extends AppCompatEditText {

    private boolean strongHintActive;
    private String strongHintText;
    private ColorStateList originalHintColors;
    /**
     * -1 marks no chosen color, so a color equal to -1 (opaque white) behaves as unset.
     */
    private int strongHintColor = -1;
    private String originalHint;
    private String hintText;


    public boolean isStrongHintActive() {
        return strongHintActive;
    }

    public String getOriginStrongHintText() {
        return strongHintText;
    }

    /**
     * Returns the strong-hint value while active, otherwise the typed text.
     */
    public String getFinalText() {
        if (strongHintActive) return strongHintText;
        else return super.getText().toString();
    }

    public void restoreHint() {
        if (strongHintActive) {
            strongHintActive = false;
            setHintTextColor(originalHintColors);
            setHint(originalHint);
        }
    }

    public void setStrongHint(String hintText) {
        applyStrongHint(hintText, hintText);
    }

    /**
     * While active the color applies at once; otherwise it is stored for the next applyStrongHint.
     */
    public void setStrongHintTextColor(int color) {
        this.strongHintColor = color;
        if (!strongHintActive) originalHintColors = getHintTextColors();
        else setHintTextColor(color);
    }

    public StrongHintEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public StrongHintEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Field initializers run after super(), so textWatcher is already assigned here.
        addTextChangedListener(textWatcher);
    }


    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            restoreHint();
        }
    };

    public void applyStrongHint(String strongHintText, String hintText) {
        // Originals are captured only on the inactive-to-active transition, so repeated calls keep
        // the first saved hint and colors.
        if (!strongHintActive) {
            originalHintColors = getHintTextColors();
            // Stored as a plain String, so any styling spans on the original hint are dropped.
            this.originalHint = getHint() == null ? null : getHint().toString();
            if (strongHintColor == -1) {
                setHintTextColor(getTextColors());
            } else {
                setHintTextColor(strongHintColor);
            }
        }
        setHint(hintText);
        strongHintActive = true;
        this.strongHintText = strongHintText;
        this.hintText = hintText;
    }
}

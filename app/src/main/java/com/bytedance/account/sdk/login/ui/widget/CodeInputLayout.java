/*
 * Draws a row of single-character EditTexts for a verification code, one box per character, all
 * sharing this view as text, focus, key and touch listener. Only the first empty box is focusable
 * in touch mode, so input moves left to right. afterTextChanged spreads extra characters into
 * later boxes and moves focus, the delete key clears the last filled box, and taps go to the first
 * empty box. Once the last box fills, OnCodeCompleteListener gets the joined text once. onMeasure
 * fits box widths and gaps to the measured width.
 */
package com.bytedance.account.sdk.login.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.util.CommonUtils;
import com.bytedance.account.sdk.login.util.KeyboardController;
import com.bytedance.account.sdk.login.util.LogWrapper;

import java.lang.reflect.Field;

public class CodeInputLayout extends LinearLayout implements TextWatcher, View.OnFocusChangeListener, View.OnKeyListener, View.OnTouchListener {

    /**
     * The XML attribute value is used as an ordinal into this enum, so the declared order must
     * match the attribute's values.
     */
    public enum InputType {
        NUMBER,
        NUMBER_PASSWORD,
        TEXT,
        TEXT_PASSWORD,
        PHONE
    }

    private InputType inputType;
    private int codeNumber;
    private int childWidth;
    private int textColor;
    private float textSize;
    private int backgroundRes;
    private int cursorDrawableRes;
    private OnCodeCompleteListener codeCompleteListener;
    private AfterTextChangeListener afterTextChangeListener;

    /**
     * Set when an empty box takes focus or a box is cleared, and consumed by
     * notifyCompleteIfFilled. The nested afterTextChanged calls during a paste therefore fire the
     * complete callback only once.
     */
    private boolean pendingComplete;

    public interface AfterTextChangeListener {
        void onTextChange(String result);
    }

    public interface OnCodeCompleteListener {
        void onCodeComplete(String code);
    }

    public CodeInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CodeInputLayout);
        // A zero or negative count falls back to the default integer resource.
        codeNumber = typedArray.getInteger(R.styleable.CodeInputLayout_binary_number, getResources().getInteger(R.integer.default_code_number));
        if (codeNumber <= 0 ) {
            codeNumber = context.getResources().getInteger(R.integer.default_code_number);
        }
        int typeIndex = typedArray.getInt(R.styleable.CodeInputLayout_binary_input_type, InputType.NUMBER.ordinal());
        inputType = InputType.values()[typeIndex];
        textColor = typedArray.getColor(R.styleable.CodeInputLayout_binary_text_color, Color.BLACK);
        // getDimension returns pixels, so the default of 24 is 24 px, and setupChild applies the
        // size as COMPLEX_UNIT_PX.
        textSize = typedArray.getDimension(R.styleable.CodeInputLayout_code_text_size, 24);
        backgroundRes = typedArray.getResourceId(R.styleable.CodeInputLayout_binary_background_res, android.R.color.transparent);
        cursorDrawableRes = typedArray.getResourceId(R.styleable.CodeInputLayout_binary_cursor_drawable_res, R.drawable.ttaccount_custom_curcor);
        // Needs the final codeNumber, so it runs after the count is read and checked.
        updateChildWidth(context);
        typedArray.recycle();

        // The layout itself also listens to touches, so taps on the gaps between boxes reach the
        // first empty box.
        setOnTouchListener(this);
        addEditTexts();
    }

    private void addEditTexts() {
        for (int i = 0; i < codeNumber; ++i) {
            EditText editText = new EditText(getContext());
            setupChild(editText, i);
            addView(editText);
        }
    }

    /**
     * Keeps only ASCII digits and letters and always returns a filtered copy; pasted "12-3 4"
     * becomes "1234".
     */
    private static class CustomInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0 ; i < source.length(); ++i) {
                char c = source.charAt(i);
                if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                    builder.append(c);
                }
            }
            return builder.toString();
        }
    }

    /**
     * Judges the whole row by its last box, since input always lands in the first empty box.
     */
    public boolean isFilled() {
        EditText tail = ((EditText) getChildAt(getChildCount() - 1));
        return tail.getText().length() > 0;
    }

    private void setupChild(EditText editText, int index) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        editText.setLayoutParams(layoutParams);
        // Each box's id is its index, from 0 to codeNumber − 1.
        editText.setId(index);
        editText.setGravity(Gravity.CENTER);
        editText.setTextColor(textColor);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        editText.setMaxLines(1);
        // Only the character filter is installed, with no length limit, so a box may briefly hold
        // several characters until fillFromSequence trims it.
        editText.setFilters(new InputFilter[]{new CustomInputFilter()});

        editText.setPadding(0, 0, 0, (int) CommonUtils.dpToPx(getContext(), 8));

        // Cursors start hidden; focusFirstEmpty shows the cursor on the active box only.
        editText.setCursorVisible(false);
        editText.setBackgroundResource(backgroundRes);

        setCursorDrawable(editText, cursorDrawableRes);

        switch (inputType) {
            case NUMBER:
                editText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
                break;
            case NUMBER_PASSWORD:
                editText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                break;
            case TEXT:
                editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                break;
            case TEXT_PASSWORD:
                editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case PHONE:
            default:
                editText.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
        }

        editText.addTextChangedListener(this);
        editText.setOnFocusChangeListener(this);
        editText.setOnKeyListener(this);

        editText.setOnTouchListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text, after a deletion, skips redistribution, but the text listener still receives
        // the joined result.
        if (s.length() != 0) {

            fillFromSequence(s);

            focusFirstEmpty();
        }
        if (afterTextChangeListener != null) {
            afterTextChangeListener.onTextChange(getResultOnly());
        }
    }

    public void setAfterTextChangeListener(AfterTextChangeListener afterTextChangeListener) {
        this.afterTextChangeListener = afterTextChangeListener;
    }

    public void setInputType(InputType inputType) {
        this.inputType = inputType;
    }

    public void setOnCodeCompleteListener(OnCodeCompleteListener codeCompleteListener) {
        this.codeCompleteListener = codeCompleteListener;
    }


    /**
     * A non-positive count keeps the current one, yet the boxes are still rebuilt. Rebuilding
     * drops all entered text and uses the current inputType, which setInputType alone does not
     * apply to existing boxes.
     */
    public void setCodeNumber(int codeNumber) {
        if (codeNumber > 0) {
            if (this.codeNumber != codeNumber) {
                this.codeNumber = codeNumber;
            }

        }
        updateChildWidth(getContext());
        if (getChildCount() > 0) {
            removeAllViews();
        }
        addEditTexts();
    }

    @Override
    public void setEnabled(boolean enabled) {
        int count = getChildCount();
        for (int i = 0; i < count; ++i) {
            getChildAt(i).setEnabled(enabled);
        }
    }

    public void setTextColor(int color) {
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTextColor(color);
            }
        }
    }

    /**
     * Preferred box width by count: up to 4 boxes get 60 dp, 5–6 get 40 dp, and more get 30 dp.
     * adjustChildWidths may shrink this later.
     */
    private void updateChildWidth(Context context) {
        if (codeNumber <= 4) {
            childWidth = (int) CommonUtils.dpToPx(context, 60);
        } else if (codeNumber <= 6) { // 5-6
            childWidth = (int) CommonUtils.dpToPx(context, 40);
        } else {
            childWidth = (int) CommonUtils.dpToPx(context, 30);
        }
    }

    /**
     * The second argument is a drawable resource id. It is written by reflection into TextView's
     * private cursor fields; if a field is missing or the access fails, the exception is logged
     * and the box keeps its default cursor.
     */
    private void setCursorDrawable(TextView editText, int colorRes) {
        if (editText == null) {
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(getContext(), colorRes);
        // 获取Editor
        try {
            Field fieldCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            if (fieldCursorDrawableRes != null) {
                fieldCursorDrawableRes.setAccessible(true);
                fieldCursorDrawableRes.setInt(editText, colorRes);
            }

            Field fieldEditor = TextView.class.getDeclaredField("mEditor");
            if (fieldEditor != null) {
                fieldEditor.setAccessible(true);
                Object editor = fieldEditor.get(editText);
                // 获取Editor中的mCursorDrawable
                Field fieldCursor = editor.getClass().getDeclaredField("mCursorDrawable");
                if (fieldCursor != null) {
                    fieldCursor.setAccessible(true);
                    Drawable[] drawables = new Drawable[2];
                    drawables[0] = drawable;
                    drawables[1] = drawable;
                    // 设置Editor中的mCursorDrawable
                    fieldCursor.set(editor, drawables);
                }
            }
        } catch (Throwable t) {
            LogWrapper.info("CodeInputLayout", t.getMessage());
        }
    }

    /**
     * Spreads the characters after the first across the empty boxes in order and cuts any overfull
     * box to one character. Pasting "1234" into box 0 of four empty boxes gives a builder of
     * "234": box 0 is cut to "1", and boxes 1–3 get "2", "3" and "4". Each setText here re-enters
     * afterTextChanged with a single character.
     */
    private void fillFromSequence(CharSequence chars) {
        if (chars.length() > 1) {
            StringBuilder builder = new StringBuilder(chars.subSequence(1, chars.length()));
            int childCount = getChildCount();

            for (int index = 0; index < childCount; ++index) {
                EditText currentEditText = (EditText) getChildAt(index);

                if (currentEditText.getText().length() < 1) { // edit text is empty
                    // Leftover characters run out at this empty box, so it becomes the active box
                    // and the spreading stops.
                    if (builder.length() <= 0) {
                        currentEditText.setCursorVisible(true);
                        currentEditText.setFocusableInTouchMode(true);
                        currentEditText.requestFocus();
                        return;
                    } else {
                        currentEditText.setText(builder.substring(0, 1));
                        currentEditText.setCursorVisible(false);
                        currentEditText.setFocusableInTouchMode(false);
                        builder.delete(0, 1);
                    }

                } else { // edit text has char string
                    if (currentEditText.getText().length() > 1) {
                        currentEditText.setText(currentEditText.getText().subSequence(0, 1));
                    }
                    currentEditText.setCursorVisible(false);
                    currentEditText.setFocusableInTouchMode(false);
                }
            }
        }
    }

    /**
     * Walks from the end, clears the first non-empty box and makes it active. Empty boxes it
     * passes are locked, except box 0, which stays focusable so an empty row can still take input.
     * Setting pendingComplete lets the callback fire again when the row refills.
     */
    private void clearLastChar() {
        for (int i = getChildCount() - 1; i >= 0; --i) {
            EditText currentEditText = (EditText) getChildAt(i);
            if (currentEditText.getText().length() >= 1) {
                currentEditText.setText("");
                currentEditText.setCursorVisible(true);
                currentEditText.setFocusableInTouchMode(true);
                currentEditText.requestFocus();

                pendingComplete = true;
                return;
            } else {
                if (i == 0) {
                    currentEditText.setCursorVisible(true);
                    currentEditText.setFocusableInTouchMode(true);
                } else {
                    currentEditText.setCursorVisible(false);
                    currentEditText.setFocusableInTouchMode(false);
                }
            }
        }
    }

    /**
     * Fires at most once per arming of pendingComplete and joins all box texts; the flag is
     * cleared even when no listener is set.
     */
    private void notifyCompleteIfFilled() {
        if (!pendingComplete) {
            return ;
        }
        pendingComplete = false;
        if (codeCompleteListener != null) {
            int childCount = getChildCount();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < childCount; ++i) {
                builder.append(((EditText) getChildAt(i)).getText());
            }
            codeCompleteListener.onCodeComplete(builder.toString());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Runs after super.onMeasure so getMeasuredWidth is current; setLayoutParams on the
        // children requests a new layout pass that uses the new widths.
        adjustChildWidths();
    }

    /**
     * Joined text of all boxes, which is shorter than codeNumber while the row is incomplete.
     */
    private String getResultOnly() {
        int childCount = getChildCount();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < childCount; ++i) {
            builder.append(((EditText) getChildAt(i)).getText());
        }
        return builder.toString();
    }

    /**
     * Activates the first empty box and locks the filled boxes before it, leaving later boxes as
     * they are. Only when no box is empty does it try the completion callback.
     */
    public void focusFirstEmpty() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; ++i) {
            EditText currentEditText = ((EditText) getChildAt(i));

            if (currentEditText.getText().length() < 1) {
                currentEditText.setCursorVisible(true);
                currentEditText.setFocusableInTouchMode(true);
                currentEditText.requestFocus();

                pendingComplete = true;

                return;
            } else {
                currentEditText.setCursorVisible(false);
                currentEditText.setFocusableInTouchMode(false);
            }
        }

        if (isFilled()) {
            // if all input filled
            notifyCompleteIfFilled();
        }
    }

    /**
     * When the boxes don't fit, the width is split evenly with no gaps; otherwise the leftover
     * space becomes equal gaps. Example: six boxes at 120 px in 900 px leave gaps of (900 − 720) /
     * 5 = 36 px, while 600 px gives 100 px boxes. The shrunk childWidth stays until
     * updateChildWidth runs again.
     */
    private void adjustChildWidths() {
        int childMargin = 0;
        if (getMeasuredWidth() <= childWidth * codeNumber) {
            childWidth = getMeasuredWidth() / codeNumber;
        } else if (codeNumber > 1) {
            // (layoutWidth - totalChildWidth) / (codeNumber - 1)
            childMargin = (getMeasuredWidth() - childWidth * codeNumber) / (codeNumber - 1);
        }

        int childCount = getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View child = getChildAt(i);
            LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
            layoutParams.width = childWidth;
            // The first box gets no left margin, so the gaps sit only between boxes.
            if (i > 0) {
                layoutParams.leftMargin = childMargin;
            }
            child.setLayoutParams(layoutParams);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // DEL is consumed on both press and release, so the box's own deletion never runs and
        // clearing happens once, on release; other keys pass through.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                clearLastChar();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onFocusChange(final View v, boolean hasFocus) {
        if (hasFocus) {
            post(new Runnable() {
                @Override
                public void run() {
                    focusFirstEmpty();
                }
            });
        }
    }

    /**
     * After all boxes are emptied and locked, focusFirstEmpty reopens box 0 and arms
     * pendingComplete.
     */
    public void clearAll() {
        for (int i = getChildCount() - 1; i >= 0; --i) {
            EditText editText = (EditText)getChildAt(i);
            editText.setText("");
            editText.setCursorVisible(false);
            editText.setFocusableInTouchMode(false);
        }
        // 清除后依旧可以输入
        focusFirstEmpty();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // focus first empty child
        int childCount = getChildCount();
        for (int i = 0; i < childCount; ++i) {
            EditText currentEditText = ((EditText) getChildAt(i));
            if (currentEditText.getText().length() < 1) {
                currentEditText.requestFocus();
                KeyboardController.showKeyboard(getContext(), currentEditText);
                break;
            }
        }
        return false;
    }
}

/*
 * Turns a CharSequence and a list of TextExtraStruct ranges into a SpannableString whose ranges
 * carry click, color, style, size and caller-supplied spans, and shows it in a text view.
 * setTextExtraListStatic does the work and asks a CustomSpanBuilder for every span and color. The
 * view's own builder reads the view's fields and listeners at call time, while
 * TextPreMeasureBuilder builds no clickable spans and needs no view. Click spans report taps and
 * touches through listeners. A long press timed on a Handler shared by the view's spans sets a
 * flag that suppresses the click ending that gesture. The view can also report a stored size
 * instead of measuring, and can refuse to scroll.
 */
package com.ss.android.ugc.aweme.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ss.android.ugc.aweme.aspect.utils.NoDoubleClickUtils;
import com.ss.android.ugc.aweme.experiment.InterceptDescClickSpanForLvideoSplitLine;
import com.ss.android.ugc.aweme.feed.ui.HotSpotSpanUtils;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.aweme.model.TextExtraStruct;

import java.util.List;

public class MentionTextView extends ClickSpanWorkaroundTextView {
    /**
     * Color override written by setSpanColor. When non-zero it takes priority over each
     * ClickMentionSpan's own color, both on the paint in the span constructor and in
     * updateDrawState; zero means no override.
     */
    public int mOutSetSpanColor;
    /**
     * Created lazily on the first touch-down that needs long-press timing and shared by every
     * ClickMentionSpan of this view, so clearing it on release cancels whichever long press is
     * pending.
     */
    public Handler mHandler;
    public OnSpanClickListener mOnSpanClickListener;

    public OnSpanLongClickListener mOnSpanLongClickListener;
    public OnSpanShowListener mOnSpanShowListener;
    public OnSpanTouchListener mOnSpanTouchListener;
    /**
     * When both pre-measured values are positive, onMeasure reports them directly instead of
     * laying out the text.
     */
    private int preMeasuredHeight;
    private int preMeasuredWidth;
    public boolean mShowUnderline;
    public int mSpanColor;
    /**
     * Copied from the text size in init; later text size changes don't update it.
     * buildAbsoluteSizeSpan truncates it to an int.
     */
    public float mSpanSize;
    public int mSpanStyle;
    public boolean mShouldHashTagAndAtShowBoldStyle = true;
    /**
     * Set true when a pending long press fires and reset on the next touch-down.
     * ClickMentionSpan.onClick reports nothing while it is true, so the release that ends a long
     * press doesn't also count as a tap.
     */
    public boolean mIsInterceptByLongClick;
    public boolean mIsHashTagEnhance = true;
    /**
     * Last result kept by setTextExtraList or setTextExtraListWithString; setTextExtraList(int,
     * int, Object) adds spans to this same object in place.
     */
    protected SpannableString spannableString;

    public boolean mIsHashTagClickable = true;

    /**
     * When false, both canScroll overrides report false whatever the text layout allows.
     */
    private boolean canScroll = true;
    public interface ITextExtraStructFilter {
        boolean filter(TextExtraStruct textExtraStruct);
    }

    /**
     * Tracks whether a finger is on the span so subclasses can draw a pressed look. pressed only
     * changes if the view forwards touch events to onTouch.
     */
    public static abstract class CustomClickableSpan extends ClickableSpan implements ITextExtraStruct {
        private boolean pressed;

        public boolean isPressed() {
            return this.pressed;
        }

        /**
         * Action 0 (ACTION_DOWN) sets pressed; 1 (ACTION_UP) and 3 (ACTION_CANCEL) clear it; moves
         * leave it unchanged. invalidate makes the view redraw so updateDrawState sees the new
         * state.
         */
        public void onTouch(View view, MotionEvent motionEvent) {
            int action = motionEvent.getAction();
            if (action != 0) {
                if (action == 1 || action == 3) {
                    this.pressed = false;
                    view.invalidate();
                }
            } else {
                this.pressed = true;
                view.invalidate();
            }
        }
    }

    public interface ITextExtraStruct {
        /**
         * The default returns null, so an implementer that doesn't override it exposes no struct.
         */
        default TextExtraStruct getTextExtraStruct(){
            return null;
        }
    }


    /**
     * Click span drawn in a per-struct color with optional fake bold. Unlike ClickMentionSpan it
     * doesn't check the long-click flag and has no touch listener, and it fades while pressed.
     */
    private class ClickMentionSpanForCustomColor extends CustomClickableSpan {
        private boolean boldText;
        private OnSpanClickListener mOnSpanClickListener;
        private TextExtraStruct mStruct;
        private int spanColor;

        public TextExtraStruct getTextExtraStruct() {
            return this.mStruct;
        }

        public void onClick(View view) {
            // NoDoubleClickUtils.isDoubleClick drops rapid repeated taps. The listener is the one
            // captured at construction, so later setOnSpanClickListener calls don't reach spans
            // already built.
            if (!NoDoubleClickUtils.isDoubleClick(view) && this.mOnSpanClickListener != null) {
                this.mOnSpanClickListener.onClick(view, this.mStruct);
            }
        }

        public void updateDrawState(TextPaint textPaint) {
            // A span color of 0 falls back to the paint's link color. While pressed, alpha is
            // scaled to 75%: an opaque color drops from alpha 255 to 191 through adjustAlpha.
            int color = this.spanColor == 0 ? textPaint.linkColor : this.spanColor;
            if (isPressed()) {
                color = MentionTextView.this.adjustAlpha(color, 0.75f);
            }
            textPaint.setColor(color);
            textPaint.setUnderlineText(MentionTextView.this.mShowUnderline);
            textPaint.setFakeBoldText(this.boldText);
        }

        ClickMentionSpanForCustomColor(OnSpanClickListener onSpanClickListener, TextExtraStruct textExtraStruct, int textColor) {
            this.mOnSpanClickListener = onSpanClickListener;
            this.mStruct = textExtraStruct;
            this.spanColor = textColor;
            // Bold is read once from the struct, so changing the struct afterwards doesn't restyle
            // this span.
            this.boldText = textExtraStruct.isBoldText();
        }
    }

    /**
     * Supplies every span and color setTextExtraListStatic applies. A build method that returns
     * null makes the caller skip that span, which is how TextPreMeasureBuilder leaves out
     * clickable spans.
     */
    public interface CustomSpanBuilder {
        int currentTextColor();

        float currentTextSize();

        int forwardColor();

        int replyColor();

        int atOrHashTagColor();

        StyleSpan buildBoldSpan();

        default StyleSpan buildHashTagAndAtStyleSpan(){
            return null;
        }

        StyleSpan buildStyleSpan();

        AbsoluteSizeSpan buildAbsoluteSizeSpan();

        ClickMentionSpan buildClickMentionSpan(TextExtraStruct textExtraStruct, int color);

        ClickMentionSpan buildClickMentionSpan4OnTouchListener(TextExtraStruct textExtraStruct, int color, OnSpanTouchListener onSpanTouchListener);

        ClickMentionSpanForCustomColor buildCustomColorSpan(TextExtraStruct textExtraStruct, int color);

        OnSpanShowListener getOnSpanShowListener();

        boolean isHashTagClickable();

        boolean isHashTagEnhance();
    }

    public interface OnSpanClickListener {
        void onClick(View view, TextExtraStruct textExtraStruct);
    }

    public interface OnSpanLongClickListener {
        void onLongClick(TextExtraStruct textExtraStruct);
    }

    public interface OnSpanShowListener {
        void onShow(TextExtraStruct textExtraStruct);
    }

    public interface OnSpanTouchListener {
        void onTouchEvent(View view, MotionEvent motionEvent, TextExtraStruct textExtraStruct);
    }

    /**
     * Clickable span over a struct range that reports clicks, touches and long presses. Its color
     * comes from the view override if non-zero, else spanColor if non-zero, else the paint's link
     * color.
     */
    public class ClickMentionSpan extends CustomClickableSpan {
        private OnSpanClickListener mOnSpanClickListener;
        private OnSpanTouchListener mOnSpanTouchListener;
        private TextExtraStruct mStruct;
        private int spanColor;

        public OnSpanClickListener getOnSpanClickListener() {
            return this.mOnSpanClickListener;
        }

        public OnSpanTouchListener getOnSpanTouchListener() {
            return this.mOnSpanTouchListener;
        }

        public int getSpanColor() {
            return this.spanColor;
        }

        public TextExtraStruct getStruct() {
            return this.mStruct;
        }

        public TextExtraStruct getTextExtraStruct() {
            return this.mStruct;
        }

        public void setOnSpanClickListener(OnSpanClickListener onSpanClickListener) {
            this.mOnSpanClickListener = onSpanClickListener;
        }

        public void setOnSpanTouchListener(OnSpanTouchListener onSpanTouchListener) {
            this.mOnSpanTouchListener = onSpanTouchListener;
        }

        public void setSpanColor(int i) {
            this.spanColor = i;
        }

        public void setStruct(TextExtraStruct textExtraStruct) {
            this.mStruct = textExtraStruct;
        }

        public void onClick(View view) {
            // Nothing is reported for a rapid repeat tap, or when a long press already fired
            // during this gesture.
            if (!NoDoubleClickUtils.isDoubleClick(view) && !MentionTextView.this.mIsInterceptByLongClick && this.mOnSpanClickListener != null) {
                this.mOnSpanClickListener.onClick(view, this.mStruct);
            }
        }

        public void updateDrawState(TextPaint ds) {
            int color = MentionTextView.this.mOutSetSpanColor;
            if (color == 0) {
                color = this.spanColor;
            }
            if (color == 0) {
                ds.setColor(ds.linkColor);
            }else {
                ds.setColor(color);
            }
            ds.setUnderlineText(MentionTextView.this.mShowUnderline);
        }

        /**
         * Does nothing unless the view has a long-click listener. On touch-down it schedules the
         * callback after the system long-press timeout. On release or cancel it removes every
         * pending callback and message on the shared handler, so lifting before the timeout means
         * no long press.
         */
        private void handleLongClick(boolean isTouchDown) {
            if (MentionTextView.this.mOnSpanLongClickListener != null) {
                if (isTouchDown) {
                    if (MentionTextView.this.mHandler == null) {
                        MentionTextView.this.mHandler = new Handler();
                    }
                    MentionTextView.this.mHandler.postDelayed(new Runnable() {
                        public void run() {
                            MentionTextView.this.mIsInterceptByLongClick = true;
                            MentionTextView.this.mOnSpanLongClickListener.onLongClick(mStruct);
                        }
                    }, (long) ViewConfiguration.getLongPressTimeout());
                } else if (MentionTextView.this.mHandler != null) {
                    MentionTextView.this.mHandler.removeCallbacksAndMessages(null);
                }
            }
        }

        public void onTouch(View view, MotionEvent motionEvent) {
            // The flag is cleared before scheduling, so each gesture starts un-intercepted. The
            // span's touch listener then sees every action, and super.onTouch updates the pressed
            // state last.
            int action = motionEvent.getAction();
            if (action != 0) {
                if (action == 1 || action == 3) {
                    handleLongClick(false);
                }
            } else {
                MentionTextView.this.mIsInterceptByLongClick = false;
                handleLongClick(true);
            }
            if (this.mOnSpanTouchListener != null) {
                this.mOnSpanTouchListener.onTouchEvent(view, motionEvent, this.mStruct);
            }
            super.onTouch(view, motionEvent);
        }

        public ClickMentionSpan(OnSpanClickListener onSpanClickListener, OnSpanLongClickListener onSpanLongClickListener, TextExtraStruct textExtraStruct, int textColor, OnSpanTouchListener onSpanTouchListener) {
            this.mOnSpanClickListener = onSpanClickListener;
            // Assigns the view-wide long-click listener, not a field of this span. A null
            // argument, as buildClickMentionSpan4OnTouchListener passes, keeps the current one.
            if (onSpanLongClickListener != null) {
                MentionTextView.this.mOnSpanLongClickListener = onSpanLongClickListener;
            }
            this.mStruct = textExtraStruct;
            this.spanColor = textColor;
            // Besides storing the color, the constructor recolors the whole view's paint, using
            // the same priority order as updateDrawState.
            if (MentionTextView.this.mOutSetSpanColor != 0) {
                MentionTextView.this.getPaint().setColor(MentionTextView.this.mOutSetSpanColor);
            } else {
                MentionTextView.this.getPaint().setColor(this.spanColor == 0 ? MentionTextView.this.getPaint().linkColor : this.spanColor);
            }
            this.mOnSpanTouchListener = onSpanTouchListener;
        }


    }

    public OnSpanClickListener getOnSpanClickListener() {
        return this.mOnSpanClickListener;
    }

    public int getPreMeasuredHeight() {
        return this.preMeasuredHeight;
    }

    public int getPreMeasuredWidth() {
        return this.preMeasuredWidth;
    }

    public int getSpanColor() {
        return this.mSpanColor;
    }

    public float getSpanSize() {
        return this.mSpanSize;
    }

    public int getSpanStyle() {
        return this.mSpanStyle;
    }

    public SpannableString getSpannableString() {
        return this.spannableString;
    }

    public boolean isCanScroll() {
        return this.canScroll;
    }

    public boolean isShowUnderline() {
        return this.mShowUnderline;
    }

    /**
     * Returns a new builder on each call. Its methods read the view's fields at the moment they
     * run, so setter calls made before a later build still show up in the spans it creates.
     */
    public CustomSpanBuilder getCustomSpanBuilder() {
        return new CustomSpanBuilder() {
            public int currentTextColor() {
                return MentionTextView.this.mSpanColor;
            }

            public float currentTextSize() {
                return MentionTextView.this.getTextSize();
            }

            public int forwardColor() {
                // forwardColor and replyColor resolve the same color resource.
                return MentionTextView.this.getResources().getColor(2131231595);
            }

            public int replyColor() {
                return MentionTextView.this.getResources().getColor(2131231595);
            }

            public int atOrHashTagColor() {
                return MentionTextView.this.getResources().getColor(2131231473);
            }

            public StyleSpan buildBoldSpan() {
                return new StyleSpan(1);
            }

            @Override
            public StyleSpan buildHashTagAndAtStyleSpan() {
                // Returns null when the flag is off, so setTextExtraListStatic adds no style span
                // to those ranges.
                return mShouldHashTagAndAtShowBoldStyle ? new StyleSpan(MentionTextView.this.mSpanStyle) : null;
            }

            public StyleSpan buildStyleSpan() {
                return new StyleSpan(MentionTextView.this.mSpanStyle);
            }

            public AbsoluteSizeSpan buildAbsoluteSizeSpan() {
                // The cast truncates: a span size of 14.7f gives a 14-pixel AbsoluteSizeSpan.
                return new AbsoluteSizeSpan((int) MentionTextView.this.mSpanSize);
            }

            public ClickMentionSpanForCustomColor buildCustomColorSpan(TextExtraStruct textExtraStruct, int color) {
                return new ClickMentionSpanForCustomColor(MentionTextView.this.mOnSpanClickListener, textExtraStruct, color);
            }

            // The span takes the view's current click, long-click and touch listeners. Its
            // constructor also writes a non-null long-click listener back onto the view.
            public ClickMentionSpan buildClickMentionSpan(TextExtraStruct textExtraStruct, int color) {
                return new ClickMentionSpan(MentionTextView.this.mOnSpanClickListener, MentionTextView.this.mOnSpanLongClickListener, textExtraStruct, MentionTextView.this.mSpanColor, MentionTextView.this.mOnSpanTouchListener);
            }

            public ClickMentionSpan buildClickMentionSpan4OnTouchListener(TextExtraStruct textExtraStruct, int color, OnSpanTouchListener onSpanTouchListener) {
                // Passes a null long-click listener so the view's current one stays in place, and
                // uses the caller's touch listener instead of the view's.
                return new ClickMentionSpan(MentionTextView.this.mOnSpanClickListener, null, textExtraStruct, MentionTextView.this.mSpanColor, onSpanTouchListener);
            }

            public OnSpanShowListener getOnSpanShowListener() {
                return MentionTextView.this.mOnSpanShowListener;
            }

            public boolean isHashTagEnhance() {
                return MentionTextView.this.mIsHashTagEnhance;
            }

            public boolean isHashTagClickable() {
                return MentionTextView.this.mIsHashTagClickable;
            }
        };
    }

    public CharSequence getText() {
        try {
            return super.getText();
        } catch (Exception e) {
            return super.getText();
        }
    }

    /**
     * Captures the current text size and color as span defaults. A highlight color of 0 is
     * transparent, so tapped link text gets no highlight background.
     */
    private void init(){
        this.mShowUnderline = false;
        this.mSpanStyle = 0;
        this.mSpanSize = getTextSize();
        this.mSpanColor = getCurrentTextColor();
        setHighlightColor(0);
    }

    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setCanScroll(boolean canScroll2) {
        this.canScroll = canScroll2;
    }

    public void setIsHashTagClickable(boolean isHashTagClickable) {
        this.mIsHashTagClickable = isHashTagClickable;
    }

    public void setIsHashTagEnhance(boolean isHashTagEnhance) {
        this.mIsHashTagEnhance = isHashTagEnhance;
    }

    public void setOnSpanClickListener(OnSpanClickListener onSpanClickListener) {
        this.mOnSpanClickListener = onSpanClickListener;
    }

    public void setOnSpanLongClickListener(OnSpanLongClickListener onSpanLongClickListener) {
        this.mOnSpanLongClickListener = onSpanLongClickListener;
    }

    public void setOnSpanShowListener(OnSpanShowListener onSpanShowListener) {
        this.mOnSpanShowListener = onSpanShowListener;
    }

    public void setOnSpanTouchListener(OnSpanTouchListener onSpanTouchListener) {
        this.mOnSpanTouchListener = onSpanTouchListener;
    }

    public void setShowUnderline(boolean showUnderline) {
        this.mShowUnderline = showUnderline;
    }

    public void setSpanColor(int spanColor) {
        // Stores the override that ClickMentionSpan reads first; mSpanColor, which getSpanColor
        // returns and the builder uses, keeps the value init gave it.
        this.mOutSetSpanColor = spanColor;
    }

    public void setSpanSize(float spanSize) {
        this.mSpanSize = spanSize;
    }

    public void setSpanStyle(int spanStyle) {
        this.mSpanStyle = spanStyle;
    }

    public MentionTextView(Context context) {
        super(context);
        init();
    }

    public boolean canScrollHorizontally(int i) {
        // Scrolling is allowed only when both this flag and the TextView's own check allow it.
        if (!this.canScroll || !super.canScrollHorizontally(i)) {
            return false;
        }
        return true;
    }

    public boolean canScrollVertically(int i) {
        if (!this.canScroll || !super.canScrollVertically(i)) {
            return false;
        }
        return true;
    }

    public void setMaxSize(int i) {
        // Replaces any existing input filters with a single length limit of i characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(i)});
    }

    public void setPreMeasuredSize(int i, int i2) {
        // Width comes first, then height. Passing 0 for either one restores normal measurement.
        this.preMeasuredWidth = i;
        this.preMeasuredHeight = i2;
    }

    public MentionTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public int adjustAlpha(int i, float f) {
        // Scales only the alpha channel and rounds. For example, an opaque color with f = 0.75
        // gets alpha round(191.25) = 191 and keeps red, green and blue.
        return Color.argb(Math.round(((float) Color.alpha(i)) * f), Color.red(i), Color.green(i), Color.blue(i));
    }

    protected void onMeasure(int i, int i2) {
        // Example: after setPreMeasuredSize(300, 80) the view measures as 300 by 80 without
        // layout. An IllegalArgumentException gets one more plain measure outside the try block;
        // other exceptions go to CrashlyticsWrapper, and no dimension is set here.
        try {
            if (this.preMeasuredHeight <= 0 || this.preMeasuredWidth <= 0) {
                super.onMeasure(i, i2);
            } else {
                setMeasuredDimension(this.preMeasuredWidth, this.preMeasuredHeight);
            }
        } catch (Exception e) {
            if (e instanceof IllegalArgumentException) {
                super.onMeasure(i, i2);
            } else {
                CrashlyticsWrapper.catchException(e);
            }
        }
    }

    public void setTextExtraList(List<TextExtraStruct> extraStructList, ITextExtraStructFilter iTextExtraStructFilter) {
        // Builds spans over the view's current text. The text is replaced only when the result is
        // a SpannableString, so a null text, null list or empty list leaves the view alone unless
        // its text already was one.
        CharSequence text = setTextExtraListStatic(getText(), extraStructList, iTextExtraStructFilter, getCustomSpanBuilder());
        if (text instanceof SpannableString) {
            this.spannableString = (SpannableString) text;
            setText(this.spannableString);
        }
    }

    public void setTextExtraListExpectHashAndAtWithoutBold(List<TextExtraStruct> extraStructList, ITextExtraStructFilter iTextExtraStructFilter, boolean shouldHashTagAndAtShowBoldStyle) {
        // The flag stays set for later setTextExtraList calls on this view, since
        // buildHashTagAndAtStyleSpan reads it every time.
        mShouldHashTagAndAtShowBoldStyle = shouldHashTagAndAtShowBoldStyle;
        setTextExtraList(extraStructList, iTextExtraStructFilter);
    }

    public void setTextExtraList(int start, int end, Object what) {
        // Adds one span with flag 33 (SPAN_EXCLUSIVE_EXCLUSIVE) to the stored spannable and sets
        // it again so the view redraws. Nothing happens before a spannable has been built, or when
        // start exceeds end or either exceeds the length.
        SpannableString spannableString2 = this.spannableString;
        if (spannableString2 != null) {
            int length = spannableString2.length();
            if (start <= length && end <= length && start <= end) {
                this.spannableString.setSpan(what, start, end, 33);
                setText(this.spannableString);
            }
        }
    }


    public void setTextExtraListWithString(CharSequence str, List<TextExtraStruct> extraStructList, ITextExtraStructFilter iTextExtraStructFilter) {
        // Same as setTextExtraList, except that the spans are built over the given string instead
        // of the current text.
        CharSequence text = setTextExtraListStatic(str, extraStructList, iTextExtraStructFilter, getCustomSpanBuilder());
        if (text instanceof SpannableString) {
            this.spannableString = (SpannableString) text;
            setText(this.spannableString);
        }
    }

    public MentionTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }


    public static Spannable setTextExtraListStatic(Spannable spannable, int start, int end, Object what) {
        // Changes the given Spannable in place and returns it. A request out of range leaves it
        // unchanged but still returns it; a null input returns null.
        if (spannable == null) {
            return null;
        }
        int length = spannable.length();
        if (start <= length && end <= length && start <= end) {
            spannable.setSpan(what, start, end, 33);
        }
        return spannable;
    }


    public static CharSequence setTextExtraListStatic(CharSequence str, List<TextExtraStruct> extraStructList, ITextExtraStructFilter iTextExtraStructFilter, CustomSpanBuilder builder) {
        // A null string, null list or empty list returns the input unchanged; empty text returns
        // an empty copy without calling onShow. Otherwise each struct is applied to a fresh copy
        // in list order, and spans on overlapping ranges pile up.
        if (str == null || extraStructList == null || extraStructList.isEmpty()) {
            return str;
        }
        SpannableString spannableString2 = new SpannableString(str);
        if (TextUtils.isEmpty(spannableString2.toString())) {
            return spannableString2;
        }
        int length = spannableString2.length();
        int styleStart = 0;
        int styleEnd = 0;
        for (TextExtraStruct next : extraStructList) {
            if (next != null) {
                // An entry is skipped when it is null, when the filter returns true for it, when
                // start is after end, when it starts past the text, or when it ends before 0.
                if ((iTextExtraStructFilter == null || !iTextExtraStructFilter.filter(next)) && next.getStart() <= next.getEnd() && next.getStart() <= length && next.getEnd() >= 0) {
                    // Clamping example: with length 10, start -2 and end 15 become 0 and 10. Start
                    // 4 and end 4 give an empty range, which the next check skips.
                    styleStart = next.getStart() < 0 ? 0 : next.getStart();
                    styleEnd = next.getEnd() > length ? length : next.getEnd();
                    if (styleEnd > styleStart) {
                        // Types 7, 8 and 11, and type 4 below, get no spans in this method.
                        if (next.getType() == 7 || next.getType() == 8 || next.getType() == 11) {
                            continue;
                        }
                        if (next.getType() == 65281) {
                            // Type 65281 takes the struct's own span unchanged over the whole
                            // range.
                            spannableString2.setSpan(next.getCustomSpan(), styleStart, styleEnd, 33);
                        } else if (next.getType() == 4) {
                            continue;
                        } else if (next.getType() == 65282) {
                            // Types 65282 and 65286 are handled the same way: a custom-color click
                            // span using the struct's own color.
                            ClickMentionSpanForCustomColor clickMentionSpanForCustomColor = builder.buildCustomColorSpan(next, next.getColor());
                            if (clickMentionSpanForCustomColor != null) {
                                spannableString2.setSpan(clickMentionSpanForCustomColor, styleStart, styleEnd, 33);
                            }
                        } else if (next.getType() == 65286) {
                            ClickMentionSpanForCustomColor clickMentionSpanForCustomColor2 = builder.buildCustomColorSpan(next, next.getColor());
                            if (clickMentionSpanForCustomColor2 != null) {
                                spannableString2.setSpan(clickMentionSpanForCustomColor2, styleStart, styleEnd, 33);
                            }
                        } else if (next.getType() == 65285) {
                            Object customSpan = next.getCustomSpan();
                            // Because styleEnd is always greater than styleStart here, the
                            // struct's span covers exactly the first character. A range 5..12 gets
                            // it on 5..6 and the style span on 5..12.
                            spannableString2.setSpan(customSpan, styleStart, styleStart + 1 > styleEnd ? styleEnd : (styleStart + 1), 33);
                            StyleSpan buildStyleSpan = builder.buildStyleSpan();
                            if (buildStyleSpan != null) {
                                spannableString2.setSpan(buildStyleSpan, styleStart, styleEnd, 33);
                            }
                            // Only a custom span that also implements OnSpanTouchListener makes
                            // the range clickable. The resulting span is built without its own
                            // long-click listener.
                            if (customSpan instanceof OnSpanTouchListener) {
                                ClickMentionSpan clickMentionSpan = builder.buildClickMentionSpan4OnTouchListener(next, builder.currentTextColor(), (OnSpanTouchListener) customSpan);
                                if (clickMentionSpan != null) {
                                    spannableString2.setSpan(clickMentionSpan, styleStart, styleEnd, 33);
                                }
                            }
                        } else if (next.getType() == 5) {
                            // Hidden entries get nothing. Otherwise the struct's span is applied
                            // even when the entry isn't clickable; style and click spans are added
                            // only when it is.
                            if (next.isHideSearchWords()) {
                                continue;
                            } else {
                                Object customSpan = next.getCustomSpan();
                                if (customSpan != null) {
                                    spannableString2.setSpan(customSpan, styleStart, styleEnd, 33);
                                }
                                if (next.isClickable()) {
                                    StyleSpan buildStyleSpan2 = builder.buildStyleSpan();
                                    if (buildStyleSpan2 != null) {
                                        spannableString2.setSpan(buildStyleSpan2, styleStart, styleEnd, 33);
                                    }
                                    if (customSpan instanceof OnSpanTouchListener) {
                                        // The custom span doubles as the touch listener, so it
                                        // receives the touch events of the click span built over
                                        // the same range.
                                        ClickMentionSpan clickMentionSpan2 = builder.buildClickMentionSpan4OnTouchListener(next, builder.currentTextColor(), (OnSpanTouchListener) customSpan);
                                        if (clickMentionSpan2 != null) {
                                            spannableString2.setSpan(clickMentionSpan2, styleStart, styleEnd, 33);
                                        }
                                    } else {
                                        ClickMentionSpan clickMentionSpan3 = builder.buildClickMentionSpan(next, builder.currentTextColor());
                                        if (clickMentionSpan3 != null) {
                                            spannableString2.setSpan(clickMentionSpan3, styleStart, styleEnd, 33);
                                        }
                                    }
                                } else {
                                    continue;
                                }

                            }

                        } else if (next.getType() == 14 && next.getSubtype() == 9) {
                            // Subtype 9 is checked before the general type-14 branch and gets only
                            // a click span, never the struct's own span.
                            ClickMentionSpan clickMentionSpan4 = builder.buildClickMentionSpan(next, builder.atOrHashTagColor());
                            if (clickMentionSpan4 != null) {
                                spannableString2.setSpan(clickMentionSpan4, styleStart, styleEnd, 33);
                            }
                        } else if (next.getType() == 14) {
                            // Other type-14 entries get nothing without a span of their own. With
                            // one, they also get a click span only when clickable, and, unlike
                            // type 5, no style span.
                            Object customSpan2 = next.getCustomSpan();
                            if (customSpan2 != null) {
                                spannableString2.setSpan(customSpan2, styleStart, styleEnd, 33);
                                if (next.isClickable()) {
                                    if (customSpan2 instanceof OnSpanTouchListener) {
                                        ClickMentionSpan clickMentionSpan5 = builder.buildClickMentionSpan4OnTouchListener(next, builder.currentTextColor(), (OnSpanTouchListener) customSpan2);
                                        if (clickMentionSpan5 != null) {
                                            spannableString2.setSpan(clickMentionSpan5, styleStart, styleEnd, 33);
                                        }
                                    } else {
                                        ClickMentionSpan clickMentionSpan6 = builder.buildClickMentionSpan(next, builder.currentTextColor());
                                        if (clickMentionSpan6 != null) {
                                            spannableString2.setSpan(clickMentionSpan6, styleStart, styleEnd, 33);
                                        }
                                    }
                                } else {
                                    continue;
                                }

                            }
                        } else if (next.getType() == 65289) {
                            // Example: range 2..10 gives i2 = 7, so the forward color covers 7..10
                            // (the last three characters) and the style span covers 2..7. Range
                            // 2..4 gives i2 = 1: the color covers max(1, 2)..4, and since i2 <
                            // styleStart no style span is set.
                            ClickMentionSpan clickMentionSpan7 = builder.buildClickMentionSpan(next, builder.currentTextColor());
                            if (clickMentionSpan7 != null) {
                                spannableString2.setSpan(clickMentionSpan7, styleStart, styleEnd, 33);
                            }
                            int i2 = styleEnd - 3;
                            if (i2 >= 0) {
                                spannableString2.setSpan(new ForegroundColorSpan(builder.forwardColor()), Math.max(i2, styleStart), styleEnd, 33);
                            }
                            if (i2 >= styleStart) {
                                StyleSpan buildStyleSpan3 = builder.buildStyleSpan();
                                if (buildStyleSpan3 != null) {
                                    spannableString2.setSpan(buildStyleSpan3, styleStart, i2, 33);
                                }
                            }
                        } else if (next.getType() == 12) {
                            // Type 12 is handed to HotSpotSpanUtils with the builder's text size,
                            // which is 0 for TextPreMeasureBuilder.
                            HotSpotSpanUtils.INSTANCE.insertHotSpotSpan(spannableString2, next, builder.currentTextSize());
                        } else {
                            // Color choice: type 2 uses forwardColor, types 0 and 1 use
                            // atOrHashTagColor, type 3 uses replyColor, and every other type keeps
                            // currentTextColor.
                            int currentTextColor = builder.currentTextColor();
                            if (next.getType() == 2) {
                                currentTextColor = builder.forwardColor();
                            } else if (next.getType() == 0 || next.getType() == 1) {
                                currentTextColor = builder.atOrHashTagColor();
                            } else if (next.getType() == 3) {
                                currentTextColor = builder.replyColor();
                            }
                            // While the InterceptDescClickSpanForLvideoSplitLine experiment is
                            // enabled, type 20 gets no spans at all, not even size.
                            if (!InterceptDescClickSpanForLvideoSplitLine.INSTANCE.getEnable() || next.getType() != 20) {
                                // Type 1 gets a click span only when the builder says hashtags are
                                // clickable; every other type here always tries to get one.
                                if (next.getType() != 1 || builder.isHashTagClickable()) {
                                    ClickMentionSpan clickMentionSpan8 = builder.buildClickMentionSpan(next, currentTextColor);
                                    if (clickMentionSpan8 != null) {
                                        spannableString2.setSpan(clickMentionSpan8, styleStart, styleEnd, 33);
                                    }
                                }
                                // Type 3 gets a bold span. Type 1 gets the hashtag-and-at style
                                // only when isHashTagEnhance is true, and other types always ask
                                // for it. The builder may still return null for it.
                                if (next.getType() == 3) {
                                    StyleSpan buildBoldSpan = builder.buildBoldSpan();
                                    if (buildBoldSpan != null) {
                                        spannableString2.setSpan(buildBoldSpan, styleStart, styleEnd, 33);
                                    }
                                } else if (next.getType() != 1 || builder.isHashTagEnhance()) {
                                    StyleSpan buildHashTagAndAtStyleSpan = builder.buildHashTagAndAtStyleSpan();
                                    if (buildHashTagAndAtStyleSpan != null) {
                                        spannableString2.setSpan(buildHashTagAndAtStyleSpan, styleStart, styleEnd, 33);
                                    }
                                }
                                // The size span goes on every range that reaches this point,
                                // whatever its type.
                                AbsoluteSizeSpan buildAbsoluteSizeSpan = builder.buildAbsoluteSizeSpan();
                                if (buildAbsoluteSizeSpan != null) {
                                    spannableString2.setSpan(buildAbsoluteSizeSpan, styleStart, styleEnd, 33);
                                }
                            }
                        }
                    }
                }
            }
        }
        // After all spans are set, onShow runs for every list entry, including ones that were
        // filtered, skipped or given no span.
        if (builder.getOnSpanShowListener() != null) {
            OnSpanShowListener onSpanShowListener = builder.getOnSpanShowListener();
            for (TextExtraStruct struct : extraStructList) {
                onSpanShowListener.onShow(struct);
            }
        }
        return spannableString2;
    }

    public static CharSequence setTextExtraList4Optimize(CharSequence str, List<TextExtraStruct> extraStructList, ITextExtraStructFilter iTextExtraStructFilter, int spanStyle, float spanSize, boolean isHashTagEnhance, boolean isHashTagClickable) {
        // Runs the same span building without a view, taking the style, size and hashtag flags as
        // arguments.
        return setTextExtraListStatic(str, extraStructList, iTextExtraStructFilter, new TextPreMeasureBuilder(spanStyle, spanSize, isHashTagEnhance, isHashTagClickable));
    }

    /**
     * Builder that needs no view. Every click-span and custom-color factory returns null, colors
     * and text size are 0, and there is no show listener. buildHashTagAndAtStyleSpan keeps the
     * null default, so only the struct's own spans, hot-spot spans, style, bold and size spans,
     * and the 65289 color span end up in the output.
     */
    public static class TextPreMeasureBuilder implements CustomSpanBuilder {
        private final boolean isHashTagClickable;
        private final boolean isHashTagEnhance;
        private final float spanSize;
        private final int spanStyle;

        public int atOrHashTagColor() {
            return 0;
        }

        public StyleSpan buildBoldSpan() {
            return new StyleSpan(1);
        }

        @Override
        public AbsoluteSizeSpan buildAbsoluteSizeSpan() {
            return new AbsoluteSizeSpan((int) spanSize);
        }

        public ClickMentionSpan buildClickMentionSpan(TextExtraStruct textExtraStruct, int color) {
            // Returning null makes setTextExtraListStatic skip the click span, so no text built
            // through this builder reacts to taps.
            return null;
        }

        @Override
        public ClickMentionSpan buildClickMentionSpan4OnTouchListener(TextExtraStruct textExtraStruct, int color, OnSpanTouchListener onSpanTouchListener) {
            return null;
        }

        public ClickMentionSpanForCustomColor buildCustomColorSpan(TextExtraStruct textExtraStruct, int color) {
            return null;
        }

        public StyleSpan buildStyleSpan() {
            // The same style value is used for the style spans of types 5, 65285 and 65289, taken
            // from the constructor instead of from a view.
            return new StyleSpan(spanStyle);
        }

        public int currentTextColor() {
            return 0;
        }

        public float currentTextSize() {
            return 0.0f;
        }

        public int forwardColor() {
            return 0;
        }

        public OnSpanShowListener getOnSpanShowListener() {
            return null;
        }

        public int replyColor() {
            return 0;
        }

        public boolean isHashTagEnhance() {
            return isHashTagEnhance;
        }

        public boolean isHashTagClickable() {
            return isHashTagClickable;
        }

        public TextPreMeasureBuilder(int spanStyle, float spanSize, boolean isHashTagEnhance, boolean isHashTagClickable) {
            this.spanStyle = spanStyle;
            this.spanSize = spanSize;
            this.isHashTagEnhance = isHashTagEnhance;
            this.isHashTagClickable = isHashTagClickable;
        }
    }
}

/*
 * A text view that adds font configuration, emoji filtering, an alpha ceiling, large-font
 * limiting, timing reports and an optional deferred text update on top of the support-library text
 * view. When a static optimizer approves a view, setText applies the first non-empty text at once.
 * Later texts are only recorded and marked dirty, and a delayed runnable or the next onDraw
 * applies them through updateTextInternal. The static monitor receives measure, pre-draw, draw and
 * setText timings in nanoseconds, plus a notice for each text update or skipped text. Optimizer,
 * monitor and crash hooks are static, so they are shared by every instance.
 */
package com.bytedance.ies.dmt.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.text.InputFilter;
import android.text.PrecomputedText;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.widget.AppCompatTextView;

import com.bytedance.dux.largefont.DuxLargeFontHelperKt;
import com.bytedance.dux.text.FontConfigurator;
import com.bytedance.dux.utils.EmojiTextViewHelper;

import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class DmtTextView extends AppCompatTextView {
    /**
     * Created on first use by initEmojiViewHelper, so a view that never touches emoji settings or
     * filters never builds one.
     */
    private EmojiTextViewHelper mEmojiViewHelper;

    /**
     * Delegates to the two-argument constructor, so init runs exactly once per instance.
     */
    public DmtTextView(Context context) {
        this(context, null);
    }

    public DmtTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public DmtTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private EmojiTextViewHelper getEmojiViewHelper() {
        initEmojiViewHelper();

        return mEmojiViewHelper;
    }

    /**
     * Runs after the superclass constructor. Fonts are applied from the XML attributes, and
     * large-font limiting is turned on when the single requested boolean attribute is true.
     */
    protected void init(AttributeSet attrs, int defStyle) {
        // set custom font
        FontConfigurator.getInstance().applyFontAttributes(this, attrs);
        try {
            // styleable attribute: limit large font scale
            TypedArray arr = getContext().obtainStyledAttributes(attrs,
                    new int[]{2131101052});
            // The attribute defaults to false, so views without it keep their normal text size.
            // Any failure while reading it is swallowed and leaves the size unchanged.
            if (arr.getBoolean(0, false)) {
                setLimitLargeFontScale();
            }
            arr.recycle();
        } catch (Throwable ignored) {}
    }

    public interface ICrashMonitor {
    }

    /**
     * Callbacks for the timings and events reported by the private on...Cost, onUpdateText and
     * onSkipSetText helpers. Each is called only when a monitor is installed.
     */
    public interface ISetTextMonitor {
        void onMeasureCost2(long cost);

        void onDrawCost2(long cost);

        void onPreDrawCost2(long cost);

        void onUpdateText2(String text);

        void onSetTextEnd2(long cost);

        void onSkipSetText2();
    }

    /**
     * Decides per view whether deferred setText is active. It also supplies the handler that runs
     * the deferred update and the delay in milliseconds before it runs.
     */
    public interface ISetTextOpt {
        boolean shouldOptimize(DmtTextView textView);

        Handler getHandler();

        long getPostCheckDelay();
    }

    /**
     * Shared by all instances. Changing them affects views already on screen on their next
     * setText, getText or draw.
     */
    private static ICrashMonitor crashMonitor;
    private static ISetTextMonitor setTextMonitor;
    private static ISetTextOpt setTextOptimizer;

    public static void setCrashMonitor(ICrashMonitor monitor) {
        crashMonitor = monitor;
    }

    public static void setSetTextMonitor(ISetTextMonitor monitor) {
        setTextMonitor = monitor;
    }

    public static void setSetTextOptimizer(ISetTextOpt opt) {
        setTextOptimizer = opt;
    }

    /**
     * Called with the current text when performLongClick throws. The body is empty here, so
     * subclasses decide what to report.
     */
    public void onMonitorCrash(CharSequence text) {

    }

    /**
     * Returns null instead of propagating an exception from the framework's accessibility node
     * creation.
     */
    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo() {
        try {
            return super.createAccessibilityNodeInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public boolean enableParseEmoji() {
        return getEmojiViewHelper().getEnabled();
    }

    /**
     * An exception during the long click is reported through onMonitorCrash and then treated as
     * not handled.
     */
    @Override
    public boolean performLongClick() {
        try {
            return super.performLongClick();
        } catch (Exception e) {
            onMonitorCrash(getText());
        }

        return false;
    }

    /**
     * Subclasses return true to bypass deferred setText, the cached getText and the onDraw flush
     * entirely.
     */
    protected boolean skipHook() {
        return false;
    }

    private boolean limitLargeFontScale = false;

    /**
     * The flag makes the call idempotent, so the text-size conversion is applied at most once per
     * view.
     */
    public void setLimitLargeFontScale() {
        if (limitLargeFontScale) {
            return;
        }
        limitLargeFontScale = true;
        setLimitLargeFontScaleInternal();
    }

    private void setLimitLargeFontScaleInternal() {
        if (!limitLargeFontScale) {
            return;
        }
        // Converts the current pixel size through the large-font helper and writes it back in
        // pixels, so the result replaces the size rather than being rescaled by the unit.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, DuxLargeFontHelperKt.fromLargeFontSize(getTextSize()));
    }

    /**
     * The latest text passed to setText while deferral is active. It may be newer than what the
     * superclass is displaying.
     */
    private CharSequence realText;

    @Override
    public CharSequence getText() {
        if (skipHook() || !enableSetTextOpt()) {
            return super.getText();
        }

        // When setText has not yet run under deferral, the displayed text is cached so later calls
        // return the same object.
        if (null == realText) {
            realText = super.getText();
        }

        return realText;
    }

    /**
     * The last text that was deferred. Passing an equal text again applies it immediately instead
     * of deferring it a second time.
     */
    private CharSequence tempText;

    private Runnable postCheck;
    private Runnable onDrawCheck;
    /**
     * Read once, when postCheck is first built. It stays 0 if no optimizer exists at that moment.
     */
    private long postCheckDelay;

    /**
     * True until the first non-empty text, which is always shown immediately so the view never
     * starts out blank while an update is pending.
     */
    private AtomicBoolean needSkipFirst;

    /**
     * With no optimizer installed, every view uses the plain setText path.
     */
    private boolean enableSetTextOpt() {
        if (null == setTextOptimizer) {
            return false;
        }

        return setTextOptimizer.shouldOptimize(this);
    }

    private void onPreDrawCost(long cost) {
        if (null != setTextMonitor) {
            setTextMonitor.onPreDrawCost2(cost);
        }
    }

    private void onMeasureCost(long cost) {
        if (null != setTextMonitor) {
            setTextMonitor.onMeasureCost2(cost);
        }
    }

    private void onDrawCost(long cost) {
        if (null != setTextMonitor) {
            setTextMonitor.onDrawCost2(cost);
        }
    }

    private void onSetTextEnd(long cost) {
        if (null != setTextMonitor) {
            setTextMonitor.onSetTextEnd2(cost);
        }
    }

    private void onUpdateText(String reason) {
        if (null != setTextMonitor) {
            setTextMonitor.onUpdateText2(reason);
        }
    }

    private void onSkipSetText() {
        if (null != setTextMonitor) {
            setTextMonitor.onSkipSetText2();
        }
    }

    private void initEmojiViewHelper() {
        if (mEmojiViewHelper == null) {
            mEmojiViewHelper = new EmojiTextViewHelper(this);
        }
    }

    public void setEnableParseEmoji(boolean enabled) {
        getEmojiViewHelper().setEnabled(enabled);
    }

    public void setFontType(String value) {
        FontConfigurator.getInstance().applyFontType(this, value);
    }

    /**
     * Set when a text is deferred and cleared by whichever of postCheck or onDrawCheck runs first.
     * compareAndSet ensures only one of them applies the pending text.
     */
    private AtomicBoolean isDirty;

    /**
     * Re-enters setText with realText. That text equals tempText, so setText applies it directly
     * rather than deferring it again.
     */
    private void updateTextInternal(String reason) {
        setText(getText());

        onUpdateText(reason);
    }

    private float maxAlpha = 1.0f;

    /**
     * A ceiling of 0 or less disables the cap. With a ceiling of 0.5, a current alpha of 0.8 is
     * lowered to 0.5 right away.
     */
    public void setAlphaMax(float maxAlpha) {
        this.maxAlpha = maxAlpha;
        if (maxAlpha > 0 && getAlpha() > maxAlpha) {
            setAlpha(maxAlpha);
        }
    }

    @Override
    public void setAlpha(float alpha) {
        if (maxAlpha > 0 && alpha > maxAlpha) {
            super.setAlpha(maxAlpha);
        } else {
            super.setAlpha(alpha);
        }
    }

    /**
     * The emoji helper may wrap the given filters. A null or empty result falls back to the
     * caller's filters unchanged.
     */
    @Override
    public void setFilters(InputFilter[] filters) {
        InputFilter[] emojiFilters = getEmojiViewHelper().applyFilters(filters);

        if (emojiFilters == null || emojiFilters.length == 0) {
            super.setFilters(filters);
        } else {
            super.setFilters(emojiFilters);
        }
    }

    /**
     * Timing covers super.onDraw plus the posting of the flush runnable.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        long start = System.nanoTime();
        super.onDraw(canvas);

        if (skipHook() || !enableSetTextOpt()) {
            onDrawCost(System.nanoTime() - start);
            return;
        }

        if (null == onDrawCheck) {
            // Built once and reused. Posting it after each draw flushes a deferred text without
            // waiting for the postCheck delay.
            onDrawCheck = () -> {
                if (null == isDirty) {
                    return;
                }

                if (isDirty.compareAndSet(true, false)) {
                    updateTextInternal("onDraw");
                }
            };
        }

        if (null != setTextOptimizer) {
            setTextOptimizer.getHandler().post(onDrawCheck);
        } else {
            post(onDrawCheck);
        }

        onDrawCost(System.nanoTime() - start);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        long start = System.nanoTime();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        onMeasureCost(System.nanoTime() - start);
    }

    @Override
    public boolean onPreDraw() {
        long start = System.nanoTime();
        boolean res = super.onPreDraw();
        onPreDrawCost(System.nanoTime() - start);
        return res;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        try {
            super.onVisibilityChanged(changedView, visibility);
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    /**
     * Swallows exceptions from the superclass setText. Only an IllegalArgumentException for a
     * PrecomputedText on API 28 and above is retried, using a plain SpannableString copy of the
     * same text.
     */
    private void originSetText(CharSequence text, BufferType type) {
        try {
            super.setText(text, type);
        } catch (Exception e) {
            if (e instanceof IllegalArgumentException) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (text instanceof PrecomputedText) {
                        super.setText(new SpannableString(text), type);
                    }
                }
            }
        }
    }

    /**
     * On the plain path the text is applied immediately and timed. Otherwise realText is always
     * updated first, so getText reports the newest text even while its display is deferred.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        if (skipHook() || !enableSetTextOpt()) {
            long start = System.nanoTime();
            originSetText(text, type);
            onSetTextEnd(System.nanoTime() - start);
            return;
        }

        realText = text;

        if (null == needSkipFirst) {
            needSkipFirst = new AtomicBoolean(true);
        }

        if (needSkipFirst.get() && !TextUtils.isEmpty(text)) {
            needSkipFirst.set(false);

            originSetText(text, type);
            return;
        }

        long start = System.nanoTime();

        // Empty text, a repeat of the last deferred text, and editable buffers are applied
        // immediately. For example, if "abc" is deferred and then set again, the second call
        // displays it right away.
        if (TextUtils.isEmpty(text) || text.equals(tempText) || (null != type && type.equals(BufferType.EDITABLE))) {
            originSetText(text, type);

            onSetTextEnd(System.nanoTime() - start);
            return;
        }

        tempText = text;

        if (null == isDirty) {
            isDirty = new AtomicBoolean(true);
        } else {
            isDirty.set(true);
        }

        // The runnable and its delay are created once. Each later deferral reposts the same
        // runnable.
        if (null == postCheck) {
            postCheck = () -> {
                if (null == isDirty) {
                    return;
                }

                if (isDirty.compareAndSet(true, false)) {
                    updateTextInternal("postCheck");
                }
            };

            if (null != setTextOptimizer) {
                postCheckDelay = setTextOptimizer.getPostCheckDelay();
            }
        }

        // Removing before posting restarts the delay. With a 100 ms delay and texts set at 0 ms
        // and 50 ms, only one update runs, at 150 ms, showing the second text.
        if (null != setTextOptimizer) {
            setTextOptimizer.getHandler().removeCallbacks(postCheck);
            setTextOptimizer.getHandler().postDelayed(postCheck, postCheckDelay);
        } else {
            removeCallbacks(postCheck);
            postDelayed(postCheck, postCheckDelay);
        }

        // Reported only for deferred texts. Immediate paths report onSetTextEnd instead.
        onSkipSetText();
    }
}

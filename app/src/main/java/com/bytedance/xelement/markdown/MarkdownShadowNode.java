/*
 * Measures and lays out markdown content for a custom element, holding a parsed MarkdownDocument
 * and driving a typewriter reveal animation plus an optional height transition. Property setters
 * store values and set parseDirty or call markDirty. The next measure rebuilds the document when
 * content, style, width or max height changed, lays it out, and packs the result into a
 * MarkdownExtraBundle that getExtraBundle hands out once per change. Animation progress lives in
 * animationStep, lastStepTime, drawStarted and drawEnded, which measure, onDrawFrame and posted
 * callbacks all share; pause and step writes synchronize on the node itself. The node also
 * supplies fonts, inline child views, gradients and images for the text.
 */
package com.bytedance.xelement.markdown;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.bytedance.xelement.markdown.tttext.IRunDelegate;
import com.facebook.drawee.drawable.ScalingUtils;
import com.zenlafen.react.bridge.ReadableArray;
import com.zenlafen.react.bridge.ReadableMap;
import com.zenlafen.tasm.base.TraceEvent;
import com.zenlafen.tasm.behavior.LynxGeneratorName;
import com.zenlafen.tasm.behavior.LynxProp;
import com.zenlafen.tasm.behavior.LynxShadowNode;
import com.zenlafen.tasm.behavior.shadow.AlignContext;
import com.zenlafen.tasm.behavior.shadow.AlignParam;
import com.zenlafen.tasm.behavior.shadow.CustomMeasureFunc;
import com.zenlafen.tasm.behavior.shadow.MeasureContext;
import com.zenlafen.tasm.behavior.shadow.MeasureMode;
import com.zenlafen.tasm.behavior.shadow.MeasureParam;
import com.zenlafen.tasm.behavior.shadow.MeasureResult;
import com.zenlafen.tasm.behavior.shadow.NativeLayoutNodeRef;
import com.zenlafen.tasm.behavior.shadow.ShadowNode;
import com.zenlafen.tasm.behavior.shadow.ShadowStyle;
import com.zenlafen.tasm.behavior.shadow.text.TypefaceCache;
import com.zenlafen.tasm.behavior.ui.LynxBaseUI;
import com.zenlafen.tasm.behavior.ui.background.BackgroundConicGradientLayer;
import com.zenlafen.tasm.behavior.ui.background.BackgroundLinearGradientLayer;
import com.zenlafen.tasm.behavior.ui.background.BackgroundRadialGradientLayer;
import com.zenlafen.tasm.fontface.FontFaceManager;
import com.zenlafen.tasm.utils.GradientUtils;
import com.zenlafen.tasm.utils.UIThreadUtils;
import com.zenlafen.textra.TTTextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

@LynxShadowNode(tagName = "x-markdown")
@LynxGeneratorName(packageName = "com.bytedance.ies.xelement.markdown")
public class MarkdownShadowNode
        extends ShadowNode implements IResourceLoader, CustomMeasureFunc {
    private String contentId; // contentId 用于给 native 传递事件的时候使用
    private boolean animationPaused; // 动画是否暂停
    private boolean allowBreakAroundPunctuation; // 是否允许标点符号前后换行
    /**
     * Passed straight to layoutMarkdown, so -1 is the value used until the text-maxline property
     * is set.
     */
    private int textMaxLine = -1; // 最大行数
    private boolean imageDownSampling; // 是否开启 Image 下采样
    private boolean imageSyncLoad; // 是否开启 同步 加载
    /**
     * Saved on each measure and read by createRunDelegate, so run delegates can only be built once
     * measure has run at least once.
     */
    private MeasureParam measureParam; // 父节点的 measureParam
    /**
     * Interpolates the reported height toward the revealed text height when
     * typewriterHeightTransitionDuration is positive.
     */
    private final TransitionContext heightTransition = new TransitionContext();
    /**
     * Rebuilt on every document rebuild; width, height and animationStep are refreshed on each
     * measure.
     */
    private MarkdownExtraBundle extraBundle;
    /**
     * Makes getExtraBundle return the bundle once and then null until the next change sets this
     * again.
     */
    private boolean extraBundleDirty;
    private int textLength;
    private MeasureContext measureContext;
    private int animationStep; // 当前动画的步数
    private int lastStep; // 上一个动画的步数
    private float contentWidth;
    private float contentHeight;
    /**
     * Once a bundle exists, this is the height measure reports, not contentHeight.
     */
    private float animatedHeight;
    private int initialAnimationStep;
    /**
     * Kept in dp and converted with Dp2Px wherever it is compared with pixel sizes.
     */
    private float markdownMaxHeight = Float.MAX_VALUE;
    private boolean typewriterDynamicHeight; // 是否开启高度动态变化
    private boolean regionViewEnabled;
    private float lastMeasureWidth;
    private float lastMeasureHeight;
    /**
     * Captured in the constructor; when null, postToUi and postToUiDelayed fall back to the UI
     * thread utilities.
     */
    private Looper looper;
    private Handler handler;

    /**
     * Linear interpolation from start to target over duration, measured in the same time units the
     * caller passes to update. For example, start 100, target 200, duration 500: an update 250
     * units after startTime gives 150.
     */
    private static class TransitionContext {

        private float start;
        public float target;
        public float current;
        private long duration;
        private long startTime;
        private long lastTime;

        public float getCurrent() {
            return current;
        }

        public boolean isFinished() {
            return Float.compare(current, target) == 0;
        }

        /**
         * The first update after construction only records the time and leaves current unchanged,
         * because startTime is still 0.
         */
        public void update(long currentTime) {
            lastTime = currentTime;
            if (startTime == 0) {
                startTime = currentTime;
            } else if (currentTime >= startTime + duration) {
                current = target;
            } else {
                current = (float) (start + (target - start) * (currentTime - startTime) / duration);
            }
        }

        /**
         * The transition begins from the current value and dates from the last update time. Before
         * any update, lastTime is 0, so the next update only records the start.
         */
        public void start(float to, long duration) {
            this.start = current;
            this.target = to;
            this.duration = duration;
            this.startTime = lastTime;
        }
    }

    /**
     * Set by setters that change parsing input; measure clears it only after a full rebuild.
     */
    boolean parseDirty = true; // 当前内容是否需要重新parse
    boolean contentChanged = false; // 内容是否发生变化
    Map<String, MarkdownImage> imageCache = new HashMap<>();
    /**
     * Origin used in align for inline children with no id, no document, or no known position.
     */
    private static final float[] DEFAULT_ORIGIN = {0, 0};

    private MarkdownView markdownView;
    private int contentRangeStart;
    /**
     * Integer.MAX_VALUE together with start 0 passes the whole content to parseMarkdown until
     * content-range narrows it.
     */
    private int contentRangeEnd = Integer.MAX_VALUE;
    private float normalFontSize;
    private long lastStepTime;
    private String content;
    private boolean drawStarted;
    private boolean drawEnded;
    private float animationFrameRate = 15; // animation 帧率
    private MarkdownDocument document;
    private HashSet<String> exposureTags; // 需要关注曝光的标签
    private float animationVelocity = 1.0f; // 动画速度，单位 个/秒
    /**
     * Upper bound for animationStep, taken from the document on rebuild only when animationType is
     * 1.
     */
    private int maxTypewriterStep; // 最大步长
    private ReadableMap styleSheet; // style-sheet
    private int animationType; // 0 - 直接显示，1 - 打字机效果
    private String customCursorSelector;
    private HashMap<String, MarkdownLink> linkMap;
    private MarkdownDrawableCallback drawableCallback;
    private boolean contentComplete = true; // 当前 content 是否为全量内容
    /**
     * Result of findCursorPosition: indexes 0 and 1 serve as the cursor view's origin in align,
     * index 3 as the height of revealed text, and a positive index 2 is treated as the reveal
     * being finished.
     */
    private float[] cursorPosition; // 光标位置

    private void initMeasureFunc() {
        setCustomMeasureFunc(this);
    }

    public String getContentId() {
        return contentId;
    }

    /**
     * Uses the handler for the thread that constructed the node when it had a looper, otherwise
     * the UI thread.
     */
    public void postToUi(Runnable action) {
        if (looper != null) {
            handler.post(action);
        } else {
            UIThreadUtils.runOnUiThread(action);
        }
    }

    public void postToUiDelayed(Runnable action, long delayMs) {
        if (looper != null) {
            handler.postDelayed(action, delayMs);
        } else {
            UIThreadUtils.runOnUiThread(action, delayMs);
        }
    }

    /**
     * In region-view mode the view gets the step right away, while the node's own fields are
     * updated later on the posted callback.
     */
    public void restoreAnimationState(AnimationState state) {
        if (regionViewEnabled && markdownView != null) {
            markdownView.setTypewriterPosition(state.step);
        }
        postToUi(() -> applyAnimationState(state));
    }

    /**
     * Does nothing unless a transition duration is set. When animatedHeight differs from the
     * current target, the transition is retargeted to it. For example, animatedHeight 300, target
     * 200, duration 0.5 s gives start(300, 500).
     */
    protected void advanceHeightTransition(long timeMs, boolean instant) {
        if (typewriterHeightTransitionDuration <= 0) {
            return;
        }
        if (animatedHeight != heightTransition.target) {
            if (instant) {
                // Instant mode uses zero duration and also sets current directly, so the height
                // snaps without an interpolated frame.
                heightTransition.start(animatedHeight, 0);
                heightTransition.current = animatedHeight;
            } else {
                heightTransition.start(animatedHeight, (long) (typewriterHeightTransitionDuration * 1000));
            }
        }
        heightTransition.update(timeMs);
        // The interpolated value replaces the raw height that updateCursor computed.
        animatedHeight = heightTransition.current;
    }

    /**
     * The step argument is not read. A relayout is requested only when the height actually
     * changed.
     */
    protected void updateAnimationFrame(long timeMs, int step, boolean instant) {
        float oldHeight = animatedHeight;
        updateCursor();
        advanceHeightTransition(timeMs, instant);
        boolean heightChanged = oldHeight != animatedHeight;
        if (heightChanged) {
            markDirty();
        }
    }

    /**
     * Forces the next measure to rebuild the document, not just relay it out.
     */
    private void markParseDirty() {
        parseDirty = true;
        markDirty();
    }

    private void markParseDirtyNow() {
        parseDirty = true;
        markDirty();
    }

    /**
     * Defers the frame scheduling to the node's thread, because scheduleNextFrame reads animation
     * fields that measure writes.
     */
    public void scheduleFrame() {
        postToUi(() -> scheduleNextFrame());
    }

    public void resetStateOnUi() {
        postToUi(() -> clearRenderState());
    }

    /**
     * One-shot handoff: a second call before the next measure or initial-step change returns null.
     */
    @Override
    public Object getExtraBundle() {
        if (extraBundleDirty) {
            extraBundleDirty = false;
            return extraBundle;
        }
        return null;
    }

    /**
     * advanceTypewriter checks the pause flag inside the same lock before adding steps, so once
     * this returns it adds no further steps beyond the returned value.
     */
    public int pauseAndGetStep() {
        synchronized (this) {
            animationPaused = true;
            return animationStep;
        }
    }

    public void scheduleParseDirty() {
        postToUi(() -> markParseDirtyNow());
    }

    public void scheduleParseDirtyNow() {
        postToUi(() -> markParseDirty());
    }

    /**
     * Skips the relayout request after destroy, since posted callbacks can still arrive then.
     */
    @Override
    public void markDirty() {
        if (isDestroyed()) {
            return;
        }
        super.markDirty();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Layout data is released on the node's thread so it does not race with a measure that is
        // still using the document.
        postToUi(() -> releaseLayoutData());
    }

    /**
     * TTTextUtils holds the DPI globally. Updating it before each measure makes the Dp2Px
     * conversions below match the current screen.
     */
    private void updateDpi() {
        DisplayMetrics metrics = getContext().getScreenMetrics();
        if (metrics != null) {
            TTTextUtils.SetDpi(metrics.densityDpi);
        }
    }

    /**
     * Returns to the configured initial step. lastStepTime 0 makes the next advance take exactly
     * one step and restart timing from there.
     */
    private void resetAnimation() {
        animationStep = initialAnimationStep;
        animationPaused = false;
        drawStarted = false;
        drawEnded = false;
        lastStepTime = 0;
        lastStep = 0;
        markDirty();
    }

    /**
     * Snapshot intended to be passed back to restoreAnimationState.
     */
    public AnimationState getAnimationState() {
        AnimationState state = new AnimationState();
        state.step = animationStep;
        state.paused = animationPaused;
        state.drawStarted = drawStarted;
        state.drawEnded = drawEnded;
        return state;
    }

    public void restartAnimation() {
        if (regionViewEnabled && markdownView != null) {
            markdownView.setTypewriterPosition(initialAnimationStep);
        }
        postToUi(() -> resetAnimation());
    }

    /**
     * Dropping the document means the next createDocument has no old document to inherit state
     * from, and parseDirty forces that rebuild.
     */
    private void clearRenderState() {
        parseDirty = true;
        extraBundle = null;
        document = null;
        drawableCallback = null;
        linkMap = null;
        animationStep = 0;
        animationPaused = false;
        maxTypewriterStep = 0;
        textLength = 0;
        contentWidth = 0;
        contentHeight = 0;
        animatedHeight = 0;
        drawStarted = false;
        drawEnded = false;
        lastStepTime = 0;
        lastStep = 0;
        cursorPosition = null;
    }

    private void releaseLayoutData() {
        // An empty string rather than null keeps measure's parse branch reachable if the node is
        // measured again.
        content = "";
        parseDirty = true;
        // The lock matches pauseAndGetStep and advanceTypewriter, so these four fields are not
        // seen half-reset.
        synchronized (this) {
            animationPaused = false;
            animationStep = 0;
            drawStarted = false;
            drawEnded = false;
        }
        lastStepTime = 0;
        if (document != null) {
            document.destroyLayoutData();
            document = null;
        }
    }

    /**
     * Requires a document, so it is only called after measure has built one. With a height
     * transition, the height is looked ahead by hideStep steps so the box grows before text
     * reaches it. For example, a duration of 0.5 s at velocity 20 gives (int)(10) + 1 = 11 steps
     * ahead.
     */
    protected void updateCursor() {
        cursorPosition = document.findCursorPosition(animationStep, !contentComplete);
        if (typewriterDynamicHeight) {
            if (typewriterHeightTransitionDuration > 0) {
                int hideStep = (int) (typewriterHeightTransitionDuration * animationVelocity) + 1;
                float[] cursor = document.findCursorPosition(animationStep + hideStep, !contentComplete);
                animatedHeight = cursor[3];
            } else {
                animatedHeight = cursorPosition[3];
            }
        } else {
            animatedHeight = contentHeight;
        }
    }

    /**
     * Looper.myLooper() is null on threads without a looper, which leaves handler null and routes
     * posts to the UI thread.
     */
    public MarkdownShadowNode() {
        initMeasureFunc();
        this.looper = Looper.myLooper();
        if (looper != null) {
            handler = new Handler(looper);
        }
    }

    /**
     * Link lookups exist only when a childrenexpose handler is bound and exposure-tags contains
     * "link"; otherwise linkMap stays null.
     */
    private void buildLinkMap() {
        linkMap = null;
        if (hasEvent("childrenexpose") && exposureTags != null && exposureTags.contains("link")) {
            ArrayList<MarkdownLink> links = document.getLinks();
            linkMap = new HashMap<>();
            for (MarkdownLink link : links) {
                // Keys look like "<signature>_link_<index>", for example "12_link_3".
                linkMap.put(getSignature() + "_link_" + link.index, link);
            }
        }
    }

    /**
     * Reschedules a relayout while the typewriter or the height transition is still running. The
     * delay is the later of the next frame slot and the next step time. For example, frame rate 15
     * gives 66 ms and velocity 10 gives 100 ms. With lastStepTime 30 ms ago, the delay is max(36,
     * 70) = 70 ms. While only the height animates, just the frame rate limits the delay.
     */
    private void scheduleNextFrame() {
        boolean animating = (!drawEnded && animationType == 1 && animationVelocity > 0 && !animationPaused);
        boolean heightAnimating = (typewriterHeightTransitionDuration > 0 && !heightTransition.isFinished());
        if (animating || heightAnimating) {
            long delay = 0;
            long now = SystemClock.elapsedRealtime();
            if (animationFrameRate > 0) {
                // A frame rate of 0 or below skips frame pacing, leaving delay at 0 unless step
                // pacing raises it.
                long frameInterval = (long) ((1000 / (double) animationFrameRate));
                long nextFrameTime = lastStepTime + frameInterval;
                delay = Math.max(0, nextFrameTime - now);
            }
            if (!heightAnimating) {
                long stepInterval = (long) (1000 / (double) animationVelocity);
                long nextStepTime = lastStepTime + stepInterval;
                delay = Math.max(delay, nextStepTime - now);
            }
            postToUiDelayed(this::markDirty, delay);
        }
    }

    /**
     * Measure-driven typewriter step, used when region view is off. Steps are derived from elapsed
     * time: velocity 20 gives 50 ms per step, so 130 ms since the last step advances 2 steps. The
     * first advance after a reset is always 1 step. Velocity 0 makes the interval Long.MAX_VALUE,
     * so no step is taken.
     */
    private void advanceTypewriter() {
        // 执行动画开始事件
        boolean firstDraw = !drawStarted;
        if (!drawStarted) {
            drawStarted = true;
            MarkdownEventHelper.sendCustomEvent(this, "drawStart");
        }

        long now = SystemClock.elapsedRealtime();
        boolean hasStepAnimation;
        int step = 0;
        float newHeight = 0;
        if (animationType == 1 && animationVelocity >= 0) {
            long stepInterval = animationVelocity > 0 ? (long) (1000 / (double) animationVelocity) : Long.MAX_VALUE;

            if (!animationPaused && now - lastStepTime >= stepInterval) {
                if (lastStepTime == 0) {
                    step = 1;
                } else {
                    step = (int) ((now - lastStepTime) / stepInterval);
                }
            }
            if (step > 0) {
                // The bound is read once before the lock and used for clamping, so the step never
                // exceeds it.
                int currentMaxStep = maxTypewriterStep;
                synchronized (this) {
                    if (!animationPaused) {
                        animationStep += step;
                        if (animationStep > currentMaxStep) {
                            animationStep = currentMaxStep;
                        }
                    }
                }
            }
            // extraBundle is non-null here because measure only calls this after building a
            // bundle.
            extraBundle.animationStep = animationStep;

            cursorPosition = document.findCursorPosition(animationStep, !contentComplete);
            hasStepAnimation = cursorPosition[2] > 0;
            if (typewriterDynamicHeight) {
                animatedHeight = cursorPosition[3];
                if (typewriterHeightTransitionDuration > 0) {
                    int hideStep = (int) (typewriterHeightTransitionDuration * animationVelocity) + 1;
                    float[] cursor = document.findCursorPosition(animationStep + hideStep, !contentComplete);
                    newHeight = cursor[3];
                }
            } else {
                newHeight = contentHeight;
                animatedHeight = newHeight;
            }
            // On a step change, lastStepTime becomes now so the next interval counts from this
            // frame, dropping any remainder. When the reveal is finished it becomes 0 instead.
            if (lastStep != animationStep) {
                if (hasStepAnimation) {
                    lastStepTime = 0;
                } else {
                    lastStepTime = now;
                }
                lastStep = animationStep;
                MarkdownEventHelper.sendAnimationStepEvent(this, animationStep, maxTypewriterStep, textLength);
            }
        } else {
            hasStepAnimation = true;
            animatedHeight = contentHeight;
        }

        // Once the reveal is finished, the full content height is shown, capped by the max height.
        // For example, contentHeight 800 px with a max of 300 dp at density 2 gives 600 px.
        if (hasStepAnimation) {
            if (contentHeight > animatedHeight) {
                animatedHeight = Math.min(contentHeight, TTTextUtils.Dp2Px(markdownMaxHeight));
            }
            // drawEnd fires once, and only for complete content, so streamed partial content keeps
            // its animation open.
            if (!drawEnded && contentComplete) {
                MarkdownEventHelper.sendCustomEvent(this, "drawEnd");
                drawEnded = true;
            }
            newHeight = animatedHeight;
        }
        if (typewriterHeightTransitionDuration > 0) {
            if (Float.compare(newHeight, heightTransition.target) != 0) {
                // The first draw uses zero duration so the initial height appears without an
                // animated grow.
                heightTransition.start(newHeight, (long) ((firstDraw ? 0 : typewriterHeightTransitionDuration) * 1000));
            }
            heightTransition.update(now);
            animatedHeight = heightTransition.getCurrent();
        }
    }

    /**
     * Each rebuild makes a fresh document that inherits state from the previous one, and a fresh
     * drawable callback that the next bundle carries.
     */
    void createDocument() {
        // 创建对象的时候先 pull 出来之前的 renderer 信息
        MarkdownDocument oldDoc = document;
        document = new MarkdownDocument(this, this);
        if (oldDoc != null) {
            document.inheritState(oldDoc);
        }
        document.allowBreakAroundPunctuation(allowBreakAroundPunctuation);
        drawableCallback = new MarkdownDrawableCallback();
        drawableCallback.setShadowNode(this);
    }

    /**
     * Any dirty inline native child forces measure to rebuild the document so its run delegate
     * picks up the new size.
     */
    boolean hasDirtyChildren() {
        boolean dirty = false;
        for (int i = 0; i < getChildCount(); ++i) {
            ShadowNode child = getChildAt(i);
            if (child instanceof NativeLayoutNodeRef) {
                if (child.isDirty()) {
                    dirty = true;
                }
            }
        }
        return dirty;
    }

    public void setMarkdownView(MarkdownView markdownView) {
        this.markdownView = markdownView;
    }

    @LynxProp(name = "allow-break-around-punctuation")
    public void setAllowBreakAroundPunctuation(boolean allowBreakAroundPunctuation) {
        this.allowBreakAroundPunctuation = allowBreakAroundPunctuation;
    }

    @LynxProp(name = "animation-frame-rate")
    public void setAnimationFrameRate(float frameRate) {
        this.animationFrameRate = frameRate;
    }

    @LynxProp(name = "content-id")
    public void setContentID(String contentId) {
        this.contentId = contentId;
    }

    @LynxProp(name = "image-downsampling")
    public void setImageDownSampling(boolean downSampling) {
        this.imageDownSampling = downSampling;
    }

    @LynxProp(name = "image-sync-load")
    public void setImageSyncLoad(boolean syncLoad) {
        this.imageSyncLoad = syncLoad;
    }

    private float typewriterHeightTransitionDuration;

    @LynxProp(name = "typewriter-height-transition-duration")

    public void setTypewriterHeightTransitionDuration(float typewriterHeightTransitionDuration) {
        this.typewriterHeightTransitionDuration = typewriterHeightTransitionDuration;
    }

    @LynxProp(name = "enable-region-view")
    public void setVSyncAnimation(boolean regionViewEnabled) {
        this.regionViewEnabled = regionViewEnabled;
    }

    @LynxProp(name = "markdown-max-height")
    public void setMarkdownMaxHeight(float maxHeight) {
        this.markdownMaxHeight = maxHeight;
        markDirty();
    }

    @LynxProp(name = "typewriter-dynamic-height")
    public void setTypewriterAutoHeight(boolean dynamicHeight) {
        this.typewriterDynamicHeight = dynamicHeight;
        markDirty();
    }

    /**
     * Null until the first measure has built a document.
     */
    public ArrayList<MarkdownDocument.SyntaxRange> getSyntaxRanges(final String type) {
        if (document == null) {
            return null;
        }
        return document.getSyntaxRanges(type);
    }

    public boolean hasEvent(String eventName) {
        return mEvents != null && mEvents.containsKey(eventName);
    }

    @LynxProp(name = "animation-velocity")
    public void setAnimationVelocity(float animationVelocity) {
        // The negated test also catches NaN as well as negatives, replacing either with 1 step per
        // second.
        if (!(animationVelocity >= 0)) {
            animationVelocity = 1;
        }
        this.animationVelocity = animationVelocity;
        markDirty();
    }

    @LynxProp(name = "content")
    public void setContent(String content) {
        this.content = content;
        // contentChanged makes the next rebuild send the content-changed event once.
        contentChanged = true;
        parseDirty = true;
        markDirty();
    }

    @LynxProp(name = "content-complete")
    public void setContentComplete(boolean contentComplete) {
        this.contentComplete = contentComplete;
        parseDirty = true;
        markDirty();
    }

    @LynxProp(name = "markdown-style")
    public void setStyleSheet(ReadableMap style) {
        styleSheet = style;
        parseDirty = true;
        markDirty();
    }

    @LynxProp(name = "text-maxline")
    public void setTextMaxLine(int maxline) {
        textMaxLine = maxline;
        parseDirty = true;
        markDirty();
    }

    /**
     * Reads style.typewriterCursor.customCursor and returns an empty string when any level is
     * missing. align matches this value against child id selectors to place the cursor view.
     */
    private String getCustomCursor(ReadableMap style) {
        if (style == null) {
            return "";
        }
        ReadableMap cursor = style.getMap("typewriterCursor", null);
        if (cursor == null) {
            return "";
        }
        return cursor.getString("customCursor", "");
    }

    /**
     * Reads normalText.fontSize in dp, defaulting to 17, and returns pixels. createRunDelegate
     * uses it to compute vertical-align offsets.
     */
    private float getNormalFontSize(ReadableMap style) {
        if (style == null) {
            return TTTextUtils.Dp2Px(17);
        }
        ReadableMap cursor = style.getMap("normalText", null);
        if (cursor == null) {
            return TTTextUtils.Dp2Px(17);
        }
        return TTTextUtils.Dp2Px((float) cursor.getDouble("fontSize", 17));
    }

    @LynxProp(name = "animation-type")
    public void setAnimationType(String animationType) {
        // Only the exact string "typewriter" selects mode 1; every other value, including
        // differing case, means direct display.
        if (animationType.equals("typewriter")) {
            this.animationType = 1;
        } else {
            this.animationType = 0;
        }
        markDirty();
    }

    @LynxProp(name = "exposure-tags")
    public void setExposureTags(ReadableArray tags) {
        // Replaces the whole set. No relayout is requested, so the new tags take effect at the
        // next document rebuild.
        exposureTags = new HashSet<>();
        for (int i = 0; i < tags.size(); i++) {
            exposureTags.add(tags.getString(i));
        }
    }

    @LynxProp(name = "initial-animation-step")
    public void setInitialAnimationStep(int step) {
        // Also moves the current step and pushes it into an existing bundle, so the view sees the
        // new start without waiting for a rebuild.
        initialAnimationStep = step;
        animationStep = step;
        if (extraBundle != null) {
            extraBundle.animationStep = animationStep;
            extraBundleDirty = true;
        }
        markDirty();
    }

    @LynxProp(name = "content-range")
    public void setMarkdownContentRange(ReadableArray contentRangeArray) {
        // Missing entries keep their previous value. No relayout is requested, so the range
        // applies at the next parse.
        if (contentRangeArray.size() > 0) {
            this.contentRangeStart = contentRangeArray.getInt(0);
        }
        if (contentRangeArray.size() > 1) {
            this.contentRangeEnd = contentRangeArray.getInt(1);
        }
    }

    private void setAnimationStep(int step) {
        synchronized (this) {
            animationPaused = false;
            // A negative step keeps the current position but still resets pause, timing and draw
            // flags.
            if (step >= 0) {
                animationStep = step;
            }
            drawStarted = false;
            drawEnded = false;
            lastStepTime = 0;
            lastStep = 0;
            markDirty();
        }
    }

    /**
     * Region-view step counter. Unlike advanceTypewriter, lastStepTime moves forward by whole
     * intervals, so leftover time carries over. For example, with an interval of 50, lastStepTime
     * 1000 and now 1130, this gives 2 steps and lastStepTime 1100. Reaching the max clamps the
     * step and resets lastStepTime to 0.
     */
    protected int advanceStep(long now) {
        int resultStep = 0;
        if (animationVelocity <= 0 || animationPaused) {
            return resultStep;
        }
        int currentStep = animationStep;
        int currentMaxStep = maxTypewriterStep;
        if (currentStep < currentMaxStep) {
            long stepInterval = (long) (1000 / (double) animationVelocity);
            if (now - lastStepTime >= stepInterval) {
                long deltaTime = now - lastStepTime;
                if (lastStepTime == 0) {
                    ++resultStep;
                    lastStepTime = now;
                } else {
                    resultStep += deltaTime / stepInterval;
                    lastStepTime += resultStep * stepInterval;
                }
            }
            animationStep += resultStep;
            if (animationStep > currentMaxStep) {
                animationStep = currentMaxStep;
                lastStepTime = 0;
            }
        }
        return resultStep;
    }

    private void applyAnimationState(AnimationState state) {
        animationStep = state.step;
        animationPaused = state.paused;
        drawStarted = state.drawStarted;
        drawEnded = state.drawEnded;
        lastStepTime = 0;
        lastStep = 0;
        markDirty();
    }
    /**
     * Region-view frame hook. It does nothing in direct-display mode or before a document exists.
     * The view's typewriter position is updated immediately, and node-side height work is posted
     * only when a step advanced, on the first draw, or while the height transition is unfinished.
     */
    public void onDrawFrame(long frameTimeNs) {
        if (!(animationType == 0 || document == null)) {
            boolean firstDraw = !drawStarted;
            if (!drawStarted) {
                drawStarted = true;
                MarkdownEventHelper.sendCustomEvent(this, "drawStart");
            }
            int advancedStep = advanceStep(frameTimeNs);
            if (advancedStep > 0 && markdownView != null) {
                markdownView.setTypewriterPosition(animationStep);
            }
            if (lastStep != animationStep) {
                lastStep = animationStep;
                MarkdownEventHelper.sendAnimationStepEvent(this, animationStep, maxTypewriterStep, textLength);
            }
            // drawEnded is set at the max step even for incomplete content, but the drawEnd event
            // is sent only when content is complete.
            if (!drawEnded && animationStep >= maxTypewriterStep) {
                if (contentComplete) {
                    MarkdownEventHelper.sendCustomEvent(this, "drawEnd");
                }
                drawEnded = true;
            }
            if (advancedStep > 0 || firstDraw || (typewriterHeightTransitionDuration > 0 && !heightTransition.isFinished())) {
                postToUi(() -> drawStep(frameTimeNs, advancedStep, firstDraw));
            }
        }
    }

    public void setStepAsync(int step) {
        if (regionViewEnabled) {
            if (step > 0 && markdownView != null) {
                markdownView.setTypewriterPosition(step);
            }
        }
        postToUi(() -> setAnimationStep(step));
    }

    /**
     * Weights above 400 map to bold. On API 28 and later the typeface is re-created with the exact
     * weight.
     */
    @Override
    public Typeface loadTypeface(String family, int weight) {
        int style = weight > 400 ? Typeface.BOLD : Typeface.NORMAL;
        Typeface typeface;
        if (family == null || family.isEmpty()) {
            typeface = Typeface.defaultFromStyle(style);
        } else {
            typeface = TypefaceCache.getTypeface(getContext(), family, style);
        }
        if (typeface != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            typeface = Typeface.create(typeface, weight, false);
        }
        // A named family that is not yet available is requested asynchronously, and its arrival
        // triggers a re-parse through the weak listener. Until then null is returned.
        if (family != null && !family.isEmpty() && typeface == null) {
            FontFaceManager.getInstance().getTypeface(getContext(), family, style,
                    new WeakTypefaceListener(this));
        }
        return typeface;
    }

    /**
     * Positions each inline native child at an origin from the document. The child matching the
     * custom cursor selector follows cursorPosition, and any child without a known origin falls
     * back to (0, 0).
     */
    @Override
    public void align(AlignParam param, AlignContext context) {
        for (int i = 0; i < getChildCount(); ++i) {
            ShadowNode child = getChildAt(i);
            if (child instanceof NativeLayoutNodeRef) {
                NativeLayoutNodeRef childRef = (NativeLayoutNodeRef) child;
                float[] origin = null;
                String id = childRef.getIdSelector();
                if (id != null && !id.isEmpty() && document != null) {
                    if (id.equals(customCursorSelector)) {
                        origin = cursorPosition;
                    } else {
                        origin = document.getInlineViewOrigin(id);
                    }
                }
                if (origin == null || origin.length < 2) {
                    origin = DEFAULT_ORIGIN;
                }
                AlignParam alignParam = new AlignParam();
                alignParam.setLeftOffset(origin[0]);
                alignParam.setTopOffset(origin[1]);
                childRef.alignNativeNode(context, alignParam);
            }
        }
    }

    @Override
    public void onLayoutBefore() {}

    /**
     * Rebuilds and lays out the document only when inputs changed. On every call it then advances
     * the animation and reports the animated height and content width.
     */
    @Override
    public MeasureResult measure(MeasureParam measureParam, MeasureContext measureContext) {
        Markdown.ensureInitialized();
        updateDpi();
        this.measureParam = measureParam;
        this.measureContext = measureContext;
        // An undefined width mode means layout is unbounded in the inline direction.
        float maxInlineSize = measureParam.mWidthMode == MeasureMode.UNDEFINED ? Float.MAX_VALUE : measureParam.mWidth;
        // A non-positive style height leaves only markdownMaxHeight as the vertical limit.
        float maxBlockSize = getStyle().getHeight() <= 0 ? Float.MAX_VALUE : getStyle().getHeight();
        float markdownMaxHeight = Math.min(TTTextUtils.Dp2Px(this.markdownMaxHeight), maxBlockSize);
        float result_width = maxInlineSize;
        // These defaults are only returned when no bundle exists yet, for example while content is
        // null: the exact width and max height, or 0 otherwise.
        result_width = measureParam.mWidthMode == MeasureMode.EXACTLY ? result_width : 0;
        float result_height = measureParam.mHeightMode == MeasureMode.EXACTLY ?
                markdownMaxHeight : 0;
        if (content != null) {
            // A width or max-height change, or a dirty inline child, forces a rebuild even without
            // a content change.
            if (parseDirty ||
                    Float.compare(lastMeasureWidth, maxInlineSize) != 0 ||
                    Float.compare(lastMeasureHeight, markdownMaxHeight) != 0 ||
                    hasDirtyChildren()) {
                lastMeasureWidth = maxInlineSize;
                lastMeasureHeight = markdownMaxHeight;
                createDocument();
                if (styleSheet != null) {
                    document.setStyle(styleSheet);
                    customCursorSelector = getCustomCursor(styleSheet);
                } else {
                    document.setStyle(null);
                }
                normalFontSize = getNormalFontSize(styleSheet);
                TraceEvent.beginSection("x-markdown.ShadowNode.parse");
                document.parseMarkdown(content, contentRangeStart, contentRangeEnd, maxInlineSize);
                TraceEvent.endSection("x-markdown.ShadowNode.parse");

                TraceEvent.beginSection("x-markdown.ShadowNode.layout");
                if (contentChanged) {
                    // 进入第一次布局后，content 肯定已经更新了，这里发送一个事件
                    MarkdownEventHelper.sendContentChangedEvent(this, contentId);
                    contentChanged = false;
                }

                float[] size = document.layoutMarkdown(maxInlineSize, markdownMaxHeight,
                        textMaxLine);
                result_width = size[0];
                result_height = size[1];
                contentWidth = result_width;
                contentHeight = result_height;
                if (animationType == 1 && animationVelocity >= 0) {
                    maxTypewriterStep = document.getMaxTypewriterStep();
                }
                buildLinkMap();
                textLength = content.length();
                extraBundle = new MarkdownExtraBundle();
                extraBundle.document = document;
                extraBundle.shadowNode = new WeakReference<>(this);
                extraBundle.drawableCallback = drawableCallback;
                extraBundle.animationType = animationType;
                extraBundle.animationStep = animationStep;
                extraBundle.contentComplete = contentComplete;
                extraBundle.links = linkMap;
                extraBundle.customCursor = customCursorSelector;
                // parseDirty can be false here when only the width or height changed, so drawEnded
                // and step timing survive a plain relayout.
                if (parseDirty) {
                    drawEnded = false; // cleared only when the content is actually reparsed
                    parseDirty = false;
                    lastStepTime = 0;
                }
                extraBundleDirty = true;
                TraceEvent.endSection("x-markdown.ShadowNode.layout");
            }
        }
        // Runs on every measure, including those that reuse the existing document.
        if (extraBundle != null) {
            // 最后这里需要更新下 extra bundle 中部分数据，包括测量宽度、高度，以及最新的动画 step
            if (regionViewEnabled) {
                // In direct-display mode with region view on, both draw events fire once and the
                // full height is shown.
                if (animationType == 0) {
                    if (!drawStarted) {
                        drawStarted = true;
                        MarkdownEventHelper.sendCustomEvent(this, "drawStart");
                    }
                    animatedHeight = contentHeight;
                    if (!drawEnded) {
                        MarkdownEventHelper.sendCustomEvent(this, "drawEnd");
                        drawEnded = true;
                    }
                } else {
                    long timeMs = SystemClock.elapsedRealtime();
                    updateCursor();
                    // The first measure after a reset snaps the height instead of animating it.
                    advanceHeightTransition(timeMs, !drawStarted);
                }
            } else {
                advanceTypewriter();
                extraBundleDirty = true;
            }
            result_height = animatedHeight;
            result_width = contentWidth;

            extraBundle.width = result_width;
            extraBundle.height = result_height;
        }
        return new MeasureResult(result_width, result_height);
    }

    /**
     * The step argument is passed through but not used by updateAnimationFrame.
     */
    private void drawStep(long timeNs, int step, boolean instant) {
        updateAnimationFrame(timeNs, step, instant);
    }

    /**
     * Finds the inline child whose id selector matches and measures it. Positive style sizes
     * override the parent's measure constraints, and the saved measureParam supplies the rest.
     * Returns null when no child matches.
     */
    @Override
    public IRunDelegate createRunDelegate(String idSelector, float styleWidth, float styleHeight) {
        for (int i = 0; i < getChildCount(); i++) {
            ShadowNode child = getChildAt(i);
            if (child instanceof NativeLayoutNodeRef) {
                NativeLayoutNodeRef childRef = (NativeLayoutNodeRef) child;
                if (childRef.getIdSelector() != null && childRef.getIdSelector().equals(idSelector)) {
                    MeasureParam param = new MeasureParam();
                    param.mWidth = styleWidth > 0 ? styleWidth : measureParam.mWidth;
                    param.mHeight = styleHeight > 0 ? styleHeight : measureParam.mHeight;
                    param.mWidthMode = measureParam.mWidthMode;
                    param.mHeightMode = measureParam.mHeightMode;
                    MeasureResult result = childRef
                            .measureNativeNodeWithBaseline(measureContext, param);
                    ShadowStyle shadowStyle = childRef.getShadowStyle();
                    LynxBaseUI lynxUI = getContext().getLynxUIOwner()
                            .findLynxUIBySign(child.getSignature());
                    MarkdownInlineViewRunDelegate inlineViewRunDelegate = new MarkdownInlineViewRunDelegate(
                            (int) result.getWidthResult(), (int) result.getHeightResult(),
                            (int) result.getBaselineResult(), idSelector, lynxUI);
                    if (shadowStyle != null) {
                        inlineViewRunDelegate.updateOffset(shadowStyle.verticalAlign,
                                shadowStyle.verticalAlignLength, normalFontSize);
                    }
                    return inlineViewRunDelegate;
                }
            }
        }
        return null;
    }

    /**
     * Builds a gradient run from the CSS gradient string sized to width and height. Kind 2 uses
     * the linear layer, 3 the radial and 4 the conic; any other kind or an empty string returns
     * null.
     */
    @Override
    public IRunDelegate createSizedRunDelegate(String gradient, float width, float height) {
        if (!TextUtils.isEmpty(gradient)) {
            DisplayMetrics metrics = getContext().getScreenMetrics();
            ReadableArray gradientArray = GradientUtils.getGradientArray(gradient,
                    metrics.widthPixels, 1f, 1f, height, width, 1f, metrics.widthPixels,
                    metrics.heightPixels);
            if (gradientArray != null) {
                long gradientKind = gradientArray.getLong(0);
                if (gradientKind == 2) {
                    return new MarkdownGradient(
                            new BackgroundLinearGradientLayer(gradientArray.getArray(1)));
                } else if (gradientKind == 3) { // radial-gradient
                    return new MarkdownGradient(
                            new BackgroundRadialGradientLayer(gradientArray.getArray(1)));
                } else if (gradientKind == 4) { // conic-gradient
                    return new MarkdownGradient(
                            new BackgroundConicGradientLayer(gradientArray.getArray(1)));
                }
            }
        }
        return null;
    }

    /**
     * Images are cached by src so repeated layouts reuse one loader. A delegate is returned only
     * once the image has loaded; null before that. One given dimension keeps the aspect ratio,
     * then max bounds scale both sides down. For example, a 400x200 image with width 100 gives
     * 100x50, and maxWidth 80 then gives 80x40.
     */
    @Override
    public IRunDelegate createPaddedRunDelegate(String src, float width, float height,
                                                float maxWidth, float maxHeight) {

        MarkdownImage image = imageCache.get(src);
        if (image == null) {
            image = new MarkdownImage(src, getContext(), drawableCallback,
                    ScalingUtils.ScaleType.FIT_CENTER, imageDownSampling, imageSyncLoad);
            imageCache.put(src, image);
        }

        if (image.isLoaded()) {
            float targetWidth = image.width;
            float targetHeight = image.height;
            if (width > 0 && height > 0) {
                targetWidth = width;
                targetHeight = height;
            } else {
                if (width > 0) {
                    targetWidth = width;
                    targetHeight = (width * image.height) / image.width;
                } else if (height > 0) {
                    targetHeight = height;
                    targetWidth = (height * image.width) / image.height;
                }
            }

            if (maxWidth > 0 && targetWidth > maxWidth) {
                targetHeight *= maxWidth / targetWidth;
                targetWidth = maxWidth;
            }

            if (maxHeight > 0 && targetHeight > maxHeight) {
                targetWidth *= maxHeight / targetHeight;
                targetHeight = maxHeight;
            }

            return new MarkdownImageRunDelegate(image, (int) targetWidth, (int) targetHeight);
        }
        return null;
    }

    /**
     * Holds the node weakly so a pending font load does not keep a destroyed node alive. It is
     * ignored once the node is gone or destroyed.
     */
    static class WeakTypefaceListener implements TypefaceCache.TypefaceListener {
        private WeakReference<ShadowNode> nodeRef;

        WeakTypefaceListener(ShadowNode node) {
            nodeRef = new WeakReference<>(node);
        }

        @Override
        public void onTypefaceUpdate(Typeface typeface, int style) {
            ShadowNode node = nodeRef.get();
            if (node != null && !node.isDestroyed()) {
                if (node instanceof MarkdownShadowNode) {
                    ((MarkdownShadowNode) node).scheduleParseDirtyNow();
                }
                node.markDirty();
            }
        }
    }

    /**
     * Plain snapshot of typewriter progress, filled by getAnimationState and applied by
     * restoreAnimationState.
     */
    public static class AnimationState {
        public int step;
        public boolean paused;
        public boolean drawStarted;
        public boolean drawEnded;
    }
}

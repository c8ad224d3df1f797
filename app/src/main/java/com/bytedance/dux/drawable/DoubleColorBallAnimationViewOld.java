/*
 * A custom View that draws two balls which swap sides along a horizontal path, easing in and out,
 * growing and shrinking as they move. The right ball is drawn in XOR mode over the left one inside
 * a saved layer. In indeterminate mode (start) the progress comes from elapsed time and onDraw
 * reschedules itself. setProgress instead draws a fixed position. setProgressBarInfo derives all
 * geometry from one size, and ensureInitialized must run before anything is drawn; stop clears
 * that flag so the draw loop ends. The redraw delay comes from static config that is loaded once
 * through the container's runOnce.
 */
package com.bytedance.dux.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bytedance.dux.drawable.api.IDoubleColorInitConfigService;
import com.bytedance.dux.tool.DuxUnitExtensionKt;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;

import java.util.concurrent.atomic.AtomicInteger;

public class DoubleColorBallAnimationViewOld extends View implements IDoubleColorBall {


    /**
     * 延迟控制：总开关
     */
    private static boolean openInvalidateDelayExp = false;

    /**
     * Used as the redraw delay only when the delay experiment is on; otherwise frameDelayMs
     * applies.
     */
    private static long expDelayTime = 32;


    /**
     * Same 0/1/2 load states as the container's runOnce: not loaded, loading, and done or set
     * explicitly.
     */
    private static AtomicInteger invalidateDelayState = new AtomicInteger(0);
    private static AtomicInteger expDelayState = new AtomicInteger(0);

    /**
     * 动画周期（毫秒）
     */
    private final float periodMs = 400f;
    /**
     * 动画间隔（毫秒）
     */
    private final long frameDelayMs = 17L;
    /**
     * 左右两端的最小缩放比例
     */
    private final float minScale = 0.25f;
    /**
     * 缩小因子
     */
    private final float shrinkFactor = 0.375f;
    /**
     * 左右两端的位置偏移
     */
    private final float offsetRatio = 0.16f;
    /**
     * 小球半径占尺寸一半的比例
     */
    private final float radiusRatio = 0.32f;

    /**
     * XOR clears the pixels where the two balls overlap, so the overlap shows as a cut-out instead
     * of a blend.
     */
    private final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.XOR);

    private int instanceId;
    public static int instanceCount = 0;

    /**
     * 绘制区域的起点
     */
    private float originX, originY;

    /**
     * 小球半径
     */
    private float maxRadius;

    /**
     * 两点之间的距离
     */
    private float travelDistance;

    /**
     * 小球之间的偏移大小
     */
    private float startOffset;

    /**
     * 进度条区域的大小
     */
    private int size = -1;
    /**
     * 两个小球都竖直居中（中心的位置）
     */
    private float centerY;
    /**
     * 进度条动画是否居中
     */
    private boolean centered;
    /**
     * 是否按时间循环播放
     */
    private boolean indeterminate;

    /**
     * 动画进度
     */
    private float progress;

    /**
     * 动画的开始时间
     */
    private long startTime = -1L;


    /**
     * Set by ensureInitialized and cleared by stop; onDraw draws nothing while it is false.
     */
    private boolean initialized;

    private int startColor;
    private int endColor;
    private Paint paint;

    private boolean running;
    /**
     * Added to the cycle count before taking parity, so an odd bias swaps which color starts on
     * the left.
     */
    private int cycleBias = 0;

    @Override
    public void start() {
        // Also resets startTime, so each start begins the cycle from progress 0.
        ensureInitialized();

        running = true;
        indeterminate = true;

        // Triggers the first onDraw; each onDraw then posts the next one, so this single call
        // keeps the loop running.
        postInvalidate();
    }

    @Override
    public void stop() {
        // Clearing initialized makes the next onDraw return before its postInvalidateDelayed call,
        // which ends the redraw chain.
        running = false;
        initialized = false;
        progress = 0.0f;
    }


    private Paint createPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }


    private static void loadInvalidateDelayExp() {
        openInvalidateDelayExp = ServiceManager.get().getService(IDoubleColorInitConfigService.class).isOpenInvalidateDelayExp();
    }

    private static void loadExpDelayTime() {
        expDelayTime =  ServiceManager.get().getService(IDoubleColorInitConfigService.class).getExpDelayTime();
    }

    private static long getExpDelayTime() {
        if (expDelayState.get() < 2) {
            DoubleColorBallAnimationView.runOnce(expDelayState, DoubleColorBallAnimationViewOld::loadExpDelayTime);
        }
        return expDelayTime;
    }

    private static boolean getIsOpenInvalidateDelayExp() {
        if (invalidateDelayState.get() < 2) {
            DoubleColorBallAnimationView.runOnce(invalidateDelayState, DoubleColorBallAnimationViewOld::loadInvalidateDelayExp);
        }
        return openInvalidateDelayExp;
    }

    public boolean isRunning() {
        return running;
    }

    private void ensureInitialized() {
        // -1 tells onDraw to use the next frame's time as the cycle origin.
        startTime = -1;
        // Without an earlier size the ball area defaults to 36dp.
        if (size <= 0) {
            setProgressBarInfo(DuxUnitExtensionKt.dpToPx(36));
        }
        int measuredSize = Math.min(getMeasuredHeight(), getMeasuredWidth());
        // Shrinks to the smaller measured side when the view is laid out smaller; before measuring
        // both sides are 0 and this is skipped.
        if (size > measuredSize && measuredSize > 0) {
            setProgressBarInfo(measuredSize);
        }
        if (paint == null) {
            paint = createPaint();
        }
        initialized = true;
    }

    public void setCycleBias(int cycleBias) {
        this.cycleBias = cycleBias;
    }

    public DoubleColorBallAnimationViewOld(Context context) {
        this(context, null);
    }

    public DoubleColorBallAnimationViewOld(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public static void setExpDelayTime(long expDelayTime) {
        // Swapping 0→2 stops a later lazy load from overwriting the value set here.
        expDelayState.compareAndSet(0, 2);
        DoubleColorBallAnimationViewOld.expDelayTime = expDelayTime;
    }

    public static void setIsOpenInvalidateDelayExp(boolean isOpen) {
        invalidateDelayState.compareAndSet(0, 2);
        DoubleColorBallAnimationViewOld.openInvalidateDelayExp = isOpen;
    }

    @Override
    public void setProgress(float progress) {
        // Determinate mode: indeterminate is false, so onDraw draws even though running is false,
        // and it uses this progress instead of elapsed time.
        if (!initialized) {
            ensureInitialized();
        }
        this.progress = progress;
        this.running = false;
        this.indeterminate = false;
        postInvalidate();
    }

    public DoubleColorBallAnimationViewOld(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initColors(context);
    }

    private void initColors(Context context) {
        // The counter is static and shared by every instance, so each construction gets the next
        // id.
        instanceId = instanceCount++;
        startColor = ContextCompat.getColor(context, DoubleColorBallAnimationView.primaryColor);
        endColor = ContextCompat.getColor(context, DoubleColorBallAnimationView.secondaryColor);
    }

    @Override
    public void setProgressBarInfo(int size) {
        // Sizes of zero or below are ignored and the previous geometry stays. Example with size
        // 100: centerY 50, maxRadius 50 × 0.32 = 16, startOffset 16 + 16 = 32, travelDistance 100
        // − 64 = 36.
        if (size > 0) {
            // make sure both circles are vertically centered
            this.size = size;
            centerY = size / 2f;
            // size >> 1 halves by integer shift, so an odd size such as 101 uses 50.
            maxRadius = (size >> 1) * radiusRatio;
            startOffset = size * 0.16f + maxRadius;
            travelDistance = size - startOffset * 2;
        }
    }

    /**
     * Quadratic ease-in-out that meets at 0.5: 0.25 → 0.125, 0.5 → 0.5, 0.75 → 2 × 0.75 × 1.25 − 1
     * = 0.875, and 1 → 1.
     */
    float easeProgress(float progress) {
        if (progress < 0.5f) {
            return 2f * progress * progress;
        }
        return 2f * progress * (2f - progress) - 1f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int measureHeightSize = MeasureSpec.getSize(heightMeasureSpec);
        int measuredSize = Math.min(measureWidthSize, measureHeightSize);
        // Only ever shrinks the geometry to fit the measured space; a larger measure keeps the
        // current size.
        if (size > measuredSize && measuredSize > 0) {
            setProgressBarInfo(measuredSize);
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stopped indeterminate animation skips drawing and the repost, while a determinate
        // frame is still drawn.
        if (!isRunning() && indeterminate) {
            // not running and not drawing
            return;
        }
        // make sure we are initialized
        if (!initialized) {
            // not initialized, not drawing
            return;
        }
        // Centering offsets the size-by-size drawing square inside the measured area; otherwise it
        // starts at the top-left corner.
        if (centered) {
            originX = (getMeasuredWidth() - size) / 2.0f;
            originY = (getMeasuredHeight() - size) / 2.0f;
        } else {
            originX = 0;
            originY = 0;
        }

        int reverseRun = 0;
        if (indeterminate) {
            // update the progress
            final long time = System.nanoTime() / 1000000L;
            if (startTime < 0) {
                startTime = time;
            }
            // Example with a 400ms period: 1000ms elapsed gives 2.5, so cycleCount is 2,
            // reverseRun is (2 + bias) & 1 (0 for bias 0), and progress becomes 0.5. The colors
            // swap every cycle.
            progress = (time - startTime) / periodMs;
            int cycleCount = (int) progress;
            reverseRun = (cycleCount + cycleBias) & 0x01;
            progress = progress - cycleCount;
        }

        float easedProgress = easeProgress(progress);
        // ok, save the state
        int checkpoint = canvas.saveLayer(originX, originY, originX + size, originY + size, paint, Canvas.ALL_SAVE_FLAG);

        float offset;
        // With size 100 the left ball's center moves from 32 to 32 + 36 = 68 as eased progress
        // runs from 0 to 1.
        offset = easedProgress * travelDistance + startOffset;

        // Triangle wave that is 0 at both ends and peaks at 1 when the eased progress is 0.5.
        float scale = easedProgress < 0.5f ? (2.0f * easedProgress) : (2.0f - 2.0f * easedProgress);
        // draw the left ball
        float radius;

        // At the peak the left ball grows to 1.25 × maxRadius (20 for maxRadius 16), while the
        // right ball shrinks to 0.625 × maxRadius (10).
        radius = maxRadius + scale * minScale * maxRadius;

        // The two balls always take opposite colors, and reverseRun swaps them on alternate
        // cycles.
        paint.setColor(reverseRun != 0 ? endColor : startColor);
        canvas.drawCircle(offset + originX, centerY + originY, radius, paint);

        // Mirrors the left position across the square, so both balls meet at the center (50 for
        // size 100) at eased 0.5.
        offset = (size - offset);

        // shrink the right ball
        radius = maxRadius - scale * shrinkFactor * maxRadius;

        // draw the right ball
        paint.setColor(reverseRun != 0 ? startColor : endColor);
        paint.setXfermode(xfermode);
        canvas.drawCircle(offset + originX, centerY + originY, radius, paint);
        // Resetting the mode keeps the next frame's left ball painted normally.
        paint.setXfermode(null);

        // restore the state
        canvas.restoreToCount(checkpoint);
        // The next frame is posted unconditionally here, so the loop continues until an early
        // return above skips this line.
        postInvalidateDelayed(getIsOpenInvalidateDelayExp() ? getExpDelayTime() : Math.max(frameDelayMs, 0));
    }
}

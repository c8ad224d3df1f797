/*
 * Draws and drives a horizontal seek bar whose progress and secondary progress are percentages of
 * a track. onMeasure insets that track from the padding by the dragging thumb radius. Each frame,
 * onDraw turns progress into the thumb's x position and paints the background track, the secondary
 * bar, the progress bar, the marks and the thumb, in that order, so later layers cover earlier
 * ones. onTouchEvent works the other way: it turns the finger's x into a truncated whole-number
 * percent and reports it with fromUser true, while setProgress reports changes with fromUser
 * false. Every drawing step shares one Paint and resets its color and stroke width as it goes.
 */
package com.alvabex.publish.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bytedance.common.utility.UIUtils;
import com.ralmedor.and.R;

import java.util.List;

/**
 * 自定义SeekBar
 */
public class SSSeekBar extends View {
    /**
     * Left end of the track in pixels, paddingLeft plus thumbRadiusOnDragging; set in onMeasure
     * and zero until the first measure.
     */
    private float trackStart;

    /**
     * Right end of the track, the measured width minus paddingRight minus thumbRadiusOnDragging.
     */
    private float trackEnd;

    /**
     * Thumb center x; onDraw recomputes it from progress, while touch handling writes it directly
     * and then derives progress from it.
     */
    private float thumbPosition;

    private boolean dragging;

    /**
     * Percent of trackLength, expected in 0 to 100; values set by touch are always whole numbers
     * because of the int cast there.
     */
    private float progress;

    private float secondaryProgress;

    /**
     * Gap between thumb and finger captured on down and added to each later x, so a thumb grabbed
     * off-center does not jump under the finger.
     */
    private float touchOffset;

    /**
     * Drawn by drawMarks unless hideMarks is set; a null or empty list draws nothing.
     */
    private List<Mark> markList;

    private int thumbColor;

    private float thumbRadius;

    /**
     * Radius while dragging; it is also the inset of each track end and half the minimum view
     * height.
     */
    private float thumbRadiusOnDragging;

    private int progressColor;

    private int secondaryProgressColor;

    private int backgroundProgressColor;

    /**
     * When true, half-disc caps are added at the ends of drawn segments.
     */
    private boolean roundedEnds;

    private Paint paint;

    private OnSSSeekBarChangeListener listener;

    /**
     * Stroke width of the track lines; the constructor and setProgressHeight keep it equal to
     * progressHeight.
     */
    protected float strokeWidth;

    protected int progressHeight;

    /**
     * trackEnd minus trackStart; it is zero before measuring, which drawMarks and the touch code
     * check before dividing.
     */
    protected float trackLength;

    public boolean hideMarks;

    private boolean touchAble = true;

    public boolean useLargeMarks;

    /**
     * A tick drawn at position/duration of the track length; position and duration only need to
     * share a unit.
     */
    public static class Mark {
        long duration;
        public long position;
        /**
         * Color resource id, resolved through ContextCompat when drawn and ignored when
         * highlighted is set.
         */
        int colorResId;
        public boolean highlighted;
    }

    public interface OnSSSeekBarChangeListener {
        void onStartTrackingTouch(SSSeekBar seekBar);

        void onStopTrackingTouch(SSSeekBar seekBar);

        /**
         * fromUser is true for touch-driven changes and false for changes from setProgress.
         */
        void onProgressChanged(SSSeekBar seekBar, float progress, boolean fromUser);
    }

    public List<Mark> getMarkList() {
        return markList;
    }

    /**
     * Rounds the stored float, so 52.5 set through setProgress reads back as 53.
     */
    public int getProgress() {
        return Math.round(progress);
    }

    public int getSecondaryProgress() {
        return Math.round(secondaryProgress);
    }

    public void setOnSSSeekBarChangeListener(OnSSSeekBarChangeListener onSSSeekBarChangeListener) {
        this.listener = onSSSeekBarChangeListener;
    }

    public void setTouchAble(boolean touchAble) {
        this.touchAble = touchAble;
    }

    public void setBackgroundProgressColor(int i) {
        backgroundProgressColor = i;
        invalidate();
    }

    public void setHideMarks(boolean z) {
        hideMarks = z;
        invalidate();
    }

    public void setMarkList(List<Mark> list) {
        markList = list;
        invalidate();
    }

    public void setProgressColor(int i) {
        progressColor = i;
        invalidate();
    }

    public void setSecondaryProgress(float f) {
        this.secondaryProgress = f;
        invalidate();
    }

    public void setSecondaryProgressColor(int i) {
        secondaryProgressColor = i;
        invalidate();
    }

    public void setThumbColor(int i) {
        thumbColor = i;
        invalidate();
    }

    public void setThumbRadius(float f) {
        thumbRadius = f;
        invalidate();
    }

    /**
     * Requests a layout rather than just a redraw, because onMeasure uses this radius for the
     * minimum height and the track insets.
     */
    public void setThumbRadiusOnDragging(float f) {
        thumbRadiusOnDragging = f;
        requestLayout();
    }

    /**
     * Asks the parent not to intercept on every event, even with touchAble false, so a scrolling
     * container does not take over horizontal drags.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Also updates strokeWidth, because onDraw strokes lines with strokeWidth while the caps on
     * marks use progressHeight.
     */
    public void setProgressHeight(int i) {
        this.progressHeight = i;
        strokeWidth = (float) i;
        invalidate();
    }

    /**
     * Notifies the listener only when the value actually changes, with fromUser false; onDraw then
     * places the thumb at the value as a percent of trackLength, so 25 on a 240px track puts it
     * 60px past trackStart.
     */
    public void setProgress(float f) {
        if (progress != f) {
            progress = f;
            OnSSSeekBarChangeListener onSSSeekBarChangeListener = listener;
            if (onSSSeekBarChangeListener != null) {
                onSSSeekBarChangeListener.onProgressChanged(this, f, false);
            }
            invalidate();
        }
    }

    public SSSeekBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Accepts a point only when the view is enabled, x lies between the horizontal paddings and y
     * lies within the measured height; vertical padding still counts as inside.
     */
    private boolean isTouchInView(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        if (!isEnabled() || x < ((float) getPaddingLeft()) || x > ((float) (getMeasuredWidth() - getPaddingRight())) || y < 0.0f || y > ((float) getMeasuredHeight())) {
            return false;
        }
        return true;
    }

    @Override
    protected void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int resolveSize = resolveSize(getSuggestedMinimumHeight(), i2);
        // The height is at least twice the dragging radius plus vertical padding: radius 20 with
        // padding 4 and 4 gives 48, even if the layout asked for less.
        int paddingTop = (((int) thumbRadiusOnDragging) * 2) + getPaddingTop() + getPaddingBottom();
        if (resolveSize < paddingTop) {
            resolveSize = paddingTop;
        }
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), i), resolveSize);
        // The track is inset so the enlarged thumb fits at both ends: width 300, side padding 10
        // and radius 20 give a track from 30 to 270, length 240.
        this.trackStart = ((float) getPaddingLeft()) + thumbRadiusOnDragging;
        this.trackEnd = ((float) (getMeasuredWidth() - getPaddingRight())) - thumbRadiusOnDragging;
        this.trackLength = this.trackEnd - this.trackStart;
    }

    private void drawMarks(Canvas canvas) {
        List<Mark> list = markList;
        if (list != null && !list.isEmpty() && !hideMarks) {
            // Vertical center of the bar, half the height plus half the top padding in integer
            // math, so height 48 with paddingTop 4 gives 26; onDraw uses the same formula so marks
            // sit on the track.
            float measuredHeight = (float) ((getMeasuredHeight() / 2) + (getPaddingTop() / 2));
            for (Mark mark : markList) {
                if (mark != null) {
                    Paint paint2 = paint;
                    Context context = getContext();
                    int colorRes;
                    // Highlighted marks use the same fixed color as the default thumb color.
                    if (mark.highlighted) {
                        colorRes = R.color.arz;
                    } else {
                        colorRes = mark.colorResId;
                    }
                    paint2.setColor(ContextCompat.getColor(context, colorRes));
                    int i = 2;
                    // Marks are skipped when duration is zero or the view has not been measured,
                    // which also avoids dividing by zero.
                    if (!(mark.duration == 0 || trackLength == 0.0f)) {
                        // The offset starts from trackStart, then is clamped to trackStart.
                        // Example: position 30, duration 120, trackLength 240, trackStart 30
                        // gives 90.
                        float paddingLeft = (((float) mark.position) / ((float) mark.duration)) * trackLength + this.trackStart;
                        float f = this.trackStart;
                        if (paddingLeft < f) {
                            paddingLeft = f;
                        }
                        // A mark is 2dp long, or 4dp with useLargeMarks, and is cut short at
                        // trackEnd so a mark near the end stays on the track.
                        if (useLargeMarks) {
                            i = 4;
                        }
                        float dip2Px = paddingLeft + UIUtils.dip2Px(getContext(), (float) i);
                        float f2 = this.trackEnd;
                        if (dip2Px > f2) {
                            dip2Px = f2;
                        }
                        // The stroke width here is whatever onDraw last set, because drawMarks
                        // runs after the progress lines.
                        canvas.drawLine(paddingLeft, measuredHeight, dip2Px, measuredHeight, paint);
                        if (roundedEnds) {
                            drawRoundedLine(canvas, paddingLeft, dip2Px, measuredHeight, (float) progressHeight);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float measuredHeight = (float) ((getMeasuredHeight() / 2) + (getPaddingTop() / 2));
        // Zero progress maps straight to trackStart; otherwise the thumb sits progress percent
        // along the track, so 50 on a 240px track starting at 30 gives 150.
        float f = this.progress;
        if (f != 0.0f) {
            this.thumbPosition = ((this.trackLength / 100.0f) * f) + this.trackStart;
        } else {
            this.thumbPosition = this.trackStart;
        }
        float f2 = this.secondaryProgress;
        // Secondary progress uses the same percent mapping to find where its bar ends.
        float f3 = f2 != 0.0f ? ((this.trackLength / 100.0f) * f2) + this.trackStart : this.trackStart;
        // The stroke width is set before each layer because drawRoundedLine sets it to zero and
        // back.
        paint.setStrokeWidth(this.strokeWidth);
        paint.setColor(backgroundProgressColor);
        canvas.drawLine(this.trackStart, measuredHeight, this.trackEnd, measuredHeight, paint);
        if (roundedEnds) {
            drawRoundedLine(canvas, this.trackStart, this.trackEnd, measuredHeight, this.strokeWidth);
        }
        paint.setStrokeWidth(this.strokeWidth);
        paint.setColor(secondaryProgressColor);
        canvas.drawLine(this.trackStart, measuredHeight, f3, measuredHeight, paint);
        if (roundedEnds && this.progress > 0.0f) {
            drawRoundedLine(canvas, this.trackStart, f3, measuredHeight, this.strokeWidth);
        }
        paint.setStrokeWidth(this.strokeWidth);
        paint.setColor(progressColor);
        canvas.drawLine(this.trackStart, measuredHeight, this.thumbPosition, measuredHeight, paint);
        if (roundedEnds && this.progress > 0.0f) {
            drawRoundedLine(canvas, this.trackStart, this.thumbPosition, measuredHeight, this.strokeWidth);
        }
        // Marks are drawn above the progress bars and below the thumb.
        drawMarks(canvas);
        paint.setColor(thumbColor);
        // The thumb grows to thumbRadiusOnDragging while a drag is active.
        canvas.drawCircle(this.thumbPosition, measuredHeight, dragging ? thumbRadiusOnDragging : thumbRadius, paint);
    }

    /**
     * Hit test against a circle around the thumb whose radius is half the measured height, so
     * height 48 gives radius 24. It always fails at progress 0, so a touch there takes the
     * jump-to-finger path in onTouchEvent.
     */
    private boolean isTouchOnThumb(MotionEvent motionEvent) {
        boolean z = false;
        if (!isEnabled() || this.progress == 0.0f) {
            return false;
        }
        if (Math.pow(motionEvent.getX() - (this.trackStart + ((this.trackLength / 100.0f) * this.progress)), 2.0d) + Math.pow(motionEvent.getY() - ((float) (getMeasuredHeight() / 2)), 2.0d) <= Math.pow((double) (getMeasuredHeight() / 2), 2.0d)) {
            z = true;
        }
        return z;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // With touching turned off, default View handling runs and progress is left unchanged.
        if (!touchAble) {
            return super.onTouchEvent(motionEvent);
        }
        boolean z = false;
        // Action codes 0, 1, 2 and 3 are the MotionEvent down, up, move and cancel actions.
        switch (motionEvent.getActionMasked()) {
            case 0:
                boolean isTouchOnThumb = isTouchOnThumb(motionEvent);
                this.dragging = isTouchOnThumb;
                // A hit on the thumb starts a drag without moving the thumb.
                if (isTouchOnThumb) {
                    OnSSSeekBarChangeListener onSSSeekBarChangeListener = this.listener;
                    if (onSSSeekBarChangeListener != null) {
                        onSSSeekBarChangeListener.onStartTrackingTouch(this);
                    }
                    invalidate();
                } else if (isTouchInView(motionEvent)) {
                    OnSSSeekBarChangeListener onSSSeekBarChangeListener2 = this.listener;
                    if (onSSSeekBarChangeListener2 != null) {
                        onSSSeekBarChangeListener2.onStartTrackingTouch(this);
                    }
                    this.thumbPosition = motionEvent.getX();
                    float f = this.thumbPosition;
                    float f2 = this.trackStart;
                    if (f < f2) {
                        this.thumbPosition = f2;
                    }
                    float f3 = this.thumbPosition;
                    float f4 = this.trackEnd;
                    if (f3 > f4) {
                        this.thumbPosition = f4;
                    }
                    float f5 = this.trackLength;
                    if (f5 != 0.0f) {
                        // With trackStart 30 and trackLength 240, x 156 gives (126*100)/240 =
                        // 52.5, truncated to 52.
                        this.progress = (float) ((int) (((this.thumbPosition - this.trackStart) * 100.0f) / f5));
                    }
                    OnSSSeekBarChangeListener onSSSeekBarChangeListener3 = this.listener;
                    if (onSSSeekBarChangeListener3 != null) {
                        onSSSeekBarChangeListener3.onProgressChanged(this, this.progress, true);
                    }
                    invalidate();
                    this.dragging = true;
                }
                // After a jump the offset is zero unless x was clamped; after a miss, dragging
                // stays false and later moves do not move the thumb.
                this.touchOffset = this.thumbPosition - motionEvent.getX();
                break;
            case 1:
                this.dragging = false;
                OnSSSeekBarChangeListener onSSSeekBarChangeListener4 = this.listener;
                if (onSSSeekBarChangeListener4 != null) {
                    onSSSeekBarChangeListener4.onStopTrackingTouch(this);
                }
                invalidate();
                break;
            case 2:
                if (this.dragging) {
                    // Uses the same clamping and truncated percent as on down, shifted by the
                    // offset kept from down.
                    this.thumbPosition = motionEvent.getX() + this.touchOffset;
                    float f6 = this.thumbPosition;
                    float f7 = this.trackStart;
                    if (f6 < f7) {
                        this.thumbPosition = f7;
                    }
                    float f8 = this.thumbPosition;
                    float f9 = this.trackEnd;
                    if (f8 > f9) {
                        this.thumbPosition = f9;
                    }
                    float f10 = this.trackLength;
                    if (f10 != 0.0f) {
                        float f11 = this.thumbPosition;
                        float f12 = this.trackStart;
                        this.progress = (float) ((int) (((f11 - f12) * 100.0f) / f10));
                    }
                    invalidate();
                    OnSSSeekBarChangeListener onSSSeekBarChangeListener5 = this.listener;
                    if (onSSSeekBarChangeListener5 != null) {
                        onSSSeekBarChangeListener5.onProgressChanged(this, this.progress, true);
                    }
                    break;
                } else {
                    OnSSSeekBarChangeListener onSSSeekBarChangeListener6 = this.listener;
                    if (onSSSeekBarChangeListener6 != null) {
                        onSSSeekBarChangeListener6.onStartTrackingTouch(this);
                        break;
                    }
                }
                break;
            case 3:
                // On cancel the thumb still moves to the last x plus the offset and the new
                // progress is reported; stop tracking is sent only if a drag was active.
                this.thumbPosition = motionEvent.getX() + this.touchOffset;
                float f13 = this.thumbPosition;
                float f14 = this.trackStart;
                if (f13 < f14) {
                    this.thumbPosition = f14;
                }
                float f15 = this.thumbPosition;
                float f16 = this.trackEnd;
                if (f15 > f16) {
                    this.thumbPosition = f16;
                }
                float f17 = this.trackLength;
                if (f17 != 0.0f) {
                    float f18 = this.thumbPosition;
                    float f19 = this.trackStart;
                    this.progress = (float) ((int) ((f18 - f19) * 100.0f / f17));
                }
                OnSSSeekBarChangeListener onSSSeekBarChangeListener7 = this.listener;
                if (onSSSeekBarChangeListener7 != null) {
                    onSSSeekBarChangeListener7.onProgressChanged(this, this.progress, true);
                }
                if (onSSSeekBarChangeListener7 != null && this.dragging) {
                    onSSSeekBarChangeListener7.onStopTrackingTouch(this);
                }
                this.dragging = false;
                invalidate();
                break;
        }
        // Returning true while dragging keeps the rest of the gesture coming to this view.
        if (this.dragging || super.onTouchEvent(motionEvent)) {
            z = true;
        }
        return z;
    }

    /**
     * Adds round caps by drawing a filled half-disc of diameter f4 at each end, the left one
     * sweeping from 90 degrees and the right one from -90. The stroke width is zeroed so the
     * stroke does not enlarge the arcs, and it is left at f4 afterwards.
     */
    private void drawRoundedLine(Canvas canvas, float f, float f2, float f3, float f4) {
        float f5 = f4 / 2.0f;
        paint.setStrokeWidth(0.0f);
        canvas.drawArc(new RectF(f - f5, f3 - f5, f + f5, f3 + f5), 90.0f, 180.0f, true, paint);
        canvas.drawArc(new RectF(f2 - f5, f3 - f5, f2 + f5, f3 + f5), -90.0f, 180.0f, true, paint);
        paint.setStrokeWidth(f4);
    }

    public SSSeekBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Each index read below is the position of its attribute in this array, so 4 is the thumb
        // color and 0 the background color.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, new int[]{R.attr.c6, R.attr.a2m, R.attr.a4z, R.attr.a5v, R.attr.aat, R.attr.aau, R.attr.aav, R.attr.acg}, i, 0);
        thumbColor = obtainStyledAttributes.getColor(4, ContextCompat.getColor(context, R.color.arz));
        // The radius defaults are raw pixels, 15 and 20, while the progress height default is 1dp.
        thumbRadius = (float) obtainStyledAttributes.getDimensionPixelSize(5, 15);
        thumbRadiusOnDragging = (float) obtainStyledAttributes.getDimensionPixelSize(6, 20);
        progressHeight = obtainStyledAttributes.getDimensionPixelSize(1, (int) UIUtils.dip2Px(context, 1.0f));
        progressColor = obtainStyledAttributes.getColor(7, ContextCompat.getColor(context, R.color.arx));
        secondaryProgressColor = obtainStyledAttributes.getColor(3, ContextCompat.getColor(context, R.color.arz));
        backgroundProgressColor = obtainStyledAttributes.getColor(0, ContextCompat.getColor(context, R.color.as2));
        roundedEnds = obtainStyledAttributes.getBoolean(2, false);
        obtainStyledAttributes.recycle();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; FILL_AND_STROKE lets the same paint fill the thumb
        // circle and stroke the lines.
        paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        strokeWidth = (float) progressHeight;
    }
}

/*
 * Draws a filmstrip of thumbnail frames between two draggable handles and turns the span between
 * the handles into a start time and a duration in microseconds. Times are held in selectedStartUs,
 * selectedDurationUs and totalDuration. Drawing and touch work on the pixel fields leftPosition
 * and rightPosition, on a track that runs from leftBound to rightBound. updatePositions maps times
 * to pixels once the width is known, through onSizeChanged or the first onDraw. The two dispatch
 * methods map pixels back to times before calling their callbacks. Touch events pick a drag mode
 * on ACTION_DOWN, clamp the handles on every event and report the final range on ACTION_UP or
 * ACTION_CANCEL.
 */
package com.mimenix.gallery.ui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.toPx
import com.mimenix.core.utils.PadUtil
import com.mimenix.gallery.R
import com.mimenix.gallery.opt.config.GalleryOptimizeLV1550
import com.mimenix.gallery.opt.config.GalleryOptimizeLV1550Setting
import com.mimenix.gallery.utils.rotateBitmap
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.ui.util.findActivity
import com.mimenix.ve.utils.BitmapUtil
import kotlin.math.abs

/**
 * 可剪切的time line
 */
class CuttingView constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Track geometry in pixels, set by layoutBounds from the measured width: the track spans
     * leftBound to rightBound, leaving one handle width at each edge, and frameSlots is the number
     * of thumbnails needed to cover it.
     */
    private var viewWidth = 0
    private var leftBound = 0
    private var rightBound = 0
    private var trackWidth = 0
    private var frameSlots = 0
    private var indicatorOffset = 0

    /** the left handle left x-position */
    private var leftPosition = 0f

    /** the view height */
    private var viewHeight = 0

    /** the filmstrip top edge */
    private var frameTop = 0

    /** the frame color*/
    private var frameColor = 0

    /** the indicator color*/
    private var indicatorColor = 0

    /** should show indicator */
    private var showIndicator = false

    /** the max selector duration  */
    var maxDuration = -1L

    /** the min selector width  */
    private var minWidth = thumbnailWidth.toFloat()

    /**
     * Widest allowed selection in pixels, derived from maxDuration; a value of zero or below means
     * updateDragPosition applies no upper limit.
     */
    private var maxWidth = -1f

    /** the film frame bounds*/
    private lateinit var frameRect: Rect

    /** the minimal selection duration */
    var minDuration = 1000000L

    /** track total duration */
    private var totalDuration = 1000000L

    /** selected start time */
    var selectedStartUs = 0L
        private set

    /** selected duration */
    private var selectedDurationUs = 1000000L

    /** the frame bitmap source bounds*/
    private lateinit var frameSrcRect: Rect

    /** the left selector handle*/
    private lateinit var leftHandle: Bitmap

    /** the right selector handle*/
    private lateinit var rightHandle: Bitmap

    /** the handle draw position */
    private lateinit var handleDstRect: Rect

    /** the handle bitmap bounds */
    private lateinit var handleSrcRect: Rect

    /** the indicator bound */
    private lateinit var indicatorRect: RectF

    /** paint to draw */
    private lateinit var bitmapPaint: Paint

    /**
     * Fills the rounded handle backgrounds and the top and bottom border strips behind the frames.
     */
    private lateinit var maskPaint: Paint

    /**
     * 0: none
     * 1: move left
     * 2: move right
     * 3: move all
     */
    private var dragMode = 0

    /** cache for on touch position */
    private var touchX = 0f
    /**
     * Touch x and both edges captured at ACTION_DOWN, so the move-all mode shifts the selection by
     * the distance dragged since the press.
     */
    private var downX = 0f
    private var downLeftPosition = 0f
    private var downRightPosition = 0f
    /**
     * Right edge of the selection in pixels; the right handle is drawn just outside it, from
     * rightPosition to rightPosition plus handleWidth.
     */
    private var rightPosition = 0f

    /**
     * X of the playback indicator line, drawn only while showIndicator is true.
     */
    private var playingPosition = 0f

    /** frames cache*/
    private var frameBitmaps: Array<Bitmap>? = null


    /**
     * callback on selection changed
     * parameter 1: the selection duration changed
     * */
    var cuttingCallback: ((Long) -> Unit)? = null

    /**
     * callback when down move finished
     * parameter 1: the selection start
     * parameter 2: the selection duration
     * */
    var moveUpCallback: ((Long, Long) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The view height is one thumbnail plus a border above and below, so frames sit between
     * frameTop and frameBottom.
     */
    init {
        viewHeight = thumbnailWidth + frameBorderWidth * 2
        frameTop = frameBorderWidth
        frameColor = context.resources.getColor(R.color.cmn_selected_border_color)
        indicatorColor = Color.WHITE
        showIndicator = true
        // timeline info
        frameRect = Rect()
        frameRect.top = frameTop
        frameRect.bottom = frameBottom
        // frame content
        frameSrcRect = Rect(0, 0, 0, 0)

        // At optimize level 1 or higher the handles come from transparent icons at 18 by 52 dp;
        // otherwise arrow icons are scaled to handleWidth by viewHeight. The !! requires
        // loadBitmapOrNull to return a bitmap.
        if (GalleryOptimizeLV1550Setting.isEnabled
            && (obtainConfig(GalleryOptimizeLV1550Setting::class) as GalleryOptimizeLV1550).optimizeLevel >= 1
        ) {
            leftHandle = BitmapUtil.loadBitmapOrNull(
                context,
                R.drawable.icon_gallery_bg_left_transparent,
                18.toPx().toInt(),
                52.toPx().toInt()
            )!!
            rightHandle = BitmapUtil.loadBitmapOrNull(
                context,
                R.drawable.icon_gallery_bg_right_transparent,
                18.toPx().toInt(),
                52.toPx().toInt()
            )!!
        } else {
            leftHandle = BitmapUtil.loadBitmap(context, R.drawable.cmn_arrow_left, handleWidth, viewHeight)
            rightHandle = BitmapUtil.loadBitmap(context, R.drawable.cmn_arrow_right, handleWidth, viewHeight)
        }
        // The source covers the whole handle bitmap, so it is stretched into whatever destination
        // rect drawOverlay sets.
        handleSrcRect = Rect(0, 0, leftHandle.width, leftHandle.height)
        handleDstRect = Rect()
        // slider indicator
        indicatorRect = RectF()
        // ui paint
        bitmapPaint = Paint()
        maskPaint = Paint().apply {
            color = Color.parseColor("#1F1F1F")
        }
    }

    /**
     * Computed from viewHeight on each read, so it follows a height set later by setHandleStyle.
     */
    private val frameBottom: Int
        get() = viewHeight - frameBorderWidth

    /**
     * Example: width 1000 px with handleWidth 45 and thumbnailWidth 150 gives leftBound 45,
     * rightBound 955 and trackWidth 910, and frameSlots is 6 plus 1 for the 10 px remainder, so 7.
     */
    private fun layoutBounds() {
        viewWidth = width
        leftBound = handleWidth
        rightBound = viewWidth - leftBound
        trackWidth = rightBound - leftBound
        frameSlots = trackWidth / thumbnailWidth + if (trackWidth % thumbnailWidth != 0) 1 else 0

        updatePositions()

        dispatchCuttingCallback()
    }

    /**
     * Maps stored times to pixels as a share of trackWidth. With totalDuration 10,000,000, start
     * 2,000,000, duration 5,000,000, trackWidth 910 and leftBound 45, leftPosition is 45 + 0.2*910
     * = 227 and rightPosition is 227 + 0.5*910 = 682, and minWidth becomes 91. A zero duration
     * selects the whole track.
     */
    private fun updatePositions() {
        if (selectedDurationUs != 0L) {
            leftPosition =
                leftBound + selectedStartUs.toFloat() / totalDuration.toFloat() * trackWidth
            rightPosition =
                leftPosition + selectedDurationUs.toFloat() / totalDuration.toFloat() * trackWidth
        } else {
            leftPosition = leftBound.toFloat()
            rightPosition = rightBound.toFloat()
        }
        minWidth = minDuration.toFloat() / totalDuration.toFloat() * trackWidth
        // maxWidth is set only when maxDuration is positive; otherwise it keeps its previous
        // value, which starts at -1.
        if (maxDuration > 0) {
            maxWidth = maxDuration.toFloat() / totalDuration.toFloat() * trackWidth
        }
        playingPosition = if (selectedDurationUs == 0L) leftBound.toFloat() else leftPosition
    }

    /**
     * Inverse of updatePositions: converts the handle pixels back to times, rounding half up. This
     * runs only when a callback is set, so without one the stored times are not refreshed by
     * dragging.
     */
    private fun dispatchCuttingCallback() {
        cuttingCallback?.also { callback ->
            selectedStartUs = ((leftPosition - leftBound).toDouble() / trackWidth * totalDuration).toLongRounded()
            selectedDurationUs = ((rightPosition - leftPosition).toDouble() / trackWidth * totalDuration).toLongRounded()
            callback.invoke(selectedDurationUs)
        }
    }

    /**
     * Does the same conversion as dispatchCuttingCallback, and also moves the indicator back to
     * the left edge before reporting start and duration.
     */
    private fun dispatchMoveUpCallback() {
        moveUpCallback?.also { callback ->
            selectedStartUs = ((leftPosition - leftBound).toDouble() / trackWidth * totalDuration).toLongRounded()
            selectedDurationUs = ((rightPosition - leftPosition).toDouble() / trackWidth * totalDuration).toLongRounded()
            playingPosition = leftPosition
            callback.invoke(selectedStartUs, selectedDurationUs)
        }
    }

    /**
     * Mode 1 moves the left edge, mode 2 the right edge and mode 3 the whole selection; mode 0
     * changes nothing.
     */
    private fun updateDragPosition() {
        when (dragMode) {
            1 -> { // move left
                // The left handle is drawn from leftPosition - handleWidth to leftPosition, so
                // adding half its width puts the handle's centre under the finger. The edge is
                // then clamped to keep at least minWidth, to stay inside leftBound, and to keep
                // the selection no wider than maxWidth.
                leftPosition = touchX + handleHalfWidth
                if (leftPosition > rightPosition - minWidth) {
                    leftPosition = rightPosition - minWidth
                } else if (leftPosition < leftBound) {
                    leftPosition = leftBound.toFloat()
                }
                if (maxWidth > 0 && rightPosition - leftPosition > maxWidth) {
                    leftPosition = rightPosition - maxWidth
                }
            }
            2 -> { // move right
                // Mirror of the left case: the right handle's centre follows the finger, and the
                // edge is clamped by minWidth, rightBound and maxWidth.
                rightPosition = touchX - handleHalfWidth
                if (rightPosition < leftPosition + minWidth) {
                    rightPosition = leftPosition + minWidth
                } else if (rightPosition > rightBound) {
                    rightPosition = rightBound.toFloat()
                }
                if (maxWidth > 0 && rightPosition - leftPosition > maxWidth) {
                    rightPosition = leftPosition + maxWidth
                }
            }
            3 -> { // move all
                // Shifts both edges by the drag distance. When one edge leaves the track, it is
                // pinned to the bound and the other edge moves back by the same overshoot, so the
                // width is kept. Example: down edges 100 and 300, leftBound 45 and dt -80 give
                // left 20, so leftPosition is 45 and rightPosition is 220 + 25 = 245.
                val dt = touchX - downX
                val left = downLeftPosition + dt
                val right = downRightPosition + dt
                if (left < leftBound) {
                    leftPosition = leftBound.toFloat()
                    rightPosition = right + (leftBound - left)
                } else if (right > rightBound) {
                    rightPosition = rightBound.toFloat()
                    leftPosition = left - (right - rightBound)
                } else {
                    leftPosition = left
                    rightPosition = right
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Lays out lazily when a draw comes before onSizeChanged has set the width.
        if (viewWidth == 0) layoutBounds()
        drawFrames(canvas)
        drawOverlay(canvas)
    }

    /**
     * percent is a fraction of the selection, or of the whole track when the duration is zero; 0.5
     * with edges 227 and 682 puts the line at 454.5.
     */
    fun setPlayingPosition(percent: Float) {
        if (selectedDurationUs == 0L) {
            playingPosition = leftBound + percent * trackWidth
        } else {
            playingPosition = leftPosition + percent * (rightPosition - leftPosition)
        }
        invalidate()
    }

    fun setFrameBitmap(bitmapList: List<Bitmap>) {
        // The call is ignored once the hosting activity is destroyed, and an empty list keeps the
        // previous frames. postInvalidate allows calls from outside the UI thread, and the redraw
        // waits until the view has a width.
        val activity: Activity? = context.findActivity()
        if (activity != null && activity.isDestroyed) {
            return
        }
        if (bitmapList.isNotEmpty()) {
            frameBitmaps = bitmapList.toTypedArray()
            if (viewWidth != 0) postInvalidate()
        }
    }

    private fun drawOverlay(canvas: Canvas) {
        // Edges are rounded to whole pixels. handleDstRect is reused as scratch space for both
        // handles and both border strips.
        val l = leftPosition.toDouble().toLongRounded().toInt()
        val r = rightPosition.toDouble().toLongRounded().toInt()
        // 画左侧提手
        handleDstRect.set(l - handleWidth, 0, l, viewHeight)
        canvas.drawBitmap(leftHandle, handleSrcRect, handleDstRect, bitmapPaint)
        // 画右侧提手
        handleDstRect.set(r, 0, r + handleWidth, viewHeight)
        canvas.drawBitmap(rightHandle, handleSrcRect, handleDstRect, bitmapPaint)

        // 画上下border
        bitmapPaint.color = frameColor
        handleDstRect.set(l, 0, r, frameTop)
        canvas.drawRect(handleDstRect, bitmapPaint)
        handleDstRect.set(l, frameBottom, r, viewHeight)
        canvas.drawRect(handleDstRect, bitmapPaint)

        // draw the indicator line
        bitmapPaint.color = indicatorColor
        // The indicator spans the frame height, extended by indicatorOffset above and below.
        if (showIndicator) {
            indicatorRect.set(playingPosition, frameTop - indicatorOffset.toFloat(),
                playingPosition + indicatorWidth.toFloat(), frameBottom + indicatorOffset.toFloat())
            canvas.drawRect(indicatorRect, bitmapPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return false
        touchX = event.x
        // On ACTION_DOWN the edges are snapshotted and the hit test checks the left handle first,
        // so the left handle wins when the handles are within handleWidth of each other. A touch
        // inside the selection drags the whole range and hides the indicator until release.
        if (event.action == MotionEvent.ACTION_DOWN) {
            dragMode = 0
            downX = touchX
            // apply runs its block for the side effect, so this one statement stores both
            // leftPosition and rightPosition.
            downLeftPosition = leftPosition.apply {
                downRightPosition = rightPosition
            }
            when {
                abs(touchX - leftPosition) < handleWidth -> dragMode = 1
                abs(touchX - rightPosition) < handleWidth -> dragMode = 2
                touchX > leftPosition && touchX < rightPosition -> {
                    dragMode = 3
                    showIndicator = false
                }
            }
        }
        // With a mode set, every event, ACTION_DOWN included, moves the handles and reports the
        // duration. Touches that hit nothing are still consumed, because true is always returned.
        if (dragMode != 0) {
            updateDragPosition()
            dispatchCuttingCallback()
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                if (dragMode == 3) {
                    showIndicator = true
                }
                dispatchMoveUpCallback()
            }
            invalidate()
        }
        return true
    }

    private fun drawFrames(canvas: Canvas) {
        // 画左侧边界
        var cornerRadius = 12.toPx().toInt()
        // Background behind the left handle: a shape handleWidth wide with 12 dp rounded corners
        // on its outer side, followed by a mask strip along the top border of the track.
        val leftHandleClip = Path().apply {
            moveTo(0f, cornerRadius.toFloat())
            quadTo(0f, 0f, cornerRadius.toFloat(), 0f)
            lineTo(handleWidth.toFloat(), 0f)
            lineTo(handleWidth.toFloat(), viewHeight.toFloat())
            lineTo(cornerRadius.toFloat(), viewHeight.toFloat())
            quadTo(0f, viewHeight.toFloat(), 0f, viewHeight - cornerRadius.toFloat())
            close()
        }
        canvas.drawPath(leftHandleClip, maskPaint)

        canvas.drawRect(leftBound.toFloat(), 0f, rightBound.toFloat(), frameBorderWidth.toFloat(), maskPaint)

        // 画右侧边界
        cornerRadius = 12.toPx().toInt()
        // Mirror shape behind the right handle, rounded on its outer corners, followed by the
        // bottom border strip.
        val rightHandleClip = Path().apply {
            moveTo((viewWidth - handleWidth).toFloat(), 0f)
            lineTo((viewWidth - cornerRadius).toFloat(), 0f)
            quadTo(viewWidth.toFloat(), 0f, viewWidth.toFloat(), cornerRadius.toFloat())
            lineTo(viewWidth.toFloat(), viewHeight - cornerRadius.toFloat())
            quadTo(viewWidth.toFloat(), viewHeight.toFloat(), (viewWidth - cornerRadius).toFloat(), viewHeight.toFloat())
            lineTo((viewWidth - handleWidth).toFloat(), viewHeight.toFloat())
            close()
        }
        canvas.drawPath(rightHandleClip, maskPaint)

        canvas.drawRect(leftBound.toFloat(), frameBottom.toFloat(), rightBound.toFloat(), viewHeight.toFloat(), maskPaint)

        // Frames are laid out from leftBound, one per slot; when there are fewer bitmaps than
        // slots, the last bitmap repeats.
        val bitmaps = frameBitmaps ?: return
        val len = bitmaps.size
        if (len == 0) return
        var left = leftBound
        for (i in 0 until frameSlots) {
            frameRect.left = left
            frameRect.right = left + thumbnailWidth
            val bitmap = if (i < len) bitmaps[i] else bitmaps[len - 1]
            frameSrcRect.bottom = bitmap.height
            // padding is how far the slot overhangs rightBound; the slot is cut at the bound and
            // the source is trimmed by the same share. Example: a slot at 945, width 150,
            // rightBound 955 overhangs 140; a 300 px bitmap has ratio 2, so 280 px are dropped and
            // 20 source px fill 10 destination px.
            val padding = frameRect.right - rightBound
            if (padding > 0) {
                // 需要留白
                frameRect.right = rightBound
                val ratio = bitmap.width.toDouble() / thumbnailWidth
                val pixelPadding = (padding * ratio).toLongRounded().toInt()
                frameSrcRect.right = bitmap.width - pixelPadding
                canvas.drawBitmap(bitmap, frameSrcRect, frameRect, bitmapPaint)
                break
            } else {
                frameSrcRect.right = bitmap.width
                canvas.drawBitmap(bitmap, frameSrcRect, frameRect, bitmapPaint)
            }
            left += thumbnailWidth
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is always viewHeight whatever the spec says; width follows the default measure.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), viewHeight)
    }

    /**
     * A totalDuration below minDuration drops the whole call. Before layout only the times are
     * stored, and layoutBounds converts them later.
     */
    fun setTimeRange(totalDuration: Long, startTimeUs: Long, durationUs: Long) {
        if (totalDuration < minDuration) return
        this.totalDuration = totalDuration
        selectedStartUs = startTimeUs
        selectedDurationUs = durationUs
        if (viewWidth != 0) {
            updatePositions()
            dispatchCuttingCallback()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Zero widths are skipped so the track math never runs with an empty width.
        if (w != 0) { // 有效值
            layoutBounds()
        }
    }

    /**
     * Stores a new height, colours and indicator offset, and loads one handle icon, using it
     * rotated 180 degrees for the right side. It neither remeasures nor redraws, so the new height
     * applies at the next measure.
     */
    fun setHandleStyle(
        viewHeight: Int, frameColor: Int, indicatorColor: Int,
        indicatorOffset: Int, handleIcon: Int
    ) {
        this.viewHeight = viewHeight
        this.frameColor = frameColor
        this.indicatorColor = indicatorColor
        this.indicatorOffset = indicatorOffset
        leftHandle = BitmapUtil.loadBitmap(context, handleIcon, handleWidth, viewHeight)
        rightHandle = leftHandle.rotateBitmap(180.0f)
        handleSrcRect = Rect(0, 0, leftHandle.width, leftHandle.height)
    }

    /** rounds half up to a long */
    private fun Double.toLongRounded(): Long = (this + 0.5f).toLong()

    /**
     * All sizes are dp converted to pixels. thumbnailWidth is 50 dp, or PadUtil.interpolate of 56
     * and 64 dp on pads. countFrames uses the same round-up division as frameSlots: width 320 with
     * thumbnailWidth 150 gives 2 plus 1, so 3.
     */
    companion object {

        /** width of the handle */
        private val handleWidth = SizeUtil.dpToPx(15.0f)

        // Integer division, so an odd handleWidth rounds down.
        private val handleHalfWidth: Int = handleWidth / 2

        /** height of the frame border */
        private val frameBorderWidth = SizeUtil.dpToPx(2.0f)

        @JvmField
        val thumbnailWidth = SizeUtil.dpToPx(if (PadUtil.isPad()) PadUtil.interpolate(56f, 64f) else 50f)

        private val indicatorWidth = SizeUtil.dpToPx(2.0f)

        fun countFrames(width: Int) = width / thumbnailWidth + if (width % thumbnailWidth != 0) 1 else 0
    }
}

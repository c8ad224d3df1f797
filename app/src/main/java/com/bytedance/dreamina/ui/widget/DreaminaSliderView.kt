/*
 * A horizontal slider that maps a float value between minValue and maxValue (0 and 100 here) onto
 * a track and lets the user drag a handle along it. The init block reads colours, sizes and flags
 * from styled attributes. onMeasure picks the view size and handle inset, computeLayout turns them
 * into track geometry, and onDraw paints the track, a fill from zero to the handle, and the handle
 * itself. onTouchEvent converts finger movement into values through pixelToValue and reports
 * tracking start, each changed value, and the final value to an OnFloatSliderChangeListener.
 */
package com.bytedance.dreamina.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.mimenix.infrastructure.util.SizeUtil
import kotlin.math.max
import kotlin.math.min

class DreaminaSliderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The setter clamps into [minValue, maxValue] and redraws, so setting 130 stores 100. It does
     * not notify the listener; only updatePosition does that.
     */
    var currPosition = 0f
        /**
         * The JvmName keeps this generated setter from clashing with the explicit
         * setCurrPosition(Float) below, which has the same JVM signature.
         */
        @JvmName("assignCurrPosition") set(value) {
            if (currPosition != value) {
                field = max(min(value, maxValue), minValue)
                invalidate()
            }
        }
    /**
     * True from the first ACTION_MOVE until up or cancel. It switches the handle from a circle to
     * a rounded rect and changes the measured height when wrapContent is off.
     */
    var isDragging = false
        private set

    /**
     * Half the height of both handle shapes. Assigning it neither redraws nor relayouts.
     */
    @set:JvmName("assignHandleRadius")
    var handleRadius = 0f
    private var lineColor = 0x40000000

    /**
     * Keeps linePaint's stroke width in step with this value and returns early when the width is
     * unchanged.
     */
    var lineWidth = 1
        @JvmName("assignLineWidth") set(width) {
            if (lineWidth == width) return
            linePaint.strokeWidth = width.toFloat()
            field = width
            invalidate()
        }
    private var hintColor = Color.parseColor("#66FFFFFF")

    /**
     * A 0..1 factor scaled to 0..255, applied only to the idle circle's fill.
     */
    private var handleRadiusAlpha: Float = 1f
    fun setCurrPosition(value: Float) { currPosition = value }
    fun setHandleRadius(radius: Float) { handleRadius = radius }
    fun setLineWidth(width: Int) { lineWidth = width }
    fun setStrokeCap(cap: Paint.Cap) {
        linePaint.strokeCap = cap
    }

    /**
     * canStartTouch can veto a gesture on ACTION_DOWN. The other callbacks bracket a drag.
     */
    abstract class OnFloatSliderChangeListener {
        open fun onTrackingStarted(value: Float) {}
        open fun canStartTouch(): Boolean = true
        abstract fun onValueChanged(value: Float)
        abstract fun onTrackingStopped(value: Float)
    }

    private var onSliderChangeListener: OnFloatSliderChangeListener? = null

    private var minValue = 0f
    private var maxValue = 100f

    /**
     * The fields from here to valueRange are filled by computeLayout and shared by onDraw and the
     * touch math.
     */
    private var trackStartX = 0f
    private var trackEndX = 0f
    private var trackY = 0f
    /**
     * For example, a 360 px track over a range of 100 gives 3.6 px per unit.
     */
    private var pixelsPerUnit = 1f
    /**
     * Set in onMeasure to keep the handle inside the view; it is 0 when fillWidth is on.
     */
    private var handlePadding = 0f
    private var trackLength = 0f
    private var valueRange = 0f

    private var touchBandHalfHeight: Int? = null
    /**
     * The x of the last processed move, not only of the down event, so each move applies just the
     * distance travelled since the previous one.
     */
    private var touchDownX = 0f

    /**
     * When false, the next onDraw recomputes the track geometry.
     */
    private var layoutComputed = false

    private var linePaint: Paint
    private var handlePaint: Paint
    private var shadowColor = Color.parseColor("#33000000")
    /**
     * Exists only when the attribute width is positive and differs from lineWidth; otherwise the
     * fill reuses linePaint.
     */
    private var highlightPaint: Paint? = null

    private var handleStrokeColor = 0
    private var handleColor = 0
    private var handleWidth = SizeUtil.dpToPx(16f).toInt()
    private var handleSize = SizeUtil.dpToPx(16f).toInt()
    private var handleCornerRadius = SizeUtil.dpToPx(8f).toFloat()
    private var handleStrokeWidth = 0f
    private var showFill = true
    private var fillWidth = false
    private var snapEnabled = false
    private var lineInBottom = false
    private var wrapContent = false
    private var minHeight = 0

    fun setOnSliderChangeListener(listener: OnFloatSliderChangeListener?) {
        onSliderChangeListener = listener
    }

    fun setLineColor(color: Int) {
        lineColor = color
        // linePaint takes lineColor inside onDraw, so only the separate highlight paint is updated
        // here.
        highlightPaint?.color = color
    }

    fun setHintColor(color: Int) {
        hintColor = color
    }

    fun setHandleStrokeColor(color: Int) {
        handleStrokeColor = color
        invalidate()
    }

    fun setHandleColor(color: Int) {
        handleColor = color
        handlePaint.color = color
        invalidate()
    }

    fun setHandleRadiusAlpha(alpha: Float) {
        handleRadiusAlpha = alpha
    }

    /**
     * 设置触摸起效的带高（上下各扩展像素），线条处垂直居中。
     * null 表示仅水平区间起效，垂直不限制。
     */
    fun setTouchBandHalfHeight(heightPx: Int?) {
        // Negative values become 0, which accepts only touches exactly on the centre line.
        touchBandHalfHeight = heightPx?.coerceAtLeast(0)
    }

    fun setFillWidth(enabled: Boolean) {
        fillWidth = enabled
        // fillWidth changes handlePadding in onMeasure and the end snapping on release. Clearing
        // the flag makes the next draw rebuild the geometry.
        layoutComputed = false
        requestLayout()
    }

    fun setLineInBottom(enabled: Boolean) {
        lineInBottom = enabled
        layoutComputed = false
        requestLayout()
    }

    /**
     * 判断触摸点是否在进度条触发的高度带内。
     */
    fun isWithinTouchBand(y: Float): Boolean {
        val half = touchBandHalfHeight ?: return true
        // With height 40 and lineWidth 2 the centre is 21, so a half band of 10 accepts y from 11
        // to 31.
        val centerY = if (lineInBottom) {
            (height - paddingBottom).toFloat()
        } else {
            height / 2f + lineWidth / 2f
        }
        return y in (centerY - half)..(centerY + half)
    }

    /**
     * The fields are reset to defaults, then overridden from styled attributes. The index
     * arguments to getColor and the other getters are positions in the attribute array passed
     * below.
     */
    init {
        lineColor = 0x40000000
        hintColor = Color.parseColor("#66FFFFFF")
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        handlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        shadowColor = Color.parseColor("#33000000")

        pixelsPerUnit = 1f

        lineWidth = 1
        handleRadiusAlpha = 1f
        handleWidth = SizeUtil.dpToPx(16f).toInt()
        handleSize = SizeUtil.dpToPx(16f).toInt()
        handleCornerRadius = SizeUtil.dpToPx(8f).toFloat()
        showFill = true
        maxValue = 100f

        // 获取属性
        val typedArray = context.obtainStyledAttributes(
            attrs,
            intArrayOf(
                2131100424, 2131100503, 2131100586, 2131100663, 2131100681, 2131100683, 2131100764,
                2131100770, 2131100771, 2131100772, 2131100872, 2131100873, 2131100910, 2131101055, 2131101057,
                2131101058, 2131101063, 2131101249, 2131101257, 2131101276, 2131101362, 2131101364, 2131101365,
                2131101462, 2131101463, 2131101632
            )
        )
        // If the attribute is absent, the colour falls back to a colour resource.
        lineColor = typedArray.getColor(
            13,
            ResourcesCompat.getColor(typedArray.resources, 2131233337, null)
        )
        handleColor = typedArray.getColor(6, 0)
        handleStrokeColor = typedArray.getColor(7, Color.WHITE)
        hintColor = typedArray.getColor(14, Color.parseColor("#66FFFFFF"))
        handleRadius =
            typedArray.getDimensionPixelSize(8, SizeUtil.dpToPx(7.5f).toInt()).toFloat()
        handleStrokeWidth =
            typedArray.getDimensionPixelSize(9, SizeUtil.dpToPx(2f).toInt()).toFloat()
        lineWidth =
            typedArray.getDimensionPixelSize(16, SizeUtil.dpToPx(2f).toInt())
        val highlightLineWidth =
            typedArray.getDimensionPixelSize(20, SizeUtil.dpToPx(2f).toInt())
        fillWidth = typedArray.getBoolean(3, false)
        snapEnabled = typedArray.getBoolean(4, false)
        lineInBottom = typedArray.getBoolean(15, false)

        wrapContent = typedArray.getBoolean(12, false)

        typedArray.recycle()

        // Used only by the wrapContent branch of onMeasure.
        minHeight = (handleRadius * 2).toInt()

        linePaint.style = Paint.Style.FILL_AND_STROKE
        linePaint.strokeWidth = lineWidth.toFloat()

        // A separate paint lets the filled part be thicker or thinner than the track.
        if (highlightLineWidth > 0 && highlightLineWidth != lineWidth) {
            highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL_AND_STROKE
                strokeWidth = highlightLineWidth.toFloat()
                color = lineColor
            }
        }

        handlePaint.style = Paint.Style.FILL
        handlePaint.color = handleColor
        handlePaint.strokeWidth = handleStrokeWidth
    }

    /**
     * Reads handlePadding and measured sizes, so results are valid only after onMeasure. With
     * width 400, no padding and handlePadding 20, the track runs from 20 to 380, length 360, 3.6
     * px per unit.
     */
    private fun computeLayout() {
        layoutComputed = true

        trackStartX = paddingLeft + handlePadding
        trackEndX = measuredWidth - paddingRight - handlePadding
        // In bottom mode trackY is the full height; onDraw then lifts the line above the bottom
        // padding.
        trackY = if (lineInBottom) {
            measuredHeight.toFloat()
        } else {
            measuredHeight / 2f
        }

        trackLength = trackEndX - trackStartX
        valueRange = maxValue - minValue
        pixelsPerUnit = trackLength / valueRange
    }

    /**
     * Fires onValueChanged only on a real change, and passes the value after the currPosition
     * setter has clamped it.
     */
    private fun updatePosition(value: Float) {
        if (currPosition != value) {
            currPosition = value
            onSliderChangeListener?.onValueChanged(currPosition)
        }
    }

    /**
     * The inverse of the handle-position formula, clamped at both ends. With the geometry above, x
     * = 200 gives (200 − 20) / 3.6 = 50, and x = 10 gives minValue.
     */
    private fun pixelToValue(x: Float): Float {
        val minX = trackStartX
        val maxX = trackEndX
        return if (x <= maxX && minX <= x) {
            (x - minX) / pixelsPerUnit + minValue
        } else if (x < minX) {
            minValue
        } else {
            maxValue
        }
    }

    /**
     * A positive direction reports true unless the value is at minValue, a negative one unless it
     * is at maxValue, and zero reports false.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return if (direction > 0) {
            currPosition != minValue
        } else {
            direction < 0 && currPosition != maxValue
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false

        // Returning false on ACTION_DOWN, when the touch is outside the band or the listener
        // vetoes it, means the view receives none of the rest of that gesture.
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (!isWithinTouchBand(event.y)) {
                return false
            }
            val listener = onSliderChangeListener
            if (listener != null && !listener.canStartTouch()) {
                return false
            }
        }

        when (event.action) {
            // A tap without any move never sets isDragging, so it changes nothing and fires no
            // tracking callbacks.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    isDragging = false
                    val touchOffset = event.x - touchDownX
                    // Offsets are added to the handle's current pixel position rather than the raw
                    // finger position. Once the value is clamped at an end, moving the finger back
                    // moves the handle at once.
                    val handleX = trackStartX + (currPosition - minValue) * pixelsPerUnit
                    val value = pixelToValue(handleX + touchOffset)
                    if (currPosition != value) {
                        currPosition = value
                    }

                    // Within 5% of either end the value snaps to that end. With a range of 0..100,
                    // 4 becomes 0 and 96 becomes 100. This last change reaches the listener only
                    // through onTrackingStopped.
                    if (fillWidth) {
                        val ratio = (currPosition - minValue) / (maxValue - minValue)
                        if (ratio < 0.05f) {
                            currPosition = minValue
                        } else if (ratio > 0.95f) {
                            currPosition = maxValue
                        }
                    }
                    onSliderChangeListener?.onTrackingStopped(currPosition)
                }
                // Lets ancestors intercept touches again after the drag.
                parent.requestDisallowInterceptTouchEvent(false)
                invalidate()
                return true
            }

            // The first move only starts tracking and records the x; the value begins to change
            // from the second move on.
            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    val touchOffset = event.x - touchDownX
                    val handleX = trackStartX + (currPosition - minValue) * pixelsPerUnit + touchOffset
                    touchDownX += touchOffset
                    updatePosition(pixelToValue(handleX))
                    invalidate()
                } else {
                    touchDownX = event.x
                    onSliderChangeListener?.onTrackingStarted(currPosition)
                    isDragging = true
                    // Stops a scrolling parent from taking over the horizontal drag.
                    parent.requestDisallowInterceptTouchEvent(true)
                    invalidate()
                }
                return true
            }
        }

        // A DOWN that passed the checks, and any other action, is consumed so the gesture keeps
        // arriving.
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Geometry is built lazily here on the first draw, after measurement has set
        // handlePadding.
        if (!layoutComputed) {
            computeLayout()
        }

        // 计算当前位置
        val fraction = (currPosition - minValue) / valueRange
        // With a track from 20 to 380 and a value of 25 of 100, handleX is 20 + 360 × 0.25 = 110.
        val handleX = trackStartX + trackLength * fraction

        // 绘制轨道
        linePaint.color = hintColor
        val trackCenterY = if (lineInBottom) trackY - lineWidth / 2 - paddingBottom else trackY
        canvas.drawLine(trackStartX, trackCenterY, trackEndX, trackCenterY, linePaint)

        // 计算0值对应的X坐标
        var zeroX = trackStartX + (0 - minValue) * pixelsPerUnit
        if (0f < minValue) {
            zeroX = trackStartX
        } else if (0f > maxValue) {
            zeroX = trackEndX
        }

        if (showFill) {
            // 绘制前景（当前值）
            val paintToUse = if (highlightPaint != null) {
                highlightPaint!!
            } else {
                // This recolours linePaint after the track was drawn with hintColor. The track
                // colour is set again on every draw.
                linePaint.apply {
                    color = lineColor
                }
            }

            if (isDragging) {
                // While dragging, a left-facing half disk (90° sweeping 180°, through the left
                // side) as wide as the track stroke is drawn at zeroX. Its stroke width is set to
                // 1 and then restored.
                val strokeOffset = linePaint.strokeWidth / 2.0f

                if (zeroX != handleX) {
                    canvas.drawRect(zeroX, trackCenterY, handleX, trackCenterY, paintToUse)
                }

                val originalStrokeWidth = paintToUse.strokeWidth
                paintToUse.strokeWidth = 1f
                canvas.drawArc(
                    zeroX - strokeOffset,
                    trackCenterY - strokeOffset,
                    zeroX + strokeOffset,
                    trackCenterY + strokeOffset,
                    90.0f,
                    180.0f,
                    true,
                    paintToUse
                )
                paintToUse.strokeWidth = originalStrokeWidth
            } else {
                canvas.drawLine(zeroX, trackCenterY, handleX, trackCenterY, paintToUse)
            }
        }

        // 绘制拖动手柄
        handlePaint.color = handleColor
        handlePaint.style = Paint.Style.FILL

        if (isDragging) {
            // 拖动状态：绘制圆角矩形
            val directionOffset = fraction - 0.5f
            // shiftX pushes the handle inward near the ends and is 0 at the midpoint. With
            // handleWidth 48 and stroke 6, at fraction 0 it is −21, so the rect's left edge sits
            // only 3 px left of handleX.
            val shiftX = (handleWidth / 2 - linePaint.strokeWidth / 2.0f) * (directionOffset * 2.0f)
            handlePaint.setShadowLayer(SizeUtil.dpToPx(4f).toFloat(), 0f, 0f, shadowColor)

            canvas.drawRoundRect(
                handleX - handleWidth / 2 - shiftX,
                trackCenterY - handleRadius,
                handleX + handleWidth / 2 - shiftX,
                trackCenterY + handleRadius,
                handleCornerRadius, handleCornerRadius,
                handlePaint
            )
            // Clearing the shadow keeps it off the idle circle on later draws.
            handlePaint.clearShadowLayer()
        } else {
            // 非拖动状态：绘制圆形
            val originalAlpha = handlePaint.alpha
            handlePaint.alpha = (handleRadiusAlpha * 255).toInt()
            // The fill radius leaves room for the border. The border stroke is centred at
            // handleRadius − stroke/2, so its outer edge lands on handleRadius.
            canvas.drawCircle(handleX, trackCenterY, handleRadius - handleStrokeWidth, handlePaint)
            handlePaint.alpha = originalAlpha
            // handlePaint is left in stroke style with the border colour; the colour and style are
            // reset at the top of the handle drawing.
            if (handleStrokeWidth != 0f) {
                // 绘制边框
                handlePaint.color = handleStrokeColor
                handlePaint.style = Paint.Style.STROKE
                canvas.drawCircle(handleX, trackCenterY, handleRadius - handleStrokeWidth / 2, handlePaint)
            }
        }
    }

    /**
     * Width is the spec size for AT_MOST and EXACTLY and the screen width for UNSPECIFIED. Height
     * is the handle height plus vertical padding, capped by AT_MOST and replaced by EXACTLY. With
     * radius 15, no padding and no drag, the height is 30. The handlePadding set at the end feeds
     * computeLayout.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 计算宽度规格
        val finalWidthSpec = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.AT_MOST -> MeasureSpec.getSize(widthMeasureSpec)
            MeasureSpec.UNSPECIFIED -> SizeUtil.getScreenWidth(context)
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            else -> 0
        }

        // 计算高度规格
        val availableHeight = MeasureSpec.getSize(heightMeasureSpec)
        val minRequiredHeight = minHeight + paddingTop + paddingBottom
        var measuredHeight = if (wrapContent) {
            max(minRequiredHeight, handleSize)
        } else {
            val handleHeight = if (isDragging) handleSize.toFloat() else handleRadius * 2f
            handleHeight.toInt() + paddingTop + paddingBottom
        }

        when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST -> measuredHeight = min(measuredHeight, availableHeight)
            MeasureSpec.EXACTLY -> measuredHeight = availableHeight
        }

        setMeasuredDimension(finalWidthSpec, measuredHeight)

        // 计算手柄内边距
        handlePadding = if (fillWidth) 0f else max(handleRadius, SizeUtil.dpToPx(14f).toFloat())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Recomputes only if geometry already exists; otherwise the first onDraw builds it.
        if (layoutComputed) computeLayout()
    }

    companion object
}

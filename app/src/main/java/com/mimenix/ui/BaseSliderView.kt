/*
 * Abstract base for a horizontal integer slider that turns touches into a clamped position and
 * leaves all drawing and geometry to subclasses. Subclasses set lineStart, lineEnd, lineCenterY
 * and precision (pixels per value step), and implement the three draw methods, isTouchInside and
 * animDuration. A touch path runs from onTouchEvent through isTouchOnHandle and touchToValue to
 * updatePosition. That path raises the OnSliderChangeListener callbacks in the order touch, touch
 * down, changed, touch up. Paints and flags come from styled attributes in init. The status field
 * picks both the draw method and whether touches are accepted.
 */
package com.mimenix.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.mimenix.core.ext.performHaptic
import com.mimenix.core.settings.CoreSettings
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.infrastructure.util.fetchInterpolator
import kotlin.math.abs

abstract class BaseSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): View(context, attrs, defStyleAttr) {

    /**
     * 相对整个view, 进度条的起点X坐标
     * */
    var lineStart = 0f
    /**
     * 相对整个view, 进度条的终点X坐标
     * */
    var lineEnd = 0f

    /**
     * 相对整个view, 进度条绘制线的Y坐标
     * */
    var lineCenterY = 0f

    var decorateSize = 0f

    var currPosition = 0
        set(value) {
            if (field != value) {
                // 限制范围边界值
                field = Math.max(Math.min(value, maxValue), minValue)
                invalidate()
            }
        }

    /**
     * True from an accepted ACTION_DOWN until ACTION_UP, ACTION_CANCEL or a vertical handoff in
     * followTouch mode. Only onTouchEvent changes it.
     */
    var dragging = false
        private set
    //是否绘制提示View
    var drawFloating = false
    //数值更新监听
    var listener: OnSliderChangeListener? = null
    //单击事件监听
    var clickListener: OnSliderChangeListener? = null

    /**
     * Read-only alias that returns the same object as listener.
     */
    val sliderChangeListener: OnSliderChangeListener?
        get() = listener

    /**
     * Changed only through setRange, which also re-clamps currPosition.
     */
    var minValue = 0
        private set

    var maxValue = 100
        private set
    val max get() = maxValue

    /**
     * For example, -50..50 gives 100, and equal bounds give 0.
     */
    fun getRange(): Int = maxValue - minValue

    /**
     * The previous event coordinates. They are read only in followTouch mode, to get per-move
     * deltas.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    //提示View消失动画
    var floatingFadeOutAnim: Animator? = null
    //提示View与滑动点的距离
    open var floatingMarginBottom = SizeUtil.dpToPx(2f)

    /**
     * Used as the colour of every shadow layer set in init, and only when enabledDrawShadow is
     * true.
     */
    private var shadowColor = Color.parseColor("#40000000")

    var lineColor = Color.parseColor("#40000000")
    var lineHintColor = Color.parseColor("#66FFFFFF")

    val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Stays null unless the progress-line width attribute is positive and differs from the base
     * strokeWidth. A null here means the progress line can share linePaint's width.
     */
    var progressLinePaint: Paint? = null

    private var progressTextColor = Color.WHITE

    private var typeface: Typeface = Typeface.DEFAULT_BOLD
    var handleStrokeColor = Color.WHITE
    var handleColor = Color.BLACK

    /**
     * 是否绘制滑钮
     * */
    var needHandle = true

    /**
     * 是否绘制阴影
     * */
    var enabledDrawShadow = true

    var pointFill = false
    var resetPointFill = false

    /**
     * 滑钮的宽度
     * */
    var handleStrokeWidth = 0f
    /**
     * Holds the stroke width read in init. Later changes to handleStrokeWidth do not touch this
     * copy. handleRadiusBackup below works the same way.
     */
    var handleStrokeWidthBackup = 0f

    var defaultValueColor = Color.parseColor("#363636")

    private var textSize = SizeUtil.dpToPx(12f).toFloat()

    val textBounds = Rect()

    /**
     * 标志线高度
     * */
    val defaultFlagHeight =  SizeUtil.dpToPx(6f)

    /**
     * 精度控制
     * */
    var precision = 1f

    /**
     * 初始化位置
     * */
    var defaultPosition: Int = -1

    /**
     * 绘制标识点
     * */
    var drawDefaultPoint = true

    var curDefaultPositionStyle = DefaultPositionStyle.DEFAULT

    /**
     * 进度条线宽度
     * */
    private var strokeWidth = 1


    /**
     * Zero whenever needHandle is false, because init then skips the radius attribute.
     */
    var handleRadius = 0f
    var handleRadiusBackup = 0f

    /**
     * 松手时接近两端（5%以内）则吸附到最小值或最大值
     * */
    var fillWidth = false

    /**
     * 是否绘制起始标志
     * */
    var enableDrawStartFlag = true
    /**
     * 起始标志高度
     * */
    open val startFlagHeight = SizeUtil.dpToPx(6f)

    var curStatus = SliderViewStatus.NORMAL
        set(value) {
            // The setter only stores the value. The show*Status methods are what request a redraw.
            field = value
        }

    var resetLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        private set
    var resetHandlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        private set

    private var resetLineColor = Color.parseColor("#0FFFFFFF")
    open var resetHandleColor = Color.parseColor("#4DFFFFFF")

    var enablePerformHapticFeedback = true

    /**
     * Chooses the hit test in isTouchOnHandle. True uses a value band around the current position;
     * false defers to the subclass's isTouchInside.
     */
    private var checkBandTouch = false

    /**
     * When true, ACTION_DOWN does not jump the handle to the tapped value. Moves that are mainly
     * vertical then end the drag.
     */
    private var followTouch = false

    var drawText = true

    /**
     * Each index passed to getColor, getBoolean or getDimensionPixelSize is a position in this
     * array, not an attribute id. obtainStyledAttributes expects the array sorted in ascending
     * order.
     */
    init {
        // 读取自定义属性
        val array = context.obtainStyledAttributes(
            attrs,
            intArrayOf(
                2131100424, 2131100503, 2131100586, 2131100663, 2131100664, 2131100681, 2131100682,
                2131100683, 2131100764, 2131100770, 2131100771, 2131100772, 2131100867, 2131100872, 2131100873,
                2131101055, 2131101057, 2131101058, 2131101059, 2131101063, 2131101249, 2131101257, 2131101276,
                2131101362, 2131101364, 2131101365, 2131101462, 2131101463, 2131101632
            )
        )
        lineColor = array.getColor(15, array.resources.getColor(2131233337))
        handleColor = array.getColor(8, handleColor)
        handleStrokeColor = array.getColor(9, handleStrokeColor)
        drawDefaultPoint = array.getBoolean(1, true)
        // Shadows need both the global setting and the attribute to be on.
        enabledDrawShadow = CoreSettings.sliderViewDrawShadowConfig.enable && array.getBoolean(2, true)
        lineHintColor = array.getColor(16, Color.parseColor("#66FFFFFF"))
        defaultValueColor = array.getColor(0, Color.parseColor("#363636"))
        needHandle = array.getBoolean(20, true)
        val radius = if (needHandle) {
            array.getDimensionPixelSize(10, SizeUtil.dpToPx(7.5f)).toFloat()
        } else {
            0f
        }
        handleRadius = radius
        handleRadiusBackup = radius
        handleStrokeWidth = array.getDimensionPixelSize(11, SizeUtil.dpToPx(2f)).toFloat()
        handleStrokeWidthBackup = handleStrokeWidth
        textPaint.textSize = array.getDimensionPixelSize(7, SizeUtil.dpToPx(12f)).toFloat()
        shadowColor = array.getColor(28, shadowColor)
        progressTextColor = array.getColor(25, progressTextColor)
        typeface = if (array.getBoolean(24, true)) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        strokeWidth = array.getDimensionPixelSize(19, SizeUtil.dpToPx(2f))
        val progressLineWidth = array.getDimensionPixelSize(23, SizeUtil.dpToPx(2f))
        fillWidth = array.getBoolean(3, false)
        checkBandTouch = array.getBoolean(22, false)
        followTouch = array.getBoolean(21, false)
        pointFill = array.getBoolean(13, false)
        resetPointFill = array.getBoolean(14, false)
        resetHandleColor = array.getColor(26, resetHandleColor)
        resetLineColor = array.getColor(16, resetLineColor)
        // Must come after the last read; the TypedArray cannot be used once recycled.
        array.recycle()

        linePaint.style = Paint.Style.FILL_AND_STROKE
        linePaint.strokeWidth = strokeWidth.toFloat()
        if (enabledDrawShadow) {
            linePaint.setShadowLayer(SizeUtil.dpToPx(1f).toFloat(), 0f, 0f, shadowColor)
        }
        // 进度线宽度与底线不同时使用单独的画笔
        if (progressLineWidth > 0 && progressLineWidth != strokeWidth) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.strokeWidth = progressLineWidth.toFloat()
            paint.color = lineColor
            progressLinePaint = paint
        }
        handlePaint.style = Paint.Style.FILL
        handlePaint.color = handleColor
        handlePaint.strokeWidth = handleStrokeWidth
        if (enabledDrawShadow) {
            handlePaint.setShadowLayer(SizeUtil.dpToPx(3f).toFloat(), 0f, 0f, shadowColor)
        }
        // The reset paints use the base stroke width and their own colours. The shadow rule is the
        // same as for linePaint.
        resetLinePaint.style = Paint.Style.FILL_AND_STROKE
        resetLinePaint.strokeWidth = strokeWidth.toFloat()
        if (enabledDrawShadow) {
            resetLinePaint.setShadowLayer(SizeUtil.dpToPx(1f).toFloat(), 0f, 0f, shadowColor)
        }
        resetLinePaint.color = resetLineColor
        resetHandlePaint.style = Paint.Style.FILL_AND_STROKE
        resetHandlePaint.strokeWidth = strokeWidth.toFloat()
        if (enabledDrawShadow) {
            resetHandlePaint.setShadowLayer(SizeUtil.dpToPx(1f).toFloat(), 0f, 0f, shadowColor)
        }
        resetHandlePaint.color = resetHandleColor
        textPaint.color = progressTextColor
        textPaint.typeface = typeface
    }

    companion object {
        const val maxSegments = 8
        val shadowRadius = SizeUtil.dpToPx(2.5f)
        /**
         * One tolerance serves both axes. isTouchOnHandle uses it vertically in pixels around
         * lineCenterY. Divided by precision, it becomes a horizontal distance in value steps.
         */
        private val touchSlop = SizeUtil.dpToPx(20f)

        /** The touch tolerance around the handle, as subclasses test it. */
        val hitPadding get() = touchSlop
    }

    /**
     * Only the field changes, with no invalidate. handlePaint, progressLinePaint and the other
     * paints keep the colours copied in init. setHandlePointFill, setHintColor and
     * setProcessLineColor below behave the same way.
     */
    fun setHandlePointColor(handlePointColor: Int) {
        handleStrokeColor = handlePointColor
    }

    fun setHandlePointFill(isPointFill: Boolean) {
        pointFill = isPointFill
    }

    fun setHintColor(hintColor: Int) {
        lineHintColor = hintColor
    }

    fun setProcessLineColor(progressLineColor: Int) {
        lineColor = progressLineColor
    }

    fun setOnClickListener(clickListener: OnSliderChangeListener) {
        this.clickListener = clickListener
    }
    fun setOnSliderChangeListener(listener: OnSliderChangeListener) {
        this.listener = listener
    }

    /**
     * Also writes into textPaint, so the colour applies on the next draw without rebuilding
     * paints.
     */
    fun setProgressTextColor(progressTextColor: Int) {
        this.progressTextColor = progressTextColor
        this.textPaint.color = progressTextColor
    }

    fun setProgressTextMarginBottom(margin: Int) {
        floatingMarginBottom = margin
        invalidate()
    }

    fun setDrawProgressText(drawText: Boolean) {
        this.drawText = drawText
        invalidate()
    }

    fun showResetStatus() {
        curStatus = SliderViewStatus.RESET
        invalidate()
    }

    /**
     * 置灰模式
     * */
    fun showGrayStatus() {
        curStatus = SliderViewStatus.GRAY
        invalidate()
    }

    fun showNormalStatus() {
        curStatus = SliderViewStatus.NORMAL
        invalidate()
    }


    /**
     * Any status other than RESET or GRAY maps to the normal state.
     */
    fun setSliderViewStatus(status: SliderViewStatus) {
        when (status) {
            SliderViewStatus.RESET -> {
                showResetStatus()
            }
            SliderViewStatus.GRAY -> {
                showGrayStatus()
            }
            else -> {
                showNormalStatus()
            }
        }
    }

    /**
     * The result is the offset from lineStart in steps of precision pixels, plus minValue, rounded
     * up. For example, with lineStart 40, lineEnd 240, precision 2 and min 0, x = 101 gives 61 / 2
     * = 30.5, which becomes 31. With min -50 and x = 41, the sum is -49.5, which becomes -49. Any
     * x left of lineStart returns minValue, and any x right of lineEnd returns maxValue.
     */
    private fun touchToValue(event: MotionEvent): Int {
        val eventX = event.x

        // 处理点击事件在进度条外部区域
        if (eventX !in lineStart..lineEnd) {
            return if (eventX < lineStart) {
                minValue
            } else {
                maxValue
            }
        }

        // 将点击位置转换为进度值
        return (((eventX - lineStart) / precision).toDouble() + minValue).let {
            Math.ceil(it)
        }.toInt()
    }

    /**
     * Used as the duration of the fade-out of the floating text on release.
     */
    abstract var animDuration: Long

    /**
     * Fires only when the value differs from currPosition and lands on minValue, maxValue or 0. It
     * must therefore run before updatePosition, which would make the two equal.
     */
    private fun triggerHapticFeedback(value: Int) {
        if (enablePerformHapticFeedback) {
            if (currPosition != value &&
                (value == minValue || value == maxValue || value == 0)
            ) {
                performHaptic(0, 2)
            }
        }
    }

    /**
     * RESET and any other status fall through to drawReset.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        when (curStatus) {
            SliderViewStatus.GRAY -> {
                drawGray(canvas)
            }
            SliderViewStatus.NORMAL -> {
                drawNormal(canvas)
            }
            else -> {
                drawReset(canvas)
            }
        }
    }

    abstract fun drawNormal(canvas: Canvas)

    /**
     * Draws nothing by default, so a gray slider stays blank unless a subclass overrides this.
     */
    open fun drawGray(canvas: Canvas) {

    }

    abstract fun drawReset(canvas: Canvas)

    /**
     * In band mode, if touchSlop is 60 px and precision is 2, the band is 30 value steps. A touch
     * valued 110 with the current position at 85 (diff 25) passes if its y is within 60 px of the
     * centre. This path also overwrites lineCenterY with half the measured height.
     */
    private fun isTouchOnHandle(event: MotionEvent): Boolean {
        if (checkBandTouch) {
            // 获取触摸位置的值
            val touchValue = touchToValue(event)
            // 计算触摸位置与当前值的差
            val diff = abs(touchValue - currPosition)
            // 计算点击误差范围的进度值差
            val range = abs(touchSlop / precision)
            // 是否在限定范围内
            val inBand = diff < range

            //滑轨高度
            val bandHeight = measuredHeight.toFloat()
            lineCenterY = bandHeight / 2f
            val touchY = event.y

            val touchOnTrackY =
                // 考虑点击位置是否正确
                touchY >= lineCenterY - touchSlop &&
                touchY <= lineCenterY + touchSlop &&
                        // 处理是否在进度值控制的范围内
                        inBand
            return touchOnTrackY
        } else {
            return isTouchInside(event.y)
        }
    }

    /**
     * The base reports currPosition and ignores the argument; every caller shown passes
     * currPosition.
     */
    open fun notifyTouchEnd(position: Int) {
        listener?.onSliderChangeTouchUp(currPosition)
    }

    /**
     * The hit test used when checkBandTouch is false. It receives only the y coordinate.
     */
    abstract fun isTouchInside(y: Float): Boolean

    /**
     * The listener is called only when the requested value differs. It is called after the setter
     * clamps, so it receives the clamped value.
     */
    open fun updatePosition(position: Int) {
        if (currPosition != position) {
            currPosition = position
            listener?.onSliderChanged(currPosition)
        }
    }

    /**
     * Returning false here or on ACTION_DOWN means Android sends no more events of that gesture to
     * this view. The RESET, GRAY and no-handle cases therefore ignore touches entirely.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false
        if (!isEnabled) return false
        if (curStatus == SliderViewStatus.RESET) return false
        if (curStatus == SliderViewStatus.GRAY) return false
        if (!needHandle) return false

        // A listener can veto a gesture by returning false from onSliderChangeTouch, before any
        // hit test.
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (listener != null && !listener!!.onSliderChangeTouch()) {
                return false
            }
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isTouchOnHandle(event)) {
                    lastTouchX = event.x
                    lastTouchY = event.y

                    // Stops a fade still running from the previous release. Its cancel path
                    // restores full text alpha, so the label is opaque again for the new drag.
                    floatingFadeOutAnim?.cancel()

                    val value = touchToValue(event)
                    // Reports the position from before the tap, because the jump below happens
                    // afterwards.
                    listener?.onSliderChangeTouchDown(currPosition)

                    if (!followTouch) {
                        updatePosition(value)
                    }

                    dragging = true
                    drawFloating = true

                    // 禁止点击滑动时拦截事件
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    return false
                }
            }
            // In followTouch mode, deltaX 2 and deltaY 15 gives 13 > 10, so the drag ends. A move
            // of deltaX 0 and deltaY 1 also ends it. The handoff returns early, without moving the
            // handle.
            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    if (followTouch) {
                        val deltaX = abs(event.x - lastTouchX)
                        val deltaY = abs(event.y - lastTouchY)
                        lastTouchX = event.x
                        lastTouchY = event.y

                        // 以纵向移动为主时停止拖动并交还事件给父布局
                        if (deltaY - deltaX > 10f || (deltaX == 0f && deltaY >= 1f)) {
                            parent.requestDisallowInterceptTouchEvent(false)
                            dragging = false
                            notifyTouchEnd(currPosition)
                            invalidate()
                            return true
                        }
                    }
                    // 将触摸位置转换为整数值
                    val value = touchToValue(event)
                    triggerHapticFeedback(value)
                    updatePosition(value)
                }
            }
            // The final value is written straight to currPosition rather than through
            // updatePosition. onSliderChanged is therefore not called for it; the listener sees it
            // in onSliderChangeTouchUp.
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    dragging = false
                    val value = touchToValue(event)

                    // 松手时更新为触摸位置的值
                    if (currPosition != value) {
                        currPosition = value
                    }

                    if (fillWidth) {
                        // Example with range 0..100: a value of 3 gives 0.03, which snaps to 0. A
                        // value of 97 gives 0.97, which snaps to 100. Values from 5 to 95 are left
                        // as they are.
                        val chaRange = (currPosition - minValue) / (maxValue - minValue).toFloat()
                        if (chaRange < 0.05f) {
                            currPosition = minValue
                        } else if (chaRange > 0.95f){
                            currPosition = maxValue
                        }
                    }

                    notifyTouchEnd(currPosition)

                    // 淡出动画
                    floatingFadeOutAnim =
                        ValueAnimator.ofFloat(1f, 0f).apply {
                        addUpdateListener {
                            textPaint.alpha = ((it.animatedValue as Float) * 255).toInt()
                            invalidate()
                        }

                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                drawFloating = false
                                textPaint.alpha = 255
                                invalidate()
                            }

                            override fun onAnimationCancel(animation: Animator) {
                                textPaint.alpha = 255
                                invalidate()
                            }
                        })

                        interpolator = fetchInterpolator()
                        duration = animDuration
                        start()
                    }

                }
                // 允许（恢复）滑动时拦截事件
                parent.requestDisallowInterceptTouchEvent(false)
            }
            // Ends any drag without snapping or fading. The floating text is hidden at once and
            // the listener gets onSliderChangeTouchUp.
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)

                if (dragging) {
                    dragging = false
                    notifyTouchEnd(currPosition)
                }
                drawFloating = false
            }
        }

        // Every event that reaches here triggers a redraw and is consumed.
        invalidate()
        return true // 返回true 吃掉事件
    }

    /**
     * The bounds are not checked against each other, and the listener is not told if the position
     * moves. Example: position 80 with setRange(0, 50) clamps to 50 through the setter.
     */
    fun setRange(minValue: Int, maxValue: Int) {
        this.minValue = minValue
        this.maxValue = maxValue
        this.currPosition = Math.min(maxValue, this.currPosition)
        this.currPosition = Math.max(minValue, this.currPosition)

        // 必须重新布局
        requestLayout()
    }

}

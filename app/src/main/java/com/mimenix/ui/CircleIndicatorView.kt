/*
 * Draws a row of count circles as a page indicator, highlights the one at selectPosition and can
 * report taps on a circle. Sizes and colors come from styled attributes in the constructor and can
 * be changed later through setters. onMeasure derives the view size from them and rebuilds the
 * list of circle centers, which both onDraw and the tap hit test read. As a
 * ViewPager.OnPageChangeListener, it reacts only to page selection, mapping each page to a circle
 * index modulo count. A tap on a circle can also move viewPager when enableClickSwitch is on.
 */
package com.mimenix.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.viewpager.widget.ViewPager

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.util.SizeUtil

class CircleIndicatorView : View, ViewPager.OnPageChangeListener {

    companion object {
        /**
         * Same early-return check as in every method here: a non-null value whose PatchProxy.a
         * result is flagged handled makes the method skip its body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var radius: Float = 0.toFloat() // 圆半径
    private var space: Float = 0.toFloat() // 空隙
    private var strokeWidth: Float = 0.toFloat() // 描边宽度
    /**
     * Overwritten in initAttributes, where the default when the attribute is absent is -1, opaque
     * white.
     */
    private var selectColor = Color.parseColor("#000000") // 选中颜色
    /**
     * Stays 0 until initAttributes sets it; the default there is 0x66FFFFFF, translucent white.
     */
    private var hintColor = 0 // 提示颜色
    /**
     * Created by initPaint in the three-argument constructor, which the two-argument constructor
     * delegates to.
     */
    private lateinit var circlePaint: Paint
    private var viewPager: ViewPager? = null
    /**
     * Index into indicators; a value outside 0 until indicators.size leaves every circle
     * unhighlighted.
     */
    private var selectPosition: Int = 0 // 当前选中的指示器
    private var indicatorClickListener: OnIndicatorClickListener? = null
    /**
     * Off by default, so taps only notify the listener unless this is enabled.
     */
    private var enableClickSwitch: Boolean = false

    fun setEnableClickSwitch(enableClickSwitch: Boolean) {
        this.enableClickSwitch = enableClickSwitch
    }

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(context, set, this, redirect, false, 299163).a) {
            return
        }
    }

    /**
     * onMeasure and initIndicators use this as the circle count, and onPageSelected takes a
     * remainder by it, so it must be nonzero there.
     */
    private var count = 3 // 默认数目
    /**
     * Cleared and refilled on each onMeasure, so it stays empty until the first measure and onDraw
     * and dispatchClick then see no circles.
     */
    private var indicators: MutableList<Indicator> = mutableListOf() // 图形坐标
    private var paintStyle: Paint.Style = Paint.Style.FILL

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(context, attrs, defStyleAttr, this, redirect, false, 299153).a) {
            return
        }
        // initPaint runs before initAttributes, so the paint starts from the field defaults;
        // onDraw resets color and width for every circle, so the attribute values still take
        // effect.
        initPaint()
        initAttributes(context, attrs)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(position, this, redirect, false, 299169).a) {
            return
        }
        // Pages past count wrap around: with count 3, page 7 selects circle 1.
        selectPosition = position % count
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    fun setCount(count: Int) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(count, this, redirect, false, 299148).a) {
            return
        }
        // Only redraws; the measured size and the circle centers follow at the next onMeasure.
        this.count = count
        invalidate()
    }

    private fun initAttributes(
        context: Context,
        set: AttributeSet?
    ) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(context, set, this, redirect, false, 299162).a) {
            return
        }
        // 依次为：描边宽度、半径、空隙、提示颜色、画笔样式、选中颜色
        val attribute = context.obtainStyledAttributes(
            set,
            intArrayOf(
                2131099872,
                2131100185,
                2131100186,
                2131100789,
                2131101295,
                2131101616
            )
        )
        // Attribute indices follow the array order; the defaults are dp values converted by
        // SizeUtil: radius 3, stroke 1, space 10.
        radius = attribute.getDimension(1, SizeUtil.dpToPx(3f).toFloat())
        strokeWidth = attribute.getDimension(0, SizeUtil.dpToPx(1f).toFloat())
        selectColor = attribute.getColor(5, -1)
        hintColor = attribute.getColor(3, 0x66FFFFFF)
        space = attribute.getDimension(2, SizeUtil.dpToPx(10f).toFloat())
        // 1 gives STROKE, 2 gives FILL_AND_STROKE, and anything else, including the default 0,
        // gives FILL; this style only affects unselected circles.
        when (attribute.getInteger(4, 0)) {
            1 -> paintStyle = Paint.Style.STROKE
            2 -> paintStyle = Paint.Style.FILL_AND_STROKE
            else -> paintStyle = Paint.Style.FILL
        }
        attribute.recycle()
    }

    private fun initPaint() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 299147).a) {
            return
        }
        val paint = Paint()
        paint.isDither = true
        paint.isAntiAlias = true
        paint.color = hintColor
        paint.strokeWidth = strokeWidth
        circlePaint = paint
    }

    private fun initIndicators() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 299165).a) {
            return
        }
        indicators.clear()
        var tempX = 0f
        for (i in 0 until count) {
            val indicator = Indicator().apply {
                // Each center lies one diameter plus space after the previous one. Example: radius
                // 6 and space 20 put centers at 6, 38 and 70, all on centerY at half the measured
                // height.
                centerX = if (i == 0) radius else tempX + radius * 2 + space
                centerY = measuredHeight / 2f
                tempX = centerX
            }
            indicators.add(indicator)
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(widthMeasureSpec, heightMeasureSpec, this, redirect, false, 299161).a) {
            return
        }
        // The measure specs are ignored, so the size depends only on these fields. Example: radius
        // 6, strokeWidth 2, space 20 and count 3 give width 8*2*3 + 2*20 = 88 and height 12 + 4 =
        // 16, both truncated to Int.
        setMeasuredDimension(
            ((radius + strokeWidth) * 2 * count + (count - 1) * space).toInt(),
            (radius * 2 + strokeWidth * 2).toInt()
        )
        // Runs after setMeasuredDimension because the centers read measuredHeight.
        initIndicators()
    }

    override fun onDraw(canvas: Canvas) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(canvas, this, redirect, false, 299167).a) {
            return
        }
        val size = indicators.size
        for (i in 0 until size) {
            val centerX = indicators[i].centerX
            val centerY = indicators[i].centerY
            // The selected circle is always filled with selectColor; the others use paintStyle and
            // hintColor.
            if (selectPosition == i) {
                circlePaint.style = Paint.Style.FILL
                circlePaint.color = selectColor
            } else {
                circlePaint.style = paintStyle
                circlePaint.color = hintColor
            }
            circlePaint.strokeWidth = strokeWidth
            canvas.drawCircle(centerX, centerY, radius, circlePaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(event, this, redirect, false, 299150)
            if (result.a) {
                return result.e
            }
        }
        // Only ACTION_DOWN is hit-tested, so a tap registers on touch-down; every event is still
        // passed to super.
        if (event.action == MotionEvent.ACTION_DOWN)
            dispatchClick(event.x, event.y)
        return super.onTouchEvent(event)
    }

    private fun dispatchClick(x: Float, y: Float) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(x, y, this, redirect, false, 299156).a) {
            return
        }
        var centerX: Float
        var centerY: Float
        val size = indicators.size
        for (i in 0 until size) {
            centerX = indicators[i].centerX
            centerY = indicators[i].centerY
            // The hit box is a square with half-side radius + strokeWidth around each center,
            // inclusive on the left and top. Example: a center at 38 with radius 6 and stroke 2
            // accepts x from 30 up to, but not including, 46. The first matching circle wins.
            if (x < centerX + radius + strokeWidth &&
                x >= centerX - (radius + strokeWidth) &&
                y >= centerY - (radius + strokeWidth) &&
                y < centerY + radius + strokeWidth
            ) {
                // With enableClickSwitch on, the pager switches only when viewPager is non-null. The
                // jump has no smooth scroll, and the listener is told afterwards.
                if (enableClickSwitch) {
                    viewPager?.setCurrentItem(i, false)
                }
                val listener = indicatorClickListener
                if (listener != null) {
                    listener.onIndicatorClick(i)
                }
                break
            }
        }
    }

    /**
     * Mutable holder for one circle's center, filled in by initIndicators.
     */
    internal class Indicator {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        var centerX: Float = 0.toFloat()
        var centerY: Float = 0.toFloat()

        constructor() {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(this, redirect, false, 299144).a) {
                return
            }
        }
    }

    fun setRadius(radius: Float) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(radius, this, redirect, false, 299149).a) {
            return
        }
        // Like the other size setters, this only redraws; spacing and view size are recomputed at
        // the next measure.
        this.radius = radius
        invalidate()
    }

    fun setSpace(space: Float) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(space, this, redirect, false, 299168).a) {
            return
        }
        this.space = space
        invalidate()
    }

    fun setStrokeWidth(strokeWidth: Float) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(strokeWidth, this, redirect, false, 299154).a) {
            return
        }
        this.strokeWidth = strokeWidth
        invalidate()
    }

    /**
     * Takes a color resource id and resolves it; setSelectColorInt takes an ARGB value directly.
     */
    fun setSelectColor(@ColorRes selectColorRes: Int) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(selectColorRes, this, redirect, false, 299166).a) {
            return
        }
        this.selectColor = context.resources.getColor(selectColorRes)
        invalidate()
    }

    fun setSelectColorInt(@ColorInt selectColor: Int) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(selectColor, this, redirect, false, 299159).a) {
            return
        }
        this.selectColor = selectColor
        invalidate()
    }

    /**
     * Takes a color resource id and resolves it; setHintColorInt takes an ARGB value directly.
     */
    fun setHintColor(@ColorRes hintColorRes: Int) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(hintColorRes, this, redirect, false, 299145).a) {
            return
        }
        this.hintColor = context.resources.getColor(hintColorRes)
        invalidate()
    }

    fun setHintColorInt(@ColorInt hintColor: Int) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(hintColor, this, redirect, false, 299151).a) {
            return
        }
        this.hintColor = hintColor
        invalidate()
    }

    fun setSelectPosition(selectPosition: Int) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(selectPosition, this, redirect, false, 299160).a) {
            return
        }
        // Stored as given, without the modulo that onPageSelected applies.
        this.selectPosition = selectPosition
        invalidate()
    }

    fun setOnIndicatorClickListener(onIndicatorClickListener: OnIndicatorClickListener) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(onIndicatorClickListener, this, redirect, false, 299152).a) {
            return
        }
        // Replaces any earlier listener; dispatchClick calls it with the tapped circle's index.
        this.indicatorClickListener = onIndicatorClickListener
    }

    interface OnIndicatorClickListener {
        fun onIndicatorClick(position: Int)
    }
}

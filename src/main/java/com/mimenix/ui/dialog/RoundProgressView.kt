/*
 * Draws a fixed-size circular progress ring with an optional filled disc, a percentage label and a
 * failure image. The constructor reads a size and a text flag from attributes, makes the view
 * square, and computes stroke width, radius, centre and arcRect once; later changes to mViewWidth
 * or mViewHeight alter the measured size but not that geometry. setUpProgress converts a value to
 * a sweep angle and invalidates, and onDraw paints the background ring, then either the progress
 * arc with its label or, when mProgressFailed is set, a lazily decoded bitmap.
 */
package com.mimenix.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.ralmedor.and.R
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.log.ExceptionPrinter

class RoundProgressView : View {
    /**
     * 素材大小
     */
    private val defaultWidth = SizeUtil.dp(80f)
    private val defaultHeight = SizeUtil.dp(80f)
    /**
     * SizeUtil.dp yields an Int here, used as the attribute default and converted to float for the
     * stroke.
     */
    private val defaultStrokeWidth = SizeUtil.dp(2f)
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Read by onMeasure as the fixed measured size, regardless of the parent's specs.
     */
    var mViewWidth = defaultWidth
    var mViewHeight = defaultHeight

    /**
     * 进度条内的文字
     */
    private val textBounds = Rect()
    var needText = true

    /**
     * 需要绘制背景，默认不绘制
     */
    var needBackGround = false

    /**
     * 当前进度
     */
    var currentProgress = 0
        /**
         * Stores the raw argument of setUpProgress, so out-of-range values reach the label:
         * setUpProgress(150) draws a full ring labelled "150%".
         */
        private set

    /**
     * 是否显示下载失败状态
     */
    var mProgressFailed = false
    /**
     * Decoded on the first failed draw and dropped on detach, so it is decoded again after
     * reattaching.
     */
    var mFailedBitmap: Bitmap? = null

    /**
     * 底色
     */
    var mColorBg = 0

    /**
     * 进度颜色
     */
    var mColorProgress = 0

    /**
     * 画笔宽度
     */
    var mPaintWidth = 0f

    /**
     * 半径
     */
    var mRadius = 0f

    /**
     * 中心
     */
    var mCenterX = 0f
    var mCenterY = 0f

    /**
     * 进度的相位角
     */
    var mProgressAngel = 0f


    private val bgPaint = Paint()
    private val circlePaint = Paint()
    private val progressPaint = Paint()
    private val textPaint = Paint()

    /**
     * 画圆环的矩形
     */
    private val arcRect: RectF = RectF()


    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val attr =
            context.obtainStyledAttributes(
                attrs,
                intArrayOf(R.attr.l, R.attr.a00),
                defStyleAttr, 0
            )
        try {
            mViewWidth = attr.getDimensionPixelSize(
                0,
                defaultWidth
            )
            // Height copies width, so after construction the view is square; with no attribute
            // both are 80dp.
            mViewHeight = mViewWidth

            needText = attr.getBoolean(1, true)
        } catch (e: Exception) {
            ExceptionPrinter.printStackTrace(e)
        } finally {
            attr.recycle()
        }
        mColorBg = ContextCompat.getColor(context, R.color.apn)
        mColorProgress = ContextCompat.getColor(context, R.color.aqd)
        mPaintWidth = defaultStrokeWidth.toFloat()
        // The stroke is centred on the arc path, so subtracting one stroke width keeps its outer
        // half inside the view: at 160 px with a 4 px stroke the radius is 78 and the stroke
        // reaches exactly 0 and 160.
        mRadius = (mViewHeight - mPaintWidth) / 2
        mCenterX = (mViewWidth) / 2f
        mCenterY = mViewHeight / 2f

        // progressPaint gets its colour here; the block below sets only its style, width and cap.
        setProgressColor(mColorProgress)
        progressPaint.let {
            it.style = Paint.Style.STROKE
            it.strokeWidth = mPaintWidth
            it.strokeCap = Paint.Cap.ROUND
            it.isAntiAlias = true
        }

        bgPaint.let {
            it.color = mColorBg
            it.isAntiAlias = true
            it.style = Paint.Style.STROKE
            it.strokeWidth = mPaintWidth
        }

        circlePaint.let {
            it.color = ContextCompat.getColor(context, R.color.a9c)
            it.style = Paint.Style.FILL
        }
        //初始化textPaint
        textPaint.let {
            it.textSize = SizeUtil.dp(12f).toFloat()
            it.color = ContextCompat.getColor(context, R.color.aqd)
            it.isAntiAlias = true
            it.textAlign = Paint.Align.LEFT
        }
        // arcRect is the square bounding the ring path, reused by onDraw for both arcs and the
        // disc.
        arcRect.set(
            mCenterX - mRadius, mCenterY - mRadius,
            mCenterX + mRadius, mCenterY + mRadius
        )
        mProgressAngel = 0f
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mFailedBitmap = null
    }

    /**
     * 设置底色
     */
    fun setColorBg(newColor: Int) {
        mColorBg = newColor
        bgPaint?.color = mColorBg
    }

    /**
     * 设置进度颜色
     */
    fun setProgressColor(newColor: Int) {
        mColorProgress = newColor
        progressPaint?.color = newColor
    }

    /**
     * 更新进度条
     * 默认 100 满格
     */
    fun setUpProgress(progress: Int) {
        // Any progress update clears the failed state, so mProgressFailed must be set after the
        // last update for the failure image to show.
        mProgressFailed = false
        currentProgress = progress
        // Negative values draw no arc, but currentProgress keeps the negative number for the
        // label.
        if (progress < 0) {
            mProgressAngel = 0f
            invalidate()
            return
        }
        if (progress >= 100) {
            mProgressAngel = 360f
            invalidate()
            return
        }
        // progress * 360 is an Int product divided by a float, so 25 gives 90f and 33 gives
        // 118.8f.
        mProgressAngel = progress * 360 / 100f

        invalidate()
    }

    private val tempRect = RectF()
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 画外圆
        if (needBackGround) {
            // The disc radius is half the box minus a full stroke width, so with radius 78 and
            // stroke 4 it is 74 and stays inside the ring.
            canvas.drawCircle(arcRect.centerX(), arcRect.centerY(), arcRect.width() / 2f - mPaintWidth, circlePaint)
        }
        // 画进度条背景
        canvas.drawArc(arcRect, 270f, 360f, false, bgPaint)
        if (!mProgressFailed) {
            // 画进度条
            canvas.drawArc(arcRect, 270f, mProgressAngel, false, progressPaint)
            // 画进度条内的文字
            if (needText) {
                val text = "$currentProgress%"
                textPaint.getTextBounds(text, 0, text.length, textBounds)
                // The x position is half the measured width minus half the text width, in integer
                // division; the baseline sits half the text bounds height below the centre, which
                // roughly centres the glyphs vertically.
                canvas.drawText(
                    text,
                    (measuredWidth / 2 - textBounds.width() / 2).toFloat(),
                    (measuredHeight / 2 + textBounds.height() / 2).toFloat(),
                    textPaint
                )
            }
        }

        //下载失败
        if (mProgressFailed) {
            if (mFailedBitmap == null) {
                mFailedBitmap = BitmapFactory.decodeResource(resources, R.drawable.aeo)
            }
            mFailedBitmap?.let {
                // Centring uses the stored size, which matches the measured size because onMeasure
                // reports it.
                val bitmapLeft = (mViewWidth - it.width) / 2f
                val bitmapTop = (mViewHeight - it.height) / 2f
                canvas.drawBitmap(it, bitmapLeft, bitmapTop, bitmapPaint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measure specs are ignored; the view reports mViewWidth by mViewHeight even inside a
        // smaller parent.
        setMeasuredDimension(mViewWidth, mViewHeight)
    }

    companion object
}

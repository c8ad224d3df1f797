/*
 * A custom View that draws one line of text, either scrolling endlessly sideways or standing still
 * and centred. A small state machine of normal, paused and stopped decides which of the two onDraw
 * renders. The ValueAnimator only triggers repeated redraws. Each scrolling frame works out its
 * own offset from the uptime clock, the speed and any time spent paused. setText measures the
 * text, onMeasure sets the height from the font metrics and builds the padding clip, and the start
 * methods compare the measured text width to the content width.
 */
package com.ss.android.ugc.aweme.feed.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.SystemClock
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bytedance.dux.text.FontConfigurator
import com.bytedance.dux.text.FontName
import com.ss.android.ugc.aweme.utils.getResToColor
import kotlin.math.roundToInt

class ChapterMarqueeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var mCurOffset: Float = 0.0f
    private var mAnimateMillis: Long = 0
    private var pauseTimestampMillis: Long = 0
    private var pauseDurationMillis: Long = 0
    private var mLength: Float = 0.0f
    private var mLengthOrigin: Float = 0.0f
    private val mPaint: TextPaint = TextPaint()
    private var fontMetrics = Paint.FontMetrics()
    private var mText = ""
    private var isRtl: Boolean = false
    /**
     * Speed in pixels per second, applied in onDraw as elapsed milliseconds times speed divided by
     * 1000.
     */
    private var mSpeed: Int = 7 // px per seconds
    private var mEllipsizeText = ""
    private var mOriginText = ""

    @JvmField
    val animator: ValueAnimator = ObjectAnimator.ofFloat(0f, 360f)

    private var clipPaddingPath = Path()

    /**
     * Registered with the activity lifecycle while scrolling, so that destruction detaches the
     * redraw listener even if the view is never detached.
     */
    private val memoryLeakObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            animator.removeAllUpdateListeners()
        }
    }

    private var mState = STATE_NORMAL

    companion object {
        private const val STATE_NORMAL = 0
        private const val STATE_PAUSED = 1
        private const val STATE_STOPPED = 2
    }

    init {
        val defaultTextSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                Resources.getSystem().displayMetrics
        ).roundToInt()
        val defaultColor = getResToColor(R.color.white_alpha50)
        val array = context.obtainStyledAttributes(
                attrs,
                intArrayOf(R.attr.ms_speed, R.attr.ms_text_color, R.attr.ms_shadow_color, R.attr.ms_text_size)
        )
        // The indices follow the order of the attribute array: 0 speed, 1 text colour, 2 shadow
        // colour, 3 text size.
        mSpeed = array.getDimensionPixelSize(0, 7)
        val color = array.getColor(1, defaultColor)
        val textSize = array.getDimensionPixelSize(3, defaultTextSize)
        val shadowColor = array.getColor(2, 0)
        array.recycle()
        mPaint.isAntiAlias = true
        mPaint.textSize = textSize.toFloat()
        mPaint.color = color
        mPaint.setShadowLayer(1f, 1f, 1f, shadowColor)
        FontConfigurator.getInstance().getTypeface(FontName.DUX_FONT_RE_BLACK)?.let {
            mPaint.typeface = it
        }
        // Starting as stopped makes the first start reset the offset and timestamps, and makes
        // onDraw show the static centred text.
        mState = STATE_STOPPED
    }

    fun forceStartMarquee() {
        startMarqueeInner()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.removeAllUpdateListeners()
        if (context is FragmentActivity) {
            (context as FragmentActivity).lifecycle.removeObserver(memoryLeakObserver)
        }
        // A paused marquee stays paused across detach; only a running one is stopped.
        if (mState == STATE_NORMAL) {
            stopMarquee()
        }
    }

    fun pauseMarquee() {
        if (mState == STATE_PAUSED) return
        mState = STATE_PAUSED
        animator.pause()
        // The time spent paused is worked out on resume in startMarqueeInner.
        pauseTimestampMillis = SystemClock.uptimeMillis()
    }

    fun startMarqueeIfOverflow() {
        // A width of zero means the view is not measured yet, so nothing starts.
        if (measuredWidth == 0) return
        val maxWidth = measuredWidth - paddingLeft - paddingRight
        // The width without the trailing gap is compared to the width inside the padding; text
        // that fits is never scrolled.
        if (mLengthOrigin > maxWidth) {
            startMarqueeInner()
        }
    }

    fun stopMarquee() {
        if (mState == STATE_STOPPED) return
        mState = STATE_STOPPED
        mCurOffset = 0.0F
        mAnimateMillis = 0
        pauseDurationMillis = 0
        // Redraws at once so the static centred text replaces the scrolling text.
        invalidate()
        animator.removeAllUpdateListeners()
        animator.end()
    }

    private fun startMarqueeInner() {
        if (mState == STATE_NORMAL) return
        if (mState == STATE_PAUSED && pauseTimestampMillis > 0) {
            // Example: paused for 2000 ms, then the first frame comes 16 ms after resuming. onDraw
            // then counts only 16 ms and moves 0.112 px at 7 px/s, instead of jumping forward by
            // the pause.
            pauseDurationMillis = SystemClock.uptimeMillis() - pauseTimestampMillis
        }
        if (mState == STATE_STOPPED) {
            mCurOffset = 0.0F
            mAnimateMillis = 0
            pauseDurationMillis = 0
        }
        // Clears earlier listeners so that repeated starts do not pile up duplicate invalidations.
        animator.removeAllUpdateListeners()
        animator.addUpdateListener {
            postInvalidate()
        }
        if (context is FragmentActivity) {
            (context as FragmentActivity).lifecycle.addObserver(memoryLeakObserver)
        }
        mState = STATE_NORMAL
        animator.apply {
            // The one-second looping duration only sets the pace of the redraw ticks.
            duration = 1000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun setSpeed(speed: Int) {
        mSpeed = speed
    }

    fun setTextColor(color: Int) {
        mPaint.color = color
    }

    fun setTextShadow(shadowColor: Int) {
        mPaint.setShadowLayer(1f, 1f, 1f, shadowColor)
    }

    fun setTextSize(textSize: Int) {
        mPaint.textSize = textSize.toFloat()
        mPaint.getFontMetrics(fontMetrics)
    }

    fun setText(text: Int) {
        val s = resources.getString(text)
        setText(s)
    }

    fun setText(text: String) {
        // The four trailing spaces form the gap between repeated copies; mLength includes the gap
        // and is the period of the scroll.
        mText = "$text    "
        mOriginText = text
        mLength = mPaint.measureText(mText)
        mLengthOrigin = mPaint.measureText(mOriginText)
        mCurOffset = 0F
        mAnimateMillis = 0
        pauseDurationMillis = 0
        requestLayout()
    }

    override fun onDraw(canvas: Canvas) {
        val curUptime = SystemClock.uptimeMillis()
        // The offset and the timestamp advance only while scrolling.
        if (mState == STATE_NORMAL) {
            if (mAnimateMillis > 0) {
                // Example: a 16 ms frame at 7 px/s gives 16 × 7 / 1000 = 0.112 px. Left-to-right
                // text moves left (negative offset), right-to-left text moves right.
                val offsetUpdate = (curUptime - mAnimateMillis - pauseDurationMillis) * mSpeed / 1000F
                mCurOffset += offsetUpdate * if (isRtl) 1 else -1
                // The modulo keeps the offset within one period. Kotlin's float % keeps the sign
                // of the offset.
                mCurOffset %= mLength
            }
            // On the first scrolling frame mAnimateMillis is 0, so only the timestamp is recorded
            // and the text does not move.
            mAnimateMillis = curUptime
            pauseDurationMillis = 0
        }
        mPaint.getFontMetrics(fontMetrics)
        // A baseline of minus the top places the highest glyph at y = 0, which matches the height
        // chosen in onMeasure.
        val baseLine = -fontMetrics.top
        if (mState == STATE_NORMAL) {
            // 滚动状态下循环绘制文本
            canvas.save()
            canvas.clipPath(clipPaddingPath)
            var pos = if (isRtl) -mLength else 0f
            // Tiles copies until one would start past the right edge. Example: width 200, period
            // 150, offset -40 draws at -40 and 110, then stops because 260 ≥ 200.
            while (pos < measuredWidth - mCurOffset) {
                val drawPos = mCurOffset + pos
                canvas.drawText(mText, drawPos, baseLine, mPaint)
                pos += mLength
            }
            canvas.restore()
        } else {
            val maxWidth = measuredWidth - paddingLeft - paddingRight
            if (maxWidth > 0) {
                if (mLengthOrigin > maxWidth) {
                    // 对长文进行省略并居中
                    mEllipsizeText = TextUtils.ellipsize(
                            mOriginText, mPaint, maxWidth.toFloat(), TextUtils.TruncateAt.END
                    ) as String
                    if (mEllipsizeText.isEmpty()) {
                        // 省略结果为空时居中显示省略号
                        val dotsTextWidth = mPaint.measureText("...")
                        // The text is centred across the full measured width, not only the padded
                        // area.
                        val x = (measuredWidth - dotsTextWidth) / 2F
                        canvas.drawText("...", x, baseLine, mPaint)
                    } else {
                        val ellipsizeWidth = mPaint.measureText(mEllipsizeText)
                        val x = (measuredWidth - ellipsizeWidth) / 2F
                        canvas.drawText(mEllipsizeText, x, baseLine, mPaint)
                    }
                } else {
                    // 对短文进行居中
                    val x = (measuredWidth - mLengthOrigin) / 2F
                    canvas.drawText(mOriginText, x, baseLine, mPaint)
                }
            } else {
                // 没有可用宽度时只绘制省略号
                if (mLengthOrigin > 0) {
                    canvas.drawText("...", 0F, baseLine, mPaint)
                }
            }
        }
        if (mState == STATE_NORMAL) {
            // Keeps a redraw chain of about 60 fps alongside the animator ticks; it ends once the
            // state leaves normal.
            postInvalidateDelayed(16)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The layout direction is read again on every measure, so onDraw's scroll direction
        // follows it.
        isRtl = ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL
        mPaint.getFontMetrics(fontMetrics)
        // The height comes only from the font metrics; the height spec and the vertical padding
        // are ignored.
        val measuredHeight = (fontMetrics.bottom - fontMetrics.top).toInt()
        // The spec size is used whatever its mode.
        val measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
        clipPaddingPath.reset()
        // Scrolling text is clipped horizontally to the area inside the left and right padding.
        clipPaddingPath.addRect(
                paddingLeft.toFloat(),
                0f,
                (measuredWidth - paddingRight).toFloat(),
                measuredHeight.toFloat(),
                Path.Direction.CW
        )
    }

    fun setShadowLayer(radius: Float, dx: Float, dy: Float, shadowColor: Int) {
        mPaint.setShadowLayer(radius, dx, dy, shadowColor)
    }

}

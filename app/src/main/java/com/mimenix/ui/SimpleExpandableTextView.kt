/*
 * A text view that shows its text clipped to defaultLine lines with an end ellipsis, and a
 * confirmed single tap switches it to an expanded state capped at maxLine. setText stores the text
 * in originalText, and every state change goes through updateText, which reapplies the line limit,
 * ellipsis and scrollbar from isExpanded. While expanded text overflows its limit, drags scroll
 * the text inside the view, and dispatchTouchEvent keeps the parent from taking those moves. The
 * listener gets the new state after each toggle.
 */
package com.mimenix.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import com.mimenix.log.BLog
import com.mimenix.theme.text.VegaTextView

class SimpleExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VegaTextView(context, attrs, defStyleAttr) {

    var originalText: CharSequence = text ?: ""
        private set

    var isExpanded = false
        private set
    private var defaultLine = 1
    private var maxLine = Int.MAX_VALUE
    private var expandLabel = " 展开"
    private var collapseLabel = " 收起"
    private var expandChangeListener: ((Boolean) -> Unit)? = null

    /**
     * The detector is created on first touch. onDown returns true so the detector keeps receiving
     * the rest of the gesture; without it, taps and scrolls would never be reported.
     */
    private val gestureDetectorLazy = lazy {
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            // Fires only after the double-tap timeout passes without a second tap, so a quick
            // double tap does not toggle.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                toggleExpansion()
                return true
            }

            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                if (isExpanded && isExpandable) {
                    val scrollY = scrollY
                    val scrollYMax = computeVerticalScrollRange() - computeVerticalScrollExtent()

                    // 如果向上滑动且可以继续滑动，则处理局部滚动
                    if (distanceY > 0 && scrollY < scrollYMax) {
                        // A positive distanceY means the finger moved up, so content scrolls down.
                        // For example, range 300 minus extent 200 gives a max of 100; with scrollY
                        // 40 and distanceY 80, dy becomes min(80, 60), which is 60 and stops
                        // exactly at the bottom.
                        val dy = minOf(distanceY.toInt(), scrollYMax - scrollY)
                        scrollBy(0, dy)
                        return true
                    }
                    // 向下滑动处理
                    else if (distanceY < 0 && scrollY > 0) {
                        val dy = minOf((-distanceY).toInt(), scrollY)
                        scrollBy(0, -dy)
                        return true
                    }
                }
                // Returning false lets onTouchEvent fall back to super.onTouchEvent.
                return false
            }
        })
    }

    private val gestureDetector get() = gestureDetectorLazy.value

    init {
        setMaxLines(defaultLine)
        ellipsize = TextUtils.TruncateAt.END
    }

    fun collapse() {
        isExpanded = false
        updateText()
    }

    fun toggleExpansion() {
        isExpanded = !isExpanded
        updateText()
        expandChangeListener?.invoke(isExpanded)
        BLog.b(TAG, "toggleExpansion: isExpanded=$isExpanded")
    }

    private fun updateText() {
        if (originalText.isEmpty()) {
            super.setText("", BufferType.NORMAL)
            return
        }
        if (isExpanded) {
            // Both branches yield maxLine, so expanded text is unbounded unless setMaxLine was
            // called.
            setMaxLines(if (maxLine == Int.MAX_VALUE) Int.MAX_VALUE else maxLine)
            ellipsize = null
            // A scrollbar appears only when more than one line may show.
            isVerticalScrollBarEnabled = maxLine != 1
            val ssb = SpannableStringBuilder(originalText)
            super.setText(ssb, BufferType.NORMAL)
        } else {
            setMaxLines(defaultLine)
            ellipsize = TextUtils.TruncateAt.END
            isVerticalScrollBarEnabled = false
            // The text is set through super to bypass the override below, which would overwrite
            // originalText.
            super.setText(originalText, BufferType.NORMAL)
        }
        scrollBarStyle = SCROLLBARS_INSIDE_OVERLAY
    }

    /**
     * True only while expanded and the laid-out text exceeds maxLine, or defaultLine when maxLine
     * is unset. For example, maxLine 5 with 8 laid-out lines gives true. It is false before the
     * first layout.
     */
    val isExpandable: Boolean
        get() {
            if (!isExpanded) {
                return false
            }
            return if (layout != null) {
                if (maxLine == Int.MAX_VALUE) {
                    layout.lineCount > defaultLine
                } else {
                    maxLine > 0 && layout.lineCount > maxLine
                }
            } else false
        }

    /**
     * Values of zero or below are ignored; a valid value is applied at once.
     */
    fun setDefaultLine(line: Int) {
        if (line > 0) {
            defaultLine = line
            updateText()
        }
    }

    fun setMaxLine(line: Int) {
        if (line > 0) {
            maxLine = line
            updateText()
        }
    }

    /**
     * The listener is invoked only from toggleExpansion, not from collapse.
     */
    fun setOnExpandChangeListener(listener: (Boolean) -> Unit) {
        expandChangeListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    /**
     * On down, the parent is barred from intercepting. On move, that bar is lifted unless the
     * expanded text can scroll, so the parent can scroll otherwise. Up and cancel always lift it.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isExpandable) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Text set here is kept as originalText and redisplayed under the current state; null becomes
     * empty.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        originalText = text ?: ""
        updateText()
    }

    companion object {
        private const val TAG = "SimpleExpandableTextView"
    }
}

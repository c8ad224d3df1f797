/*
 * A frame picker that maps how far a ScrollListenerView has scrolled over an ItemFrameView strip
 * to a start time in the video. bind fills the strip and installs the scroll listener. Finger
 * drags pause playback, seek with false and update data.start. Reaching idle sets data.start,
 * calls onScrolledListener, then seeks with true. After the first layout, updateIndicatorPosition
 * moves the indicator, and once onDestroy runs, scroll callbacks do nothing.
 */
package com.mimenix.gallery.ui.editframe

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.mimenix.gallery.R
import com.mimenix.gallery.ui.editframe.data.CutSameData
import com.mimenix.infrastructure.util.SizeUtil

class SingleSelectFrameView constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr), ViewTreeObserver.OnGlobalLayoutListener,
    DefaultLifecycleObserver {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var destroyed = false
    /**
     * Null if the indicator's params are not RelativeLayout params; updateIndicatorPosition then
     * changes no margin.
     */
    private var indicatorLayoutParams: RelativeLayout.LayoutParams? = null
    private var currentPosition = 0L
    /**
     * Only a touched scroll sets this to true, and nothing here resets it.
     */
    private var userScrolled = false
    /**
     * Until the first layout, child widths are zero, so indicator updates are ignored.
     */
    private var laidOut = false

    init {
        LayoutInflater.from(context).inflate(R.layout.single_select_frame_view, this)

        // Both handlers return true, so every touch on the side frames is consumed there.
        findViewById<View>(R.id.frame_left).setOnTouchListener(this::consumeLeftTouch)
        findViewById<View>(R.id.frame_right).setOnTouchListener(this::consumeRightTouch)

        indicatorLayoutParams = findViewById<ImageView>(R.id.frame_indicator).layoutParams as? RelativeLayout.LayoutParams

        viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        // Removing itself at once means this runs only after the first layout.
        viewTreeObserver.removeOnGlobalLayoutListener(this)

        laidOut = true
    }

    private fun consumeLeftTouch(view: View, event: MotionEvent): Boolean {
        return true
    }

    private fun consumeRightTouch(view: View, event: MotionEvent): Boolean {
        return true
    }

    fun updateSelectedStyle() {
        findViewById<ImageView>(R.id.frame_indicator).setBackgroundResource(R.drawable.bracket_top)
        findViewById<View>(R.id.frame_bottom).setBackgroundResource(R.drawable.bracket_bottom)
        findViewById<View>(R.id.frame_bottom).layoutParams.height = SizeUtil.dp2px(42.0f)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        destroyed = true
    }

    /**
     * position is a fraction from 0 to 1. Example at 2 px per dp, with a 40 px left frame and a
     * 400 px bottom: 40 + 4 + (400 − 12) × 0.5 = 238 px margin.
     */
    fun updateIndicatorPosition(position: Float) {
        if (laidOut && position <= 1 && position >= 0) {
            indicatorLayoutParams?.apply {
                marginStart = (findViewById<View>(R.id.frame_left).width + SizeUtil.dp2px(2.0f)
                        + (findViewById<View>(R.id.frame_bottom).width - SizeUtil.dp2px(6.0f)) * position).toInt()
            }

            findViewById<ImageView>(R.id.frame_indicator)
                .layoutParams = indicatorLayoutParams

            requestLayout()
        }
    }

    val touched: Boolean
        get() = userScrolled

    /**
     * Example: a frame width of 1000 and a fraction of 0.25 scroll to x=250 and update the visible
     * range from 250.
     */
    fun scrollToFraction(fraction: Float) {
        findViewById<ScrollListenerView>(R.id.scrollListenerView)
            .scrollTo((findViewById<ItemFrameView>(R.id.frameView).width * fraction).toInt(), 0)

        findViewById<ItemFrameView>(R.id.frameView)
            .updateVisibleRange((findViewById<ItemFrameView>(R.id.frameView).width * fraction).toInt())
    }

    fun bind(
        data: CutSameData,
        videoLength: () -> Long,
        seekTo: (Long, Boolean) -> Unit,
        pause: () -> Unit,
        onScrolledListener: () -> Unit
    ) {

        // With mediaType 0 it uses the data's own duration; otherwise it uses videoLength().
        currentPosition = if (data.mediaType == 0) data.videoDuration else videoLength()
        findViewById<ItemFrameView>(R.id.frameView).apply {
            updateData(data.path, data.videoDuration, currentPosition, 0)
        }

        findViewById<ScrollListenerView>(R.id.scrollListenerView).onScrollListener =
            object : ScrollListenerView.OnScrollListener {
                private var lastState = SCROLL_STATE_IDLE

                override fun onScrollStateChanged(view: ScrollListenerView, newState: Int) {
                    if (destroyed) return

                    super.onScrollStateChanged(view, newState)

                    lastState = newState

                    // Offset becomes time: videoLength() × scrollX ÷ frame width. Example: 10,000
                    // × 250 ÷ 1000 = 2,500.
                    if (newState == SCROLL_STATE_IDLE) {

                        val position = videoLength() * (view.scrollX / findViewById<ItemFrameView>(R.id.frameView).width.toFloat())

                        data.start = position.toLong()

                        // data.start is already updated when the listener runs, and the seek
                        // happens after it.
                        onScrolledListener.invoke()
                        seekTo(position.toLong(), true)
                    } else if (newState == SCROLL_STATE_DRAGGING) {
                        // Dragging pauses playback; settling changes nothing here.
                        pause.invoke()
                    }
                }

                override fun onScroll(
                    view: ScrollListenerView,
                    touched: Boolean,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {

                    if (destroyed) return

                    super.onScroll(view, touched, scrollX, scrollY, oldScrollX, oldScrollY)
                    // Only finger-driven scrolls seek, with false. Momentum scrolls just update
                    // the visible range until idle seeks with true.
                    if (touched) {
                        userScrolled = true
                    }

                    findViewById<ItemFrameView>(R.id.frameView).updateVisibleRange(scrollX)
                    if (touched) {
                        val position = videoLength() * (scrollX / findViewById<ItemFrameView>(R.id.frameView).width.toFloat())
                        seekTo(position.toLong(), false)
                        data.start = position.toLong()
                    }
                }
            }
    }

    companion object {
        /**
         * These copy ScrollListenerView's private values 0 and 1 and must stay equal to them for
         * the state checks to match.
         */
        private const val SCROLL_STATE_IDLE = 0
        private const val SCROLL_STATE_DRAGGING = 1
    }
}

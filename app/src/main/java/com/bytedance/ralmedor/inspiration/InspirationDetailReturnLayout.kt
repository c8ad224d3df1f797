package com.bytedance.ralmedor.inspiration

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Root of the inspiration detail page that turns a downward drag into a pull-to-return gesture.
 * While dragging it reports the offset, the touch-down point and the progress (drag distance over
 * the layout height, 0..1); on release it reports whether the drag went far enough to close.
 */
class InspirationDetailReturnLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var gestureEnabled = false
    private var touchesBlocked = false
    private var canPullDown: () -> Boolean = { false }
    private var onDrag: (Float, Float, Float, Float, Float) -> Unit = { _, _, _, _, _ -> }
    private var onRelease: (Boolean) -> Unit = {}
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    val blocksTouches: Boolean
        get() = touchesBlocked

    fun setGestureEnabled(enabled: Boolean) {
        gestureEnabled = enabled
        if (!enabled) resetGesture()
    }

    fun setCanPullDown(canPullDown: () -> Boolean) {
        this.canPullDown = canPullDown
    }

    fun setOnDrag(onDrag: (dx: Float, dy: Float, centerX: Float, centerY: Float, progress: Float) -> Unit) {
        this.onDrag = onDrag
    }

    fun setOnRelease(onRelease: (Boolean) -> Unit) {
        this.onRelease = onRelease
    }

    fun setBlocksTouches(blocked: Boolean) {
        touchesBlocked = blocked
    }

    fun resetGesture() {
        dragging = false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // While an animation runs, every touch is swallowed.
        if (touchesBlocked) return true
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!gestureEnabled) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                // Only a mainly downward drag past the touch slop starts the gesture.
                if (dy > touchSlop && dy > abs(dx) && canPullDown()) {
                    dragging = true
                }
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!gestureEnabled || !dragging) return super.onTouchEvent(event)
        val dx = event.x - downX
        val dy = event.y - downY
        val progress = if (height > 0) (dy / height).coerceIn(0f, 1f) else 0f
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> onDrag(dx, dy.coerceAtLeast(0f), downX, downY, progress)
            MotionEvent.ACTION_UP -> {
                dragging = false
                onRelease(progress >= RELEASE_PROGRESS)
            }
            MotionEvent.ACTION_CANCEL -> {
                dragging = false
                onRelease(false)
            }
        }
        return true
    }

    private companion object {
        // A drag past a fifth of the height closes the page.
        const val RELEASE_PROGRESS = 0.2f
    }
}

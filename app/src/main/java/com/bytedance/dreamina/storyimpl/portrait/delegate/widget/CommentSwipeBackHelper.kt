/*
 * Drags contentView horizontally by moving its translationX with the finger, clamped between zero
 * and minus its width. On release, it animates either to zero and reports a swipe back, or to
 * where the drag began. onInterceptTouchEvent sorts each gesture into swiping, vertical scrolling,
 * or yielding to a scrollable child. onTouchEvent continues the drag. Both share downPoint,
 * lastPoint, the swiping and verticalScrolling flags and startTranslationX, which reset clears.
 * Every translation step, dragged or animated, is reported to the slide listener.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.mimenix.log.BLog
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.ceil
import kotlin.math.floor

class CommentSwipeBackHelper(val contentView: ViewGroup) {
    private val context: Context = contentView.context
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var downPoint = PointF()
    private var lastPoint = PointF()
    private var swiping = false
    private var verticalScrolling = false
    private var velocityTracker: VelocityTracker? = null
    private var slideListener: OnSlideListener? = null
    var swipeBackListener: OnSwipeBackListener? = null
    /**
     * Float.MAX_VALUE means not yet captured; handleSlide stores translationX at the gesture's
     * first slide step, and release measures the drag against it.
     */
    private var startTranslationX = Float.MAX_VALUE
    companion object {}

    /**
     * Half the width, read on first use and then cached, so later size changes don't move the
     * threshold.
     */
    private val swipeBackThreshold by lazy {
        contentView.width / 2f
    }

    fun reset() {
        swiping = false
        verticalScrolling = false
        startTranslationX = Float.MAX_VALUE
    }

    fun setSlideListener(listener: OnSlideListener?) {
        slideListener = listener
    }

    /**
     * Negative direction is true while the view sits left of rest, positive only while right of
     * it, and zero always gives false.
     */
    fun canSwipeTo(direction: Int): Boolean {
        val translationX = contentView.translationX
        return if (direction < 0) {
            translationX < 0
        } else {
            direction > 0 && translationX > 0
        }
    }

    /**
     * Applies the finger's movement since lastPoint to translationX, clamps it, and keeps it at
     * whole pixels while carrying the dropped fraction in lastPoint.
     */
    private fun handleSlide(x: Float) {
        if (startTranslationX == Float.MAX_VALUE) {
            startTranslationX = contentView.translationX
        }
        val delta = x - lastPoint.x
        lastPoint.x = x
        val oldTx = contentView.translationX
        var targetTx = oldTx + delta
        // Keeps translation within [-width, 0], so content only moves left of its rest position.
        if (targetTx >= 0) {
            targetTx = 0f
        } else if (targetTx <= -contentView.width) {
            targetTx = -contentView.width.toFloat()
        }
        // Carry the fractional part over to the next move
        lastPoint.x -= targetTx - targetTx.toInt()
        // Example: oldTx -10, lastPoint.x 100, x 103.7 gives targetTx -6.3, so lastPoint.x becomes
        // 104.0 and translation -6; a move to 105 then lands exactly on -5.
        targetTx = targetTx.toInt().toFloat()
        contentView.translationX = targetTx
        // Offset here is old minus new, positive for leftward movement; animation frames report
        // new minus old.
        slideListener?.onSlide(abs(targetTx), (oldTx - targetTx).toInt())
    }

    fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }
        if (event.action == MotionEvent.ACTION_DOWN) {
            // A down touch that starts on a screen edge is refused before a velocity tracker is
            // obtained.
            if (event.edgeFlags != 0) {
                return false
            }
        }
        // The tracker is obtained on the first accepted event and reused until the gesture ends.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)
        val action = event.action
        BLog.debug("SwipeBackHelper", "[onTouchEvent] $action")
        when (action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                downPoint.set(event.rawX, event.rawY)
                lastPoint.set(downPoint)
            }
            MotionEvent.ACTION_MOVE -> {
                val newPoint = PointF(event.rawX, event.rawY)
                if (!swiping) {
                    val dx = abs(newPoint.x - lastPoint.x)
                    val dy = abs(newPoint.y - lastPoint.y)
                    // lastPoint is not updated before swiping starts here, so dx and dy are
                    // measured from the down point; horizontal only has to beat vertical.
                    if (dx > touchSlop && dx > dy) {
                        swiping = true
                        contentView.requestDisallowInterceptTouchEvent(true)
                        // Start sliding from the point where the touch slop was exceeded
                        val touchX = if (newPoint.x - downPoint.x > 0) downPoint.x + touchSlop else (downPoint.x - touchSlop)
                        lastPoint.set(touchX, newPoint.y)
                    }
                }
                if (swiping) {
                    handleSlide(newPoint.x)
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                if (swiping) {
                    // Example: width 1000, start -800, released at -200 moves 600 > 500, so it
                    // animates to 0, notifies swipe back, then resets; a smaller drag returns to
                    // the start.
                    if (abs(contentView.translationX - startTranslationX) > swipeBackThreshold) {
                        animateTranslationTo(0f) {
                            swipeBackListener?.onSwipeBack()
                            reset()
                        }
                    } else {
                        animateTranslationTo(startTranslationX) {
                            reset()
                        }
                    }
                }
                // Released at every gesture end; the next accepted event obtains a fresh tracker.
                velocityTracker?.recycle()
                velocityTracker = null
            }
        }

        // Any non-null event that passed the edge check is consumed.
        return true
    }

    fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }
        when (event.action and MotionEvent.ACTION_MASK) {
            // Gesture end clears all state at once and never intercepts.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->{
                reset()
                velocityTracker?.recycle()
                velocityTracker = null
                return false
            }
        }

        val maskedAction = event.action and MotionEvent.ACTION_MASK
        // Once classified, later events skip analysis: a swipe keeps intercepting, and vertical
        // scrolling passes through until the next down.
        if (maskedAction != MotionEvent.ACTION_DOWN && swiping) {
            return true
        } else if (maskedAction != MotionEvent.ACTION_DOWN && verticalScrolling) {
            return false
        } else {
            BLog.debug("SwipeBackHelper", "[onInterceptTouchEvent] $maskedAction")
            when (maskedAction) {
                MotionEvent.ACTION_DOWN -> {
                    downPoint.set(event.rawX, event.rawY)
                    lastPoint.set(downPoint)
                    verticalScrolling = false
                    swiping = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val newPoint = PointF(event.rawX, event.rawY)
                    // Horizontal distance is measured from lastPoint, vertical from downPoint.
                    val dx = newPoint.x - lastPoint.x
                    val dxAbs = abs(dx)
                    val dy = abs(newPoint.y - downPoint.y)
                    if (dx != 0f) {
                        // dx/|dx| is 1 or -1; floor or ceil leaves it unchanged, so the negation
                        // gives the opposite sign of dx.
                        var dirX = dx / dx.absoluteValue
                        dirX = if (dirX > 0) -floor(dirX) else -ceil(dirX)
                        // A child that can still scroll in this direction takes the gesture
                        val conflictView = ViewUtils.findScrollableChild(
                            contentView,
                            Point(newPoint.x.toInt(), newPoint.y.toInt()),
                            dirX.toInt(),
                            0
                        )
                        if (conflictView != null) {
                            BLog.info("SwipeBackHelper", "[onInterceptTouchEvent] conflictView:$conflictView")
                            lastPoint.set(newPoint)
                            // Flags the whole remaining gesture as passed through, even though it
                            // is horizontal.
                            verticalScrolling = true
                            return false
                        }
                    }
                    // Stricter than onTouchEvent: horizontal must exceed slop and be over twice
                    // vertical; with slop 16 and dx 40, dy 15 swipes, while dy 25 counts as
                    // vertical scrolling.
                    if (dxAbs > touchSlop && dxAbs * 0.5f > dy) {
                        swiping = true
                        contentView.requestDisallowInterceptTouchEvent(true)
                        val touchX = if (dx > 0) downPoint.x + touchSlop else downPoint.x - touchSlop
                        lastPoint.set(touchX, newPoint.y)
                    } else if (dy > touchSlop) {
                        verticalScrolling = true
                    }
                    // Swiping can only be newly set here, so sliding begins on the same event from
                    // the slop-adjusted lastPoint.
                    if (swiping) {
                        handleSlide(newPoint.x)
                    }
                }
            }
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)
        // True only once this gesture is classified as a swipe.
        return swiping
    }

    /**
     * Runs for 350 ms from the current translationX to x, reporting each frame to the slide
     * listener; the callback is tied to onAnimationEnd only.
     */
    private fun animateTranslationTo(x: Float, callback: ((Animator) -> Unit)? = null) {
        val animator = ValueAnimator.ofFloat(contentView.translationX, x)
        animator.duration = 350
        animator.addUpdateListener {
            val oldTx = contentView.translationX
            val targetTx = (it.animatedValue as Float)
            contentView.translationX = targetTx
            slideListener?.onSlide(abs(targetTx), (targetTx - oldTx).toInt())
        }
        callback?.let {
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    it.invoke(animation)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        animator.start()
    }

    interface OnSlideListener {
        /**
         * distance is the absolute translationX; offset is the whole-pixel change, with its sign
         * depending on the caller.
         */
        fun onSlide(distance: Float, offset: Int)
    }

    interface OnSwipeBackListener {
        fun onSwipeBack()
    }
}

/*
 * Lets the user drag the window's root view to the right to dismiss it. A host ViewGroup forwards
 * its onInterceptTouchEvent and onTouchEvent calls here, and nothing happens until
 * setSwipeBackEnabled(true). While a drag is active, the root's translationX follows the finger,
 * clamped between 0 and the content width. On release, the velocity and distance pick a target. An
 * ObjectAnimator then either slides the root back to 0 or out to the screen width, and calls
 * OnSwipeBackListener.onSwipeBack when that exit animation ends. Both event paths share the down
 * and last points, the drag and reject flags and the velocity tracker, and resetTouchState clears
 * them.
 */
package com.bytedance.dreamina.ui.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Point
import android.graphics.PointF
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.Interpolator
import com.bytedance.dreamina.ui.animation.cancelAndRemoveListeners
import com.mimenix.core.utils.ScreenUtils
import com.mimenix.log.BLog
import com.mimenix.ui.util.DisplayUtils
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

class SwipeBackHelper(val contentView: ViewGroup) {
    /**
     * Resolved on first read. Because init reads decorView, the root is fixed when the helper is
     * constructed, and all translation and width math uses that root rather than contentView.
     */
    private val decorViewLazy: Lazy<View> =
        lazy { contentView.rootView }
    private val decorView: View
        get() = decorViewLazy.value
    private val context = contentView.context

    private val downPoint = PointF()
    private val lastPoint = PointF()

    /**
     * Obtained on the first tracked event and recycled in resetTouchState; it supplies the release
     * velocity in onTouchEvent.
     */
    private var velocityTracker: VelocityTracker? = null

    private var isDragging = false
    /**
     * Set when a move looks vertical or a scrollable child claims the horizontal move. It blocks
     * interception until the next up, cancel or down.
     */
    private var isScrollRejected = false
    /**
     * Fling thresholds for computeSettleTarget: a release counts as a fling only if it travels
     * more than 25dp and moves faster than 400dp per second.
     */
    private val velocityThreshold = DisplayUtils.dpToPxRounded(400)
    private val distanceThreshold = DisplayUtils.dpToPxRounded(25)

    /**
     * Paging slop from the system configuration; horizontal travel must exceed it before either
     * touch path starts a drag.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledPagingTouchSlop
    private val maxFlingVelocity: Int = ViewConfiguration.get(context).scaledMaximumFlingVelocity

    private val interpolator: Interpolator = Interpolator {
        easeOutQuint(it)
    }

    /**
     * The latest settle animation. A new down or a detach cancels it, so it cannot keep moving the
     * root under the finger.
     */
    private var animator: Animator? = null

    init {
        // Cancel any running animation once the decor view leaves the window. The listener is
        // registered even before the view is attached, so a later detach still cancels it.
        decorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Removes itself, so the cancel runs on the first detach only.
                decorView.removeOnAttachStateChangeListener(this)
                animator?.cancelAndRemoveListeners()
            }
        })
    }

    private var listener: OnSwipeBackListener? = null

    /**
     * Off by default; both touch methods return false until it is enabled.
     */
    private var swipeBackEnabled = false

    fun setSwipeBackEnabled(enabled: Boolean) {
        this.swipeBackEnabled = enabled
    }

    fun setOnSwipeBackListener(listener: OnSwipeBackListener) {
        this.listener = listener
    }

    private fun resetTouchState() {
        isDragging = false
        isScrollRejected = false
        velocityTracker?.let {
            it.recycle()
            velocityTracker = null
        }
    }

    /**
     * A negative direction is true while translationX is below the content width, a positive one
     * while translationX is above 0, and a direction of 0 is always false.
     */
    fun canScrollHorizontally(direction: Int): Boolean {
        val contentWidth = getContentWidth()
        val ret =
            if (direction < 0) {
                decorView.translationX < contentWidth
            } else if (direction > 0) {
                decorView.translationX > 0
            } else {
                false
            }

        BLog.debug(TAG, "[canScrollHorizontally] ret: $ret")
        return ret
    }

    private fun getContentWidth(): Int {
        return decorView.let {
            // Measured width minus horizontal padding. Before the root is measured this is 0, so
            // the clamp and the half-width rule both collapse to 0.
            it.measuredWidth - it.paddingLeft - it.paddingRight
        }
    }

    fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return false
        }

        if (!swipeBackEnabled) {
            return false
        }
        val actionMask = ev.action and MotionEvent.ACTION_MASK
        // Up or cancel ends the gesture without intercepting and recycles the tracker.
        if (actionMask == MotionEvent.ACTION_CANCEL || actionMask == MotionEvent.ACTION_UP) {
            resetTouchState()
            return false
        }

        // For later events, a decision already made short-circuits: an active drag keeps
        // intercepting, and a rejected gesture never does.
        if (actionMask != MotionEvent.ACTION_DOWN) {
            if (isDragging) {
                // 拖拽中
                return true
            }

            if (isScrollRejected) {
                // 发现其他方向的 scroll 动作，不再尝试拖拽
                return false
            }
        }
        BLog.debug(TAG, "[onInterceptTouchEvent] ${actionMask}")

        when (actionMask) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates are used, so the root's own translation does not shift
                // the measured deltas.
                downPoint.set(ev.rawX, ev.rawY)
                lastPoint.set(downPoint)
                isScrollRejected = false
                isDragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                val motionPoint = PointF(ev.rawX, ev.rawY)
                // deltaX is measured from lastPoint, which stays at the down point until a drag
                // starts or a conflict is found. absDeltaY is always measured from the down point.
                val deltaX = motionPoint.x - lastPoint.x
                val absDeltaX = abs(deltaX)
                val absDeltaY = abs(motionPoint.y - downPoint.y)
                if(deltaX!=0f){
                    // Asks ViewUtils.findScrollableChild for a child at the finger with direction
                    // -sign(deltaX). A non-null result leaves the rest of this touch to that
                    // child.
                    val conflictView = ViewUtils.findScrollableChild(
                        contentView,
                        Point(motionPoint.x.toInt(), motionPoint.y.toInt()),
                        -Math.signum(deltaX).toInt(),
                        0
                    )
                    if (conflictView != null) {
                        BLog.info(TAG, "[onInterceptTouchEvent] conflictView:$conflictView")
                        lastPoint.set(motionPoint)
                        isScrollRejected = true
                        return false
                    }
                }

                // A drag needs horizontal travel beyond the slop and more than twice the vertical
                // travel. With slop 16, dx 40 and dy 15 start a drag (20 > 15). dx 40 and dy 25 do
                // not, and because 25 > 16 that gesture is rejected.
                if (absDeltaX > touchSlop && absDeltaX * 0.5f > absDeltaY) {
                    isDragging = true
                    contentView.requestDisallowInterceptTouchEvent(true)
                    // 初始化一下，防抖动
                    lastPoint.set(
                        if (deltaX > 0) {
                            // Example: with a down at x = 100, slop 16 and the finger at 140,
                            // lastPoint becomes 116. The root then moves only 24px, the travel
                            // past the slop.
                            downPoint.x + touchSlop
                        } else {
                            downPoint.x - touchSlop
                        }, motionPoint.y
                    )
                } else if (absDeltaY > touchSlop) {
                    // 在手指移动的方向经过足够距离后，才说明时 scroll 冲突了，才禁用接下来的拖拽
                    // 一开始如果动作幅度太小，可以认为是滑动误差，因此不禁用，保证即使有一点小小误差，也能触发滑动操作
                    isScrollRejected = true
                }

                if (isDragging) {
                    // The drag starts on this same move, so the root shifts at once.
                    translateContent(motionPoint.x)
                }
            }

            else -> {}
        }

        // Events that get past the early returns are tracked here. Once interception starts,
        // onTouchEvent adds the rest.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(ev)
        return isDragging
    }

    fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return false
        }

        if (!swipeBackEnabled) {
            return false
        }

        if (ev.action == MotionEvent.ACTION_DOWN && ev.edgeFlags != 0) {
            // 起始位置在边缘，相信系统，相信多任务
            return false
        }

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(ev)

        val actionMask = ev.action
        BLog.debug(TAG, "[onTouchEvent] $actionMask")

        when (actionMask and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                animator?.cancelAndRemoveListeners()
                downPoint.set(ev.rawX, ev.rawY)
                lastPoint.set(downPoint)
            }

            MotionEvent.ACTION_MOVE -> {
                val motionPoint = PointF(ev.rawX, ev.rawY)
                // Reached when no child took the gesture and the intercept path did not start a
                // drag. Here a move only has to be more horizontal than vertical, with both deltas
                // measured from lastPoint.
                if (!isDragging) {
                    val absDeltaX = abs(motionPoint.x - lastPoint.x)
                    val absDeltaY = abs(motionPoint.y - lastPoint.y)
                    if (absDeltaX > touchSlop && absDeltaX > absDeltaY) {
                        isDragging = true
                        contentView.requestDisallowInterceptTouchEvent(true)
                        lastPoint.set(
                            if (motionPoint.x - downPoint.x > 0) {
                                downPoint.x + touchSlop
                            } else {
                                downPoint.x - touchSlop
                            }, motionPoint.y
                        )
                    }
                }

                if (isDragging) {
                    translateContent(motionPoint.x)
                }
            }

            // Only an active drag settles and resets the touch state here.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (isDragging) {
                // Velocity is in pixels per second, capped at the system maximum fling speed. The
                // release distance is measured from the original down point.
                velocityTracker?.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                val xVelocity = velocityTracker?.xVelocity ?: 0f
                val motionPoint = PointF(ev.rawX, ev.rawY)
                val deltaX = motionPoint.x - downPoint.x
                if (computeSettleTarget(xVelocity.toInt(), deltaX.toInt()) == 0) {
                    animateTranslationTo(0f, xVelocity.toInt())
                } else {
                    finishSwipeBack(xVelocity.toInt())
                }
                resetTouchState()
            }

            else -> {}
        }

        // Once enabled, every event is consumed except a down that carries edge flags.
        return true
    }

    /**
     * Returns 0 to slide back or the content width to finish. A fling is decided by direction
     * alone: zero or leftward velocity slides back. Otherwise the release point decides: with
     * width 1080, dx 600 exceeds 540 and finishes, while dx 500 slides back.
     */
    private fun computeSettleTarget(xvel: Int, xDistance: Int): Int {
        val contentWidth = getContentWidth()
        val isFlingStartToLeft =
            abs(xDistance) > distanceThreshold && abs(xvel) > velocityThreshold

        return if (if (isFlingStartToLeft) {
                xvel <= 0
            } else {
                xDistance <= contentWidth / 2
            }
        ) {
            0
        } else {
            contentWidth
        }
    }

    /**
     * Adds the finger's travel since lastPoint to translationX and clamps the result to [0,
     * content width]. Travel beyond either end is dropped, not stored.
     */
    private fun translateContent(currentX: Float) {
        var deltaX = currentX - lastPoint.x
        lastPoint.apply {
            x = currentX
        }

        var translationX = decorView.translationX + deltaX
        val contentWidth = getContentWidth().toFloat()

        if (translationX < 0) {
            translationX = 0f
        } else if (translationX > contentWidth) {
            translationX = contentWidth
        }
        // 漂移量累积到 lastPoint 附近
        lastPoint.x -= translationX - translationX.toInt()
        // Only whole pixels are applied. At 10.6 the root moves to 10 and lastPoint.x drops by
        // 0.6, so the next delta is 0.6 larger and no motion is lost.
        translationX = translationX.toInt().toFloat()
        decorView.translationX = translationX
    }

    /**
     * Animates the root's translationX to the target and stores the animator for cancellation.
     * With a positive velocity, the duration is 4 × 1000 × influence / |v|. Otherwise it is 100ms
     * plus 100ms per content width of distance. Both are capped at 600ms.
     */
    private fun animateTranslationTo(translationX: Float, initialVelocity: Int): Animator {
        val distance = translationX - decorView.translationX
        val contentWidth = getContentWidth()
        val halfWidth = contentWidth / 2
        // Ranges from about 0.77 to 1.23 of the half width as the distance goes from 0 to a full
        // width. At half a width the sine term is 0, so a width of 1080 gives 540.
        val distanceInfluenceForSnapDuration =
            halfWidth + halfWidth * computeSineEase(min(1f, abs(distance) / contentWidth))

        // Example: an influence of 540 at 2000 px/s gives 4 × 270 = 1080ms, capped to 600. A zero
        // or negative velocity over half a width gives 150ms.
        val duration = if (initialVelocity > 0) {
            4 * (1000 * abs(distanceInfluenceForSnapDuration / abs(initialVelocity))).roundToInt()
        } else {
            ((abs(distance) / contentWidth + 1) * 100).toInt()
        }.coerceAtMost(600)

        return ObjectAnimator.ofFloat(decorView, "translationX", decorView.translationX, translationX)
            .apply {
                interpolator = this@SwipeBackHelper.interpolator
                this.duration = duration.toLong()
                start()
            }.also {
                animator = it
            }
    }

    /**
     * Slides the root to the screen width, not the content width, and calls the listener when that
     * animation ends.
     */
    private fun finishSwipeBack(initialVelocity: Int) {
        animateTranslationTo(ScreenUtils.screenWidth(context).toFloat(), initialVelocity).addListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                listener?.onSwipeBack()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Maps a fraction from 0 to 1 to a small signed value: negative below 0.5, 0 at 0.5 and about
     * ±0.23 at the ends.
     */
    private fun computeSineEase(it: Float): Float {
        return sin(((it - 0.5f) * 0.47123894f).toDouble()).toFloat()
    }

    fun interface OnSwipeBackListener {
        /**
         * 此时已经滚动完成
         */
        fun onSwipeBack()
    }

    companion object {
        private const val TAG = "SwipeBackHelper"

        /**
         * Quintic ease-out: 0 at t = 0, 0.96875 at t = 0.5 and 1 at t = 1, so settle animations
         * cover most of their distance early.
         */
        private fun easeOutQuint(t: Float): Float {
            val t2 = t - 1.0f
            return 1.0f + t2 * t2 * t2 * t2 * t2
        }
    }
}

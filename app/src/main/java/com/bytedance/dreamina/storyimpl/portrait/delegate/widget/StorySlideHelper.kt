/*
 * Finds a DispatchedConstraintLayout inside the host activity's window and, while the host
 * fragment is resumed, installs itself as that layout's dispatcher listener so it can turn
 * horizontal swipes into slide events for registered GestureSlideListeners. A down event records
 * raw screen coordinates and checks whether any listener's slide bounds contain the touch point. A
 * move whose horizontal travel passes the touch slop and exceeds vertical travel locks the gesture
 * into sliding. It then picks the smallest-area listener under the finger, asks ancestors not to
 * intercept, and forwards the events to that listener. Both touch callbacks read and write the
 * same gesture fields, which resetState clears.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

import android.graphics.Canvas
import android.graphics.PointF
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.ui.dispatch.DispatcherListener
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.ui.utils.toRawPoint
import com.bytedance.dreamina.ui.widget.DispatchedConstraintLayout
import com.mimenix.log.BLog
import kotlin.math.abs

/**
 * requireActivity runs during construction, so the helper must be created while the fragment is
 * attached to an activity.
 */
class StorySlideHelper(private val host: Fragment) : DispatcherListener {
    companion object {}

    private val tag: String = "StorySlideHelper"
    private val activity = host.requireActivity()
    /**
     * Null when no matching layout exists in the decor view; every entry point then returns early
     * and touchSlop stays 0.
     */
    private val dispatchView: DispatchedConstraintLayout?

    private var downPoint = PointF()
    private var currentPoint = PointF()
    private var isSliding = false

    private val listeners = mutableListOf<GestureSlideListener>()
    /**
     * Chosen when sliding starts; it stays null if no listener's bounds contain the point at that
     * move, and performSlide then only logs.
     */
    private var currentListener: GestureSlideListener? = null
    private var touchSlop = 0
    /**
     * Set when the down lands outside every listener or, in onTouchEvent, when vertical travel
     * passes the slop; later non-down events in onTouchEvent then return false.
     */
    private var isVerticalBlocked = false

    init {
        val decorView = activity.window.decorView
        dispatchView = ViewUtils.findChildView(decorView) {
            it is DispatchedConstraintLayout
        } as? DispatchedConstraintLayout
        if (dispatchView != null) {
            touchSlop = ViewConfiguration.get(activity).scaledTouchSlop
            // The lifecycle observer is registered only when a dispatch target was found.
            observeLifecycle()
            BLog.info(tag, "touchSlop:$touchSlop")
        }
    }

    /**
     * The points are not cleared here because the next down overwrites them.
     */
    private fun resetState() {
        isSliding = false
        isVerticalBlocked = false
        currentListener = null
    }

    fun observeLifecycle() {
        if (dispatchView == null) {
            return
        }
        host.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                resumeDispatch()
            }

            override fun onPause(owner: LifecycleOwner) {
                pauseDispatch()
            }
        })
    }

    /**
     * 恢复事件分发
     */
    fun resumeDispatch() {
        val target = dispatchView ?: return
        // The ownership check makes repeated resumes idempotent, and isResumed stops a late call
        // from claiming dispatch for a fragment that is no longer resumed.
        if (target.dispatcherListener != this && host.isResumed) {
            target.dispatcherListener = this
            target.setDispatchEnabledBy(tag, true)
        }
    }

    /**
     * 停止事件分发
     */
    fun pauseDispatch() {
        val target = dispatchView ?: return
        // Releases the layout only if this helper still owns it, so a listener installed by
        // someone else is left in place.
        if (target.dispatcherListener == this) {
            target.dispatcherListener = null
            target.setDispatchEnabledBy(tag, false)
        }
    }

    private fun hasListenerAt(event: MotionEvent): Boolean {
        return findListenerAt(event) != null
    }

    fun removeListener(listener: GestureSlideListener) {
        listeners.remove(listener)
    }

    private fun performSlide(event: MotionEvent) {
        val target = currentListener ?: run {
            BLog.debug(tag, "[performSlide] currentListener is null")
            return
        }
        target.onSlideEvent(event)
    }

    fun addListener(listener: GestureSlideListener) {
        listeners.add(listener)
    }

    /**
     * Bounds are tested against raw screen coordinates. For example, a point inside both a 100x100
     * rect (area 10000) and a 300x200 rect (area 60000) selects the first. On equal areas the
     * earlier listener in registration order wins, because the reduce keeps the accumulator unless
     * the new area is strictly smaller.
     */
    private fun findListenerAt(event: MotionEvent): GestureSlideListener? {
        val rawPoint = event.toRawPoint()

        // 收集所有包含该坐标的监听器，挑选覆盖区域最小的
        val candidates = mutableListOf<GestureSlideListener>()
        for (listener in listeners) {
            val bounds = listener.getSlideBounds()
            if (bounds.contains(rawPoint.x, rawPoint.y)) {
                candidates += listener
            }
        }
        if (candidates.isEmpty()) {
            return null
        }
        return candidates.reduce { acc, cur ->
            val accRect = acc.getSlideBounds()
            val curRect = cur.getSlideBounds()
            val accArea = accRect.width() * accRect.height()
            val curArea = curRect.width() * curRect.height()
            if (curArea < accArea) cur else acc
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event == null) return false
        val view = dispatchView ?: return false
        val action = event.actionMasked
        // 方向已判定的手势，后续事件直接沿用判定结果
        if (action != MotionEvent.ACTION_DOWN &&
            action != MotionEvent.ACTION_UP &&
            action != MotionEvent.ACTION_CANCEL
        ) {
            // Once sliding, later moves are consumed here and never reach performSlide through
            // this callback.
            if (isSliding) return true
            if (isVerticalBlocked) return false
        }
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                downPoint.set(event.rawX, event.rawY)
                currentPoint.set(downPoint)
                resetState()
                // 触点处没有监听器时不拦截事件
                if (!hasListenerAt(event)) {
                    isVerticalBlocked = true
                    return false
                }
            }

            MotionEvent.ACTION_MOVE -> {
                currentPoint.set(event.rawX, event.rawY)

                // 检测水平滑动手势
                val deltaX = abs(currentPoint.x - downPoint.x)
                val deltaY = abs(currentPoint.y - downPoint.y)
                // With a slop of 8: dx=12, dy=5 starts sliding; dx=5, dy=12 blocks the gesture;
                // dx=6, dy=3 decides nothing yet.
                if (deltaX > touchSlop && deltaX > deltaY) {
                    BLog.debug(tag, "[onInterceptTouchEvent] horizontal gesture, start sliding")
                    isSliding = true
                    currentListener = findListenerAt(event)
                    // Stops ancestor views from taking the gesture away once it is known to be
                    // horizontal.
                    view.requestDisallowInterceptTouchEvent(true)
                } else if (deltaY > touchSlop) {
                    BLog.debug(tag, "[onInterceptTouchEvent] vertical gesture, ban sliding")
                    isVerticalBlocked = true
                }

                if (isSliding) {
                    // 执行横向滑动
                    performSlide(event)
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
                -> {
                resetState()
                return false
            }
        }
        // True from the move that starts sliding onward, so that move is consumed too.
        return isSliding
    }

    override fun onDispatchTouchEvent(event: MotionEvent): Boolean {
        if (event == null) {
            return false
        }
        if (dispatchView == null) {
            return false
        }
        // 带有边缘标记的down事件不处理
        if (event.action == MotionEvent.ACTION_DOWN && event.edgeFlags != 0) {
            return false
        }
        val view = dispatchView ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downPoint.set(event.rawX, event.rawY)
                currentPoint.set(downPoint)

                // 触点处没有监听器时不拦截事件
                if (!hasListenerAt(event)) {
                    isVerticalBlocked = true
                    return false
                }
            }

            MotionEvent.ACTION_MOVE -> {
                currentPoint.set(event.rawX, event.rawY)

                // 检测水平滑动手势
                if (!isSliding) {
                    val deltaX = abs(currentPoint.x - downPoint.x)
                    val deltaY = abs(currentPoint.y - downPoint.y)
                    if (deltaX > touchSlop && deltaX > deltaY) {
                        BLog.debug(tag, "[onTouchEvent] horizontal gesture, start sliding")
                        isSliding = true
                        currentListener = findListenerAt(event)
                        view.requestDisallowInterceptTouchEvent(true)
                    }
                }

                if (isSliding) {
                    // 执行横向滑动
                    performSlide(event)
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
                -> {
                if (isSliding) {
                    // The final up or cancel is forwarded so the listener can finish its slide
                    // before the state is cleared.
                    performSlide(event)
                    resetState()
                }
            }
        }
        // Every event that passes the early returns is reported as consumed, including moves that
        // have not started sliding.
        return true
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Interception is never requested; gestures are handled through the dispatch and touch
        // callbacks instead.
        return false
    }

    override fun onDraw(canvas: Canvas) {
    }
}

/*
 * Lets a listener stop the pager from intercepting horizontal drags in one or both directions, so
 * children can receive those moves. The listener gets the raw screen point where the gesture
 * began. ACTION_DOWN records the start point and the active pointer, and ACTION_POINTER_UP moves
 * tracking to another finger. UP or CANCEL clears tracking. Any move the listener does not exempt,
 * and every other event, is decided by ViewPager's own interception.
 */
package com.bytedance.dreamina.ui.photo

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.MotionEventCompat
import androidx.viewpager.widget.ViewPager
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * ViewPager whose listener can keep paging from being intercepted towards the left, the right or both sides.
 */
public class PhotoPreviewViewPager : ViewPager {
    public companion object {
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Holds the x of the active pointer at the down event, at a pointer switch, or at the last
     * move that was not intercepted. It is compared with the current x to find the drag direction.
     */
    private var lastX: Float = 0.toFloat()
    /**
     * A value of -1 means no gesture is being tracked, and MOVE events then skip the direction
     * checks.
     */
    private var activePointerId: Int = 0
    /**
     * Holds the screen coordinates where the gesture began, which are passed to the listener.
     */
    private var downRawX: Float = 0.toFloat()
    private var downRawY: Float = 0.toFloat()
    private var interceptListener: OnInterceptTouchListener? = null

    public constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        setUp()
    }

    private fun setUp() {
    }
    
    public fun setOnInterceptTouchListener(l: OnInterceptTouchListener?) {
        interceptListener = l
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        PatchProxy.proxy(arrayOf(ev), this, changeQuickRedirect, false, 15307)
            .let { if (it.isSupported) return it.result as Boolean }

        // The listener is asked on every event. On ACTION_DOWN it still sees the previous
        // gesture's start point, because the fields are updated further down. Only MOVE uses the
        // answer, and by then the point is current. With no listener the type is NONE, and the
        // method behaves like a plain ViewPager.
        val interceptType = interceptListener?.resolveInterceptType(downRawX, downRawY)
            ?: InterceptType.NONE
        val leftDrag = interceptType == InterceptType.BOTH || interceptType == InterceptType.LEFT
        val rightDrag = interceptType == InterceptType.BOTH || interceptType == InterceptType.RIGHT
        when (ev.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_MOVE -> {
                if (leftDrag || rightDrag) {
                    val index: Int
                    val x: Float

                    val pointerId = activePointerId
                    if (pointerId != -1) {
                        // Process the movement
                        index = MotionEventCompat.findPointerIndex(ev, pointerId)
                        x = MotionEventCompat.getX(ev, index)

                        when {
                            // When both directions are exempt, every tracked move is left to the
                            // children.
                            leftDrag && rightDrag -> {
                                lastX = x
                                return false
                            }
                            // For example, with LEFT and lastX 100, a move to x 120 returns false
                            // and lastX becomes 120. A move to 90 falls through to ViewPager, and
                            // lastX stays at 100.
                            leftDrag && (x > lastX) -> {
                                lastX = x
                                return false
                            }
                            rightDrag && (x < lastX) -> {
                                lastX = x
                                return false
                            }
                        }
                    }
                }
            }

            MotionEvent.ACTION_DOWN -> {
                // Remember where the motion event started
                lastX = ev.x
                downRawX = ev.rawX
                downRawY = ev.rawY
                // The first pointer of the gesture becomes the active one.
                activePointerId = MotionEventCompat.getPointerId(ev, 0)
            }

            MotionEvent.ACTION_POINTER_UP -> {
                val pointerIndex = MotionEventCompat.getActionIndex(ev)
                val pointerId = MotionEventCompat.getPointerId(ev, pointerIndex)

                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    lastX = MotionEventCompat.getX(ev, newPointerIndex)
                    activePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex)
                }
            }
        }

        // Compares the unmasked action, so it matches only the plain UP and CANCEL codes.
        if (ev.action == MotionEvent.ACTION_CANCEL || ev.action == MotionEvent.ACTION_UP) {
            // Release the drag
            activePointerId = -1
        }
        return super.onInterceptTouchEvent(ev)
    }


    public interface OnInterceptTouchListener {
        /**
         * Receives the raw screen point where the gesture began and returns the directions the
         * pager must not intercept.
         */
        public fun resolveInterceptType(rawX: Float,rawY: Float):InterceptType
    }

    public enum class InterceptType {
        NONE,
        LEFT,
        RIGHT,
        BOTH;

        public companion object {
            @JvmField
            public var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}

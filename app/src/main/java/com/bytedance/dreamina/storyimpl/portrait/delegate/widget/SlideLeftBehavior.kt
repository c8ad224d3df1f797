/*
 * Bottom-sheet behavior that lets vertical drags drive the sheet as usual and claims clearly
 * horizontal drags as its own. A drag's direction is decided once, at the first move event after a
 * down event. A horizontal drag is then fed to the sheet with its x and y swapped, so it moves the
 * sheet as a vertical drag would.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.absoluteValue

/**
 * 1. 透传BottomSheetBehavior的竖向滑动事件
 * 2. 需要将横向滑动的事件消费掉
 */
class SlideLeftBehavior(context: Context, attrs: AttributeSet?) :
    BottomSheetBehavior<View>(context, attrs) {


    /**
     * Down-event position, stored in the intercept pass and used as the origin for each move's
     * distances.
     */
    private var downX = 0f
    private var downY = 0f

    // 是否为横向滑动 满足则判断为横向滑动
    private var horizontalSwipe: Boolean? = null

    /**
     * The direction is set in onInterceptTouchEvent, so this relies on that pass having seen the
     * down event first.
     */
    override fun onTouchEvent(parent: CoordinatorLayout, child: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_MOVE && horizontalSwipe == true) {
            // 交换x、y坐标，把横向滑动当作竖向滑动交给BottomSheetBehavior处理
            val mockEvent =
                MotionEvent.obtain(
                    event.downTime,
                    event.eventTime,
                    event.action,
                    event.y,
                    event.x,
                    event.metaState
                )
            // The swapped copy is passed on, so the sheet reads horizontal travel as vertical
            // travel.
            val consume = super.onTouchEvent(parent, child, mockEvent)
            // The copy was obtained here, so it is recycled here after use.
            mockEvent.recycle()
            return consume
        }
        return super.onTouchEvent(parent, child, event)
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: View,
        event: MotionEvent
    ): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                // Clearing the flag makes each new gesture decide its direction again.
                horizontalSwipe = null
            }

            MotionEvent.ACTION_MOVE -> {
                val distanceX = event.x - downX
                val distanceY = event.y - downY
                // The first move event fixes the direction for the rest of the gesture. For
                // example, dx 30 and dy 10 gives 30 > 25, so the drag is horizontal.
                if (horizontalSwipe == null) {
                    // 水平移动距离超过垂直移动距离的2.5倍时判定为横向滑动
                    horizontalSwipe =
                        distanceX.absoluteValue > distanceY.absoluteValue * 2.5
                }
                // Intercepting sends the remaining moves to onTouchEvent, where they are swapped.
                if (horizontalSwipe == true) return true
            }
        }
        return super.onInterceptTouchEvent(parent, child, event)
    }

}

/*
 * Turns drags and flings on a WheelView into a pixel offset and maps that offset to a selected
 * item; at rest, offset equals index times itemHeightPx. Drags feed applyScrollDelta directly.
 * Flings, snaps and animated jumps run the inherited OverScroller and are stepped by
 * updateScrollFrame. When a scroll ends, snapToItem animates to the nearest item boundary and
 * sends onWheelSettled once aligned. Every offset change passes through notifyIndexChanged, which
 * gives haptic feedback and calls onWheelChanged only when the rounded index differs.
 */
package com.bytedance.dux.picker

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.animation.LinearInterpolator
import android.widget.OverScroller
import kotlin.math.abs

class WheelScroller(context: Context, private val wheelView: WheelView) :
    OverScroller(context, LinearInterpolator()) {
    companion object {
        const val DEFAULT_FLING_DURATION = 200
    }

    /**
     * Scroll position in pixels. It can be negative on cyclic wheels and in the overscroll margin
     * of non-cyclic ones.
     */
    private var offset = 0
    private var lastTouchY = 0f
    private var isScrolling = false
    private var velocityTracker: VelocityTracker? = null

    var changeListener : OnWheelChangedListener? = null
    /**
     * The last index reported to the listener, with -1 meaning none yet. After reset, with offset
     * 0 and items present, this produces onWheelChanged(-1, 0); with no items nothing fires.
     */
    private var selectedIndex = -1

    /**
     * 重置滚动器状态
     */
    fun reset() {
        isScrolling = false
        offset = 0
        selectedIndex = -1
        notifyIndexChanged()
        forceFinished(true)
    }

    private fun notifyIndexChanged() {
        val oldIndex = selectedIndex
        val newIndex = getSelectedIndex()
        if (oldIndex != newIndex) {
            selectedIndex = newIndex
            wheelView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
            changeListener?.onWheelChanged(oldIndex, newIndex)
        }
    }

    /**
     * Both methods use truncating division, so a negative offset gives negative results. For
     * example, offset -130 with itemHeightPx 100 gives count -1 and remainder -30.
     */
    fun getScrolledItemCount(): Int {
        return if (wheelView.itemHeightPx == 0) 0 else offset / wheelView.itemHeightPx
    }

    fun getOffsetWithinItem(): Int {
        return if (wheelView.itemHeightPx == 0) 0 else offset % wheelView.itemHeightPx
    }

    fun updateScrollFrame() {
        if (isScrolling) {
            // The delta currY - offset lets offset follow the scroller even after applyScrollDelta
            // has clamped it. When the scroller finishes, snapToItem may start another short
            // scroll, so alignment can take a second pass before onWheelSettled fires.
            isScrolling = computeScrollOffset()
            applyScrollDelta(currY - offset)
            if (isScrolling) {
                wheelView.postInvalidate()
            } else {
                snapToItem()
            }
        }
    }

    fun getSelectedIndex(): Int {
        val itemHeight = wheelView.itemHeightPx
        val itemSize = wheelView.itemSize
        if (itemSize == 0) {
            return -1
        }
        // Rounds to the nearest item. With itemHeightPx 100, offset 149 gives 1 and 150 gives 2;
        // for negative offsets the half is subtracted first, so -150 gives -2.
        val previewItemIndex = if (offset < 0) {
            (offset - itemHeight / 2) / itemHeight
        } else {
            (offset + itemHeight / 2) / itemHeight
        }
        // On a cyclic wheel of 5 items, a preview of -1 gives -1 % 5 = -1, which becomes 4 below.
        // A non-cyclic wheel scrolled past its end is pinned to the last item.
        var index = previewItemIndex % itemSize

        if (!wheelView.isCyclic() && previewItemIndex >= itemSize) {
            index = itemSize - 1
        }
        return if (index < 0) {
            index + itemSize
        } else {
            index
        }
    }

    private fun snapToItem() {
        val itemHeight = wheelView.itemHeightPx
        val offsetWithinItem = offset % itemHeight
        // Only an aligned offset reports settled. Every misaligned case instead starts a 200 ms
        // scroll, and the end of that scroll brings updateScrollFrame back here.
        if (offsetWithinItem == 0) {
            changeListener?.onWheelSettled(selectedIndex)
        }
        // With itemHeightPx 100, a remainder of 30 scrolls back by 30 and 70 scrolls forward by
        // 30. A remainder of -30 scrolls forward by 30, and -70 scrolls back by 30 to the previous
        // boundary.
        if (offsetWithinItem > 0 && offsetWithinItem < itemHeight / 2) {
            isScrolling = true
            startScroll(0, offset, 0, -offsetWithinItem, DEFAULT_FLING_DURATION)
            wheelView.invalidate()
        } else if (offsetWithinItem >= itemHeight / 2) {
            isScrolling = true
            startScroll(0, offset, 0, itemHeight - offsetWithinItem, DEFAULT_FLING_DURATION)
            wheelView.invalidate()
        } else if (offsetWithinItem < 0 && offsetWithinItem > -itemHeight / 2) {
            isScrolling = true
            startScroll(0, offset, 0, -offsetWithinItem, DEFAULT_FLING_DURATION)
            wheelView.invalidate()
        } else if (offsetWithinItem <= -itemHeight / 2) {
            isScrolling = true
            startScroll(0, offset, 0, -itemHeight - offsetWithinItem, DEFAULT_FLING_DURATION)
            wheelView.invalidate()
        }
    }

    private fun applyScrollDelta(delta: Int) {
        offset += delta
        // Non-cyclic wheels may overscroll by 40% of an item past either end. For example, 5 items
        // of 100 px allow offsets from -40 to 440.
        if (!wheelView.isCyclic()) {
            val maxOffset = (wheelView.itemSize - 1) * wheelView.itemHeightPx
            val edgeThreshold = (wheelView.itemHeightPx * 0.4).toInt()
            if (offset < -edgeThreshold) {
                offset = -edgeThreshold
            } else if (offset > maxOffset + edgeThreshold) {
                offset = maxOffset + edgeThreshold
            }
        }
        notifyIndexChanged()
    }

    fun handleTouchEvent(event: MotionEvent): Boolean {
        // The tracker is obtained on the first event and recycled on ACTION_UP or ACTION_CANCEL,
        // so each gesture starts with a fresh one.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = event.y
                isScrolling = false
                forceFinished(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val currentY = event.y
                // A finger moving down gives a positive dy, which lowers the offset toward earlier
                // items.
                val dy = (currentY - lastTouchY).toInt()
                if (dy != 0) {
                    applyScrollDelta(-dy)
                    wheelView.invalidate()
                }
                lastTouchY = currentY
            }

            MotionEvent.ACTION_UP -> {
                // Velocity is in pixels per second. It is negated to match the offset direction
                // and halved before flinging, and only exactly zero skips the fling.
                velocityTracker?.computeCurrentVelocity(1000)
                val velocity = velocityTracker?.yVelocity ?: 0f

                if (abs(velocity) > 0) {
                    val maxOffset = (wheelView.itemSize - 1) * wheelView.itemHeightPx
                    val edgeThreshold = (wheelView.itemHeightPx * 0.4).toInt()
                    isScrolling = true
                    if (wheelView.isCyclic()) {
                        fling(
                            0,
                            offset,
                            0,
                            (-velocity).toInt() / 2,
                            0,
                            0,
                            Int.MIN_VALUE,
                            Int.MAX_VALUE
                        )
                    } else {
                        fling(
                            0,
                            offset,
                            0,
                            (-velocity).toInt() / 2,
                            0,
                            0,
                            0,
                            maxOffset,
                            0,
                            edgeThreshold
                        )
                    }
                    wheelView.invalidate()
                } else {
                    snapToItem()
                }

                velocityTracker?.recycle()
                velocityTracker = null
            }

            MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.recycle()
                velocityTracker = null
            }
        }
        return true
    }

    fun scrollToItem(index: Int, animated: Boolean) {
        // Targets the absolute offset for the index, ignoring cyclic laps. With 5 items of 100 px
        // and offset 1200, index 1 gives a delta of -1100.
        val targetOffset = index * wheelView.itemHeightPx
        val deltaOffset = targetOffset - offset

        if (deltaOffset == 0) return

        if (animated) {
            isScrolling = true
            startScroll(0, offset, 0, deltaOffset, DEFAULT_FLING_DURATION)
            wheelView.invalidate()
        } else {
            // This immediate path clamps and notifies through applyScrollDelta but never runs
            // snapToItem, so no onWheelSettled is sent.
            applyScrollDelta(deltaOffset)
            wheelView.invalidate()
        }
    }

}

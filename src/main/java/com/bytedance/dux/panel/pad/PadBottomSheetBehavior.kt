/*
 * Changes BottomSheetBehavior so that, while enabled is false, swipes, touch interception and
 * nested scrolls are refused, the sheet is kept no taller than the parent minus its bottom margin,
 * and the peek height comes from the margin fields. When enabled is true, every overridden method
 * defers to the base behavior. Location only affects the disabled peek calculation. Neither setter
 * relayouts or recomputes anything; each new value is read only on the next computePeekHeight,
 * layout or touch call.
 */
package com.bytedance.dux.panel.pad

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bytedance.dux.panel.BottomSheetBehavior
import kotlin.math.max

/**
 * Bottom sheet behavior for pads: unless enabled, the sheet is placed by [Location]
 * and swipe interactions are blocked.
 */
public class PadBottomSheetBehavior<V : View>(
    context: Context,
    attrs: AttributeSet?
) : BottomSheetBehavior<V>(context, attrs) {

    /**
     * Defaults to false, so the blocking pad behavior applies until setEnabled(true) is called.
     */
    private var enabled = false
    private var location: Location = Location.CENTER

    /**
     * computes the sheet offset, halved when the sheet is centered
     */
    protected override fun computePeekHeight() {
        if (!enabled) {
            peekHeight = if (BASE_COUNT) {
                // Example: topMargin 100, topMarginAnim 20, badgeSpacing 10 and maxCount 50 give
                // max(70, 40) = 70.
                max(topMargin - topMarginAnim - badgeSpacing, maxCount - badgeSpacing)
            } else {
                topMargin - topMarginAnim - badgeSpacing
            }
            when (location) {
                Location.CENTER -> {
                    // With the 70 above, a CENTER sheet gets a peek height of 35, while BOTTOM and
                    // CORNER keep 70.
                    peekHeight /= 2
                }
                else -> {}
            }
        } else {
            super.computePeekHeight()
        }
    }

    public fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    public fun setLocation(location: Location) {
        this.location = location
    }

    /**
     * override the interception function to block the swipe interaction
     */
    public override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: V,
        event: MotionEvent
    ): Boolean = if (enabled) {
        super.onInterceptTouchEvent(parent, child, event)
    } else {
        // Returning false lets touches reach the sheet's children instead of starting a drag.
        false
    }

    /**
     * override the touch function to block the swipe interaction
     */
    public override fun onTouchEvent(
        parent: CoordinatorLayout,
        child: V,
        event: MotionEvent
    ): Boolean = if (enabled) {
        super.onTouchEvent(parent, child, event)
    } else {
        false
    }

    public override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: V,
        layoutDirection: Int
    ): Boolean = if (enabled) {
        super.onLayoutChild(parent, child, layoutDirection)
    } else {
        // The parent lays the child out first so that child.height holds its real size before the
        // check below.
        parent.onLayoutChild(child, layoutDirection)
        // When the child is taller than the parent minus its bottom margin (for example 1200
        // against 1000 − 40), its height is set to that limit (960). Setting layoutParams requests
        // a new layout.
        if (child.height > parent.height - ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)) {
            (child.layoutParams as CoordinatorLayout.LayoutParams).also {
                it.height = parent.height - ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                child.layoutParams = it
            }
        }
        // The base layout then runs to place the sheet using the peek height and offsets.
        super.onLayoutChild(parent, child, layoutDirection)
    }

    public override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean = if (enabled) {
        super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
    } else {
        // Refusing nested scrolls keeps inner scrolling content from dragging the sheet.
        false
    }
}

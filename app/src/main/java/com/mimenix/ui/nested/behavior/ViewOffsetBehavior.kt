package com.mimenix.ui.nested.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * A [androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior] implementation which lays out
 * its child and applies pending top and left offsets to it through a [ViewOffsetHelper].
 *
 * @param <V> The type of [View] which this ViewOffsetBehavior should be associated with.
 */
open class ViewOffsetBehavior<V : View>(context: Context? = null, attrs: AttributeSet? = null) :
    CoordinatorLayout.Behavior<V>(context, attrs) {
    private var offsetHelper: ViewOffsetHelper? = null
    private var pendingTopOffset = 0
    private var pendingLeftOffset = 0

    /**
     * Lays out the child in the parent.
     *
     * @param layoutDirection The layout direction passed on to the parent.
     */
    open fun layoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int) {
        parent.onLayoutChild(child, layoutDirection)
    }

    /**
     * A fresh layout puts the child back at its un-offset position, so the stored offsets are
     * re-applied after every layout pass.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        // First child, then offset.
        layoutChild(parent, child, layoutDirection)
        // The helper is created on the first layout pass and stays bound to that child afterwards.
        if (offsetHelper == null) {
            offsetHelper = ViewOffsetHelper(child)
        }
        // Capture must follow layoutChild so the baseline is the new laid-out position;
        // applyOffsets then shifts from it.
        offsetHelper?.captureOffsets()
        offsetHelper?.applyOffsets()

        // Now let's apply pending offsets for both axes
        if (pendingTopOffset != 0) {
            // A pending offset is applied once, then cleared so later layouts do not apply it
            // again.
            offsetHelper?.setTopAndBottomOffset(pendingTopOffset)
            pendingTopOffset = 0
        }
        if (pendingLeftOffset != 0) {
            offsetHelper?.setLeftAndRightOffset(pendingLeftOffset)
            pendingLeftOffset = 0
        }
        // Returning true tells CoordinatorLayout this behavior handled layout, so the parent skips
        // its default layout of the child.
        return true
    }
}

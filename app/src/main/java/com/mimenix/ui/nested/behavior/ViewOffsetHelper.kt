package com.mimenix.ui.nested.behavior

import android.view.View
import androidx.core.view.ViewCompat

/**
 * Helper for applying vertical and horizontal offsets to a view.
 */
internal class ViewOffsetHelper(private val view: View) {
    /**
     * Baseline position from the last captureOffsets(); offsets are measured from it.
     */
    private var layoutTop: Int = 0
    private var layoutLeft: Int = 0
    /**
     * Wanted offsets in px relative to the baseline; they survive re-layouts.
     */
    private var topAndBottomOffset: Int = 0
    private var leftAndRightOffset: Int = 0

    private var verticalOffsetEnabled = true
    private var horizontalOffsetEnabled = true

    /**
     * Records the view's current laid-out top and left position.
     */
    fun captureOffsets() {
        layoutTop = view.top
        layoutLeft = view.left
    }

    /**
     * Apply the desired offsets to the view.
     */
    fun applyOffsets() {
        // Shifts by the gap between the wanted and the current offset, so repeated calls have no
        // extra effect. Example: layoutTop 100, top 110, wanted 30 → shift 20, ending at 130.
        ViewCompat.offsetTopAndBottom(view, topAndBottomOffset - (view.top - layoutTop))
        ViewCompat.offsetLeftAndRight(view, leftAndRightOffset - (view.left - layoutLeft))
    }

    /**
     * Set the vertical offset and apply it to the view.
     *
     * @param offset the offset in px.
     * @return true if the requested offset is different than the previous offset.
     */
    fun setTopAndBottomOffset(offset: Int): Boolean {
        // An unchanged offset or disabled axis leaves the view untouched and returns false.
        if (verticalOffsetEnabled && topAndBottomOffset != offset) {
            topAndBottomOffset = offset
            applyOffsets()
            return true
        }
        return false
    }

    /**
     * Set the horizontal offset and apply it to the view.
     *
     * @param offset the offset in px.
     * @return true if the requested offset is different than the previous offset.
     */
    fun setLeftAndRightOffset(offset: Int): Boolean {
        // Same rule as the vertical axis: no change and false when equal or disabled.
        if (horizontalOffsetEnabled && leftAndRightOffset != offset) {
            leftAndRightOffset = offset
            applyOffsets()
            return true
        }
        return false
    }
}

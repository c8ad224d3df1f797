/*
 * Small view helpers for adjusting margins, copying text style and ordering siblings. Each returns
 * without changing anything when a required view is null.
 */
package com.bytedance.ralmedor

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mimenix.ui.util.DisplayUtils

fun setViewEndMargin(view: View?, marginEndDp: Int) {
    if (view == null) {
        return
    }
    val layoutParams = view.layoutParams
    // Views whose layout params carry no margins are left untouched. Assigning the params back
    // makes the view request a new layout.
    val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    marginLayoutParams.marginEnd = DisplayUtils.dpToPx(marginEndDp)
    view.layoutParams = marginLayoutParams
}

fun copyTextStyle(target: TextView?, downloadText: TextView, fallbackTypeface: Typeface?, allowSizeCopy: Boolean) {
    if (target == null) {
        return
    }
    // With allowSizeCopy set, both typeface and size come from downloadText. Otherwise only the
    // fallback typeface is applied and the size is kept. A null typeface leaves the target's
    // current one in place.
    val typeface = if (allowSizeCopy) downloadText.typeface else fallbackTypeface
    typeface?.let { target.typeface = it }
    if (allowSizeCopy) {
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, and textSize is already in pixels, so the size is
        // copied exactly without rescaling.
        target.setTextSize(0, downloadText.textSize)
    }
}

fun reorderChildViews(parent: ViewGroup?, first: View?, second: View?, moveSecondAfterFirst: Boolean) {
    if (parent == null || first == null || second == null) {
        return
    }
    // Both views must be direct children of parent.
    if (parent.indexOfChild(first) < 0 || parent.indexOfChild(second) < 0) {
        return
    }
    // In each branch the moved view is inserted directly before the other one. For example, with
    // children [first, x, second] and the flag true, second is removed and added at index 0,
    // giving [second, first, x].
    if (moveSecondAfterFirst && parent.indexOfChild(second) > parent.indexOfChild(first)) {
        parent.removeView(second)
        parent.addView(second, parent.indexOfChild(first))
    } else if (!moveSecondAfterFirst && parent.indexOfChild(first) > parent.indexOfChild(second)) {
        parent.removeView(first)
        parent.addView(first, parent.indexOfChild(second))
    }
}

/*
 * Spreads a horizontal LinearLayout's width over its children: children wider than an equal share
 * keep their width, narrower ones are remeasured to the share, and totalWidth is returned, or null
 * when it gives up.
 */
package com.mimenix.ui

import android.view.View
import android.widget.LinearLayout

// Stretches the narrower visible children of a horizontal layout so that together they fill totalWidth.
fun fillChildrenWidth(layout: LinearLayout, totalWidth: Int): Int? {
    if (layout.childCount > 0 && layout.orientation == LinearLayout.HORIZONTAL) {
        val measureViews = mutableListOf<View>()
        var normalTotalWidth = 0
        for (i in 0 until layout.childCount) {
            val view = layout.getChildAt(i)
            // Only non-GONE children with positive width count; once their sum reaches totalWidth
            // there is nothing to fill and null is returned.
            if (view.visibility != View.GONE && view.measuredWidth > 0) {
                normalTotalWidth += view.measuredWidth
                if (normalTotalWidth >= totalWidth) {
                    return null
                }
                measureViews.add(view)
            }
        }
        if (measureViews.isEmpty()) return null
        
        if (measureViews.size > 1) {
            // Sorting widest first makes every child wider than the share set aside before any
            // child is remeasured, so a null from the loop leaves all children unchanged.
            measureViews.sortWith(object : Comparator<View> {
                override fun compare(o1: View?, o2: View?): Int {
                    return compareValues(o2!!.measuredWidth, o1!!.measuredWidth)
                }
            })
        }
        var remainCount = measureViews.size
        var eachWidth = (totalWidth - layout.paddingLeft - layout.paddingRight) / remainCount
        var remainTotalWidth = totalWidth - layout.paddingLeft - layout.paddingRight
        for (view in measureViews) {
            // E.g. totalWidth 300, no padding, widths 150, 50 and 40: share 100, 150 is kept and
            // the share becomes 75, then 50 and 40 are remeasured to 75.
            if (view.measuredWidth > eachWidth) {
                remainTotalWidth -= view.measuredWidth
                remainCount -= 1
                if (remainTotalWidth <= 0 || remainCount <= 0) return null
                eachWidth = remainTotalWidth / remainCount
            } else if (view.measuredWidth < eachWidth) {
                val widthSpec = View.MeasureSpec.makeMeasureSpec(eachWidth, View.MeasureSpec.EXACTLY)
                val heightSpec =
                    View.MeasureSpec.makeMeasureSpec(view.measuredHeight, View.MeasureSpec.EXACTLY)
                view.measure(widthSpec, heightSpec)
            }
        }
        return totalWidth
    }
    return null
}

/*
 * Returns the largest adapter position among children whose decorated bounds overlap the padded
 * vertical area, or -1 when no child does.
 */
@file:JvmName("InspirationExploreLayoutManagerKt")

package com.bytedance.ralmedor.inspiration.explore

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

fun RecyclerView.LayoutManager.findLastVisiblePosition(): Int {
    var position = -1
    repeat(childCount) {
        val child = getChildAt(it) ?: return@repeat
        if (getDecoratedBottom(child) <= paddingTop ||
            getDecoratedTop(child) >= height - paddingBottom
        ) {
            return@repeat
        }
        position = max(position, getPosition(child))
    }
    return position
}

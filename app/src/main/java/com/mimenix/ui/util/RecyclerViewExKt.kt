/*
 * Extension helpers that fit a RecyclerView grid to its width and space out its items.
 * setAutoSpanCount forwards to setAutoSpanCountWithCallbacks with no transform and no callback.
 * That function registers an observeSizeChange block, which recomputes the GridLayoutManager span
 * count from the view width whenever the size changes. addSpacingDecoration installs an
 * ItemDecoration that gives left spacing to items after an ignored head and before an ignored
 * tail. Each function first defers to PatchProxy when changeQuickRedirect is set.
 */
@file:JvmName("RecyclerViewExKt")

package com.mimenix.ui.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.log.BLog

private var changeQuickRedirect: ChangeQuickRedirect? = null

fun RecyclerView.setAutoSpanCount(
    itemWidth: Int,
    maxSpanCount: Int,
    minSpanCount: Int
) {
    if (changeQuickRedirect != null) {
        val patch = PatchProxy.proxy(
            this,
            itemWidth,
            maxSpanCount,
            minSpanCount,
            null,
            changeQuickRedirect,
            true,
            302798
        )
        if (patch.isSupported) {
            return
        }
    }

    setAutoSpanCountWithCallbacks(
        itemWidth = itemWidth,
        maxSpan = maxSpanCount,
        minSpan = minSpanCount,
        spanCountTransform = null,
        onSpanCountChanged = null,
    )
}

/**
 * A separate redirect, read only by the decoration's initialiser and by getItemOffsets.
 */
private var decorationChangeQuickRedirect: ChangeQuickRedirect? = null

fun RecyclerView.addSpacingDecoration(
    spacing: Int,
    ignoreStartPositionCount: Int = 0,
    ignoreEndPositionCount: Int = 0
) {
    if (changeQuickRedirect != null) {
        val patch = PatchProxy.proxy(
            this,
            spacing,
            ignoreStartPositionCount,
            ignoreEndPositionCount,
            null,
            changeQuickRedirect,
            true,
            302796
        )
        if (patch.isSupported) {
            return
        }
    }

    addItemDecoration(object : RecyclerView.ItemDecoration() {

        init {
            if (decorationChangeQuickRedirect != null) {
                PatchProxy.proxy(
                    ignoreStartPositionCount,
                    ignoreEndPositionCount,
                    spacing,
                    this,
                    decorationChangeQuickRedirect,
                    false,
                    302789
                )
            }
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (decorationChangeQuickRedirect != null) {
                val patch = PatchProxy.proxy(
                    outRect,
                    view,
                    parent,
                    state,
                    this,
                    decorationChangeQuickRedirect,
                    false,
                    302790
                )
                if (patch.isSupported) {
                    return
                }
            }

            // Without a layout manager the method returns and leaves outRect untouched.
            val layoutManager = parent.layoutManager ?: return
            val position = parent.getChildAdapterPosition(view)
            // Example with ignoreStartPositionCount 1, ignoreEndPositionCount 2 and 10 items:
            // positions 2 to 7 get spacing, and 0, 1, 8 and 9 get 0. The strict greater-than means
            // the first item that is not ignored also gets no left offset. A child that reports
            // NO_POSITION (-1) gets 0.
            if (position - ignoreStartPositionCount > 0 &&
                position < layoutManager.itemCount - ignoreEndPositionCount
            ) {
                outRect.left = spacing
            } else {
                outRect.left = 0
            }
        }
    })
}

/**
 * 自适应动态变化的尺寸, 根据新的尺寸和目标相对大小自动设置spanCount
 */
fun RecyclerView.setAutoSpanCountWithCallbacks(
    itemWidth: Int,
    maxSpan: Int,
    minSpan: Int,
    spanCountTransform: ((currentSpanCount: Int) -> Int)?,
    onSpanCountChanged: ((newSpanCount: Int) -> Boolean)?
) {
    if (changeQuickRedirect != null) {
        val patch = PatchProxy.proxy(
            arrayOf(this, itemWidth, maxSpan, minSpan, spanCountTransform, onSpanCountChanged),
            null,
            changeQuickRedirect,
            true,
            302795
        )
        if (patch.isSupported) {
            return
        }
    }

    // The block runs at once if the view is attached, then again after each layout that changes
    // the size. It reads width directly and does not use the Size it is passed.
    observeSizeChange {
        // itemWidth must be non-zero, or the integer division throws. Example: width 1080,
        // itemWidth 300, minSpan 2, maxSpan 5 gives 1080/300 = 3, which stays 3. Width 500 gives
        // 1, which is raised to 2. If minSpan is larger than maxSpan, maxSpan wins because it is
        // applied last.
        var newSpanCount = (width / itemWidth).coerceAtLeast(minSpan).coerceAtMost(maxSpan)
        newSpanCount = spanCountTransform?.invoke(newSpanCount) ?: newSpanCount
        // If the layout manager is not a GridLayoutManager, the comparison is against null. The
        // branch then runs on every size change: the span assignment does nothing, but
        // onSpanCountChanged still fires.
        if (newSpanCount != (layoutManager as? GridLayoutManager)?.spanCount) {
            // A transform that returns 0 is overridden by the clamped value without the transform.
            // If that is also 0 (for example when maxSpan is 0), the count falls back to 1,
            // because a GridLayoutManager span count must be at least 1.
            if (newSpanCount == 0) {
                newSpanCount = (width / itemWidth).coerceAtLeast(minSpan).coerceAtMost(maxSpan)
                if (newSpanCount == 0) {
                    BLog.e("RecyclerViewEx", "newSpanCount = 0")
                    newSpanCount = 1
                }
                BLog.e("RecyclerViewEx", "newSpanCount = $newSpanCount")
            }
            (layoutManager as? GridLayoutManager)?.spanCount = newSpanCount
            // The callback's Boolean result is ignored.
            onSpanCountChanged?.invoke(newSpanCount)
        }
        // The layout request is posted to the next message instead of running inside the
        // global-layout pass that triggered it. Decorations are invalidated so their offsets are
        // recomputed, and both steps happen even when the span count did not change.
        post {
            requestLayout()
        }
        invalidateItemDecorations()
    }
}

/*
 * Lays out a vertically scrolling feed in two columns, where each item takes either half the
 * content width or the full width, as the isFullSpan callback decides. Item geometry is kept in
 * InspirationExploreLayoutFrames: fillFrames measures items in adapter order and appends their
 * frames, and fillViews attaches, positions and recycles child views for the window from
 * scrollOffset to scrollOffset plus the viewport height. onLayoutChildren and scrollVerticallyBy
 * both end in fillViews. fillViews records an anchor, the first child and its top, which saved
 * state and the adapter-change callbacks use. Adapter notifications edit or drop frames and
 * request layout, so heights are measured again lazily.
 */
package com.bytedance.ralmedor.inspiration.explore

import android.graphics.PointF
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

class InspirationExploreLayoutManager(
    private val isFullSpan: (Int) -> Boolean,
) : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {
    private val frames = InspirationExploreLayoutFrames()
    /**
     * Full content width without padding, despite the name; half-span items use half of it. A new
     * value discards all frames because their heights depend on it.
     */
    private var columnWidth = 0
    /**
     * Pixels from the top of the frame space to the top of the padded viewport; never negative.
     */
    private var scrollOffset = 0
    private var anchorPosition = 0
    private var anchorOffset = 0
    /**
     * Cleared when the anchor item itself is removed, so later inserts or moves leave the
     * substituted anchor alone until updateAnchor sets it again.
     */
    private var anchorValid = true
    /**
     * Position and optional offset for the next onLayoutChildren to apply; cleared once applied.
     */
    private var pendingState: Bundle? = null

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun canScrollVertically() = true

    private val viewportHeight get() = (height - paddingTop - paddingBottom).coerceAtLeast(0)

    override fun computeVerticalScrollOffset(state: RecyclerView.State) = scrollOffset

    /**
     * Estimates the total height from the average frame height so far. For example, 40 of 100
     * items laid out with maxEnd 8000 gives 20000.
     */
    override fun computeVerticalScrollRange(state: RecyclerView.State) = max(
        viewportHeight,
        (frames.maxEnd.toLong() * state.itemCount / frames.laidOutCount.coerceAtLeast(1)).toInt()
    )

    override fun computeVerticalScrollExtent(state: RecyclerView.State) = viewportHeight

    override fun scrollToPosition(position: Int) {
        pendingState =
            Bundle().apply { putInt(KEY_POSITION, position.coerceAtLeast(0)) }
        requestLayout()
    }

    /**
     * The width passed as used space is the part of the content width the child may not take. For
     * a half item in 1080 px that is 540, so the child measures at 540 px minus margins. The
     * returned height includes vertical margins, matching frame sizes.
     */
    private fun measureChildHeight(view: View, isFullSpan: Boolean): Int {
        val fullSpan = if (isFullSpan) columnWidth else columnWidth / 2
        measureChildWithMargins(view, columnWidth - fullSpan, 0)
        return getDecoratedMeasuredHeight(view) + ((view.layoutParams as RecyclerView.LayoutParams).run { topMargin + bottomMargin })
    }

    private fun layoutChildAt(view: View, frame: InspirationExploreLayoutFrames.Frame) {
        // frame.mode counts half-column steps from the left padding. A frame with reversed set
        // spans the full width.
        val left = paddingLeft + frame.mode * (columnWidth /2)
        val right = left + (if (frame.reversed) columnWidth else columnWidth / 2)
        val top = paddingTop + frame.start - scrollOffset
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        // Skips the layout call when the child already sits at these bounds and needs no layout,
        // so scrolling does not lay out unchanged views again.
        if (getDecoratedLeft(view) - layoutParams.leftMargin != left
            || getDecoratedTop(view) - layoutParams.topMargin != top
            || getDecoratedRight(view) + layoutParams.rightMargin != right
            || getDecoratedBottom(view) + layoutParams.bottomMargin != top + frame.size
            || view.isLayoutRequested
        ) {
            layoutDecoratedWithMargins(view, left, top, right, top + frame.size)
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Pre-layout passes are ignored, so no predictive item animations are produced.
        if (state.isPreLayout) return

        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            frames.truncateFrom(0)
            anchorPosition = 0
            anchorOffset = 0
            scrollOffset = 0
            anchorValid = true
            return
        }

        val width = (width - paddingLeft - paddingRight).coerceAtLeast(0)
        if (width == 0 || viewportHeight == 0) return
        if (columnWidth != width) {
            columnWidth = width
            frames.truncateFrom(0)
        }

        // Children that requested layout get their frames reset, so fillFrames measures them
        // again.
        repeat(childCount) {
            getChildAt(it)?.let getChildAt@{ child ->
                val position = getPosition(child)
                if (!child.isLayoutRequested || position !in 0 until state.itemCount) return@getChildAt
                frames.resetFrames(position, 1)
            }
        }
        detachAndScrapAttachedViews(recycler)
        //view缓冲Cache
        val viewCache = SparseArray<View>()
        // 当前屏幕展示的第一个view的position
        val anchorPos = (pendingState?.getInt(KEY_POSITION) ?: anchorPosition)
            .coerceIn(0, state.itemCount - 1)
        // 当前屏幕展示的第一个view的top值
        val anchorOffset = pendingState?.getInt(KEY_OFFSET) ?: anchorOffset

        // Lays out frames at least through the anchor so its start is known. For example, an
        // anchor start of 1200 with offset -30 gives scrollOffset 1230. Bundle.getInt returns 0
        // for a missing key, so scrollToPosition puts the item at the top.
        fillFrames(recycler, state, minEnd = 0, targetIndex = anchorPos, cachedViews = viewCache)
        scrollOffset =
            (frames.getFrame(anchorPos).start - anchorOffset).coerceAtLeast(0)
        pendingState = null
        fillViews(recycler, state, viewCache)
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        if (dy == 0 || state.itemCount == 0 || childCount == 0) return 0
        val prevScrollOffset = scrollOffset
        // Only the top is clamped here; fillViews caps the bottom through clampScrollOffset and
        // moves the children back. The return value is therefore the distance actually consumed.
        scrollOffset = (prevScrollOffset + dy).coerceAtLeast(0)
        offsetChildrenVertical(prevScrollOffset - scrollOffset)
        fillViews(recycler, state, SparseArray())
        return scrollOffset - prevScrollOffset
    }

    private fun fillFrames(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        minEnd: Int,
        targetIndex: Int,
        cachedViews: SparseArray<View>
    ) {
        // Appends frames until every item has one, or until the target index is laid out and the
        // frames' minEnd reaches minEnd.
        while (frames.laidOutCount < state.itemCount &&
            (frames.laidOutCount <= targetIndex || frames.minEnd < minEnd)
        ) {
            val position = frames.laidOutCount
            val frame = frames.currentFrame
            val isFullSpan = isFullSpan(position)
            // An item is measured only when its frame has no size yet or was laid out with a
            // different span.
            if (frame.size < 0 || frame.reversed != isFullSpan) {
                val view = cachedViews[position] ?: recycler.getViewForPosition(position).also {
                    cachedViews.put(position, it)
                }
                frame.size = measureChildHeight(view, isFullSpan)
            }
            frames.layoutNextFrame(isFullSpan)
            // Views measured off-screen are recycled at once; visible ones stay cached for
            // fillViews to reuse.
            if (frame.end <= scrollOffset || frame.start >= scrollOffset + viewportHeight) {
                cachedViews[position]?.let {
                    cachedViews.delete(position)
                    recycler.recycleView(it)
                }
            }
        }
    }

    /**
     * Applies only when every item has a frame, so the total height is known. For example, maxEnd
     * 3000, viewport 2000 and scrollOffset 1500 become 1000, and the children move down 500.
     * Returns whether the offset changed.
     */
    private fun clampScrollOffset(itemCount: Int): Boolean {
        if (frames.laidOutCount != itemCount) return false
        val newOffset = scrollOffset.coerceAtMost((frames.maxEnd - viewportHeight).coerceAtLeast(0))
        if (newOffset == scrollOffset) return false
        offsetChildrenVertical(scrollOffset - newOffset)
        scrollOffset = newOffset
        return true
    }

    private fun fillViews(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        cachedViews: SparseArray<View>
    ) {
        while (true) {
            fillFrames(
                recycler,
                state,
                minEnd = scrollOffset + viewportHeight,
                targetIndex = -1,
                cachedViews = cachedViews
            )
            clampScrollOffset(state.itemCount)
            // Walks the frames from the one at scrollOffset and stops at the first frame below the
            // viewport.
            var position = frames.findFrameIndex(scrollOffset)
            while (position < frames.laidOutCount) {
                var frame = frames.getFrame(position)
                if (frame.start >= scrollOffset + viewportHeight) break
                if (frame.end > scrollOffset) {
                    val attachedView = findViewByPosition(position)
                    val view = attachedView
                        ?: cachedViews[position]
                        ?: recycler.getViewForPosition(position)
                    cachedViews.remove(position)
                    // New or dirty views are measured again. A new size can move later frames, so
                    // frames are filled again and this frame is read again.
                    if (attachedView == null || view.isLayoutRequested) {
                        frames.setFrameSize(position, measureChildHeight(view, frame.reversed))
                        fillFrames(
                            recycler,
                            state,
                            scrollOffset + viewportHeight,
                            targetIndex = position,
                            cachedViews = cachedViews
                        )
                        frame = frames.getFrame(position)
                    }
                    if (attachedView == null) {
                        // The insert index keeps children sorted by adapter position; updateAnchor
                        // relies on child 0 being the first item.
                        var index = 0
                        while (index < childCount) {
                            val child = getChildAt(index) ?: break
                            if (getPosition(child) >= position) break
                            index++
                        }
                        addView(view, index)
                    }
                    layoutChildAt(view, frame)
                }
                ++position
            }
            // A new measurement can shrink the content and change the clamp, which moves every
            // frame on screen, so the pass starts over.
            if (clampScrollOffset(state.itemCount)) continue
            for (index in childCount - 1 downTo 0) {
                val view = getChildAt(index) ?: continue
                val position = getPosition(view)
                if (position < 0 || position >= frames.laidOutCount ||
                    frames.getFrame(position).end <= scrollOffset ||
                    frames.getFrame(position).start >= scrollOffset + viewportHeight
                ) {
                    removeAndRecycleViewAt(index, recycler)
                }
            }

            // Cached views that fillViews did not use go back to the recycler.
            repeat(cachedViews.size()) {
                recycler.recycleView(cachedViews.valueAt(it))
            }

            updateAnchor()

            return
        }
    }

    // Remembers the first attached child and its top so layout can be restored after changes.
    private fun updateAnchor() {
        anchorValid = true
        val child = getChildAt(0)
        // While at the very top, the anchor stays at position 0 and offset 0, so items inserted at
        // the top are shown.
        if (scrollOffset != 0 && child != null) {
            anchorPosition = getPosition(child)
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            anchorOffset = getDecoratedTop(child) - layoutParams.topMargin - paddingTop
        } else {
            anchorPosition = 0
            anchorOffset = 0
        }
    }

    override fun onSaveInstanceState() =
        pendingState ?: Bundle().apply {
            putInt(KEY_POSITION, anchorPosition)
            putInt(KEY_OFFSET, anchorOffset)
        }

    override fun onRestoreInstanceState(state: Parcelable?) {
        pendingState = state as? Bundle
        requestLayout()
    }

    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        // Keeps the same item at the top: for example, anchor 10 with 3 items added at 5 becomes
        // 13.
        if (scrollOffset > 0 && anchorValid && anchorPosition >= positionStart) {
            anchorPosition += itemCount
        }
        frames.insertFrames(positionStart, itemCount)
        requestLayout()
    }

    override fun onItemsRemoved(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        // For example, anchor 10 with 3 removed at 4 becomes 7. If the anchor itself is removed,
        // the first item after the removed range is aligned to the top.
        if (scrollOffset > 0 && anchorPosition >= positionStart) if (anchorPosition >= positionStart + itemCount) {
            anchorPosition -= itemCount
        } else {
            anchorPosition = positionStart
            anchorOffset = 0
            anchorValid = false
        }
        frames.removeFrames(positionStart, itemCount)
        requestLayout()
    }

    override fun onItemsUpdated(
        recyclerView: RecyclerView,
        positionStart: Int,
        itemCount: Int,
        payload: Any?
    ) {
        frames.resetFrames(positionStart, itemCount)
        requestLayout()
    }

    override fun onItemsChanged(recyclerView: RecyclerView) {
        frames.truncateFrom(0)
        requestLayout()
    }

    override fun onItemsMoved(recyclerView: RecyclerView, from: Int, to: Int, itemCount: Int) {
        // The anchor moves with the block if it was inside it. It shifts down by itemCount when
        // the block moves past it toward the end, and up when the block moves before it. For
        // example, moving 1 item from 2 to 8 turns anchor 5 into 4. Frames from min(from, to) on
        // are laid out again.
        if (scrollOffset > 0 && anchorValid) anchorPosition =
            if (from <= anchorPosition && anchorPosition < from + itemCount) {
                anchorPosition + to - from
            } else if (anchorPosition < to + itemCount && from + itemCount <= anchorPosition) {
                anchorPosition - itemCount
            } else if (to > anchorPosition || anchorPosition >= from) {
                anchorPosition
            } else {
                anchorPosition + itemCount
            }
        frames.truncateFrom(min(from, to))
        requestLayout()
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        startSmoothScroll(
            LinearSmoothScroller(recyclerView.context).apply { targetPosition = position }
        )
    }

    override fun computeScrollVectorForPosition(targetPosition: Int) = PointF(
        0f,
        if (when {
                // Positions that already have a frame are compared by pixels; other positions are
                // compared with the anchor index.
                targetPosition in 0 until frames.laidOutCount ->
                    frames.getFrame(targetPosition).start < scrollOffset

                else -> targetPosition < anchorPosition
            }
        ) -1f else 1f
    )

    override fun collectAdjacentPrefetchPositions(
        dx: Int,
        dy: Int,
        state: RecyclerView.State,
        layoutPrefetchRegistry: RecyclerView.LayoutManager.LayoutPrefetchRegistry
    ) {
        if (dy == 0) return
        val step = dy.sign
        // Prefetches the two positions just past the viewport in the scroll direction: for
        // example, after last visible 20, scrolling down adds 21 and 22.
        val scrollPosition =
            if (step > 0 ) findLastVisiblePosition() + 1
            else frames.findFrameIndex(scrollOffset) - 1
        repeat(2) {
            val position = scrollPosition + step * it
            if (position in 0 until state.itemCount)  layoutPrefetchRegistry.addPosition(position, 0)
        }
    }

    override fun getColumnCountForAccessibility(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ) = 2

    companion object {
        private const val KEY_POSITION = "position"
        private const val KEY_OFFSET = "offset"
    }
}

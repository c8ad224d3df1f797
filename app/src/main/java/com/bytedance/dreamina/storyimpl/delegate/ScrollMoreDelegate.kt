/*
 * Shows a "no more content" toast when a drag ends without the list moving while it sits on its
 * last item. scrollBy records whether any movement happened. checkScrollMore clears the flags when
 * dragging starts. On IDLE after a motionless drag, it asks action for the last index, the item
 * count and isNoMore.
 */
package com.bytedance.dreamina.storyimpl.delegate

import androidx.recyclerview.widget.RecyclerView
import com.bytedance.dreamina.storyimpl.R
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.util.showToast

class ScrollMoreDelegate(
    private val direction: Int,
    private val isViewProfile: Boolean,
    private val onNoMoreContent: (() -> Boolean)?
) : IScrollMore {

    companion object {
        const val MAX_SIZE = 8
    }

    private var isDragging: Boolean = false
    private var hasScrolled = false

    private val noMoreToast = if (!isViewProfile) {
        getString(R.string.AIGC_no_more_content)
    } else {
        "暂无更多内容"
    }

    override fun scrollBy(delta: Float, state: Int) {
        // Movement counts when delta exceeds 0.001 or state is above 1.
        if (delta > 0.001f || state > 1) {
            hasScrolled = true
        }
    }

    override fun checkScrollMore(state: Int, action: () -> Triple<Int, Int, Boolean>) {
        when (state) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                isDragging = true
                hasScrolled = false
            }

            RecyclerView.SCROLL_STATE_IDLE -> {
                if (isDragging && !hasScrolled) {
                    val (last, max, isNoMore) = action()
                    checkAndShowNoMoreToast(last, max, isNoMore)
                }
                isDragging = false
                hasScrolled = false
            }
        }
    }

    private fun checkAndShowNoMoreToast(last: Int, max: Int, isNoMore: Boolean) {
        // Example: last 7 with max 8 is the end. With max 0, last -1 would also match, which the
        // max > 0 check excludes.
        val isScrollEnd = last == max - 1
        if (isScrollEnd && max > 0) {
            // A callback that returns true handles the end itself and suppresses the toast.
            if (onNoMoreContent?.invoke() == true) return
            if (!isNoMore) showToast(noMoreToast)
        }
        BLog.d(ChildPagerDelegate.TAG, "[$direction]checkAndShowNoMoreToast (isScrollEnd:$isScrollEnd, isNoMore:$isNoMore)")
    }
}

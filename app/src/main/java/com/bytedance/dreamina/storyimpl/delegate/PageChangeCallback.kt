/*
 * Forwards horizontal ViewPager2 events into the view models and helpers held by a
 * ChildPagerDelegate. Scroll-state changes go to the story view model and to the optional
 * scrollMore helper, and reaching idle settles any pending ending-return scroll. Page selection
 * first clears the delegate's one-shot reposition flag or reverts a swipe past a branch gate. It
 * then records the position, loads more and reports the selected inspiration.
 */
package com.bytedance.dreamina.storyimpl.delegate

import androidx.viewpager2.widget.ViewPager2
import com.bytedance.dreamina.storyimpl.StoryIntent
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalIntent
import com.bytedance.dreamina.storyimpl.util.inspirationId
import com.bytedance.dreamina.ui.utils.ViewPager2ScrollHelper
import com.mimenix.log.BLog

class PageChangeCallback(
    private val delegate: ChildPagerDelegate,
    pager: ViewPager2
) : ViewPager2ScrollHelper(pager) {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        delegate.storyViewModel.setIntent(StoryIntent.PageScrollStateChange(state, 0))
        // A snapshot is passed so scrollMore can read the live position, list size and
        // previous-page flag when it needs them.
        delegate.scrollMore?.checkScrollMore(
            state,
            ScrollStateSnapshot(delegate, this)
        )
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            delegate.interactiveEndingReturnScroll.settlePendingScroll()
        }
    }

    override fun onPageScrolled(
        position: Int, positionOffset: Float, positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        delegate.scrollMore?.scrollBy(positionOffset, positionOffsetPixels)
    }

    override fun onScrollOffset(positionOffset: Float, positionOffsetPixels: Int) {
        // Intentionally empty.
    }

    override fun onPageSelected(position: Int) {
        BLog.debug(ChildPagerDelegate.TAG, "[HorizontalPageSelected] position:$position")

        // Each flag is cleared by the first selection after it is set, so only that one landing
        // skips the branch gate check.
        if (delegate.hasFrontItems) {
            delegate.hasFrontItems = false
            BLog.debug(ChildPagerDelegate.TAG, "Front load reposition landed at position=$position")
        } else if (delegate.isProgrammaticScroll) {
            delegate.isProgrammaticScroll = false
            BLog.debug(ChildPagerDelegate.TAG, "Branch gate revert landed at position=$position")
        } else if (delegate.isBranchGateBlocking(position)) {
            // User swiped past a branch gate anchor — revert to anchor
            delegate.revertBranchGateSwipe(position)
            return
        }

        delegate.horizontalViewModel.setIntent(StoryHorizontalIntent.UpdateCurrentPosition(position))

        // Clear branch gate anchor when user/system arrives at the anchor
        delegate.clearBranchAnchorAt(position)

        delegate.pendingPagerIndex = position
        delegate.processLoadMore(position)

        val currentGroupId = delegate.horizontalViewModel.currentState().parentInspirationId
        val vm = delegate.storyViewModel
        val item = vm.currentFeed
        // Reports only when there is no current feed or the current feed belongs to this pager's
        // parent group; otherwise another group is active.
        if (item != null && item.inspirationID != currentGroupId) return

        // getOrNull returns null for a position outside the list, so nothing is reported instead
        // of throwing.
        val feedAtPosition = delegate.horizontalViewModel.currentState().remixDataList.getOrNull(position)
        feedAtPosition?.inspiration?.let { inspirationItem ->
            delegate.onHorizontalPageSelected(currentGroupId, inspirationItem)
        }
    }
}

/*
 * Turns ViewPager2 scroll and selection callbacks into StoryIntent and StoryEvent messages on the
 * delegate's storyViewModel, reading currentState() again at each decision. Scroll offsets toggle
 * title bar visibility. Page selection reports the selected feed and loads more items near either
 * end of the feed list. Scroll-state changes forward the new state, retry publish landing when
 * idle, and pass data to the delegate's optional scrollMore helper.
 */
package com.bytedance.dreamina.storyimpl.delegate

import androidx.viewpager2.widget.ViewPager2
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.StoryIntent
import com.bytedance.dreamina.storyimpl.hasMoreInspirations
import com.bytedance.dreamina.storyimpl.isValidLoadMoreParams
import com.bytedance.dreamina.ui.utils.ViewPager2ScrollHelper
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.log.BLog

class PagerDelegatePageChangeCallback(pager: ViewPager2, val delegate: PagerDelegate) : ViewPager2ScrollHelper(pager) {

    /**
     * Offsets within smallSpacing of zero in either direction do nothing. Beyond that, positive
     * pixels show the title bar and negative pixels hide it, and an intent is sent only when
     * visibility would actually change.
     */
    override fun onScrollOffset(scrollOffset: Float, scrollOffsetPixels: Int) {
        if (!delegate.storyViewModel.currentState().titleBarHidable) return

        if (scrollOffsetPixels > PagerDelegate.smallSpacing) {
            if (!delegate.storyViewModel.currentState().titleBarVisible) {
                delegate.storyViewModel.sendIntent(StoryIntent.SetTitleBarVisible(true))
            }
        } else if (scrollOffsetPixels < -PagerDelegate.smallSpacing) {
            if (delegate.storyViewModel.currentState().titleBarVisible) {
                delegate.storyViewModel.sendIntent(StoryIntent.SetTitleBarVisible(false))
            }
        }
    }

    override fun onPageSelected(position: Int) {
        BLog.d(PagerDelegate.TAG, "[onPageSelected] :$position")
        // This guards the feedList index below, so an out-of-range position is logged and ignored.
        if (position < 0 || position >= delegate.storyViewModel.currentState().feedList.size) {
            BLog.w(PagerDelegate.TAG, "[onPageSelected] invalid position:$position, size=${delegate.storyViewModel.currentState().feedList.size}")
            return
        }
        val storyFeed = delegate.storyViewModel.currentState().feedList[position]

        delegate.storyViewModel.sendEvent(StoryEvent.UpdateVerticalSelected(storyFeed, delegate.getSwipeDirection(position, delegate.storyViewModel.currentState().selectedState.verticalGroupId ?: "")))
        // inspiration is force-unwrapped, so every selected feed must carry one.
        delegate.storyViewModel.sendEvent(StoryEvent.PageSelectedEvent(storyFeed.inspiration!!))

        delegate.tryDispatchPublishLanding(position)

        if (!delegate.storyViewModel.currentState().scrollVerticalEnable) return

        // Load more once the selection gets close to either end of the list
        val preloadCount = if (isValidLoadMoreParams(delegate.storyViewModel.currentState().loadMoreParams)) 3 else 2

        // Example: with 10 feeds and valid loadMoreParams, preloadCount is 3, so positions 7 to 9
        // load at the end, and otherwise only 8 and 9 do. Positions 0 and 1 load at the front, but
        // the end check is tested first and wins on short lists.
        if (position >= delegate.storyViewModel.currentState().feedList.size - preloadCount) {
            if (!NetworkUtils.isNetworkAvailable()) {
                delegate.storyViewModel.sendEvent(StoryEvent.NetworkUnavailableEvent)
            } else {
                delegate.storyViewModel.sendIntent(StoryIntent.LoadMore(isFront = false))
            }
        } else if (position < 2) {
            if (!NetworkUtils.isNetworkAvailable()) {
                delegate.storyViewModel.sendEvent(StoryEvent.NetworkUnavailableEvent)
            } else {
                delegate.storyViewModel.sendIntent(StoryIntent.LoadMore(isFront = true))
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)

        delegate.scrollMore?.scrollBy(positionOffset, positionOffsetPixels)
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)

        delegate.storyViewModel.sendIntent(StoryIntent.PageScrollStateChange(state))

        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            delegate.tryDispatchPublishLanding(pager.currentItem)
        }

        // The lambda supplies the current item, the feed count and the more-available flag, all
        // read from state when it runs.
        delegate.scrollMore?.checkScrollMore(state) {
            val storyState = delegate.storyViewModel.currentState()
            Triple(pager.currentItem, storyState.feedList.size, storyState.hasMoreInspirations())
        }
    }
}

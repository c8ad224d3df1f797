package com.bytedance.dreamina.storyimpl.delegate

import androidx.viewpager2.widget.ViewPager2
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalViewModel

/** Attaches a touch fallback that reacts to forward edge swipes the pager itself does not turn into a drag. */
internal fun attachForwardEdgeSwipeFallback(
    pager: ViewPager2,
    horizontalViewModel: StoryHorizontalViewModel,
    showPlaybackFinishedToastIfNeeded: (String) -> Boolean,
) {
    // One detector serves both touch listeners and the page callback, so markConsumed reaches the
    // same gesture state.
    val detector = ForwardEdgeSwipeFallbackDetector(pager, horizontalViewModel, showPlaybackFinishedToastIfNeeded)
    pager.registerOnPageChangeCallback(
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // Only consume when the pager does produce a real drag,
                    // so we can still catch edges where the pager no longer responds.
                    detector.markConsumed()
                }
            }
        },
    )
    pager.setOnTouchListener(detector)
    // ViewPager2's first child is its internal RecyclerView, which receives the touches itself.
    pager.getChildAt(0)?.setOnTouchListener(detector)
}

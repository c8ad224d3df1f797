/*
 * Turns ViewPager2 callbacks into view-model events. A page selection becomes a position intent,
 * and the first scroll of a gesture becomes a slide-start event with its direction. Reaching idle
 * sends the slide-end event and rearms the start event.
 */
package com.bytedance.dreamina.ui.activity.pager.widget

import androidx.viewpager2.widget.ViewPager2
import com.bytedance.dreamina.ui.activity.pager.PagePosition
import com.bytedance.dreamina.ui.activity.pager.PagerEvent
import com.bytedance.dreamina.ui.activity.pager.PagerIntent
import com.bytedance.dreamina.ui.activity.pager.PagerViewModel

class PagerChangeCallback(private val viewModel: PagerViewModel) : ViewPager2.OnPageChangeCallback() {
  private var slideStarted = false
  private var slideOffset = 0f
  private var lastPosition = 0

  override fun onPageScrollStateChanged(state: Int) {
    when (state) {
      ViewPager2.SCROLL_STATE_IDLE -> {
        slideStarted = false
        viewModel.sendEvent(PagerEvent.OnSlideEnd)
      }
    }
  }

  override fun onPageSelected(position: Int) {
    if (position < 0) return

    viewModel.setIntent(PagerIntent.UpdatePagePosition(PagePosition.fromValue(position)))
  }

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    // Resting exactly on page 0 or 1 resets the baseline offset. For example, page 1 sets it to 1,
    // so dragging back to position 0 with offset 0.8 gives 0.8 < 1, which is not rightward.
    if ((position == 0 || position == 1) && positionOffset == 0f) {
      lastPosition = position
      slideOffset = if (position == 1) 1f else 0f
      return
    }

    val isSlideRight = positionOffset > slideOffset

    if (!slideStarted) {
      slideStarted = true
      viewModel.sendEvent(PagerEvent.OnSlideStart(isSlideRight))
    }

    slideOffset = positionOffset
  }
}

/*
 * One-off pager events: move to a page with or without smooth scrolling, swap the sub-page
 * wrapper, and mark the start of a side swipe, with its direction, and its end.
 */
package com.bytedance.dreamina.ui.activity.pager

import com.bytedance.dreamina.ui.activity.pager.model.PageWrapper
import com.mimenix.ui.mvi.MviUiEvent

sealed class PagerEvent: MviUiEvent {

    internal data class SetPagePosition(val position: PagePosition, val smooth: Boolean): PagerEvent()

    internal data class SetSubFragment(val subWrapper: PageWrapper): PagerEvent()

    //手势侧滑状态
    internal data class OnSlideStart(val isSlideRight: Boolean) : PagerEvent()

    object OnSlideEnd : PagerEvent()

}

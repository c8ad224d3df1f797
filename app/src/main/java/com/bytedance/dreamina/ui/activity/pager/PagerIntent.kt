/*
 * Requests sent to the pager's view model: initialise, turn scrolling on or off for a named scene,
 * update the page position, set a position with a smooth-scroll flag, and set the sub-page
 * wrapper.
 */
package com.bytedance.dreamina.ui.activity.pager

import com.bytedance.dreamina.ui.activity.pager.model.PageWrapper
import com.mimenix.ui.mvi.MviUiIntent

sealed class PagerIntent: MviUiIntent {

    internal object Init: PagerIntent()

    internal data class SetPagerScrollable(val scene: String, val scrollable: Boolean): PagerIntent()

    internal data class UpdatePagePosition(val position: PagePosition): PagerIntent()

    internal data class SetPagePosition(val position: PagePosition, val smooth: Boolean): PagerIntent()

    internal data class SetSubFragment(val wrapper: PageWrapper) : PagerIntent()

}

/*
 * Shows the fragment's timeline scroll button only when the incoming flag is true and the current
 * page config enables the time scroll button; otherwise it hides the button.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.asset

import com.bytedance.dreamina.albumimpl.viewmodel.LocalMediaPagerState
import com.bytedance.dreamina.utils.ext.hideView
import com.bytedance.dreamina.utils.ext.showView

internal class TimelineScrollVisibilityCallback(
    private val fragment: AssetMediaListFragment,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        val state = fragment.pagerViewModel.benefitMapByCombination
        // The flag is checked first, so the cast to LocalMediaPagerState runs only when the flag
        // is true.
        if (it && (state as LocalMediaPagerState).albumPageConfig.enableTimeScrollBtn) {
            showView(fragment.timelineScrollBtn)
        } else {
            hideView(fragment.timelineScrollBtn)
        }
    }
}

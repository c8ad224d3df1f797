/*
 * Applies a requested visibility to the fragment's timeline scroll button, gated by the current
 * page config.
 */
package com.bytedance.dreamina.albumimpl.ui.pager

import com.bytedance.dreamina.utils.ext.hide
import com.bytedance.dreamina.utils.ext.show

class TimelineScrollButtonVisibilityFunction(
    private val fragment: MediaListFragment
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        // Shows the button only when asked and enableTimeScrollBtn is set, so isVisible true with
        // the flag false still hides it.
        if (isVisible && fragment.localPagerViewModel.state.albumPageConfig.enableTimeScrollBtn) {
            fragment.timelineScrollBtn.show()
        } else {
            fragment.timelineScrollBtn.hide()
        }
    }
}

/*
 * Forwards both flags, unchanged and in order, to the fragment's onTimeLineScrollActivated.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.asset

internal class TimeLineScrollActivatedCallback(
    private val fragment: AssetMediaListFragment,
) : (Boolean, Boolean) -> Unit {
    override fun invoke(first: Boolean, second: Boolean) {
        fragment.onTimeLineScrollActivated(first, second)
    }
}

/*
 * On each call, reads the pager's current item, the horizontal list size and whether a previous
 * page exists, and returns them as one Triple.
 */
package com.bytedance.dreamina.storyimpl.delegate

class ScrollStateSnapshot(
    private val delegate: ChildPagerDelegate,
    private val pageCallback: PageChangeCallback
) : () -> Triple<Int, Int, Boolean> {

    override fun invoke(): Triple<Int, Int, Boolean> {
        val pos = pageCallback.pager.currentItem
        val state = delegate.horizontalViewModel.currentState()
        return Triple(pos, state.remixDataList.size, state.hasPrevPage())
    }
}

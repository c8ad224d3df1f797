/*
 * Binds one interactive ending to a String callback, so the overlay only reports the tapped action
 * title and the delegate gets both through onEndingReturned.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.horizontal.model.StoryContinueWriteComponent

/** 将 Overlay 中的结尾卡片点击转发至 delegate。 */
internal class EndingActionHandler(
    private val delegate: BranchOverlayDelegate,
    private val ending: StoryContinueWriteComponent.InteractiveEnding,
) : (String) -> Unit {
    override fun invoke(actionTitle: String) {
        delegate.onEndingReturned(ending, actionTitle)
    }
}

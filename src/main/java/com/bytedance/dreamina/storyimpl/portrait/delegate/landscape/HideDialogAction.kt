/*
 * No-argument action that marks the dialog as hidden by sending UpdateShowingDialog(false) to the
 * delegate's view model.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.landscape

import com.bytedance.dreamina.storyimpl.portrait.StoryFeedIntent

internal class HideDialogAction(private val delegate: LandscapeRightOperationDelegate) :
    Function0<Unit> {
    override fun invoke() {
        delegate.viewModel.sendIntent(StoryFeedIntent.UpdateShowingDialog(false))
    }
}

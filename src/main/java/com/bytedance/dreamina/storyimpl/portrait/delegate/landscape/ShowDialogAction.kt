/*
 * No-argument action that marks the dialog as showing by sending UpdateShowingDialog(true) to the
 * delegate's view model.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.landscape

import com.bytedance.dreamina.storyimpl.portrait.StoryFeedIntent

internal class ShowDialogAction(private val delegate: LandscapeRightOperationDelegate) :
    Function0<Unit> {

    override fun invoke() {
        delegate.viewModel.sendIntent(StoryFeedIntent.UpdateShowingDialog(true))
    }
}

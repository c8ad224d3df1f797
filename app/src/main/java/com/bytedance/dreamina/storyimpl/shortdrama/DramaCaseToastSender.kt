/*
 * Turns an Int message into a ShortDramaEvent.ShowToast and sends it through the view model's
 * sendEvent.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaEvent

class DramaCaseToastSender(
    private val viewModel: ShortDramaCreationViewModel,
) : (Int) -> Unit {
    override fun invoke(message: Int) {
        viewModel.sendEvent(ShortDramaEvent.ShowToast(message))
    }
}

/*
 * Sends a toast event carrying a fixed numeric argument through the view model each time it is
 * invoked.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaEvent

class TalkCaseToastEvent(
    private val model: ShortDramaCreationViewModel
) : () -> Unit {

    override fun invoke() {
        model.sendEvent(ShortDramaEvent.ShowToast(2130906149))
    }
}

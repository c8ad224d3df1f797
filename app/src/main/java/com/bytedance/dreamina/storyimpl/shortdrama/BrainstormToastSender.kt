/*
 * Each call sends the view model a ShowToast event with a fixed resource id; it takes no input and
 * returns nothing.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaEvent
import kotlin.jvm.functions.Function0

internal class BrainstormToastSender(
    private val viewModel: ShortDramaCreationViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.sendEvent(
            ShortDramaEvent.ShowToast(2130906149)
        )
    }
}

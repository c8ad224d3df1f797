/*
 * A click handler that sends ClickSubmit through the intent callback, the same intent that
 * DramaPublishSubmitClick sends.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.ui

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishIntent

class DramaPublishFooterSubmitClick(
    private val onIntent: (DramaPublishIntent) -> Unit,
) : () -> Unit {
    override fun invoke() = onIntent(DramaPublishIntent.ClickSubmit)
}

/*
 * A click handler that sends ClickSubmit through the intent callback, matching
 * DramaPublishFooterSubmitClick.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.ui

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishIntent

class DramaPublishSubmitClick(
    private val onIntent: (DramaPublishIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onIntent(DramaPublishIntent.ClickSubmit)
    }
}

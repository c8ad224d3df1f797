/*
 * Wraps the intent callback as a no-argument click handler that sends ClickBack on every call.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.ui

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishIntent

class DramaPublishBackClick(
    private val onIntent: (DramaPublishIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onIntent(DramaPublishIntent.ClickBack)
    }
}

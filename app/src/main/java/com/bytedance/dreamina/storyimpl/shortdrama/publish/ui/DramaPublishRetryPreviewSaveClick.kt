/*
 * A click handler that sends ClickRetryPreviewSave through the given intent callback each time it
 * is invoked.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.ui

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishIntent

class DramaPublishRetryPreviewSaveClick(
    private val onIntent: (DramaPublishIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onIntent(DramaPublishIntent.ClickRetryPreviewSave)
    }
}

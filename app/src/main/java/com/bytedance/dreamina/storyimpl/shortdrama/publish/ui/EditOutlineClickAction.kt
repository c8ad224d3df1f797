/*
 * Wraps an intent callback as a no-argument function that sends ClickEditOutline to that callback
 * on every call.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.ui

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishIntent

internal class EditOutlineClickAction(
    private val onIntent: (DramaPublishIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onIntent(DramaPublishIntent.ClickEditOutline)
    }
}

/*
 * Turns a reorder callback's source and target indices into a ReorderEpisode intent, passing both
 * indices through unchanged and in the same order.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.ui

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishIntent

internal class ReorderEpisodeAction(
    private val onIntent: (DramaPublishIntent) -> Unit
) : (Int, Int) -> Unit {
    override fun invoke(fromIndex: Int, toIndex: Int) {
        onIntent(DramaPublishIntent.ReorderEpisode(fromIndex, toIndex))
    }
}

/*
 * Turns an episode title edit, given as the episode key and the new text, into an
 * UpdateEpisodeTitle intent sent to the callback.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.ui

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishIntent

internal class EpisodeTitleUpdateAction(
    private val onIntent: (DramaPublishIntent) -> Unit
) : (String, String) -> Unit {
    override fun invoke(key: String, text: String) {
        onIntent(DramaPublishIntent.UpdateEpisodeTitle(key, text))
    }
}

/*
 * Turns a series title click into a ClickEditSerieTitle intent that carries the title string it
 * receives and sends it to the wrapped callback.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.ui

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishIntent

internal class SerieTitleClickAction(
    private val onIntent: (DramaPublishIntent) -> Unit
) : (String) -> Unit {
    override fun invoke(seriesTitle: String) {
        onIntent(DramaPublishIntent.ClickEditSerieTitle(seriesTitle))
    }
}

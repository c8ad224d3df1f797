/*
 * Forwards each new series summary value as an UpdateSeriesSummary intent to the wrapped callback,
 * with no filtering or trimming.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.ui

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishIntent

internal class SeriesSummaryChangeAction(
    private val onIntent: (DramaPublishIntent) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        onIntent(DramaPublishIntent.UpdateSeriesSummary(value))
    }
}

/*
 * Fetches brainstorm data for a remake session and turns the result into a panel intent. On
 * success, the response is mapped to remake dimensions and dispatched as ApplyDimensionPool. On
 * failure, LoadFailed is dispatched. Both intents carry the same sessionIdentity.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import com.bytedance.dreamina.storyimpl.shortdrama.remake.data.DramaRemakeBrainstormRemoteService
import com.bytedance.dreamina.storyimpl.shortdrama.remake.data.toRemakeDimensions
import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeSessionIdentity
import com.bytedance.dreamina.storyimpl.shortdrama.remake.mvi.RemakePanelIntent

internal suspend fun RemakePanelDialog.loadBrainstorm(
    sessionId: String,
    sessionIdentity: RemakeSessionIdentity,
) {
    // Suspends until the fetch returns a Result, so exactly one of the two branches below runs.
    val result = DramaRemakeBrainstormRemoteService.fetch(sessionId)
    result.onSuccess { responseData ->
        dispatchIntent(
            RemakePanelIntent.ApplyDimensionPool(
                sessionIdentity,
                responseData.toRemakeDimensions(sessionIdentity),
            )
        )
    }
    result.onFailure {
        dispatchIntent(RemakePanelIntent.LoadFailed(sessionIdentity))
    }
}

/*
 * Sends one follow request for an author and applies the result to the prompt delegate, but only
 * while the delegate is still bound to the same author, session and source. On success the button
 * shows the confirmed phase for 1250 ms and then returns to idle. On failure the earlier relation
 * state is restored and a toast is shown.
 */
package com.bytedance.ralmedor.inspiration.delegate

import com.bytedance.ralmedor.R
import com.bytedance.pippit.profileapi.ProfileApi
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.bytedance.pippit.profileapi.toFollowFailureMessage
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.util.showToast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

class AuthorFollowTask(
    private val api: ProfileApi,
    private val authorId: String,
    private val delegate: InspirationPromptUIDelegate,
    private val sessionId: Long,
    private val sourceId: String,
    private val previousState: ProfileRelationState,
    private val reportFrom: String,
    private val reportTo: String
) {
    suspend fun execute() {
        // runCatching also catches CancellationException, so the failure branch below rethrows it
        // to keep coroutine cancellation working.
        val result = runCatching { api.fetchRelationState(authorId, true) }
        if (result.isSuccess) {
            val state = result.getOrThrow()
            // The request can outlast the binding, and a stale result must not be reported or
            // touch another author's button.
            if (!delegate.matchesBinding(authorId, sessionId, sourceId)) {
                return
            }
            delegate.reportFollowClick(previousState, state, authorId, reportFrom, reportTo)
            delegate.relationState = state
            delegate.followPhase = InspirationAuthorFollowPhase.CONFIRMED
            delegate.refreshFollowButton()
            // delay sits outside runCatching, so a cancellation during this wait propagates
            // directly.
            delay(1250L)
            // Checked again because the binding can change during the delay.
            if (delegate.matchesBinding(authorId, sessionId, sourceId)) {
                delegate.followPhase = InspirationAuthorFollowPhase.IDLE
                delegate.refreshFollowButton()
            }
            return
        }
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        if (error != null && delegate.matchesBinding(authorId, sessionId, sourceId)) {
            BLog.w(InspirationPromptUIDelegate.tag, "follow inspiration author failed", error)
            delegate.relationState = previousState
            delegate.followPhase = InspirationAuthorFollowPhase.IDLE
            delegate.refreshFollowButton()
            showToast(error.toFollowFailureMessage(getString(R.string.follow_failed)))
        }
    }
}

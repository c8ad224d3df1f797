/*
 * Sends one client event when a branch feed is selected, carrying the current and selected feeds'
 * inspiration ids. It also carries their numeric group ids and those of the candidate feeds, when
 * any of them can be parsed. report checks the session and ids first, builds the optional
 * BranchSelectInfo through resolveGid, then calls InspirationDataFetchService and only logs the
 * outcome.
 */
package com.bytedance.dreamina.storyimpl.report

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.BranchSelectInfo
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.SendClientEventRequest
import com.bytedance.dreamina.storyimpl.InspirationDataFetchService
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.log.BLog

object BranchSelectEventReporter {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    // Group id of a feed: its inspiration id, else the challenge group id of its inspiration.
    private fun resolveGid(storyFeed: StoryFeed): Long? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(storyFeed, this, redirect, false, 46385)
            if (result.a) {
                return result.b as Long?
            }
        }
        // toLongOrNull yields null for blank or non-numeric text. An inspiration id such as "abc"
        // therefore falls through to the challenge group id, and the result is null when neither
        // parses.
        return storyFeed.inspirationId.toLongOrNull()
            ?: storyFeed.inspiration?.challengeGroupID?.toLongOrNull()
    }

    suspend fun report(currentFeed: StoryFeed, selectedFeed: StoryFeed, candidateFeeds: List<StoryFeed>) {
        val inspiration = currentFeed.inspiration
        // A missing request id becomes an empty string, which the blank check below treats as no
        // session.
        val sessionId = currentFeed.params.requestId ?: ""
        // Blank ids are dropped, so the list holds zero, one or two entries; the same id given
        // twice is kept twice.
        val inspirationIds = listOf(currentFeed.inspirationId, selectedFeed.inspirationId)
            .filter { it.isNotBlank() }
        if (sessionId.isBlank() || inspirationIds.isEmpty()) {
            BLog.w(
                "BranchSelectEventReporter",
                "skip branch select report, missing session or inspiration ids, sessionId=" + sessionId +
                    ", current=" + currentFeed.inspirationId + ", selected=" + selectedFeed.inspirationId
            )
            return
        }
        // Candidates whose ids do not parse are left out of candidateGids. When neither the
        // current feed, the selected feed nor any candidate resolves, takeIf turns the whole info
        // into null and the request goes out without it.
        val branchSelectInfo = BranchSelectInfo(
            resolveGid(currentFeed),
            resolveGid(selectedFeed),
            candidateFeeds.mapNotNull { resolveGid(it) },
            System.currentTimeMillis()
        ).takeIf { it.prevGid != null || it.destGid != null || !it.candidateGids.isNullOrEmpty() }
        val tab = inspiration?.tab ?: 21
        val sendClientEventRequest = SendClientEventRequest(tab, 2, inspirationIds, sessionId, branchSelectInfo)
        // Any exception from the send is caught and logged, so report returns normally either way
        // and the caller never sees a failure.
        runCatching {
            InspirationDataFetchService.sendClientEvent(sendClientEventRequest)
        }.onSuccess {
            BLog.i(
                "BranchSelectEventReporter",
                "branch select report sent, current=" + currentFeed.inspirationId + ", selected=" +
                    selectedFeed.inspirationId + ", candidateCount=" + candidateFeeds.size
            )
        }.onFailure { th ->
            BLog.e(
                "BranchSelectEventReporter",
                "branch select report failed, current=" + currentFeed.inspirationId + ", selected=" +
                    selectedFeed.inspirationId,
                th
            )
        }
    }
}

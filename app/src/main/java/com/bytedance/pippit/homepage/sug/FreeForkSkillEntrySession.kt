/*
 * Tracks one scope's recommendation. acceptResponse stores the first response while the session is
 * eligible. tryClaim and recordExposure then map an item key to its content key and stamp a time
 * into the exposure map. Eligibility needs the assignment's enable flag plus two flags that
 * dismiss and suppress can only switch on. advanceRevision bumps a counter, so isValid rejects
 * work captured under an older revision or another scope.
 */
package com.bytedance.pippit.homepage.sug

import com.bytedance.pippit.inputbox.sug.AgentEntryRecommendation
import com.tordetix.settings.AgentEntryRecommendationConfig
import java.util.UUID

/**
 * Mutable per-scope session state.
 */
class FreeForkSkillEntrySession(
    val scope: String,
    val did: String,
    val assignment: AgentEntryRecommendationConfig,
) {
    val sessionId: String = UUID.randomUUID().toString()

    var recommendation: AgentEntryRecommendation? = null
        private set
    var revision: Long = 0
        private set
    private var dismissed: Boolean = false
    private var suppressed: Boolean = false

    /**
     * Keyed by content key, and a later write replaces an earlier time: a claim at 100 followed by
     * an exposure at 250 leaves 250.
     */
    private val exposureTimes = mutableMapOf<String, Long>()
    /**
     * Keyed by item key, so two items that share one content key can each claim once, and both
     * write the same exposure entry.
     */
    private val claimedKeys = mutableSetOf<String>()
    private val itemTokens = mutableMapOf<String, String>()

    val exposureTimeMap: Map<String, Long>
        get() = exposureTimes.toMap()

    /**
     * Created on the first request, then reused for that item key for the whole session.
     */
    fun tokenFor(itemKey: String): String =
        itemTokens.getOrPut(itemKey) { UUID.randomUUID().toString() }

    // nowMs is not consulted by the eligibility check.
    fun isEligible(nowMs: Long): Boolean =
        !dismissed && !suppressed && assignment.enable == true

    /** Returns true only the first time an item with a non-blank content key is claimed; records nowMs under that content key. */
    fun tryClaim(itemKey: String, nowMs: Long): Boolean {
        val response = recommendation ?: return false
        if (!isEligible(nowMs)) return false
        // A matching fork with a null key falls through to the rail items.
        val contentKey = response.freeForks.orEmpty().firstOrNull { it.itemKey == itemKey }?.contentKey
            ?: response.railItems.orEmpty().firstOrNull { it.itemKey == itemKey }?.contentKey
        if (contentKey.isNullOrBlank() || !claimedKeys.add(itemKey)) return false
        exposureTimes[contentKey] = nowMs
        return true
    }

    /** Records nowMs as the time the item was seen, under its content key; an item without one is skipped. */
    fun recordExposure(itemKey: String, nowMs: Long) {
        val response = recommendation ?: return
        val contentKey = response.freeForks.orEmpty().firstOrNull { it.itemKey == itemKey }?.contentKey
            ?: response.railItems.orEmpty().firstOrNull { it.itemKey == itemKey }?.contentKey
        if (contentKey.isNullOrBlank()) return
        exposureTimes[contentKey] = nowMs
    }

    fun isValid(capturedRevision: Long, capturedScope: String, nowMs: Long): Boolean =
        capturedRevision == revision && capturedScope == scope && isEligible(nowMs) && recommendation != null

    fun acceptResponse(response: AgentEntryRecommendation, requestScope: String, nowMs: Long): Boolean {
        // A second response is refused while one is held.
        if (recommendation != null || requestScope != scope || !isEligible(nowMs)) return false
        recommendation = response
        return true
    }

    fun dismiss() {
        dismissed = true
    }

    fun suppress() {
        suppressed = true
    }

    fun advanceRevision() {
        revision += 1
    }

    fun isReadyToShow(
        showInput: Boolean,
        keyboardVisible: Boolean,
        hasSelectedResource: Boolean,
        nowMs: Long,
    ): Boolean =
        isEligible(nowMs) && showInput && !keyboardVisible && !hasSelectedResource && recommendation != null
}

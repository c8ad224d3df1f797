/*
 * Keeps at most one pending template-card payload for the homepage. Payloads arrive through offer,
 * either directly or from the handoff via loadHandoff, and decorate consumes the pending one by
 * asking a decorator to apply it to the home sections. Each accepted offer or clear bumps a
 * version counter, exposed as versionFlow so observers can re-run decoration, while the payload
 * itself stays private. Pending state and version change under the instance lock, but decoration
 * runs outside it, and the snapshot's version keeps a stale decorate from dropping a newer offer.
 */
package com.bytedance.pippit.homepageimpl.reflow

import com.bytedance.pippit.homepageapi.model.HomepageTemplateCardReflowHandoff
import com.bytedance.pippit.homepageapi.model.HomepageTemplateCardReflowPayload
import com.bytedance.pippit.homepageimpl.mvi.HomepageSection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class HomepageTemplateCardReflowStore {

    /**
     * Kept separate from the payload. After a matching decorate it becomes false while the payload
     * stays stored, so later offers for the same template still merge into it.
     */
    private var hasPending: Boolean = false

    private val payloadState = MutableStateFlow<HomepageTemplateCardReflowPayload?>(null)
    private val versionState = MutableStateFlow<Long>(0L)

    private val payloadFlow: StateFlow<HomepageTemplateCardReflowPayload?> = payloadState.asStateFlow()
    val versionFlow: StateFlow<Long> = versionState.asStateFlow()

    @Synchronized
    private fun peekSnapshot(): PendingSnapshot? {
        val payload = payloadState.value
        if (!hasPending || payload == null) return null
        return PendingSnapshot(version = versionState.value, payload = payload)
    }

    @Synchronized
    fun clear() {
        hasPending = false
        payloadState.value = null
        // Bumping the version also stops a decorate call that already holds an older snapshot from
        // matching in clearIfVersion.
        versionState.value = versionState.value + 1
    }

    fun loadHandoff() {
        HomepageTemplateCardReflowHandoff.takePayloads().forEach { payload ->
            offer(payload)
        }
    }

    @Synchronized
    private fun clearIfVersion(version: Long) {
        // Only a snapshot whose version is still current may clear. An offer accepted in the
        // meantime has bumped the version, so its pending flag survives.
        if (hasPending && versionState.value == version) {
            hasPending = false
        }
    }

    private fun isDetail(payload: HomepageTemplateCardReflowPayload): Boolean {
        return payload.source.trim().equals("detail", ignoreCase = true)
    }

    // Sources with a higher priority may replace a pending payload for another template.
    private fun priorityOf(payload: HomepageTemplateCardReflowPayload): Int {
        return when (payload.source.trim().lowercase()) {
            "detail" -> 0
            "anchor", "douyin", "aweme" -> 2
            "share" -> 1
            else -> 0
        }
    }

    @Synchronized
    fun offer(payload: HomepageTemplateCardReflowPayload): Boolean {
        val normalizedId = payload.templateId.trim()
        if (normalizedId.isBlank()) return false
        val current = payloadState.value
        var mergedPayload = payload.copy(
            templateId = normalizedId,
            source = payload.source.trim(),
        )

        // With nothing stored, a priority-0 source (detail or unknown) cannot create the payload.
        // It can only refine an existing payload for the same template.
        if (current == null && priorityOf(mergedPayload) <= 0) {
            return false
        }
        if (current != null && current.templateId != normalizedId && priorityOf(mergedPayload) <= 0) {
            return false
        }
        // A different template replaces a pending one only if its priority is at least as high.
        // For example, share (1) cannot replace douyin (2).
        if (current != null && hasPending && current.templateId != normalizedId && priorityOf(current) > priorityOf(mergedPayload)) {
            return false
        }

        if (current != null && current.templateId == normalizedId) {
            mergedPayload = mergePayload(current, mergedPayload)
        }
        // Re-offering identical content while it is still pending does nothing and does not bump
        // the version. If the pending flag was already cleared, the same content re-arms it and
        // bumps the version.
        if (mergedPayload == current && hasPending) {
            return false
        }

        hasPending = true
        if (mergedPayload != current) {
            payloadState.value = mergedPayload
        }
        versionState.value = versionState.value + 1
        return true
    }

    private fun pickSource(
        existing: HomepageTemplateCardReflowPayload,
        incoming: HomepageTemplateCardReflowPayload,
    ): String {
        // Example: an existing douyin (2) payload receiving share (1) for the same template keeps
        // douyin. An incoming anchor (2) takes over, because ties go to the incoming source.
        if (priorityOf(incoming) <= 0) return existing.source
        return if (priorityOf(incoming) >= priorityOf(existing)) incoming.source else existing.source
    }

    private fun containsCard(
        sections: List<HomepageSection>,
        templateId: String,
    ): Boolean {
        // Cards are matched by the decorator's encoded form of the template id, not by the raw id.
        val encoded = HomepageTemplateCardReflowDecorator.encodeParam(templateId)
        return sections.any { section ->
            section.cards.any { card -> card.cardId == encoded }
        }
    }

    private fun mergePayload(
        existing: HomepageTemplateCardReflowPayload,
        incoming: HomepageTemplateCardReflowPayload,
    ): HomepageTemplateCardReflowPayload {
        val incomingTitle = incoming.title?.takeIf { it.isNotBlank() }
        return existing.copy(
            source = pickSource(existing, incoming),
            rawParams = existing.rawParams + incoming.rawParams,
            title = when {
                // A detail source sets the title outright, so a blank or null detail title clears
                // an existing one.
                isDetail(incoming) -> incomingTitle
                incomingTitle != null -> incomingTitle
                else -> existing.title
            },
            coverUrl = incoming.coverUrl?.takeIf { it.isNotBlank() } ?: existing.coverUrl,
            coverWidth = incoming.coverWidth ?: existing.coverWidth,
            coverHeight = incoming.coverHeight ?: existing.coverHeight,
            coverAspectRatio = incoming.coverAspectRatio ?: existing.coverAspectRatio,
            likesCount = incoming.likesCount ?: existing.likesCount,
            usageText = incoming.usageText?.takeIf { it.isNotBlank() } ?: existing.usageText,
        )
    }

    internal fun decorate(
        sections: List<HomepageSection>,
        decorator: HomepageTemplateCardReflowDecorator,
        clearOnMatch: Boolean,
    ): List<HomepageSection> {
        val snapshot = peekSnapshot()
        val updated = decorator.decorateSections(
            sections = sections,
            payload = snapshot?.payload,
        )
        // The flag is cleared only when the decorated result actually contains the card, so the
        // payload stays pending until a section list that can show it arrives.
        if (clearOnMatch && snapshot != null && containsCard(updated, snapshot.payload.templateId)) {
            clearIfVersion(snapshot.version)
        }
        return updated
    }

    private data class PendingSnapshot(
        val version: Long,
        val payload: HomepageTemplateCardReflowPayload,
    )

    companion object {
        val instance: HomepageTemplateCardReflowStore = HomepageTemplateCardReflowStore()

        fun shared(): HomepageTemplateCardReflowStore = instance
    }
}

/*
 * Keeps a process-wide, lock-guarded queue of drama publish landing payloads and pairs each one
 * with a share-guide record in RecentDramaPublishShareGuideRegistry. enqueue appends a payload
 * and, when the guide is enabled, saves a record keyed by inspiration id and publish operation id.
 * acknowledge or dismissShareGuide later consumes that record, and drainPayloads hands the queue
 * to a consumer. Registry calls run outside the lock.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish

import com.bytedance.dreamina.report.business.reporter.ug.RecentDramaPublishShareGuideRegistry
import com.bytedance.dreamina.storyapi.model.StoryInitParams
import com.mimenix.log.BLog

object DramaPublishLandingDispatcher {
    /**
     * Guards every access to pendingPayloads so counts, copy-and-clear and removals see a
     * consistent list.
     */
    private val lock = Any()
    private val pendingPayloads = mutableListOf<DramaPublishLandingPayload>()

    private fun pendingCount(): Int {
        return synchronized(lock) {
            pendingPayloads.size
        }
    }

    /**
     * Copies and clears in one locked step, so a concurrently enqueued payload lands in this
     * result or the next drain, never both.
     */
    fun drainPayloads(): List<DramaPublishLandingPayload> {
        return synchronized(lock) {
            val copy = pendingPayloads.toList()
            pendingPayloads.clear()
            copy
        }
    }

    /**
     * Consumes the record showShareGuide saved, silently doing nothing when the guide is off or
     * either key is missing.
     */
    private fun reportShareGuide(payload: DramaPublishLandingPayload) {
        if (payload.publishSuccessShareGuideEnabled) {
            val inspirationId = extractInspirationId(payload.params) ?: return
            val publishOperationId =
                payload.params.reportParams.firstNonBlankValue(
                    "publish_operation_id",
                    "publishOperationId"
                )
                    ?: return
            RecentDramaPublishShareGuideRegistry.consumePayload(
                inspirationId = inspirationId,
                publishOperationId = publishOperationId
            )
        }
    }

    /**
     * Does not check publishSuccessShareGuideEnabled itself; enqueue does. Page source and
     * generated item id may be saved as null.
     */
    private fun showShareGuide(payload: DramaPublishLandingPayload) {
        val inspirationId = extractInspirationId(payload.params) ?: return
        val publishOperationId = payload.params.reportParams.firstNonBlankValue(
            "publish_operation_id",
            "publishOperationId"
        ) ?: return
        RecentDramaPublishShareGuideRegistry.savePayload(
            inspirationId = inspirationId,
            publishOperationId = publishOperationId,
            coverUrl = payload.coverUrl,
            pageFrom = payload.params.reportParams.firstNonBlankValue(
                "page_from",
                "pageFrom"
            ),
            generateItemId = payload.params.reportParams.firstNonBlankValue(
                "generate_item_id",
                "generateItemId"
            )
        )
    }

    /**
     * Removes the first data-class-equal payload, then consumes its record even if the payload was
     * already drained.
     */
    fun acknowledge(payload: DramaPublishLandingPayload) {
        synchronized(lock) {
            pendingPayloads.remove(payload)
        }
        reportShareGuide(payload)
    }

    /**
     * Returns the first key whose value stringifies to non-blank text, e.g. publish_operation_id "
     * " with publishOperationId 42 yields "42".
     */
    private fun Map<String, Any?>.firstNonBlankValue(vararg keys: String): String? {
        return keys.firstNotNullOfOrNull { key ->
            get(key)?.toString()?.takeIf(String::isNotBlank)
        }
    }

    /**
     * Consumes only when the payload's own inspiration id matches, so a dismiss for another item
     * leaves the record saved.
     */
    fun dismissShareGuide(payload: DramaPublishLandingPayload, inspirationId: String) {
        if (payload.publishSuccessShareGuideEnabled && extractInspirationId(payload.params) == inspirationId) {
            val publishOperationId =
                payload.params.reportParams.firstNonBlankValue(
                    "publish_operation_id",
                    "publishOperationId"
                )
                    ?: return
            RecentDramaPublishShareGuideRegistry.consumePayload(
                inspirationId = inspirationId,
                publishOperationId = publishOperationId
            )
        }
    }

    fun enqueue(
        params: StoryInitParams,
        saveTaskToken: String?,
        coverUrl: String?,
        publishSuccessShareGuideEnabled: Boolean,
    ): DramaPublishLandingPayload {
        val payload = DramaPublishLandingPayload(
            params = params,
            saveTaskToken = saveTaskToken,
            coverUrl = coverUrl,
            publishSuccessShareGuideEnabled = publishSuccessShareGuideEnabled,
        )
        synchronized(lock) {
            pendingPayloads += payload
        }
        if (publishSuccessShareGuideEnabled) {
            showShareGuide(payload)
        }
        // pendingCount locks again, so the logged value may include other threads' changes.
        BLog.c("DramaPublishLandingDispatcher", "enqueue payload, pendingCount=${pendingCount()}")
        return payload
    }
}

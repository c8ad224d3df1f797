package com.ralmedor.host.lynx.method

import com.bytedance.dreamina.report.business.reporter.ug.RecentDramaPublishShareGuidePayload

/**
 * Sealed, so a when over the three states is exhaustive without an else branch.
 */
internal sealed class InspirationPublishFrontierCorrelation() {
    /**
     * Ordinary inspiration publish frontier state.
     */
    data class Ordinary(
        val payload: InspirationPublishShareGuidePayload,
    ) : InspirationPublishFrontierCorrelation() {
        companion object {
            @JvmField
            val schemaVersion: Int = RecentDramaPublishShareGuidePayload.SCHEMA_VERSION
        }
    }

    /**
     * Drama publish frontier state while the drama is not ready yet.
     */
    object WaitingForDrama : InspirationPublishFrontierCorrelation()

    /**
     * Drama publish frontier state carrying the share guide payload.
     */
    data class ReadyDrama(
        val payload: InspirationPublishShareGuidePayload,
    ) : InspirationPublishFrontierCorrelation() {
        /**
         * Same value as Ordinary.schemaVersion.
         */
        companion object {
            @JvmField
            val schemaVersion: Int = RecentDramaPublishShareGuidePayload.SCHEMA_VERSION
        }
    }
}

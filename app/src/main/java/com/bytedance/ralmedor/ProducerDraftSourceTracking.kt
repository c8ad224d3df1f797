/*
 * Builds draft-source tracking parameters: a fixed policy, the nullable modified flag as "1", "0"
 * or "unknown", and tip visibility as "1" or "0".
 */
package com.bytedance.ralmedor

object ProducerDraftSourceTracking {

    fun buildTrackingParams(draftModified: Boolean?, tipVisible: Boolean): Map<String, String> {
        return mapOf(
            "draft_source_policy" to "original_generated",
            "draft_modified" to when (draftModified) {
                true -> "1"
                false -> "0"
                null -> "unknown"
            },
            "source_tip_visible" to if (tipVisible) "1" else "0"
        )
    }
}

/*
 * Derives four tracking ids for an AgentAsset. Blank inputs count as missing, and explicit
 * asset-option values win. Only category 2 assets get fallbacks from the thread id or from their
 * video or image data. Any id still unresolved becomes an empty string.
 */
package com.bytedance.dreamina.albumimpl.repository

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset

/**
 * Fields are never null: fromAsset stores "" for any id it could not resolve, so callers must test
 * for emptiness rather than null.
 */
internal data class AssetTrackingIdentity(
    val generateId: String,
    val generateItemId: String,
    val threadId: String,
    val runId: String
) {
    companion object {
        /**
         * Collapses null, empty and whitespace-only strings to null so they chain with the elvis
         * operator; " " gives null, while " a" is kept untrimmed.
         */
        private fun nonBlankOrNull(value: String?): String? {
            return value?.takeIf { it.isNotBlank() }
        }

        fun fromAsset(asset: AgentAsset): AssetTrackingIdentity {
            val assetOption = asset.assetOption
            val threadId = nonBlankOrNull(assetOption?.threadID)
            val isIntegratedAsset = asset.category == 2
            // Only consulted by the generateId fallback below; either a non-blank artifact id or
            // editType "integrated_agent" is enough.
            val hasGenerateCard = nonBlankOrNull(assetOption?.artifactID) != null ||
                assetOption?.editType == "integrated_agent"
            // Integrated agent assets without a generate id fall back to their thread id
            val generateId = nonBlankOrNull(assetOption?.generateID)
                ?: if (threadId != null && isIntegratedAsset && hasGenerateCard) {
                    threadId
                } else {
                    null
                }
            val image = asset.image
            val video = asset.video
            // Video assets take precedence over images; an asset with a video never falls back to its image
            val fallbackGenerateItemId = if (isIntegratedAsset) {
                when {
                    video != null -> nonBlankOrNull(video.renderTaskID)
                        ?: nonBlankOrNull(asset.sourceID)?.takeIf { asset.assetSourceType == 4 }
                    image != null -> nonBlankOrNull(image.uri)
                        ?: nonBlankOrNull(asset.sourceID)?.takeIf { asset.assetSourceType == 1 }
                    else -> null
                }
            } else {
                null
            }
            // An explicit generateItemID wins for every category; the fallback is used only when
            // it is blank.
            val generateItemId = nonBlankOrNull(assetOption?.generateItemID)
                ?: fallbackGenerateItemId
            val runId = nonBlankOrNull(assetOption?.runID)
            return AssetTrackingIdentity(
                generateId = generateId.orEmpty(),
                generateItemId = generateItemId.orEmpty(),
                threadId = threadId.orEmpty(),
                runId = runId.orEmpty()
            )
        }
    }
}

/*
 * Holds one file or folder entry of the agent's asset list, with its links, display text and
 * origin, and derives flags from those fields. A reference badge overrides the other fields: such
 * an item is never downloadable and always reports the "asset" edit type.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import com.bytedance.ralmedor.protocol.model.business.common.file_common.kotlin.File

/**
 * Only the first five fields are required; the rest default to empty strings, zero, null or an
 * empty map.
 */
data class UnifiedAgentAssetItem(
    val stableId: String,
    val fileId: String,
    val displayName: String,
    val path: String,
    val itemType: UnifiedAgentAssetItemType,
    val coverUrl: String = "",
    val previewUrl: String = "",
    val downloadUrl: String = "",
    val textContent: String = "",
    val pippitAssetId: String = "",
    val assetId: String = "",
    val rawFile: File? = null,
    val childCount: Int = 0,
    val updatedAt: Long = 0L,
    val updatedAtText: String = "",
    val sizeBytes: Long? = null,
    val sizeText: String = "",
    val durationMs: Long? = null,
    val durationText: String = "",
    val assetBadge: UnifiedAgentAssetBadge? = null,
    val sourceArtifactId: String = "",
    val sourceThreadId: String = "",
    val sourceRunId: String = "",
    val sourceRunNumber: Int = 0,
    val sourceMessageId: String = "",
    val reportParams: Map<String, String> = emptyMap(),
    val rawPcmConfig: String = "",
) {
    fun a(): String = stableId

    fun c(): String = displayName

    fun e(): UnifiedAgentAssetItemType = itemType

    fun q(): Long? = durationMs

    val isNotFolder: Boolean
        get() = itemType != UnifiedAgentAssetItemType.FOLDER

    val isReference: Boolean
        get() = assetBadge == UnifiedAgentAssetBadge.REFERENCE

    val isMedia: Boolean
        get() = itemType == UnifiedAgentAssetItemType.IMAGE ||
            itemType == UnifiedAgentAssetItemType.VIDEO

    /**
     * Recomputed from path on every read, since it is not stored.
     */
    val source: UnifiedAgentAssetSource
        get() = resolveAssetSource(path)

    /**
     * Null for non-reference items, unlike editType, which falls back to report params.
     */
    val reportEditType: String?
        get() = if (isReference) "asset" else null

    /**
     * A non-reference item without an "edit_type" key in reportParams yields an empty string, not
     * null.
     */
    val editType: String
        get() = if (isReference) "asset" else reportParams["edit_type"].orEmpty()

    /**
     * At least one of the three identifiers must be non-blank: an IMAGE with only previewUrl set
     * qualifies, while a FOLDER with a downloadUrl does not.
     */
    val hasDownloadableContent: Boolean
        get() = !isReference &&
            itemType != UnifiedAgentAssetItemType.FOLDER &&
            (pippitAssetId.isNotBlank() || downloadUrl.isNotBlank() || previewUrl.isNotBlank())
}

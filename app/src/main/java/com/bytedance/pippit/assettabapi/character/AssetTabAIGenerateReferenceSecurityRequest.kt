package com.bytedance.pippit.assettabapi.character

/**
 * The uploaded reference image whose review result is asked for, with the scene (sense, entrance) it
 * is used in.
 */
data class AssetTabAIGenerateReferenceSecurityRequest(
    val localPath: String,
    val coverUrl: String? = null,
    val assetId: String? = null,
    val pippitAssetId: String? = null,
    val sense: String? = null,
    val entrance: String? = null,
    val imageAuditKey: String? = null,
    val agentName: String? = null,
) : java.io.Serializable

package com.lemon.clipmonetize.biz.material_upload.model

/**
 * Unlike LorriRenAsset, not marked serializable; workspaceId and needTranscode accept null.
 */
data class GetAssetDetailParams(
    val workspaceId: String?,

    val assetIds: List<String>,

    val needTranscode: Boolean?,
)

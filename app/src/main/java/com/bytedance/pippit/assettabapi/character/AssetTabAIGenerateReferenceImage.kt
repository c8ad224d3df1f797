/*
 * One reference image: localPath is required; coverUrl and the three id fields default to null.
 */
package com.bytedance.pippit.assettabapi.character

data class AssetTabAIGenerateReferenceImage(
    val localPath: String,
    val coverUrl: String? = null,
    val assetId: String? = null,
    val pippitAssetId: String? = null,
    val tosKey: String? = null
) : java.io.Serializable

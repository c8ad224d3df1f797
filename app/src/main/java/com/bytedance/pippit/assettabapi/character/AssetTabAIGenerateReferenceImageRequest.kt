package com.bytedance.pippit.assettabapi.character

/**
 * What a reference-image pick is for: source is the picker's enter_from, currentPage the page reported
 * with the upload.
 */
data class AssetTabAIGenerateReferenceImageRequest(
    val source: String,
    val currentPage: String,
) : java.io.Serializable

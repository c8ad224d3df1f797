package com.bytedance.pippit.homepageapi.model

data class HomepageMaterial(
    val id: String,
    val type: String,
    val uri: String? = null,
    val coverUri: String? = null,
    val sourceUrl: String? = null,
    val coverUrl: String? = null,
    val localPath: String? = null,
    val sourceType: String? = null,
    val source: String? = null,
    val assetId: String? = null,
    val pippitAssetId: String? = null,
    val fileName: String? = null,
    val label: String? = null,
    val labelResourceId: Int? = null,
    val width: Int? = null,
    val height: Int? = null,
    val durationMs: Long? = null,
)

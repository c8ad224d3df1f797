package com.bytedance.dreamina.storyapi.model

import java.io.Serializable

/** A material (image or video) handed to the short drama page to start with as an attachment. */
data class ShortDramaInitMaterial(
    val id: String = "",
    val type: String = "",
    val coverUrl: String = "",
    val localPath: String? = null,
    val sourceType: String? = null,
    val assetId: String? = null,
    val pippitAssetId: String? = null,
    val imageAuditKey: String? = null,
    val videoAuditKey: String? = null,
    val md5: String? = null,
    val fileName: String? = null,
    val fileSize: Long? = null,
    val width: Int? = null,
    val height: Int? = null,
    val durationMs: Long? = null,
    val label: String? = null,
) : Serializable

/*
 * Holds a serializable description of one picked media file.
 */
package com.bytedance.pippit.inputbox.album

import java.io.Serializable

/**
 * Only duration, thumbnail path and asset fields may be null; the other fields fall back to empty
 * or zero defaults.
 */
data class SelectedMediaItem(
    val filePath: String = "",
    val fileName: String = "",
    val fileType: String = "image",
    val md5: String = "",
    val size: Long = 0L,
    val width: Int = 0,
    val height: Int = 0,
    val identifier: String = "",
    val duration: Long? = null,
    val thumbnailImagePath: String? = null,
    val assetId: String? = null,
    val pippitAssetId: String? = null,
    val vid: String? = null,
    val tosKey: String? = null,
    val coverUrl: String? = null
) : Serializable

/*
 * Serializable description of one media file, with its path, name, type, checksum, size,
 * dimensions and optional remote ids and preview paths.
 */
package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.io.Serializable

/**
 * Only fileType has a non-empty default ("image"); the optional fields, such as duration, vid and
 * coverUrl, stay null unless supplied.
 */
data class AtPanelMaterialItem(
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
) : Serializable {
    /**
     * Computed on every read rather than stored, so id always equals identifier, including on
     * instances made with copy().
     */
    val id: String get() = identifier

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

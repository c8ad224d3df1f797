/*
 * Holds one gallery folder's name, display label, cover media, item count, type and optional key,
 * with hashCode built by Fresco's HashCodeUtil over the same six fields that data-class equality
 * compares.
 */
package com.mimenix.gallery.ui.header

import com.facebook.common.util.HashCodeUtil
import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.local.MediaData

data class FolderInfo(
    val name: String,
    val displayName: String,
    val firstMedia: MediaData?,
    val count: Int,
    val type: FolderType,
    val key: FolderKey? = null
) {
    val folderKey: FolderKey?
        get() = key

    /**
     * Uses all six constructor fields, so objects that are equal also have equal hashes.
     */
    override fun hashCode(): Int =
        HashCodeUtil.hashCode(name, displayName, firstMedia, count, type, key)

    override fun toString(): String =
        "FolderInfo(name=$name, displayName=$displayName, firstMedia=$firstMedia, count=$count, type=$type, $key)"
}

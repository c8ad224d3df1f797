/*
 * Describes one page request for a folder: the folder key, the media type and how many items to
 * load. Prev and Next mark which way the paging goes.
 */
package com.mimenix.gallery.local.repo.provider

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.local.common.ext.folderKeyName
import com.mimenix.gallery.local.repo.ext.describeFolderKey

/**
 * Because the class is sealed, Prev and Next are its only subclasses, so a when over a
 * FolderPagedParam can cover both without an else branch.
 */
sealed class FolderPagedParam(
    val key: FolderKey,
    val type: LocalMediaData.Type,
    open val loadSize: Int
) {

    class Prev(key: FolderKey, type: LocalMediaData.Type, loadSize: Int) :
        FolderPagedParam(key, type, loadSize) {
        override fun toString(): String {
            return "Prev(key:${key.folderKeyName()}, type=$type, loadSize=$loadSize)"
        }
    }

    class Next(key: FolderKey, type: LocalMediaData.Type, loadSize: Int) :
        FolderPagedParam(key, type, loadSize) {
        override fun toString(): String {
            return "Next(key:${key.folderKeyName()}, hasMore:${key.describeFolderKey()} ,type=$type, loadSize=$loadSize)"
        }
    }
}

/*
 * Holds one snapshot of gallery media for display: media grouped by folder key and then by
 * category, a flag for whether that mapping has finished, and an optional folder and category to
 * favour. All four values are set only in init. Outside code can read them but not change them,
 * because each setter is private. toString reports only the number of folder keys, not the media
 * lists.
 */
package com.mimenix.gallery.ui.local

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.ui.CategoryLayout

class GalleryAllUIData(isMappingDone: Boolean, data: Map<FolderKey, Map<CategoryLayout.Category, List<MediaData>>>, priorityFolderKey: FolderKey?, priorityCategory: CategoryLayout.Category?) {
    lateinit var data: Map<FolderKey, Map<CategoryLayout.Category, List<MediaData>>>
        private set
    var isMappingDone: Boolean = false
        private set
    var priorityCategory: CategoryLayout.Category? = null
        private set
    var priorityFolderKey: FolderKey? = null
        private set

    init {
        val redirect = changeQuickRedirect
        // When a patch is registered and reports the call as handled, none of the four fields is
        // assigned here.
        if (redirect == null || !PatchProxy.a(isMappingDone, data, priorityFolderKey, priorityCategory, this, redirect, false, 168046).a) {
            this.isMappingDone = isMappingDone
            this.data = data
            this.priorityFolderKey = priorityFolderKey
            this.priorityCategory = priorityCategory
        }
    }

    override fun toString(): String {
        // A loaded patch may supply the result instead
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 168047)
            if (result.a) {
                return result.b as String
            }
        }
        return "GalleryAllUIData(isMappingDone=$isMappingDone, keys=${data.keys.size}, priorityFolderKey=$priorityFolderKey, priorityCategory=$priorityCategory)"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

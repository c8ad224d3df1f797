/*
 * Makes an incoming folder current only when no folder is set yet or the current one equals
 * LocalMediaRepositoryV2.scope; null input is ignored.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.core.ext.setValueOnMain
import com.mimenix.gallery.ui.header.FolderInfo
import com.mimenix.gallery.ui.main.MediaGalleryViewModel

class FolderInfoUpdateAction(private val model: MediaGalleryViewModel) :
    (FolderInfo?) -> Unit {
    override fun invoke(info: FolderInfo?) {
        if (info == null) return
        if (model.curFolderInfo.value.let { it == null || it == LocalMediaRepositoryV2.scope })
            model.curFolderInfo.setValueOnMain(info)
    }
}

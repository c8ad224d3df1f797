/*
 * Ignores a null folder; otherwise sets the title of page 1 to the folder's display name, then
 * hands the folder to the view model.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.ui.header.FolderInfo
import com.mimenix.gallery.ui.main.MediaGalleryViewModel

class FolderInfoSelectAction(private val model: MediaGalleryViewModel) :
    (FolderInfo?) -> Unit {
    override fun invoke(info: FolderInfo?) {
        if (info == null) return
        model.updatePageTitle(1, info.displayName)
        model.onFolderUpdate(info)
    }
}

/*
 * Responds to any change of the folder-to-category media map by asking the view model to update
 * its show list.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.ui.CategoryLayout
import com.mimenix.gallery.ui.main.MediaGalleryViewModel

class LocalMediaMapAction(private val model: MediaGalleryViewModel) :
    (Map<FolderKey, Map<CategoryLayout.Category, List<MediaData>>>?) -> Unit {
    override fun invoke(it: Map<FolderKey, Map<CategoryLayout.Category, List<MediaData>>>?) {
        // The map's contents are never read, so every emission, null included, causes the same
        // update.
        model.updateShowList("localMediaMap")
    }
}

/*
 * Re-renders the recycler view from the view model's current folder media map whenever material
 * items change; the items themselves are not read.
 */
package com.mimenix.gallery.ui.local

import androidx.lifecycle.lifecycleScope
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.ui.main.MediaGalleryViewModel
import com.mimenix.gallery.utils.GalleryLog
import kotlinx.coroutines.launch

class MaterialItemsUpdateAction(private val model: MediaGalleryViewModel, private val layout: LocalMediaLayout)
    : (List<UIMaterialItem>?) -> Unit {
    override fun invoke(materialItems: List<UIMaterialItem>?) {
        // Nothing happens until the folder media map holds a value.
        val state = model.folderMediaMap.value ?: return
        GalleryLog.logInfo("LocalMediaLayout", "materialItems update")
        // The update runs in the layout owner's lifecycle scope, so it is cancelled if that
        // lifecycle is destroyed.
        layout.lifecycleOwner.lifecycleScope.launch {
            layout.updateRecyclerView(state)
        }
    }
}

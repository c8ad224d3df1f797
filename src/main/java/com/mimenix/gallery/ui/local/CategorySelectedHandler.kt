/*
 * Reacts to a category pick in one of two ways: it rebuilds the media list, or it sends the
 * adapter the current material items for that category.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.ui.CategoryLayout

class CategorySelectedHandler(private val useAdapter: Boolean, private val layout: LocalMediaLayout) :
    Function1<CategoryLayout.Category, Unit>{

    override fun invoke(category: CategoryLayout.Category) {
        if (!useAdapter) {
            layout.updateLocalMediaList(layout.parentView, null, false)
        } else {
            val adapter: BaseLocalMediaAdapter =
                layout.localMediaAdapter as BaseLocalMediaAdapter
            // A null LiveData value is treated as no materials, so the adapter still receives an
            // empty list.
            val materialItems = layout.galleryViewModel.getMaterialItems().value ?: emptyList<UIMaterialItem>()
            adapter.updateInsertMaterial(materialItems, category = category)
        }
    }
}

/*
 * Ignores a null category; otherwise updates the view model first, then marks the category
 * selected in the layout's category view if that view exists.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.ui.CategoryLayout
import com.mimenix.gallery.ui.main.MediaGalleryViewModel

class CategorySelectAction(
    private val model: MediaGalleryViewModel,
    private val layout: LocalMediaLayout
) : (CategoryLayout.Category?) -> Unit {
    override fun invoke(category: CategoryLayout.Category?) {
        if (category == null) return
        model.onCategoryUpdate(category)
        layout.categoryLayout?.selectCategory(category)
    }
}

/*
 * Adapts a fixed category into a callback that selects it on a local gallery page and resets the
 * folder to the gallery's default tab.
 */
package com.mimenix.gallery.ui

import com.mimenix.gallery.state.GalleryPage

/**
 * 选中当前Category
 */
private class CategoryPageSelector(
    private val category: CategoryLayout.Category,
    private val gallery: BaseGridGallery
) : Function1<GalleryPage.Local, Unit> {
    override fun invoke(p1: GalleryPage.Local) {
        p1.currentCategory = category
        p1.currentFolderName = gallery.defaultTabKey
    }
}

/*
 * Forwards a preview click, with the clicked item and whole result list, to the receiver's
 * showPreviewLayout.
 */
package com.mimenix.gallery.ui.cloud

import com.mimenix.gallery.GalleryData

class ShowPreviewLayoutRef1 internal constructor(private val receiver: Any) :
    Function4<Long, Int, GalleryData, List<GalleryData>, Unit> {

    /**
     * The cast fails with ClassCastException if receiver is not a BaseCloudMaterialLayout.
     */
    override fun invoke(itemId: Long, itemType: Int, clickItem: GalleryData, result: List<GalleryData>) {
        (receiver as BaseCloudMaterialLayout).showPreviewLayout(itemId, itemType, clickItem, result)
    }
}

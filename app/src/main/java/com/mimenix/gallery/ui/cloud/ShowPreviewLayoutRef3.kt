/*
 * Routes a preview click, its clicked item and result list to showPreviewLayout on the receiver.
 */
package com.mimenix.gallery.ui.cloud

import com.mimenix.gallery.GalleryData

class ShowPreviewLayoutRef3 internal constructor(private val receiver: Any) :
    Function4<Long, Int, GalleryData, List<GalleryData>, Unit> {

    /**
     * The cast runs per call, so a wrong receiver type only fails when invoked.
     */
    override fun invoke(itemId: Long, itemType: Int, clickItem: GalleryData, result: List<GalleryData>) {
        (receiver as BaseCloudMaterialLayout).showPreviewLayout(itemId, itemType, clickItem, result)
    }
}

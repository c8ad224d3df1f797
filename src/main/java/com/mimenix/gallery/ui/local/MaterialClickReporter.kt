/*
 * Forwards each material click, with its url, int and show flag unchanged, to the adapter's
 * reportMaterialClicked.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.materiallib.UIMaterialItem

class MaterialClickReporter(
    private val adapter: BaseLocalMediaAdapter
): Function4<UIMaterialItem, String, Int, Boolean, Unit> {
    override fun invoke(item: UIMaterialItem, url: String, videoPath: Int, isShow: Boolean) {
        adapter.reportMaterialClicked(item, url, videoPath, isShow)
    }
}

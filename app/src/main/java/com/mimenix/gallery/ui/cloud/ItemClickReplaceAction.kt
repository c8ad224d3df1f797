/*
 * No-argument action that hands its bound material item to the holder's media selector when run.
 */
package com.mimenix.gallery.ui.cloud

import com.mimenix.gallery.cloud.CloudMaterialMediaData

class ItemClickReplaceAction(
    private val holder: CloudMaterialPageAdapter.BaseMaterialViewHolder,
    private val data: CloudMaterialMediaData
) : () -> Unit {

    override fun invoke() {
        holder.mediaSelector.select(data)
    }
}

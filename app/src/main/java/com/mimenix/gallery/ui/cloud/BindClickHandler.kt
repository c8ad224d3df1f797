/*
 * Click listener usable as a (View) -> Unit that sends any tap to the holder with the item's bound
 * data and position.
 */
package com.mimenix.gallery.ui.cloud

import android.view.View
import com.mimenix.gallery.cloud.CloudMaterialMediaData

class BindClickHandler(
    private val holder: CloudMaterialPageAdapter.BaseMaterialViewHolder,
    private val data: CloudMaterialMediaData,
    private val position: Int
) : (View) -> Unit {

    override fun invoke(v: View) {
        holder.handleItemClick(data, position)
    }
}

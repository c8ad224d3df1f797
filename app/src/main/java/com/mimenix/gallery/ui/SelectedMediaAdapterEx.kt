/*
 * Shared helpers for selected-media lists that map an item to a view type, report clicks on cloud
 * items and inflate the matching holder. The type returned by viewTypeOf is what createViewHolder
 * later reads to pick the holder class. The layout is chosen separately, from the flags passed in
 * and a config setting.
 */
package com.mimenix.gallery.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mimenix.config.obtainConfig
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.R
import com.mimenix.gallery.cloud.CloudMaterialMediaData
import com.mimenix.gallery.opt.config.GalleryOptimizeLV1550Setting

object SelectedMediaAdapterEx {
    /**
     * Returns 2 for cloud material, 1 for any other item and -1 for null.
     */
    fun viewTypeOf(data: GalleryData?): Int {
        return data?.let {
            if(data is CloudMaterialMediaData) 2 else 1
        }?: -1
    }

    fun reportCloudClick(data: GalleryData) {
        (data as? CloudMaterialMediaData)?.let {
            // Nothing is reported when cloudService is null or when the item is not cloud
            // material.
            GalleryInjectModule.cloudService?.updateMaterialStatus(it.spaceId, it.mediaData, "click", "album")
        }
    }

    fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        isFestivalStyle: Boolean = false,
        itemParam: SelectedItemParam? = null,
        selecteBesideBtn: Boolean = false
    ): BaseItemViewHolder {
        // The first matching branch wins: the beside-button layout, then the optimized layout when
        // the setting is enabled with group 1 or higher, then the festival layout, and otherwise
        // the default.
        val layoutId = when {
            selecteBesideBtn -> R.layout.gallery_item_selected_new_style_beside_add_btn
            GalleryOptimizeLV1550Setting.isEnabled &&
                GalleryOptimizeLV1550Setting::class.obtainConfig().group >= 1 -> R.layout.gallery_item_selected_new_style_opt
            isFestivalStyle -> R.layout.gallery_item_selected_festival
            else -> R.layout.gallery_item_selected
        }
        val itemView = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
        // Only viewType 2 gets a cloud holder, and that holder receives no itemParam; types 1 and
        // -1 both get MediaItemViewHolder.
        return if (viewType == 2) {
            CloudMediaItemViewHolder(itemView)
        } else {
            MediaItemViewHolder(itemView, itemParam)
        }
    }
}

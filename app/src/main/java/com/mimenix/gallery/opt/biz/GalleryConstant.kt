package com.mimenix.gallery.opt.biz

import com.mimenix.gallery.opt.common.galleryRepo
import com.mimenix.gallery.opt.common.galleryScope
import kotlinx.coroutines.launch

object GalleryConstant {
    private var cachedItemViewSize = -1
    var oneScreenItemCountCache = -1

    val oneScreenItemCount: Int
        get() = galleryRepo.getInt("const_one_screen_item_count", 12)

    val itemViewSize: Int
        get() {
            // Read the persisted size only while no valid size is cached
            if (cachedItemViewSize <= 0) {
                cachedItemViewSize = galleryRepo.getInt("const_item_view_size", -1)
            }

            return cachedItemViewSize
        }

    fun setOneScreenItemCount(oneScreenItemCount: Int) {
        galleryScope.launch {
            galleryRepo.storeInt("const_one_screen_item_count", oneScreenItemCount)
        }
    }

    fun setItemViewSize(viewSize: Int) {
        // Zero is rejected here too, since the getter treats it as unset and rereads the stored value.
        if (viewSize <= 0 || viewSize == cachedItemViewSize) {
            return
        }

        // The cache is set before the async store, so itemViewSize returns the new value at once,
        // even before persisting finishes.
        cachedItemViewSize = viewSize

        galleryScope.launch {
            galleryRepo.storeInt("const_item_view_size", viewSize)
        }
    }

}

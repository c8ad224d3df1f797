package com.mimenix.gallery.main

import com.mimenix.gallery.local.MediaData

class GalleryParamsMaxVideoSizeFilter(
    private val sizeLimit: Long
) : (MediaData) -> Boolean {

    override fun invoke(data: MediaData): Boolean {
        // Only media of type 1 is limited; every other type passes.
        if (data.type == 1) {
            // Inclusive bound: a size equal to sizeLimit still passes the filter.
            return data.size <= sizeLimit
        }
        return true
    }
}

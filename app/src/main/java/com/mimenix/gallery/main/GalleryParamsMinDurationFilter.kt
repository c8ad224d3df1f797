package com.mimenix.gallery.main

import com.mimenix.gallery.local.MediaData

class GalleryParamsMinDurationFilter(
    private val durationLimit: Long
) : (MediaData) -> Boolean {

    override fun invoke(data: MediaData): Boolean {
        // Only media of type 1 is limited; every other type passes.
        if (data.type == 1) {
            // Strict bound: with limit 3000, a duration of 3000 is rejected.
            return data.duration > durationLimit
        }
        return true
    }
}

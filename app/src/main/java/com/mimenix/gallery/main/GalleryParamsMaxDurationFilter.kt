package com.mimenix.gallery.main

import com.mimenix.gallery.local.MediaData

class GalleryParamsMaxDurationFilter(
    private val durationLimit: Long
) : (MediaData) -> Boolean {

    override fun invoke(data: MediaData): Boolean {
        // Only media of type 1 is limited; every other type passes.
        if (data.type == 1) {
            // Inclusive bound: with limit 5000, a duration of 5000 still passes.
            return data.duration <= durationLimit
        }
        return true
    }
}

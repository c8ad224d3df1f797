package com.mimenix.gallery.materiallib

/**
 * Why a media item was picked into the gallery; an item to upload to the cloud may be selected
 * even when the selection rules would refuse it.
 */
enum class MediaDataIntent {
    UPLOAD_TO_CLOUD,
}

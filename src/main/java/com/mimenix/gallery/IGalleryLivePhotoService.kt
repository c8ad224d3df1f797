package com.mimenix.gallery

import com.mimenix.gallery.local.MediaData

interface IGalleryLivePhotoService {

    /**
     * count defaults to getMaxCount(), which is 20 unless an implementation overrides it.
     */
    suspend fun filterLivePhotos(
        files: List<MediaData>,
        count: Int = getMaxCount()
    ): List<MediaData>

    fun getMaxCount(): Int = 20

    fun getMinCount(): Int = -1

    fun report(
        action: LivePerfAction,
        success: Int,
        photosCount: Int,
        thread: Int,
        errorMsg: String,
        duration: Long? = null,
        exceptionType: String? = null,
        extras: HashMap<String, String>? = null,
        counts: HashMap<String, Int>? = null
    )
}

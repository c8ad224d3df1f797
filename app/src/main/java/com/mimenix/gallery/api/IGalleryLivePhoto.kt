package com.mimenix.gallery.api

import android.content.Context

interface IGalleryLivePhoto {
    /**
     * The result arrives through adapterItemClick as a String pair, not as a return value.
     */
    fun convertLivePhoto(context: Context, filePath: String, adapterItemClick: (Pair<String, String>) -> Unit)
    fun isLivePhoto(filePath: String): Boolean
}

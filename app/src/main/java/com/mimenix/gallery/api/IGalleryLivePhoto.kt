/*
 * Routes all live-photo decoding through decodeLivePhotoWithCallback, which is the one abstract
 * decode step; convertLivePhoto and resolveLivePhoto only wrap it.
 */
package com.mimenix.gallery.api

import android.content.Context

interface IGalleryLivePhoto {
    /**
     * Drops null results, so adapterItemClick runs only when decoding succeeds.
     */
    fun convertLivePhoto(context: Context, filePath: String, adapterItemClick: (Pair<String, String>) -> Unit) =
        decodeLivePhotoWithCallback(context, filePath) { it?.let(adapterItemClick) }
    fun isLivePhoto(filePath: String): Boolean

    /** The callback gets (cover, video), or null when the decode failed. */
    fun decodeLivePhotoWithCallback(context: Context?, livePhotoPath: String, callback: (Pair<String, String>?) -> Unit)

    /**
     * Unlike convertLivePhoto, this passes a null result straight to the callback and accepts a
     * null context.
     */
    fun resolveLivePhoto(context: Context?, filePath: String, callback: (Pair<String, String>?) -> Unit) =
        decodeLivePhotoWithCallback(context, filePath, callback)
}

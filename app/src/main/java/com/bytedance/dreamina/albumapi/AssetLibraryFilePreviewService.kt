/*
 * Previews a media resource through three suspend overloads: the first returns a Boolean, while
 * the other two take callbacks and return nothing.
 */
package com.bytedance.dreamina.albumapi

import android.content.Context
import com.bytedance.dreamina.albumapi.model.MediaResource

interface AssetLibraryFilePreviewService {
    suspend fun previewMedia(
        context: Context,
        mediaResource: MediaResource
    ): Boolean

    suspend fun previewMedia(
        context: Context,
        mediaResource: MediaResource,
        onLoadSuccess: () -> Boolean
    )

    /**
     * Adds a callback that receives a String, on top of the load callback.
     */
    suspend fun previewMedia(
        context: Context,
        mediaResource: MediaResource,
        onLoadSuccess: () -> Boolean,
        onPageClosed: (String) -> Unit
    )
}

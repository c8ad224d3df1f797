/*
 * Turns an intent into media resources, builds thumbnails and intents, and downloads a resource
 * with progress reports; extraction and download suspend.
 */
package com.bytedance.dreamina.albumapi

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.bytedance.dreamina.albumapi.model.MediaResource

interface AssetLibraryFileService {
    suspend fun extractMediaResources(context: Context, intent: Intent): List<MediaResource>

    fun createThumbnail(context: Context, mediaResourceUri: String, size: Int): Bitmap

    fun createIntent(): Intent

    /**
     * The progress callback gets a Float percent, and the call returns a MediaResource.
     */
    suspend fun downloadWithProgress(
        mediaResource: MediaResource,
        progress: (percent: Float) -> Unit
    ): MediaResource
}

/*
 * Models an album pick's outcome as cancel, error or success; being sealed, an exhaustive when
 * over it needs no else branch.
 */
package com.bytedance.dreamina.albumapi

import com.bytedance.dreamina.albumapi.mediaprocess.MediaProcessor
import com.bytedance.dreamina.albumapi.model.MediaResource

sealed class AlbumResult {
    object Cancel : AlbumResult()

    data class Error(
        val exception: DreaminaAlbumException
    ) : AlbumResult()

    /**
     * The private cost map still takes part in equals, hashCode and toString.
     */
    data class Success(
        val items: List<MediaResource>,
        private val eachProcessCost: Map<Class<out MediaProcessor>, Long>,
        val productTokens: List<String>
    ) : AlbumResult()
}

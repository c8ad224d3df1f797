/*
 * Declares the four asset preview operations in a form that also takes the preview media list,
 * which AssetLynxCommunicationServiceImpl uses to build agent materials and choose the scene id.
 */
package com.bytedance.dreamina.albumimpl.service

import com.bytedance.dreamina.albumapi.model.MediaResource
import com.mimenix.asset.AssetResponse

interface AssetPreviewMediaAwareOperationService {
    fun addToConversation(context: android.content.Context, response: AssetResponse, previewMedias: List<MediaResource>)
    fun upscaleHd(context: android.content.Context, response: AssetResponse, previewMedias: List<MediaResource>)
    fun imageToLive(context: android.content.Context, response: AssetResponse, previewMedias: List<MediaResource>)
    fun generateSimilar(context: android.content.Context, response: AssetResponse, previewMedias: List<MediaResource>)
}

/*
 * Turns the paths a picker confirmed into a PPMediaPickerResult by running the captured media
 * resources through AlbumMediaPostProcessor. The config, processors and request key are read from
 * the fragment when invoked, not when this object is built.
 */
package com.bytedance.dreamina.albumimpl.ui

import com.bytedance.dreamina.albumapi.AlbumMediaPostProcessRequest
import com.bytedance.dreamina.albumapi.AlbumMediaPostProcessor
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.mimenix.media.PPMediaPickerResult

class ConfirmedPostProcessor(private val mediaResources: List<MediaResource>,private val fragment: AlbumFullScreenFragment) : suspend (List<String>) -> PPMediaPickerResult {
    override suspend fun invoke(items: List<String>):PPMediaPickerResult {
        // 没有媒体源但仍有路径时，直接返回空列表的成功结果，不再走后处理。
        return if (mediaResources.isEmpty() && items.isNotEmpty()) {
            PPMediaPickerResult(PPMediaPickerResult.Status.SUCCESS, emptyList())
        } else {
            // Reached whenever resources exist, or when both lists are empty; items only feed the
            // check above and never enter the request.
            AlbumMediaPostProcessor.processToPickerResult(
                AlbumMediaPostProcessRequest(
                    config = fragment.albumConfig,
                    mediaResources = mediaResources,
                    processors = fragment.mediaProcessors,
                    requestKey = fragment.requestMd5,
                )
            )
        }

    }
}

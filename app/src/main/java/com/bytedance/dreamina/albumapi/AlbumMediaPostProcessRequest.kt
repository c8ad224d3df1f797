package com.bytedance.dreamina.albumapi

import com.bytedance.dreamina.albumapi.mediaprocess.MediaProcessor
import com.bytedance.dreamina.albumapi.model.AlbumConfig
import com.bytedance.dreamina.albumapi.model.MediaResource
import java.util.UUID

/**
 * 媒体后处理请求
 */
data class AlbumMediaPostProcessRequest(
    val albumConfig: AlbumConfig,
    val mediaResources: List<MediaResource>,
    val mediaProcessors: List<MediaProcessor> = emptyList(),
    val getMd5: Boolean = true,
    val logId: String = UUID.randomUUID().toString()
)

/*
 * Declares the album entry points: an availability check, a feature check, two ways to build an
 * album Fragment, and a suspending loader for media resources. createPickerFragment returns its
 * Fragment at once and delivers the pick through onResult, whose argument may be null.
 */
package com.bytedance.dreamina.albumapi

import androidx.fragment.app.Fragment
import com.bytedance.dreamina.albumapi.mediaprocess.MediaProcessor
import com.bytedance.dreamina.albumapi.model.AlbumConfig
import com.bytedance.dreamina.albumapi.model.AlbumMediaType
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult

/**
 * loadMediaResources is a suspend function, so it must be called from a coroutine. Its count and
 * useCache arguments are left to each implementation.
 */
interface AlbumApi {
    /**
     * 是否可用
     */
    fun isAvailable(): Boolean
    
    /**
     * 是否支持某个功能
     */
    fun isSupported(feature: String): Boolean
    
    /**
     * 创建相册Fragment
     */
    fun createFragment(albumConfig: AlbumConfig): Fragment
    
    /**
     * 根据选择参数创建相册Fragment
     */
    fun createPickerFragment(
        params: PPMediaPickerParams,
        mediaProcessors: List<MediaProcessor>,
        onResult: (PPMediaPickerResult?) -> Unit
    ): Fragment
    
    /**
     * 加载媒体资源
     */
    suspend fun loadMediaResources(
        mediaType: AlbumMediaType,
        count: Int,
        useCache: Boolean
    ): List<MediaResource>
}

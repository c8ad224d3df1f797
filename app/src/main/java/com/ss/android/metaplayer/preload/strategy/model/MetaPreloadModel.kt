/*
 * Mutable description of one preload task: a video ID, an optional engine VideoModel, a
 * resolution-selection URL parameter, a preload size, tag and subtag, and an optional callback
 * that returns a chosen VideoInfo. Every field starts as null, and preloadSize starts at 0, so
 * callers set only what applies.
 */
package com.ss.android.metaplayer.preload.strategy.model

import com.ss.android.metaplayer.clientresselect.url.MetaUrlResolutionSelectParam
import com.ss.ttvideoengine.model.VideoInfo
import com.ss.ttvideoengine.model.VideoModel

class MetaPreloadModel {
    /**
     * 需要预加载的视频ID
     */
    var videoId: String? = null

    /**
     * 需要预加载的视频信息
     */
    var videoModel: VideoModel? = null

    /**
     * 分辨率选择Url参数
     */
    var metaUrlParam: MetaUrlResolutionSelectParam? = null

    /**
     * 预加载大小
     */
    var preloadSize: Long = 0

    /**
     * 预加载任务Tag
     */
    var tag: String? = null

    /**
     * 预加载任务subTag
     */
    var subtag: String? = null

    /**
     * Declared as a fun interface, so callers can pass a lambda; its return type allows a null
     * VideoInfo.
     */
    fun interface VideoModelSelectBitrateCallback{
        fun selectVideoInfo():VideoInfo?
    }

    var videoModelSelectBitrateCallback: VideoModelSelectBitrateCallback? = null
}

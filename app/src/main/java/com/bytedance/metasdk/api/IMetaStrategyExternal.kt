/*
 * Declares queries and controls over auto-play and preloading: playability and preload state,
 * toggling and cancelling preload, the preload index and count, and two fetch methods that deliver
 * video sources or preload configs through a callback and return a Boolean.
 */
package com.bytedance.metasdk.api

import com.bytedance.metaautoplay.videosource.IVideoSource
import com.ss.android.metaplayer.preload.strategy.model.MetaPlayVideoInfo
import com.ss.android.metaplayer.preload.strategy.model.MetaPreloadConfigModel

// TODO: 构建对外使用的接口
interface IMetaStrategyExternal {
    fun isAutoPlayEnabled(): Boolean

    // 当前可播的视频信息
    fun getPlayVideoInfo(): MetaPlayVideoInfo?

    fun isPlayable(): Boolean

    fun setPreloadEnabled(enable: Boolean)

    // 强制停止预加载
    fun cancelPreload()

    fun isPreloading(): Boolean

    // 获取最新预加载按钮的index
    fun getPreloadIndex(): Int

    fun getPreloadCount(): Int

    // 获取最新需要的VideoSource
    fun fetchVideoSources(callback: (List<IVideoSource>) -> Unit): Boolean

    fun fetchPreloadConfigs(callback: (List<MetaPreloadConfigModel>) -> Unit): Boolean

}

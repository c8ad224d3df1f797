/*
 * Contract for a scene-scoped video preload strategy. It exposes a scene ID and operations to
 * create, destroy and move the scene. It accepts preload candidates as MetaPreloadModel lists,
 * reacts to focus changes and scroll idle, and takes per-video preload sizes as
 * MetaPreloadConfigModel lists.
 */
package com.ss.android.metaplayer.preload.strategy.api

import com.ss.android.metaplayer.preload.strategy.model.MetaPlayVideoInfo
import com.ss.android.metaplayer.preload.strategy.model.MetaPreloadConfigModel
import com.ss.android.metaplayer.preload.strategy.model.MetaPreloadModel

interface IMetaPreloadStrategy  {
    /**
     * 获取场景ID
     */
    fun getSceneID(): String


    /**
     * 创建场景
     */
    fun createScene()

    /**
     * 销毁场景
     */
    fun destroyScene()

    /**
     * 转移场景
     */
    fun moveToScene()

    /**
     * 更新预加载的媒资
     */
    fun addPreloadMedias(preloadInfoList: List<MetaPreloadModel>)

    /**
     * Takes the currently playing video together with a candidate list in one call, unlike
     * addPreloadMedias, which takes candidates alone.
     */
    fun onDataUpdated(
        currentPlayVideoInfo: MetaPlayVideoInfo,
        preloadModelList: List<MetaPreloadModel>
    )

    /**
     * 场景焦点变化触发预加载
     */
    fun focusMediaWithConfigJson(currentPlayVideoInfo: MetaPlayVideoInfo, preloadConfigList: List<MetaPreloadConfigModel>)

    /**
     * 场景焦点变化触发预加载
     */
    fun focusMedia(currentPlayVideoInfo: MetaPlayVideoInfo)

    /**
     * 滑动停止时更新预加载内容
     */
    fun onScrollIdle(nextPreloadModel: MetaPreloadModel)

    /**
     * 更新预加载配置
     */
    fun updatePreloadConfig(preloadConfigList: List<MetaPreloadConfigModel>)
}

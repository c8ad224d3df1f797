/*
 * Forwards feed events to an IMetaPreloadStrategy from MetaImmersePreloadStrategyFactory, which
 * makes the actual preload decisions. Construction registers the callback, creates the strategy
 * and its scene, and pushes the initial data; release unregisters the callback and destroys the
 * scene. Data updates send the current play info plus the MetaPreloadModel sources. Other event
 * types move the scene, report scroll idle, or focus the current media with optional config JSON.
 */
package com.bytedance.metasdk.strategy

import com.bytedance.metaautoplay.videosource.IVideoSourceProvider
import com.bytedance.metasdk.api.IMetaAttachableItemV2
import com.bytedance.metasdk.api.IMetaStrategyExternal
import com.bytedance.metasdk.listener.AiEntryCallbackUtil
import com.bytedance.platform.godzilla.thread.PlatformHandlerThread
import com.ss.android.metaplayer.api.preload.IPreloadStatusListener
import com.ss.android.metaplayer.preload.strategy.MetaImmersePreloadStrategyFactory
import com.ss.android.metaplayer.preload.strategy.MetaPreloadStrategyCallbackManager
import com.ss.android.metaplayer.preload.strategy.api.IMetaPreloadStrategy
import com.ss.android.metaplayer.preload.strategy.api.IMetaPreloadStrategyCallback
import com.ss.android.metaplayer.preload.strategy.model.MetaPreloadModel
import com.ss.android.metaplayer.settings.preload.MetaPreloadStrategySettingManager

import java.lang.ref.WeakReference

internal class MixStrategyCenterPreloadStrategy(
    private val strategyExternal: IMetaStrategyExternal?,
    private val sourceProvider: IVideoSourceProvider?,
    type: Int,
    listener: IPreloadStatusListener,
    private val strategyCallback: IMetaPreloadStrategyCallback
) : BasePreloadStrategy(type, listener) {

    private val preloadStrategy: IMetaPreloadStrategy

    /**
     * The scene is created before the first onDataUpdated call; release reverses both the callback
     * registration and the scene.
     */
    init {
        MetaPreloadStrategyCallbackManager.addPreloadStrategyCallback(strategyCallback)
        preloadStrategy = MetaImmersePreloadStrategyFactory.create()
        preloadStrategy.createScene()
        notifyDataUpdated()
    }

    private fun notifyDataUpdated() {
        // Without current play info, no update is sent at all.
        val curPlayInfo = strategyExternal?.playVideoInfo?: return
        val items = sourceProvider?.getAllVideoSources()
        val list = mutableListOf<MetaPreloadModel>()
        // Sources that are not MetaPreloadModel are dropped, and a null provider sends an empty
        // list.
        items?.forEach {
            if (it is MetaPreloadModel) {
                list.add(it)
            }
        }

        preloadStrategy.onDataUpdated(curPlayInfo, list)
    }

    private fun postDataUpdate() {
        // Type 400 defers the update to the default platform handler, while types 401 to 403
        // update synchronously.
        PlatformHandlerThread.getDefaultHandler().post {
            notifyDataUpdated()
        }
    }

    override fun release() {
        MetaPreloadStrategyCallbackManager.removePreloadStrategyCallback(strategyCallback)
        preloadStrategy.destroyScene()
    }

    override fun onItemStatusChange(type: Int, item: IMetaAttachableItemV2?) {
        when (type) {
            400 -> {
                postDataUpdate()
            }

            401,
            402,
            403 -> {
                notifyDataUpdated()
            }

            600 -> {
                requestMoveToScene()
            }

            100 -> {
                handleScrollIdle()
            }

            305 -> {
                onPageSelect()
            }

            500 -> {
                moveToSceneIfEnabled()
            }

        }
    }

    private fun handleScrollIdle() {
        sourceProvider?.getCurrentVideoSource()?.let {
            if (it is MetaPreloadModel) {
                preloadStrategy.onScrollIdle(it)
            }
        }
    }

    private fun moveToSceneIfEnabled() {
        // Type 500 moves only when auto play is reported true; type 600 moves unconditionally.
        if (strategyExternal?.isAutoPlayEnabled == true) {
            preloadStrategy.moveToScene()
        }
    }

    private fun requestMoveToScene() {
        preloadStrategy.moveToScene()
    }

    private fun onPageSelect() {
        val curPlayInfo = strategyExternal?.playVideoInfo?: return
        // When the setting is off, the lambda focuses the current media, using the config JSON if
        // it is non-empty and none otherwise. When it is on, a wrapper built from a WeakReference
        // to preloadStrategy and curPlayInfo receives the configs instead of a capturing lambda.
        if (MetaPreloadStrategySettingManager.fixAiEntryLeak().not()) {
            strategyExternal?.fetchPreloadConfigs {
                if (!it.isNullOrEmpty()) {
                    preloadStrategy.focusMediaWithConfigJson(curPlayInfo, it)
                } else {
                    preloadStrategy.focusMedia(curPlayInfo)
                }
            }
        } else {
            strategyExternal?.fetchPreloadConfigs(
                AiEntryCallbackUtil.getPreloadModelCallbackWrapper(
                WeakReference(preloadStrategy),
                curPlayInfo
            )
            )
        }
    }
}

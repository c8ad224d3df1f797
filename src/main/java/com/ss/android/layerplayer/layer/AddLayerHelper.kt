/*
 * Adds layer classes to a LayerHost, reading per-scene class lists from the ConfigProvider
 * singleton keyed by host.scene. Each stage (init, player start, render start, fullscreen, bind,
 * complete) has its own list and its own method. The methods keep no state and only forward each
 * class to host.addLayer or host.removeLayer. A null host, provider or list ends the call
 * silently. The debug layer comes from a separate service instead of the config.
 */
package com.ss.android.layerplayer.layer

import com.bytedance.news.common.service.manager.ServiceManager
import com.ss.android.layerplayer.api.IDebugLayerAPI
import com.ss.android.layerplayer.config.ConfigProvider
import com.ss.android.layerplayer.host.LayerHost
import com.ss.android.metaplayer.api.player.MetaVideoSDKContext

/**
 * 根据 ConfigProvider 的配置向 LayerHost 添加或移除插件类
 */
object AddLayerHelper {
    fun addInitLayer(host: LayerHost?) {
        host ?: return
        // A missing ConfigProvider instance or a null list for this scene returns early, and an
        // empty list adds nothing.
        val layerList = ConfigProvider.getInstance()?.getInitLayerList(host.scene) ?: return
        layerList.forEach {
            host.addLayer(clazz = it)
        }
    }

    fun addPlayerStartLayer(host: LayerHost?) {
        host ?: return
        val layerList = ConfigProvider.getInstance()?.getPlayerStartLayerList(host.scene) ?: return
        layerList.forEach {
            host.addLayer(clazz = it)
        }
    }

    fun addRenderStartLayer(host: LayerHost?) {
        host ?: return
        val layerList = ConfigProvider.getInstance()?.getRenderStartLayerList(host.scene) ?: return
        layerList.forEach {
            host.addLayer(clazz = it)
        }
    }

    fun addFullscreenLayer(host: LayerHost?) {
        host ?: return
        val layerList =
            ConfigProvider.getInstance()?.getFullscreenLayerList(host.scene) ?: return
        layerList.forEach {
            host.addLayer(clazz = it)
        }
    }

    fun addBindLayer(host: LayerHost?) {
        host ?: return
        val layerList = ConfigProvider.getInstance()?.getBindLayerList(host.scene) ?: return
        layerList.forEach {
            host.addLayer(clazz = it)
        }
    }

    fun addCompleteLayer(host: LayerHost?) {
        host ?: return
        val layerList = ConfigProvider.getInstance()?.getCompleteLayerList(host.scene) ?: return
        layerList.forEach {
            host.addLayer(clazz = it)
        }
    }

    /**
     * Reads the same scene list as addCompleteLayer, so it undoes that add only if the config
     * returns the same classes both times.
     */
    fun removeCompleteLayer(host: LayerHost?) {
        host ?: return
        val layerList = ConfigProvider.getInstance()?.getCompleteLayerList(host.scene) ?: return
        layerList.forEach {
            host.removeLayer(clazz = it)
        }
    }

    fun addDebugLayer(host: LayerHost?) {
        // This flag is checked first, so the debug service is looked up only when debug info is
        // shown.
        if (MetaVideoSDKContext.isShowDebugInfo()) {
            val layerApi = ServiceManager.getService(
                IDebugLayerAPI::class.java
            )
            // If either the service or the host is null, the debug layer is not added.
            if (layerApi != null && host != null) {
                host.addDebugLayer(layerApi.getDebugInfoLayer(), 1000)
            }
        }
    }
}

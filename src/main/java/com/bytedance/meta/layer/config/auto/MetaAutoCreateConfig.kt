/*
 * Lists layer classes per stage for ILayerCreateConfig. For the player-started stage it builds a
 * fresh list on each call, holding MuteLayer and then VideoLoadingLayer. It returns null for the
 * init, render-started and fullscreen stages.
 */
package com.bytedance.meta.layer.config.auto

import com.bytedance.meta.layer.loading.VideoLoadingLayer
import com.bytedance.meta.layer.mute.MuteLayer
import com.ss.android.layerplayer.config.ILayerCreateConfig
import com.ss.android.layerplayer.layer.BaseLayer

open class MetaAutoCreateConfig: ILayerCreateConfig{
    override fun getPlayerStartedLayerClassName(): ArrayList<Class<out BaseLayer>>? {
        val layers = ArrayList<Class<out BaseLayer>>()
        layers.add(MuteLayer::class.java)
        layers.add(VideoLoadingLayer::class.java)
        return layers
    }

    override fun getFullscreenLayerClassName(): ArrayList<Class<out BaseLayer>>? {
        return null
    }

    override fun getRenderStartedLayerClassName(): ArrayList<Class<out BaseLayer>>? {
        return null
    }

    override fun getInitLayerClassName(): ArrayList<Class<out BaseLayer>>? {
        return null
    }
}

/*
 * Gives ILayerIndexConfig a new list on each call, holding VideoLoadingLayer before MuteLayer,
 * which is the reverse of the order that MetaAutoCreateConfig uses.
 */
package com.bytedance.meta.layer.config.auto

import com.bytedance.meta.layer.loading.VideoLoadingLayer
import com.bytedance.meta.layer.mute.MuteLayer
import com.ss.android.layerplayer.config.ILayerIndexConfig
import com.ss.android.layerplayer.layer.BaseLayer

open class MetaAutoIndexConfig : ILayerIndexConfig {
    override fun getLayerClassName(): ArrayList<Class<out BaseLayer>> {
        val layers = ArrayList<Class<out BaseLayer>>()
        layers.add(VideoLoadingLayer::class.java)
        layers.add(MuteLayer::class.java)
        return layers
    }
}

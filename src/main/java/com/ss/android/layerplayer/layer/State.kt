/*
 * Base for the per-layer state objects used by StatefulLayer. It forwards visibility, inquirer and
 * config requests to the layer it is attached to, and returns null or false for all of them before
 * attachLayer runs.
 */
package com.ss.android.layerplayer.layer

import com.ss.android.layerplayer.api.ILayerPlayerStateInquirer
import com.ss.android.layerplayer.config.BaseConfig
import com.ss.android.layerplayer.event.LayerEvent

abstract class State {

    private var mLayer: BaseLayer? = null
    fun getPlayerStateInquire(): ILayerPlayerStateInquirer? {
        return mLayer?.getPlayerStateInquirer()
    }

    fun isLayerVisible(): Boolean {
        return mLayer?.isLayerVisible() ?: false
    }

    /**
     * Called by StatefulLayer right after it creates the state.
     */
    internal fun attachLayer(layer: BaseLayer) {
        this.mLayer = layer
    }

    fun toggleVisible(visibility: Boolean) {
        this.mLayer?.toggleVisible(visibility);
    }

    fun <T : ILayerStateInquirer> getLayerStateInquirer(clazz: Class<T>): T? {
        return mLayer?.getLayerStateInquirer(clazz)
    }

    abstract fun listenVideoEvents(): ArrayList<Enum<*>>?

    abstract fun handleVideoEvent(event: LayerEvent): Boolean

    /**
     * Returns the attached layer's config when that layer is a StatefulConfigLayer, and null
     * otherwise.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun <T : BaseConfig> getLayerConfig(clazz: Class<T>) : T?{
        return (mLayer as? StatefulConfigLayer<*, *>)?.getConfig() as? T
    }
}
